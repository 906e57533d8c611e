/*
 * Holds direct references to the views of the fragment_now layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * then hands its root to bind, or from bind on a view tree that already exists. bind looks up
 * eight descendants by ID in a fixed order. It constructs the object only after all eight are
 * found, so every public field is non-null for the whole life of an instance.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class FragmentNowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final MaterialCardView cvFabBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabScrollTop;

  @NonNull
  public final ImageView ivFabBottomIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NepaliTranslatableTextView tvFabBottomText;

  private FragmentNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull MaterialCardView cvFabBottom,
      @NonNull View divider, @NonNull FloatingActionButton fabScrollTop,
      @NonNull ImageView ivFabBottomIcon, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull NepaliTranslatableTextView tvFabBottomText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cvFabBottom = cvFabBottom;
    this.divider = divider;
    this.fabScrollTop = fabScrollTop;
    this.ivFabBottomIcon = ivFabBottomIcon;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFabBottomText = tvFabBottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere;
    // the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent still supplies layout parameters, and
    // attaching happens separately through addView. That way bind gets the layout's own root, not
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_now, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one. For example, with both divider and recycler_view missing, the message reports
      // divider.
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cvFabBottom;
      MaterialCardView cvFabBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvFabBottom == null) {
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

      id = R.id.ivFabBottomIcon;
      ImageView ivFabBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFabBottomIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFabBottomText;
      NepaliTranslatableTextView tvFabBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvFabBottomText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentNowBinding((ConstraintLayout) rootView, adContainer, cvFabBottom, divider,
          fabScrollTop, ivFabBottomIcon, recyclerView, swipeRefreshLayout, tvFabBottomText);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
