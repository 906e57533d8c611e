/*
 * Looks up the four thumbnail slots and three progress views of a story row once, when the holder
 * is created, so UserStoryRowComponent can bind them without searching the view tree again. The
 * non-null types require the inflated layout to contain every one of these ids.
 */
package com.norvofen.taligali.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class UserStoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val thumbnail1: ImageView = view.findViewById(R.id.thumbnail1)
    val thumbnail2: ImageView = view.findViewById(R.id.thumbnail2)
    val thumbnail3: ImageView = view.findViewById(R.id.thumbnail3)
    val thumbnail4: ImageView = view.findViewById(R.id.thumbnail4)
    val progress: ProgressBar = view.findViewById(R.id.progress)
    val progressLabel: TextView = view.findViewById(R.id.progress_label)
    val progressDescription: TextView = view.findViewById(R.id.progress_description)
}
