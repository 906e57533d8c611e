/*
 * Shows the calling screen for a CallSession passed in the fragment arguments and forwards user
 * actions to the host activity, which must implement OnCallingEvents. onViewCreated fills in the
 * peer's name, the avatar and the product name. For sessions whose user type is not END_USER, it
 * then either reports an already answered call or shows a pulsing accept button. The host owns the
 * call timer and pushes state changes in through updateCallingText. The disconnect button only
 * asks the host to cancel.
 */
package com.norvofen.jyotish_call.videocall

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.startPulseAnimation
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.shareable_model.CallSession
import com.norvofen.jyotish_call.videocall.model.CallState
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class CallingFragment : BaseFragment() {
    /**
     * Callbacks the host activity supplies; the Chronometer belongs to the host, and this fragment
     * only stops and resets it.
     */
    interface OnCallingEvents {
        fun onCallAnswered()
        fun onCallEnded()
        fun showCallMessage(message: String, shouldAppend: Boolean)
        fun getCallTimer(): Chronometer?
        fun setCallTimer(chronometer: Chronometer?)
        fun onCancel()
    }

    private var listener: OnCallingEvents? = null
    private var acceptButton: MaterialButton? = null
    private var cancelText: TextView? = null
    private var disconnectButton: MaterialButton? = null
    private var callSession: CallSession? = null
    private var callingStatus: TextView? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the activity does not implement OnCallingEvents,
        // so every host must implement it.
        listener = activity as OnCallingEvents
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.parewa_fragment_jyotish_calling_page, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val jyotisNameText: TextView = view.findViewById(R.id.jyotish_name)
        val jyotisPicture: CircleImageView = view.findViewById(R.id.jyotish_image)
        val productNameTextView: TextView = view.findViewById(R.id.product_name)
        productNameTextView.text = arguments?.getString("product_name")
        callSession = arguments?.getSerializable("call_session") as CallSession?
        if (callSession == null) {
            listener?.showCallMessage("", false)
            return
        }
        // A 120 by 120 text drawable built from the peer's display name; it serves as the Picasso
        // placeholder and error image, and as the avatar when there is no photo URL.
        val textDrawable = UserProfileTextDrawable.create(
            requireContext(), callSession?.peer?.displayName, 120, 120
        )
        if (!TextUtils.isEmpty(callSession?.peer?.photo_url)) {
            callSession?.let {
                // The photo URL is run through ThumborBuilder to request a 120 by 120 pixel image
                // that matches the text drawable's size.
                val url = ThumborBuilder.create(it.peer?.photo_url, false).setWidthPx(120).setHeightPx(
                    120
                ).build()
                Picasso.get().load(url).placeholder(textDrawable).error(textDrawable).into(
                    jyotisPicture
                )
            }
        } else {
            jyotisPicture.setImageDrawable(textDrawable)
        }
        jyotisNameText.text = if (callSession?.peer?.displayName != null) callSession?.peer?.displayName else ""
        if (arguments?.getString("product_name") != null) {
            productNameTextView.text = arguments?.getString("product_name")
        }
        disconnectButton = view.findViewById(R.id.button_call_disconnect)
        cancelText = view.findViewById(R.id.cancal_text)
        callingStatus = view.findViewById(R.id.calling_status)
        // The avatar keeps pulsing while the call is pending.
        jyotisPicture.startPulseAnimation(310)
        acceptButton = view.findViewById(R.id.button_call_accept)
        callSession?.let { session ->
            if (CallSession.UserType.END_USER != session.userType) {
                // When the arguments mark the call as already answered, the host is told at once
                // and the accept button stays hidden.
                if (arguments?.getBoolean("call_answered") == true) {
                    listener?.onCallAnswered()
                } else {
                    acceptButton?.setVisibility(View.VISIBLE)
                    view.findViewById<View>(R.id.accept_text)
                        .setVisibility(View.VISIBLE)
                    acceptButton?.startPulseAnimation(310)
                    acceptButton?.setOnClickListener {
                        // The host's timer is stopped and rebased to the current elapsed realtime,
                        // and its text is set to "00:00", so any later start counts from the
                        // moment of answering.
                        listener?.getCallTimer()?.stop()
                        listener?.getCallTimer()?.base = SystemClock.elapsedRealtime()
                        listener?.getCallTimer()?.text = "00:00"
                        // INVISIBLE rather than GONE keeps the button's space in the layout, so
                        // the surrounding views do not shift.
                        acceptButton?.setVisibility(View.INVISIBLE)
                        callingStatus?.text = LanguageUtility.getLocalizedString(context, R.string.parewa_connecting)
                        listener?.onCallAnswered()
                    }
                }
            }
        }
        // Registered for every user type, so both sides of the call can hang up.
        disconnectButton?.setOnClickListener {
            listener?.onCancel()
        }
    }

    /** The calling line for the call's state: connecting, ringing or reconnecting. */
    fun updateCallingText(state: CallState) {
        // RECALLING is shown as reconnecting and ANSWERED as connecting; any state not listed
        // falls back to the plain calling text.
        val text = when (state) {
            CallState.RINGING -> R.string.parewa_ringing
            CallState.RECONNECTING, CallState.RECALLING -> R.string.parewa_reconnecting
            CallState.CONNECTING, CallState.ANSWERED -> R.string.parewa_connecting
            else -> R.string.parewa_calling
        }
        // callingStatus is null until onViewCreated runs, so earlier updates are skipped, while
        // requireContext throws if the fragment is not attached.
        callingStatus?.text = LanguageUtility.getLocalizedString(requireContext(), text)
    }

    override fun getFragmentTrackingName(): String {
        return "CallingFragment"
    }
}
