/*
 * Binds one ContentWrapper post into a RecyclerView row. The constructor looks up the child views
 * once. render fills them in and attaches click handlers that pass user actions to a
 * ContentInteractionListener. render chooses a user or a business author from businessId, builds a
 * meta line from membership and edit state, loads avatars through Picasso with generated
 * placeholders, and formats like and reply counts with Humanizer. Because rows are recycled,
 * render sets each text, visibility and like highlight on every call, so nothing from the previous
 * item stays visible.
 */
package com.norvofen.sociallayer.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestBusinessAccount
import com.norvofen.everestdb.EverestUser
import com.norvofen.everestdb.R
import com.norvofen.sociallayer.ContentWrapper
import com.norvofen.sociallayer.LanguageTranslationHelper
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.sociallayer.ui.utils.Humanizer
import com.norvofen.sociallayer.ui.view.HighlightTextView
import com.norvofen.sociallayer.ui.view.ProfileNameView
import com.squareup.picasso.Picasso

import java.util.Locale
import kotlin.math.max

open class ContentDataHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The views are nullable because findViewById returns null when the layout lacks an id, and
     * most uses go through safe calls that then skip that view.
     */
    private var userImage: ImageView? = null
    private var secondaryUserImage: ImageView? = null
    private var container: CardView? = null
    private var userLabel: ProfileNameView? = null
    private var userMeta: TextView? = null
    private var fullContent: TextView? = null
    private var likes: HighlightTextView? = null
    private var info: TextView? = null

    init {
        container = view.findViewById(R.id.content_container)
        userImage = view.findViewById(R.id.content_user_image)
        secondaryUserImage = view.findViewById(R.id.content_secondary_user_image)
        view.findViewById<View>(R.id.content_direction_arrow)
        userLabel = view.findViewById(R.id.content_user_label)
        userMeta = view.findViewById(R.id.content_user_meta)
        fullContent = view.findViewById(R.id.content_full_content)
        likes = view.findViewById(R.id.content_likes)
        info = view.findViewById(R.id.content_info)
        // Inside apply, iconColor is read from the likes view itself, so the highlighted label
        // takes the same color as its icon.
        likes?.apply {
            setLabelHighlightedColor(iconColor)
        }
    }

    private fun highlightLikes() { likes?.showHighlighted() }
    private fun clearLikesHighlight() { likes?.showNormal() }

    /**
     * render does not touch the card background, so callers set it separately. When brightBg is
     * true a fixed color constant is used; otherwise the theme's dividerColor is read.
     */
    fun applyCardBackground(brightBg: Boolean) {
        val color = if (!brightBg) {
            // The non-null assertion means this branch requires the layout to contain
            // content_container.
            ColorUtils.getThemeAttrColor(container!!.context, R.attr.dividerColor)
        } else {
            0x31000000
        }
        container?.setCardBackgroundColor(color)
    }

    fun render(content: ContentWrapper, listener: ContentInteractionListener?) {
        val context = itemView.context
        // A null timestamp falls back to the current time, so the post is humanized as if just
        // published.
        val publishedText = Humanizer.humanizeTime(content.timestamp ?: System.currentTimeMillis())
        fullContent?.text = content.content ?: ""

        val author: String?
        val targetUserImage: String?
        var secondaryImageUrl = ""

        val metaString: StringBuilder = StringBuilder()

        // A null or empty businessId marks a user post. The label objects are created fresh only
        // to carry the name and verified flag, and a null verified counts as false.
        if (content.businessId.isNullOrEmpty()) {
            // is user
            author = content.userName
            targetUserImage = content.userImage
            val user = EverestUser()
            user.setDisplayName(content.userName)
            user.setVerified(
                content.verified ?: false
            )
            userLabel?.setUser(user, publishedText)
        } else {
            // is business account
            author = content.businessName
            targetUserImage = content.businessImage
            val businessAccount = EverestBusinessAccount()
            businessAccount.setName(content.businessName)
            businessAccount.setVerified(
                content.verified ?: false
            )
            userLabel?.setBusinessAccount(businessAccount, publishedText)

            val currentUser =
                EverestBackendAuth.getInstance().getCurrentUser()
            // The poster's image and the "By <userName>" text appear only when a signed-in user
            // belongs to that business. When no one is signed in, the meta line starts empty.
            if (currentUser != null && currentUser.isBusinessMember(content.businessId)) {
                // show meta label along with the posting member's image
                secondaryImageUrl = content.userImage ?: ""
                metaString.append("By")
                    .append(" ")
                    .append(content.userName)
            }
        }

        // plain grey placeholder when there is no name to draw
        val drawablePlaceholder: Drawable = if (!author.isNullOrEmpty()) {
            UserProfileTextDrawable.create(context, author, 36, 36)
        } else {
            ColorDrawable(Color.GRAY)
        }

        // Meta examples: a member viewing an edited business post sees "By <userName> - Edited",
        // and anyone else sees "Edited". A post that is neither hides the line with GONE.
        if (content.edited ?: false) {
            if (metaString.isNotEmpty()) metaString.append(" - ")
            metaString.append("Edited")
        }
        if (metaString.isNotEmpty()) {
            userMeta?.text = metaString
            userMeta?.visibility = View.VISIBLE
        } else {
            userMeta?.visibility = View.GONE
        }
        userImage?.apply {
            if (!targetUserImage.isNullOrEmpty()) {
                // The same drawable serves as placeholder and error image, so a failed 32 by 32
                // load leaves the generated drawable in place.
                Picasso.get()
                    .load(ImageURLGenerator.getResizedImageUrl(targetUserImage, 32, 32))
                    .placeholder(drawablePlaceholder)
                    .error(drawablePlaceholder)
                    .into(this)
            } else {
                setImageDrawable(drawablePlaceholder)
            }
        }

        secondaryUserImage?.let {
            if (secondaryImageUrl.isNotEmpty()) {
                // This 10 by 10 placeholder is built from the posting member's name, not from the
                // business author.
                val tempPlaceHolder = UserProfileTextDrawable.create(
                    content.userName, 10, 10
                )

                Picasso.get()
                    .load(ImageURLGenerator.getResizedImageUrl(secondaryImageUrl, 10, 10))
                    .placeholder(tempPlaceHolder)
                    .error(tempPlaceHolder)
                    .into(it)

                it.visibility = View.VISIBLE
            } else {
                // reserve space but do not show any image
                it.visibility = View.INVISIBLE
            }
        }

        // A liked post never shows zero likes. With liked true and likes null or 0 the count is 1,
        // and with likes 5 it stays 5.
        val likedByMe = if (content.liked == true) {
            highlightLikes()
            1L
        } else {
            clearLikesHighlight()
            0L
        }
        val actualLikes = max(likedByMe, (content.likes ?: 0L))


        // Negative or null reply counts clamp to 0, which selects the reply_zero text below.
        val replies = max((content.replies ?: 0L), 0L).toLong()

        likes?.text = Humanizer.humanizeCount(actualLikes)

        // For example, 3 replies gives the humanized "3", a space, then the translated
        // reply_count_label plural for 3 in lowercase.
        if (replies == 0L) {
            info?.text = LanguageTranslationHelper.getTranslatedString(context, R.string.reply_zero)
        } else {
            val repliesString = StringBuilder()
            repliesString.append(Humanizer.humanizeCount(replies))
                .append(" ")
                .append(LanguageTranslationHelper.translate(
                    context.resources.getQuantityString(
                        R.plurals.reply_count_label,
                        replies.toInt()
                    )
                ).lowercase(Locale.getDefault()))
            info?.text = repliesString.toString()
        }

        // Listeners are replaced on every render and capture this content, so a recycled row
        // reports its current item. The profile target depends on ownerBusinessAccount, not on
        // businessId, and null ids are passed as "".
        userImage?.setOnClickListener {
            val isBusinessAccount = content.ownerBusinessAccount ?: false
            listener?.onProfileClick(
                if (isBusinessAccount) content.businessId ?: "" else content.userId ?: "",
                isBusinessAccount
            )
        }
        container?.setOnClickListener {
            listener?.onContentClick(content.contentType, content.contentId ?: "")
        }
        info?.setOnClickListener {
            listener?.onContentClick(content.contentType, content.contentId ?: "")
        }
        likes?.setOnClickListener {
            listener?.onLikeClick(content.contentType, content.contentId ?: "")
        }
        // Returning true consumes the long press, so the card's ordinary click does not also fire.
        container?.setOnLongClickListener {
            listener?.onContentLongClick(content.contentType, content.contentId ?: "")
            true
        }
        // This second pass sets the same reply label as above, so info ends up with the
        // reply_zero string for zero or negative counts and the formatted number plus its
        // lowercased reply_count_label word otherwise.
        val replyCount: Long = content.replies ?: 0
        if (replyCount <= 0) {
            info?.text = LanguageTranslationHelper.getTranslatedString(context, R.string.reply_zero)
        } else {
            val repliesLabel = Humanizer.humanizeCount(replyCount).toString()
            info?.text = repliesLabel + " " + LanguageTranslationHelper.translate(context.resources.getQuantityString(R.plurals.reply_count_label, replyCount.toInt())).lowercase(Locale.getDefault())
        }
    }
}
