/*
 * Binds the fragment_videos_home layout, whose ConstraintLayout root holds eight required
 * children, including a RecyclerView, a ProgressBar, a MaterialButton, a FloatingActionButton and
 * a SwipeRefreshLayout. Both inflate overloads end in bind. bind looks each child up by ID in a
 * fixed order and either builds the binding with all eight or throws naming the first ID not
 * found. Here the SwipeRefreshLayout is an ordinary child found by ID, not the root. Because a
 * ConstraintLayout cannot be a SwipeRefreshLayout, getRoot and swipeRefreshLayout always return
 * different objects.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class FragmentVideosHomeBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout; bind casts the passed root to this class only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ProgressBar defaultProgressbar;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabScrollTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by ID among the root's descendants, so it is a separate object from the value getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialButton tapToUpdate;

  /**
   * Must be a NepaliTranslatableTextView; a plain TextView with this ID fails the cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final NepaliTranslatableTextView tvEmptyMessage;

  private FragmentVideosHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull ProgressBar defaultProgressbar,
      @NonNull View divider, @NonNull FloatingActionButton fabScrollTop,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialButton tapToUpdate, @NonNull NepaliTranslatableTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.defaultProgressbar = defaultProgressbar;
    this.divider = divider;
    this.fabScrollTop = fabScrollTop;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tapToUpdate = tapToUpdate;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams built from its XML attributes and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, the view bind has to search;
    // attaching to parent happens separately below.
    View root = inflater.inflate(R.layout.fragment_videos_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The order of checks decides the reported ID: with ad_container and tv_empty_message both
      // absent, only ad_container appears in the message.
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.default_progressbar;
      ProgressBar defaultProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultProgressbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_scroll_top;
      FloatingActionButton fabScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Looked up like any other child; whatever view carries this ID is cast to
      // SwipeRefreshLayout, so another class here throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tap_to_update;
      MaterialButton tapToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tapToUpdate == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      NepaliTranslatableTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so no field of a returned binding
      // is ever null.
      return new FragmentVideosHomeBinding((ConstraintLayout) rootView, adContainer,
          defaultProgressbar, divider, fabScrollTop, recyclerView, swipeRefreshLayout, tapToUpdate,
          tvEmptyMessage);
    }
    // id still holds the value assigned just before the failing check, and getResourceName turns
    // it into a full name such as com.norvofen:id/tap_to_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
