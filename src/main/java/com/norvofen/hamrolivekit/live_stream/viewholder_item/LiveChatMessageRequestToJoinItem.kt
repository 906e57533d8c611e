/*
 * Groupie row for a chat entry that carries a join-request button. bind styles the button as a
 * transparent rounded shape with a white border of width 2f and red text, picks its label from the
 * message type, and makes it visible. A tap reads the access token from HamroLiveKitManager's
 * callback inside an IO coroutine, then hands control to the OnRequestToJoinClickListner:
 * requestLogin when the token is null, onClick with this message otherwise. Rows are matched
 * across list updates by message id.
 */
package com.norvofen.hamrolivekit.live_stream.viewholder_item

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.norvofen.hamrolivekit.HamroLiveKitManager
import com.norvofen.hamrolivekit.R
import com.norvofen.hamrolivekit.databinding.ItemLiveMessageRequestToJoinBinding
import com.norvofen.hamrolivekit.extension.setRoundedBackgroundWithRipple
import com.norvofen.hamrolivekit.extension.setVisible
import com.norvofen.hamrolivekit.live_stream.model.LiveChatMessageModel
import com.norvofen.hamrolivekit.live_stream.model.LiveChatMessageType
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveChatMessageRequestToJoinItem(
    private val  messageModel: LiveChatMessageModel,
    private val onRequestToJoinClickListner: OnRequestToJoinClickListner
): BindableItem<ItemLiveMessageRequestToJoinBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_live_message_request_to_join
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is LiveChatMessageRequestToJoinItem && other.messageModel.messageId == messageModel.messageId
    }

    override fun bind(binding: ItemLiveMessageRequestToJoinBinding, position: Int) {
        val bgColor = ContextCompat.getColor(binding.root.context, android.R.color.transparent)
        val borderColor = Color.parseColor("#ffffff")
        val borderWidth = 2f
        val textColor = ContextCompat.getColor(binding.root.context, R.color.leaveDialogPrimaryRedColor)

        binding.textReqToJoin.setRoundedBackgroundWithRipple(bgColor,16f, borderColor, borderWidth, textColor)

        // REQUEST_TO_JOIN, REQUESTING_TO_JOIN and REQUEST_TO_JOIN_FAILED each get their own
        // string; any other type falls to the else branch and gets the requested_to_join string.
        when(messageModel.messageType){
            LiveChatMessageType.REQUEST_TO_JOIN -> {
                binding.textReqToJoin.text = binding.root.context.getString(R.string.request_to_join)
            }
            LiveChatMessageType.REQUESTING_TO_JOIN -> {
                binding.textReqToJoin.text = binding.root.context.getString(R.string.requesting)

            }
            LiveChatMessageType.REQUEST_TO_JOIN_FAILED ->{
                binding.textReqToJoin.text = binding.root.context.getString(R.string.requested_to_join_failed)

            }
            else -> {
                binding.textReqToJoin.text = binding.root.context.getString(R.string.requested_to_join)

            }
        }
        binding.message.text = messageModel.message
        // Visibility is set on every bind because LiveChatMessageWelcomeItem uses the same layout
        // and hides this view, and Groupie can hand a view last bound by that item to this one.
        binding.textReqToJoin.setVisible()
        binding.textReqToJoin.setOnClickListener {
            // Without an access token the user has to log in before requesting to join
            CoroutineScope(Dispatchers.IO).launch {

                // Only a null token counts as logged out; any other value goes to onClick.
                if(HamroLiveKitManager.hamroLiveKitCallBack.getAccessToken()==null){
                    onRequestToJoinClickListner.requestLogin()

                }else {
                    onRequestToJoinClickListner.onClick(messageModel)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemLiveMessageRequestToJoinBinding {
        return ItemLiveMessageRequestToJoinBinding.bind(view)
    }
}
