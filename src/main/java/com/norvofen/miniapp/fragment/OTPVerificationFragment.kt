package com.norvofen.miniapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.everestdb.databinding.FragmentPayOtpVerficationBinding
import com.norvofen.miniapp.MiniAppPaymentViewModel
import com.norvofen.miniapp.activity.PaymentStatus

/**
 * The payment's verification step, shown once the user pays from the detail. The app holds no
 * payment service to verify the code with, so continuing leaves the payment unpaid: the flow
 * goes on to the failed status.
 */
class OTPVerificationFragment : DialogFragment() {
    private var _binding: FragmentPayOtpVerficationBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPayOtpVerficationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity())[MiniAppPaymentViewModel::class.java]
        binding.title.text = "Verify Payment"
        binding.subText.text = "Enter the code sent to your phone"
        binding.bottonContinue.setOnClickListener {
            viewModel.status.postValue(PaymentStatus.PAYMENT_FAILED)
            dismiss()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
