/*
 * Caches a call log row's views, each looked up once by ID when the holder is built: the avatar,
 * the call status icon and text, the user name, and separate call and message buttons.
 * DEFAULT_TYPE gives the view type constant zero.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.norvofen.jyotish_call.R
import com.norvofen.library.ui.CircleImageView

class CallLogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val userImageView: CircleImageView = view.findViewById(R.id.user_image)
    val callStatusIcon: ImageView = view.findViewById(R.id.call_status_icon)
    val userNameView: TextView = view.findViewById(R.id.user_name)
    val callStatusText: TextView = view.findViewById(R.id.call_status_text)
    val callButton: MaterialButton = view.findViewById(R.id.icon)
    val messageButton: MaterialButton = view.findViewById(R.id.message_icon)

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
