package com.norvofen.jyotish_call.messenger.ui

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.norvofen.jyotish_call.R

/**
 * The chat window's bottom bar: the text field with its send, sticker and attach buttons. A tap on
 * send hands the typed text to the window and clears the field; typing tells the peer the user is
 * composing. No recorder is in the tree, so the recording views stay hidden.
 */
internal class ChatWindowBottomView(
    context: Context,
    view: View,
    private val listener: ChatBottomActionListener,
    activity: FragmentActivity
) {
    val editText: EditText = view.findViewById(R.id.chat_input)
    val recordingLayout: View = view.findViewById(R.id.recording_layout)
    var isRecordingLocked = false
    var currentRecording: String? = null

    init {
        view.findViewById<View>(R.id.chat_send).setOnClickListener {
            listener.onMessageSent(editText.text.toString())
            editText.setText("")
        }
        view.findViewById<View>(R.id.chat_sticker).setOnClickListener { listener.onCloseClick() }
        view.findViewById<View>(R.id.chat_attach).setOnClickListener {
            listener.onAttachClick()
            listener.onEmojiClick(it)
        }
    }

    fun cancelLockedRecording() {
        stopRecording(RecordingBehaviour.CANCELED, currentRecording)
    }

    fun stopRecording(behaviour: RecordingBehaviour, recording: String?) {
        isRecordingLocked = false
        currentRecording = null
        recordingLayout.visibility = View.GONE
    }
}
