/*
 * Classifies a file as image, audio, video or document from the MIME type its extension maps to.
 */
package com.mitebex.worktop.io

import android.content.Context
import android.webkit.MimeTypeMap
import com.mitebex.worktop.model.ContentTypeEnum
import java.io.File

fun contentType(context: Context, file: File): ContentTypeEnum {
    return when (val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)){
        // An unknown or missing extension falls back to DOC.
        null -> ContentTypeEnum.DOC
        else -> when {
            // Case-insensitive substring checks, e.g. "image/png" gives IMAGE and anything
            // unmatched gives DOC.
            mimeType.contains("image",true) -> ContentTypeEnum.IMAGE
            mimeType.contains("audio",true) -> ContentTypeEnum.AUDIO
            mimeType.contains("video",true) -> ContentTypeEnum.VIDEO
            else -> ContentTypeEnum.DOC
        }
    }
}
