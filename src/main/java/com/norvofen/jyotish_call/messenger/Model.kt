/*
 * Defines shared string tags for sent and received message kinds and for call events, plus a file
 * size cap and integer codes for activity results and permission requests.
 */
package com.norvofen.jyotish_call.messenger

import androidx.annotation.Keep

/**
 * Each tag string here differs from every other, so any stored string maps back to exactly one
 * constant.
 */
@Keep const val AUDIO_SENT = "msg_audio_sent"
@Keep const val PHOTO_SENT = "msg_photo_sent"
@Keep const val TEXT_SENT = "msg_txt_sent"
@Keep const val STICKER_SENT = "msg_stikcer_sent"
@Keep const val VIDEO_SENT = "msg_video_sent"

@Keep const val AUDIO_RECEIVED = "msg_audio_received"
@Keep const val PHOTO_RECEIVED = "msg_photo_received"
@Keep const val TEXT_RECEIVED = "msg_txt_received"
@Keep const val STICKER_RECEIVED = "msg_sticker_received"
@Keep const val VIDEO_RECEIVED = "msg_video_received"

@Keep const val CALL_PLACED_AUDIO = "msg_call_placed_audio"
@Keep const val CALL_PLACED_VIDEO = "msg_call_placed_video"

@Keep const val CALL_INCOMING_AUDIO = "msg_incoming_call_audio"
@Keep const val CALL_INCOMING_VIDEO = "msg_incoming_call_video"

/**
 * The stored strings for answered calls contain "received", not "answered", so match on the
 * constant rather than on the wording.
 */
@Keep const val CALL_ANSWERED_AUDIO = "msg_call_received_audio"
@Keep const val CALL_ANSWERED_VIDEO = "msg_call_received_video"

@Keep const val CALL_CONNECTED_AUDIO = "msg_call_connected_audio"
@Keep const val CALL_CONNECTED_VIDEO = "msg_call_connected_video"

@Keep const val CALL_DROPPED = "msg_call_dropped"
@Keep const val CALL_SWITCH_TO_VIDEO = "msg_call_switch_to_video"



/**
 * 15 × 1024 × 1024 = 15,728,640 bytes, which is 15 MiB. The L suffix makes this constant a Long,
 * so it compares with Long byte counts without conversion.
 */
@Keep const val FILE_SIZE_LIMIT = 15 * 1024 * 1024L

/**
 * These codes mix decimal and hex literals. In decimal, in order, they are 219, 101, 200, 619,
 * 719, 819, 212, 313, 515, 496, 519 and 423: all distinct and all below 65536.
 */
@Keep const val SELECT_PICTURE = 219
@Keep const val PERMISSION_REQUEST_CAPTURE_PHOTO = 0x65



@Keep const val CAMERA_TAKE_REQUEST = 0xc8

@Keep const val SELECT_DOCUMENT = 619

@Keep const val SELECT_VIDEO = 719
@Keep const val SELECT_CONTACT = 819

@Keep const val PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 0xd4

@Keep const val PERMISSION_REQUEST_READ_STORAGE = 0x139
@Keep const val PERMISSION_REQUEST_TO_READ_CONTACTS = 0x203

@Keep const val PERMISSION_REQUEST_TO_RECORD_VOICE = 0x1f0

@Keep const val SELECT_AUDIO = 0x207

@Keep const val SEND_SHARED_DATA = 0x1a7
