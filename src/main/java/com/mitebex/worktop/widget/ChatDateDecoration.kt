/*
 * Draws a day header above chat messages in a RecyclerView. keyList gives the adapter order, and
 * each key looks up a ChatEntry in chatMap. toDraw compares the local day of an item's time with
 * the day of the item before it. getItemOffsets reserves an 80 px gap above each item that starts
 * a new day, and onDraw renders the header layout into a bitmap inside that gap. update swaps both
 * collections for the next layout and draw pass.
 */
package com.mitebex.worktop.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.TimeZone
import com.mitebex.worktop.R
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.util.LocalTimeFactory

class ChatDateDecoration(
    private var keyList: ArrayList<String>,
    private var chatMap: LinkedHashMap<String, ChatEntry>
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private val localTimeFactory = LocalTimeFactory()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        super.getItemOffsets(outRect, view, parent, state)
        if (toDraw(position)) {
            outRect.top = 80
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (toDraw(position)) {
                try {
                    val stringTime = keyList[position]
                    val time = chatMap[stringTime]?.time ?: 0L
                    val headerBmp = initHeader(parent, time)
                    // The bitmap sits in the 80 px band that getItemOffsets added above the view.
                    // Any failure, such as a layout whose root isn't a TextView, falls back to the
                    // default draw.
                    c.drawBitmap(headerBmp, 0F, view.top.toFloat() - 80F, paint)
                } catch (t: Throwable) {
                    super.onDraw(c, parent, state)
                }
            } else {
                super.onDraw(c, parent, state)
            }
        }
    }

    private fun toDraw(positionInAdapter: Int): Boolean {
        if (positionInAdapter == RecyclerView.NO_POSITION) return false
        // For position 0 the index -1 throws, so the previous time is 0 and a first message dated
        // after 1970 gets a header. A key missing from chatMap also counts as time 0.
        val previousEpoch = try {
            val previousKey = keyList[positionInAdapter - 1]
            chatMap[previousKey]?.time ?: 0L
        } catch (t: IndexOutOfBoundsException) {
            0L
        }
        val currentEpoch = chatMap[keyList[positionInAdapter]]?.time ?: 0L

        val previousDay = localDay(previousEpoch)
        val currentDay = localDay(currentEpoch)

        // The comparison is strict, so only a move to a later day adds a header. Crossing local
        // midnight adds one. The day is counted in the device's default time zone.
        return previousDay < currentDay
    }

    /**
     * Floor division keeps days before the epoch right: local -1 ms gives (-1 - 86400000 + 1) /
     * 86400000 = -1, not 0. With a +2 h offset, 23:00 UTC counts as the next day.
     */
    private fun localDay(epoch: Long): Long {
        val dayMs = 86_400_000L
        val local = epoch + TimeZone.getDefault().getOffset(epoch)
        return if (local >= 0) local / dayMs else (local - dayMs + 1) / dayMs
    }

    private fun initHeader(parent: RecyclerView, time: Long): Bitmap {
        val headerView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_date, parent, false) as TextView
        localTimeFactory.initEpochFormat(time)
        headerView.text = localTimeFactory.getDate()
        Log.i(javaClass.simpleName, localTimeFactory.getDate())

        val bmp = Bitmap.createBitmap(parent.width, 80, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)

        // An inflated view that isn't attached has no size, so it is measured and laid out at
        // exactly the parent width by 80 px before drawing into the bitmap.
        headerView.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY)
        )
        headerView.layout(0, 0, parent.width, 80)
        headerView.draw(canvas)
        return bmp
    }

    fun update(keyList: ArrayList<String>, chatMap: LinkedHashMap<String, ChatEntry>) {
        this.keyList = keyList
        this.chatMap = chatMap
    }
}
