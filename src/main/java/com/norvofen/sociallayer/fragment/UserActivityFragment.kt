/*
 * Shows a pull-to-refresh, paged list of one account's activity for a single reaction type, using
 * a view model shared at activity level and a list adapter. The arguments bundle carries the
 * account id, the business flag and the reaction type. When the id is empty, it falls back to the
 * signed-in business account, then to the signed-in user. onCreateView finds the views first, then
 * builds the view model and adapter (which also sets up the list), then observes network state,
 * and requests the first page only on a fresh start.
 */
package com.norvofen.sociallayer.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norvofen.everestdb.BusinessAccountInfo
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.R
import com.norvofen.everestdb.Status
import com.norvofen.sociallayer.adapter.UserActivityAdapter
import com.norvofen.library.util.ColorUtils
import com.norvofen.sociallayer.ui.DividerItemDecoration
import com.norvofen.sociallayer.ui.UserActivityViewModel

class UserActivityFragment : Fragment() {
    private var viewModel: UserActivityViewModel? = null
    private var adapter: UserActivityAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var errorView: FrameLayout? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Prefers the business account over the user. It returns false, leaving arguments untouched,
     * only when neither is signed in. If arguments is null, the writes are skipped but it still
     * returns true.
     */
    private fun putAccountArgs(): Boolean {
        val user = EverestBackendAuth.getInstance().currentUser
        val businessAccountInfo: BusinessAccountInfo? = EverestBackendAuth.getInstance().currentBusinessAccount

        if (businessAccountInfo != null) {
            arguments?.putString(ACCOUNT_ID, businessAccountInfo.id)
            arguments?.putBoolean(IS_BUSINESS_ACCOUNT, true)
        } else if (user != null) {
            arguments?.putString(ACCOUNT_ID, user.uid)
            arguments?.putBoolean(IS_BUSINESS_ACCOUNT, false)
        } else {
            return false
        }
        return true
    }

    /**
     * Returns an empty string when arguments is null or nobody is signed in.
     */
    private fun getAccountId(): String {
        var accountId = arguments?.getString(ACCOUNT_ID, "")?:""

        if (TextUtils.isEmpty(accountId)) {
            // Fall back to the signed-in account and read back what was stored
            if (putAccountArgs()) {
                // The fallback writes into arguments instead of returning the id, so the id has to
                // be read back.
                accountId = arguments?.getString(ACCOUNT_ID, "")?:""
            }
        }

        return accountId
    }

    /**
     * Defaults to 1 when no reaction type was passed.
     */
    private fun getReactionType(): Int {
        return arguments?.getInt(REACTION_TYPE, 1) ?: 1
    }

    private fun isBusinessAccount(): Boolean {
        return arguments?.getBoolean(IS_BUSINESS_ACCOUNT, false) ?: false
    }

    private fun initViewModelAndAdapter() {
        // The view model is scoped to the host activity and keyed by reaction type, so fragments
        // with the same reaction type in one activity get the same instance. The method returns
        // early, leaving everything unset, when there is no host activity.
        viewModel = ViewModelProviders.of(activity ?: return)
            .get("Activity" + getReactionType(), UserActivityViewModel::class.java)
        val accountId = getAccountId()

        // The source must be set before activities are read below and before the first page is
        // requested in onCreateView.
        if (isBusinessAccount()) {
            viewModel!!.setBusinessSource(accountId, getReactionType())
        } else {
            viewModel!!.setUserSource(accountId, getReactionType())
        }

        adapter = UserActivityAdapter(getReactionType())
        adapter?.setActivities(viewModel!!.getActivities())
        // Needs both adapter and recyclerView, which is why onCreateView looks up the views before
        // calling this.
        setupRecyclerView()
    }

    private fun observeState() {
        refreshLayout?.setOnRefreshListener { viewModel?.refresh() }
        // The observer is tied to this fragment's view lifecycle, so updates stop once the view is destroyed.
        viewModel?.getNetworkState()?.observe(viewLifecycleOwner, Observer<NetworkState> { networkState ->
            if (networkState.status == Status.LOADING) {
                // LOADING shows the spinner. SUCCESS hands the activities to the adapter again and
                // hides both the spinner and the error view. ERROR hides the spinner and shows the
                // error view. Any other status is ignored.
                refreshLayout?.isRefreshing = true
            } else if (networkState.status === Status.SUCCESS) {
                adapter?.setActivities(viewModel!!.getActivities())
                refreshLayout?.isRefreshing = false
                errorView?.visibility = View.GONE
            } else if (networkState.status === Status.ERROR) {
                refreshLayout?.isRefreshing = false
                errorView?.visibility = View.VISIBLE
            }
        })
    }

    private fun loadNextPage() {
        viewModel?.loadPage()
    }

    private fun setupRecyclerView() {
        // Returns without setting up the list if either one is missing.
        adapter ?: return
        recyclerView ?: return
        layoutManager = LinearLayoutManager(context)
        recyclerView?.setLayoutManager(layoutManager)
        val divider: Drawable = ContextCompat.getDrawable(context!!, R.drawable.divider_social_content_light)!!
        // mutate() stops the tint from changing other drawables loaded from the same resource.
        val wrappedDrawable = DrawableCompat.wrap(divider.mutate())!!
        DrawableCompat.setTint(wrappedDrawable, ColorUtils.getThemeAttrColor(context!!, R.attr.dividerColor))
        recyclerView?.addItemDecoration(DividerItemDecoration(wrappedDrawable, LinearLayoutManager.VERTICAL))
        recyclerView?.setAdapter(adapter)
        // The listener calls loadMoreIfAtEnd on every scroll event, in any direction.
        recyclerView?.addOnScrollListener(ActivityScrollListener(this))
    }

    fun loadMoreIfAtEnd() {
        // Runs on every scroll, so this check stops work once the view model reports no more
        // pages.
        if (viewModel!!.hasNoMorePages()) return
        // Posting defers the position check until the current scroll callback has returned.
        recyclerView?.post(java.lang.Runnable {
            val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
            // Paging triggers once the last visible item is within two of the item count. For
            // example, with 20 items a fetch starts at 18 or above.
            if (lastVisibleItemPosition >= layoutManager!!.itemCount - 2) {
                loadNextPage()
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_user_activity, container, false)
        recyclerView = rootView.findViewById(R.id.activity_list)
        refreshLayout = rootView.findViewById(R.id.refresh_layout)
        errorView = rootView.findViewById(R.id.error)

        initViewModelAndAdapter()
        observeState()
        // After recreation, the activity-scoped view model is reused instead of requesting the
        // first page again.
        if (savedInstanceState == null) {
            loadNextPage()
        }
        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved layout manager state holds the scroll position. It is null when there is no
        // list or no layout manager.
        val savedRecyclerLayoutState: Parcelable? = recyclerView?.getLayoutManager()?.onSaveInstanceState()
        outState.putParcelable(KEY_RECYCLER_STATE, savedRecyclerLayoutState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // The adapter is already attached in onCreateView, so restoring the layout state here
            // can reapply the scroll position.
            val savedRecyclerLayoutState: Parcelable? = savedInstanceState.getParcelable(KEY_RECYCLER_STATE)
            if (savedRecyclerLayoutState != null) {
                recyclerView?.getLayoutManager()?.onRestoreInstanceState(savedRecyclerLayoutState)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Forwards each scroll to the fragment and ignores dx and dy.
     */
    class ActivityScrollListener(private val parentFragment: UserActivityFragment) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            parentFragment.loadMoreIfAtEnd()
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(
                accountId: String,
                isBusinessAccount: Boolean,
                reactionType: Int
        ): UserActivityFragment {
            // Passing an empty accountId triggers the signed-in-account fallback in getAccountId.
            val arguments = Bundle()
            arguments.putString(ACCOUNT_ID, accountId)
            arguments.putBoolean(IS_BUSINESS_ACCOUNT, isBusinessAccount)
            arguments.putInt(REACTION_TYPE, reactionType)
            return createWithArgs(arguments)
        }

        private fun createWithArgs(args: Bundle): UserActivityFragment {
            val fragment = UserActivityFragment()
            fragment.arguments = args
            return fragment

        }

        /**
         * The same keys are used by newInstance, putAccountArgs and the argument getters, and they
         * must match across all of them.
         */
        private const val KEY_RECYCLER_STATE = "activity_layout_state"
        private const val ACCOUNT_ID = "account_id"
        private const val REACTION_TYPE = "reaction_type"
        private const val IS_BUSINESS_ACCOUNT = "is_business_account"
    }
}
