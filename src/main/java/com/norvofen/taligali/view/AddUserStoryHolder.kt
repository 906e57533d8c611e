package com.norvofen.taligali.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The static "add your story" row. */
class AddUserStoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
