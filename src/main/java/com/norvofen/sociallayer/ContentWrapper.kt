/*
 * Wraps a single comment or reply as one flat set of nullable fields, tagged with a ContentType,
 * so it can be handed between Android components as a Parcelable. Data comes in through the
 * Comment or Reply constructors. These copy the entity's getters and swap in the signed-in user's
 * photo. The data goes back out through toComment or toReply, which are each allowed only for the
 * matching contentType and turn nulls into zeros, false or the current time. writeToParcel and
 * CREATOR must read and write the fields in the same order, using a presence int before every
 * nullable number or flag.
 */
package com.norvofen.sociallayer

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.entities.Comment
import com.norvofen.everestdb.entities.EverestComment
import com.norvofen.everestdb.entities.EverestReply
import com.norvofen.everestdb.entities.EverestUserReaction
import com.norvofen.everestdb.entities.Reply

/**
 * All fields except contentType are mutable after construction. contentType is fixed and decides
 * which conversion back to an entity is allowed.
 */
class ContentWrapper : Parcelable {
    var userName: String? = null
    var userId: String? = null // content owner id
    var timestamp: Long? = null
    var userImage: String? = null
    var content: String? = null
    var contentId: String? = null
    var messageType: String? = null
    var businessId: String? = null // business account id
    var businessName: String? = null
    var businessImage: String? = null
    var postOwnerId: String? = null
    var postUri: String? = null
    /**
     * Both entity constructors derive this from businessId rather than reading it from the entity.
     * Neither conversion method writes it back.
     */
    var ownerBusinessAccount: Boolean? = null
    /**
     * The counts stay null when unknown. toComment and toReply write each null count as 0L.
     */
    var likes: Long? = null
    var dislikes: Long? = null
    /**
     * This is always 0L for a wrapper built from a Reply. toReply never writes it back.
     */
    var replies: Long? = null
    var spams: Long? = null
    /**
     * These three reaction flags are not stored on the entity. On conversion they go into a
     * separate EverestUserReaction passed alongside it.
     */
    var liked: Boolean? = null
    var disliked: Boolean? = null
    var spammed: Boolean? = null
    var edited: Boolean? = null
    var verified: Boolean? = null
    var pending: Boolean? = null

    // replies will have parent comment id here
    // some comments might have postUri stored here
    var commentId: String? = null
    /**
     * This field is also written to the parcel by enum name and restored with valueOf, so renaming
     * a ContentType constant breaks parcels written earlier.
     */
    val contentType: ContentType

    /**
     * CREATOR calls this constructor with positional arguments, so the parameter order must match
     * the read order in createFromParcel exactly.
     */
    constructor(
        userName: String? = null,
        userId: String? = null,
        timestamp: Long? = null,
        userImage: String? = null,
        content: String? = null,
        contentId: String? = null,
        messageType: String? = null,
        businessId: String? = null,
        businessName: String? = null,
        businessImage: String? = null,
        postOwnerId: String? = null,
        postUri: String? = null,
        ownerBusinessAccount: Boolean? = null,
        likes: Long? = null,
        dislikes: Long? = null,
        replies: Long? = null,
        spams: Long? = null,
        liked: Boolean? = null,
        disliked: Boolean? = null,
        spammed: Boolean? = null,
        edited: Boolean? = null,
        verified: Boolean? = null,
        pending: Boolean? = null,
        commentId: String? = null,
        contentType: ContentType
    ) {
        this.userName = userName
        this.userId = userId
        this.timestamp = timestamp
        this.userImage = userImage
        this.content = content
        this.contentId = contentId
        this.messageType = messageType
        this.businessId = businessId
        this.businessName = businessName
        this.businessImage = businessImage
        this.postOwnerId = postOwnerId
        this.postUri = postUri
        this.ownerBusinessAccount = ownerBusinessAccount
        this.likes = likes
        this.dislikes = dislikes
        this.replies = replies
        this.spams = spams
        this.liked = liked
        this.disliked = disliked
        this.spammed = spammed
        this.edited = edited
        this.verified = verified
        this.pending = pending
        this.commentId = commentId
        this.contentType = contentType
    }

    /**
     * Builds a COMMENT wrapper. The owner's image is taken from the live auth user when the owner
     * is that user, and unsupported message types replace the content with a placeholder.
     */
    constructor(comment: Comment) {
        userImage = comment.getUserImage()
        userName = comment.getUserName()
        userId = comment.getUserId()
        timestamp = comment.getTimestamp()

        // update with current user info
        val user = EverestBackendAuth.getInstance().getCurrentUser()
        // The signed-in user's own comments show their current photo instead of the one stored
        // with the comment. When no user is signed in, the stored image is kept.
        if (user != null && TextUtils.equals(userId, user.getUid())) {
            userImage = user.getPhotoUrl()
        }
        messageType = comment.getType()
        // Only the type "TEXT" keeps its text. For any other type the content becomes the fixed
        // placeholder, and toComment will carry that placeholder back rather than the original
        // content.
        content = if ("TEXT" == messageType) comment.getContent() else "Comment not supported on your device"
        contentId = comment.getId()

        businessId = comment.getBusinessId()
        businessName = comment.getBusinessName()
        businessImage = comment.getBusinessImage()

        postOwnerId = comment.getPostOwnerId()
        postUri = comment.getPostUri()
        // For comments, commentId is filled with the post URI rather than a parent id. toComment
        // does not write commentId, so this copy is only read by code using the wrapper.
        commentId = comment.getPostUri()

        // Null and "" both give false, and any non-empty business id gives true.
        ownerBusinessAccount = !TextUtils.isEmpty(businessId)

        likes = comment.getLikes()
        dislikes = comment.getDislikes()
        replies = comment.getReplies()
        spams = comment.getSpams()
        liked = comment.isLiked()
        disliked = comment.isDisliked()
        spammed = comment.isSpammed()
        edited = comment.isEdited()
        verified = comment.isVerified()
        pending = comment.isPending()
        contentType = ContentType.COMMENT
    }

    /**
     * This mirrors the Comment constructor with two differences: commentId holds the parent
     * comment id from the reply, and replies is fixed at zero.
     */
    constructor(reply: Reply) {
        userImage = reply.getUserImage()
        userName = reply.getUserName()
        userId = reply.getUserId()
        timestamp = reply.getTimestamp()

        // update with current user info
        val user = EverestBackendAuth.getInstance().getCurrentUser()
        if (user != null && TextUtils.equals(userId, user.getUid())) {
            userImage = user.getPhotoUrl()
        }
        messageType = reply.getType()
        content = if ("TEXT" == messageType) reply.getContent() else "Comment not supported on your device"
        contentId = reply.getId()

        businessId = reply.getBusinessId()
        businessName = reply.getBusinessName()
        businessImage = reply.getBusinessImage()

        postOwnerId = reply.getPostOwnerId()
        postUri = reply.getPostUri()
        commentId = reply.getCommentId()

        ownerBusinessAccount = !TextUtils.isEmpty(businessId)

        likes = reply.getLikes()
        dislikes = reply.getDislikes()
        // A Reply exposes no reply count here, so zero is stored, which keeps this value non-null
        // unlike the other counts.
        replies = 0L
        spams = reply.getSpams()
        liked = reply.isLiked()
        disliked = reply.isDisliked()
        spammed = reply.isSpammed()
        edited = reply.isEdited()
        verified = reply.isVerified()
        pending = reply.isPending()
        contentType = ContentType.REPLY
    }

    /**
     * Rebuilds the entity plus a reaction object from the current field values. It throws
     * IllegalArgumentException when the wrapper was created as a REPLY.
     */
    fun toComment(): Comment {
        if (contentType != ContentType.COMMENT) throw IllegalArgumentException("Cannot convert content to comment")

        val everestComment = EverestComment()
        val userReaction = EverestUserReaction()

        everestComment.setUserImage(userImage)
        everestComment.setUserName(userName)
        everestComment.setUserId(userId)
        // A missing timestamp becomes the time of conversion, so two conversions of the same
        // wrapper with a null timestamp give different timestamps.
        everestComment.setTimestamp(timestamp ?: System.currentTimeMillis())

        everestComment.setUserImage(userImage)
        everestComment.setType(messageType)
        everestComment.setContent(content)
        everestComment.setId(contentId)

        everestComment.setBusinessId(businessId)
        everestComment.setBusinessName(businessName)
        everestComment.setBusinessImage(businessImage)

        everestComment.setPostOwnerId(postOwnerId)
        everestComment.setPostUri(postUri)

        everestComment.setLikes(likes ?: 0L)
        everestComment.setDislikes(dislikes ?: 0L)
        everestComment.setReplies(replies ?: 0L)
        everestComment.setSpams(spams ?: 0L)

        // Null reaction flags become false. For example, liked = null with disliked = true gives a
        // reaction of not liked and disliked.
        userReaction.setLiked(liked ?: false)
        userReaction.setDisliked(disliked ?: false)
        userReaction.setSpammed(spammed ?: false)

        everestComment.setVerified(verified ?: false)
        everestComment.setEdited(edited ?: false)
        everestComment.setPending(pending ?: false)

        // ownerBusinessAccount and commentId are not part of the rebuilt comment, so a round trip
        // through this method loses them.
        return Comment(everestComment, userReaction)
    }

    /**
     * Rebuilds a reply from the current field values. It throws IllegalArgumentException unless
     * contentType is REPLY.
     */
    fun toReply(): Reply {
        if (contentType != ContentType.REPLY) throw IllegalArgumentException("Cannot convert content to reply")

        val reply = EverestReply()
        val userReaction = EverestUserReaction()

        reply.setUserImage(userImage)
        reply.setUserName(userName)
        reply.setUserId(userId)
        reply.setTimestamp(timestamp ?: System.currentTimeMillis())

        reply.setUserImage(userImage)
        reply.setType(messageType)
        reply.setContent(content)
        reply.setId(contentId)

        reply.setBusinessId(businessId)
        reply.setBusinessName(businessName)
        reply.setBusinessImage(businessImage)

        reply.setPostOwnerId(postOwnerId)
        reply.setPostUri(postUri)
        // The parent comment id goes back to the reply here, which is what ties the reply to its
        // comment.
        reply.setCommentId(commentId)

        // Only likes, dislikes and spams are written. There is no reply count to set on a reply.
        reply.setLikes(likes ?: 0L)
        reply.setDislikes(dislikes ?: 0L)
        reply.setSpams(spams ?: 0L)

        userReaction.setLiked(liked ?: false)
        userReaction.setDisliked(disliked ?: false)
        userReaction.setSpammed(spammed ?: false)

        reply.setVerified(verified ?: false)
        reply.setEdited(edited ?: false)
        reply.setPending(pending ?: false)

        return Reply(reply, userReaction)
    }

    /**
     * It returns 0 because the parcel holds only strings and primitives, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two wrappers are equal only when all 24 mutable fields and contentType match. Nullable
     * values compare with ==, so two null values count as equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ContentWrapper) return false

        return userName == o.userName
                && userId == o.userId
                && timestamp == o.timestamp
                && userImage == o.userImage
                && content == o.content
                && contentId == o.contentId
                && messageType == o.messageType
                && businessId == o.businessId
                && businessName == o.businessName
                && businessImage == o.businessImage
                && postOwnerId == o.postOwnerId
                && postUri == o.postUri
                && ownerBusinessAccount == o.ownerBusinessAccount
                && likes == o.likes
                && dislikes == o.dislikes
                && replies == o.replies
                && spams == o.spams
                && liked == o.liked
                && disliked == o.disliked
                && spammed == o.spammed
                && edited == o.edited
                && verified == o.verified
                && pending == o.pending
                && commentId == o.commentId
                && contentType === o.contentType
    }

    /**
     * The Kotlin hashCode extension on nullable values returns 0 for null, so null fields add
     * nothing except the multiplication by 31. This uses the same fields as equals, which keeps
     * equal wrappers hashing alike.
     */
    override fun hashCode(): Int {
        var result = userName.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + userImage.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + messageType.hashCode()
        result = 31 * result + businessId.hashCode()
        result = 31 * result + businessName.hashCode()
        result = 31 * result + businessImage.hashCode()
        result = 31 * result + postOwnerId.hashCode()
        result = 31 * result + postUri.hashCode()
        result = 31 * result + ownerBusinessAccount.hashCode()
        result = 31 * result + likes.hashCode()
        result = 31 * result + dislikes.hashCode()
        result = 31 * result + replies.hashCode()
        result = 31 * result + spams.hashCode()
        result = 31 * result + liked.hashCode()
        result = 31 * result + disliked.hashCode()
        result = 31 * result + spammed.hashCode()
        result = 31 * result + edited.hashCode()
        result = 31 * result + verified.hashCode()
        result = 31 * result + pending.hashCode()
        result = 31 * result + commentId.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }

    /**
     * Several labels differ from the property names. For example, userId prints as contentOwnerId
     * and commentId as parentId, so search logs by these labels.
     */
    override fun toString(): String {
        return "ContentWrapper(userName=$userName, " +
                "contentOwnerId=$userId, " +
                "timeStamp=$timestamp, " +
                "userImage=$userImage, " +
                "content=$content, " +
                "contentId=$contentId, " +
                "messageType=$messageType, " +
                "businessAccountId=$businessId, " +
                "businessName=$businessName, " +
                "businessImageUrl=$businessImage, " +
                "postOwnerId=$postOwnerId, " +
                "postUri=$postUri, " +
                "isOwnerBusinessAccount=$ownerBusinessAccount, " +
                "totalLikes=$likes, " +
                "totalDislikes=$dislikes, " +
                "totalReplies=$replies, " +
                "totalSpams=$spams, " +
                "hasLiked=$liked, " +
                "hasDisliked=$disliked, " +
                "hasSpammed=$spammed, " +
                "isEdited=$edited, " +
                "isUserVerified=$verified, " +
                "isPending=$pending, " +
                "parentId=$commentId, " +
                "contentType=$contentType)"
    }

    /**
     * Strings are written directly because writeString accepts null. Each nullable Long or Boolean
     * is written as a presence int (1 or 0), followed by the value only when it is present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(userName)
        writeString(userId)
        // The let block ends in a Unit call, which is non-null, so the elvis branch runs only when
        // timestamp is null. A timestamp of 5 writes 1 then 5, and null writes a single 0.
        timestamp?.let {
            writeInt(1)
            writeLong(it)
        }?: writeInt(0)
        writeString(userImage)
        writeString(content)
        writeString(contentId)
        writeString(messageType)
        writeString(businessId)
        writeString(businessName)
        writeString(businessImage)
        writeString(postOwnerId)
        writeString(postUri)
        // Booleans take two ints when present: true writes 1,1 and false writes 1,0. A null writes
        // just 0.
        ownerBusinessAccount?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        }?: writeInt(0)
        likes?.let {
            writeInt(1)
            writeLong(it)
        }?: writeInt(0)
        dislikes?.let {
            writeInt(1)
            writeLong(it)
        }?: writeInt(0)
        replies?.let {
            writeInt(1)
            writeLong(it)
        }?: writeInt(0)
        spams?.let {
            writeInt(1)
            writeLong(it)
        }?: writeInt(0)
        liked?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        }?: writeInt(0)
        disliked?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        }?: writeInt(0)
        spammed?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        }?: writeInt(0)
        edited?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        }?: writeInt(0)
        verified?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        }?: writeInt(0)
        pending?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        }?: writeInt(0)
        writeString(commentId)
        // The enum is written by name, and the reader's valueOf expects this name to be present
        // and valid.
        writeString(contentType.name)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ContentWrapper> = object : Parcelable.Creator<ContentWrapper> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Kotlin evaluates the arguments left to right, so each readInt presence check
                // runs right before its value read, matching the write order. A presence int of 0
                // yields null without reading a value.
                ContentWrapper(
                    readString(),
                    readString(),
                    if (readInt() != 0) readLong() else null,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) readInt() != 0 else null,
                    if (readInt() != 0) readLong() else null,
                    if (readInt() != 0) readLong() else null,
                    if (readInt() != 0) readLong() else null,
                    if (readInt() != 0) readLong() else null,
                    if (readInt() != 0) readInt() != 0 else null,
                    if (readInt() != 0) readInt() != 0 else null,
                    if (readInt() != 0) readInt() != 0 else null,
                    if (readInt() != 0) readInt() != 0 else null,
                    if (readInt() != 0) readInt() != 0 else null,
                    if (readInt() != 0) readInt() != 0 else null,
                    readString(),
                    ContentType.valueOf(readString()!!)
                )
            }

            // The array starts with every slot null, as required for the platform to fill it in.
            override fun newArray(size: Int): Array<ContentWrapper?> = arrayOfNulls(size)
        }
    }
}
