/*
 * Shows one news story in detail: a cover image with a slow zoom loop, the image source, title,
 * summary, relative publish time and a row of source icons that open each source's link.
 * onCreateView inflates the binding, creates the social controller and registers this fragment
 * with it, then runs setupUI and render in that order. The reaction view calls back through
 * onMetadataReceived, which builds the post metadata from the same newsStoryWrapper. The zoom
 * AnimatorSet is shared by setupKenBurnEffect and the lifecycle methods, which pause, resume and
 * cancel it.
 */
package com.norvofen.newsStory.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.view.get
import androidx.palette.graphics.Palette
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvofen.R
import com.norvofen.getLocationOnScreen as getPointOnScreen
import com.norvofen.loadImage
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.databinding.FragmentNewsStoryDetailBinding
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.everestdb.entities.ContentMetadata
import com.norvofen.library.autoCleaned
import com.norvofen.library.activities.FullImageViewActivity
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.GradiantGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.TimeAgo
import com.norvofen.newsStory.model.Sources
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.listeners.MetadataRequestListener
import com.norvofen.sociallayer.ui.utils.MultiTapDetector
import java.util.Random

/**
 * onCreateView passes this fragment to mSocialUiController.addListener, and initCommenting sets it
 * as lvReaction's metadata request listener.
 */
class NewsStoryNewsDetailFragment : BaseNewsStoryFragment(), MetadataRequestListener,
    OnBusinessAccountChangeListener {
    /**
     * The block given to autoCleaned destroys lvReaction, so the reaction view is torn down
     * together with the binding's cleanup.
     */
    private var binding: FragmentNewsStoryDetailBinding by autoCleaned {
        binding.lvReaction.destroy()
    }

    private val rnd: Random by lazy { Random() }
    /**
     * Lazy, so the context is read at first use in render, after onCreateView, rather than when
     * the fragment is constructed.
     */
    private val timeAgo: TimeAgo by lazy { TimeAgo(context) }
    /**
     * Created in setupKenBurnEffect, paused and resumed with the fragment, and cancelled and set
     * to null in onDestroy.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Assigned in onCreateView before setupUI runs, because initCommenting and the double-tap
     * handler both use it; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var mSocialUiController: SocialUiController

    companion object {
        private var TAG = "NewsStoryNewsDetailFragment"

        private fun onSourceClick(source: Sources, fragment: NewsStoryNewsDetailFragment, view: View) {
            ParseDeepLinkActivity.isSupportedDeepLink(source.deeplink)
            var intent: Intent? = null
            if (!source.tLink.isNullOrEmpty()) {
                val uri = Uri.parse("norvofen://app/browser_standalone/" + source.tLink)
                    .buildUpon().appendQueryParameter("breakout", "y").build()
                intent = Intent(Intent.ACTION_VIEW, uri)
            } else if (!source.link.isNullOrEmpty()) {
                val uri = Uri.parse("norvofen://app/browser_standalone/" + source.link)
                    .buildUpon().appendQueryParameter("breakout", "y").build()
                intent = Intent(Intent.ACTION_VIEW, uri)
            }
            if (intent != null) {
                // startActivity can throw, for example ActivityNotFoundException when nothing
                // handles the uri, so the error is recorded to Crashlytics and printed instead of
                // crashing the tap.
                try {
                    fragment.requireContext().startActivity(intent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }

        }

        private fun forwardSetupImageClick(fragment: NewsStoryNewsDetailFragment, view: View) {
            val context = fragment.requireContext()
            // Null when the wrapper or its story is null; the URL is passed to
            // FullImageViewActivity.start as is.
            val imageUrl = fragment.newsStoryWrapper?.newsStory?.imageUrl
            FullImageViewActivity.start(context, view, imageUrl)
        }

    }

    /**
     * Does nothing unless both the wrapper and its story are present, so in that case lvReaction
     * is never initialized and no double-tap detector is attached.
     */
    private fun initCommenting() {
        val newsStoryWrapper = newsStoryWrapper
        if (newsStoryWrapper != null) {
            val newsStory = newsStoryWrapper.newsStory
            if (newsStory != null) {
                // The same URL built from the story key is used again as the deeplink in
                // onMetadataReceived, so both must change together.
                binding.lvReaction.initialize(
                    mSocialUiController,
                    "https://newsapp.example/newsStory/" + newsStory.key,
                    newsStory.key
                );
                binding.lvReaction.setMetadataRequestListener(this);
                binding.lvReaction.setPageTitle(newsStory.title);
                // Sets the like animation's progress to its end value, 1.0f, until a tap replays
                // it.
                binding.lavLike.setProgress(1.0f);

                // clicking on like button, play the like animation near the button
                binding.lvReaction.setOnLikeButtonClicked { view: View ->
                    val loc = view.getPointOnScreen()
                    // Places the animation up and to the left of the button's screen point. For
                    // example, on a density-2 screen a button at (400, 1200) px gives x = 400 -
                    // 260 = 140 and y = 1200 - 560 = 640.
                    binding.lavLike.setX(loc.x.toFloat() - UiUitils.dpToPixel(requireContext(), 130f))
                    binding.lavLike.setY(loc.y.toFloat() - UiUitils.dpToPixel(requireContext(), 280f))
                    binding.lavLike.playAnimation()
                }
                // detecting double tap on the page
                MultiTapDetector(
                    binding.root,
                    2,
                    50
                ) { event: MotionEvent ->
                    if (mSocialUiController.isLoggedIn()) {
                        // Event coordinates are used as they come from the detector on
                        // binding.root, shifted 150dp left and 280dp up.
                        binding.lavLike.setX(event.getX() - UiUitils.dpToPixel(requireContext(), 150f))
                        binding.lavLike.setY(event.getY() - UiUitils.dpToPixel(requireContext(), 280f))
                        binding.lavLike.playAnimation()
                    }
                    // Runs whether or not the user is logged in; only the animation above depends
                    // on login, and lvReaction handles the click either way.
                    binding.lvReaction.performBtnLikeClick()
                }
            }
        }
    }

    fun extractColors(bitmap: Bitmap, onPalette: (Palette?) -> Unit) {
        // Palette generation runs asynchronously, and onPalette is invoked from the listener with
        // the resulting, possibly null, palette.
        Palette.Builder(bitmap).generate(Palette.PaletteAsyncListener { palette ->
            onPalette.invoke(palette)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsStoryDetailBinding.inflate(inflater, container, false)
        // The controller must exist before setupUI, because initCommenting hands it to lvReaction.
        mSocialUiController = SocialUiFactory.getSocialController(this)
        mSocialUiController.addListener(this)
        setupUI()
        render()
        return binding.root
    }


    override fun onDestroy() {
        // Cancelling stops the infinitely repeating zoom; clearing the field lets
        // setupKenBurnEffect create a fresh set later.
        animatorSet?.cancel()
        animatorSet = null
        super.onDestroy()
    }

    override fun onMetadataReceived(url: String?) {
        val newsStoryWrapper = newsStoryWrapper
        if (newsStoryWrapper != null) {
            val newsStory = newsStoryWrapper.newsStory
            // When the wrapper or its story is null, no metadata is set.
            if (newsStory != null)
                binding.lvReaction.setPostMetadata(
                    ContentMetadata()
                        .title(newsStory.title)
                        .image(newsStory.imageUrl)
                        .deeplink("https://newsapp.example/newsStory/" + newsStory.key)
                )
        }
    }

    override fun onPause() {
        // The zoom loop is paused while the fragment is not resumed and continues from the same
        // point in onResume.
        animatorSet?.pause()
        super.onPause()
    }

    override fun onResume() {
        animatorSet?.resume()
        super.onResume()
    }


    override fun render() {
        // Without a story, render returns early and every view keeps its layout defaults.
        val newsStory = newsStoryWrapper?.newsStory ?: return
        val imageSource = newsStory.imageSource

        if (imageSource != null) {
            binding.tvCoverImageSource.visibility = View.VISIBLE
            binding.tvCoverImageSource.text =
                LanguageUtility.getLocalizedString("###en:Source: ^^ne:स्रोत: ") + " " + imageSource
        } else {
            binding.tvCoverImageSource.visibility = View.GONE
        }
        binding.lbSources.text =
            LanguageUtility.getLocalizedString(requireContext(), R.string.read_all_news) + " :"
        // When lastUpdate is present it is converted with toLong and shown as relative time;
        // otherwise the date view is hidden.
        newsStory.lastUpdate?.let {
            binding.tvPublishedDate.text = timeAgo.timeAgo(it.toLong())
        } ?: kotlin.run {
            binding.tvPublishedDate.visibility = View.GONE
        }

        binding.tvTitle.text = LanguageUtility.getLocalizedString(newsStory.title)
        binding.tvSummary.text = LanguageUtility.getLocalizedString(newsStory.summary)
        binding.ivCoverImage.loadImage(newsStory.imageUrl)

        // Sources are matched to existing llSources children by position, and only ImageView
        // children are filled. With 5 sources and 3 children, sources 4 and 5 are not shown.
        // Children without a matching source keep their layout state.
        newsStory.sources.forEachIndexed { index, sources ->
            if (index < binding.llSources.childCount) {
                val child = binding.llSources.get(index)
                if (child is ImageView) {
                    child.loadImage(sources.imageUrl, true)
                    child.setOnClickListener { onSourceClick(sources, this, it) }
                }
            }
        }
    }

    override fun onBusinessAccountChanged(accountId: String?) {}

    private fun setupKenBurnEffect() {
        // Both axes scale from 1 to 1.1 over 8000 ms and reverse forever, so one zoom-in and
        // zoom-out cycle takes 16 seconds.
        val panX = ObjectAnimator.ofFloat(binding.ivCoverImage, "scaleX", 1f, 1.1f)
        val panY = ObjectAnimator.ofFloat(binding.ivCoverImage, "scaleY", 1f, 1.1f)
        val animDuration = 8000L

        panX.duration = animDuration
        panX.repeatCount = Animation.INFINITE
        panX.repeatMode = ObjectAnimator.REVERSE


        panY.duration = animDuration
        panY.repeatCount = Animation.INFINITE
        panY.repeatMode = ObjectAnimator.REVERSE


        // An existing set is reused rather than replaced, so onPause, onResume and onDestroy act
        // on the animators started here.
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        animatorSet?.playTogether(panX, panY)
        animatorSet?.interpolator = AccelerateDecelerateInterpolator()

        animatorSet?.start()
    }

    private fun setupUI() {
        // Runs before the overlay and the zoom are set up, and only while the binding and
        // mSocialUiController are both assigned.
        initCommenting()
        // gradient overlay on the cover image
        binding.coverImageOverlay.background = GradiantGenerator.generate(
            intArrayOf(
                Color.parseColor("#06000000"),
                Color.parseColor("#80000000"),
            )
        )
        // open the cover image in full screen
        binding.ivCoverImage.setOnClickListener { forwardSetupImageClick(this, it) }

        //ken burn effect
        setupKenBurnEffect()
    }
}
