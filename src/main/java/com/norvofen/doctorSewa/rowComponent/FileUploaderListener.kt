/*
 * Declares two Serializable callbacks that start a photo capture or a gallery upload.
 */
package com.norvofen.doctorSewa.rowComponent

import java.io.Serializable

interface FileUploaderListener : Serializable {
    fun capturePhoto()
    fun galleryUpload()

}
