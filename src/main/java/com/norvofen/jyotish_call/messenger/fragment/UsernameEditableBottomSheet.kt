package com.norvofen.jyotish_call.messenger.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.R
import com.norvofen.databinding.ChatUsernameEditBottomsheetBinding
import com.norvofen.hamrochat.fragment.UserNameSubmitListener
import com.norvofen.library.util.LanguageUtility

/**
 * The chat profile's name editor: a name saved goes to the listener; an empty one is refused.
 */
class UsernameEditableBottomSheet : BottomSheetDialogFragment() {
    private var listener: UserNameSubmitListener? = null
    private var userName: String = ""

    fun setEventListener(listener: UserNameSubmitListener) {
        this.listener = listener
    }

    fun setUserName(userName: String) {
        this.userName = userName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChatUsernameEditBottomsheetBinding.inflate(inflater, container, false)
        binding.userName.setText(userName)
        binding.cancel.setOnClickListener { dismiss() }
        binding.save.setOnClickListener {
            val name = binding.userName.text.toString().trim()
            if (name.isEmpty()) {
                binding.errorField.text = LanguageUtility.getLocalizedString(requireContext(), R.string.message_username_required)
            } else {
                listener?.onUserNameSubmit(name)
                dismiss()
            }
        }
        return binding.getRoot()
    }
}
