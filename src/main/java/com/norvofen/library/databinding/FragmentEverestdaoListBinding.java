/*
 * Holds typed references to every view of the fragment_everestdao_list layout, so callers can
 * reach them without their own lookups. The inflate overloads create the layout and hand it to
 * bind. bind looks up each required child by id, wraps the nested not-logged-in section in its own
 * binding, and builds the instance only when every view is present. A missing view ends the lookup
 * and throws with the resource name of the first id not found, so later ids are never checked.
 * Fields are final and set once in the private constructor.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.library.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class FragmentEverestdaoListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as the public root
   * field, since both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final MaterialButton btnBottom;

  @NonNull
  public final MaterialButton cacheRefreshing;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final AppCompatImageView emptyStateImage;

  @NonNull
  public final NepaliTranslatableTextView emptyText;

  @NonNull
  public final LinearLayout errorBox;

  @NonNull
  public final NepaliTranslatableTextView errorMsg;

  @NonNull
  public final NepaliTranslatableTextView errorTitle;

  @NonNull
  public final FloatingActionButton fabScrollTop;

  @NonNull
  public final LinearLayout loadingBox;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final NepaliTranslatableTextView loadingText;

  /**
   * Holds a nested binding rather than a raw view: bind finds the view under not_loggedin_view and
   * passes it to that layout's own bind, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutEverestdaoUserNotLoggedinBinding notLoggedinView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentEverestdaoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull MaterialButton btnBottom,
      @NonNull MaterialButton cacheRefreshing, @NonNull View divider, @NonNull View divider2,
      @NonNull LinearLayout emptyBox, @NonNull AppCompatImageView emptyStateImage,
      @NonNull NepaliTranslatableTextView emptyText, @NonNull LinearLayout errorBox,
      @NonNull NepaliTranslatableTextView errorMsg, @NonNull NepaliTranslatableTextView errorTitle,
      @NonNull FloatingActionButton fabScrollTop, @NonNull LinearLayout loadingBox,
      @NonNull ProgressBar loadingIndicator, @NonNull NepaliTranslatableTextView loadingText,
      @NonNull LayoutEverestdaoUserNotLoggedinBinding notLoggedinView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton retryButton,
      @NonNull ConstraintLayout root, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBottom = btnBottom;
    this.cacheRefreshing = cacheRefreshing;
    this.divider = divider;
    this.divider2 = divider2;
    this.emptyBox = emptyBox;
    this.emptyStateImage = emptyStateImage;
    this.emptyText = emptyText;
    this.errorBox = errorBox;
    this.errorMsg = errorMsg;
    this.errorTitle = errorTitle;
    this.fabScrollTop = fabScrollTop;
    this.loadingBox = loadingBox;
    this.loadingIndicator = loadingIndicator;
    this.loadingText = loadingText;
    this.notLoggedinView = notLoggedinView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.root = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentEverestdaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEverestdaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs. A given parent still supplies layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_everestdao_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view, which must be a ConstraintLayout holding
   * every required id; the ids are checked in a fixed order and the first one not found decides
   * the error message.
   */
  @NonNull
  public static FragmentEverestdaoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block replaces a chain of nested checks. Each step stores its id in id before
    // searching, so any break leaves id naming the missing view. For example, if both errorBox and
    // retry_button are absent, the search stops at errorBox and only that name is reported.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnBottom;
      MaterialButton btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cache_refreshing;
      MaterialButton cacheRefreshing = ViewBindings.findChildViewById(rootView, id);
      if (cacheRefreshing == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.emptyBox;
      LinearLayout emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.emptyStateImage;
      AppCompatImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      NepaliTranslatableTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.errorBox;
      LinearLayout errorBox = ViewBindings.findChildViewById(rootView, id);
      if (errorBox == null) {
        break missingId;
      }

      id = R.id.error_msg;
      NepaliTranslatableTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.error_title;
      NepaliTranslatableTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.fab_scroll_top;
      FloatingActionButton fabScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollTop == null) {
        break missingId;
      }

      id = R.id.loadingBox;
      LinearLayout loadingBox = ViewBindings.findChildViewById(rootView, id);
      if (loadingBox == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_text;
      NepaliTranslatableTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.not_loggedin_view;
      View notLoggedinView = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedinView == null) {
        break missingId;
      }
      // Any exception thrown by that layout's bind propagates from here, before recycler_view and
      // the later ids are looked up.
      LayoutEverestdaoUserNotLoggedinBinding binding_notLoggedinView = LayoutEverestdaoUserNotLoggedinBinding.bind(notLoggedinView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root field is the root view itself, not a child lookup, so it needs no null check. The
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it runs
      // before swipe_refresh_layout is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and root receive the same object.
      return new FragmentEverestdaoListBinding((ConstraintLayout) rootView, adContainer, btnBottom,
          cacheRefreshing, divider, divider2, emptyBox, emptyStateImage, emptyText, errorBox,
          errorMsg, errorTitle, fabScrollTop, loadingBox, loadingIndicator, loadingText,
          binding_notLoggedinView, recyclerView, retryButton, root, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
