/*
 * Looks up the header's image, name text, camera button, pencil view and loader once per inflated
 * view, so ChatProfileHeaderRowComponent can rebind them without searching again.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.ui.CircleImageView

class ChatProfileHeaderViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    val userImage = view.findViewById<CircleImageView>(R.id.user_image)
    val userNameText = view.findViewById<TextView>(R.id.user_name)
    val cameraButton = view.findViewById<Button>(R.id.camara)
    val pencilView = view.findViewById<View>(R.id.pencil)
    val loader = view.findViewById<ProgressBar>(R.id.loader)
    companion object {
        const val ZERO_VALUE = 0
    }
}
