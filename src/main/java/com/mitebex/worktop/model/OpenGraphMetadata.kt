/*
 * Holds mutable title, desc and image strings as Open Graph metadata.
 */
package com.mitebex.worktop.model

data class OpenGraphMetadata(
        var title: String,
        var desc: String,
        var image: String
)
