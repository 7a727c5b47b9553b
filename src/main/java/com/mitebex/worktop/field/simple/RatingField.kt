/*
 * Five-star rating in whole steps, shown inside an outlined vertical layout with a label above it.
 * It builds its own label and bar rather than extending FormField. The rating goes to and from the
 * template as an integer "value".
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper

import com.mitebex.worktop.R
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils

import org.json.JSONObject

class RatingField(
    val mContext: Context,
    val templateObject: JSONObject
) : LinearLayout(mContext), OnCompose {

    /**
     * Styled through a ContextThemeWrapper so the bar takes the myRatingBar style.
     */
    private val ratingBar = RatingBar(ContextThemeWrapper(mContext, R.style.myRatingBar))

    init {
        super.setBackgroundResource(R.drawable.shape_text_input_outline)
        gravity = Gravity.CENTER
        orientation = VERTICAL
        ratingBar.let {
            it.numStars = 5
            // A step of 1 keeps the rating whole, so toInt in getTemplate drops nothing.
            it.stepSize = 1F
        }
    }

    /**
     * Always writes, so an untouched bar stores 0.
     */
    override fun getTemplate(): JSONObject = templateObject.putOpt("value", ratingBar.rating.toInt())

    override fun isEditable(editable: Boolean) {
        // Only disables; passing true leaves the current state as it is.
        if (!editable)
            ratingBar.isEnabled = false
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if (visible) {
            val layoutUtils = LayoutUtils(mContext)
            val tv = TextView(mContext).apply {
                text = templateObject.getString("label")
            }
            // Label and bar are added only when visible, so isVisible(false) leaves the layout
            // empty and unattached.
            super.addView(tv, layoutUtils.fieldParams)
            super.addView(ratingBar, layoutUtils.fieldWrapParams)
            mViewGroup.addView(this, layoutUtils.fieldParams)
        }
    }

    override fun bindValue(bind: Boolean) {
        if (bind) {
            // A missing "value" gives optInt 0, which shows no stars.
            ratingBar.rating = templateObject.optInt("value").toFloat()
        }
    }

    override fun isMandatory(mandatory: Boolean) {}

    override fun validate(): Boolean = true

}
