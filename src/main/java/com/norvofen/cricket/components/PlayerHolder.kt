/*
 * Holds a player row and looks up its image, name and description views once; the non-null types
 * assume the layout has all three.
 */
package com.norvofen.cricket.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

class PlayerHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(R.id.image)
    val name: TextView = view.findViewById(R.id.name)
    val desc: TextView = view.findViewById(R.id.desc)
}
