/*
 * Lets a form field take its value from a tree of keys fetched from the server, browsed level by
 * level in a dialog. Focusing or clicking the field opens DataStoreFragment, which calls
 * AppSyncFactory.getChildNodes for the data_store key in field_options and lists the children in
 * NodesAdapter, while CrumbsAdapter shows the path of parent keys opened so far. Every fetch
 * reports to one shared callback. Tapping a leaf, or opening a node that has no children, passes
 * lastKey back through callbackToField and dismisses the dialog. The field keeps that raw key in
 * result, shows a readable path, and getTemplate writes both into templateObject.
 */
package com.mitebex.worktop.field.simple

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.amplify.generated.graphql.GetAllItemsForParentQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.util.LayoutUtils
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.util.getColour

import org.json.JSONObject

/**
 * templateObject supplies label, field_options and any preset value, and getTemplate changes it in
 * place and returns it; fm hosts the picker dialog.
 */
class TreeSelectField(
    mContext: Context,
    private val templateObject: JSONObject,
    private val fm: FragmentManager
) :
    FormField(mContext), OnCompose {
    private var notMandatory = false
    /**
     * Receives the full key picked in the dialog. result keeps the raw key while the text box
     * shows the toDisplayText form, so "a#North__Site" is stored as it is but shown as "North /
     * Site".
     */
    private val onKeySelected: (String) -> Unit = {
        result = it
        editText?.setText(toDisplayText(it))
    }
    /**
     * Stays empty until a key is picked, and getTemplate checks for that before writing a value.
     */
    private var result = ""

    override fun getTemplate(): JSONObject {
        // With no pick in this session nothing is written, so any value already in templateObject
        // is kept as it was. Otherwise label holds the raw key and value holds the displayed path
        // text.
        if (result.isNotEmpty()) {
            val valueObject = JSONObject()
            valueObject.putOpt("label", result)
            valueObject.putOpt("value", editText?.text)
            templateObject.putOpt("value", valueObject)
        }
        return templateObject
    }

    override fun isEditable(editable: Boolean) {
        if (editable) {
            // Listeners are attached only when editable, so a read-only field never opens the
            // picker. Focus is handled as well as click because the first tap on an unfocused box
            // gives it focus rather than a click.
            editText?.onFocusChangeListener =
                View.OnFocusChangeListener { _, b -> if (b) showPicker() }
            editText?.setOnClickListener {
                showPicker()
            }
        }
        setEditable(editable, 0, 0, false)
    }

    private fun showPicker() {
        // Builds a new dialog on every call. A missing field_options falls back to an empty parent
        // key, but a field_options without data_store, or a template without label, makes
        // getString throw JSONException.
        DataStoreFragment()
            .load(
                templateObject.optJSONObject("field_options")?.getString("data_store") ?: "",
                label = templateObject.getString("label"),
                onKeySelected
            )
            .show(fm, null)
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        // Passing false does nothing, so this never removes a field that was already added.
        if (visible) mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
    }

    override fun isMandatory(mandatory: Boolean) {
        // Stored inverted so that validate can return early for optional fields.
        notMandatory = !mandatory
        setMandatory(mandatory, templateObject.getString("label"))
    }

    override fun validate(): Boolean {
        // Optional fields always pass. A mandatory field fails only when the shown text is null,
        // empty or whitespace, and passing clears any earlier error.
        return if (notMandatory) {
            true
        } else {
            if (editText?.text.isNullOrBlank()) {
                setError("Required")
                false
            } else {
                setError(null)
                true
            }
        }
    }

    override fun bindValue(bound: Boolean) {
        if (bound) {
            // optString gives an empty string when the inner value is absent, so the box may be
            // set to empty text. result is not set here, so getTemplate leaves a preset value
            // untouched unless the user picks again.
            val value = templateObject.optJSONObject("value") ?: return
            value.optString("value")?.let { editText?.setText(toDisplayText(it)) }
        }
    }

    // Keys carry a "#"-separated prefix; the last part holds "__"-joined path segments.
    private fun toDisplayText(text: String): String {
        // For example "a#North__Site" becomes "North / Site", and text without "#" is used whole.
        return text.split("#").last().replace("__", " / ")
    }

    /**
     * load must run before show, because label, lastKey and callbackToField are set only there.
     * callbackToField is lateinit, so done() would throw if load were skipped.
     */
    class DataStoreFragment : DialogFragment() {
        val crumbsAdapter by lazy { CrumbsAdapter() }
        val nodesAdapter by lazy { NodesAdapter() }
        /**
         * Parent keys of the levels opened so far, root first. CrumbsAdapter both displays and
         * trims this list.
         */
        var keyList = arrayListOf<String>()
        private var label = ""
        /**
         * Starts as the root key from load and becomes the data_item of each node tapped. done()
         * returns it, so it ends up as the selection.
         */
        var lastKey = ""
        fun load(parentKey: String, label: String, callback: (String) -> Unit): DataStoreFragment {
            this.label = label
            lastKey = parentKey
            this.callbackToField = callback
            return this
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).also {
                it.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
            }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View = inflater.inflate(R.layout.fragment_data_store, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            requireView().findViewById<RecyclerView>(R.id.data_store_crumbs).layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            requireView().findViewById<RecyclerView>(R.id.data_store_crumbs).adapter = crumbsAdapter
            requireView().findViewById<TextView>(R.id.data_store_title).text = label
            requireView().findViewById<RecyclerView>(R.id.data_store_nodes).layoutManager =
                LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.data_store_nodes).adapter = nodesAdapter
            DividerItemDecoration(requireContext(), LinearLayout.VERTICAL)
                .apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_divider
                        )!!
                    )
                }.also {
                    requireView().findViewById<RecyclerView>(R.id.data_store_nodes)
                        .addItemDecoration(it)
                }
            // Fetches the root's children; the reply is handled by callback.
            AppSyncFactory.getChildNodes(lastKey, callback)
        }

        /**
         * Shared by every fetch. Replies are moved to the UI thread because they change the
         * adapters, and nothing runs if the activity is gone. An empty list means the requested
         * key has nothing under it, so lastKey becomes the selection. Otherwise the crumb comes
         * from the first item's parent_key, on the premise that all items share one parent. A
         * reply with null data changes nothing, so the progress bar keeps its state.
         */
        var callback: GraphQLCall.Callback<GetAllItemsForParentQuery.Data> = object : GraphQLCall.Callback<GetAllItemsForParentQuery.Data>() {
            override fun onResponse(response: Response<GetAllItemsForParentQuery.Data>) {
                activity?.runOnUiThread {
                    response.data()?.getAllItemsForParent()?.let {
                        if (it.isEmpty()) {
                            done()
                        } else {
                            nodesAdapter.update(it)
                            crumbsAdapter.update(it[0].parent_key().toString())
                            showProgress(false)
                        }
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                activity?.runOnUiThread {
                    // The exception goes to ErrorErrands, and the dialog stays open on its current
                    // level.
                    ErrorErrands(requireContext(), e)
                    showProgress(false)
                }
            }

        }
        private lateinit var callbackToField: (key: String) -> Unit

        fun done() {
            // Hands the chosen key to the field before closing, so onKeySelected runs while the
            // dialog is still attached.
            callbackToField(lastKey)
            dismiss()
        }

        /**
         * Passes the flag to flipVisibility on the dialog's progress bar. It must run after the
         * view exists, because requireView throws otherwise.
         */
        fun showProgress(value: Boolean) {
            (requireView().findViewById<ProgressBar>(R.id.data_store_progress)).flipVisibility(value)
        }

        inner class CrumbsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_crumb, parent, false)
            ) {}

            override fun getItemCount(): Int {
                return keyList.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val key = keyList[position]
                holder.itemView.apply {
                    (findViewById<TextView>(R.id.crumb_name)).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (position != keyList.lastIndex) R.drawable.ic_chevron_right else 0,
                        0
                    )
                    // Each crumb shows only the last "__" segment after the last "#", so
                    // "x#A__B__C" shows "C". Only the last crumb, the current level, has no
                    // chevron and is tinted with colorAccent.
                    findViewById<TextView>(R.id.crumb_name).text =
                        (if (position != keyList.lastIndex) key.split("#")
                            .last().split("__").last()
                        else
                            SpannableStringBuilder(key.split("#").last().split("__").last()).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        getColour(
                                            requireContext(),
                                            R.color.colorAccent
                                        )
                                    ),
                                    0,
                                    key.split("#").last().split("__").last().length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            })
                    setOnClickListener {
                        // Tapping the current crumb does nothing. For an earlier crumb, that entry
                        // and all later ones are removed. For example, with [A, B, C] and B at
                        // position 1, dropLast(3 - 1 = 2) leaves [A]. The fetch for B then puts B
                        // back through update, using the reply's parent_key.
                        if (position != keyList.lastIndex) {
                            val kept = keyList.dropLast(keyList.size - position)
                            keyList.clear()
                            keyList.addAll(kept)
                            notifyDataSetChanged()
                            nodesAdapter.update(listOf())
                            AppSyncFactory.getChildNodes(key, callback)
                        }
                    }
                }
            }

            fun update(key: String) {
                // Keys already in the path are skipped, so a repeated reply for the same level
                // does not duplicate its crumb. The previous last item is rebound so that it gains
                // its chevron and loses the accent colour.
                if (keyList.contains(key)) return
                keyList.add(key)
                notifyItemInserted(keyList.lastIndex)
                if (keyList.size > 1) notifyItemChanged(keyList.lastIndex - 1)
            }
        }

        inner class NodesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * Children of the level shown now; update replaces the whole list.
             */
            private var list: List<GetAllItemsForParentQuery.GetAllItemsForParent> = listOf()
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_data_store_nodes, parent, false)
            ) {}

            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val node = list[position]
                holder.itemView.apply {
                    (findViewById<TextView>(R.id.data_store_nodes_tv)).run {
                        setOnClickListener {
                            // lastKey is set before either branch. A non-leaf whose fetch returns
                            // no children is therefore also returned as the selection, through the
                            // empty-list branch in callback. A null is_leaf counts as non-leaf.
                            lastKey = node.data_item().toString()
                            if (node.is_leaf() == true)
                                done()
                            else {
                                showProgress(true)
                                // Clearing the list first stops a second tap on the old level
                                // while the next fetch is pending.
                                nodesAdapter.update(listOf())
                                AppSyncFactory.getChildNodes(node.data_item()!!, callback)
                            }
                        }
                        // This splits on "__". So "x#North__Site" shows "Site".
                        text = node.data_item().toString().split("#").last().split("__").last()
                    }
                }
            }

            /**
             * Does a full refresh with no diffing; an empty list is used to blank the view during
             * loading.
             */
            fun update(list: List<GetAllItemsForParentQuery.GetAllItemsForParent>) {
                this.list = list
                notifyDataSetChanged()
            }
        }
    }
}
