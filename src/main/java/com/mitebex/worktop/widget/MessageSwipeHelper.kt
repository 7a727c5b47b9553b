/*
 * Swipe-to-reply handling for a RecyclerView. Items can only be dragged right and are never
 * dismissed, and a reply icon is drawn in the gap. onChildDraw tracks the item's offset in dp and
 * installs a touch listener. Once the offset reaches 100dp while the finger is still down, that
 * listener fires the callback with the adapter position and vibrates once per swipe. When the
 * finger lifts, swipeBack makes convertToAbsoluteDirection report no direction, so the item
 * springs back instead of completing the swipe. setCallback must be called before any swipe
 * reaches the threshold.
 */
package com.mitebex.worktop.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mitebex.worktop.MyApplication
import com.mitebex.worktop.R
import com.mitebex.worktop.util.LayoutUtils
import com.mitebex.worktop.util.vibrate

class MessageSwipeHelper(mContext: Context): ItemTouchHelper.Callback(){
    private val imageDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_reply)
    private val layoutUtils = LayoutUtils(mContext)
    /**
     * Set by the touch listener on up or cancel, and cleared by the next
     * convertToAbsoluteDirection call.
     */
    private var swipeBack = false
    /**
     * Last dX handed to the default drawing; past 130dp, only a smaller dX (movement back to the
     * left) is drawn.
     */
    private var dX = 0f
    private var tracking = false
    private var translationXInDp = 0

    /**
     * Reset when the item is back at 0dp, so each swipe triggers the callback at most once.
     */
    private var vibrated = false

    private lateinit var callback: (position: Int) -> Unit

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // ACTION_STATE_IDLE is 0 here, so there are no drag flags; RIGHT is the only swipe
        // direction.
        return makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.RIGHT)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if(swipeBack){
            swipeBack = false
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        translationXInDp = layoutUtils.getDp(viewHolder.itemView.translationX)

        if(actionState == ItemTouchHelper.ACTION_STATE_SWIPE){
            setTouchListener(recyclerView, viewHolder)
        }

        if(translationXInDp == 0){
            vibrated = false

            tracking = false
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        else{
            // Past 130dp the item only follows the finger back towards its origin
            if(translationXInDp < 130 || dX < this.dX){
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                this.dX = dX
                tracking = true
            }
        }


        drawReplyButton(c, viewHolder)

    }

    private fun drawReplyButton(c: Canvas, viewHolder: RecyclerView.ViewHolder){
        val itemView = viewHolder.itemView
        // The icon centre sits halfway across the exposed gap, e.g. a 200px offset centres it at
        // x=100, inside a 24dp square.
        val drawableX = (itemView.translationX / 2).toInt()
        val drawableY = itemView.top + itemView.measuredHeight / 2
        imageDrawable?.setBounds(
            drawableX   - layoutUtils.getPixels(12f),
            drawableY   - layoutUtils.getPixels(12f),
            drawableX   + layoutUtils.getPixels(12f),
            drawableY   + layoutUtils.getPixels(12f))

        imageDrawable?.draw(c)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder){
        recyclerView.setOnTouchListener {_, event ->
            swipeBack = (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP)
            if(!swipeBack && translationXInDp >= 100 && !vibrated){
                vibrated = true
                callback(viewHolder.adapterPosition)
                vibrate(MyApplication.context)
            }
            return@setOnTouchListener false
        }
    }

    fun setCallback(callback: (Int) -> Unit){
        this.callback = callback
    }
}
