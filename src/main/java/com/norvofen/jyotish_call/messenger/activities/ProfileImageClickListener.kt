/*
 * Opens the chat peer's profile image full screen when the peer has one, with a shared-element
 * transition from the tapped avatar.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import com.norvofen.library.ui.CircleImageView

internal class ProfileImageClickListener(private val activity: ChatActivity, private val imageView: CircleImageView) : View.OnClickListener {

    override fun onClick(view: View) {
        // A missing peer, a null image or an empty image string makes the tap do nothing.
        if (activity.peer?.userImage == null ||
                activity.peer?.userImage?.isEmpty()!!) {
            return
        }

        val intent = Intent(activity, FullImageActvity::class.java)
        intent.putExtra("path", activity.peer?.userImage)
        intent.putExtra("isUrl", true)

        // Setup shared animation
        val animation = ActivityOptions.makeSceneTransitionAnimation(activity,
                imageView, "image")

        // Passing the options bundle is what plays the shared "image" transition.
        activity.startActivity(intent, animation.toBundle())
    }

}
