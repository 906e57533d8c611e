/*
 * Supplies a gallery picker with image, video and audio MIME types and the external images
 * collection as its source.
 */
package com.norvofen.picker

import android.net.Uri
import android.provider.MediaStore

class StoryContentPicker : GalleryFilePicker() {

    private val mimes = arrayOf("image/*", "video/*", "audio/*")

    private val pickerSource: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    override fun getMimes(): Array<String> {
        return mimes
    }

    override fun getPickerSource(): Uri {
        return pickerSource
    }

}
