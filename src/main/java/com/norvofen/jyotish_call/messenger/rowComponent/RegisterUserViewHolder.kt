/*
 * Loads one user's circular profile image into the row's icon view, passing the name and image
 * string together with the fixed value 42 to ChatUtil.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.call.views.CircularImageView
import com.norvofen.jyotish_call.messenger.utils.ChatUtil

class RegisterUserViewHolder(view: View) : RecyclerView.ViewHolder(view){


    val     userImage: CircularImageView                   = view.findViewById(R.id.user)



    fun bind(items: RegisteredUsers ){

        ChatUtil.loadCircularProfileImage(this.userImage,items.name, items.image,42)


    }
}
