/*
 * Lets the user pick an image from the gallery or take one with the camera, after checking and
 * requesting the runtime permissions that the running API level needs. selectFromGallery and
 * launchCamera first call the private requestPermissions helper. If that helper sends a system
 * permission request, they stop without starting anything, so the caller must retry once the grant
 * arrives. When the permissions are already held, an Intent is started for result with
 * SELECT_PICTURE or CAMERA_TAKE_REQUEST, and the host activity receives that result.
 * onCapturePhotoPermission, onGalleryPermission and onReadPermission look at the denial state and
 * show dialogs that report the user's choice through a DialogListener.
 */
package com.norvofen.miniapp.upload

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.safedk.android.utils.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploadUtil {
    companion object {
        /**
         * Backing field for getInstance. It is created on the first call and reused after that.
         */
        private var instance: FileUploadUtil? = null

        /**
         * Request code the camera capture is started with. The host activity's onActivityResult
         * sees this value when the photo has been taken.
         */
        @Keep
        const val CAMERA_TAKE_REQUEST: Int = 200

        /**
         * Request code for the gallery pick, returned to the host activity with the chosen image's
         * Uri in the result data.
         */
        @Keep
        const val SELECT_PICTURE: Int = 449

        /**
         * Camera permission set used on API 29 to 32, where storage reads still go through
         * READ_EXTERNAL_STORAGE.
         */
        @Keep
        val PERMISSION_TO_CAPTURE_CAMARA: Array<String> =
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

        /**
         * Camera permission set below API 29, which also needs WRITE_EXTERNAL_STORAGE because the
         * photo is written to the public Pictures directory.
         */
        @Keep
        val PERMISSION_TO_CAPTURE_CAMARA_BELOW_Q: Array<String> =
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )

        @Keep
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        val PERMISSION_TO_READ_ABOVE_T: Array<String> = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

        @Keep
        val PERMISSION_TO_READ: Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

        /**
         * Built from the first entry of PERMISSION_TO_READ_ABOVE_T, so it holds CAMERA plus
         * READ_MEDIA_IMAGES.
         */
        @Keep
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        val PERMISSION_TO_CAPTURE_CAMERA_ABOVE_T: Array<String> = arrayOf(Manifest.permission.CAMERA, PERMISSION_TO_READ_ABOVE_T.first())

        @Keep
        const val DOCTOR_PHOTO = "Doctor"

        /**
         * Request code that onRequestPermissionsResult sees for storage or media read requests.
         * askForDeclinedPermission also uses it to pick its dialog texts.
         */
        @Keep
        const val PERMISSION_REQUEST_READ_STORAGE = 313

        /**
         * Request code for camera permission requests, shared by every capture path and by the
         * capture rationale dialog.
         */
        @Keep
        const val PERMISSION_REQUEST_CAPTURE_PHOTO = 148

        /**
         * Lazily creates the single shared instance on first use and returns the same object after
         * that.
         */
        fun getInstance(): FileUploadUtil {
            if (instance == null) {
                instance = FileUploadUtil()
            }
            return instance!!
        }

        @JvmStatic
        fun startActivityForResultLogged(
            activity: ComponentActivity,
            intent: Intent?,
            code: Int
        ) {
            // Logs the call before delegating. A null intent is then dropped, so nothing is
            // started and no result ever arrives for that code.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) return
            activity.startActivityForResult(intent, code)
        }
    }

    /**
     * Returns true when a read request was just sent, meaning the caller must wait for the
     * permission result. On API 33 and later it asks for READ_MEDIA_IMAGES, and below that for
     * READ_EXTERNAL_STORAGE.
     */
    private fun askForReadPermission(activity: FragmentActivity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(activity, PERMISSION_TO_READ_ABOVE_T, PERMISSION_REQUEST_READ_STORAGE)
        } else {
            requestPermissions(activity, PERMISSION_TO_READ, PERMISSION_REQUEST_READ_STORAGE)
        }
    }

    /**
     * Only acts when the system says a rationale should be shown for the first rejected
     * permission. Otherwise it returns without showing anything or asking again. The title and
     * message are picked by the request code, with generic texts for any other code.
     */
    private fun askForDeclinedPermission(
        permissionsRejected: MutableList<String>,
        permissionCallBackIntent: Int,
        activity: Activity,
        listener: DialogListener? = null
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            activity.shouldShowRequestPermissionRationale(permissionsRejected[0])
        ) {
            // Need Rationale
            var message = "Permission is required to use this feature."

            when (permissionCallBackIntent) {
                PERMISSION_REQUEST_CAPTURE_PHOTO -> {
                    message = "Camera or Storage permission is required to use this feature."
                }

                PERMISSION_REQUEST_READ_STORAGE -> {
                    message = "Storage permission is required to use this feature."
                }
            }

            var heading = "Permission"

            when (permissionCallBackIntent) {
                PERMISSION_REQUEST_CAPTURE_PHOTO -> {
                    heading = "Camera or Storage Permission"
                }

                PERMISSION_REQUEST_READ_STORAGE -> {
                    heading = "Storage Permission"
                }
            }

            // OK asks again for all rejected permissions with the same request code, so the host's
            // onRequestPermissionsResult receives the outcome. Cancel calls listener.onNo only
            // when a listener was passed in.
            showMessageOKCancel(heading,
                message,
                DialogInterface.OnClickListener { _, _ ->
                    activity.requestPermissions(
                        permissionsRejected.toTypedArray(),
                        permissionCallBackIntent
                    )
                },
                DialogInterface.OnClickListener { _, _ ->
                    listener?.onNo()
                }, activity
            )
            return
        }
    }

    /**
     * Returns false when both READ_EXTERNAL_STORAGE and CAMERA are granted. Otherwise it requests
     * PERMISSION_TO_CAPTURE_CAMARA and returns true, so callers can stop until the result arrives.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private fun askLaunchCamaraPermission(activity: FragmentActivity): Boolean {
        if (ContextCompat.checkSelfPermission(activity.baseContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity.baseContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        ActivityCompat.requestPermissions(activity, PERMISSION_TO_CAPTURE_CAMARA, PERMISSION_REQUEST_CAPTURE_PHOTO)
        return true
    }

    /**
     * Same contract as askLaunchCamaraPermission, but it checks READ_MEDIA_IMAGES in place of
     * READ_EXTERNAL_STORAGE on API 33 and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private fun askLaunchCamaraPermissionForTiramasu(activity: FragmentActivity): Boolean {
        if (ContextCompat.checkSelfPermission(activity.baseContext, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity.baseContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        ActivityCompat.requestPermissions(activity, PERMISSION_TO_CAPTURE_CAMERA_ABOVE_T, PERMISSION_REQUEST_CAPTURE_PHOTO)
        return true
    }

    private fun askLaunchCamaraPermissions(activity: FragmentActivity): Boolean {
        if (ContextCompat.checkSelfPermission(activity.baseContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity.baseContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity.baseContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        ActivityCompat.requestPermissions(activity, PERMISSION_TO_CAPTURE_CAMARA_BELOW_Q, PERMISSION_REQUEST_CAPTURE_PHOTO)
        return true
    }

    @Throws(Exception::class)
    suspend fun getAccessToken(): String? = withContext(Dispatchers.IO) {
        val user = FirebaseAuth.getInstance().currentUser ?: return@withContext null
        Tasks.await(user.getIdToken(false)).token
    }

    /**
     * Returns true only when every listed permission is already granted. If any are missing it
     * returns false and shows one of two dialogs, depending on rationaleGranted.
     */
    fun onCapturePhotoPermission(activity: FragmentActivity, permissions: Array<String>, listener: DialogListener) : Boolean {
        var granted = true
        val permissionToAsk: MutableList<String> = ArrayList()
        var rationaleGranted = true
        for (permission in permissions) {
            if (!hasPermission(
                    permission,
                    activity
                )
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Overwritten on each missing permission, so only the last missing one decides
                    // which dialog is shown. For example, if CAMERA is missing with rationale true
                    // and READ_MEDIA_IMAGES is granted, this stays true and the rationale path is
                    // taken.
                    rationaleGranted = activity.shouldShowRequestPermissionRationale(permission)
                }
                permissionToAsk.add(permission)
            }
        }

        // Shows a dialog whose Enable and Cancel buttons go straight to the listener, and asks for
        // nothing itself.
        if (!rationaleGranted) {
            showDialog(
                activity,
                "Camera or Storage Permission",
                "Camera or Storage permission is required to use this feature. Please allow Contact permission from Settings.",
                listener
            )
            return false
        }

        // At least one permission is missing and its rationale may be shown, so the OK/Cancel
        // explanation dialog can ask again with the capture request code.
        if (permissionToAsk.size > 0) {
            askForDeclinedPermission(permissionToAsk, PERMISSION_REQUEST_CAPTURE_PHOTO, activity, listener)
            granted = false
        }

        return granted
    }

    /**
     * Same flow as onCapturePhotoPermission, but with storage texts and
     * PERMISSION_REQUEST_READ_STORAGE, so results go to the storage request code.
     */
    fun onGalleryPermission(activity: FragmentActivity, permissions: Array<String>, listener: DialogListener) : Boolean {
        var granted = true
        val permissionToAsk: MutableList<String> = ArrayList()
        var rationaleGranted = true
        for (permission in permissions) {
            if (!hasPermission(
                    permission,
                    activity
                )
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    rationaleGranted = activity.shouldShowRequestPermissionRationale(permission)
                }
                permissionToAsk.add(permission)
            }
        }

        if (!rationaleGranted) {
            showDialog(
                activity,
                "Storage Permission",
                "Storage permission is required to use this feature. Please allow Contact permission from Settings.",
                listener
            )
            return false
        }

        if (permissionToAsk.size > 0) {
            askForDeclinedPermission(permissionToAsk, PERMISSION_REQUEST_READ_STORAGE, activity, listener)
            granted = false
        }

        return granted
    }

    /**
     * Checks READ_MEDIA_IMAGES from API 33 and READ_EXTERNAL_STORAGE below it, and opens the gallery directly when nothing is missing. No
     * listener is passed on to askForDeclinedPermission, so Cancel there has no callback.
     */
    fun onReadPermission(activity: FragmentActivity, listener: DialogListener) {
        val listOfPermissionsNeeded: MutableList<String> = ArrayList()
        var rationaleGranted = true
        // The permission list is chosen by API level to match askForReadPermission:
        // READ_MEDIA_IMAGES from 33, READ_EXTERNAL_STORAGE below that.
        for (permission in if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PERMISSION_TO_READ_ABOVE_T else PERMISSION_TO_READ) {
            if (!hasPermission(
                    permission,
                    activity
                )
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    rationaleGranted = activity.shouldShowRequestPermissionRationale(permission)
                }
                listOfPermissionsNeeded.add(permission)
            }
        }

        if (!rationaleGranted) {
            showDialog(
                activity,
                "Storage Permission",
                "Storage permission is required to use this feature. Please allow Contact permission from Settings.",
                listener
            )
        } else {
            if (listOfPermissionsNeeded.size > 0) {
                askForDeclinedPermission(listOfPermissionsNeeded, PERMISSION_REQUEST_READ_STORAGE, activity)
            } else {
                // Nothing is missing here, but selectFromGallery still runs its own permission
                // check before it starts the picker.
                selectFromGallery(activity)
            }
        }
    }

    /**
     * Before API 23, permissions are granted at install time, so this reports every permission as
     * held.
     */
    private fun hasPermission(permission: String, activity: Activity): Boolean {
        if (canAskPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            }
        }
        return true
    }

    private fun canAskPermission(): Boolean {
        // True from API 23 (Marshmallow) onward, the first level with runtime permissions.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
    }

    private fun showDialog(
        activity: Context,
        heading: String, message: String, listener: DialogListener
    ) {

        // Not cancelable, so the dialog can only close through a button, and the listener always
        // gets exactly one of onYes or onNo.
        AlertDialog.Builder(activity)
            .setTitle(heading).setMessage(
                message
            ).setCancelable(false).setPositiveButton(
                "Enable"
            ) { _, _ -> listener.onYes() }
            .setNegativeButton("Cancel") { _, _ -> listener.onNo() }
            .create().show()
    }

    private fun showMessageOKCancel(
        heading: String,
        message: String,
        okListener: DialogInterface.OnClickListener,
        cancelListener: DialogInterface.OnClickListener,
        activity: Activity
    ) {
        AlertDialog.Builder(activity)
            .setTitle(heading)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", cancelListener)
            .setCancelable(false)
            .create()
            .show()
    }

    fun selectFromGallery(activity: FragmentActivity) {
        // Returns at once when a read request was just sent. The picker only opens once the
        // permission is already held.
        if (askForReadPermission(activity)) return


        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
        FileUploadUtil.startActivityForResultLogged(activity, intent, SELECT_PICTURE)
    }

    private fun isCallOnGoing(activity: FragmentActivity): Boolean {
        return false
    }

    /**
     * Returns the file the camera app will write into, and the caller must keep it to read the
     * photo when CAMERA_TAKE_REQUEST comes back. Returns null when there is no camera, when a
     * permission request was just sent, or when no file could be prepared.
     */
    fun launchCamera(activity: FragmentActivity): File? {
        val pair = getFileIntent(activity)
        if (pair?.first != null && pair.second != null) {
            val myFile: File? = pair.second
            val captureView: Intent = pair.first!!
            startActivityForResultLogged(activity, captureView, CAMERA_TAKE_REQUEST)
            return myFile
        }
        return null
    }

    /**
     * Order matters: hardware check, then permissions, then file creation, so no file or
     * MediaStore row is made while a permission request is pending. A null result means stop, and
     * Pair(null, null) means no target file.
     */
    private fun getFileIntent(activity: FragmentActivity): Pair<Intent?, File?>? {
        val context = activity.baseContext
        if (!checkCameraExists(activity))
            return null

        if (isCallOnGoing(activity))
            return null

        // Permission sets by level: 33 and up CAMERA plus READ_MEDIA_IMAGES, 29 to 32 CAMERA plus
        // READ_EXTERNAL_STORAGE, below 29 WRITE_EXTERNAL_STORAGE is added.
        if (Build.VERSION.SDK_INT >= 33) {
            if (requestPermissions(activity, PERMISSION_TO_CAPTURE_CAMERA_ABOVE_T, PERMISSION_REQUEST_CAPTURE_PHOTO)){
                return null
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (requestPermissions(activity, PERMISSION_TO_CAPTURE_CAMARA, PERMISSION_REQUEST_CAPTURE_PHOTO)){
                return null
            }
        } else {
            if (requestPermissions(activity, PERMISSION_TO_CAPTURE_CAMARA_BELOW_Q, PERMISSION_REQUEST_CAPTURE_PHOTO)){
                return null
            }
        }
        // API 29 exactly writes into the app-specific DCIM directory through getIntentForQ. API 30
        // and up uses a MediaStore entry, and anything below 29 uses the public Pictures
        // directory.
        if (Build.VERSION.SDK_INT == 29) {
            return getIntentForQ(activity)
        }
        val file: File? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getFile(activity)
        } else {
            getFileBelowQ()
        }
        return if (file != null) {
            // The authority must equal a FileProvider declared in the manifest as
            // "<package>.provider", or getUriForFile throws IllegalArgumentException.
            val photoURI: Uri =
                FileProvider.getUriForFile(
                    context,
                    "${activity.getApplicationContext().getPackageName()}.provider",
                    file
                )
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // Read and write grants let the camera app write the image through the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            Pair(intent, file)
        } else {
            Pair(null, null)
        }
    }

    /**
     * Wraps getImage's content Uri in a capture intent and pairs it with the backing file.
     */
    private fun getIntentForQ(activity: FragmentActivity): Pair<Intent, File>? {
        val values = getImage(activity)
        return if (values.first != null && values.second != null) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, values.first)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            Pair(intent, values.second)
        } else {
            null
        }
    }

    /**
     * Uses the app-specific external DCIM directory and a millisecond timestamp name such as
     * 1700000000000.jpg. Any existing file with that name is removed and an empty one created, so
     * the camera writes into a fresh file.
     */
    private fun getImage(activity: FragmentActivity): Pair<Uri, File> {
        val folder = File("${activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)}")
        folder.mkdirs()
        // image name
        val file: File = File(folder, System.currentTimeMillis().toString() + ".jpg")
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        val contentUri: Uri =
            FileProvider.getUriForFile(
                activity.baseContext,
                "${activity.getApplicationContext().getPackageName()}.provider",
                file
            )


        return   Pair(contentUri, file)
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private fun getFile(activity: FragmentActivity): File? {
        val folder = Environment.DIRECTORY_PICTURES
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis().toString() + ".jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
        values.put(
            MediaStore.Images.Media.RELATIVE_PATH,
            folder + File.separator
        )
        val uri = activity.getContentResolver()
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val path = getPath(uri, activity)
        path?.let {
            // Opens and closes a read-write descriptor on the new entry before returning the File
            // built from its path.
            activity.getContentResolver().openFileDescriptor(uri!!, "rw")?.close()
            return File(it)
        }

        return null
    }

    private fun checkCameraExists(activity: FragmentActivity): Boolean {
        // FEATURE_CAMERA_ANY is true for a front, back or external camera. When none exists a
        // short toast is shown and the caller gets false.
        val result: Boolean = activity.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        if (!result) {
            Toast.makeText(
                activity.baseContext,
                "Sorry, your device doesn't support camara",
                Toast.LENGTH_SHORT
            )
                .show()
        }

        return result
    }

    /**
     * Resolves a gallery result Uri to a filesystem path through the DATA column. Returns null
     * when the intent has no data or the cursor is null, and "" when the query or read throws, for
     * example on an empty cursor or a missing column.
     */
    fun getImagePath(data: Intent, activity: Activity): String? {
        var imagePath: String? = null
        if (data.data == null) return null
        val selectedImage: Uri = data.data!!
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        try {
            cursor = activity.contentResolver
                .query(selectedImage, filePathColumn, null, null, null)
            cursor?.moveToFirst()
            // A null cursor gives index 0, but imagePath still ends up null because getString is
            // never reached.
            val columnIndex = cursor?.getColumnIndex(filePathColumn[0]) ?: 0
            imagePath = cursor?.getString(columnIndex)
        } catch (e: Exception) {
            return ""
        } finally {
            cursor?.close()
        }

        return imagePath
    }

    /**
     * Shows PermissionDialogFragment under a fixed tag. Any earlier fragment with that tag is
     * removed in the same transaction, so only one copy is ever shown.
     */
    private fun  openPermissionRequiredDialog(
        message: String, activity: FragmentActivity
    ) {
        val dialogTransaction: FragmentTransaction =
            activity.supportFragmentManager.beginTransaction()
        val prev: Fragment? =
            activity.supportFragmentManager.findFragmentByTag("PermissionDialogFragment")
        if (prev != null) {
            dialogTransaction.remove(prev)
        }
        try {
            val dialogFragment = PermissionDialogFragment.getInstance(
                message, object : PermissionAPI {
                    override fun showSettingForPermission() {
                        // Opens this app's details page in system Settings, where the user can
                        // grant permissions that can no longer be asked for in-app.
                        startActivityForResultLogged(activity, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", activity.baseContext.packageName, null)
                        }, 0)
                    }

                    override fun onDismiss() {
                        // nothing to do
                    }
                }
            )
            dialogFragment.show(
                dialogTransaction, "PermissionDialogFragment"
            )
        } catch (ignored: Exception) {
        }
    }

    private fun getFileBelowQ(): File? {
        // Only builds a timestamped path in the public Pictures directory. The file itself is
        // created later by the camera app through the FileProvider Uri.
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + System.currentTimeMillis() + ".jpg")
    }

    /**
     * Returns the DATA column of the first row. It returns null for a null Uri, a null cursor or
     * any exception. use closes the cursor even on the early return.
     */
    private fun getPath(uri: Uri?, activity: FragmentActivity): String? {
        val MEDIA_DATA = arrayOf(MediaStore.Images.Media.DATA)
        uri?.let { myUri ->
            try {
                activity.contentResolver.query(myUri, MEDIA_DATA, null, null, null)?.use {
                    it.moveToFirst()
                    return it.getString(it.getColumnIndex(MEDIA_DATA[0]))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all are
     * granted. For example, 0 + -1 = -1 triggers a request. Returns true when a request was sent
     * and false when all were already held.
     */
    private fun requestPermissions(activity: FragmentActivity,  permissions: Array<String>, requestCode: Int) : Boolean {
        var shouldRequest = 0
        permissions.forEach {
            shouldRequest += ContextCompat.checkSelfPermission(activity, it)
        }
        if (shouldRequest != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
            return true
        } else {
            return false
        }
    }
}
