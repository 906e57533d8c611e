/*
 * Binds the full-image layout's photo view and progress bar to typed fields, and fails fast when
 * either is absent. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and builds the binding only when both are found. getRoot returns the
 * FrameLayout root.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.norvofen.library.R;

/**
 * Typed views of activity_fullimageview: the zoomable photo and its progress bar.
 */
public final class ActivityFullimageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivPhotoView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityFullimageviewBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView ivPhotoView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullimageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullimageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params. Whether the
    // view is added is still up to attachToParent.
    View root = inflater.inflate(R.layout.activity_fullimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullimageviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports the first missing view by its
    // resource name.
    missingId: {
      id = R.id.ivPhotoView;
      PhotoView ivPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ActivityFullimageviewBinding((FrameLayout) rootView, ivPhotoView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
