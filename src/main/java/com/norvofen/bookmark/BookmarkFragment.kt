/*
 * Shows the logged-in user's bookmarks from a user-relative database bucket as a list with one row
 * per bookmark. Tapping a row opens the bookmark either in the in-app browser or through its deep
 * link. Swiping a row removes it from the adapter at once, records its url in deletedList and
 * shows a snackbar with an undo action. BookmarkManager is asked to remove the bookmark only when
 * that snackbar is dismissed without undo, and a failed removal puts the row back with a toast.
 * afterOnCreateView attaches the swipe handling to the list, and initBanner adds a banner ad to
 * the ad container.
 */
package com.norvofen.bookmark

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.activities.WebBrowserActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.everestui.EverestDBCollectionFragment
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.util.SwipeToDeleteCallback
import com.norvofen.news.BookmarkManager
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import kotlin.jvm.internal.Ref

class BookmarkFragment : EverestDBCollectionFragment<Bookmark>() {
    /**
     * Urls of bookmarks swiped away but not yet settled, so converter produces no row for them
     * while the snackbar is up. An entry leaves the set on undo, or once the removal attempt
     * finishes.
     */
    val deletedList = mutableSetOf<String>()

    init {
        // Sets the login title and subtitle inherited from the base fragment.
        loginTitle = "Save your favorite News"
        loginSubTitle = "Please login to view your bookmark. By login,  you can create notes, participate in community discussion, play quiz, and much more."
    }
    override fun getModelClass(): Class<Bookmark> {
        return Bookmark::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bookmark
    }

    /**
     * BucketPath should be constructed relative to this user.
     * ~ refers to the current user.
     */
    override fun getBucketPath(): String {
        return "users/~/bookmark"
    }

    /**
     * Converter to generate multiRowComponent from database-model.
     * One database-entry can have mulltiple rows.
     *
     * @param model
     * @return list of multiRow components.
     */
    override fun converter(model: Bookmark): List<RowComponent> {
        // Returning an empty list hides the entry without touching its data, so a bookmark whose
        // url is in deletedList yields zero rows.
        if(deletedList.contains(model.url)){
            return arrayListOf()
        }
        val rowComponent: RowComponent = BookmarkItemRowComponent(model)
        // The listener captures this model, so each row opens its own bookmark.
        rowComponent.addOnClickListener { _, _ -> onBookmarkSelected(model) }
        val rowComponentList = ArrayList<RowComponent>()
        rowComponentList.add(rowComponent)
        return rowComponentList
    }

    private fun onBookmarkSelected(model: Bookmark) {
        // A null deeplink makes the tap do nothing.
        model.deeplink?.let {
            if (it.contains("norvofen://app/browser_standalone/")) {
                // Everything after the first occurrence of the prefix becomes the url, which goes
                // to the in-app browser instead of the deep-link route.
                val url = it.substringAfter("norvofen://app/browser_standalone/");
                onBrowserHandledDeeplink(url, model)
            } else if (ParseDeepLinkActivity.isSupportedDeepLink(it)) {
                val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                if (deepLinkIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivitySafely(requireActivity(), deepLinkIntent)
                }
            }
        }
    }

    private fun onBrowserHandledDeeplink(url: String, model: Bookmark) {
        val newIntent = Intent(requireContext(), WebBrowserActivity::class.java)
        newIntent.putExtra("url", url)
        // The read event is logged with the source "news_bookmark" before the browser starts.
        Analytics.sendReadInWebEvent(model.title, url, "news_bookmark")
        startActivitySafely(requireActivity(), newIntent)
    }

    private fun startActivitySafely(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        // A null intent returns without launching anything.
        if (intent == null) return
        context.startActivity(intent)
    }

    /**
     * Disables change animations and enables swipe-to-delete.
     * @param view
     */
    override fun afterOnCreateView(view: View) {
        val itemAnimator: RecyclerView.ItemAnimator? = list.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        // Runs here because the touch helper needs the list view to exist.
        enableSwipeToDeleteAndUndo()
    }

    private fun enableSwipeToDeleteAndUndo() {
        val swipeToDeleteCallback: SwipeToDeleteCallback = object :
            SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Flag shared by the undo action and the dismiss callback; undo sets it so
                // onDismissed skips the stored removal.
                val undo = Ref.BooleanRef()
                // The position taken at swipe time is reused both for undo and for reinserting
                // after a failed delete.
                val position = viewHolder.adapterPosition
                val item = (adapter.getItemAt(position)) as RowComponent

                if (item is BookmarkItemRowComponent) {
                    val title = item.bookmark.title+" is being deleted."
                    // The row leaves the adapter immediately, and its url goes into deletedList so
                    // the row is not rebuilt; the stored bookmark is only removed after dismissal.
                    adapter.remove(item)
                    deletedList.add(item.bookmark.url)
                    val snackbar: Snackbar =
                        Snackbar.make(requireView(), title, Snackbar.LENGTH_LONG)
                    snackbar.setAction("UNDO") {
                        undo.element = true
                        deletedList.remove(item.bookmark.url)
                        // Undo puts the same row object back at its old index after clearing its
                        // url from deletedList.
                        adapter.insertItems(position, arrayListOf<RowComponent>(item))
                        // Scrolls only when the list now holds more than position items.
                        if (adapter.items.size > position) {
                            list.scrollToPosition(position)
                        }
                    }
                    snackbar.setActionTextColor(Color.YELLOW)
                    snackbar.addCallback(object : Snackbar.Callback() {

                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // Any dismissal event without undo leads to the removal attempt.
                            if (!undo.element) {
                                val newsBookmark = item.bookmark
                                // With an empty url no removal is attempted and the url stays in
                                // deletedList.
                                if (newsBookmark.url.isNotEmpty()) {
                                    viewModel.viewModelScope.launch {
                                        // Runs in the view model's scope, which is passed to
                                        // removeBookmark as this.
                                        val removed = BookmarkManager.removeBookmark(this, newsBookmark)
                                        if (!removed) {
                                            // A false result restores the row; the url is cleared
                                            // from deletedList whether or not removal succeeded.
                                            onDeleteFailed(position, item)
                                        }
                                        deletedList.remove(item.bookmark.url)
                                    }
                                }
                            }
                            super.onDismissed(transientBottomBar, event)
                        }

                        override fun onShown(sb: Snackbar?) {
                            super.onShown(sb)
                        }
                    })
                    snackbar.show()
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        // Attaching the helper routes swipes on the list to onSwiped above.
        itemTouchHelper.attachToRecyclerView(list)
    }

    fun onDeleteFailed(position: Int, item: BookmarkItemRowComponent) {
        // Runs on the main dispatcher: it shows a toast, reinserts the row at its old position and
        // scrolls there.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(
                requireContext(),
                "Cannot delete, Please try again.",
                Toast.LENGTH_SHORT
            ).show()
            adapter.insertItems(position, arrayListOf<RowComponent>(item))
            list.scrollToPosition(position)
        }
    }

    /**
     * User fragment may implement this method to show a banner.
     *
     * @param view
     */
    override fun initBanner(view: View) {
        // The helper is given the activity, the placement and this layout's ad_container, and is
        // not kept; super runs afterwards.
        BannerAdHelper(
            requireActivity(),
            AdPlacementName.NEWS_BOOKMARK,
            view.findViewById<ViewGroup>(R.id.ad_container)
        )
        super.initBanner(view)
    }

    companion object{
        val TAG = "BookmarkFragment"
        @JvmField
        var NAME = "bookmark"
        fun newInstance(): BookmarkFragment {
            val fragment = BookmarkFragment()
            val bundle = Bundle()
            // The fragment is given an empty Bundle as its arguments.
            fragment.arguments = bundle
            return fragment
        }
    }
}
