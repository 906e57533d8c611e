/*
 * Helpers for a live-stream screen built on LiveKit. They split room participants by their
 * canPublish permission, give views rounded or rippled backgrounds, map connection quality and
 * media state to drawable ids, reorder chat messages, show toasts and hide the keyboard. The
 * functions share no state. isMember and isViewer are exact opposites, and isHost builds on
 * isMember. The two pill-shaped background helpers wait for a layout pass, because they need the
 * view's measured height.
 */
package com.norvofen.hamrolivekit.extension

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.hamrolivekit.R
import com.norvofen.hamrolivekit.live_stream.model.LiveChatMessageModel
import com.norvofen.hamrolivekit.live_stream.model.LiveChatMessageType
import com.norvofen.library.ui.UiUitils
import io.livekit.android.room.Room
import io.livekit.android.room.participant.ConnectionQuality
import io.livekit.android.room.participant.Participant

/**
 * The layout manager must be a LinearLayoutManager, since the cast is unchecked and throws
 * otherwise. An offset of 0 puts the item flush with the start edge rather than just scrolling it
 * into view.
 */
fun RecyclerView.ScrollToPosition(position: Int) {
    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
}

internal fun RecyclerView.ViewHolder.context(): Context {
    return itemView.context
}

/**
 * Returns a new list with the local participant first when it can publish, then remote publishers
 * in map iteration order. The list is empty if nobody can publish.
 */
fun Room.findMembers(): MutableList<Participant> {
    val members = mutableListOf<Participant>()
    if (localParticipant.isMember()) {
        members.add(localParticipant)
    }
    val joinedParticipants = remoteParticipants.values.asSequence().filter { it.isMember() }.toList()
    if (joinedParticipants.isNotEmpty()) {
        members.addAll(joinedParticipants)
    }
    return members
}

fun View.setRoundedBackground(@ColorInt color: Int) {
    // The listener runs on the next layout and then unregisters itself. The background is
    // therefore built once, and later size changes keep the old radius. For example, a height of
    // 48 px gives a 24 px radius, which makes pill-shaped ends.
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val drawable = GradientDrawable()
            drawable.cornerRadius = this@setRoundedBackground.measuredHeight / 2f
            drawable.setColor(color)
            this@setRoundedBackground.background = drawable
            this@setRoundedBackground.removeOnLayoutChangeListener(this)
        }
    })
}

fun View.setRoundedRightBackground(@ColorInt color: Int) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val drawable = GradientDrawable()
            // The cornerRadii pairs run top-left, top-right, bottom-right, bottom-left, as x then
            // y. Only the two right corners get half the height as their radius; the left corners
            // stay square.
            drawable.cornerRadii = floatArrayOf(
                0f,
                0f,
                this@setRoundedRightBackground.measuredHeight / 2f,
                this@setRoundedRightBackground.measuredHeight / 2f,
                this@setRoundedRightBackground.measuredHeight / 2f,
                this@setRoundedRightBackground.measuredHeight / 2f,
                0f,
                0f
            )
            drawable.setColor(color)
            this@setRoundedRightBackground.background = drawable
            this@setRoundedRightBackground.removeOnLayoutChangeListener(this)
        }
    })
}

/**
 * Permissions that are missing (null) count as not a member.
 */
fun Participant.isMember(): Boolean {
    if (permissions?.canPublish == true){
        return true
    }
    return false
}

fun Participant.isViewer(): Boolean {
    // Null permissions make the participant a viewer, so this always returns the opposite of
    // isMember.
    return !(permissions?.canPublish ?: false)
}

fun Participant.isHost(participantId: String): Boolean {
    // A matching identity alone is not enough: a participant who cannot publish is never reported
    // as the host.
    return isMember() && this.identity?.value == participantId
}

fun View.setViewGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInVisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Returns null for UNKNOWN and LOST, so callers must deal with having no image. POOR maps to the
 * one-bar icon and GOOD to the three-bar icon.
 */
fun Activity.getConnectionQualityImage(connectionQuality: ConnectionQuality): Int? {
    return when (connectionQuality) {
        ConnectionQuality.UNKNOWN -> null
        ConnectionQuality.POOR -> R.drawable.wifi_strength_1
        ConnectionQuality.GOOD -> R.drawable.wifi_strength_3
        ConnectionQuality.EXCELLENT -> R.drawable.wifi_strength_4
        ConnectionQuality.LOST -> null
    }
}

internal fun Context.showShortToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

internal fun Activity.getVideoIcon(on: Boolean): Int {
    return if (on) {
        R.drawable.outline_videocam_24
    } else {
        R.drawable.outline_videocam_off_24
    }
}

internal fun Activity.getAudioIcon(on: Boolean): Int {
    return if (on) {
        R.drawable.outline_mic_24
    } else {
        R.drawable.outline_mic_off_24
    }
}

/**
 * Changes the receiver in place and returns that same list. The first join-request message is
 * removed and reinserted at index 2, or at 0 when two or fewer items remain. For example, in five
 * items with a request at index 3, the request moves to index 2. Afterwards, a list of two or more
 * items is sorted by messageId in descending order. The sort is stable, so the earlier move only
 * decides the order among messages with equal ids.
 */
internal fun ArrayList<LiveChatMessageModel>.sortByRequestMessageType(): ArrayList<LiveChatMessageModel> {
    val joinRequestMessages =
        this.filter { it.messageType == LiveChatMessageType.REQUEST_TO_JOIN || it.messageType == LiveChatMessageType.REQUESTED_TO_JOIN || it.messageType == LiveChatMessageType.REQUESTING_TO_JOIN }
    val firstJoinRequestMessage = joinRequestMessages.firstOrNull()
    // With no join request, the value searched for is null, nothing matches and index is -1, so
    // the list is left unmoved.
    val index = this.indexOfFirst { it == firstJoinRequestMessage }
    if (index >= 0) {
        val joinRequestMessage = this[index]
        this.removeAt(index)
        if (this.size > 2) {
            this.add(2, joinRequestMessage)
        } else {
            this.add(0, joinRequestMessage)
        }
    }
    if (this.size > 1) {
        this.sortByDescending { it.messageId }
    }

    return this
}

internal fun View.setRoundedBackgroundWithRipple(
    @ColorInt backgroundColor: Int,
    cornerRadiusTopLeftDp: Float = 0f,
    cornerRadiusTopRightDp: Float = 16f,
    cornerRadiusBottomLeftDp: Float = 0f,
    cornerRadiusBottomRightDp: Float = 16f,
    @ColorInt strokeColor: Int? = null,
    strokeWidthDp: Float? = null,
    @ColorInt rippleColor: Int? = null
) {
    // Each corner takes an x/y pair converted from dp to pixels, in the order top-left, top-right,
    // bottom-right, bottom-left.
    val radii = floatArrayOf(
        UiUitils.dpToPixel(context, cornerRadiusTopLeftDp),
        UiUitils.dpToPixel(context, cornerRadiusTopLeftDp),
        UiUitils.dpToPixel(context, cornerRadiusTopRightDp),
        UiUitils.dpToPixel(context, cornerRadiusTopRightDp),
        UiUitils.dpToPixel(context, cornerRadiusBottomRightDp),
        UiUitils.dpToPixel(context, cornerRadiusBottomRightDp),
        UiUitils.dpToPixel(context, cornerRadiusBottomLeftDp),
        UiUitils.dpToPixel(context, cornerRadiusBottomLeftDp)
    )

    // Passing null for the inset and inner radii gives a solid rounded rectangle with no hole.
    val shapeDrawable = ShapeDrawable(
        RoundRectShape(
            radii,
            null,
            null
        )
    )

    with(shapeDrawable.paint) {
        color = backgroundColor
    }

    // Apply stroke if provided
    if (strokeColor != null && strokeWidthDp != null) {
        // When a stroke is given, the paint switches to STROKE and its color replaces
        // backgroundColor. Only the outline is drawn and there is no fill.
        shapeDrawable.paint.style = Paint.Style.STROKE
        shapeDrawable.paint.strokeWidth = UiUitils.dpToPixel(context, strokeWidthDp)
        shapeDrawable.paint.color = strokeColor
    }

    // Apply ripple effect if provided
    val drawable = if (rippleColor != null) {
        // The shape is the ripple's content layer and no separate mask is passed.
        RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            shapeDrawable,
            null
        )
    } else {
        shapeDrawable
    }
    this.background = drawable
}

/**
 * Uses one radius for all four corners. Unlike the overload above, GradientDrawable keeps the fill
 * color and draws the stroke on top of it.
 */
internal fun View.setRoundedBackgroundWithRipple(
    @ColorInt backgroundColor: Int,
    cornerRadiusDp: Float = 16f,
    @ColorInt strokeColor: Int? = null,
    strokeWidthDp: Float? = null,
    @ColorInt rippleColor: Int? = null
) {
    val background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(backgroundColor)
        cornerRadius =
            UiUitils.dpToPixel(
                context,
                cornerRadiusDp
            )
        if (strokeColor != null && strokeWidthDp != null) {
            // The pixel width is truncated to an int, so 1.5 px becomes 1 px.
            setStroke(
                UiUitils.dpToPixel(
                    context,
                    strokeWidthDp
                ).toInt(), strokeColor
            )
        }
    }

    if (rippleColor != null) {
        val ripple = RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            background,
            null
        )
        this.background = ripple
    } else {
        this.background = background
    }
}

fun hideSoftKeyboard(
    view: View?,
    context: Context
) {
    // A null view does nothing. Otherwise the keyboard attached to the view's window is hidden,
    // with no flags.
    if (null != view) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
