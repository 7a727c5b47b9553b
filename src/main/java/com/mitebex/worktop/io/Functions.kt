package com.mitebex.worktop.io

fun Long.bytesToMB(): String {
    val megaBytes = this / 1e6
    Math.rint(megaBytes)
    // Rounds up to whole megabytes: 1,500,000 bytes gives "2 MB", 0 gives "0 MB".
    return "${Math.ceil(megaBytes).toInt()} MB"
}
