/*
 * Maps the user profile layout onto sixteen typed fields under a CoordinatorLayout root: text
 * views and circular images for the user and the active account, a row of cards, a RecyclerView of
 * accounts and the toolbar. inflate creates R.layout.activity_user_profile and passes the root to
 * bind. bind resolves every id in a fixed alphabetical order, assigning id before each lookup. It
 * either builds the binding with all views present or throws a NullPointerException naming the
 * first missing id. No lookup is optional, so dropping any of these ids from the layout makes
 * binding fail.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. bind casts the given view to CoordinatorLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activeAccountHeader;

  @NonNull
  public final CircleImageView activeAccountImage;

  @NonNull
  public final TextView activeAccountName;

  @NonNull
  public final CardView cardMyAccounts;

  /**
   * The only list widget here. Items shown under the accounts card come through this RecyclerView,
   * not through separate fields.
   */
  @NonNull
  public final RecyclerView cardMyAccountsContainer;

  @NonNull
  public final CardView cardMyActiveAccount;

  @NonNull
  public final CardView cardMyBookmarks;

  @NonNull
  public final CardView cardMyCalendar;

  @NonNull
  public final CardView cardMyDay;

  @NonNull
  public final CardView cardMyLogout;

  @NonNull
  public final CardView cardMyNotes;

  @NonNull
  public final CardView cardMySettings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userEdit;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Parameters follow the lookup order in bind. Nine of them share the CardView type, so swapping
   * two card arguments would still compile but bind the wrong view to a field.
   */
  private ActivityUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activeAccountHeader, @NonNull CircleImageView activeAccountImage,
      @NonNull TextView activeAccountName, @NonNull CardView cardMyAccounts,
      @NonNull RecyclerView cardMyAccountsContainer, @NonNull CardView cardMyActiveAccount,
      @NonNull CardView cardMyBookmarks, @NonNull CardView cardMyCalendar,
      @NonNull CardView cardMyDay, @NonNull CardView cardMyLogout, @NonNull CardView cardMyNotes,
      @NonNull CardView cardMySettings, @NonNull Toolbar toolbar, @NonNull TextView userEdit,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.activeAccountHeader = activeAccountHeader;
    this.activeAccountImage = activeAccountImage;
    this.activeAccountName = activeAccountName;
    this.cardMyAccounts = cardMyAccounts;
    this.cardMyAccountsContainer = cardMyAccountsContainer;
    this.cardMyActiveAccount = cardMyActiveAccount;
    this.cardMyBookmarks = cardMyBookmarks;
    this.cardMyCalendar = cardMyCalendar;
    this.cardMyDay = cardMyDay;
    this.cardMyLogout = cardMyLogout;
    this.cardMyNotes = cardMyNotes;
    this.cardMySettings = cardMySettings;
    this.toolbar = toolbar;
    this.userEdit = userEdit;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Sixteen lookups follow, and each one overwrites id before searching. After a break, id
      // therefore holds exactly the id that failed.
      id = R.id.active_account_header;
      TextView activeAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (activeAccountHeader == null) {
        break missingId;
      }

      id = R.id.active_account_image;
      CircleImageView activeAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (activeAccountImage == null) {
        break missingId;
      }

      id = R.id.active_account_name;
      TextView activeAccountName = ViewBindings.findChildViewById(rootView, id);
      if (activeAccountName == null) {
        break missingId;
      }

      id = R.id.card_my_accounts;
      CardView cardMyAccounts = ViewBindings.findChildViewById(rootView, id);
      if (cardMyAccounts == null) {
        break missingId;
      }

      id = R.id.card_my_accounts_container;
      // The type is inferred from this assignment, so a view with this id that is not a
      // RecyclerView fails with ClassCastException instead of breaking out.
      RecyclerView cardMyAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMyAccountsContainer == null) {
        break missingId;
      }

      id = R.id.card_my_active_account;
      CardView cardMyActiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardMyActiveAccount == null) {
        break missingId;
      }

      id = R.id.card_my_bookmarks;
      CardView cardMyBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (cardMyBookmarks == null) {
        break missingId;
      }

      id = R.id.card_my_calendar;
      CardView cardMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardMyCalendar == null) {
        break missingId;
      }

      id = R.id.card_my_day;
      CardView cardMyDay = ViewBindings.findChildViewById(rootView, id);
      if (cardMyDay == null) {
        break missingId;
      }

      id = R.id.card_my_logout;
      CardView cardMyLogout = ViewBindings.findChildViewById(rootView, id);
      if (cardMyLogout == null) {
        break missingId;
      }

      id = R.id.card_my_notes;
      CardView cardMyNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardMyNotes == null) {
        break missingId;
      }

      id = R.id.card_my_settings;
      CardView cardMySettings = ViewBindings.findChildViewById(rootView, id);
      if (cardMySettings == null) {
        break missingId;
      }

      // The same R.id.toolbar id appears in other layouts. Each lookup is scoped to this rootView,
      // so only this layout's toolbar is found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_edit;
      TextView userEdit = ViewBindings.findChildViewById(rootView, id);
      if (userEdit == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all sixteen lookups succeed. A wrong root
      // type is detected last, as a ClassCastException.
      return new ActivityUserProfileBinding((CoordinatorLayout) rootView, activeAccountHeader,
          activeAccountImage, activeAccountName, cardMyAccounts, cardMyAccountsContainer,
          cardMyActiveAccount, cardMyBookmarks, cardMyCalendar, cardMyDay, cardMyLogout,
          cardMyNotes, cardMySettings, toolbar, userEdit, userImage, userName);
    }
    // Example: if user_image is absent, id was last set to R.id.user_image, and the message ends
    // with ":id/user_image" even though user_name was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
