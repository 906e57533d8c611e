/*
 * Finds the image for a row view. It uses the view itself if it is an ImageView. Otherwise it
 * takes a ViewGroup's first child when that child is one, else null.
 */
package com.norvofen.jyotish_call.messenger.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class UserImageHolder(view: View?) {
    val imageView: ImageView?

    init {
        var possibleImageView = view
        if (possibleImageView !is ImageView) {
            if (view is ViewGroup) {
                possibleImageView = view.getChildAt(0)
                if (possibleImageView !is ImageView) possibleImageView = null
            } else {
                possibleImageView = null
            }
        }
        // A null view, or a non-group that isn't an ImageView, leaves imageView null.
        imageView = possibleImageView as ImageView?
    }
}
