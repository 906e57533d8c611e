/*
 * Shows a non-cancelable bottom sheet with a progress bar for one story's upload, driven by local
 * broadcasts. The key passed to the constructor is stored in the fragment arguments, and the
 * receiver compares each broadcast's storyKey extra against it. The receiver is registered in
 * onResume and removed in onPause, so updates arrive only while the sheet is in the foreground,
 * after onCreateView has bound progressBar.
 */
package com.norvofen.taligali

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.R

class UserStoryUploadPopup(key: String = "") : BottomSheetDialogFragment() {


    /**
     * Read from arguments rather than the constructor parameter; the !! throws if the arguments
     * hold no storyKey string.
     */
    val key: String
        get() = arguments?.getString("storyKey")!!

    private val uploadStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts for other stories are dropped, including any that carry no storyKey
            // extra.
            if (intent?.getStringExtra("storyKey") != this@UserStoryUploadPopup.key) {
                return
            }
            when (intent.action) {
                UserStoryUploadCompanion.ACTION_UPLOAD_SERVICE_UPLOADING -> {
                    // A missing progress extra defaults to -1, which makes the bar indeterminate;
                    // a value of 40 shows a determinate bar at 40.
                    val progress = intent.getIntExtra("progress", -1)
                    showUploadProgress(progress)
                }

            }
        }
    }

    private fun showUploadProgress(uploadProgress: Int) {
        if (uploadProgress == -1) {
            progressBar.let {
                it.isIndeterminate = true
            }
        } else {
            progressBar.let {
                it.isIndeterminate = false
                it.progress = uploadProgress
            }
        }
    }

    /**
     * Assigned in onCreateView; it is read only from the receiver, which is registered after the
     * view exists.
     */
    lateinit var progressBar: ProgressBar

    init {
        val bundle = Bundle()
        // Storing the key in arguments lets the key getter read it back from the bundle.
        bundle.putString("storyKey", key)
        arguments = bundle
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(context!!, theme) {
            /**
             * Back is forwarded to the hosting activity instead of dismissing the sheet, so the
             * activity decides what happens.
             */
            override fun onBackPressed() {
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_gt_user_stories_upload_status, container, false)
        progressBar = view.findViewById(R.id.user_story_popup_progress)
        return view
    }


    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(uploadStatusReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(context!!).registerReceiver(
            uploadStatusReceiver, IntentFilter(UserStoryUploadCompanion.ACTION_UPLOAD_SERVICE_UPLOADING)
        )
    }

}
