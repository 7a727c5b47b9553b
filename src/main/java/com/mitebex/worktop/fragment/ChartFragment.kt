/*
 * Shows a full-screen, title-less dialog that holds a bar chart, a line chart and a pie chart,
 * each filled with fixed sample values. onCreate sets the dialog style and onCreateView inflates
 * the layout. onViewCreated then looks up each chart by id and assigns its data, formatters and
 * display switches. That step has to come last because the charts exist only after inflation. No
 * state is kept between calls.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.mitebex.worktop.R

/**
 * A simple [Fragment] subclass.
 */
class ChartFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, for the no-title
        // mode and the theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.appTheme)
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_chart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is one bar at x = 1 with height 1. The third argument stores "Jan" as the entry's
        // data object, which the formatter below reads back as the bar's label.
        val entries = listOf(BarEntry(1F, 1F, "Jan"))
        val barDataSet = BarDataSet(entries, "entry1").apply {
            colors = ColorTemplate.createColors(ColorTemplate.MATERIAL_COLORS)
        }

        // This replaces only the bar label. An entry whose data is a String gets that text, and
        // any other entry, or a null one, gets an empty label.
        val formatter = object : ValueFormatter() {
            override fun getBarLabel(barEntry: BarEntry?): String {
                return barEntry?.data as? String ?: ""
            }
        }

        requireView().findViewById<BarChart>(R.id.chart_bar).description = null
        // The same data set is passed three times, so the chart holds three data sets that all
        // share the one entry and its colors. Highlighting on tap is turned off.
        requireView().findViewById<BarChart>(R.id.chart_bar).data = BarData(barDataSet, barDataSet, barDataSet).apply {
            isHighlightEnabled = false
            setValueFormatter(formatter)
        }
        // Labels stay on the x axis while its line and grid are hidden. With the legend and right
        // axis off, only the left axis frames the bar.
        requireView().findViewById<BarChart>(R.id.chart_bar).xAxis.setDrawLabels(true)
        requireView().findViewById<BarChart>(R.id.chart_bar).xAxis.valueFormatter = formatter
        requireView().findViewById<BarChart>(R.id.chart_bar).xAxis.setDrawAxisLine(false)
        requireView().findViewById<BarChart>(R.id.chart_bar).xAxis.setDrawGridLines(false)
        requireView().findViewById<BarChart>(R.id.chart_bar).legend.isEnabled = false
        requireView().findViewById<BarChart>(R.id.chart_bar).axisRight.isEnabled = false
        requireView().findViewById<BarChart>(R.id.chart_bar).axisLeft.setDrawAxisLine(false)
        // invalidate forces a redraw so that the new data and settings appear.
        requireView().findViewById<BarChart>(R.id.chart_bar).invalidate()

        // These entries are BarEntry objects, which the line data sets accept as plain points.
        // "entry2" draws from (1,1) to (2,2), and "entry1" draws from (2,1) to (3,2).
        val entryList = listOf(BarEntry(1F, 1F), BarEntry(2F, 2F))
        val entryList2 = listOf(BarEntry(2F, 1F), BarEntry(3F, 2F))
        val lineDataSet2 = LineDataSet(entryList2, "entry1").apply {
            colors = ColorTemplate.createColors(ColorTemplate.JOYFUL_COLORS)
        }
        val lineDataSet = LineDataSet(entryList, "entry2").apply {
            colors = ColorTemplate.createColors(ColorTemplate.JOYFUL_COLORS)
        }
        // The legend and every axis are turned off, so the line chart shows only its two lines and
        // its description text.
        requireView().findViewById<LineChart>(R.id.chart_line).legend.isEnabled = false
        requireView().findViewById<LineChart>(R.id.chart_line).axisRight.isEnabled = false
        requireView().findViewById<LineChart>(R.id.chart_line).xAxis.isEnabled = false
        requireView().findViewById<LineChart>(R.id.chart_line).axisLeft.isEnabled = false
        requireView().findViewById<LineChart>(R.id.chart_line).data = LineData(lineDataSet2, lineDataSet)
        val desc = Description().apply { text = "This is a line chart" }
        requireView().findViewById<LineChart>(R.id.chart_line).description = desc

        // Slices are sized by their share of the total. 44 / 64 gives about 247.5 degrees for
        // "entry1", and 20 / 64 gives about 112.5 degrees for "entry2".
        val pieDataEntry1 = PieEntry(44F, "entry1")
        val pieDataEntry2 = PieEntry(20F, "entry2")
        val pieDataSet = PieDataSet(listOf(pieDataEntry1, pieDataEntry2), "Pie chart").apply {
            colors = ColorTemplate.createColors(ColorTemplate.JOYFUL_COLORS)
        }
        requireView().findViewById<PieChart>(R.id.chart_pie).data = PieData(pieDataSet)
        val desc2 = Description().apply { text = "This is a pie chart" }
        requireView().findViewById<PieChart>(R.id.chart_pie).description = desc2
    }
}
