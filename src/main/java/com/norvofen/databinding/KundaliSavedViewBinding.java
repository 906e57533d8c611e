/*
 * Binds the kundali_saved_view layout, a CardView root with delete and edit ImageViews, header and
 * subheader texts and a LinearLayout with id lytError. bind resolves the five children by id in
 * order, and inflate inflates the layout, optionally adds it to a parent and then calls bind, so
 * both routes yield either a complete binding or an exception.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class KundaliSavedViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView kundaliDeleteBtn;

  @NonNull
  public final ImageView kundaliEditBtn;

  @NonNull
  public final TextView kundaliHeader;

  @NonNull
  public final TextView kundaliSubheader;

  /**
   * Comes from the camelCase id lytError, unlike the snake_case ids of the other children; the id
   * in the layout and R.id.lytError must match or the lookup fails.
   */
  @NonNull
  public final LinearLayout lytError;

  private KundaliSavedViewBinding(@NonNull CardView rootView,
      @NonNull ImageView kundaliDeleteBtn, @NonNull ImageView kundaliEditBtn,
      @NonNull TextView kundaliHeader, @NonNull TextView kundaliSubheader,
      @NonNull LinearLayout lytError) {
    this.rootView = rootView;
    this.kundaliDeleteBtn = kundaliDeleteBtn;
    this.kundaliEditBtn = kundaliEditBtn;
    this.kundaliHeader = kundaliHeader;
    this.kundaliSubheader = kundaliSubheader;
    this.lytError = lytError;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KundaliSavedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent LayoutParams and gets them only when
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KundaliSavedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attachToParent true with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.kundali_saved_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KundaliSavedViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.kundali_delete_btn;
      ImageView kundaliDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDeleteBtn == null) {
        break missingId;
      }

      id = R.id.kundali_edit_btn;
      ImageView kundaliEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (kundaliEditBtn == null) {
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

      // The last check; if only this view were missing, the reported name would end in
      // id/lytError.
      id = R.id.lytError;
      LinearLayout lytError = ViewBindings.findChildViewById(rootView, id);
      if (lytError == null) {
        break missingId;
      }

      // Casts the root to the androidx CardView, so a root of another type fails here with
      // ClassCastException after all children were found.
      return new KundaliSavedViewBinding((CardView) rootView, kundaliDeleteBtn, kundaliEditBtn,
          kundaliHeader, kundaliSubheader, lytError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
