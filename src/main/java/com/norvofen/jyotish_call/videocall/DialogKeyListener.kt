package com.norvofen.jyotish_call.videocall

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/**
 * Back on a call's outcome dialog closes the dialog and the call screen under it.
 */
class DialogKeyListener(private val fragment: DialogFragment, private val dialog: Dialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event?.action != KeyEvent.ACTION_UP) {
            return false
        }
        dialog.dismiss()
        fragment.activity?.finish()
        return true
    }
}
