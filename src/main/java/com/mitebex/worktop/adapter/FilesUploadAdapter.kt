/*
 * Lists files being uploaded, each with its name, size and a progress bar read from progressList
 * by position. Callers push progress through update, and after changing files they must call
 * updateList, which resizes progressList and resets every bar to 0.
 */
package com.mitebex.worktop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitebex.worktop.R
import com.mitebex.worktop.io.FileFactory
import com.mitebex.worktop.io.bytesToMB
import java.io.File

class FilesUploadAdapter(
    val mContext: Context,
    val files: ArrayList<File>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val fileFactory: FileFactory = FileFactory(mContext)
    /**
     * Sized from files at construction, so calling update on a later-added position, or binding
     * it, throws until updateList runs.
     */
    private var progressList = Array(files.size) { 0 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_files_upload, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = files[position]
        fileFactory.contentUri(file)
        holder.itemView.apply {
            findViewById<TextView>(R.id.files_name).text =
                "${file.nameWithoutExtension.split("__").last()}.${file.extension}"
            findViewById<TextView>(R.id.files_size).text = file.length().bytesToMB()
            findViewById<ProgressBar>(R.id.item_file_progress).progress = progressList[position]
        }
    }

    override fun getItemCount() = files.size

    fun update(position: Int, percent: Int) {
        // Skipping unchanged percentages avoids rebinding the row for each repeated progress
        // report.
        if (progressList[position] == percent) return
        progressList[position] = percent
        notifyItemChanged(position)
    }

    fun updateList() {
        progressList = Array(files.size) { 0 }
        notifyDataSetChanged()
    }
}
