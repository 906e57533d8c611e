/*
 * Holds typed references to the six views of the item_kundali_choose layout, whose root is a
 * LinearLayout. The two inflate overloads inflate that layout and pass the root to bind. bind
 * looks up the children in a fixed order and calls the private constructor only when all of them
 * exist. If a child is missing, bind throws a NullPointerException that names the first absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ItemKundaliChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class with id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Uses the same kundali_header id as ItemKundaliAddBinding, but here only a TextView is
   * required; each binding types the id by its own layout.
   */
  @NonNull
  public final TextView kundaliHeader;

  @NonNull
  public final TextView kundaliSubheader;

  /**
   * Required like the others: a layout without rdoBtn cannot be bound, even if the row never uses
   * it.
   */
  @NonNull
  public final RadioButton rdoBtn;

  @NonNull
  public final NepaliTranslatableTextView txtError;

  private ItemKundaliChooseBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgNoData, @NonNull TextView kundaliHeader,
      @NonNull TextView kundaliSubheader, @NonNull RadioButton rdoBtn,
      @NonNull NepaliTranslatableTextView txtError) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgNoData = imgNoData;
    this.kundaliHeader = kundaliHeader;
    this.kundaliSubheader = kundaliSubheader;
    this.rdoBtn = rdoBtn;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKundaliChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKundaliChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only gives layout params; the root is added manually, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kundali_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKundaliChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.divider;
      // First in the fixed order; a missing divider is reported even if later views are also
      // absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.kundali_header;
      TextView kundaliHeader = ViewBindings.findChildViewById(rootView, id);
      if (kundaliHeader == null) {
        break missingId;
      }

      id = R.id.kundali_subheader;
      TextView kundaliSubheader = ViewBindings.findChildViewById(rootView, id);
      if (kundaliSubheader == null) {
        break missingId;
      }

      id = R.id.rdoBtn;
      RadioButton rdoBtn = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtn == null) {
        break missingId;
      }

      id = R.id.txtError;
      NepaliTranslatableTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException after all
      // six lookups succeeded.
      return new ItemKundaliChooseBinding((LinearLayout) rootView, divider, imgNoData, kundaliHeader,
          kundaliSubheader, rdoBtn, txtError);
    }
    // For example, if rdoBtn is absent after the first four views were found, the message ends in
    // id/rdoBtn and txtError is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
