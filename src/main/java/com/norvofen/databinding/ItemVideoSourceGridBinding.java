/*
 * Binds item_video_source_grid, a CardView-rooted tile with an inner ConstraintLayout, a
 * default-category label, a source image and a name. inflate builds the view, and bind resolves
 * each child and returns a holder of final fields, throwing if a child is absent. cvSource is the
 * root card itself, so it and getRoot() are the same view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ItemVideoSourceGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CardView cvSource;

  @NonNull
  public final TextView defaultCategory;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final TextView tvName;

  /**
   * Takes every view already resolved; because the constructor is private, only bind can create
   * instances.
   */
  private ItemVideoSourceGridBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraint, @NonNull CardView cvSource,
      @NonNull TextView defaultCategory, @NonNull ImageView ivSource, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.cvSource = cvSource;
    this.defaultCategory = defaultCategory;
    this.ivSource = ivSource;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSourceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSourceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to that parent.
    // attachToParent true then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_source_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSourceGridBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // Taken from the cast root rather than looked up, because the lookup searches only below the
      // root. A root that is not a CardView throws ClassCastException here.
      CardView cvSource = (CardView) rootView;

      id = R.id.default_category;
      TextView defaultCategory = ViewBindings.findChildViewById(rootView, id);
      if (defaultCategory == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVideoSourceGridBinding((CardView) rootView, constraint, cvSource,
          defaultCategory, ivSource, tvName);
    }
    // Reached only through break. If the ConstraintLayout is found but default_category is not, id
    // is R.id.default_category and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
