/*
 * Binds the pair of circular avatar images, avatarI and avatarII, held in the LinearLayout from
 * layout_overlapping_circle. Callers inflate it through either inflate overload or wrap an
 * existing view with bind, which returns only once both images are found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class LayoutOverlappingCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarI;

  @NonNull
  public final CircleImageView avatarII;

  private LayoutOverlappingCircleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarI, @NonNull CircleImageView avatarII) {
    this.rootView = rootView;
    this.avatarI = avatarI;
    this.avatarII = avatarII;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlappingCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlappingCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_overlapping_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlappingCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both ids are tried in order, with id reassigned before each lookup, so a missing avatarII
    // leaves id as R.id.avatarII for the exception message below.
    missingId: {
      id = R.id.avatarI;
      CircleImageView avatarI = ViewBindings.findChildViewById(rootView, id);
      if (avatarI == null) {
        break missingId;
      }

      id = R.id.avatarII;
      CircleImageView avatarII = ViewBindings.findChildViewById(rootView, id);
      if (avatarII == null) {
        break missingId;
      }

      return new LayoutOverlappingCircleBinding((LinearLayout) rootView, avatarI, avatarII);
    }
    // Resolves the failing numeric id to its resource name so the message identifies the view, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
