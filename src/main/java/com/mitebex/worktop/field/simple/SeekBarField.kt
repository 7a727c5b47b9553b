/*
 * Labelled slider whose progress is stored as an integer "value" in the template. The label and
 * slider are added to this vertical layout only when the field is made visible.
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.mitebex.worktop.R
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils

import org.json.JSONObject

class SeekBarField(
    val mContext: Context,
    val templateObject: JSONObject
) : LinearLayout(mContext), OnCompose {

    private var seekBar = SeekBar(mContext)

    init {
        super.setBackgroundResource(R.drawable.shape_text_input_outline)
        orientation = VERTICAL
    }

    /**
     * Always writes the current progress, even if the user never moved the slider.
     */
    override fun getTemplate(): JSONObject = this.templateObject.putOpt("value", seekBar.progress)

    override fun isEditable(editable: Boolean) {
        // Unlike RatingField, both true and false are applied.
        seekBar.isEnabled = editable
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if (visible) {
            val utils = LayoutUtils(mContext)
            val textView = TextView(mContext).apply {
                text = templateObject.optString("label")
            }
            // Bottom padding of 8, converted through LayoutUtils.getPixels, separates the slider
            // from the next field.
            super.setPadding(0, 0, 0, utils.getPixels(8f))
            addView(textView, utils.fieldWrapParams)
            addView(seekBar, utils.fieldParams)
            mViewGroup.addView(this, utils.fieldParams)
        }
    }

    override fun bindValue(bind: Boolean) {
        if (bind)
            // A missing "value" gives 0; SeekBar clamps values outside its range.
            seekBar.progress = templateObject.optInt("value")
    }

    override fun isMandatory(mandatory: Boolean) {}

    override fun validate(): Boolean = true
}
