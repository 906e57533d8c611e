/*
 * Renders an image message row: it picks the image layout and holder, supplies a fixed bubble
 * colour, and on bind chooses what the image view shows. A local file is loaded through
 * Images.imageLoader at a width of 200 dp. Otherwise a base64 thumbnail is decoded and shown with
 * a download button, and a download may be requested. With neither, the view is cleared. A tap on
 * the bubble passes the local path, possibly null, to listener.openImage.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import coil.request.ImageRequest
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.models.ChatIdentifier
import com.norvofen.jyotish_call.messenger.models.ChatViewIdentifier
import com.norvofen.jyotish_call.messenger.models.Message
import com.norvofen.jyotish_call.messenger.models.MessageInterface
import com.norvofen.jyotish_call.messenger.models.MessegeDownloadingProgress
import com.norvofen.jyotish_call.messenger.utils.Images
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.util.Utility
import java.io.File

class ChatImageRowComponent(
    listener: MessageInterface,
    chatIdentifier: ChatIdentifier,
    message: Message
) : ChatRowComponent<ChatViewHolder>(listener, chatIdentifier, message) {
    private val layoutResId = R.layout.chat_layout_chat_item_image
    /**
     * Built once on first use from the layout id and the image, or from an empty list when
     * message.image is null.
     */
    private val viewIdentifier = lazy { ChatViewIdentifier(layoutResId, listOfNotNull(message.image)) }

    override fun getContentLayoutId(): Int = layoutResId

    override fun createViewHolder(itemView: View, parent: ViewGroup): ChatViewHolder {
        return ChatImageViewHolder(itemView)
    }

    override fun getChatViewIdentifier(): ChatViewIdentifier {
        return viewIdentifier.value
    }

    override fun getBubbleColor(context: Context): Int {
        return Color.parseColor("#6B6B6B")
    }

    override fun getPrimaryTextColor(context: Context): Int {
        return Color.WHITE
    }

    override fun bindContent(viewHolder: ChatViewHolder) {
        val chatImageViewHolder = viewHolder as ChatImageViewHolder
        // Sets the aspect ratio from the stored image size first; a missing image gives the ratio
        // "h,0:0".
        chatImageViewHolder.setImageSize(message.image?.width ?: 0, message.image?.height ?: 0)
        (chatImageViewHolder.metaContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.horizontalBias = if (chatIdentifier.isRead) 0f else 1f
        }

        val source = message.image?.localPath
        val base64 = message.image?.thumbnail
        when {
            // A stored local file takes precedence over the base64 preview; with neither present,
            // the content views are cleared.
            !(source.isNullOrBlank()) -> {
                chatImageViewHolder.downloadButton.visibility = View.GONE
                chatImageViewHolder.loadingView.visibility = View.GONE
                val maxWidth = Utils.dpToPixel(chatImageViewHolder.itemView.context, 200).toInt()
                // Scales the height to keep the aspect ratio at the fixed width: an 800x600 image
                // with maxWidth 200 px gives 600 * 200 / 800 = 150. A width of 0 yields 0 instead
                // of dividing by zero.
                val calculatedHeight = message.image
                    ?.takeIf { it.width != 0 }
                    ?.let {
                        (it.height) * maxWidth / it.width
                    } ?: 0
                try {
                    val file = File(source)
                    Images.imageLoader.enqueue(
                        ImageRequest.Builder(chatImageViewHolder.imageView.context).apply {
                            data(file)
                            target(chatImageViewHolder.imageView)
                            // Runs while the request is being built, before enqueue, and replaces
                            // the ratio set at the top with maxWidth:calculatedHeight.
                            chatImageViewHolder.setImageSize(maxWidth, calculatedHeight)
                        }.build()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            !(base64.isNullOrBlank()) -> {
                // The thumbnail is decoded during the bind, and the resulting bitmap becomes the
                // request data below.
                val decodedString = Base64.decode(base64, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                chatImageViewHolder.downloadButton.visibility = View.VISIBLE
                chatImageViewHolder.loadingView.visibility = View.GONE
                try {
                    Images.imageLoader.enqueue(
                        ImageRequest.Builder(chatImageViewHolder.imageView.context).apply {
                            data(decodedByte)
                            target(chatImageViewHolder.imageView)
                        }.build()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                viewHolder.downloadButton.setOnClickListener {
                    listener.downloadMessage(chatIdentifier.messageId)
                }
                // While a download is STARTED, the loading view takes the download button's place.
                if (chatIdentifier.downloadProgress == MessegeDownloadingProgress.STARTED) {
                    viewHolder.loadingView.visibility = View.VISIBLE
                    viewHolder.downloadButton.visibility = View.GONE
                } else {
                    // An automatic download is requested only when the device is online.
                    if (Utility.isNetworkConnected(chatImageViewHolder.itemView.context))
                        listener.downloadMessage(chatIdentifier.messageId)
                }
            }
            else -> {
                // With neither source, both controls are hidden and any image left from an earlier
                // bind of this recycled holder is cleared.
                chatImageViewHolder.downloadButton.visibility = View.GONE
                chatImageViewHolder.loadingView.visibility = View.GONE
                chatImageViewHolder.imageView.setImageDrawable(null)
            }
        }
        // Set after every branch, so a tap passes source even when it is null or blank.
        viewHolder.bubble.setOnClickListener {
            listener.openImage(source)
        }
    }

}
