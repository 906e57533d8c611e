/*
 * Callback through which an AudioModel selection is reported.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import com.norvofen.jyotish_call.messenger.AudioModel

interface AudioItemListener {
    fun onAudioSelected(audioModel: AudioModel)
}
