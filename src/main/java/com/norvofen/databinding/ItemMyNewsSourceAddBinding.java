/*
 * Binds a layout whose root is a FrameLayout holding one image. inflate builds the view tree from
 * the layout resource, adds it to a parent only when asked, and hands the root to bind. bind finds
 * the required ImageView and packs it with the root into one holder whose fields cannot be
 * reassigned; callers reach the views through the public fields and the top view through getRoot.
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

public final class ItemMyNewsSourceAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; the root is exposed under its own layout id by a cast, because
   * ViewBindings.findChildViewById searches the root's children, not the root.
   */
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivAdd;

  private ItemMyNewsSourceAddBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The FrameLayout cast runs before any lookup, so a root of another type throws
   * ClassCastException first; a missing ivAdd breaks out of the labelled block, where id still
   * names it.
   */
  @NonNull
  public static ItemMyNewsSourceAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      FrameLayout flAdd = (FrameLayout) rootView;

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      return new ItemMyNewsSourceAddBinding((FrameLayout) rootView, flAdd, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMyNewsSourceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNewsSourceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding is returned either way; a non-null parent still
    // lets the inflater build layout params from the root's layout attributes, and addView
    // attaches when asked.
    View root = inflater.inflate(R.layout.item_my_news_source_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
