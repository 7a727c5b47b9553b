/*
 * A read-only text view that shows the template's "label" centred on a padded, backgrounded box.
 * It takes part in form composition but ignores the editing, mandatory and binding calls. It
 * always validates and hands the template back unchanged.
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.mitebex.worktop.R
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import org.json.JSONObject

class TextDispField(val mContext: Context, val templateObject: JSONObject) :
    AppCompatTextView(mContext), OnCompose {
    override fun getTemplate(): JSONObject
        = templateObject

    override fun isEditable(bool: Boolean) {

    }

    override fun isVisible(mViewGroup: LinearLayout, bool: Boolean) {
        if (bool) {
            val name = templateObject.getString("label")
            // The text is assigned only when the view is actually added.
            text = name
            mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
        }

    }

    override fun isMandatory(bool: Boolean) {

    }

    override fun validate(): Boolean {
        return true
    }

    override fun bindValue(bool: Boolean) {

    }

    init {
        // Eight density-independent units are converted to pixels so the padding looks the same
        // across screen densities.
        val padding = LayoutUtils(mContext).getPixels(8f)
        setBackgroundResource(R.drawable.shape_message_field)
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER
        // setTextAppearance(int) exists only from API 23, so older devices keep the default text
        // style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(android.R.style.TextAppearance_Material_Body1)
        }
    }
}
