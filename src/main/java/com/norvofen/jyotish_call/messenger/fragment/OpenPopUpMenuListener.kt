package com.norvofen.jyotish_call.messenger.fragment

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import com.norvofen.jyotish_call.R
import kotlinx.coroutines.launch

/**
 * The long-pressed message's menu in the chat window: delete it for the user, or for everyone.
 */
class OpenPopUpMenuListener(
    private val position: Int,
    private val fragment: ChatWindowFragment,
    private val messageId: String,
    private val isSentMsg: Boolean
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete_for_me -> fragment.deleteMessageForMe(position, messageId, !isSentMsg)
            R.id.delete_for_everyone -> fragment.baseViewModel.viewModelScope.launch {
                fragment.deleteMessageForEveryOne(messageId, position)
            }
            else -> return false
        }
        return true
    }
}
