/*
 * Gives typed access to the mini-app payment layout: a content frame, the toolbar and the root
 * LinearLayout. inflate creates R.layout.activity_mini_app_payment and passes the root to bind.
 * bind resolves the two child ids in order and throws a NullPointerException naming the first id
 * that is absent.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class ActivityMiniAppPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * This is the same LinearLayout that getRoot returns, since bind passes the root view twice.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMiniAppPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView;
    this.contentFrame = contentFrame;
    this.rootView = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMiniAppPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniAppPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without adding it. The add, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_mini_app_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniAppPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.content_frame;
      // The view type is inferred from the assignment, so a view with this id but of another class
      // fails with ClassCastException, not null.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMiniAppPaymentBinding((LinearLayout) rootView, contentFrame, rootLayout,
          toolbar);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing toolbar
    // yields a message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
