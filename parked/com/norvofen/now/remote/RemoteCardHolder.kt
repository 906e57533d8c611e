/*
 * Renders one remote card. It gives the image an aspect ratio taken from the info's width and
 * height, loads the image with Picasso at the view's laid-out pixel size, and sends a tap to the
 * card's deeplink. render must run first: it sets the ratio, sets up the click handler, and posts
 * the image load, so the load sees real sizes after layout. A tap starts a VIEW intent that
 * carries a "medium" extra, then records analytics events whether or not an activity was found.
 */
package com.norvofen.now.remote

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.analytics.AnalyticsProperties
import com.norvofen.library.analytics.HamroAnalyticsUtils
import com.norvofen.library.util.ThumborBuilder
import com.squareup.picasso.Picasso

class RemoteCardHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * This view may be missing from the layout. render then skips the ratio, and because the load
     * is posted through image?.post, the load is skipped too.
     */
    val image: ImageView? = view.findViewById(R.id.card_image)
    val container = view.findViewById<View>(R.id.container)

    companion object {
        private fun loadImage(info: RemoteDataCardInfo, holder: RemoteCardHolder) {
            // This runs from a post after layout, so width and height are the view's measured
            // pixel size. The ThumborBuilder URL asks for exactly that size.
            val size = ThumborBuilder.create(info.imageUrl).setWidthPx(holder.image!!.width)
                .setHeightPx(holder.image.height).build()
            holder.image.width
            Picasso.get().load(size).into(holder.image)
        }

        private fun onCardClick(
            info: RemoteDataCardInfo,
            holder: RemoteCardHolder,
            view: View
        ) {
            // For a key of "offer1", medium is "remote_card_offer1". It is used both as the intent
            // extra and as the analytics event name.
            val medium = "remote_card_" + info.key
            val uri = Uri.parse(info.deeplink)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                putExtra("medium", medium)
            }
            // A context that is not an Activity can only start an activity in a new task, so the
            // flag is added in that case.
            if (view.context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                view.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed activity handles this link; the tap is still recorded below.
            }
            // This is sent even when no activity handled the link, because the exception above is
            // caught.
            AnalyticsProperties.Builder(medium).putSource("card")
                .send()
            if (uri.toString().isNotEmpty() == uri.toString().contains("doctor_sewa")) {
                HamroAnalyticsUtils.trackClicked(
                    "f_used_call_doctor",
                    "homepage", "half_image", null,
                    holder.adapterPosition
                )
            } else if (uri.toString().isNotEmpty() == uri.toString().contains("jyotish_sewa")) {
                HamroAnalyticsUtils.trackClicked(
                    "f_used_hamro_jyotish",
                    "homepage", "half_image",
                    "offer",
                    holder.adapterPosition
                )
            }
        }
    }

    fun render(info: RemoteDataCardInfo) {
        info.toString()
        // "h,W:H" makes ConstraintLayout work out the height from the width. Width 1080 and height
        // 540 give "h,1080:540", so the image is half as tall as it is wide.
        image?.layoutParams = (image?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            dimensionRatio = "h,${info.width}:${info.height}"
        }
        // The listener is replaced on every render, so a recycled holder opens the deeplink of the
        // info it currently shows.
        container?.setOnClickListener { view ->
            onCardClick(info, this@RemoteCardHolder, view)
        }
        // Posting delays the load until the view has been laid out and has a size to request.
        image?.post {
            loadImage(info, this@RemoteCardHolder)
        }
    }

}
