/*
 * Binds the content activity layout. Its LinearLayout root holds an app bar with a collapsing
 * toolbar, tabs, a ViewPager2, a swipe-to-refresh container, an account avatar with a popup
 * anchor, an add-new input row, and several header, error and loading sections. inflate builds the
 * tree and delegates to bind, which looks up each view by ID in a fixed order and stops at the
 * first one missing. Six sections are found as plain Views and passed to their own binding class's
 * bind, so their fields hold those nested bindings rather than raw views.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;

/**
 * Every view field is final and set once in the private constructor, so a new view tree needs a
 * new binding.
 */
public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed as a plain View, so the binding promises nothing about its widget class.
   */
  @NonNull
  public final View contentAccountPopupAnchor;

  @NonNull
  public final CircleImageView contentActiveAccount;

  @NonNull
  public final FrameLayout contentAddNewContainer;

  @NonNull
  public final ConstraintLayout contentAddNewContentContainer;

  @NonNull
  public final EditText contentAddNewInput;

  @NonNull
  public final ImageButton contentAddNewSubmit;

  /**
   * Nested binding built from the section's root view by that class's bind. The section's child
   * views are reached through it, not through fields here.
   */
  @NonNull
  public final LayoutSocialContentCommentBinding contentCommentHeader;

  @NonNull
  public final LayoutSocialContentCommentWithMetaBinding contentCommentHeaderMeta;

  @NonNull
  public final LayoutSocialContentErrorBinding contentError;

  @NonNull
  public final LayoutSocialContentLoadingBinding contentLoading;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final LayoutSocialContentPostGeneralBinding contentPostHeader;

  @NonNull
  public final LayoutSocialContentPostNotifBinding contentPostHeaderNotif;

  @NonNull
  public final TabLayout contentTabs;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field order. Every argument comes from bind, which has already checked
   * each one for null.
   */
  private ActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull View contentAccountPopupAnchor,
      @NonNull CircleImageView contentActiveAccount,
      @NonNull FrameLayout contentAddNewContainer,
      @NonNull ConstraintLayout contentAddNewContentContainer,
      @NonNull EditText contentAddNewInput,
      @NonNull ImageButton contentAddNewSubmit,
      @NonNull LayoutSocialContentCommentBinding contentCommentHeader,
      @NonNull LayoutSocialContentCommentWithMetaBinding contentCommentHeaderMeta,
      @NonNull LayoutSocialContentErrorBinding contentError,
      @NonNull LayoutSocialContentLoadingBinding contentLoading,
      @NonNull ViewPager2 contentPager,
      @NonNull LayoutSocialContentPostGeneralBinding contentPostHeader,
      @NonNull LayoutSocialContentPostNotifBinding contentPostHeaderNotif,
      @NonNull TabLayout contentTabs, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentAccountPopupAnchor = contentAccountPopupAnchor;
    this.contentActiveAccount = contentActiveAccount;
    this.contentAddNewContainer = contentAddNewContainer;
    this.contentAddNewContentContainer = contentAddNewContentContainer;
    this.contentAddNewInput = contentAddNewInput;
    this.contentAddNewSubmit = contentAddNewSubmit;
    this.contentCommentHeader = contentCommentHeader;
    this.contentCommentHeaderMeta = contentCommentHeaderMeta;
    this.contentError = contentError;
    this.contentLoading = contentLoading;
    this.contentPager = contentPager;
    this.contentPostHeader = contentPostHeader;
    this.contentPostHeaderNotif = contentPostHeaderNotif;
    this.contentTabs = contentTabs;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, cast from the View it was given.
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is done separately below.
    // parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was not found.
    // The checks run in the order written, so only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content_account_popup_anchor;
      View contentAccountPopupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (contentAccountPopupAnchor == null) {
        break missingId;
      }

      id = R.id.content_active_account;
      CircleImageView contentActiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (contentActiveAccount == null) {
        break missingId;
      }

      id = R.id.content_add_new_container;
      FrameLayout contentAddNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentAddNewContainer == null) {
        break missingId;
      }

      id = R.id.content_add_new_content_container;
      ConstraintLayout contentAddNewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentAddNewContentContainer == null) {
        break missingId;
      }

      id = R.id.content_add_new_input;
      EditText contentAddNewInput = ViewBindings.findChildViewById(rootView, id);
      if (contentAddNewInput == null) {
        break missingId;
      }

      id = R.id.content_add_new_submit;
      ImageButton contentAddNewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (contentAddNewSubmit == null) {
        break missingId;
      }

      id = R.id.content_comment_header;
      // Found as a plain View because its own binding wraps it next. That bind call runs its own
      // ID checks and can throw for a view missing inside the section, before any later ID here is
      // checked.
      View contentCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentCommentHeader == null) {
        break missingId;
      }
      LayoutSocialContentCommentBinding binding_contentCommentHeader = LayoutSocialContentCommentBinding.bind(contentCommentHeader);

      id = R.id.content_comment_header_meta;
      View contentCommentHeaderMeta = ViewBindings.findChildViewById(rootView, id);
      if (contentCommentHeaderMeta == null) {
        break missingId;
      }
      LayoutSocialContentCommentWithMetaBinding binding_contentCommentHeaderMeta = LayoutSocialContentCommentWithMetaBinding.bind(contentCommentHeaderMeta);

      id = R.id.content_error;
      View contentError = ViewBindings.findChildViewById(rootView, id);
      if (contentError == null) {
        break missingId;
      }
      // The error and loading sections are only bound here; this binding does not set their
      // visibility.
      LayoutSocialContentErrorBinding binding_contentError = LayoutSocialContentErrorBinding.bind(contentError);

      id = R.id.content_loading;
      View contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }
      LayoutSocialContentLoadingBinding binding_contentLoading = LayoutSocialContentLoadingBinding.bind(contentLoading);

      id = R.id.content_pager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.content_post_header;
      // Both post header variants, like both comment header variants, must be present for bind to
      // succeed.
      View contentPostHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentPostHeader == null) {
        break missingId;
      }
      LayoutSocialContentPostGeneralBinding binding_contentPostHeader = LayoutSocialContentPostGeneralBinding.bind(contentPostHeader);

      id = R.id.content_post_header_notif;
      View contentPostHeaderNotif = ViewBindings.findChildViewById(rootView, id);
      if (contentPostHeaderNotif == null) {
        break missingId;
      }
      LayoutSocialContentPostNotifBinding binding_contentPostHeaderNotif = LayoutSocialContentPostNotifBinding.bind(contentPostHeaderNotif);

      id = R.id.content_tabs;
      TabLayout contentTabs = ViewBindings.findChildViewById(rootView, id);
      if (contentTabs == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout. Nested bindings are passed in place of the raw views
      // they were built from.
      return new ActivityContentBinding((LinearLayout) rootView, appbarLayout, collapsingToolbarLayout,
          contentAccountPopupAnchor, contentActiveAccount, contentAddNewContainer,
          contentAddNewContentContainer, contentAddNewInput, contentAddNewSubmit,
          binding_contentCommentHeader, binding_contentCommentHeaderMeta, binding_contentError,
          binding_contentLoading, contentPager, binding_contentPostHeader,
          binding_contentPostHeaderNotif, contentTabs, swipeRefreshLayout, toolbar);
    }
    // getResourceName turns the failing integer id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
