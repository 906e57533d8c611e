/*
 * Holds a subscription row and looks up its image view once, when the holder is created.
 */
package com.norvofen.cricket.components

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

class SubscriptionHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(R.id.image)
}
