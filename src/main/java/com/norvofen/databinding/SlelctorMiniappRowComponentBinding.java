/*
 * Binds the slelctor_miniapp_row_component layout: inflate creates the tree, and bind looks up the
 * fav image, the logo CircleImageView and the name text under the root, in that order. The
 * labelled block is left early on the first lookup that returns null, and the code after it
 * reports that id. Only when all three are found is the root cast to ConstraintLayout and the
 * binding built.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class SlelctorMiniappRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView name;

  private SlelctorMiniappRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fav, @NonNull CircleImageView logo, @NonNull TextView name) {
    this.rootView = rootView;
    this.fav = fav;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlelctorMiniappRowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlelctorMiniappRowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slelctor_miniapp_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlelctorMiniappRowComponentBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new SlelctorMiniappRowComponentBinding((ConstraintLayout) rootView, fav, logo, name);
    }
    // Example: if fav is found but logo is not, id still holds R.id.logo, so the message ends with
    // the resource name of logo, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
