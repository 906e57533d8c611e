/*
 * Binds layout_inews_tweet: a FrameLayout root with an error LinearLayout, a loading LinearLayout
 * and a FrameLayout tweet container. The inflate overloads create the layout and call bind. bind
 * finds the three children in a fixed order and returns a binding only when all are present;
 * otherwise it throws with the missing view's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutInewsTweetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final FrameLayout tweetContainer;

  private LayoutInewsTweetBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorView,
      @NonNull LinearLayout loading, @NonNull FrameLayout tweetContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loading = loading;
    this.tweetContainer = tweetContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsTweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters here, but attaching is left to the check below, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inews_tweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsTweetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control reaches the return only if every lookup succeeds; any null breaks out with id still
    // holding the failed id. If error_view exists but loading does not, the exception names
    // loading and tweetContainer is never searched.
    missingId: {
      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tweetContainer;
      FrameLayout tweetContainer = ViewBindings.findChildViewById(rootView, id);
      if (tweetContainer == null) {
        break missingId;
      }

      return new LayoutInewsTweetBinding((FrameLayout) rootView, errorView, loading,
          tweetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
