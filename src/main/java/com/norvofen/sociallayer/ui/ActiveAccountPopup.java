/*
 * A modal list popup, anchored to a view, that lets the user switch between the personal account
 * and the business accounts listed by ActiveAccountsAdapter. A click on any row after the first
 * reads that row's uid and compares it with the signed-in user and the current business account
 * from EverestBackendAuth. It switches only when the selection differs from the active account,
 * and then tells the registered change listener. show declines to open unless the adapter holds
 * more than two rows.
 */
package com.norvofen.sociallayer.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.norvofen.everestdb.BusinessAccountInfo;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.OnBusinessAccountChangeListener;
import com.norvofen.sociallayer.adapter.ActiveAccountsAdapter;

public class ActiveAccountPopup extends ListPopupWindow implements AdapterView.OnItemClickListener {
    private ActiveAccountsAdapter accountsAdapter;
    private OnBusinessAccountChangeListener businessAccountListener;

    public ActiveAccountPopup(Context context, View anchor) {
        this(context, anchor, 0);
    }

    public ActiveAccountPopup(Context context, View anchor, int xOffset) {
        super(context);
        accountsAdapter = new ActiveAccountsAdapter(context);
        setModal(true);
        setAnchorView(anchor);
        setHorizontalOffset(xOffset);
        setAdapter(accountsAdapter);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks on row 0 are ignored, and unlike other rows they do not dismiss the popup.
        if (position == 0) {
            return;
        }
        dismiss();
        String selectedContextUid = accountsAdapter.getItem(position);
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        BusinessAccountInfo accountInfo = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
        // A uid equal to the signed-in user's uid means the personal account was picked; this
        // assumes a user is signed in.
        if (TextUtils.equals(selectedContextUid, user.getUid())) {
            // we are trying to switch to personal account
            if (accountInfo == null) {
                // already personal
                return;
            }
            EverestBackendAuth.getInstance().switchToPersonalAccount();
            if (businessAccountListener != null) {
                businessAccountListener.onBusinessAccountChanged(selectedContextUid);
            }
        } else {
            // we are trying to switch to some business account
            // check the current business accountInfo and check if equals to selected
            if (accountInfo == null || !TextUtils.equals(accountInfo.getId(), selectedContextUid)) {
                EverestBackendAuth.getInstance().switchToBusinessAccount(selectedContextUid);
                if (businessAccountListener != null) {
                    businessAccountListener.onBusinessAccountChanged(selectedContextUid);
                }

            }
        }
    }

    /**
     * The listener may be left null; both notification sites check for it.
     */
    public void setOnBusinessAccountChangeListener(OnBusinessAccountChangeListener listener) {
        businessAccountListener = listener;
    }

    @Override
    public void show() {
        // Two or fewer rows means nothing is shown. For example, a count of 2 returns early, while
        // 3 opens the popup.
        if (accountsAdapter.getCount() <= 2) {
            //only showing when there are more than one accounts besides the current account
            return;
        }
        super.show();
    }
}
