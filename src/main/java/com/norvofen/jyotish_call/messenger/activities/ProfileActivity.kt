/*
 * Hosts ProfileFragment and handles the permission and image-pick steps of choosing a profile
 * photo. openImagePicker requests storage access when it is missing. onRequestPermissionsResult
 * then reopens the picker or, for the camera request, calls the fragment's pickProfilePhoto, and
 * any permission still missing leads to showPermissionRationale. A picked image returns through
 * onActivityResult, is resolved to a path and size-checked, then handed to the fragment.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.norvofen.R
import com.norvofen.hamrochat.utils.ChatConstant
import com.norvofen.jyotish_call.messenger.PERMISSION_REQUEST_CAPTURE_PHOTO
import com.norvofen.jyotish_call.messenger.PERMISSION_REQUEST_READ_STORAGE
import com.norvofen.jyotish_call.messenger.SELECT_PICTURE
import com.norvofen.jyotish_call.messenger.fragment.ProfileFragment
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.library.util.LanguageUtility

class ProfileActivity : ChatThemeActivity() {
    var profileFragment: ProfileFragment? = null
    /**
     * Shows the dialog only on API level M and above and only when the system wants a rationale
     * for the first listed permission; otherwise it returns without showing anything. OK goes to
     * RationaleClickListener with the list and both request codes.
     */
    fun showPermissionRationale(requestCode: Int, permissionList: ArrayList<String>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !shouldShowRequestPermissionRationale(
                permissionList[0]
            )
        ) {
            return
        }
        val message = LanguageUtility.getLocalizedString(this, R.string.message_permission_profile_setting)
        val listener = RationaleClickListener(this, permissionList, requestCode, defaultRequestCode)
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(LanguageUtility.getLocalizedString(this, R.string.alert_ok), listener)
            .setNegativeButton(LanguageUtility.getLocalizedString(this, R.string.label_cancel), null)
            .create().show()
    }

    fun openImagePicker() {
        // Only read storage is checked, but the whole ChatConstant.PERMISSION_TO_READ set is
        // requested; the picker opens on a later call from onRequestPermissionsResult once every
        // permission in that set is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, ChatConstant.PERMISSION_TO_READ,
                PERMISSION_REQUEST_READ_STORAGE
            )
            return
        }
        val getImageIntent = Intent(Intent.ACTION_PICK)
        getImageIntent.type = "image/*"
        // EXTRA_LOCAL_ONLY asks the picker for items already on the device.
        getImageIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        startActivityForResult(getImageIntent, SELECT_PICTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are ignored for every request code; any code other than SELECT_PICTURE
        // calls onPhotoSuccessfullyReceived on the fragment.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SELECT_PICTURE -> if (data == null) {
                    return
                } else {
                    var filePath =
                        ChatingUtils.getInstance().getFilePathFromIntent(this, data)
                    if (!filePath.isNullOrEmpty()) {
                        // A path failing the size limit stops here, and the fragment is not told.
                        if (!ChatingUtils.getInstance().isFileSizeWithinLimit(this, filePath)) {
                            return
                        }
                        profileFragment?.onPhotoSelected(filePath)
                    }
                }
                else -> profileFragment?.onPhotoSuccessfullyReceived()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_register)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.title = LanguageUtility.getLocalizedString(this, R.string.parewa_profile)
        }

        // The fragment is kept in the field so that permission and result callbacks can reach it;
        // until then those callbacks do nothing through the safe calls.
        val profileFragment = ProfileFragment()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_frame,
                profileFragment,
                "ProfileFragment"
            ).commit()
        this.profileFragment = profileFragment
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is not read: each branch rechecks every permission in its ChatConstant set
        // and collects the ones still missing. The two version checks together mean API level M or
        // later, so below M the list stays empty and the granted path runs directly.
        val permissionList: ArrayList<String> = ArrayList()
        when (requestCode) {
            PERMISSION_REQUEST_CAPTURE_PHOTO -> {
                for (permission in ChatConstant.PERMISSION_TO_CAPTURE_CAMARA) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionList.add(permission)
                    }
                }
                // Example: with one camera permission still denied, the list has one entry and the
                // rationale dialog may appear; with none missing, the fragment's photo flow
                // starts.
                if (permissionList.size > 0) {
                    showPermissionRationale(PERMISSION_REQUEST_CAPTURE_PHOTO, permissionList)
                } else {
                    profileFragment?.pickProfilePhoto()
                }
            }
            PERMISSION_REQUEST_READ_STORAGE -> {
                for (permission in ChatConstant.PERMISSION_TO_READ) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionList.add(permission)
                    }
                }
                if (permissionList.size > 0) {
                    showPermissionRationale(PERMISSION_REQUEST_READ_STORAGE, permissionList)
                } else {
                    openImagePicker()
                }
            }
        }
    }

    /**
     * Treats the toolbar up button as back and reports it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private const val defaultRequestCode = 0
    }
}
