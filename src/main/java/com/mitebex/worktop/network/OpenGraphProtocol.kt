/*
 * Finds the first URL in a message body and gets its Open Graph title, description and image with
 * Jsoup. hideOgLayout reuses the cached ogMetadata when the URL equals lastUrl, and otherwise
 * starts fetch on the IO dispatcher. fetch sets lastUrl before it launches, and a result is stored
 * only if lastUrl still equals its URL. This way a slow earlier fetch cannot overwrite a newer
 * one. Both methods lock on the object, which guards the shared lastUrl and ogMetadata.
 */
package com.mitebex.worktop.network

import com.mitebex.worktop.model.OpenGraphMetadata
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

object OpenGraphProtocol {
    private var lastUrl = ""
    internal var ogMetadata = OpenGraphMetadata("", "", "")

    @Synchronized
    private fun fetch(lifecycleScope: CoroutineScope, url: String, callback: (OpenGraphMetadata) -> Unit) {
        lastUrl = url
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val document = Jsoup.connect(url).timeout(5000).get()
                val metadata = OpenGraphMetadata("", "", "")
                // An empty or blank og:title falls back to the page's title element.
                metadata.title = document.select("meta[property=og:title]")?.attr("content")?.takeIf { it.isNotBlank() } ?: document.title()
                // The description tries og:description, then meta name=description, then
                // name=Description, and finally the page title.
                metadata.desc = document.select("meta[property=og:description]")?.attr("content")?.takeIf { it.isNotBlank() } ?: document.select(
                    "meta[name=description]"
                )?.attr("content")?.takeIf { it.isNotBlank() } ?: document.select(
                    "meta[name=Description]"
                )?.attr(
                    "content"
                )?.takeIf { it.isNotBlank() } ?: document.title()
                metadata.image = document.select("meta[property=og:image]")?.attr(
                    "content"
                ) ?: ""
                synchronized(this@OpenGraphProtocol) { if (lastUrl == url) ogMetadata = metadata }
                // The callback runs only when both title and description are non-blank; a failed
                // fetch never calls it.
                if (metadata.title.isNotBlank() && metadata.desc.isNotBlank()) callback(metadata)
            }.onFailure {
                // On any failure the cache is reset, so a later call with the same URL returns
                // empty metadata rather than fetching again.
                synchronized(this@OpenGraphProtocol) { if (lastUrl == url) ogMetadata = OpenGraphMetadata("", "", "") }
            }
        }
    }

    @Synchronized
    fun hideOgLayout(coroutineScope: CoroutineScope, body: String, callback: (OpenGraphMetadata) -> Unit): Boolean {
        if (body.contains("http://", true) || body.contains("https://", true)) body.split(" ").forEach {
            try {
                URL(it)
                // Returns false when the cached metadata was handed back, and true after a new
                // fetch starts or when no word parses as a URL.
                return if (it == lastUrl) {
                    callback(ogMetadata)
                    false
                } else {
                    fetch(coroutineScope, it, callback)
                    true
                }
            } catch (e: MalformedURLException) {
                // not a URL, try the next word
            }
        }
        return true
    }
}
