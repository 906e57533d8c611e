/*
 * Binds one radio list row from a RadioData. The data source decides which of two buttons appears.
 * The status code sets a label and a tinted icon. The radio then supplies the name, a "frequency,
 * address" line and a Picasso image sized by Thumbor, with a text drawable fallback. Each bind
 * resets every visibility it may change, because holders are reused. Status is bound before the
 * check for a missing radio, so such a row still shows its status.
 */
package com.norvofen.radio.row_component

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.radio.RadioUtils
import com.norvofen.radio.model.RadioData
import com.norvofen.radio.model.RadioDataSource
import com.squareup.picasso.Picasso

class RadioListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val radioImage: ImageView = itemView.findViewById(R.id.radio_image)
    private val actionButton = itemView.findViewById<MaterialButton>(R.id.radio_action)
    private val favouriteButton = itemView.findViewById<MaterialButton>(R.id.radio_favourite_action)
    private val nameText = itemView.findViewById<TextView>(R.id.radio_name)
    private val statusText = itemView.findViewById<TextView>(R.id.txt_status)
    private val frequencyText = itemView.findViewById<TextView>(R.id.frequency_location)
    private val statusGroup: Group = itemView.findViewById(R.id.radio_status_group)
    private val statusIcon: AppCompatImageView = itemView.findViewById(R.id.img_status)


    fun bind(radioData: RadioData, imgWidthPx: Int, isFavourite: Boolean, radioDataSource: RadioDataSource?) {
        val context = itemView.context

        // Safe calls let this holder bind layouts that lack either button. Both start hidden so
        // that only the one chosen below becomes visible.
        actionButton?.visibility = View.INVISIBLE
        favouriteButton?.visibility = View.INVISIBLE

        // FAVOURITE shows the heart button, filled or empty according to isFavourite. Any other
        // non-null source shows the generic action button instead.
        when (radioDataSource) {
            RadioDataSource.FAVOURITE -> {
                favouriteButton?.visibility = View.VISIBLE
                favouriteButton?.icon = AppCompatResources.getDrawable(
                        context,
                        if (isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty
                )
            }
            null -> {
                // without a data source both buttons stay hidden
            }
            else -> {
                actionButton?.visibility = View.VISIBLE
            }
        }

        statusText.visibility = View.VISIBLE
        statusIcon.visibility = View.VISIBLE

        if (radioData.status == null) {
            statusText.visibility = View.INVISIBLE
            statusIcon.visibility = View.INVISIBLE
        } else {
            // Each status code is destructured into a string resource and a colour. Unknown codes
            // reuse the "DOWN" colour.
            val (statusTextRes, color: Int) = when (radioData.status) {
                "ON" -> R.string.radio_status_on_air to Color.parseColor("#00AA00")
                "OFF" -> R.string.radio_status_off_air to Color.parseColor("#FE0000")
                "DOWN" -> R.string.radio_status_inactive to Color.parseColor("#FF3732")
                else -> R.string.radio_status_unknown to Color.parseColor("#FF3732")
            }
            statusText.text = LanguageUtility.getLocalizedString(statusText.context, statusTextRes)
            // The same colour tints the icon and colours the label text, so the two always match.
            statusIcon.setSupportImageTintList(ColorStateList.valueOf(color))
            statusText.setTextColor(color)
        }


        // Status is bound before this return, so a RadioData without a radio still shows its
        // status while name, frequency and image are cleared.
        val radio = radioData.radio ?: run {
            nameText.text = ""
            frequencyText.visibility = View.GONE
            Picasso.get().cancelRequest(radioImage)
            radioImage.setImageDrawable(null)
            return
        }
        nameText.text = radio.name
        // " MHz" is appended unless the value already ends with MHz in any case. "98.3" becomes
        // "98.3 MHz", while "98.3 mhz" is left unchanged.
        var displayFrequency = radio.frequency ?: ""
        if (displayFrequency.isNotBlank()
                and !displayFrequency.endsWith("MHz", ignoreCase = true)) {
            displayFrequency += " MHz"
        }
        // With frequency "98.3 MHz" and address "Main St" the line is "98.3 MHz, Main St". With no
        // frequency it falls back to the address, or to "" which hides the view.
        val frequencyLocation = when {
            // When there is a frequency and a null address, only the frequency is shown.
            displayFrequency.isEmpty() -> radio.address ?: ""
            else -> radio.address?.let { "$displayFrequency, $it" } ?: displayFrequency
        }
        if (frequencyLocation.isBlank()) {
            frequencyText.visibility = View.GONE
        } else {
            frequencyText.visibility = View.VISIBLE
            frequencyText.text = frequencyLocation
        }
        val icon = radio.icon
        val textDrawable: TextDrawable = RadioUtils.createDrawable(radio)

        // For a missing icon, the pending load for this recycled view is cancelled, so an earlier
        // request cannot replace the text drawable.
        if (icon.isNullOrEmpty()) {
            Picasso.get().cancelRequest(radioImage)
            radioImage.setImageDrawable(textDrawable)
        } else {
            // The width comes from the caller in pixels. Low priority and noFade suit many list
            // rows loading at once. The text drawable covers both loading and failure.
            Picasso.get().load(ThumborBuilder.create(icon).apply {
                setWidthPx(imgWidthPx)
            }.build())
                    .placeholder(textDrawable)
                    .priority(Picasso.Priority.LOW)
                    .noFade()
                    .config(Bitmap.Config.RGB_565)
                    .error(textDrawable)
                    .into(radioImage)
        }
    }

}
