/*
 * Shows one streamer in a Groupie list as a Coil-loaded image and a name, with the image slowly
 * zooming in and out in a loop. Each bind sets up the click callback, the image and the text, then
 * rebuilds the shared animatorSet. The window attach and detach callbacks, and the lifecycle
 * callbacks, only start or cancel that same set. On attach, the item registers itself as an
 * observer of the view's context lifecycle. On detach it unregisters, so pause and resume reach it
 * only while it is on screen.
 */
package com.norvofen.hamrolivekit.live_stream.viewholder_item

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.norvofen.hamrolivekit.HamroLiveKitManager
import com.norvofen.hamrolivekit.R
import com.norvofen.hamrolivekit.databinding.LiveStreamerListItemBinding
import com.norvofen.hamrolivekit.extension.context
import com.norvofen.hamrolivekit.live_stream.api.model.LiveStreamerItemDataResponse
import com.norvofen.hamrolivekit.live_stream.custom_views.LiveStreamerIconItemClickListner
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Objects

class LiveStreamerHomeIconListItem(
    private val jyotishItem: LiveStreamerItemDataResponse,
    private val onJyotishIconItemClickListner: LiveStreamerIconItemClickListner? = null
) : BindableItem<LiveStreamerListItemBinding>(), DefaultLifecycleObserver {
    /**
     * Stays null until the first bind, so the attach, resume, detach and pause callbacks do
     * nothing before then.
     */
    var animatorSet: AnimatorSet? = null

    // Slowly zooms the view in and out, repeating forever.
    private fun setupKenBurnEffect(imageView: View, duration: Long) {
        // REVERSE with INFINITE repeats goes from 1.0 to 1.1 and back again. With the 2000 ms
        // passed from bind, one full in-and-out cycle takes 4000 ms.
        val scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.1f).apply {
            this.duration = duration
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.1f).apply {
            this.duration = duration
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        // Each bind cancels the previous AnimatorSet and starts a new one holding a fresh pair of
        // scale animators.
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        animatorSet?.playTogether(scaleXAnimator, scaleYAnimator)
        // An interpolator set on the AnimatorSet is applied to both child animators.
        animatorSet?.interpolator = AccelerateDecelerateInterpolator()
        animatorSet?.start()
    }

    override fun getLayout(): Int {
        return R.layout.live_streamer_list_item
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Uses the response's equals, so any difference it compares causes a rebind of this row.
        return other is LiveStreamerHomeIconListItem && other.jyotishItem == this.jyotishItem
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the streamerId alone, so changed data for the same streamer counts as an
        // update of this row, not a new one.
        return other is LiveStreamerHomeIconListItem && other.jyotishItem.streamerId == this.jyotishItem.streamerId
    }

    override fun bind(viewBinding: LiveStreamerListItemBinding, position: Int) {
        viewBinding.root.setOnClickListener {
            Objects.toString(jyotishItem)
            // With no listener, a tap does nothing.
            onJyotishIconItemClickListner?.onClick(jyotishItem)
        }
        viewBinding.apply {
            liveJyotishIcon.load(jyotishItem.imageUrl)
        }
        // The colour is applied only when one is configured; otherwise the layout's own colour
        // stays.
        HamroLiveKitManager.primaryTextColor?.let { textColor ->
            viewBinding.name.setTextColor(textColor)
        }
        viewBinding.name.text = jyotishItem.name
        setupKenBurnEffect(viewBinding.liveJyotishIcon,2000)
    }

    override fun initializeViewBinding(view: View): LiveStreamerListItemBinding {
        return LiveStreamerListItemBinding.bind(view)
    }

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<LiveStreamerListItemBinding>) {
        super.onViewAttachedToWindow(viewHolder)
        (viewHolder.context() as? LifecycleOwner)?.lifecycle?.addObserver(this)
        // The isStarted check keeps a set that is already running from being restarted.
        animatorSet?.takeIf { !it.isStarted }?.start()
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<LiveStreamerListItemBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        (viewHolder.context() as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        animatorSet?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        animatorSet?.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Cancelling leaves the image at whatever scale it had reached.
        animatorSet?.cancel()
    }
}
