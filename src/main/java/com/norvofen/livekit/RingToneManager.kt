/*
 * Wraps one ToneGenerator on the voice-call stream at volume 80. init creates it and release frees
 * it, and calling init again frees the old generator first. If creation fails, the generator stays
 * null and every play call does nothing. Each tone plays for 300 ms.
 */
package com.norvofen.livekit

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/** Plays the short tones of the call: someone joining, someone leaving. */
class RingToneManager {
    enum class Tone(val toneType: Int) {
        NEW_JOINING(ToneGenerator.TONE_PROP_ACK),
        LEAVING(ToneGenerator.TONE_PROP_NACK)
    }

    private var toneGenerator: ToneGenerator? = null

    fun init(context: Context) {
        toneGenerator?.release()
        toneGenerator = runCatching { ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80) }.getOrNull()
    }

    fun startRingOneTime(tone: Tone) {
        toneGenerator?.startTone(tone.toneType, 300)
    }

    fun release() {
        toneGenerator?.release()
        toneGenerator = null
    }
}
