/*
 * Holds the six child views of a swipe-refresh header layout under a LinearLayout root: an arrow
 * image, a progress bar, two text views and two containers. inflate inflates
 * R.layout.default_swiperefresh_head_layout and passes the root to bind. bind resolves every id in
 * a fixed order and returns a filled holder, or throws NullPointerException naming the first
 * missing id. No field changes after construction, so a holder stays tied to one view tree.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class DefaultSwiperefreshHeadLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; defaultImageView is a separate LinearLayout child, not this
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defaultHeaderArrow;

  @NonNull
  public final RelativeLayout defaultHeaderContent;

  @NonNull
  public final ProgressBar defaultHeaderProgressbar;

  @NonNull
  public final TextView defaultHeaderTextview;

  @NonNull
  public final TextView defaultHeaderTime;

  /**
   * Declared as a LinearLayout, the same type bind requests for R.id.default_image_view; a view of
   * another type under that id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout defaultImageView;

  private DefaultSwiperefreshHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView defaultHeaderArrow, @NonNull RelativeLayout defaultHeaderContent,
      @NonNull ProgressBar defaultHeaderProgressbar, @NonNull TextView defaultHeaderTextview,
      @NonNull TextView defaultHeaderTime, @NonNull LinearLayout defaultImageView) {
    this.rootView = rootView;
    this.defaultHeaderArrow = defaultHeaderArrow;
    this.defaultHeaderContent = defaultHeaderContent;
    this.defaultHeaderProgressbar = defaultHeaderProgressbar;
    this.defaultHeaderTextview = defaultHeaderTextview;
    this.defaultHeaderTime = defaultHeaderTime;
    this.defaultImageView = defaultImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultSwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the header root; attaching is left to the
    // addView below, so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.default_swiperefresh_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSwiperefreshHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in this order, and the first null stops the rest; for instance, a missing
    // default_header_content is reported even if later ids are also absent.
    missingId: {
      id = R.id.default_header_arrow;
      ImageView defaultHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderArrow == null) {
        break missingId;
      }

      id = R.id.default_header_content;
      RelativeLayout defaultHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderContent == null) {
        break missingId;
      }

      id = R.id.default_header_progressbar;
      ProgressBar defaultHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.default_header_textview;
      TextView defaultHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderTextview == null) {
        break missingId;
      }

      id = R.id.default_header_time;
      TextView defaultHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderTime == null) {
        break missingId;
      }

      id = R.id.default_image_view;
      LinearLayout defaultImageView = ViewBindings.findChildViewById(rootView, id);
      if (defaultImageView == null) {
        break missingId;
      }

      // All six children were found; the cast of the root to LinearLayout is the last check and
      // throws ClassCastException for any other root type.
      return new DefaultSwiperefreshHeadLayoutBinding((LinearLayout) rootView, defaultHeaderArrow,
          defaultHeaderContent, defaultHeaderProgressbar, defaultHeaderTextview, defaultHeaderTime,
          defaultImageView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
