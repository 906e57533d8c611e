/*
 * Looks up the row's views once when the holder is created, then render fills them from a
 * horoscope item: the name, the initials, the description cut to 150 characters, and an image
 * loaded through Picasso. A holder is reused across binds, so render clears every view when the
 * item lacks a field.
 */
package com.norvofen.horoscope

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.entity.HoroscopeItem
import com.squareup.picasso.Picasso

class HoroscopeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var viewType = 0
    var parent: View
    var name: TextView
    var image: ImageView
    var initial: TextView
    var rashifal: TextView

    init {
        parent = view.findViewById(R.id.container)
        name = view.findViewById(R.id.name)
        initial = view.findViewById(R.id.rashi_initial)
        rashifal = view.findViewById(R.id.rasifal)
        image = view.findViewById(R.id.image)
    }

    /**
     * Cuts text longer than length to length - 3 characters plus "...", so the result is exactly
     * length long: a 200-character text with length 150 becomes 147 characters plus "...". Empty
     * or shorter text is returned unchanged, and length must be at least 3.
     */
    private fun limitText(text: String, length: Int): String {
        var temp = text
        if (!TextUtils.isEmpty(text) && text.length > length) {
            temp = text.substring(0, length - 3) + "..."
        }
        return temp
    }

    fun render(horoscope: HoroscopeItem, imageUrl: String) {
        // An item with any missing field is skipped, and this holder's views are cleared so nothing
        // from a previous bind stays shown.
        if (horoscope.rashi == null || horoscope.desc == null || horoscope.initials == null) {
            name.text = ""
            initial.text = ""
            rashifal.text = ""
            // Cancelling stops a load started by an earlier bind from filling this view after it
            // has been cleared.
            Picasso.get().cancelRequest(this.image)
            image.setImageDrawable(null)
            return
        }
        name.text = horoscope.rashi
        initial.text = horoscope.initials
        rashifal.text = limitText(horoscope.desc, 150)
        // RGB_565 stores 2 bytes per pixel instead of 4 and drops the alpha channel, halving the
        // bitmap's memory.
        Picasso.get().load(imageUrl).config(Bitmap.Config.RGB_565).into(this.image)
    }
}
