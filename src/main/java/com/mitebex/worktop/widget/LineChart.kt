/*
 * MPAndroidChart line chart preset with no description, legend, right axis, pinch zoom or x grid,
 * and with the x axis at the bottom. setData builds one coloured data set per element of the JSON
 * "dataset" array. Each point comes from "x" and "y" and carries its set's label as entry data.
 * The chart data is then replaced and redrawn. Any parsing error is logged and leaves the previous
 * data in place, since data is assigned only after every set is built.
 */
package com.mitebex.worktop.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import org.json.JSONObject
import java.util.ArrayList

class LineChart(context: Context, attrs: AttributeSet): com.github.mikephil.charting.charts.LineChart(context, attrs){

    init{
        description = null
        legend.isEnabled = false
        setPinchZoom(false)
        axisRight.isEnabled = false
        axisLeft.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
    }


    fun setData(chartJSON: JSONObject){
        try {
            val lineData = LineData()
            val datasets = chartJSON.getJSONArray("dataset")
            for(index in 0 until datasets.length()){
                // Expected shape: {"dataset":[{"label":"A","data":[{"x":1,"y":2.5}]}]}; each
                // element must be a JSON object or the cast throws.
                val dataset = datasets[index] as JSONObject
                val label = dataset.getString("label")

                val dataArray = dataset.getJSONArray("data")
                val entryList = ArrayList<Entry>(dataArray.length())
                for (dataIndex in 0 until dataArray.length()){
                    val data = dataArray.getJSONObject(dataIndex)
                    entryList.add(Entry(data.getDouble("x").toFloat(), data.getDouble("y").toFloat(), label))
                }
                val lineDataSet = LineDataSet(entryList, label).apply {
                    setColors(ColorTemplate.createColors(ColorTemplate.MATERIAL_COLORS))
                }
                lineData.addDataSet(lineDataSet)
            }
            // Called after all sets are added, because it applies to the data sets already in
            // lineData.
            lineData.setHighlightEnabled(false)
            data = lineData
            invalidate()
        }
        catch (t: Throwable){
            Log.e("TryCatch", t.stackTraceToString())
        }

    }

    /**
     * Point labels come from the String stored as each entry's data, so an entry built by setData
     * shows its data set label; entries without String data get an empty label.
     */
    private val valueFormatter = object: ValueFormatter(){

        override fun getPointLabel(entry: Entry?): String {
            return entry?.data as? String ?: ""
        }

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return "Axis label"
        }

        override fun getFormattedValue(value: Float): String {
            return "Value"
        }

    }
}
