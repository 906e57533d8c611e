/*
 * Binds the header of a radio detail screen. It shows the station image (loaded by Picasso from a
 * Thumbor URL, with a text drawable as fallback), the name, the frequency and address line, the
 * play button state, a coloured status badge, and the favourite and listen counts. Every value
 * comes from the arguments of bindRadio. The holder keeps only view references looked up once at
 * construction, so each bind sets each view's visibility and text on both branches, clearing
 * whatever a previous bind into this reused holder left behind.
 */
package com.norvofen.radio.row_component

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.radio.RadioUtils
import com.norvofen.radio.model.Radio
import com.norvofen.sociallayer.ui.utils.Humanizer
import com.squareup.picasso.Picasso

class RadioDetailHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val radioImage = itemView.findViewById<ImageView>(R.id.radio_image)
    private val radioName = itemView.findViewById<TextView>(R.id.radio_name)
    private val frequencyText = itemView.findViewById<TextView>(R.id.frequency)
    private val locationText = itemView.findViewById<TextView>(R.id.location)
    private val listenIcon = itemView.findViewById<ImageView>(R.id.listen_icon)
    private val listenCountText = itemView.findViewById<TextView>(R.id.listen_count)
    private val favIcon = itemView.findViewById<ImageView>(R.id.fav_icon)
    private val favCountText = itemView.findViewById<TextView>(R.id.fav_count)
    private val statusButton = itemView.findViewById<MaterialButton>(R.id.status)
    private val scheduleText = itemView.findViewById<TextView>(R.id.schedule)
    private val playButton = itemView.findViewById<MaterialButton>(R.id.play_btn)

    fun bindRadio(radio: Radio, showSchedule: Boolean, listenCount: Long, favCount: Long, isPlaying: Boolean, isPlayerBuffering: Boolean) {
        val textDrawable: TextDrawable = RadioUtils.createDrawable(radio)
        val iconUrl: String? = radio.icon

        // With no usable icon, any pending Picasso load for this recycled ImageView is cancelled
        // first, so a request from an earlier bind cannot finish later and overwrite the text
        // drawable.
        if (iconUrl.isNullOrBlank()) {
            Picasso.get().cancelRequest(radioImage)
            radioImage.setImageDrawable(textDrawable)
        } else {
            // The image is requested 110dp wide. The text drawable is shown while loading and kept
            // on error. RGB_565 stores two bytes per pixel and no alpha.
            Picasso.get().load(ThumborBuilder.create(iconUrl, false).apply {
                setWidthDp(110)
            }.build())
                    .placeholder(textDrawable)
                    .error(textDrawable)
                    .priority(Picasso.Priority.HIGH)
                    .config(Bitmap.Config.RGB_565)
                    .into(radioImage)
        }
        radioName.text = radio.name
        // INVISIBLE rather than GONE keeps the schedule's space reserved, so the header layout
        // does not shift when it is toggled.
        scheduleText.visibility = if (showSchedule) View.VISIBLE else View.INVISIBLE
        if (radio.frequency.isNullOrBlank()) {
            frequencyText.visibility = View.GONE
        } else {
            frequencyText.visibility = View.VISIBLE
            frequencyText.text = radio.frequency
        }
        // The " - " separator is added only when both frequency and address exist. With frequency
        // "98.3" and address "Main St" the line is " - Main St". With no frequency it is "Main
        // St". With a null address it is "" and the view is hidden below.
        val location: String = (if (radio.frequency.isNullOrBlank() || radio.address.isNullOrBlank()) {
            ""
        } else {
            " - "
        }) + (radio.address ?: "")

        if (location.isBlank()) {
            locationText.visibility = View.GONE
        } else {
            locationText.visibility = View.VISIBLE
            locationText.text = location
        }

        // Buffering is checked before playing, so a player that is both buffering and playing
        // shows the buffering label, with the same pause icon.
        if (isPlayerBuffering) {
            playButton.setIconResource(R.drawable.ic_pause)
            playButton.setText(R.string.label_buffering)
        } else if (isPlaying) {
            playButton.setIconResource(R.drawable.ic_pause)
            playButton.setText(R.string.label_pause)
        } else {
            playButton.setIconResource(R.drawable.ic_play)
            playButton.setText(R.string.label_play)
        }

        // The badge is made visible first, so a holder hidden by an earlier bind with a null
        // status reappears when this radio has one.
        statusButton.visibility = View.VISIBLE
        if (radio.status == null) {
            statusButton.visibility = View.GONE
        } else {
            val color: Int
            // "ON", "OFF" and "DOWN" each map to a label and background colour. Any other non-null
            // code shows the unknown label with the same colour as "DOWN".
            when (radio.status) {
                "ON" -> {
                    color = Color.parseColor("#00AA00")
                    statusButton.text = LanguageUtility.getLocalizedString(
                            statusButton.context,
                            R.string.radio_status_on_air
                    )
                }
                "OFF" -> {
                    color = Color.parseColor("#FE0000")
                    statusButton.text = LanguageUtility.getLocalizedString(
                            statusButton.context,
                            R.string.radio_status_off_air
                    )
                }
                "DOWN" -> {
                    color = Color.parseColor("#FF3732")
                    statusButton.text = LanguageUtility.getLocalizedString(
                            statusButton.context,
                            R.string.radio_status_inactive
                    )
                }
                else -> {
                    color = Color.parseColor("#FF3732")
                    statusButton.text = LanguageUtility.getLocalizedString(
                            statusButton.context,
                            R.string.radio_status_unknown
                    )
                }
            }
            statusButton.setBackgroundColor(color)
        }

        // isFav is nullable, and null is treated as not a favourite.
        if (radio.isFav == true) {
            favIcon.setImageResource(R.drawable.ic_favorite_black_24dp)
        } else {
            favIcon.setImageResource(R.drawable.ic_favourite)
        }

        // A listen count of zero or less hides both the icon and the number, not just the text.
        if (listenCount > 0) {
            listenCountText.visibility = View.VISIBLE
            listenIcon.visibility = View.VISIBLE
            listenCountText.text = Humanizer.humanizeCount(listenCount)
        } else {
            listenCountText.visibility = View.GONE
            listenIcon.visibility = View.GONE
        }
        // With no favourite count, a radio marked favourite shows a humanized count of 1.
        // Otherwise the add-to-favourites label replaces a zero.
        if (favCount > 0) {
            favCountText.text = Humanizer.humanizeCount(favCount)
        } else {
            favCountText.text = if (radio.isFav == true) {
                Humanizer.humanizeCount(1)
            } else {
                LanguageUtility.getLocalizedString(
                        favCountText.context,
                        R.string.menu_item_add_to_favourites
                )
            }
        }
    }

}
