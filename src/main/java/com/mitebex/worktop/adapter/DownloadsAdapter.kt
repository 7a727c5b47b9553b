/*
 * Lists downloaded files with name, size, modified date and an icon or thumbnail. Tapping a row
 * opens the file, and a long press offers removal or sharing. originalList keeps the full set,
 * while files holds what is shown. update must run before the list is displayed, because
 * getItemCount reads the lateinit files. searchFor replaces files with a filtered copy, or with
 * the full list when given null.
 */
package com.mitebex.worktop.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitebex.worktop.R
import com.mitebex.worktop.interface_.SearchableAdapter
import com.mitebex.worktop.io.FileFactory
import com.mitebex.worktop.io.bytesToMB
import com.mitebex.worktop.io.contentType
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.util.LocalTimeFactory
import java.io.File

class DownloadsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, SearchableAdapter {

    private lateinit var originalList: ArrayList<File>
    private val mContext: Context
    private lateinit var files: ArrayList<File>
    private val fileFactory: FileFactory
    private val timeFactory: LocalTimeFactory

    constructor(mContext: Context) {
        this.mContext = mContext
        fileFactory = FileFactory(mContext)
        timeFactory = LocalTimeFactory()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(
            R.layout.item_downloads, parent, false)

        return object: RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = files[position]
        // The shared timeFactory is set up here with this file's time and read below, so each bind
        // must set it before reading the date text.
        timeFactory.initEpochFormat(file.lastModified())

        with(holder.itemView) {

            findViewById<TextView>(R.id.downloads_file).text = fileName(file.name)

            findViewById<TextView>(R.id.downloads_size).text = file.length().bytesToMB()

            findViewById<TextView>(R.id.downloads_modified).text = timeFactory.getDateOrTime()

            // DOC and AUDIO get fixed icons, and every other type is loaded through Glide as a
            // circle-cropped thumbnail.
            when (contentType(mContext, file)) {
                ContentTypeEnum.DOC -> findViewById<ImageView>(R.id.downloads_iv).setImageResource(R.drawable.ic_attachment)
                ContentTypeEnum.AUDIO -> findViewById<ImageView>(R.id.downloads_iv).setImageResource(R.drawable.ic_cabinet_audio)
                else -> Glide.with(mContext).load(file).circleCrop().into(findViewById<ImageView>(R.id.downloads_iv))
            }
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                fileFactory.openFile(file)
            }
        })

        holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                // The position is read when the press happens instead of captured at bind time,
                // because earlier removals can shift rows. NO_POSITION presses are ignored.
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) options(file, current)
                return true
            }
        })
    }

    override fun getItemCount() = files.size

    // Strips the path and the stored prefix before "__"
    private fun fileName(name: String): String = name.split("/").last().split("__", limit = 2).last()

    private fun options(file: File, position: Int) {

        val items = arrayOf<CharSequence>("Remove", "Share")

        val dialog = AlertDialog.Builder(mContext).let {
            it.setTitle(fileName(file.name))
            it.setItems(items, object : DialogInterface.OnClickListener {

                override fun onClick(di: DialogInterface?, i: Int) {

                    // Index 0 is "Remove", and any other index shares the file.
                    if (i == 0) {
                        file.delete()
                        // After update, files and originalList are the same list, so the second
                        // remove simply finds nothing. After a search they differ, and both must
                        // drop the file.
                        originalList.remove(file)
                        files.remove(file)

                        // Removing the first row refreshes the whole list, while other rows get a
                        // single removal notification.
                        if (position == 0) notifyDataSetChanged()
                        else notifyItemRemoved(position)
                    }
                    else fileFactory.shareFile(file)

                    di?.dismiss()
                }

            })

            it.create()
        }

        // The window exists only after create, so the background is set between create and show.
        dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
        dialog.show()
    }

    /**
     * files points at the caller's list with no copy, and nothing is notified here.
     */
    fun update(newList: ArrayList<File>) {
        originalList = newList
        files = originalList
    }

    override fun searchFor(newText: String?) {
        // Searching before the first update does nothing.
        if (!this::originalList.isInitialized) return

        if (newText != null) {
            files = ArrayList()

            // An empty query matches every name, so it shows the full list as a fresh copy.
            for (f: File in originalList)
                if (f.name.contains(newText, ignoreCase = true)) files.add(f)
            notifyDataSetChanged()
        }
        else {
            files = originalList
            notifyDataSetChanged()
        }
    }
}
