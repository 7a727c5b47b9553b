/*
 * Shows a circular profile image fetched with Glide as the view's background or, when loading
 * fails, a tinted ripple background with the name's first character. drawBadge clears the previous
 * background, tint and text, then hands Glide a custom target. That target's failure callback
 * calls setText, which picks a colour from placeholderColors by the id's first character,
 * lowercased.
 */
package com.mitebex.worktop.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.mitebex.worktop.R

class ProfileBadgeView(mContext: Context, attrs: AttributeSet) : AppCompatTextView(mContext, attrs) {

    /**
     * Resetting first keeps an earlier initial or tint from staying visible once the new bitmap or
     * initial is applied.
     */
    fun drawBadge(name: String?, id: String?, url: String?) {
        background = null
        backgroundTintList = null
        text = null
        val target = customTarget(name, id)

        // Exceptions thrown while starting the request are swallowed and the view stays blank;
        // failures during the load itself reach onLoadFailed instead.
        try {
            Glide.with(this)
                .asBitmap()
                .load(url)
                .circleCrop()
                .into(
                    target
                )
        } catch (_: Exception) {
            // leave blank
        }
    }

    /**
     * The target is bound to this view and captures name and id, so the failure path can render
     * the initial after the request ends.
     */
    private fun customTarget(name: String?, id: String?): CustomViewTarget<AppCompatTextView, Bitmap> {
        return object : CustomViewTarget<AppCompatTextView, Bitmap>(this@ProfileBadgeView) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The circle-cropped bitmap becomes the background, not a compound drawable, so it
                // sits behind any text.
                background = BitmapDrawable(resources, resource)
            }

            // Fall back to a coloured initial when the image can't be loaded
            override fun onLoadFailed(errorDrawable: Drawable?) {
                setText(name, id)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                // no-op
            }
        }
    }

    /**
     * Example: name "kit" and id "B12" give the key 'b'; the ripple background is tinted with that
     * colour at alpha 50 of 255 (about 20% opaque), and "k" is drawn in the full-strength colour.
     */
    fun setText(name: String?, id: String?) {
        val title = name?.first()
        // A null id becomes the string "null", so its key is 'n'.
        val colorLetter = id.toString().first().lowercaseChar()
        setBackgroundResource(R.drawable.ripple_profile)
        val color = Color.parseColor(placeholderColors[colorLetter])
        backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 50))
        // A null name leaves the text empty, so only the tinted background shows.
        text = title?.toString()
        setTextColor(color)
    }

    companion object {
        /**
         * The keys are the ten digits and the 26 lowercase letters, matching the lowercased first
         * character of an id; 36 is the initial capacity for those entries.
         */
        val placeholderColors = LinkedHashMap<Char, String>(36).apply {
            put('0', "#4091df")
            put('1', "#56b4d8")
            put('2', "#54b16a")
            put('3', "#d8bf40")
            put('4', "#cc6461")
            put('5', "#cb6e83")
            put('6', "#9b7ad1")
            put('7', "#d69144")
            put('8', "#7b88ab")
            put('9', "#4091df")
            put('a', "#56b4d8")
            put('b', "#54b16a")
            put('c', "#d8bf40")
            put('d', "#cc6461")
            put('e', "#cb6e83")
            put('f', "#9b7ad1")
            put('g', "#d69144")
            put('h', "#7b88ab")
            put('i', "#4091df")
            put('j', "#56b4d8")
            put('k', "#54b16a")
            put('l', "#d8bf40")
            put('m', "#cc6461")
            put('n', "#cb6e83")
            put('o', "#9b7ad1")
            put('p', "#d69144")
            put('q', "#7b88ab")
            put('r', "#4091df")
            put('s', "#56b4d8")
            put('t', "#54b16a")
            put('u', "#d8bf40")
            put('v', "#cc6461")
            put('w', "#cb6e83")
            put('x', "#9b7ad1")
            put('y', "#d69144")
            put('z', "#7b88ab")
        }
    }
}
