/*
 * Answers the chat list's message callbacks for ChatWindowFragment. Copying goes to the parent,
 * media opens full screen, downloads look up the stored message, and a long press builds a themed
 * popup menu whose clicks go to OpenPopUpMenuListener. The popup is kept on the fragment so a
 * later long press can dismiss it first.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import com.norvofen.R
import com.norvofen.jyotish_call.messenger.models.MessageInterface
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.library.ads.log.Logger
import com.norvofen.library.util.LanguageUtility
import com.talvotra.AppUtils
import com.talvotra.database.MessageDatabaseManager

class ChatWindowChatInterface(private val fragment: ChatWindowFragment) : MessageInterface {
    override fun onCancel() {
        try {
            // Opens the store listing with ACTION_VIEW; if no app handles the intent, the
            // ActivityNotFoundException is caught and the call returns without navigating.
            fragment.requireActivity().startActivity(

                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.norvofen")
                )
            )
        } catch (e: ActivityNotFoundException) {
            Logger("ChatWindowFragment")
        }
    }

    override fun onCopyText(messageId: String) {
        fragment.parent.copyMessage(messageId)
    }

    override fun onMessageLongPress(
        position: Int,
        view: View,
        messageId: String,
        isSentMsg: Boolean
    ) {
        // Dismiss any existing popup if visible.
        fragment.popupMenu?.dismiss()
        // The wrapper applies the MessagepopUpMenu style to the popup without changing the
        // fragment's own theme.
        val wrapper = ContextThemeWrapper(fragment.requireContext(), R.style.MessagepopUpMenu)
        fragment.popupMenu = PopupMenu(wrapper, view)
        // The listener receives the row position, id and sent flag so the chosen action targets
        // that message.
        fragment.popupMenu?.setOnMenuItemClickListener(
            OpenPopUpMenuListener(
                position,
                fragment,
                messageId,
                isSentMsg
            )
        )

        // Inflate the menu resource.
        fragment.popupMenu?.inflate(com.norvofen.jyotish_call.R.menu.messanger_messange_menu)

        // Only on Android Q or above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setForceShowIcon exists only from API 29, so the guard keeps older devices from
            // calling a missing method.
            fragment.popupMenu?.setForceShowIcon(true)
        }

        // Set the menu item titles correctly.
        val menuItems = fragment.popupMenu?.menu
        // Titles are set after inflate so the localized strings from LanguageUtility replace those
        // from the menu resource.
        val deleteForMe = menuItems?.findItem(com.norvofen.jyotish_call.R.id.delete_for_me)
        if (deleteForMe != null) {
            deleteForMe.title = LanguageUtility.getLocalizedString(fragment.requireContext(), R.string.message_delete_for_me)
        }
        val deleteForEveryone = menuItems?.findItem(com.norvofen.jyotish_call.R.id.delete_for_everyone)
        if (deleteForEveryone != null) {
            deleteForEveryone.title = LanguageUtility.getLocalizedString(fragment.requireContext(), R.string.message_delete_for_every_one)
        }

        // Set up the visibility of the delete for everyone option.
        menuItems?.findItem(com.norvofen.jyotish_call.R.id.delete_for_everyone)?.isVisible = isSentMsg

        // Show the popup.
        fragment.popupMenu?.show()
    }

    override fun onMediaClick(view: View, path: String) {
        ChatingUtils.getInstance().openFullImage(fragment.requireActivity(), view, path)
    }

    override fun openImage(path: String?) {
        // A null or blank path opens nothing.
        if (!path.isNullOrBlank()) ChatingUtils.getInstance().openFullImage(fragment.requireActivity(), null, path)
    }

    override fun downloadMessage(messageId: String?) {
        // If no stored message is found for the id, no download starts.
        MessageDatabaseManager.getDeletedMessage(messageId)?.let { AppUtils.startMediaDownload(fragment.requireContext(), it) }
    }
}
