/*
 * Asks the chat server to text a code to the number passed in the arguments. On a correct code it
 * stores the server's sign-in data in the chat profile, opens the chat home and closes the
 * activity. Each request is a RegistrationStore or ProfileStore Task whose listeners are bound to
 * the activity. The server's error messages go to error_otp, and change_number swaps back to
 * RegistrationFragment.
 */
package com.norvofen.hamrochat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvofen.R
import com.norvofen.hamrochat.store.ChatInfo
import com.norvofen.hamrochat.store.ProfileStore
import com.norvofen.hamrochat.store.RegistrationStore
import com.norvofen.hamrochat.utils.MessangerHelper
import com.norvofen.hamrochat.utils.OTPEditText
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.util.LanguageUtility

/**
 * The registration's second step: the chat server texts a code to the number RegistrationFragment
 * took (mobile_number, with its country_code); the code entered registers the number, whose
 * sign-in data is kept in the user's chat profile before the chat home opens.
 */
class OTPVerificationFragment : BaseFragment() {
    private lateinit var mobileNumber: String
    private lateinit var countryCode: String
    private var errorText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chat_fragment_verify_number, container, false)

    override fun getFragmentTrackingName(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument leaves an empty string rather than failing here.
        mobileNumber = requireArguments().getString("mobile_number") ?: ""
        countryCode = requireArguments().getString("country_code") ?: ""
        errorText = view.findViewById(R.id.error_otp)
        // The localized text carries ~ where the number goes.
        view.findViewById<TextView>(R.id.sub_text).text =
            LanguageUtility.getLocalizedString(requireContext(), R.string.message_otp_sent).replace("~", mobileNumber)
        val otp = view.findViewById<OTPEditText>(R.id.otp)
        view.findViewById<View>(R.id.verify_otp).setOnClickListener { verify(otp.text.toString()) }
        view.findViewById<View>(R.id.resend_otp).setOnClickListener { requestOtp() }
        view.findViewById<View>(R.id.change_number).setOnClickListener {
            // Replaces this step with the number form, passing mobileNumber as its second
            // argument.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, RegistrationFragment.getInstance(null, mobileNumber), RegistrationFragment.TAG)
                .commit()
        }
        // Only on first creation, so a fragment restored after rotation does not ask for another
        // code.
        if (savedInstanceState == null) requestOtp()
    }

    private fun requestOtp() {
        // A listener bound to the activity is dropped once the activity stops, so a late reply is
        // not delivered to it.
        RegistrationStore.getInstance().requestOtp(mobileNumber).addOnSuccessListener(requireActivity()) { answer ->
            errorText?.text = if (answer.error) answer.message else ""
        }
    }

    private fun verify(otp: String) {
        val activity = requireActivity()
        RegistrationStore.getInstance().register(mobileNumber, otp, countryCode).addOnSuccessListener(activity) { answer ->
            if (answer.error) {
                errorText?.text = answer.message
                return@addOnSuccessListener
            }
            errorText?.text = ""
            val profileStore = ProfileStore.getInstance()
            profileStore.getChatInfo().continueWithTask { task ->
                val chatInfo = task.result ?: ChatInfo("", mobileNumber, "", "", "", "", countryCode, "")
                chatInfo.data = answer.data
                profileStore.saveChatInfo(chatInfo)
            }.addOnSuccessListener(activity) { saved ->
                if (saved != true) return@addOnSuccessListener
                MessangerHelper.getInstance().openChatHome(false, activity)
                // Closes the registration activity, so back does not return to the code screen.
                activity.finish()
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = OTPVerificationFragment::class.java.simpleName
    }
}
