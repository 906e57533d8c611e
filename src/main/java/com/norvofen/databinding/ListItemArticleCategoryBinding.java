/*
 * Binds the article-category row: a frame root with two NepaliTextView lines and one image. Both
 * inflate overloads hand the inflated root to bind, which finds the three children in order and
 * throws if one is absent. The binding holds final references, so a row must be rebound to point
 * at a different view tree.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class ListItemArticleCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTextView firstLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NepaliTextView secondLine;

  private ListItemArticleCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTextView firstLine, @NonNull ImageView image,
      @NonNull NepaliTextView secondLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.image = image;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so bind gets the row's root
    // rather than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_article_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path can report it; with image and
      // secondLine both absent, image is reported.
      id = R.id.firstLine;
      NepaliTextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondLine;
      NepaliTextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // Requires a FrameLayout root, matching the rootView field's type.
      return new ListItemArticleCategoryBinding((FrameLayout) rootView, firstLine, image,
          secondLine);
    }
    // Runs only after a break, turning the failed numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
