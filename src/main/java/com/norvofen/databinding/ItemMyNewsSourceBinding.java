/*
 * Wraps a layout that consists only of a CircleImageView. inflate creates it from the layout
 * resource, optionally adds it to a parent, and bind stores the same root object twice, as
 * rootView and as ivAvatar.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class ItemMyNewsSourceBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  private ItemMyNewsSourceBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNewsSourceBinding bind(@NonNull View rootView) {
    // With no child to look up, binding can fail only on a null root, which throws with the
    // message rootView, or on a root that is not a CircleImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CircleImageView ivAvatar = (CircleImageView) rootView;

    return new ItemMyNewsSourceBinding((CircleImageView) rootView, ivAvatar);
  }

  @NonNull
  public static ItemMyNewsSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNewsSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, the inflater builds no layout
    // params from the root's layout attributes, so the parent it is later added to supplies its
    // defaults.
    View root = inflater.inflate(R.layout.item_my_news_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
