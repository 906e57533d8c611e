/*
 * Binds the activity_interactive_browser layout, whose root is itself a SwipeRefreshLayout holding
 * an error panel and a web view container. bind looks up the error panel and the container by id
 * and reuses the root as the refresh layout. If either lookup fails, it throws with the missing
 * id's resource name. getRoot and the swipeRefreshLayout field return the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ActivityInteractiveBrowserBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityInteractiveBrowserBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout error, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.error = error;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; addView attaches it only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_interactive_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveBrowserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A null result exits the block with id holding R.id.error, which becomes the reported name.
      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up and is never
      // reported missing; a root of another type fails here with a ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as swipeRefreshLayout, so both fields
      // point at the same view.
      return new ActivityInteractiveBrowserBinding((SwipeRefreshLayout) rootView, error,
          swipeRefreshLayout, webviewContainer);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
