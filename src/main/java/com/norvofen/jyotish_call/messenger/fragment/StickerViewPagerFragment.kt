/*
 * Shows every sticker package from the shared sticker LiveData as a tabbed pager, with one
 * StickerFragment page per package. Each time the LiveData emits, the tabs are removed, the
 * adapter is initialized, and the pages and titles are appended together. Tab icons are then
 * loaded by index from each package's cover image. Pages are only created while clickListener is
 * set, and each page receives that listener and its package. The same loop also enqueues loads for
 * that package's sticker images, sorted by priority.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.splitcompat.SplitCompat
import coil.request.ImageRequest
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.sticker.DefaultStickerFactory
import com.norvofen.jyotish_call.messenger.utils.ChatHomeViewPagerAdapter
import com.norvofen.jyotish_call.messenger.utils.Images
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.ui.HackyViewPager

class StickerViewPagerFragment : ChatBaseFragment() {
    private var pagerAdapter: ChatHomeViewPagerAdapter? = null
    private var viewPager: HackyViewPager? = null
    private var tabLayout: TabLayout? = null
    /**
     * The LiveData is taken from the factory singleton, so every instance observes the same
     * sticker list.
     */
    private val stickersLiveData = DefaultStickerFactory.getInstance().stickers
    var clickListener: StickerClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SplitCompat.install(context)
        SplitCompat.installActivity(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.chat_sticker_viewpager, container, false)

    override fun onDestroy() {
        // Dropping the listener here keeps this fragment from holding it after destruction.
        clickListener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPager = view.findViewById(R.id.viewpager)
        tabLayout = view.findViewById(R.id.tab)
        // The pager adapter uses the activity's fragment manager, not this fragment's child
        // manager.
        pagerAdapter = ChatHomeViewPagerAdapter(requireActivity().supportFragmentManager)
        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        // Observing with viewLifecycleOwner ties updates to the view, so a recreated view
        // registers a fresh observer.
        stickersLiveData.observe(viewLifecycleOwner) { stickers ->
            pagerAdapter?.initialize()
            tabLayout?.removeAllTabs()
            // When clickListener is null, every package maps to null, so no pages or titles are
            // added.
            stickers?.mapNotNull { pack ->
                clickListener?.let { stickerClickListener ->
                    StickerFragment().apply {
                        clickListener = stickerClickListener
                        stickerPackage = pack
                        arguments = Bundle()
                        // Preload the pack's sticker images
                        this@StickerViewPagerFragment.context?.let { context ->
                            stickerPackage?.stickers?.sortedBy { it.priority }?.forEach {
                                val request = ImageRequest.Builder(context)
                                    .data(it.getScaledImage(context, -1))
                                    .build()
                                try {
                                    Images.imageLoader.enqueue(request)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } to pack.name
                }
            }?.let { pairs ->
                pagerAdapter?.let { adapter ->
                    adapter.fragments.addAll(pairs.map { it.first })
                    adapter.titles.addAll(pairs.map { it.second })
                    adapter.notifyDataSetChanged()
                }
            }
            // Icons are matched to tabs by position, so they assume tab i belongs to package i. A
            // missing tab makes getTabAt return null and the icon is skipped.
            stickers?.forEachIndexed { index, chatSticker ->
                val stickerPackIcon = chatSticker.coverImage?.photoUrl
                context?.let { context ->
                    val size = Utils.dpToPixel(context, 24).toInt()
                    tabLayout?.getTabAt(index)?.apply {
                        // An existing ImageView custom view is reused on later emissions.
                        // Otherwise a new square view of the 24 dp size is created.
                        val imageView = this@apply.customView as? ImageView ?: ImageView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(size, size)
                        }
                        this.customView = imageView
                        try {
                            // A null cover image URL is still enqueued as the request data.
                            Images.imageLoader.enqueue(
                                ImageRequest.Builder(imageView.context)
                                    .data(stickerPackIcon)
                                    .target(imageView)
                                    .size(size, size)
                                    .build()
                            )
                        } catch (e: Exception) {
                            // A failed icon request is printed and the tab keeps an empty image
                            // view.
                            e.printStackTrace()
                        }

                    }

                }
            }
        }
    }

    override fun getFragmentTrackingName(): String {
        return "StickerViewPagerFragment"
    }
}
