/*
 * Shows one workflow's details: when it was initiated, its display id, the initiator's name and
 * its comment history. load must run before the view is created, because onViewCreated reads the
 * lateinit workflow. The comments are built as CommentField views and appended to a linear layout.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.amazonaws.amplify.generated.graphql.GetWorkflowDetailsByTransactionIdQuery
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.CommentField
import com.mitebex.worktop.util.LayoutUtils
import com.mitebex.worktop.util.LocalTimeFactory
import com.mitebex.worktop.widget.KeyValue
import org.json.JSONArray
import org.json.JSONObject

class InfoFragment : Fragment() {
    lateinit var workflow: GetWorkflowDetailsByTransactionIdQuery.GetWorkflowDetailsByTransactionID

    fun load(workflow: GetWorkflowDetailsByTransactionIdQuery.GetWorkflowDetailsByTransactionID) {
        this.workflow = workflow
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when the initiation time is null; initAwsFormat must run before getDateTime.
        workflow.initated_on()?.apply {
            LocalTimeFactory(this).apply {
                initAwsFormat()
                requireView().findViewById<KeyValue>(R.id.info_time).setText(
                    getDateTime()
                )
            }
        }

        requireView().findViewById<KeyValue>(R.id.info_id).setText(workflow.workflow_display_id())
        requireView().findViewById<KeyValue>(R.id.info_message).setText(workflow.initator_name())

        parseAndDisplayComments()
    }

    /**
     * comments_history is JSON array text. Malformed text makes JSONArray throw JSONException, and
     * an element that is not an object throws ClassCastException. Each entry becomes a field whose
     * hint is its trimmed label and whose text is its trimmed value, with a missing key giving an
     * empty string. For example, [{"label":" Note ","value":"ok"}] yields the hint "Note" and the
     * text "ok".
     */
    private fun parseAndDisplayComments() {
        workflow.comments_history()?.apply {
            JSONArray(this).apply {
                for (i in 0 until length()) {
                    (get(i) as JSONObject).also {
                        CommentField(requireContext()).apply {
                            setHint(
                                it.optString("label").trim()
                            )
                            setText(it.optString("value").trim())
                        }.let {
                            // Fields are appended in array order after the layout's existing
                            // children.
                            requireView().findViewById<LinearLayout>(R.id.info_ll).addView(
                                it,
                                LayoutUtils(requireContext()).fieldParams
                            )
                        }
                    }
                }
            }
        }
    }
}
