/*
 * Shows one image full-screen, taken from a local file or, when the "isUrl" extra is true, from a
 * URL in the "path" extra. The shared-element enter transition is postponed until Coil has decoded
 * the image. On success the drawable is loaded into the ImageView and the transition starts; on
 * failure a toast is shown and the activity finishes. The window is then set to draw behind a
 * transparent status bar.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.utils.Images
import com.norvofen.library.activities.BaseSplitActivity
import com.norvofen.library.lightspeed.Utils
import java.io.File

class FullImageActvity : BaseSplitActivity() {
    private lateinit var image: ImageView;
    private lateinit var toolbar: Toolbar;

    /**
     * Stays false unless the caller passes "isUrl", in which case "path" is treated as a URL
     * string instead of a file path.
     */
    private var isUrl: Boolean = false;

    @Override
    override fun getLightTheme(): Int {
        // This theme is returned from the light-theme hook, so the viewer always uses the dark
        // style.
        return com.norvofen.R.style.Theme_HPv2_Dark;
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent?.getStringExtra("path")
        // Returns before the layout is set, so none of the lateinit views are touched on this
        // path.
        if (path == null) {
            Utils.showToast(this, "Could not load image")
            finish()
            return
        }
        if (intent.hasExtra("isUrl")) {
            this.isUrl = intent.getBooleanExtra("isUrl", false)
        }

        // Must come before the image loads; only onSuccess calls startPostponedEnterTransition to
        // release it.
        postponeEnterTransition()
        setContentView(R.layout.chat_activity_image_full_view)
        image = findViewById(R.id.image)
        toolbar = findViewById(R.id.toolbar)
        val appBarLayout: AppBarLayout = findViewById(R.id.appbar_layout)
        // Shared-element transitions match views by this name.
        image.setTransitionName("image")
        setSupportActionBar(toolbar)

        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        setTitle("")
        try {
            // Reading a resource through Images.appContext is only a probe: it throws when the
            // lateinit context was never set, and this activity then installs the application
            // context as that context.
            Images.appContext.getString(com.norvofen.R.string.jyotish_sewa_product_id)
        } catch (e: UninitializedPropertyAccessException) {
            // The shared image context has not been set yet
            Images.appContext = applicationContext
        }
        // Read only after the context probe, so by this point Images has a context.
        val imageLoader = Images.imageLoader
        val request = ImageRequest.Builder(this)
            .data(if (isUrl) path else File(path))
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                }

                // Pushes the decoded drawable into the ImageView through a second request, and
                // only then lets the postponed transition run.
                override fun onSuccess(result: Drawable) {
                    val target = image
                    val request = ImageRequest.Builder(target.context)
                        .data(result)
                        .target(target)
                        .build()
                    imageLoader.enqueue(request)
                    startPostponedEnterTransition()
                }

                // Finishing here also ends the postponed transition, which never started.
                override fun onError(error: Drawable?) {
                    Utils.showToast(this@FullImageActvity, "Could not load image")
                    finish()
                }
            })
            .build()
        imageLoader.enqueue(request)

        val window = window;

        // With the translucent flag cleared and bar backgrounds drawn by the window, the
        // transparent colour and the fullscreen layout let the image extend under the status bar.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Reverses the shared-element transition on exit instead of closing at once.
                finishAfterTransition()
                return true
            }
            else -> false
        }
    }
}
