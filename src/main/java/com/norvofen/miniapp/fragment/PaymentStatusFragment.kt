/*
 * Shows the result screen of a payment, reading the status once from the activity-scoped view
 * model when the view is created. PAYMENT_SUCCESS gets the success image and texts. Any other
 * value, including null, gets the failure image, failure texts and a start-over button. The status
 * is not observed, so a later change does not redraw this screen.
 */
package com.norvofen.miniapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.everestdb.R
import com.norvofen.miniapp.MiniAppPaymentViewModel
import com.norvofen.miniapp.activity.PaymentStatus

class PaymentStatusFragment : Fragment() {
    private lateinit var viewModel: MiniAppPaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity()).get(MiniAppPaymentViewModel::class.java)
        val ivImage: ImageView = view.findViewById(R.id.image)
        val tvTitle: TextView = view.findViewById(R.id.title)
        val tvSubText: TextView = view.findViewById(R.id.sub_text)
        val tvBottomText: TextView = view.findViewById(R.id.bootom_text)
        val btnStartOver: Button = view.findViewById(R.id.start_over)
        // Only an exact PAYMENT_SUCCESS takes this branch; a null or not-yet-set status falls to
        // the failure branch.
        if (viewModel.status.value == PaymentStatus.PAYMENT_SUCCESS) {
            ivImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_group_313
                )
            )
            tvTitle.text = "Payment Successful"
            tvSubText.text = "Your transaction had made sucessfully"
            tvBottomText.text = "bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla "
        } else {
            ivImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_pana
                )
            )
            // The start-over button is made visible only in the failure branch.
            btnStartOver.visibility = View.VISIBLE
            btnStartOver.setOnClickListener {
                // Posting PAYMENT_START_UP to the shared status is the only thing this screen does
                // in response to the button; postValue delivers it on the main thread later.
                viewModel.status.postValue(PaymentStatus.PAYMENT_START_UP)
            }
            tvTitle.text = "Sorry !\nTransaction Failed !"
            tvSubText.text = "Your transaction could not get succeed, Please try again"
            tvBottomText.text = "bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla "
        }
    }
}
