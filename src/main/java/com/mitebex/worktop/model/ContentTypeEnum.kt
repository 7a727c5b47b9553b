/*
 * Enumerates content kinds: text, media, documents, links and three chart types.
 */
package com.mitebex.worktop.model

enum class ContentTypeEnum {
    TEXT, VIDEO, IMAGE, DOC, AUDIO, LINK, BAR_CHART, LINE_CHART, PIE_CHART
}
