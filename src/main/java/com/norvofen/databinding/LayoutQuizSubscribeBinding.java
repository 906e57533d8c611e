/*
 * Binds a subscribe card whose root is a MaterialCardView holding one ImageView. bind needs only
 * that image lookup to succeed, and the root field is the root view itself.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class LayoutQuizSubscribeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivSubscribe;

  /**
   * Same object as rootView, obtained by casting the root rather than by searching for it.
   */
  @NonNull
  public final MaterialCardView root;

  private LayoutQuizSubscribeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivSubscribe, @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.ivSubscribe = ivSubscribe;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_quiz_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only ivSubscribe is looked up, so the error path below can only ever name that id.
    missingId: {
      id = R.id.ivSubscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView root = (MaterialCardView) rootView;

      return new LayoutQuizSubscribeBinding((MaterialCardView) rootView, ivSubscribe, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
