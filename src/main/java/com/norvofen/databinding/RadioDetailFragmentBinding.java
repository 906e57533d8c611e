/*
 * Binds the radio detail screen layout: a ConstraintLayout root with a bottom bar, a
 * CommentingBottomBar, a RecyclerView and a SwipeRefreshLayout. Either inflate overload produces
 * the root and passes it to bind, which finds the four children in order and throws, naming the
 * first that is missing. Callers read the four children from the final fields rather than
 * searching the tree again.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

public final class RadioDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CommentingBottomBar radioCommentBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RadioDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull CommentingBottomBar radioCommentBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.radioCommentBar = radioCommentBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; attachment happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.radio_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids here are snake case, such as bottom_bar for bottomBar, so field and id names differ.
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.radio_comment_bar;
      // The search reaches any depth below the root, so these views need not be direct children;
      // nested ones are found too.
      CommentingBottomBar radioCommentBar = ViewBindings.findChildViewById(rootView, id);
      if (radioCommentBar == null) {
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

      // The ConstraintLayout cast is the last step, so a root of another type fails with
      // ClassCastException only when all four children exist.
      return new RadioDetailFragmentBinding((ConstraintLayout) rootView, bottomBar, radioCommentBar,
          recyclerView, swipeRefreshLayout);
    }
    // id holds whichever lookup broke out; with no swipe layout, for example, the message names
    // the swipe_refresh_layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
