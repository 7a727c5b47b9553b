/*
 * Builds a form screen from a JSON template: each template entry's "field_type" picks an OnCompose
 * field, which is then configured from the action definition's "form_fields" entry at the same
 * index. load must run before the view is created, because onViewCreated reads both definitions.
 * If either definition is flagged "corrupted", or building a field throws, the field list is
 * hidden behind an error layout and the hosting activity is told when it implements OnError.
 * validate checks every OnCompose child view and child fragment, and only when all of them pass
 * does it write each field's current template back into the template array by field_id.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.NestedFormField
import com.mitebex.worktop.field.nested.Address
import com.mitebex.worktop.field.nested.BriefProfile
import com.mitebex.worktop.field.nested.FullName
import com.mitebex.worktop.field.nested.MyProfile
import com.mitebex.worktop.field.nested.Phone
import com.mitebex.worktop.field.nested.SimpleName
import com.mitebex.worktop.field.simple.DateDispField
import com.mitebex.worktop.field.simple.DateField
import com.mitebex.worktop.field.simple.DropDownField
import com.mitebex.worktop.field.simple.EmailField
import com.mitebex.worktop.field.simple.ImageField
import com.mitebex.worktop.field.simple.MultiSelectField
import com.mitebex.worktop.field.simple.NumberField
import com.mitebex.worktop.field.simple.RatingField
import com.mitebex.worktop.field.simple.SeekBarField
import com.mitebex.worktop.field.simple.SingleSelectField
import com.mitebex.worktop.field.simple.SwitchField
import com.mitebex.worktop.field.simple.TeamMemberField
import com.mitebex.worktop.field.simple.TextDispField
import com.mitebex.worktop.field.simple.TextField
import com.mitebex.worktop.field.simple.TimeDispField
import com.mitebex.worktop.field.simple.TimeField
import com.mitebex.worktop.field.simple.TreeSelectField
import com.mitebex.worktop.helper.LiveOrgData
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.interface_.OnError
import com.mitebex.worktop.widget.ErrorLayout

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FieldsFragment : Fragment() {
    /**
     * When false, every field is made non-editable, whatever the action definition says.
     */
    private var parseEditable: Boolean = false
    /**
     * Passed unchanged to each field's bindValue.
     */
    private var bindValues: Boolean = false
    private lateinit var liveOrgData: LiveOrgData
    lateinit var formDefinition: JSONObject
    private lateinit var actionDefinition: JSONObject

    /**
     * Lazy, so it is first read after load has set formDefinition; the same array is used for
     * building fields and for write-back.
     */
    private val template: JSONArray by lazy { formDefinition.getJSONArray("template") }
    private val fieldActions: JSONArray by lazy { actionDefinition.getJSONArray("form_fields") }

    /**
     * Stores the inputs and returns this so it can be chained after construction, e.g.
     * FieldsFragment().load(...). If it is skipped, the lateinit reads in onViewCreated throw.
     */
    fun load(
        parseEditable: Boolean,
        bindValues: Boolean,
        formDefinition: JSONObject,
        actionDefinition: JSONObject,
        liveOrgData: LiveOrgData
    ): FieldsFragment {
        this.parseEditable = parseEditable
        this.bindValues = bindValues
        this.formDefinition = formDefinition
        this.actionDefinition = actionDefinition
        this.liveOrgData = liveOrgData
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fields, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // optBoolean gives false when the key is absent, so only an explicit true shows the error.
        if (formDefinition.optBoolean("corrupted")) {
            inflateError("The data received is corrupted", JSONException("invalid form definition"))
            parentErrorUiChanges()
        } else {
            if (actionDefinition.optBoolean("corrupted")) {
                inflateError(
                    "The data received is corrupted",
                    JSONException("invalid action definition")
                )
                parentErrorUiChanges()
            } else {
                // The first failing field stops the loop; fields already added stay in the list
                // that inflateError then hides.
                try {
                    for (i in 0 until template.length()) {
                        val field = template.getJSONObject(i)
                        constructField(field, i)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    parentErrorUiChanges()
                    inflateError("An error occurred while inflating form fields", e)
                }
            }
        }
        // Runs on every path, including the error ones.
        logJson()
    }

    private fun logJson() {
        Log.i(javaClass.simpleName, formDefinition.optJSONArray("template").toString())
        Log.i(javaClass.simpleName, actionDefinition.optJSONArray("form_fields").toString())
    }

    /**
     * i is the template index and is reused to read fieldActions, so the two arrays must line up
     * by position. An unknown field_type leaves composeType null and adds nothing. A missing
     * field_type makes getString throw, which onViewCreated catches. "text" and "paragraph" both
     * build a TextField; "message" and "editlabel" both build a TextDispField.
     */
    private fun constructField(field: JSONObject, i: Int) {
        var composeType: OnCompose? = null
        when (field.getString("field_type")) {
            "date" -> composeType = DateField(requireContext(), field)
            "time" -> composeType = TimeField(requireContext(), field)
            "currentdate" -> composeType = DateDispField(requireContext(), field)
            "currenttime" -> composeType = TimeDispField(requireContext(), field)
            "slider" -> composeType = SeekBarField(requireContext(), field)
            "rating" -> composeType = RatingField(requireContext(), field)
            "toggle" -> composeType = SwitchField(requireContext(), field)
            "radio" -> composeType = SingleSelectField(
                requireContext(),
                childFragmentManager,
                arrayFromJson(field),
                field
            )
            "checkboxes" -> composeType = MultiSelectField(requireContext(), arrayFromJson(field), field)
            "dropdown" -> composeType = DropDownField(requireContext(), arrayFromJson(field),field)
            "text" -> composeType = TextField(requireContext(), field)
            "paragraph" -> composeType = TextField(requireContext(), field)
            "message" -> composeType = TextDispField(requireContext(), field)
            "number" -> composeType = NumberField(requireContext(), field)
            "email" -> composeType = EmailField(requireContext(), field)
            "phone" -> composeType = Phone(requireContext(), field)
            "address" ->{
                composeType = Address(requireContext(), field)
            }
            "name" -> composeType = FullName(requireContext(), field)
            "simplename" -> composeType = SimpleName(requireContext(),field)
            "designation" -> composeType = DropDownField(requireContext(), liveOrgData.designations,field)
            "team" -> composeType = TeamMemberField(requireContext(),field)
            "editlabel" -> composeType = TextDispField(requireContext(), field)
            "department" -> composeType = DropDownField(requireContext(), liveOrgData.departments, field)
            "location" -> composeType = DropDownField(requireContext(), liveOrgData.locations, field)
            "myprofile" -> composeType = MyProfile(requireContext(), field)
            "briefprofile" -> composeType = BriefProfile(requireContext(), field)
            "image" -> {
                composeType= ImageField().load(requireContext(),field,childFragmentManager)
            }
            "datastore" -> {
                composeType = TreeSelectField(requireContext(), field,childFragmentManager)
            }
        }

        // Nested fields get a display label added before them
        if (composeType is NestedFormField) {
            // The label is built from the same JSON and composed at the same index, so it gets the
            // same editable, mandatory and visible flags as the nested field after it.
            compose(TextDispField(requireContext(), field), i)
        }
        composeType?.let { it -> compose(it, i) }
    }

    private fun compose(field: OnCompose, i: Int) {
        field.bindValue(bindValues)
        // The action entry at index i must be an object. If it is not, the call on the result
        // fails and onViewCreated's catch shows the error layout. A missing "editable" counts as
        // false.
        field.isEditable(if (parseEditable) fieldActions.optJSONObject(i).optBoolean("editable") else false)
        field.isMandatory(fieldActions.optJSONObject(i).optBoolean("mandatory"))
        // The fields_ll container is passed in, and a missing "visible" counts as false.
        field.isVisible(requireView().findViewById(R.id.fields_ll),fieldActions.optJSONObject(i).optBoolean("visible"))
    }

    /**
     * Only option labels are kept. An option without "label" becomes an empty string, e.g.
     * [{"label":"Yes"},{}] gives ["Yes", ""]. A missing field_options or options throws.
     */
    private fun arrayFromJson(value: JSONObject): Array<String> {
        val options = value.getJSONObject("field_options").getJSONArray("options")
        val optionsArray = Array(options.length()) { "" }
        for (i in 0 until options.length()) {
            val option = options.getJSONObject(i)
            optionsArray[i] = option?.optString("label").toString()
        }
        return optionsArray
    }

    /**
     * There is no early exit, so every field runs its own validate even after one has failed.
     * Fields may be views inside fields_ll or child fragments, so both are checked.
     */
    fun validate(): Boolean {
        var isValid = true

        for (view in requireView().findViewById<LinearLayout>(R.id.fields_ll).children) {
            if (view is OnCompose && !view.validate()) {
                isValid = false
            }
        }
        for (fragment in childFragmentManager.fragments) {
            if (fragment is OnCompose && !fragment.validate()) {
                isValid = false
            }
        }
        // The template is only overwritten when the whole form is valid.
        if (isValid) {
            updateFormDefinition()
        } else {
            Toast.makeText(
                requireContext(),
                "Please fill the mandatory fields correctly",
                Toast.LENGTH_SHORT
            ).show()
        }
        return isValid
    }

    /**
     * Views are written first and fragments second, so for a shared field_id the fragment's
     * template is the one that stays.
     */
    private fun updateFormDefinition() {
        for (view in requireView().findViewById<LinearLayout>(R.id.fields_ll).children) {
            if (view is OnCompose) {
                fetchValuesAndUpdateFormDefinition(view)
            }
        }
        for (fragment in childFragmentManager.fragments) {
            if (fragment is OnCompose) {
                fetchValuesAndUpdateFormDefinition(fragment)
            }
        }
        // Puts the updated array back under "template"; the toString result is discarded.
        formDefinition.putOpt("template", template).toString()
    }

    /**
     * Replaces only the first template entry whose field_id matches; if none matches, the field's
     * value is dropped. getString throws when either side lacks field_id.
     */
    private fun fetchValuesAndUpdateFormDefinition(field: OnCompose) {
        val value = field.getTemplate()
        for (i in 0 until template.length()) {
            if (template.getJSONObject(i).getString("field_id") == value.getString("field_id")) {
                template.put(i, value)
                break
            }
        }
    }

    private fun parentErrorUiChanges() {
        // Activities that don't implement OnError get no notice.
        if (requireActivity() is OnError) {
            (requireActivity() as OnError).errorUiChanges()
        }
    }

    /**
     * Hides the field list and shows the error layout with the plain message and the exception
     * details.
     */
    private fun inflateError(laymanMessage: String, e: Exception) {
        (requireView().findViewById<ErrorLayout>(R.id.fields_error)).setError(laymanMessage)
        (requireView().findViewById<ErrorLayout>(R.id.fields_error)).setDetailedError(e)
        (requireView().findViewById<LinearLayout>(R.id.fields_ll)).visibility =
            View.GONE
        (requireView().findViewById<ErrorLayout>(R.id.fields_error)).visibility =
            View.VISIBLE
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
