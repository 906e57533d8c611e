/*
 * Arrays of manifest permission names; @JvmField exposes each as a static field, so Java code
 * reads it without a getter.
 */
package com.norvofen.hamrochat.utils

import android.Manifest

/**
 * Permission sets the chat screens request together.
 */
object ChatConstant {

    @JvmField
    val PERMISSION_TO_READ = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmField
    val PERMISSION_TO_CAPTURE_CAMARA = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    /**
     * Same as PERMISSION_TO_CAPTURE_CAMARA plus WRITE_EXTERNAL_STORAGE.
     */
    @JvmField
    val PERMISSION_TO_CAPTURE_CAMARA_BELOW_Q = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    @JvmField
    val PERMISSION_TO_READ_CONTACT = arrayOf(Manifest.permission.READ_CONTACTS)

    /**
     * Video calls need the camera and the microphone; the audio call set below drops the camera.
     */
    @JvmField
    val PERMISSION_TO_MAKE_VIDEO_CALL = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    @JvmField
    val PERMISSION_TO_MAKE_AUDIO_CALL = arrayOf(Manifest.permission.RECORD_AUDIO)
}
