/*
 * Shows workflow forms from a GraphQL query and launches FormActivity for the tapped one. The
 * launch intent carries the form's name, definitions and ID, plus any files shared into the host
 * activity. The visible list is either originalList or a name-filtered copy made by searchFor, and
 * newDataSet replaces both. Each row gets an accent colour from the workflow ID's first character,
 * a time label from toText and a bold name above the description.
 */
package com.mitebex.worktop.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.GetAllworkflowsForOrgQuery
import com.mitebex.worktop.FormActivity
import com.mitebex.worktop.R
import com.mitebex.worktop.interface_.SearchableAdapter
import com.mitebex.worktop.widget.ProfileBadgeView
import java.util.concurrent.TimeUnit
import android.net.Uri

class FormsAdapter(
    val context: Context,
    forms: List<GetAllworkflowsForOrgQuery.Item>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SearchableAdapter {

    /**
     * forms is what is displayed; originalList keeps the unfiltered data so a cleared search can
     * restore it.
     */
    private var forms = forms
    private var originalList = forms
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_forms, parent, false)
        ) {}

    override fun getItemCount() = forms.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val form = forms[position]
            holder.itemView.apply {
                // The colour key is the first character of workflow_id, or 'i' when it is null. An
                // empty ID makes first() throw, and the catch below absorbs it, leaving that row's
                // views not updated.
                val color = Color.parseColor(
                    ProfileBadgeView.placeholderColors[(form.workflow_id()
                        ?: "id").first()]
                )
                findViewById<TextView>(R.id.item_forms_time).text = toText(form.process_time_ms())
                findViewById<ImageView>(R.id.item_forms_line).imageTintList =
                    ColorStateList.valueOf(color)
                setOnClickListener {
                    (context as Activity).startActivityForResult(
                        Intent(context, FormActivity::class.java).apply {
                            putUris()
                            putExtra("formName", form.workflow_name())
                            putExtra("workflowDefinition", form.workflow_action_definition())
                            putExtra("formDefinition", form.form_definition())
                            putExtra("formID", form.workflow_id())
                        }, 0
                    )
                }
                val name = form.workflow_name() ?: ""
                val text = "$name\n${form.workflow_description() ?: ""}"
                val spannableIt = SpannableStringBuilder(text).apply {
                    // Bold covers only the name before the newline; an empty name gives a
                    // zero-length span.
                    setSpan(StyleSpan(BOLD), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                findViewById<TextView>(R.id.item_forms_tv).text = spannableIt
            }
        } catch (e: Exception) {

        }
    }

    private fun toText(processTime: Double?): String {
        if (processTime == null) return "-"
        // Milliseconds are truncated to whole seconds and shown in the largest unit strictly
        // exceeded. For example, 90000 ms gives 90 s, which is above 60, so the label is "1\nMin";
        // exactly 3600 s gives "60\nMin".
        val l = TimeUnit.MILLISECONDS.toSeconds(processTime.toLong())
        return if (l > 86400)
            "${TimeUnit.SECONDS.toDays(l)}\nDay(s)"
        else if (l > 3600)
            "${TimeUnit.SECONDS.toHours(l)}\nHr"
        else if (l > 60)
            "${TimeUnit.SECONDS.toMinutes(l)}\nMin"
        else "$l\nSec"
    }

    // Intent handlers

    private fun Intent.putUris() {
        (context as Activity).intent.apply {
            // Copies shared files from the intent that launched the host activity into the "uris"
            // extra that FilesAdapter reads. ACTION_SEND yields a one-item list,
            // ACTION_SEND_MULTIPLE yields the full list, and other actions add nothing.
            when (action) {
                Intent.ACTION_SEND -> parseSingle(this, this@putUris)
                Intent.ACTION_SEND_MULTIPLE -> parseMultiple(this, this@putUris)
            }
        }
    }

    private fun parseSingle(oldIntent: Intent, newIntent: Intent) {
        (oldIntent.getParcelableExtra(Intent.EXTRA_STREAM) as? Uri)?.let {
            arrayListOf<Uri>().apply {
                add(it)
                // Wrapping the single URI in an ArrayList gives both actions the same extra shape.
                newIntent.putExtra("uris", this)
            }
        }
    }

    private fun parseMultiple(oldIntent: Intent, newIntent: Intent) {
        oldIntent.getParcelableArrayListExtra<Uri?>(Intent.EXTRA_STREAM)?.run {
            arrayListOf<Uri>().apply {
                for (uri in this@run) {
                    add(uri as Uri)
                }
                newIntent.putExtra("uris", this)
            }
        }
    }

    fun newDataSet(newList: List<GetAllworkflowsForOrgQuery.Item>) {
        forms = newList
        // Resetting originalList as well drops any active search filter when new data arrives.
        originalList = newList
        notifyDataSetChanged()
    }

    override fun searchFor(newText: String?) {
        if (newText != null) {
            val iterateOnDb = originalList.iterator()
            val match = arrayListOf<GetAllworkflowsForOrgQuery.Item>()
            while (iterateOnDb.hasNext()) {
                val form = iterateOnDb.next()
                // Case-insensitive substring match on the name only. Forms without a name never
                // match, and an empty query matches every named form.
                if (form.workflow_name()?.contains(newText, ignoreCase = true) == true)
                    match.add(form)
            }
            forms = match.toList()
            notifyDataSetChanged()
        } else {
            forms = originalList
            notifyDataSetChanged()
        }
    }
}
