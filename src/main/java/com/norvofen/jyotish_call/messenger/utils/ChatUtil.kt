/*
 * Shows a profile picture in an image view. A name-based text avatar, or a default drawable, is
 * set at once, and then a resized remote image is loaded over it with Picasso. The two loaders
 * differ only in the view type, and the default-size helper passes 45 to loadProfileImage.
 */
package com.norvofen.jyotish_call.messenger.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView

import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.call.views.CircularImageView
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

object ChatUtil {
    fun loadProfileImage(
        imageView: ImageView,
        userName: String,
        imageUrl: String?,
        emailSize: Int
    ) {
        var pictureDrawable: Drawable? =
            UserProfileTextDrawable.create(imageView.context, userName, emailSize, emailSize)
        // Names that are empty or start with a non-letter, such as "1abc", use the default
        // drawable instead of the text avatar.
        if (TextUtils.isEmpty(userName)
            || !userName.get(0).isLetter()
        ) pictureDrawable =
            imageView.context.getResources().getDrawable(R.drawable.messanger_profile_img)
        imageView.setImageDrawable(pictureDrawable)
        // With a null or empty URL only the avatar is shown.
        if (!TextUtils.isEmpty(imageUrl)) {
            // The Thumbor URL requests the same width and height the avatar uses.
            val thumborBuilder = ThumborBuilder.create(imageUrl, false)
            thumborBuilder.setWidthDp(emailSize)
            thumborBuilder.setHeightDp(emailSize)
            val imageUrl = thumborBuilder.build()

            // The avatar is both the placeholder and the error image, so a failed load leaves it
            // in place.
            Picasso.get()
                .load(imageUrl)
                .placeholder(pictureDrawable!!).error(pictureDrawable)
                .into(imageView)
        }
    }

    fun loadCircularProfileImage(
        circularImageView: CircularImageView,
        userName: String,
        imageUrl: String?,
        size: Int
    ) {
        var pictureDrawable: Drawable? =
            UserProfileTextDrawable.create(circularImageView.context, userName, size, size)
        if (TextUtils.isEmpty(userName)
            || !userName.get(0).isLetter()
        ) pictureDrawable =
            circularImageView.context.resources.getDrawable(R.drawable.messanger_profile_img)
        circularImageView.setImageDrawable(pictureDrawable)
        // Same steps as loadProfileImage, targeting a CircularImageView.
        if (!TextUtils.isEmpty(imageUrl)) {
            val thumborBuilder = ThumborBuilder.create(imageUrl, false)
            thumborBuilder.setWidthDp(size)
            thumborBuilder.setHeightDp(size)
            val imageUrl = thumborBuilder.build()
            Picasso.get()
                .load(imageUrl)
                .placeholder(pictureDrawable!!).error(pictureDrawable)
                .into(circularImageView)
        }
    }

    fun loadCircleProfileImageWithDefaultSize(
        circleImageView: CircleImageView,
        userName: String,
        imageUrl: String?
    ) {

        val size = 45

        loadProfileImage(circleImageView, userName, imageUrl, size)
    }
}
