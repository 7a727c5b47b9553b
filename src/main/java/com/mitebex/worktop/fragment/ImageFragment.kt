/*
 * Full-screen dialog that shows one image with Glide. Callers chain load(url) or load(file) before
 * showing it. A local file is preferred when it is set and exists; otherwise the url is loaded.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.mitebex.worktop.R
import java.io.File

class ImageFragment : DialogFragment() {
  var url = ""
  var file: File? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // No title bar, styled with the app theme.
    setStyle(STYLE_NO_TITLE, R.style.appTheme)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_image, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A file that is set but missing on disk falls back to the url.
    if (file != null && file!!.exists())
      Glide.with(requireContext().applicationContext).load(file)
          .into(requireView().findViewById<ImageView>(R.id.image_iv))
    else Glide.with(requireContext().applicationContext).load(url)
        .into(requireView().findViewById<ImageView>(R.id.image_iv))
  }

  /**
   * Returns this, so it can be chained when the dialog is created.
   */
  fun load(url: String):ImageFragment {
    this.url = url
    return this
  }

  fun load(file: File): ImageFragment {
    this.file = file
    return this
  }
}
