/*
 * Vertical linear layout manager that refuses vertical scrolling, so the RecyclerView lays out its
 * items but never scrolls them itself.
 */
package com.mitebex.worktop.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoScrollLayoutManager(val context: Context): LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    override fun canScrollVertically() = false
}
