/*
 * Shows a medium, two-span card with a mascot image, a logo and three country rows built from the
 * list passed in. createViewHolder inflates the layout into SagCardHolder. That holder's
 * constructor finds the views, disables the country rows and sends taps on the card and on
 * view-all to one fixed in-app deeplink. render passes the list to the holder, which loads both
 * images and binds each row in order.
 */
package com.norvofen.now

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sag.model.CountryInfo
import com.norvofen.sag.viewholder.CountryInfoHolder
import com.safedk.android.utils.Logger
import com.squareup.picasso.Picasso

class SagCard(private val countries: List<CountryInfo>) : InfoCard {
    /**
     * Position set by setOrdinal and returned by getOrdinal; it starts at 0.0.
     */
    var ord = 0.0

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.card_sag_2019, parent, false)
        return SagCardHolder(view)
    }

    override fun getCardSize(): CardSize {
        return CardSize.MEDIUM
    }

    /**
     * The expiry is five minutes from each call, since the value is computed at call time rather
     * than stored.
     */
    override fun getExpiryTimeStamp(): Long {
        return NowUtils.minutesFromNow(5)
    }

    override fun getSpanCount(): Int {
        return 2
    }

    /**
     * Always reports content as matching another card, whatever card it is passed.
     */
    override fun isContentSame(other: InfoCard?): Boolean {
        return true
    }

    override fun getID(): String {
        return "SagCard"
    }

    override fun getViewType(): Int {
        return getID().hashCode()
    }

    override fun getOrdinal(): Double {
        return ord
    }

    override fun setOrdinal(ord: Double) {
        this.ord = ord
    }

    override fun render(vh: RecyclerView.ViewHolder?) {
        // Holders of any other type are ignored here rather than cast.
        if (vh is SagCardHolder) {
            vh.render(countries)
        }
    }

    class SagCardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mascot: ImageView
        val logo: ImageView
        val viewAll: View
        val country1: CountryInfoHolder
        val country2: CountryInfoHolder
        val country3: CountryInfoHolder
        val countries: Array<CountryInfoHolder>
        fun render(countryInfos: List<CountryInfo>) {
            // On every render, both image URLs are rebuilt through ThumborBuilder with a 64-pixel
            // height and then loaded by Picasso into the two image views.
            val mascotUrlThumbor: String = ThumborBuilder.create("https://storage.example/usable-images/sag/sag_mascot.png")
                    .setHeightPx(64)
                    .build()
            val logoUrlThumbor: String = ThumborBuilder.create("https://storage.example/usable-images/sag/sag-logo_glow2.png")
                    .setHeightPx(64)
                    .build()
            Picasso.get().load(mascotUrlThumbor).into(mascot)
            Picasso.get().load(logoUrlThumbor).into(logo)
            var i = 0
            // Binds the holder at index i to countryInfos[i], so the list needs at least three
            // entries; any entries beyond three are not shown.
            for (countryInfoHolder in countries) {
                countryInfoHolder.bind(countryInfos[i])
                i++
            }
        }

        companion object {
            // Logs the call, then starts the activity; a null intent is ignored
            fun logAndStartActivity(context: Context, intent: Intent?): Unit {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                if (intent == null) {
                    return
                }
                context.startActivity(intent)
            }
        }

        init {
            country1 = CountryInfoHolder(view.findViewById(R.id.country1)).apply{
                itemView.isEnabled = false
            }
            country2 = CountryInfoHolder(view.findViewById(R.id.country2)).apply{
                itemView.isEnabled = false
            }
            country3 = CountryInfoHolder(view.findViewById(R.id.country3)).apply{
                itemView.isEnabled = false
            }
            // Fixed order of the three rows, which render walks to pair each row with a list
            // entry.
            countries = arrayOf(country1, country2, country3)
            mascot = view.findViewById(R.id.sag_mascot)
            logo = view.findViewById(R.id.sag_logo)
            viewAll = view.findViewById(R.id.sag_view_all)
            // One listener serves both the whole card and the view-all link, and opens the same
            // deeplink with medium=card.
            val clickListener = View.OnClickListener { clicked ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/sag_2019?medium=card"))
                logAndStartActivity(clicked.context, intent)
            }
            itemView.setOnClickListener(clickListener)
            viewAll.setOnClickListener(clickListener)
        }
    }
}
