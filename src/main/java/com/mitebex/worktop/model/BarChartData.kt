/*
 * Holds a bar chart's title, subtitle, type and untyped series rows, with Gson names matching the
 * JSON keys.
 */
package com.mitebex.worktop.model

import com.google.gson.annotations.SerializedName

data class BarChartData(
        @SerializedName("series")
        val series: List<List<Any>>,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String
)
