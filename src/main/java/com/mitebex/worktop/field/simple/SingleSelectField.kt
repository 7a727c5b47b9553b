/*
 * A form field that lets the user pick one entry from a fixed list in a radio-button dialog, then
 * writes the pick into its text box and the shared JSON template. The field builds a single
 * SingleSelectDialog lazily, handing it the items, the template and a callback that sets the text.
 * When the field is editable, focus or a click shows that dialog. The dialog adds an "Other"
 * choice with a free-text box when the template's field_options ask for it. getTemplate, validate
 * and bindValue all read or write the same templateObject.
 */
package com.mitebex.worktop.field.simple

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import com.mitebex.worktop.util.flipVisibility
import kotlinx.android.synthetic.main.fragment_single_select.view.*
import org.json.JSONObject

class SingleSelectField(
        mContext: Context,
        val fm: FragmentManager,
        val items: Array<String>,
        val templateObject: JSONObject,
) : FormField(mContext), OnCompose {

    /**
     * Lazy, so one fragment instance is reused on every open; it keeps checkedId between shows, so
     * reopening preselects the last choice.
     */
    private val radioDialog: SingleSelectDialog by lazy {
        SingleSelectDialog()
                .load(items, templateObject) {
                    editText?.setText(it)
                }
    }

    override fun getTemplate(): JSONObject {
        // apply changes and returns the same templateObject, and blank text leaves any earlier
        // "value" in place rather than clearing it.
        return templateObject.apply {
            if (editText?.text?.isNotBlank() == true) templateObject.putOpt("value", editText?.text)
        }
    }

    override fun isEditable(editable: Boolean) {
        if (editable) {
            try {
                // Both listeners open the dialog, so a tap shows it whether or not the box already
                // has focus.
                editText?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View?, hasFocus: Boolean) {
                        if (hasFocus) radioDialog.show(fm, null)
                    }
                })

                editText?.setOnClickListener {
                    radioDialog.show(fm, null)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Runs for both states; the listeners are attached only when editable is true.
        setEditable(editable, 0, 0, false)
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if (visible) mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
    }

    /**
     * Stored inverted so validate can return early; it starts false, so the field counts as
     * required until isMandatory runs.
     */
    private var notMandatory = false
    override fun isMandatory(mandatory: Boolean) {
        notMandatory = !mandatory
        super.setMandatory(mandatory, templateObject.getString("label"))
    }

    /**
     * Example: mandatory with text "   " is blank, so error becomes "Required" and false is
     * returned.
     */
    override fun validate(): Boolean {
        if (notMandatory) return true

        if (editText?.text.isNullOrBlank()) {
            error = "Required"
            return false
        }
        error = null
        return true
    }

    override fun bindValue(bind: Boolean) {
        // optString yields empty text when the template has no "value".
        if (bind) editText?.setText(templateObject.optString("value"))
    }

    class SingleSelectDialog : DialogFragment() {
        // Fixed id for the "Other" option's radio button
        private val otherId = 666
        lateinit var items: Array<String>
        lateinit var templateObject: JSONObject
        lateinit var callback: (String) -> Unit
        /**
         * Kept on the fragment across onCreateDialog calls; the default 0 is the id of the first
         * item.
         */
        private var checkedId: Int = 0

        /**
         * Must run before the dialog is shown, because onCreateDialog reads these lateinit fields;
         * it returns this for chaining.
         */
        fun load(items: Array<String>, templateObject: JSONObject, callback: (String) -> Unit): SingleSelectDialog {
            this.items = items
            this.templateObject = templateObject
            this.callback = callback
            return this
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = AlertDialog.Builder(requireContext())
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_single_select, null, false)
            val lu = LayoutUtils(requireContext())

            items.forEachIndexed { i, s ->
                val radioButton = RadioButton(requireContext()).apply {
                    layoutParams = lu.layoutParams
                    setPadding(0, lu.getPixels(12f), 0, lu.getPixels(12f))
                    text = s
                    // Ids equal list indices, so the checked id finds the item's button again on
                    // OK.
                    id = i
                }
                view?.single_select_radios?.addView(radioButton)
            }

            // getJSONObject and getBoolean throw if field_options or the flag is missing.
            if (templateObject.getJSONObject("field_options").getBoolean("include_other_option")) {
                val radioButton = RadioButton(requireContext()).apply {
                    id = otherId
                    text = "Other"
                }
                view.single_select_radios?.addView(radioButton)
            }

            // Records the choice on the fragment and shows the text box only while "Other" is
            // checked.
            view.single_select_radios.setOnCheckedChangeListener { _, checkedId ->
                this.checkedId = checkedId
                flipVisibility(view.single_select_et, checkedId == otherId)
            }

            // checkedId starts at 0, so the first item is preselected on the first open. Checked
            // once "Other" exists and the listener is set, so a kept "Other" shows with its box.
            view?.single_select_radios?.check(checkedId)

            // With items ["A","B"] and id 1 checked, OK sends "B"; with "Other" checked it sends
            // the typed text, even if empty. Cancel dismisses without calling the callback.
            return dialog.setTitle(templateObject.getString("label"))
                    .setNegativeButton("cancel", null)
                    .setPositiveButton("ok") { _, _ ->
                        val result =
                                if (this.checkedId == otherId) view.single_select_et.text.toString()
                                else view.single_select_radios.findViewById<RadioButton>(this.checkedId).text.toString()
                        callback.invoke(result)
                    }.setView(view).create().apply {
                        window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                    }
        }
    }
}
