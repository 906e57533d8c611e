package com.norvofen.jyotish_call.videocall.model

import android.widget.Chronometer
import androidx.appcompat.app.AppCompatActivity
import com.norvofen.jyotish_consult.model.Prescription
import com.norvofen.shareable_model.CallSession

/**
 * A snapshot of CallService's call (CallService.getCallModel) for the call screen.
 */
class CallModelClass(
    val state: CallState,
    val chronometer: Chronometer?,
    val connectionParameter: CallSession?,
    val callExtraInformation: String?,
    val markedPrescription: HashMap<String, Prescription>?,
    val receivedPrescription: String?,
    val ticketId: Long,
    val callControls: CallControls,
    val sku: String?,
    val productName: String?,
    val launchingClass: Class<AppCompatActivity?>?,
    val productId: String?,
    val waitingChronometer: Chronometer?,
    val isSupport: Boolean
)
