/*
 * Shows the notification list for one account, whose id and business flag come from the fragment
 * arguments. When no id was passed, the id of the selected business account, or else the signed-in
 * user's uid, is written into the arguments on first use. onCreateView inflates the layout,
 * resolves the account, sets up the activity-scoped view model for a business account or a user,
 * then attaches a new adapter, layout manager and tinted divider to the list. Scroll position is
 * saved and restored through the layout manager's state.
 */
package com.norvofen.sociallayer.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.everestdb.BusinessAccountInfo;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.adapter.UserNotificationAdapter;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.sociallayer.ui.DividerItemDecoration;
import com.norvofen.sociallayer.ui.UserNotificationViewModel;

public class UserNotificationFragment extends Fragment {
    private RecyclerView mUserNotificationList;
    private UserNotificationViewModel mUserNotificationViewModel;
    private UserNotificationAdapter mUserNotificationAdapter;

    private static final String ACCOUNT_ID = "account_id";
    private static final String IS_BUSINESS_ACCOUNT = "is_business_account";
    private static final String NOTIFICATION_LAYOUT_STATE = "notification_layout_state";

    /**
     * The business account takes precedence over the user; returns false and leaves the arguments
     * unchanged only when neither is available.
     */
    private boolean createActiveAccount() {
        verifyArguments();
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        BusinessAccountInfo businessAccountInfo = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
        if (businessAccountInfo != null) {
            getArguments().putString(ACCOUNT_ID, businessAccountInfo.getId());
            getArguments().putBoolean(IS_BUSINESS_ACCOUNT, true);
        } else if (user != null) {
            getArguments().putString(ACCOUNT_ID, user.getUid());
            getArguments().putBoolean(IS_BUSINESS_ACCOUNT, false);
        } else {
            return false;
        }
        return true;
    }

    /**
     * After createActiveAccount returns true, the recursive call reads back the id it stored; with
     * no one signed in the empty string is returned.
     */
    private String getAccountId() {
        verifyArguments();
        String accountId = getArguments().getString(ACCOUNT_ID, "");
        if (TextUtils.isEmpty(accountId)) {
            boolean hasAccount = createActiveAccount();
            return hasAccount ? getAccountId() : accountId;
        }
        return accountId;
    }

    private boolean isBusinessAccount() {
        verifyArguments();
        // Defaults to false when absent; callers read it after getAccountId, which may have just
        // written it.
        return getArguments().getBoolean(IS_BUSINESS_ACCOUNT, false);
    }

    public static UserNotificationFragment newInstance(Bundle bundle) {
        UserNotificationFragment fragment = new UserNotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UserNotificationFragment newInstance(String accountId, boolean isBusinessAccount) {
        Bundle args = new Bundle();
        args.putString(ACCOUNT_ID, accountId);
        args.putBoolean(IS_BUSINESS_ACCOUNT, isBusinessAccount);
        return newInstance(args);
    }

    public static UserNotificationFragment newInstance() {
        // With an empty bundle the account is resolved from the signed-in state when the view is
        // created.
        return newInstance(new Bundle());
    }

    private void prepareActivityList() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Without an activity the list is left with no adapter or layout manager.
            return;
        }

        // Scoped to the activity, so fragments in the same activity get the same view model
        // instance.
        mUserNotificationViewModel = ViewModelProviders.of(activity).get(UserNotificationViewModel.class);
        // Must run before isBusinessAccount, because resolving a missing id also writes
        // IS_BUSINESS_ACCOUNT.
        String accountId = getAccountId();
        if (isBusinessAccount()) {
            mUserNotificationViewModel.setupForBusinessAccount(accountId);
        } else {
            mUserNotificationViewModel.setupForUser(accountId);
        }

        // The adapter runs its own query, bound to this fragment's lifecycle.
        mUserNotificationAdapter = new UserNotificationAdapter(this);
        setupActivityList();
    }

    private void setupActivityList() {
        mUserNotificationList.setLayoutManager(new LinearLayoutManager(getContext()));
        // mutate() makes the tint apply to this copy only, not to other drawables loaded from the
        // same resource.
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider_social_content_light).mutate();
        divider = DrawableCompat.wrap(divider);
        DrawableCompat.setTint(divider, ColorUtils.getThemeAttrColor(getContext(), R.attr.dividerColor));
        mUserNotificationList.addItemDecoration(new DividerItemDecoration(divider, LinearLayoutManager.VERTICAL));
        mUserNotificationList.setAdapter(mUserNotificationAdapter);
    }

    private void verifyArguments() {
        // Called before every argument access, so getArguments() is non-null afterwards.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_activity, container, false);
        mUserNotificationList = view.findViewById(R.id.activity_list);
        // Runs on each view creation, so a recreated view gets a fresh adapter and divider on its
        // new RecyclerView.
        prepareActivityList();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the layout manager's scroll state under NOTIFICATION_LAYOUT_STATE.
        outState.putParcelable(NOTIFICATION_LAYOUT_STATE, mUserNotificationList.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onCreateView, so the layout manager set in setupActivityList already exists
        // to take the saved scroll state.
        if (savedInstanceState != null)
            mUserNotificationList.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable(NOTIFICATION_LAYOUT_STATE));
    }
}
