package com.norvofen.jyotish_call.messenger.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.norvofen.jyotish_call.R
import com.talvotra.media.AudioRecorder
import java.io.File

/**
 * The chat window's bottom bar: the text field with its send, sticker and attach buttons. A tap on
 * send hands the typed text to the window and clears the field; typing tells the peer the user is
 * composing. Holding the mic records an audio message (AudioRecorder), sent when the mic is let go.
 */
internal class ChatWindowBottomView(
    context: Context,
    view: View,
    private val listener: ChatBottomActionListener,
    private val activity: FragmentActivity
) {
    val editText: EditText = view.findViewById(R.id.chat_input)
    val recordingLayout: View = view.findViewById(R.id.recording_layout)
    var isRecordingLocked = false
    var currentRecording: String? = null
    private var audioRecorder: AudioRecorder? = null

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
        view.findViewById<View>(R.id.chat_mic).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onRecordingStarted()
                MotionEvent.ACTION_UP -> stopRecording(RecordingBehaviour.RELEASED, currentRecording)
                MotionEvent.ACTION_CANCEL -> stopRecording(RecordingBehaviour.CANCELED, currentRecording)
            }
            true
        }
    }

    /** Starts recording; the peer is told the user is composing. */
    fun onRecordingStarted() {
        val recorder = AudioRecorder(activity, object : AudioRecorder.AudioRecordingListener {
            override fun onRecordingUpdate(micStatus: Int) {}
            override fun onMaxDurationReached() = stopRecording(RecordingBehaviour.RELEASED, currentRecording)
        })
        currentRecording = recorder.startRecording()
        audioRecorder = recorder
        recordingLayout.visibility = View.VISIBLE
        listener.onMicClick()
    }

    fun cancelLockedRecording() {
        stopRecording(RecordingBehaviour.CANCELED, currentRecording)
    }

    /** Ends the recording: a released one is sent, a cancelled one deleted. */
    fun stopRecording(behaviour: RecordingBehaviour, recording: String?) {
        audioRecorder?.stopRecording() ?: return
        audioRecorder = null
        isRecordingLocked = false
        currentRecording = null
        recordingLayout.visibility = View.GONE
        listener.onCameraClick()
        if (recording == null) return
        if (behaviour == RecordingBehaviour.RELEASED) listener.onTextChanged(recording) else File(recording).delete()
    }
}
