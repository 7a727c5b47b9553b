/*
 * Shows one level of an S3 listing in a single RecyclerView, with directory prefixes first and
 * object summaries after them. Tapping a directory hands its prefix, the lifecycle scope and
 * listCallback to S3Get.getObjects, and the new lists come back through notify. Each file row is
 * paired with a local file in the app's external cabinet directory. A tap opens that copy or
 * downloads it, and a long press offers offline, link and share actions. After a download, the row
 * is redrawn with notifyItemChanged, offset by the directory count.
 */
package com.mitebex.worktop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.services.s3.model.S3ObjectSummary
import com.mitebex.worktop.R
import com.mitebex.worktop.io.FileFactory
import com.mitebex.worktop.io.bytesToMB
import com.mitebex.worktop.network.Downloader
import com.mitebex.worktop.network.S3Get
import com.mitebex.worktop.util.LocalTimeFactory
import com.mitebex.worktop.util.copyToClipboard
import com.mitebex.worktop.util.flipVisibility
import java.io.File

/**
 * Adapter positions cover both lists in turn. With 3 directories and 5 files, positions 0–2 are
 * directories and 3–7 are files, so position 4 is file index 1.
 */
class CabinetAdapter(
    val mContext: Context,
    val scope: LifecycleCoroutineScope,
    private var directories: List<String>,
    private var s3ObjectsList: List<S3ObjectSummary>,
    private var listCallback: (List<String>, List<S3ObjectSummary>, String) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * FileFactory is created from the adapter's context and opens and shares the local copies.
     */
    private var fileFactory: FileFactory = FileFactory(mContext)
    /**
     * One formatter is shared by every file row and is re-initialised on each bind.
     */
    private val timeFactory = LocalTimeFactory()

    // Inflates the views and passes them as ViewHolder objects
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout resource id itself, so it can be inflated without any
        // mapping.
        val view = LayoutInflater.from(mContext).inflate(viewType, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemViewType(position: Int): Int {
        val layout = if (position < directories.size) {
            R.layout.item_cabinet_directory
        } else {
            R.layout.item_cabinet_file
        }
        return layout
    }

    // Binds the ViewHolder to data
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < directories.size) {
            inflateDirectory(holder, position)
        } else {
            inflateFile(holder, position - directories.size)
        }
    }

    override fun getItemCount(): Int = directories.size + s3ObjectsList.size

    /**
     * `position` indexes directories directly, because directories come first in the adapter.
     */
    private fun inflateDirectory(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val view = viewHolder.itemView

        val directory: TextView = view.findViewById(R.id.cabinet_directory)
        directory.text = toDirName(directories[position])

        view.setOnClickListener {
            // The listing for this directory arrives later through listCallback and is not applied
            // here.
            S3Get.getObjects(directories[position], scope, listCallback)
        }
    }

    private fun inflateFile(viewHolder: RecyclerView.ViewHolder, positionInList: Int) {
        val file = s3ObjectsList[positionInList]
        // This must run before getDateOrTime below, because the shared formatter holds whichever
        // time was last set.
        timeFactory.initEpochFormat(file.lastModified.time)
        val key = file.key
        val fileName = toFileName(key)
        // The local name keeps the whole final segment, prefix included, so "a/x__plan.pdf" is
        // stored as "x__plan.pdf" while "plan.pdf" is displayed.
        val localFileName = file.key.split("/").last()
        val localFile = File(mContext.getExternalFilesDir(mContext.getString(R.string.cabinetDir)), localFileName)

        val url: String = S3Get.getUrl(file.key)

        val view = viewHolder.itemView

        view.findViewById<TextView>(R.id.cabinet_file)?.apply { text = fileName }
        view.findViewById<TextView>(R.id.cabinet_file_modified).apply { text = timeFactory.getDateOrTime() }
        view.findViewById<TextView>(R.id.cabinet_file_size).apply { text = file.size.bytesToMB() }

        // Returning true consumes the long press, so the plain click listener does not also fire.
        view.setOnLongClickListener {
            file.key.options(fileName, localFile, positionInList)
            true
        }

        val sync = view.findViewById<ImageView>(R.id.cabinet_file_sync)
        // The sync icon's visibility is driven by whether a local copy exists when the row is
        // bound.
        sync.flipVisibility(localFile.exists())

        view.setOnClickListener {
            if (localFile.exists()) {
                fileFactory.openFile(localFile)
            } else {
                // downloadComplete returns a function, so it is invoked with the trailing () to
                // redraw this row after the download.
                Downloader.get(localFile, url) { downloadComplete(positionInList)() }
            }
        }
    }

    private fun toDirName(dirPath: String): String {
        // A trailing slash is dropped before taking the last segment, so "a/b__x/" yields "b__x".
        val split = if (dirPath.last() == '/') {
            dirPath.dropLast(1).split("/").last()
        } else {
            dirPath.split("/").last()
        }
        // Only the text before the first "__" is shown, so "b__x" is displayed as "b".
        return split.split("__").first()
    }

    private fun toFileName(path: String): String {
        // The name is the part after the first "__" in the final segment, e.g. "a/x__plan.pdf"
        // gives "plan.pdf".
        return path.split("/").last().split("__", limit = 2).last()
    }

    /**
     * Both lists are replaced at once, and every row is rebound, because positions shift when the
     * directory count changes.
     */
    fun notify(directories: List<String>, s3ObjectsList: List<S3ObjectSummary>) {
        this.directories = directories
        this.s3ObjectsList = s3ObjectsList
        notifyDataSetChanged()
    }

    /**
     * The receiver is the object key (this@options), and the dialog title is the display name.
     */
    fun String.options(name: String, file: File, positionInList: Int) {
        // The first label reflects the local state when the dialog opens.
        val text = if (file.exists()) "Available offline (Tap to remove)" else "Make available offline"

        val options = arrayOf(text, "Copy link", "Share")

        val alertDialog = AlertDialog.Builder(mContext)
            .setTitle(name)
            .setItems(options) { dialogInterface, i ->
                dialogInterface.dismiss()
                val url = S3Get.getUrl(this@options)
                // Item 0 toggles the offline copy, item 1 copies the URL, and any other index
                // shares the file.
                when (i) {
                    0 -> {
                        if (file.exists()) {
                            file.delete()
                            updateFile(positionInList)
                        } else {
                            Downloader.get(file, url) { downloadComplete(positionInList)() }
                        }
                    }
                    1 -> copyToClipboard(url, mContext)
                    else -> {
                        if (file.exists()) {
                            fileFactory.shareFile(file)
                        } else {
                            // A file that is not stored locally is downloaded first, then shared,
                            // and then its row is refreshed.
                            Downloader.get(file, url) { shareFile(file, positionInList)() }
                        }
                    }
                }
            }
            .create()
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
        alertDialog.show()
    }

    /**
     * This returns a closure rather than running it, and callers must invoke the result.
     */
    private fun downloadComplete(positionInList: Int): () -> Unit {
        return { updateFile(positionInList) }
    }

    private fun shareFile(file: File, positionInList: Int): () -> Unit {
        return {
            fileFactory.shareFile(file)
            updateFile(positionInList)
        }
    }

    private fun updateFile(positionInList: Int) {
        // The file index is converted back to an adapter position by adding the number of
        // directory rows.
        notifyItemChanged(directories.size + positionInList)
    }

}
