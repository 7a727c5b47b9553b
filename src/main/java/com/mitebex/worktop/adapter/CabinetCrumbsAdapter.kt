/*
 * Draws the breadcrumb trail of S3 prefixes as one row per crumb. Tapping a crumb hands its
 * prefix, the scope and listCallback to S3Get.getObjects so that level is listed again. The label
 * is the prefix's last segment cut at "__", a segment containing PreferenceFactory.resId is
 * labelled "Home", and every crumb except the last shows a trailing chevron.
 */
package com.mitebex.worktop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.services.s3.model.S3ObjectSummary
import com.mitebex.worktop.R
import com.mitebex.worktop.network.S3Get
import com.mitebex.worktop.persistence.PreferenceFactory

class CabinetCrumbsAdapter(
    val mContext: Context,
    private val scope: LifecycleCoroutineScope,
    private var crumbs: ArrayList<String>,
    private val listCallback: (List<String>, List<S3ObjectSummary>, String) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_crumb, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val view = holder.itemView

        view.findViewById<TextView>(R.id.crumb_name).text = directoryName(crumbs[position], position)

        view.setOnClickListener {
            // crumbs is read at click time, so a tap uses whatever prefix is at this position when
            // it happens.
            S3Get.getObjects(crumbs[position], scope, listCallback)
        }

        // A drawable id of 0 clears the end icon, so the last crumb shows no chevron.
        val state = if (position == crumbs.lastIndex) 0 else R.drawable.ic_chevron_right
        view.findViewById<TextView>(R.id.crumb_name).setCompoundDrawablesWithIntrinsicBounds(0, 0, state, 0)
    }

    override fun getItemCount(): Int = crumbs.size

    private fun directoryName(dirPath: String, position: Int): String {
        // A trailing slash is removed before taking the last segment. An empty path (the bucket
        // root) gives an empty name.
        val split = if (dirPath.lastOrNull() == '/') {
            dirPath.dropLast(1).split("/").last()
        } else {
            dirPath.split("/").last()
        }

        // Only the text before the first "__" is kept, so "proj__42" gives "proj".
        val name = split.split("__").first()
        // A segment containing PreferenceFactory.resId is shown as "Home" instead of its own name.
        return if (name.contains(PreferenceFactory.resId)) {
            "Home"
        } else if (position == crumbs.lastIndex) {
            "$name"
        } else {
            name
        }
    }

}
