/*
 * Has the same shape as the regular thumbnail holder but is tied to the small thumbnail layout: a
 * FrameLayout root with one CircleImageView found by img_dp. Because the id is shared, bind
 * accepts a root inflated from either layout, as long as that child exists and the root is a
 * FrameLayout.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;

public final class LayoutJyotishCardThumbSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgDp;

  private LayoutJyotishCardThumbSmallBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgDp) {
    this.rootView = rootView;
    this.imgDp = imgDp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyotishCardThumbSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyotishCardThumbSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only thing that differs from the regular thumbnail inflate. The
    // attach step still needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_jyotish_card_thumb_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyotishCardThumbSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_dp;
      CircleImageView imgDp = ViewBindings.findChildViewById(rootView, id);
      if (imgDp == null) {
        break missingId;
      }

      return new LayoutJyotishCardThumbSmallBinding((FrameLayout) rootView, imgDp);
    }
    // Reached only through a break, with id still holding R.id.img_dp, so the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
