/*
 * Shows a full-screen interstitial creative passed in the launching intent, sizes its image to fit
 * within a fraction of the screen, and reports shown, click and dismiss events. The request id
 * from the intent selects, through a retained view model, the event receiver registered for that
 * request in the shared pool, and every event goes through that receiver to the app's listener.
 * Subclasses supply the layout, which must contain views with the ids close_interstitial and
 * interstitial.
 */
package com.norvofen.library.ads.interstitial

import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import coil.ImageLoader
import coil.request.ImageRequest
import com.norvofen.library.R
import com.norvofen.library.ads.DeviceUtils
import com.norvofen.library.ads.HamroAdNetwork
import com.norvofen.library.ads.fulfilment.Creative
import com.norvofen.library.ads.interaction.AdInteraction
import com.norvofen.library.ads.request.AdType

abstract class InterstitialAdActivity : AppCompatActivity() {
    /**
     * Defaults to -1 when the launcher gave no extra; the pool then yields a receiver only if one
     * was registered under -1, otherwise eventReceiver is null and every event below is dropped.
     */
    private val requestId by lazy { intent.getIntExtra("requestId", -1) }
    private val ownerId by lazy { requestId * 31 } // owner ID derived from the request ID
    /**
     * The view model survives configuration changes, so the pool lookup in its constructor runs
     * once per activity scope, not once per recreation.
     */
    private val adState by lazy { InterstitialAdState.getStatePool(this, requestId, ownerId) }

    /**
     * Fraction of screen width and height the image may fill; subclasses may override it.
     */
    internal open val scaleFactor = 0.9f
    internal val TAG = "HamroAdsInterstitial"

    internal val closeBtn by lazy { findViewById<View>(R.id.close_interstitial) }
    internal val interstitial by lazy { findViewById<ImageView>(R.id.interstitial) }

    private val eventReceiver by lazy { adState.eventReceiver }

    internal val adUnit by lazy { intent.getStringExtra("unit") }
    internal val creative by lazy { intent.getParcelableExtra<Parcelable>("creative") as? Creative }

    @LayoutRes
    abstract fun getLayoutId() : Int

    private val adImageLoader: ImageLoader by lazy { HamroAdNetwork.imageLoader.loader }

    private fun handleCloseClick(view: View) = onBackPressed()

    private fun handleCreativeClick(creative: Creative, view: View) {
        AdInteraction.click(view, adUnit ?: "", creative, AdType.INTERSTITIAL, eventReceiver?.adListener)
    }

    private fun resizeAdView(creative: Creative){
        val width = creative.creativeImage?.width ?: 0
        val height = creative.creativeImage?.height ?: 0
        val desiredWidth = (DeviceUtils.getScreenWidth(this) * scaleFactor).toInt()
        val desiredHeight = (DeviceUtils.getScreenHeight(this) * scaleFactor).toInt()

        val scaled = scale(width, height, desiredWidth, desiredHeight)
        
        val layoutParams = interstitial.layoutParams
        layoutParams.width = scaled.x
        layoutParams.height = scaled.y

        interstitial.requestLayout()
    }

    /**
     * Fits the image's aspect ratio into the desired box: it first takes the full desired width,
     * and if the resulting height overflows, it takes the full desired height instead; e.g. a
     * 300x600 image in a 972x1728 box gives 972x1944 first, too tall, so the result is 864x1728.
     */
    private fun scale(width: Int, height: Int, desiredWidth: Int, desiredHeight: Int): Point {
        val desired = Point(desiredWidth, desiredHeight)
        val resized = Point(desired.x, (desired.x * (height / width.toFloat())).toInt())
        if(desired.x * (height / width.toFloat()) > desired.y)
            resized.set((desired.y / (height / width.toFloat())).toInt(), desired.y)
        return resized
    }

    private fun showAd(){
        eventReceiver?.state = InterstitialState.SHOWN
        eventReceiver?.onInterstitialShown(adUnit ?: "")

        creative?.let { creative ->
            AdInteraction.impression(this,
                    adUnit ?: "",
                    creative,
                    AdType.INTERSTITIAL,
                    eventReceiver?.adListener)
        }
    }

    /**
     * super finishes the activity first; the close button also routes here, so both ways out mark
     * the receiver DESTROYED and send the dismiss event.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        eventReceiver?.state = InterstitialState.DESTROYED
        eventReceiver?.onInterstitialDismissed(adUnit ?: "")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finish if the creative is not available.
        val creative = creative ?: run {
            this.finish();
            return
        }

        setContentView(getLayoutId())

        // Must follow setContentView, because the lazy interstitial view is looked up in the
        // inflated layout.
        resizeAdView(creative)

        closeBtn.setOnClickListener(::handleCloseClick)

        // load ad creative
        interstitial.setOnClickListener { handleCreativeClick(creative, it) }
        adImageLoader.enqueue(
            ImageRequest.Builder(interstitial.context)
                .data(creative.creativeImage?.image)
                .target(interstitial)
                .build()
        )

        // Runs only on a first creation, so a recreated activity, e.g. after rotation, sends no
        // second shown event or impression.
        if(savedInstanceState == null)
            showAd()

        overridePendingTransition(0, 0)
    }

}
