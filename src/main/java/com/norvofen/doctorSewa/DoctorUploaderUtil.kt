package com.norvofen.doctorSewa

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.sync.UploadListener
import com.norvofen.library.sync.UploadedFileResponse
import com.norvofen.miniapp.upload.DialogListener
import com.norvofen.miniapp.upload.FileUploadUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.net.URLConnection

/**
 * The doctor consultation's documents: picked or photographed through FileUploadUtil (its
 * permissions, gallery and camera), and uploaded to the tele-medicine backend's file store
 * ("file/upload", the "parewa.url" setting when set), which answers the file's token.
 */
class DoctorUploaderUtil {
    companion object {
        @get:JvmName("sharedInstance")
        val instance: DoctorUploaderUtil by lazy { DoctorUploaderUtil() }

        fun getInstance(): DoctorUploaderUtil = instance
    }

    private val files = FileUploadUtil.getInstance()

    /** Opens the app's settings when the user agrees to grant a refused permission there. */
    private fun settingsListener(activity: Activity) = object : DialogListener {
        override fun onYes() {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }

        override fun onNo() {}
    }

    fun onCapturePhotoPermission(activity: FragmentActivity): Boolean =
        files.onCapturePhotoPermission(activity, FileUploadUtil.PERMISSION_TO_CAPTURE_CAMARA, settingsListener(activity))

    fun onReadPermission(activity: FragmentActivity) = files.onReadPermission(activity, settingsListener(activity))

    fun selectFromGallery(activity: FragmentActivity) = files.selectFromGallery(activity)

    /** Asks whether to take a photo or pick one from the gallery. */
    fun chooseSource(context: Context, camera: () -> Unit, gallery: () -> Unit) {
        AlertDialog.Builder(context).setItems(arrayOf("Camera", "Gallery")) { _, which ->
            if (which == 0) camera() else gallery()
        }.show()
    }

    fun launchCamera(activity: FragmentActivity): File? = files.launchCamera(activity)

    fun getImagePath(data: Intent, activity: Activity): String? = files.getImagePath(data, activity)

    /** Uploads the file; the listener gets the backend's answer, or the status and body of a refusal. */
    suspend fun storeDoctorPhoto(url: String, file: File, path: String?, context: Context, listener: UploadListener) {
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg"
        val request = Request.Builder()
            .url((System.getProperty("parewa.url") ?: url) + "file/upload?name=" + Uri.encode(file.name))
            .post(File(path ?: file.path).asRequestBody(type.toMediaTypeOrNull()))
            .apply { files.getAccessToken()?.let { header("Authorization", "Bearer $it") } }
            .build()
        try {
            val (code, body) = withContext(Dispatchers.IO) {
                DownloadUtil.getClient().newCall(request).execute().use { it.code to it.body?.string() }
            }
            if (code == 200) {
                listener.onResponse(Gson().fromJson(body, UploadedFileResponse::class.java))
            } else {
                listener.onError(code, body, null)
            }
        } catch (e: IOException) {
            listener.onError(0, null, e.toString())
        }
    }
}
