package com.norvofen.sociallayer

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.everestdb.R
import com.norvofen.everestdb.Resource
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.norvofen.sociallayer.ui.utils.UiUtils
import com.squareup.picasso.Picasso
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * This class is a wrapper around LiveData that holds the drawable object of the user
 * with the size and placeholder tint that initialized this object.
 * Notes:
 * 1. when the user has not signed in, a tinted placeholder image is returned;
 * when the user doesn't have an image, a monogram with the user's initials is returned
 * 2. the mapped LiveData can also hold a non-null value when the resource is still
 * being fetched (the loading() resource). If there is an error, the error resource
 * is returned with the error message and the monogram
 */
class UserImageLoader(
    private val controller: SocialUiController,
    private val width: Int,
    private val height: Int,
    private val placeholderTint: Int
) : OnBusinessAccountChangeListener {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val generation = AtomicInteger()
    private val resourceData = MutableLiveData<Resource<Drawable?>>()
    private val mappedData = resourceData.map {
        resourceData.value
    }

    /**
     * Registering in init means every change of account triggers a rebuild for as long as the
     * controller holds this listener.
     */
    init {
        controller.addListener(this)
    }

    private fun updateDrawable() {
        val application = SocialLayer.application
        val requestId = generation.incrementAndGet()
        // Width and height arrive in dp and are converted to pixels for the monogram, while the
        // URL generator gets the raw dp values.
        val actualWidth = UiUtils.dpToPx(
            application,
            width.toFloat()
        ).toInt()
        val actualHeight = UiUtils.dpToPx(
            application,
            height.toFloat()
        ).toInt()
        val auth = EverestBackendAuth.getInstance()
        val firebaseUser = auth.currentUser
        if (firebaseUser == null) {
            var drawable: Drawable = VectorDrawableCompat.create(
                application.resources,
                R.drawable.ic_user_image_placeholder,
                null
            )!!
            // mutate() before tinting gives this placeholder its own drawable state, so the tint
            // does not spread to other uses of the same vector resource.
            drawable = DrawableCompat.wrap(drawable.mutate())
            DrawableCompat.setTint(drawable, placeholderTint)
            resourceData.postValue(Resource.success(drawable))
            return
        }
        // The monogram is built before the photo check because it serves as the no-photo result,
        // the loading placeholder and the error fallback.
        val monogramDrawable: TextDrawable =
            UserProfileTextDrawable.create(
                firebaseUser.displayName,
                actualWidth,
                actualHeight
            )
        val userImageUrl = firebaseUser.photoUrl
        if (userImageUrl.isNullOrEmpty()) {
            resourceData.postValue(
                Resource.success(
                    monogramDrawable as Drawable?
                )
            )
            return
        }
        // post the monogram as a loading placeholder while the photo downloads
        resourceData.postValue(Resource.loading(monogramDrawable))
        var finalImageUrl = userImageUrl
        // The URL is only rewritten when a size was given. With both width and height at 0 the
        // original photo URL is fetched unchanged.
        if (width != 0 || height != 0) {
            finalImageUrl = ImageURLGenerator.getResizedImageUrl(
                userImageUrl,
                width,
                height
            )
        }
        // Picasso's get() call blocks, so it runs on this single-thread executor rather than the
        // caller's thread. Refreshes run one at a time in call order, so an older download cannot
        // finish after a newer one.
        executor.execute {
            try {
                val result = Picasso.get()
                    .load(finalImageUrl).get()
                if (requestId != generation.get()) return@execute
                resourceData.postValue(
                    Resource.success(
                        BitmapDrawable(
                            application.resources,
                            result
                        ) as Drawable?
                    )
                )
            } catch (e: Exception) {
                if (requestId != generation.get()) return@execute
                // On failure the monogram stays as the image, so observers never lose the drawable
                // shown during loading.
                resourceData.postValue(
                    Resource.error(
                        e.localizedMessage,
                        monogramDrawable as Drawable?
                    )
                )
            }
        }
    }

    /**
     * This starts a reload and returns the same LiveData that getMappedData exposes.
     */
    fun refresh(): LiveData<Resource<Drawable?>?> {
        updateDrawable()
        return mappedData
    }

    fun getMappedData(): LiveData<Resource<Drawable?>?> {
        return mappedData
    }

    /**
     * The argument is ignored, and the drawable is rebuilt from the current auth user.
     */
    override fun onBusinessAccountChanged(firebaseUser: String?) {
        updateDrawable()
    }
}
