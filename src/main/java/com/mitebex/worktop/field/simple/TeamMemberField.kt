/*
 * A form field that lets the user pick one team member from a list fetched over GraphQL and
 * records the pick in its template JSON. Construction reads field_options.query_type to choose a
 * TeamListType, then starts the request. The callback fills the parallel names and ids arrays.
 * When the field is editable, a tap or focus opens a dialog listing the names. The chosen index
 * then sets both the shown text and the label/value pair that getTemplate stores under "value".
 */
package com.mitebex.worktop.field.simple

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import com.amazonaws.amplify.generated.graphql.GetTeamListQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.util.LayoutUtils
import org.json.JSONObject
import type.TeamListType

class TeamMemberField(mContext: Context, val templateObject: JSONObject) :
    FormField(mContext), OnCompose {

    /**
     * names and ids are parallel: position i in each describes the same member, and chosenIndex
     * indexes both.
     */
    private var names: Array<String> = arrayOf()
    private var ids: Array<String> = arrayOf()
    /**
     * Stays null until the user picks from the dialog, so a value restored by bindValue alone is
     * never rewritten by getTemplate.
     */
    private var chosenIndex: Int? = null
    private var teamListType : TeamListType
    private var notMandatory = false

    private fun teamMembersCallback(): GraphQLCall.Callback<GetTeamListQuery.Data> = object :
        GraphQLCall.Callback<GetTeamListQuery.Data>() {
        override fun onResponse(response: Response<GetTeamListQuery.Data>) {
            val items = response.data()?.getTeamList()?.items()!!
            // Both arrays are sized to the item count before filling, so three items give three
            // slots in each.
            names = Array(items.size) { "" }
            ids = Array(items.size) { "" }
            var index = 0
            for (item in items) {
                // A missing name or id becomes an empty string rather than being skipped, which
                // keeps the two arrays aligned by position.
                names[index] = item.resource_name() ?: ""
                ids[index++] = item.resource_id() ?: ""
            }
        }

        override fun onFailure(e: ApolloException) {
            // post queues setError on the view's message queue, so the error is applied from the
            // UI thread rather than the callback's thread.
            post { setError("Could not load team members") }
        }

    }


    override fun getTemplate(): JSONObject
        {
            // Writes only when a choice exists and the text is non-blank; otherwise any earlier
            // "value" in the template is left as is.
            if (chosenIndex != null && editText?.text != null && editText?.text!!.isNotBlank()) {
                val json = JSONObject()
                json.putOpt("label", names[chosenIndex!!])
                json.putOpt("value", ids[chosenIndex!!])
                // For names [A, B] and ids [x, y], picking index 1 stores
                // {"label":"B","value":"y"}.
                templateObject.putOpt("value", json)
            }
            return templateObject
        }

    override fun isEditable(bool: Boolean) {

        if (bool) {
            // Both focus and click open the dialog, so the picker appears on the first tap and on
            // later taps while focus is held.
            editText?.setOnFocusChangeListener { _, b ->
                if (b) {
                    showDialog()
                }
            }
            editText?.setOnClickListener { showDialog() }
        }
        setEditable(bool, 0, R.drawable.ic_person, false)
    }

    private fun showDialog() {
        AlertDialog.Builder(mContext).apply {
            // The dialog lists names as they are when it opens, so it shows whatever the callback
            // has filled in by then.
            setItems(names) { dialogInterface, i ->
                chosenIndex = i
                editText?.setText(names[i])
                dialogInterface.cancel()
            }
        }.create().apply {
            window?.setBackgroundDrawableResource(R.drawable.shape_modal)
        }.show()
    }

    override fun isVisible(mViewGroup: LinearLayout, bool: Boolean) {

        if (bool) mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
    }

    override fun isMandatory(bool: Boolean) {
        // Inverted and kept so validate can return true at once for optional fields.
        notMandatory = !bool
        val name = templateObject.getString("label")
        super.setMandatory(bool, name)
    }

    override fun validate(): Boolean {

        if (notMandatory) return true

        val isValid = !editText?.text.isNullOrBlank()
        when {
            isValid -> setError(null)
            else -> setError("Required")
        }
        return isValid
    }

    override fun bindValue(bool: Boolean) {
        if (bool) {
            val json = templateObject.optJSONObject("value")
            // Only the label is restored for display; the id is not, and chosenIndex stays null.
            editText?.setText(json?.optString("label"))
        }
    }

    init {
        // Any failure, such as missing field_options (the !! throws) or a query_type that valueOf
        // does not recognise, falls back to ALL_TEAM.
        teamListType = try {
            val options = templateObject.optJSONObject("field_options")!!
            val type = options.optString("query_type")
            TeamListType.valueOf(type)
        }catch (t : Throwable){
            TeamListType.ALL_TEAM
        }
        // The fetch starts as soon as the field is constructed, before it is shown.
        AppSyncFactory.getContacts(teamMembersCallback(), teamListType)
    }
}
