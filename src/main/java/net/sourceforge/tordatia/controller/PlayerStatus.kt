package net.sourceforge.tordatia.controller

/**
 * Snapshot of the playback state that is handed to [MediaChangeListener]s.
 */
data class PlayerStatus(
        var totalItems: Int? = null,
        var queuePosition: Int? = null,
        var position: Long? = null,
        var isRecording: Boolean? = null,
        var isPlaying: Boolean? = null,
        var isPreparing: Boolean? = null,
        var isStreaming: Boolean? = null,
        var contentLength: Long? = null,
        var albumArt: String? = null,
        var album: String? = null,
        var artist: String? = null,
        var title: String? = null,
        var mediaUri: String? = null,
        var isRecordable: Boolean? = null
)
