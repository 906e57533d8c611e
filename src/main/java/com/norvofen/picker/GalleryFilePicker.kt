package com.norvofen.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract

/**
 * Lets the user pick files of the picker's types with the system's document picker, starting at
 * its source, and hands the picked files' URIs to the listener.
 */
abstract class GalleryFilePicker {
    val code = 4211
    private var listener: PickerResultAdapter? = null

    abstract fun getMimes(): Array<String>

    abstract fun getPickerSource(): Uri

    fun start(activity: Activity, listener: PickerResultAdapter) {
        this.listener = listener
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, getMimes())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            .putExtra(DocumentsContract.EXTRA_INITIAL_URI, getPickerSource())
        activity.startActivityForResult(intent, code)
    }

    fun onActivityResult(activity: Activity, data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode != code || resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        val files = ArrayList<Uri>()
        val clip = data.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) {
                files.add(clip.getItemAt(i).uri)
            }
        } else {
            data.data?.let { files.add(it) }
        }
        listener?.onPickerFetchUriCompleted(files)
    }

    /** Told of the files the user picked. */
    open class PickerResultAdapter {
        open fun onPickerFetchUriCompleted(files: List<Uri>) {}
    }
}
