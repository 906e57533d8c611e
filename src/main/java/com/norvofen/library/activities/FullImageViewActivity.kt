/*
 * Shows one image full screen and closes on a vertical fling or on a tap outside the image. The
 * start companion method launches it with a shared-element transition and passes a URL or file
 * path as extras. onCreate loads that image into a PhotoView, swapping it with a progress bar
 * while loading. The activity registers itself as the PhotoView's fling and tap listener, so the
 * close gestures come back through onFling and onViewTap.
 */
package com.norvofen.library.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.core.app.ActivityOptionsCompat
import coil.request.ImageRequest
import com.github.chrisbanes.photoview.OnSingleFlingListener
import com.github.chrisbanes.photoview.OnViewTapListener
import com.github.chrisbanes.photoview.PhotoView
import com.norvofen.library.databinding.ActivityFullimageviewBinding
import com.norvofen.library.ui.UiUitils
import com.norvofen.loadImage
import kotlin.math.abs

class FullImageViewActivity : ActiveThemeAwareActivity(), OnSingleFlingListener, OnViewTapListener {
    /**
     * These lateinit views are bound in onCreate before the listeners are set, so the gesture
     * callbacks can use them.
     */
    private lateinit var photoView: PhotoView
    private lateinit var progressBar: ProgressBar
    private lateinit var binding: ActivityFullimageviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUitils.transparentStatusBarAndNavigationBar(window)
        binding = ActivityFullimageviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        photoView = binding.ivPhotoView
        progressBar = binding.progressBar

        photoView.setOnSingleFlingListener(this)
        photoView.setOnViewTapListener(this)

        // Missing extras become empty strings so both sources can be tested with isNotEmpty; when
        // both are empty nothing is loaded.
        val imgUrl = intent.getStringExtra(IMG_URL) ?: ""
        val filePath = intent.getStringExtra(FILE_PATH) ?: ""

        // A non-empty URL wins; the file path is used only when no URL was passed.
        if (imgUrl.isNotEmpty()){
            // onStart hides the photo behind the progress bar, and both success and error bring
            // the photo back, so a failed load never leaves the spinner showing.
            photoView.loadImage(
                    imageUrl = imgUrl,
                    onComplete = { imageRequest: ImageRequest, drawable: Drawable ->
                        photoView.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    },
                    onError = { imageRequest: ImageRequest ->
                        photoView.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    },
                    onStart = { imageRequest: ImageRequest ->
                        progressBar.visibility = View.VISIBLE
                        photoView.visibility = View.GONE
                    }
            )

        }else if (filePath.isNotEmpty()) {
            // The file path is passed as the same imageUrl argument, with the same visibility
            // handling as the URL branch.
            photoView.loadImage(
                    imageUrl = filePath,
                    onComplete = { imageRequest: ImageRequest, drawable: Drawable ->
                        photoView.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    },
                    onError = { imageRequest: ImageRequest ->
                        photoView.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    },
                    onStart = { imageRequest: ImageRequest ->
                        progressBar.visibility = View.VISIBLE
                        photoView.visibility = View.GONE
                    })
        }
    }

    /**
     * For example, from (100,100) to (130,400) gives deltaY 300 against deltaX 30, so the viewer
     * closes and the fling is consumed. A mostly horizontal fling, or equal deltas, returns false
     * and is left to PhotoView.
     */
    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val deltaY = e2.y - e1.y
        val deltaX = e2.x - e1.x
        // a fling that moves more vertically than horizontally closes the viewer
        if (abs(deltaY) > abs(deltaX)) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun onViewTap(view: View, x: Float, y: Float) {
        val rectF = photoView.displayRect
        // The comparisons are strict, so a tap exactly on the image edge also closes. With the
        // image drawn between y 600 and 1400, a tap at y 300 falls outside and goes back.
        if (!rectF.left.let { it < x } || !rectF.right.let { it > x } || !rectF.top.let { it < y } || !rectF.bottom.let { it > y }) {
            onBackPressed()
        }
    }

    companion object {

        /**
         * These keys link the extras written in start to the ones read in onCreate.
         */
        const val IMG_URL = "ImgUrl"
        const val FILE_PATH = "FilePath"

        /**
         * The context is cast to Activity, so a non-activity context throws. The view becomes the
         * shared element under the transition name "photo".
         */
        fun start(context:Context, view : View,
                  imgUrl:String? = null,filePath:String? = null
        ){
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity,
                    view,
                    "photo"
                    )

            context.startActivity(
                    Intent(context, FullImageViewActivity::class.java)
                            .apply {
                                // Null arguments are stored as null extras, which onCreate reads
                                // back as empty strings.
                                putExtra(IMG_URL, imgUrl)
                                putExtra(FILE_PATH, filePath)
                            },
                    options.toBundle()
            )
        }
    }
}
