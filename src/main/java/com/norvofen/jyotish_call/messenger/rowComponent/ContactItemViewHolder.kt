/*
 * Looks up the contact row's child views once per holder. The image, name and status views are
 * found in init, and the three action buttons through property initializers, which Kotlin runs
 * after that init block in declaration order. The button properties have non-null types, so a
 * layout missing one of those ids fails when the holder is built.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norvofen.jyotish_call.R
import com.norvofen.library.ui.CircleImageView

class ContactItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val userImageView: CircleImageView
    val userNameView: TextView
    val statusView: TextView

    init {
        userImageView = view.findViewById(R.id.user_image)
        userNameView = view.findViewById(R.id.user_name)
        statusView = view.findViewById(R.id.status)
        view.findViewById<EditText>(R.id.socketId)
        view.findViewById<Button>(R.id.receiver)
        view.findViewById<Button>(R.id.cancel)
    }

    val videoIconButton: MaterialButton = view.findViewById(R.id.video_icon)
    val callIconButton:MaterialButton  = view.findViewById(R.id.call_icon)
    val inviteButton:MaterialButton = view.findViewById(R.id.invite)

    companion object {
        const val defaultValue = 0
    }
}
