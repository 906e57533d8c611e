/*
 * Shows saved push notifications as deletable rows in a recycler list, fed by the view model's
 * live collection. onCreateView wires the list, its layout manager, the adapter and the
 * scroll-to-top button before it starts observing, so the first emission already has an adapter to
 * fill. Each successful emission rebuilds every row and hands the full list to the adapter, while
 * other statuses leave the current rows in place. Tapping a row goes to openLink, and the row's
 * delete button opens a popup whose item removes the matching document through the view model's
 * collection reference.
 */
package com.norvofen.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.everestdb.Status
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.multirow.ui.components.RowComponentTwoLinesAndImageWithDelete
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.TimeAgo
import com.norvofen.setupScrollToTopFab

class SavedPushFragment : Fragment() {
    /**
     * This is looked up on each access, and the provider returns the same fragment-scoped instance
     * each time, so the observed notifications and the delete reference come from one view model.
     */
    private val viewModel: SavedPushViewModel
        get() = ViewModelProviders.of(this).get(
            SavedPushViewModel::class.java
        )

    /**
     * The adapter is not touched here, so the row stays on screen until a later emission replaces
     * the whole list.
     */
    private fun deleteDocument(id: String?) {
        viewModel.collectionReference.document(id).delete()
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var scrollTopFab: View

    /**
     * Recycling children on detach returns their views to the pool when the list leaves the
     * window, and the extra layout space depends on the device check.
     */
    private fun createLayoutManager(): LinearLayoutManager {
        val layoutManager = ExtraSpaceLinerLayoutManager(activity)
        layoutManager.recycleChildrenOnDetach = true
        return layoutManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_with_recycle_view, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        // A fixed size lets item changes skip re-measuring the RecyclerView itself.
        recyclerView.setHasFixedSize(true)
        scrollTopFab = view.findViewById(R.id.fab_scroll_top)
        scrollTopFab.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        adapter = EasyMultiRowAdaptor(activity)

        val layoutManager = createLayoutManager()
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.setupScrollToTopFab(scrollTopFab)
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed even while the fragment stays alive.
        viewModel.notifications.observe(viewLifecycleOwner, Observer { listResource ->
            if (listResource.status == Status.SUCCESS) {
                // A fresh list on each emission means setItems replaces the rows rather than
                // appending to them, and null data gives an empty list that clears them.
                val rowComponents: MutableList<RowComponent> = ArrayList()
                val savedNotifications = listResource.data
                if (savedNotifications != null) {
                    for (savedNotification in savedNotifications) {
                        val rowComponentTwoLinesAndImageWithDelete = RowComponentTwoLinesAndImageWithDelete()
                        // The document key serves both as the row identifier and as the id later
                        // passed to deleteDocument.
                        rowComponentTwoLinesAndImageWithDelete.setIdentifier(savedNotification.key)
                        // A null title or message becomes an empty string, so a notification with
                        // only an image still shows a row, with blank text lines.
                        rowComponentTwoLinesAndImageWithDelete.setTitle(
                            if (savedNotification.title == null) "" else savedNotification.title
                        )
                        rowComponentTwoLinesAndImageWithDelete.setSubtitle(
                            if (savedNotification.message == null) "" else savedNotification.message
                        )
                        rowComponentTwoLinesAndImageWithDelete.setImageUrl(savedNotification.imageURL)
                        rowComponentTwoLinesAndImageWithDelete.setTimeText(TimeAgo().timeAgo(savedNotification.timestamp))
                        // This is the whole-row click, and it passes the captured notification's
                        // url and deeplink to openLink.
                        rowComponentTwoLinesAndImageWithDelete.addOnClickListener(RowComponentClickListener { clickedView: View?, component: RowComponent? ->
                            openLink(
                                savedNotification.url,
                                savedNotification.deeplink
                            )
                        })
                        // This listener is bound only to the delete button and opens a one-item
                        // popup anchored to that button instead of deleting at once.
                        rowComponentTwoLinesAndImageWithDelete.addOnClickListener(R.id.ib_delete, RowComponentClickListener { clickedView: View, component: RowComponent? ->
                            val menu = PopupMenu(
                                context, clickedView
                            )
                            val menuItem = menu.menu.add(
                                LanguageUtility.getLocalizedString(context, R.string.label_delete)
                            )
                            // Every menu click dismisses the popup and reports the click as
                            // handled, but only the added delete item triggers a deletion.
                            menu.setOnMenuItemClickListener { item ->
                                if (item == menuItem) {
                                    deleteDocument(savedNotification.key)
                                }
                                menu.dismiss()
                                true
                            }
                            menu.show()
                        })
                        rowComponents.add(rowComponentTwoLinesAndImageWithDelete)
                    }
                }
                adapter.setItems(rowComponents)
            }
        })

        return view
    }

    /**
     * Prefers the deep link when it is non-empty and supported, otherwise falls back to a
     * non-empty web URL, and does nothing when neither applies. Both intents carry breakout=y and
     * medium=card extras. Any exception from parsing or starting the activity, such as no matching
     * handler, is printed and swallowed.
     */
    private fun openLink(webUrl: String?, deepLink: String?) {
        try {
            // The null check also smart-casts deepLink, which lets startsWith be called on it
            // below.
            if (deepLink != null && !TextUtils.isEmpty(deepLink) && ParseDeepLinkActivity.isSupportedDeepLink(deepLink)) {
                val uri = Uri.parse(deepLink)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.putExtra("breakout", "y")
                intent.putExtra(
                    "medium",
                    "card"
                )
                // Links in the app's own scheme are pinned to this package, so the intent resolves
                // only inside this app.
                if (deepLink.startsWith("norvofen://")) {
                    intent.setPackage(context?.packageName)
                }
                // With no attached context, the start call is skipped without any error.
                context?.startActivity(intent)
            } else if (!TextUtils.isEmpty(webUrl)) {
                val uri = Uri.parse(webUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.putExtra("breakout", "y")
                intent.putExtra(
                    "medium",
                    "card"
                )
                context?.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
