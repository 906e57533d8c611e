/*
 * Binds the bookmark screen layout: an outer LinearLayout holding an ad container, a RecyclerView,
 * a SwipeRefreshLayout, loading, empty and error boxes, a retry button, a scroll-to-top button and
 * an embedded not-logged-in layout. inflate creates the view tree and hands it to bind. bind looks
 * up each of the eighteen children by ID in a fixed order and stops at the first that is absent,
 * throwing a NullPointerException whose message names it. The not-logged-in child is wrapped by
 * its own binding class, whose bind runs inside this one. Every field is final and set once in the
 * private constructor, so a returned instance holds every view it declares.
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

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final MaterialButton cacheRefreshing;

  @NonNull
  public final View divider;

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
   * Typed as a nested binding rather than a plain View, so callers reach the not-logged-in
   * layout's own children through it.
   */
  @NonNull
  public final LayoutEverestdaoUserNotLoggedinBinding notLoggedinView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * A ConstraintLayout child whose ID is root; it is distinct from the outer LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull MaterialButton cacheRefreshing,
      @NonNull View divider, @NonNull LinearLayout emptyBox,
      @NonNull AppCompatImageView emptyStateImage, @NonNull NepaliTranslatableTextView emptyText,
      @NonNull LinearLayout errorBox, @NonNull NepaliTranslatableTextView errorMsg,
      @NonNull NepaliTranslatableTextView errorTitle, @NonNull FloatingActionButton fabScrollTop,
      @NonNull LinearLayout loadingBox, @NonNull ProgressBar loadingIndicator,
      @NonNull NepaliTranslatableTextView loadingText,
      @NonNull LayoutEverestdaoUserNotLoggedinBinding notLoggedinView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton retryButton,
      @NonNull ConstraintLayout root, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cacheRefreshing = cacheRefreshing;
    this.divider = divider;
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
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout held in rootView, not the root field.
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the freshly inflated outer view and is unrelated to the root field.
    // Attaching is deferred to the addView below, so a null parent is only valid with
    // attachToParent false.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first failure, so when several views are missing
    // only the first one in this sequence is reported.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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
      // Found as a plain View first, so that this null check can report not_loggedin_view itself
      // before delegating.
      View notLoggedinView = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedinView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method at this point, before the
      // remaining lookups for recycler_view onward run.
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

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view, into the notLoggedinView slot.
      return new FragmentBookmarkBinding((LinearLayout) rootView, adContainer, cacheRefreshing,
          divider, emptyBox, emptyStateImage, emptyText, errorBox, errorMsg, errorTitle,
          fabScrollTop, loadingBox, loadingIndicator, loadingText, binding_notLoggedinView,
          recyclerView, retryButton, root, swipeRefreshLayout);
    }
    // Only reached via a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
