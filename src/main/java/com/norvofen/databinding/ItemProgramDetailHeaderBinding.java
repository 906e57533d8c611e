/*
 * Gives typed access to the four required children of the item_program_detail_header layout: an
 * ImageView, a CardView and two TextViews. inflate creates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each child by ID and refuses to build a
 * binding if any is missing, so every field is non-null.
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

public final class ItemProgramDetailHeaderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView programImage;

  @NonNull
  public final CardView programImageContainer;

  @NonNull
  public final TextView programName;

  @NonNull
  public final TextView txtDescription;

  private ItemProgramDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView programImage, @NonNull CardView programImageContainer,
      @NonNull TextView programName, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.programImage = programImage;
    this.programImageContainer = programImageContainer;
    this.programName = programName;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, while the parent, if given, still supplies
    // layout params. The explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramDetailHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported by name.
    int id;
    // Checks run in the order program_image, program_image_container, program_name,
    // txt_description. If the first two are present and program_name is missing, txt_description
    // is never searched and program_name is reported.
    missingId: {
      id = R.id.program_image;
      ImageView programImage = ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_image_container;
      CardView programImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (programImageContainer == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new ItemProgramDetailHeaderBinding((ConstraintLayout) rootView, programImage,
          programImageContainer, programName, txtDescription);
    }
    // getResourceName resolves the integer id to its package:id/name string, so the error names
    // the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
