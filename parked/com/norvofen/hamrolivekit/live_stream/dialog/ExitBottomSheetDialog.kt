/*
 * Shows the leave-dialog layout as a bottom sheet and passes taps on its close and leave buttons
 * to a listener supplied by the caller. The sheet does not dismiss itself, so the listener decides
 * what each tap leads to. A tap made before any listener is set does nothing.
 */
package com.norvofen.hamrolivekit.live_stream.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.hamrolivekit.databinding.LeaveDialogBinding

class ExitBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "TotalLiveCountDialogFragment "
    }

    private lateinit var binding: LeaveDialogBinding
    private var onLeaveDialogClickListner: OnLeaveDialogClickListner? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = LeaveDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            onLeaveDialogClickListner?.onCancel()
        }
        binding.leaveBtn.setOnClickListener {
            onLeaveDialogClickListner?.onLeave()
        }
    }

    /**
     * Each call replaces the previous listener. The listener can be set before or after the sheet
     * is shown, because the click handlers read the field at tap time.
     */
    fun setOnLeaveDialogClickListner(onLeaveDialogClickListner: OnLeaveDialogClickListner) {
        this.onLeaveDialogClickListner = onLeaveDialogClickListner
    }

}
