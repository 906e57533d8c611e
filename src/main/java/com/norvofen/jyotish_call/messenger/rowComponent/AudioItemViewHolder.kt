/*
 * Looks up the audio row's name, duration and play-button views once, when the holder is built.
 * isPlaying is mutable state that the player listener toggles alongside the button icon;
 * DEFAULT_TYPE is zero.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.norvofen.jyotish_call.R

class AudioItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById(R.id.audio_name)
    val durationView: TextView = view.findViewById(R.id.duration)
    val playButton: MaterialButton = view.findViewById(R.id.play)

    var isPlaying: Boolean = false

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
