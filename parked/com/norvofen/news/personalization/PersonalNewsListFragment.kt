/*
 * Shows the signed-in user's personalized news list and switches a ViewFlipper between the list, a
 * sign-in prompt and an add-topics button. onCreateView finds the views, builds the view model,
 * registers state observers, sets up the adapter, and then either shows the sign-in prompt or
 * gives the model its path, depending on whether a backend user exists. The model's status
 * LiveData later chooses which flipper child is shown. Row actions from the adapter either open
 * the detail screen, passing the current list through a shared cache, or launch a deep link.
 */
package com.norvofen.news.personalization

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.activities.NewsDetailActivityV2
import com.norvofen.activities.personalization.MyNewsChooseActivity
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.everestdb.Status
import com.norvofen.fragments.ExtraSpaceLinerLayoutManager
import com.norvofen.fragments.ListItemDecorator
import com.norvofen.library.ServiceLocator
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.PartDefinition
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.TempObjectCache
import com.norvofen.library.util.Utility
import com.norvofen.news.ui.NewsListPersonalViewModel
import com.norvofen.news.ui.instant.NewsComponent
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory

import java.util.ArrayList

class PersonalNewsListFragment : BaseFragment() {
    private lateinit var model: NewsListPersonalViewModel
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var list: RecyclerView
    private lateinit var fab: View
    private lateinit var tap2Refresh: Button
    private lateinit var tvEmptyMessage: TextView
    private lateinit var defaultProgressBar: View
    private lateinit var multiRowAdaptor: MultiRowAdaptor<NewsComponent<*>, PartDefinition<*>>
    private lateinit var mSocialUiController: SocialUiController
    /**
     * Children used here: 0 is the list, 1 is the sign-in prompt and 2 is the add button.
     */
    private lateinit var mViewFlipper: ViewFlipper
    private lateinit var ivAdd: ImageView


    // On wide screens the list is kept to 600dp by padding both sides
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        val screenWidth = Utility.getScreenWidthDp(activity)
        var paddingPx = 0
        // Example: at 800dp the padding is (800 - 600) / 2 = 100dp per side. At 632dp or less the
        // padding is zero, so a 620dp screen keeps its full width.
        if (screenWidth > 632) {
            paddingPx = (screenWidth - 600) / 2
        }
        return ListItemDecorator(Utility.dpToPixels(activity, paddingPx))
    }

    private fun createLayoutManager(): LinearLayoutManager {
        val linearLayoutManager = ExtraSpaceLinerLayoutManager(activity)
        linearLayoutManager.b(true)
        return linearLayoutManager
    }

    private fun createViewModel(): NewsListPersonalViewModel {
        val screenWidth = Utility.getScreenWidthDp(
            activity
        )

        // The provider returns any existing model for this fragment, so the factory, and the
        // screen width it captures, only take effect the first time. The !! throws if the fragment
        // has no context at that point.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val service = ServiceLocator[context!!].service
                @Suppress("UNCHECKED_CAST")
                return NewsListPersonalViewModel(
                    service,
                    screenWidth
                ) as T
            }
        })[NewsListPersonalViewModel::class.java]
    }

    private fun resetRefreshing() {
        // Posted rather than set directly, so the spinner change runs from the view's message
        // queue after the work already pending there.
        swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
    }

    private fun initAdapter() {
        multiRowAdaptor = object : MultiRowAdaptor<NewsComponent<*>, PartDefinition<*>>(this) {
            override fun getPartDefinition(item: NewsComponent<*>): PartDefinition<*> {
                return item.getPartDefinition()
            }

            override fun onItemReady(item: NewsComponent<*>?, view: View?, action: Bundle?) {
                onRowAction(view, action)
            }
        }
        // The adapter's retry hook asks the model for a full refresh, while the tap-to-refresh
        // button below calls retry instead.
        multiRowAdaptor.setRetryCallback(object : MultiRowAdaptor.RetryCallback {
            override fun onRetry() {
                model.refresh()
            }
        })
        val layoutManager: LinearLayoutManager = createLayoutManager()
        list.adapter = multiRowAdaptor
        list.layoutManager = layoutManager
        list.addItemDecoration(createItemDecoration())
        // The item observer, endless scrolling, the scroll-to-top fab and the refresh button are
        // all wired half a second after setup. Because LiveData hands its latest value to a new
        // observer, items loaded before then still reach the adapter.
        list.postDelayed({
            model.items.observe(
                this
            ) { newsComponents ->
                LogUtils.logDebug(TAG, "Item Changed")
                multiRowAdaptor.setItems(newsComponents)
                updateEmptyMessage(newsComponents)
            }
            // Each time the listener reports the end of the list, the model is invalidated.
            list.attachEndlessScrollListener(layoutManager) { model.invalidate() }
            list.setupScrollToTopFab(fab)
            multiRowAdaptor.setRefreshView(tap2Refresh, object :
                MultiRowAdaptor.RefreshCallback {
                override fun onRefresh() {
                    showRefreshing()
                    model.retry()
                }
            })
        }, 500)
        // The default progress bar is hidden on a fixed delay, whatever the load state is at that
        // time.
        list.postDelayed({
            defaultProgressBar.visibility = View.GONE
        }, 500)
    }

    private fun observeViewModel() {
        model.refreshState.observe(
            viewLifecycleOwner
        ) { networkState: NetworkState ->
            LogUtils.logDebug(
                "NewsListV3",
                "Setting refreshState " + networkState.status
            )
            // Only the swipe spinner and error snackbar depend on refreshState. Any status other
            // than the three below is ignored.
            when (networkState.status) {
                Status.LOADING -> {
                    showRefreshing()
                    model.items.a()
                }
                Status.ERROR -> {
                    resetRefreshing()
                    val message = networkState.message
                    val contentView = view
                    if (contentView != null) {
                        // A null message shows an empty snackbar. If the view is already gone, no
                        // snackbar is shown.
                        Snackbar.make(contentView, message ?: "", Snackbar.LENGTH_LONG).show()
                    }
                }
                Status.SUCCESS -> {
                    resetRefreshing()
                }
                else -> {
                }
            }
        }
        // This observer reads multiRowAdaptor, which is assigned later in initAdapter. LiveData
        // only calls observers once the owner is started, which happens after onCreateView
        // returns.
        model.networkState.observe(viewLifecycleOwner
        ) { networkState: NetworkState ->
            LogUtils.logDebug(
                "NewsListV3",
                "Setting NetworkState " + networkState.status
            )
            multiRowAdaptor.setNetworkState(networkState)
        }
    }

    private fun showAddButton() {
        mViewFlipper.displayedChild = 2
        ivAdd.layoutParams.width = Utility.dpToPixels(context, 56)
        ivAdd.layoutParams.height = Utility.dpToPixels(context, 56)
        val paddingPx = Utility.dpToPixels(context, 8)
        ivAdd.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        val drawable = ivAdd.background
        // The drawable is mutated before tinting so the tint does not spread to other drawables
        // that share its constant state.
        drawable.mutate()
        DrawableCompat.setTint(drawable, Color.parseColor("#f34235"))
        // The click listener ignores the clicked view and starts the topic chooser from the
        // fragment's context.
        ivAdd.setOnClickListener { view ->
            MyNewsChooseActivity.start(context)
        }
    }

    private fun showSignInPrompt() {
        mViewFlipper.displayedChild = 1
        // The button is looked up inside the flipper. If the layout lacks it, the prompt is shown
        // without a click action.
        val button = mViewFlipper.findViewById<View>(R.id.send_sms)
        if (button != null) {
            button.setOnClickListener { view -> mSocialUiController.startLogin(true) }
        }
    }

    private fun showRefreshing() {
        // If pull-to-refresh is disabled, the spinner is never shown programmatically either.
        if (swipeRefreshLayout.isEnabled) {
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = true
            }
        }
    }

    private fun reloadNews() {
        model.retry()
    }

    private fun updateEmptyMessage(data: List<NewsComponent<*>?>?) {
        // Both a null list and an empty list show the empty message.
        if (data == null || data.isEmpty()) {
            tvEmptyMessage.visibility = View.VISIBLE
        } else {
            tvEmptyMessage.visibility = View.GONE
        }
    }

    private fun openNewsDetail(position: Int, view: View?) {
        // Without a view there is no context to start from, so the tap is dropped.
        if (view == null) {
            return
        }
        val context = view.context
        val intent = Intent(context, NewsDetailActivityV2::class.java)
        intent.putExtra("NEWS_QUERY_PARAM", model.newsQuery)

        val cursor = model.nextPageToken
        // The cursor extra is only added when the model has a next-page token.
        if (cursor != null) {
            intent.putExtra(
                "NEWS_QUERY_CURSOR",
                cursor
            )
        }
        intent.putExtra("POSITION", position)

        // The detail screen reads the current list back from the shared cache
        val cacheKey = "news_list"
        // The key is fixed, so each open overwrites the list stored by the previous one. The list
        // is copied into a new ArrayList, so later model changes do not alter the stored list.
        TempObjectCache.getInstance().put(
            cacheKey,
            ArrayList(model.newsItems)
        )
        intent.putExtra("NEWS_LIST_KEY", cacheKey)

        val viewContext = view.context
        viewContext?.startActivity(intent)
    }

    private fun onRowAction(view: View?, data: Bundle?) {
        // A missing bundle gives an empty action and id 0, which ends in the else branch and then
        // does nothing, because there is no deeplink key.
        val title: String = data?.getString("title") ?: ""
        val action: String = data?.getString("action") ?: ""
        val newsId = data?.getLong("newsId") ?: 0L
        LogUtils.logDebug(TAG, "news id =$newsId")
        if ("viewDetail" == action) {
            val itemPosition = model.findPosition(newsId)
            // A negative position means the id was not found in the model, and no screen is
            // opened.
            if (itemPosition >= 0) {
                openNewsDetail(itemPosition, view)
            }
        } else {
            if (data != null && data.containsKey("deeplink")) {
                val deeplink = data.getString("deeplink")
                // Any exception from parsing the link or starting the activity, such as having no
                // app to handle it, is printed and the tap is otherwise ignored.
                try {
                    val destinationUri = Uri.parse(deeplink)
                    val intent = Intent(Intent.ACTION_VIEW, destinationUri)
                    view?.context?.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_my_news, container, false)
        mSocialUiController = SocialUiFactory.getSocialController(this)
        // On every business account change the user check from onCreateView runs again: no user
        // shows the sign-in prompt, otherwise the personalization path is set again.
        mSocialUiController.addListener(OnBusinessAccountChangeListener { businessProfile ->
            val backendAuth = EverestBackendAuth.getInstance()
            if (backendAuth.currentUser == null) {
                showSignInPrompt()
            } else {
                model.setPath("/users/~/news-personalization")
            }
        })
        mViewFlipper = root.findViewById(R.id.view_flipper)
        ivAdd = root.findViewById(R.id.ivAdd)
        list = root.findViewById(R.id.recycler_view)
        list.setHasFixedSize(true)

        fab = root.findViewById(R.id.fab_scroll_top)
        defaultProgressBar = root.findViewById(R.id.default_progressbar)
        tap2Refresh = root.findViewById(R.id.tap_to_update)
        tap2Refresh.text = LanguageUtility.getLocalizedString(
            activity,
            R.string.news_tap_to_update
        )
        tap2Refresh.visibility = View.GONE

        fab.visibility = View.GONE
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener { reloadNews() }
        tvEmptyMessage = root.findViewById(R.id.tv_empty_message)
        // The model must exist before observeViewModel and initAdapter, since both read it right
        // away.
        model = createViewModel()
        observeViewModel()
        initAdapter()

        val backendAuth = EverestBackendAuth.getInstance()
        // This initial check decides the screen before any account change arrives.
        if (backendAuth.currentUser == null) {
            showSignInPrompt()
        } else {
            model.setPath("/users/~/news-personalization")
        }

        // A null status and any value other than the two below leave the flipper unchanged.
        model.status.observe(this) { status ->
            LogUtils.logDebug(TAG, "Status is $status}")
            if (status != null) {
                when (status) {
                    "NOT_SELECTED" -> {
                        showAddButton()
                    }
                    "SELECTED" -> {
                        mViewFlipper.displayedChild = 0
                    }
                    else -> {
                    }
                }
            }
        }

        return root
    }


    override fun onPause() {
        super.onPause()
        // The fab is hidden on pause. The scroll-to-top setup in initAdapter controls it again
        // afterwards.
        fab.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns a fixed name for this screen to the base fragment.
     */
    override val screenName: String
        get() = "PersonalNewsListFragment"

    companion object {
        const val TAG = "PersonalNewsList"
    }
}
