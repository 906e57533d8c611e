/*
 * Shows the call's share link, read from the activity's shared view model. A progress indicator
 * shows until either the link or an error arrives. After that, the link can be copied to the
 * clipboard or sent through the system share sheet. Both observers are tied to the view's
 * lifecycle, so they stop when the dialog's view is destroyed.
 */
package com.norvofen.livekit.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.livekit.databinding.LiveKitShareableDialogBinding
import com.norvofen.livekit.simple.CallViewModelV2

/** Shows the call's share link once the backend gives it, to copy or share. */
class ShareableDialog : DialogFragment() {
    private lateinit var viewModel: CallViewModelV2
    private lateinit var binding: LiveKitShareableDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(requireActivity()).get(CallViewModelV2::class.java)
        binding = LiveKitShareableDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.close.setOnClickListener { dismiss() }
        // Any emitted value hides the progress; a null one leaves the link text empty.
        viewModel.shareableLink.observe(viewLifecycleOwner) { link ->
            binding.progress.visibility = View.GONE
            binding.shareUrl.text = link?.url
        }
        // Null errors are ignored; a real error replaces the subtitle with its text.
        viewModel.chautariApiError.observe(viewLifecycleOwner) { error ->
            error?.let { binding.progress.visibility = View.GONE; binding.subTile.text = it }
        }
        binding.copyIcon.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the link view shows, which is empty until a link arrives.
            clipboard.setPrimaryClip(ClipData.newPlainText("link", binding.shareUrl.text))
            Toast.makeText(requireContext(), "Link copied", Toast.LENGTH_SHORT).show()
        }
        binding.shareIcon.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, binding.shareUrl.text.toString())
            // A null chooser title lets the system use its default title.
            startActivity(Intent.createChooser(share, null))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Tells the call screen through the shared view model that this dialog has closed.
        viewModel.dialogDismissed.value = true
        super.onDismiss(dialog)
    }
}
