/*
 * Binds the parea_fragment_dialog_permission layout, whose root is a CardView, to typed references
 * for its six required children: an ImageButton, an ImageView, two
 * NepaliTranslatableMaterialButton buttons and two NepaliTranslatableTextView texts. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every child by ID and only
 * then calls the private constructor, so a binding either holds all six views or is never created.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * All fields are final and assigned once, so a binding keeps pointing at the views of the tree it
 * was bound to; re-inflating the layout needs a new binding.
 */
public final class PareaFragmentDialogPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final NepaliTranslatableMaterialButton cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NepaliTranslatableMaterialButton okButton;

  @NonNull
  public final NepaliTranslatableTextView subText;

  @NonNull
  public final NepaliTranslatableTextView text;

  private PareaFragmentDialogPermissionBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnCross, @NonNull NepaliTranslatableMaterialButton cancel,
      @NonNull ImageView icon, @NonNull NepaliTranslatableMaterialButton okButton,
      @NonNull NepaliTranslatableTextView subText, @NonNull NepaliTranslatableTextView text) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.cancel = cancel;
    this.icon = icon;
    this.okButton = okButton;
    this.subText = subText;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PareaFragmentDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PareaFragmentDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies LayoutParams; an attaching
    // inflate would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.parea_fragment_dialog_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PareaFragmentDialogPermissionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both cancel and icon
      // were absent the exception would name only cancel.
      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.cancel;
      NepaliTranslatableMaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ok_button;
      NepaliTranslatableMaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.subText;
      NepaliTranslatableTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.text;
      NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root class throws
      // ClassCastException.
      return new PareaFragmentDialogPermissionBinding((CardView) rootView, btnCross, cancel, icon,
          okButton, subText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
