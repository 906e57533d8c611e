/*
 * Copies an image into an app-owned folder, <external Pictures dir or internal files dir>/<app
 * name without spaces>/Image/sent. The copy is named from the current date and time.
 * getImageLocalPath first creates that folder and a .nomedia file in it. It then builds a
 * timestamped .jpg file there, copies the bytes with a channel transfer and returns the copy's
 * absolute path. The shared instance is created on first use through the companion's getInstance.
 */
package com.norvofen.doctorSewa

import android.content.Context
import android.os.Environment
import com.norvofen.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.Calendar

class DoctorLocalPathExtractor {
    /**
     * File(path) is built before any check, so a null path throws here. The result of mkdirs is
     * ignored.
     */
    private fun createFolderIfNotExist(path: String?) {
        val fileDir = File(path)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
    }

    private fun createNoMediaFile(rootPath: String) {
        val fileDir = File(rootPath)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        val noMediaFile = File(fileDir, ".nomedia")
        if (!noMediaFile.exists()) {
            try {
                // Opening and closing a FileWriter creates the empty .nomedia file.
                FileWriter(noMediaFile).use { fileWriter -> }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun getImageFile(path: String): File {
        return getFile(path, ".jpg")
    }

    /**
     * Returns a new File in path named from the current local date and time plus the extension,
     * creating path first if needed. The fields are not zero-padded: 5 March 2024 at 14:07:09.042
     * gives 5-3-2024-14-7-9-42.jpg.
     */
    fun getFile(path: String?, extension: String): File {
        val cal = Calendar.getInstance()
        // The timestamp uses the 24-hour HOUR_OF_DAY field. Two calls within the same
        // millisecond produce the same name and overwrite each other.
        val dateStr =
            cal[Calendar.DAY_OF_MONTH].toString() + "-" + (cal[Calendar.MONTH] + 1) + "-" + cal[Calendar.YEAR] + "-" + cal[Calendar.HOUR_OF_DAY] + "-" + cal[Calendar.MINUTE] + "-" + cal[Calendar.SECOND] + "-" + cal[Calendar.MILLISECOND]
        createFolderIfNotExist(path)
        return File(path, dateStr + extension)
    }

    /**
     * Builds <external Pictures dir or files dir>/<app_name with spaces
     * removed>/<folderName>/sent.
     */
    private fun getParentPath(context: Context, folderName: String): String {
        // getExternalFilesDir may return null, in which case the internal files directory is used.
        val rootForAppData =
            (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir).toString() + File.separator + context.resources.getString(
                R.string.app_name
            ).replace(" ", "") + File.separator + folderName
        return rootForAppData + File.separator + "sent"
    }

    fun getImageLocalPath(context: Context, imageFilePath: String): String {
        // The .nomedia file is placed in the "Image" folder the copy goes to.
        createNoMediaFile(getParentPath(context, "Image"))
        // Uses the same parent path as the line above, so the .nomedia file and the copied image
        // end up in the same sent directory.
        val imageFile = getImageFile(getParentPath(context, "Image"))
        copy(File(imageFilePath), imageFile)
        return imageFile.absolutePath
    }

    /**
     * Any exception, including a missing source, is printed and not rethrown. getImageLocalPath
     * therefore returns the destination path whether or not the copy succeeded.
     */
    fun copy(src: File?, dst: File?) {
        try {
            FileInputStream(src).use { inStream ->
                FileOutputStream(dst).use { outStream ->
                    val inChannel = inStream.channel
                    val outChannel = outStream.channel
                    // Transfers the source from offset 0 through its full size in a single call.
                    // use then closes both streams and their channels.
                    inChannel.transferTo(0, inChannel.size(), outChannel)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private var instance: DoctorLocalPathExtractor? = null
        /**
         * Creates the instance on the first call and returns that same instance on later calls.
         */
        fun getInstance(): DoctorLocalPathExtractor {
            if (instance == null) {
                instance = DoctorLocalPathExtractor()
            }
            return instance!!
        }
    }
}
