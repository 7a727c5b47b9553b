/*
 * Wraps the MPAndroidChart bar chart with a fixed look and fills it from JSON. The init block
 * hides the description, legend, right axis and axis lines, and puts rotated x labels at the
 * bottom. setData then builds a single coloured data set from a dataset array and redraws.
 */
package com.mitebex.worktop.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import org.json.JSONObject

class BarChart(context: Context, attrs: AttributeSet) : com.github.mikephil.charting.charts.BarChart(context, attrs) {

    private val valueFormatter = object : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return "Axis label"
        }
    }

    init {
        description = null
        legend.isEnabled = false
        axisRight.isEnabled = false
        axisLeft.setDrawAxisLine(false)

        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.valueFormatter = valueFormatter
        xAxis.labelRotationAngle = -45F
        xAxis.position = XAxis.XAxisPosition.BOTTOM
    }

    /**
     * Expects {"dataset":[{"label":..., "data":{"x":..., "y":...}}]}. Each item becomes one bar at
     * x with height y, and its label is stored as the entry's data.
     */
    fun setData(chartJSON: JSONObject) {
        try {
            val datasetArray = chartJSON.getJSONArray("dataset")
            val initSize = datasetArray.length()
            val dataset = ArrayList<BarEntry>(initSize)
            for (i in 0 until initSize) {
                val item = datasetArray.getJSONObject(i)
                val label = item.getString("label")
                val dataPoint = item.getJSONObject("data")
                dataset.add(BarEntry(dataPoint.getDouble("x").toFloat(), dataPoint.getDouble("y").toFloat(), label))
            }
            val barDataSet = BarDataSet(dataset, "")
            barDataSet.colors = ColorTemplate.createColors(ColorTemplate.MATERIAL_COLORS)
            // A missing key or a wrong type throws before this assignment, so the chart keeps its
            // old data and the error is only logged.
            val data = BarData(barDataSet)
            data.isHighlightEnabled = false
            this.data = data
            // Forcing the label count to the number of items spaces the x labels evenly, one per
            // item.
            xAxis.setLabelCount(datasetArray.length(), true)
            invalidate()
        } catch (t: Throwable) {
            Log.e("TryCatch", t.stackTraceToString())
        }
    }
}
