/*
 * Binds the cricket list page layout, rooted in a ConstraintLayout, to five required child views:
 * an ad container, a comment bar, the list, a divider and a loading indicator. Either inflate
 * overload creates the tree from the layout resource and passes its root to bind. bind looks the
 * children up in a fixed order and builds the binding only when all five are present. Callers
 * reach the views through its public final fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

/**
 * A view binding class for the fragment_cricket_list_page.xml layout
 */
public final class FragmentCricketListPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final CommentingBottomBar commentBottomBar;

  @NonNull
  public final RecyclerView cricketList;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentCricketListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull CommentingBottomBar commentBottomBar,
      @NonNull RecyclerView cricketList, @NonNull View divider,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.commentBottomBar = commentBottomBar;
    this.cricketList = cricketList;
    this.divider = divider;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCricketListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCricketListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root with parent's layout
    // params; a true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cricket_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCricketListPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups stop at the first miss: if both divider and loading_indicator were absent, id
    // would be left at R.id.divider and only that name would be reported.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.comment_bottom_bar;
      CommentingBottomBar commentBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomBar == null) {
        break missingId;
      }

      id = R.id.cricket_list;
      RecyclerView cricketList = ViewBindings.findChildViewById(rootView, id);
      if (cricketList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a ConstraintLayout root.
      return new FragmentCricketListPageBinding((ConstraintLayout) rootView, adContainer,
          commentBottomBar, cricketList, divider, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
