package com.mitebex.worktop.util

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

/**
 * Converts between dp and pixels and builds the params views are added with. Every params getter
 * returns a new instance, so no two views share one.
 */
class LayoutUtils(val context: Context) {
    private val density = context.resources.displayMetrics.density

    fun getPixels(dp: Float): Int = (dp * density).toInt()

    fun getDp(px: Float): Int = (px / density).toInt()

    /**
     * Full width, wrapped height and a gap below, for one row of a form.
     */
    @get:JvmName("fieldParamsValue")
    val fieldParams: LinearLayout.LayoutParams
        get() = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply { bottomMargin = getPixels(8f) }

    // Callers use both the property and the getter-call form.
    fun getFieldParams() = fieldParams

    val fieldWrapParams: LinearLayout.LayoutParams
        get() = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    /**
     * Full width and wrapped height with no margins, for a nested field whose rows have their own
     * gaps, or a radio button.
     */
    @get:JvmName("layoutParamsValue")
    val layoutParams: LinearLayout.LayoutParams
        get() = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

    fun getLayoutParams() = layoutParams
}
