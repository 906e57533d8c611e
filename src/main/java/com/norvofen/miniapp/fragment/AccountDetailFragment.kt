/*
 * Dialog that reports the user's choice by posting a status on the activity's payment view model
 * and then dismissing itself. Loading funds posts LOAD_FUND, while cancel and close post
 * PAYMENT_FAILED. The view binding exists only between onCreateView and onDestroyView.
 */
package com.norvofen.miniapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.everestdb.databinding.FragmentLayoutAccountDetailBinding
import com.norvofen.miniapp.MiniAppPaymentViewModel
import com.norvofen.miniapp.activity.PaymentStatus

/**
 * The account's details when its balance falls short: loading funds goes on to the fund page,
 * cancelling or closing ends the payment unpaid.
 */
class AccountDetailFragment : DialogFragment() {
    private var _binding: FragmentLayoutAccountDetailBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLayoutAccountDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to the activity, so the status reaches whatever observes that
        // same instance there.
        val viewModel = ViewModelProvider(requireActivity())[MiniAppPaymentViewModel::class.java]
        binding.loadFund.setOnClickListener {
            // postValue delivers the status on the main thread later, so observers see it after
            // this click handler has returned.
            viewModel.status.postValue(PaymentStatus.LOAD_FUND)
            dismiss()
        }
        // One listener serves both cancel and close, so either one ends the payment as failed.
        val cancel = View.OnClickListener {
            viewModel.status.postValue(PaymentStatus.PAYMENT_FAILED)
            dismiss()
        }
        binding.cancel.setOnClickListener(cancel)
        binding.close.setOnClickListener(cancel)
    }

    override fun onDestroyView() {
        // Cleared so the binding does not hold on to the destroyed view while the fragment object
        // lives on.
        _binding = null
        super.onDestroyView()
    }
}
