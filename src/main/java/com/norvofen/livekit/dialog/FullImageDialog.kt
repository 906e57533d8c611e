/*
 * Shows one image in a dialog using a bare ImageView that keeps the image's aspect ratio. Picasso
 * loads the image into it from the "url" argument; a missing or empty url leaves the view blank.
 */
package com.norvofen.livekit.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Picasso

/**
 * An attached document's image over the call, from the "url" argument.
 */
class FullImageDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(requireContext())
        image.adjustViewBounds = true
        arguments?.getString("url")?.takeIf { it.isNotEmpty() }?.let { Picasso.get().load(it).into(image) }
        return image
    }
}
