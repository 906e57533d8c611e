/*
 * Holds typed references to the bottom bar, call button, list and refresh wrapper of an inflated
 * fragment_jyotish_profile tree, with the MotionLayout root kept for getRoot. Both inflate
 * overloads pass the new root to bind, which finds the four children in order and either builds
 * the binding or throws for the first one absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

/**
 * Typed views of fragment_jyotish_profile, whose root is a MotionLayout.
 */
public final class FragmentJyotishProfileBinding implements ViewBinding {
  /**
   * bind casts the given view to MotionLayout, so passing a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final CommentingBottomBar bottomBar;

  @NonNull
  public final Button btnCallJyotish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentJyotishProfileBinding(@NonNull MotionLayout rootView,
      @NonNull CommentingBottomBar bottomBar, @NonNull Button btnCallJyotish,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnCallJyotish = btnCallJyotish;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJyotishProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJyotishProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated MotionLayout itself; parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_jyotish_profile, parent, false);
    // Needs a non-null parent whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJyotishProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id still set to that view's id; a layout lacking
    // both bottom_bar and swipe_refresh_layout reports bottom_bar, since it is checked first.
    missingId: {
      id = R.id.bottom_bar;
      CommentingBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_call_jyotish;
      Button btnCallJyotish = ViewBindings.findChildViewById(rootView, id);
      if (btnCallJyotish == null) {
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

      return new FragmentJyotishProfileBinding((MotionLayout) rootView, bottomBar, btnCallJyotish,
          recyclerView, swipeRefreshLayout);
    }
    // getResourceName maps the numeric id back to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
