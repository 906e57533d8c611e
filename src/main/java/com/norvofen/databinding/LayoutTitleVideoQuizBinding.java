/*
 * Binds the video quiz title layout: a ConstraintLayout root and an ImageView, ivVideo. The root
 * field is not found by id. bind casts rootView itself, so root and getRoot() return the same
 * object. The inflate overloads inflate the layout and then call bind, which throws if ivVideo is
 * missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutTitleVideoQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivVideo;

  private LayoutTitleVideoQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.root = root;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleVideoQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleVideoQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, with parent used only for layout params. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_video_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleVideoQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the ivVideo lookup, so a root of another type throws
      // ClassCastException even when ivVideo is present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      return new LayoutTitleVideoQuizBinding((ConstraintLayout) rootView, root, ivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
