/*
 * Shows a list of URLs as chips, one per URL, each tied to a file of the same name in an
 * app-specific external directory. Call load with the URLs before the view is created, because
 * onViewCreated reads them only once. Tapping a chip opens the local file if it exists; otherwise
 * it starts a download whose callback marks the chip as available offline.
 */
package com.mitebex.worktop.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mitebex.worktop.R
import com.mitebex.worktop.io.FileFactory
import com.mitebex.worktop.io.contentType
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.network.Downloader
import java.io.File

class FileLinksFragment : Fragment() {

    /**
     * Stays null until load runs; if it is still null when the view is created, no chips are
     * added.
     */
    private var items = null as List<String>?

    internal val fileFactory by lazy { FileFactory(requireContext()) }

    /**
     * Picks the chip icon from the file's content type; any type other than audio, video or image
     * gets the document icon.
     */
    private var getIcon = { file: File ->
        when (contentType(requireContext(), file)) {
            ContentTypeEnum.AUDIO -> R.drawable.exo_ic_audiotrack
            ContentTypeEnum.VIDEO -> R.drawable.ic_videocam
            ContentTypeEnum.IMAGE -> R.drawable.ic_image
            else -> R.drawable.ic_doc
        }
    }

    fun load(items: List<String>) {
        this.items = items
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_file_links, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val theme = requireContext().theme

        items?.forEach { url ->
            url ?: return@forEach
            // The last path segment, with "+" turned into spaces, names the local file:
            // ".../a/My+Notes.pdf" becomes "My Notes.pdf".
            val link = url.split("/").last().replace("+", " ")
            val file = File(requireContext().getExternalFilesDir(requireContext().getString(R.string.cabinetDir)), link)
            val chip = Chip(requireContext())
            // Only the part after the first "__" is shown, so the chip above reads "My Notes.pdf".
            chip.text = link.split("__", limit = 2).last()
            chip.setEllipsize(TextUtils.TruncateAt.END)
            val highlightColor = TypedValue()
            theme.resolveAttribute(R.attr.highlightColor, highlightColor, true)
            chip.chipBackgroundColor = ColorStateList.valueOf(highlightColor.data)
            // The offline close icon marks files already on disk.
            if (file.exists()) {
                chip.isCloseIconVisible = true
                chip.setCloseIconResource(R.drawable.ic_offline)
            }
            chip.setChipIconTintResource(R.color.colorAccent)
            chip.setChipIconResource(getIcon(file))
            chip.setOnClickListener {
                // Existence is checked again on each tap rather than captured once, so a file
                // downloaded after the view was built opens on the next tap.
                if (file.exists()) {
                    fileFactory.openFile(file)
                } else {
                    Downloader.get(file, url) {
                        chip.isCloseIconVisible = true
                        chip.setCloseIconResource(R.drawable.ic_offline)
                    }
                }
            }
            requireView().findViewById<ChipGroup>(R.id.file_links_chips).addView(chip)
        }
    }
}
