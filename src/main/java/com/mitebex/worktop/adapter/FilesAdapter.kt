/*
 * Shows a removable list of attached files and keeps a count view in the host activity matching
 * it. On attach, the adapter builds its FileFactory and imports the "uris" extra from the
 * activity's intent, appending each copied file. Tapping a row opens the file, and tapping its
 * remove icon drops it from the list. Adding, removing and importing files each refresh the count
 * through updateBadge.
 */
package com.mitebex.worktop.adapter

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.mitebex.worktop.R
import com.mitebex.worktop.io.FileFactory
import com.mitebex.worktop.io.bytesToMB
import java.io.File

class FilesAdapter(
    val files: ArrayList<File>,
    val mContext: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only in onAttachedToRecyclerView, so opening a file from a row relies on the
     * adapter having been attached first.
     */
    private lateinit var fileFactory: FileFactory

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        fileFactory = FileFactory(mContext)
        getSharedFiles()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_files, parent, false)
        ) {}

    override fun getItemCount() = files.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = files[position]
        holder.itemView.apply {
            // Shows the part after the last "__" plus the extension, e.g. "abc__report.pdf"
            // displays as "report.pdf".
            findViewById<TextView>(R.id.files_name).text =
                "${file.nameWithoutExtension.split("__").last()}.${file.extension}"
            findViewById<TextView>(R.id.files_size).text = file.length().bytesToMB()
            findViewById<ImageView>(R.id.files_remove).setOnClickListener {
                // Reads the position at click time, not the bound one, because earlier removals
                // shift rows. NO_POSITION means a pending or removed row, so the tap is ignored.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                files.removeAt(pos)
                updateBadge()
                if (pos == 0) notifyDataSetChanged()
                else notifyItemRemoved(pos)
            }
            setOnClickListener {
                fileFactory.openFile(file)
            }
        }
    }

    fun addFile(file: File) {
        files.add(file)
        notifyItemInserted(files.lastIndex)
        updateBadge()
    }

    private fun updateBadge() {
        mContext.apply {
            findViewById<TextView>(R.id.files_count).text = itemCount.toString()
        }
    }

    private fun getSharedFiles() {
        val uris = mContext.intent.getSerializableExtra("uris") as? ArrayList<*>
        var badUris = ""

        uris?.forEach { u ->
            val uri = u as Uri
            // Only content URIs are imported, and only when the cabinet directory under external
            // files is available. Other URIs are skipped without any message.
            if ((uri.toString()).contains("content://")) {
                mContext.getExternalFilesDir(mContext.getString(R.string.cabinetDir))?.let {
                    // On success the file is appended and announced. On failure its name, cut to
                    // the part after the last "__", becomes one line of badUris for the dialog
                    // below.
                    fileFactory.getFileFromUri(it, uri, { file, _ ->
                        files.add(file)
                        notifyItemInserted(files.lastIndex)
                    }, { name ->
                        badUris += (name.split("__")).last() + "\n"
                    })
                }
            }
        }
        if (badUris.isNotEmpty()) {
            AlertDialog.Builder(mContext)
                .setTitle("Following files are larger than 25 MB and couldn't be attached")
                .setMessage(badUris)
                .setPositiveButton("ok", null)
                .create()
                .apply {
                    window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                }
                .show()
        }

        updateBadge()
    }
}
