/*
 * Shows a paged, refreshable list of backend records as rows, with its own loading, empty, error
 * and login-prompt screens. Subclasses supply the model class, a bucket path and a converter from
 * each record to rows. onCreateView binds the views and the adapter, then creates the view model
 * right away unless a signed-in user is required and missing; otherwise the social controller's
 * user-change listener creates it later. Once created, setupViewModel loads the bucket and
 * observes three streams: items rebuild the adapter's rows, UI state switches the overlay boxes,
 * and load-more state is passed to the adapter.
 */
package com.norvofen.library.everestui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.norvofen.library.fragment.BaseFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestModel
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.UIState
import com.norvofen.library.R
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.InvisibleRowComponent
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.attachEndlessScrollListener
import com.norvofen.limitContentWidth
import com.norvofen.setupScrollToTopFab
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Subclasses must implement getModelClass, converter and getBucketPath; the options below are read
 * when the view is created, so set them before onCreateView runs.
 */
abstract class EverestDBCollectionFragment<M : EverestModel> : BaseFragment() {
    private val TAG = "EverestDBCollectionFragment"

    /**
     * Added after the leading invisible row on every rebuild, so changes show up only at the next
     * items emission.
     */
    var headersRowComponent: MutableList<RowComponent> = ArrayList()
    var emptyMessage = "You don't have any data."
    var shouldShowEmptyMessage: Boolean = true
    var loadingText = "Loading Data..."
    private lateinit var emptyMessageTextView: TextView
    private lateinit var emptyIcon: ImageView
    /**
     * Both login texts are copied into their views once in onCreateView; later changes are not
     * shown.
     */
    var loginTitle = ""
    var loginSubTitle = ""

    lateinit var viewModel: EverestDAOViewModel<M>

    private lateinit var swipe2Refresh: SwipeRefreshLayout
    lateinit var list: RecyclerView
    lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var cacheRefreshing: View
    private lateinit var fab: View
    private lateinit var emptyBox: View
    private lateinit var emptyErrorBox: View
    private lateinit var errorTitle: TextView
    private lateinit var errorMessage: TextView
    private lateinit var retryBtn: Button
    private lateinit var loadingBox: View
    private lateinit var loadingMessage: TextView
    open var btnBottom: MaterialButton? = null

    /**
     * Read only in onCreateView. When false, the view model is created even with no signed-in user
     * and no social controller is registered.
     */
    var isLoginRequired = true

    private lateinit var notLoggedInView: View
    private lateinit var loginButton: Button
    private var mSocialUiController: SocialUiController? = null
    /**
     * Decides which end of the row list the invisible row goes to and which direction the endless
     * scroll listener watches.
     */
    var useReverseLayout: Boolean = false
    /**
     * Holds the latest reversal job so that a newer items emission can cancel one still in
     * progress.
     */
    private var reverseItemsJob: Job? = null

    abstract fun getModelClass(): Class<M>
    abstract fun converter(model: M): List<RowComponent>
    abstract fun getBucketPath(): String

    @LayoutRes
    open fun getLayoutId(): Int {
        return R.layout.fragment_everestdao_list
    }

    /**
     * Rows are built as an optional leading invisible row, then headers, then each item's
     * converted rows, then an optional trailing invisible row. Example: one header and item key
     * "a" converting to two rows gives [invisible, header, a:0, a:1] normally and [header, a:0,
     * a:1, invisible] when reversed. The content hash is the item's update time, so every row of
     * an item is marked changed whenever that item is updated.
     */
    internal fun createRowComponents(items: List<M>): List<RowComponent> {
        val data = mutableListOf<RowComponent>()
        if (!useReverseLayout) {
            data.add(InvisibleRowComponent())
        }
        data.addAll(headersRowComponent)
        items.forEach { item ->
            val rowComponents = converter(item)
            rowComponents.forEachIndexed { index, rowComponent ->
                rowComponent.setIdentifier("${item.getKey()}:$index")
                rowComponent.setContentHash("${item.getUpdatedAt()}")
            }
            data.addAll(rowComponents)
        }
        if (useReverseLayout) {
            data.add(InvisibleRowComponent())
        }
        return data
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): EverestDAOViewModel<M> {
        val viewModelFactory = EverestDaoViewModelFactory(getModelClass())
        return ViewModelProvider(
            this,
            viewModelFactory
        ).get(EverestDAOViewModel::class.java) as EverestDAOViewModel<M>
    }

    private fun getLayoutManager(): LinearLayoutManager {
        val llm = EverestDBExtraSpaceLinerLayoutManager(activity)
        llm.isItemPrefetchEnabled = true
        return llm
    }

    /**
     * Resets every state overlay and stops the swipe spinner; each show method calls this first so
     * that only one overlay stays visible. It leaves the login prompt and the list untouched.
     */
    private fun hideUIStates() {
        emptyBox.setVisibility(View.GONE)
        emptyErrorBox.setVisibility(View.GONE)
        loadingBox.setVisibility(View.GONE)
        cacheRefreshing.setVisibility(View.GONE)
        swipe2Refresh.setRefreshing(false)
    }

    /**
     * This runs on every user change reported by the controller; it shows the login prompt when no
     * user is signed in, and creates the view model, sets up its observers and calls
     * afterOnCreateView only the first time.
     */
    private fun onSuccessfullyLoggedIn() {
        if (EverestBackendAuth.getInstance().currentUser == null) {
            notLoggedInView.visibility = View.VISIBLE
            hideUIStates()
            return
        }
        notLoggedInView.visibility = View.GONE
        // Also true when onCreateView already created the view model for a user signed in at
        // start, so a later user-change event does not register the observers twice.
        if (::viewModel.isInitialized) {
            return
        }
        viewModel = createViewModel()
        setupViewModel()
        afterOnCreateView(requireView())
    }

    /**
     * Hook run once the view model exists. It is not run while the login prompt is showing.
     */
    open fun afterOnCreateView(
        view: View
    ) {}

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
     * destroyed.
     */
    private fun setupViewModel() {
        hideUIStates()
        viewModel.load(getBucketPath())
        viewModel.items.observe(
            viewLifecycleOwner,
            { items ->
                if (items.isNotEmpty()) {
                    emptyBox.visibility = View.GONE
                    emptyErrorBox.visibility = View.GONE
                }
                if (useReverseLayout) {
                    // Cancelling first stops an older, slower emission from replacing the rows of
                    // a newer one.
                    reverseItemsJob?.cancel()
                    reverseItemsJob = lifecycleScope.launchWhenStarted {
                        // Reverse the items off the main thread before building the rows
                        var reversedItems: List<M> = mutableListOf()
                        val job = CoroutineScope(Dispatchers.Default).launch {
                            reversedItems = items.asReversed()
                        }
                        job.join()
                        showItems(createRowComponents(reversedItems))
                    }
                } else {
                    showItems(createRowComponents(items))
                }
            })
        // CACHE_REFRESHING only shows the small indicator on top of whatever is visible.
        // CACHE_REFRESH_ERROR shows a snackbar only while the fragment has a view. States not
        // listed here are ignored.
        viewModel.getUiState().observe(viewLifecycleOwner, { uiState: UIState ->
            when (uiState.getState()) {
                UIState.State.EMPTY -> showEmptyView()
                UIState.State.EMPTY_ERROR -> showErrorView(uiState.getMsg())
                UIState.State.EMPTY_LOADING -> showEmptyLoading()
                UIState.State.CACHE_REFRESHING -> cacheRefreshing.visibility = View.VISIBLE
                UIState.State.CACHE_REFRESH_ERROR -> {
                    view?.let { Snackbar.make(it, "Error loading data...", Snackbar.LENGTH_SHORT) }?.show()
                    hideUIStates()
                }
                UIState.State.COMPLETED -> hideUIStates()
                else -> {}
            }
        })
        viewModel.getLoadMoreState().observe(viewLifecycleOwner, { networkState: NetworkState ->
            adapter.setNetworkState(networkState)
        })
    }

    private fun showEmptyLoading() {
        hideUIStates()
        loadingBox.setVisibility(View.VISIBLE)
        loadingMessage.setText(loadingText)
    }

    private fun showEmptyView() {
        hideUIStates()
        // With shouldShowEmptyMessage false, an empty result leaves every overlay hidden.
        if (shouldShowEmptyMessage) {
            emptyBox.visibility = View.VISIBLE
            emptyMessageTextView.setText(emptyMessage)
        }
    }

    private fun showErrorView(message: String?) {
        hideUIStates()
        // The error box appears only when no rows are shown, so a failure after data has loaded
        // keeps the old rows. A null message shows as blank, and each call replaces the retry
        // listener.
        if (adapter.items.isEmpty()) {
            emptyErrorBox.visibility = View.VISIBLE
            errorTitle.setText("Error Loading Data")
            errorMessage.setText(message ?: "")
            retryBtn.setOnClickListener { viewModel.refresh() }
        }
    }

    internal fun showItems(items: List<RowComponent>) {
        swipe2Refresh.setRefreshing(false)
        adapter.setItems(items)
    }

    /**
     * Read once in onCreateView, so the answer must already be fixed by then.
     */
    open fun shouldShowBottomButton(): Boolean {
        return false
    }

    fun hideRefreshing() {
        swipe2Refresh.setRefreshing(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(getLayoutId(), container, false)
        list = view.findViewById(com.norvofen.library.R.id.recycler_view)
        list.setHasFixedSize(true)
        if (isLoginRequired) {
            mSocialUiController = SocialUiFactory.getSocialController(this)
            mSocialUiController?.addListener { onSuccessfullyLoggedIn() }
        }
        loadingBox = view.findViewById(com.norvofen.library.R.id.loadingBox)
        emptyBox = view.findViewById(com.norvofen.library.R.id.emptyBox)
        emptyErrorBox = view.findViewById(com.norvofen.library.R.id.errorBox)
        emptyIcon = view.findViewById(com.norvofen.library.R.id.emptyStateImage)
        loadingMessage = view.findViewById(com.norvofen.library.R.id.loading_text)
        emptyMessageTextView = view.findViewById(com.norvofen.library.R.id.empty_text)
        errorTitle = view.findViewById(com.norvofen.library.R.id.error_title)
        errorMessage = view.findViewById(com.norvofen.library.R.id.error_msg)
        retryBtn = view.findViewById(com.norvofen.library.R.id.retry_button)
        notLoggedInView = view.findViewById(com.norvofen.library.R.id.not_loggedin_view)
        btnBottom = view.findViewById(com.norvofen.library.R.id.btnBottom)
        (view.findViewById<View>(com.norvofen.library.R.id.login_title) as TextView).text =
            loginTitle
        (view.findViewById<View>(com.norvofen.library.R.id.login_subtitle) as TextView).text =
            loginSubTitle
        loginButton = view.findViewById(com.norvofen.library.R.id.btnLogin)
        cacheRefreshing = view.findViewById(com.norvofen.library.R.id.cache_refreshing)
        fab = view.findViewById(com.norvofen.library.R.id.fab_scroll_top)
        swipe2Refresh = view.findViewById(com.norvofen.library.R.id.swipe_refresh_layout)
        swipe2Refresh.setOnRefreshListener {
            // A subclass returning true from onRefresh takes over the refresh. Otherwise the view
            // model reloads, or, if it does not exist yet because the login prompt is up, the
            // spinner is just stopped.
            if (!onRefresh()) {
                if (::viewModel.isInitialized) viewModel.refresh() else swipe2Refresh.setRefreshing(false)
            }
        }
        if (shouldShowBottomButton()) {
            btnBottom?.text = LanguageUtility.getLocalizedString(
                context,
                R.string.parewa_call_jyotish
            )
            btnBottom?.setVisibility(View.VISIBLE)
            btnBottom?.let { bottomButton ->
                // Once the bottom button is measured, pad the list by its height
                bottomButton.getViewTreeObserver()
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Layout can run before the button has a size. The listener waits for
                            // a real size and then removes itself, so the padding is applied only
                            // once.
                            if (bottomButton.getMeasuredWidth() <= 0 || bottomButton.getMeasuredHeight() <= 0) {
                                return
                            }
                            bottomButton.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                            swipe2Refresh.setPadding(
                                swipe2Refresh.getPaddingLeft(),
                                swipe2Refresh.getPaddingTop(),
                                swipe2Refresh.paddingRight, bottomButton.getHeight()
                            )
                        }
                    })
            }
        } else {
            // Bottom padding is reset to zero so no space is kept for the hidden button.
            btnBottom?.setVisibility(View.GONE)
            swipe2Refresh.setPadding(
                swipe2Refresh.getPaddingLeft(),
                swipe2Refresh.getPaddingTop(),
                swipe2Refresh.paddingRight, 0
            )
        }
        fab.visibility = View.GONE
        list.visibility = View.VISIBLE
        adapter = EasyMultiRowAdaptor(activity)
        layoutManager = getLayoutManager()
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.setupScrollToTopFab(fab)
        // useReverseLayout is passed by value here, so calling reverseLayout later does not change
        // the direction this listener watches.
        list.attachEndlessScrollListener(layoutManager, useReverseLayout) { viewModel.loadMore() }
        val originalScreenWidthInDp = Utility.getScreenWidthDp(requireActivity())
        limitContentWidth(list, 440, originalScreenWidthInDp)
        loginButton.setOnClickListener {
            val controller = SocialUiFactory.getSocialController(this)
            controller.startLogin(true)
        }
        // Same check as onSuccessfullyLoggedIn. When a user is signed in or login is not required,
        // the view model is created right away.
        if(EverestBackendAuth.getInstance().currentUser == null && isLoginRequired) {
            notLoggedInView.visibility = View.VISIBLE
            hideUIStates()
        }
        else {
            notLoggedInView.visibility = View.GONE
            viewModel = createViewModel()
            setupViewModel()
            afterOnCreateView(view)
        }
        // Runs last and in every case, including while the login prompt is showing.
        initBanner(view)
        return view
    }

    /**
     * Turns off the pull gesture; showRefreshing can still show the spinner.
     */
    fun removeRefresh() {
        swipe2Refresh.isEnabled = false
    }

    open fun initBanner(view: View) {}
    /**
     * Needs adapter and layoutManager, so it only works after onCreateView. The new placement of
     * the invisible row takes effect at the next items emission.
     */
    fun reverseLayout() {
        useReverseLayout = true
        adapter.setReverseLayout()
        layoutManager.stackFromEnd = true
    }

    fun showRefreshing() {
        swipe2Refresh.setRefreshing(true)
    }

    /**
     * Return true to handle a pull-to-refresh yourself. The spinner then keeps going until
     * hideRefreshing or new items stop it.
     */
    open fun onRefresh(): Boolean {
        return false
    }
}
