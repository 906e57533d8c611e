/*
 * Gives typed access to the buttons, texts and circular icon of a card layout, plus the card
 * itself. Both inflate overloads create the layout and pass its root to bind, which can also wrap
 * a view inflated elsewhere. bind searches the five children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The card itself needs no search.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorVirtualDoctorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same view for both this field and the public root field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton connectBtn;

  @NonNull
  public final NepaliTranslatableTextView description;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final NepaliTranslatableTextView name;

  /**
   * The same object as rootView and getRoot(), exposed as a public field under its own name.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final NepaliTranslatableMaterialButton viewDoctors;

  private ParewaDoctorVirtualDoctorBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableMaterialButton connectBtn,
      @NonNull NepaliTranslatableTextView description, @NonNull CircleImageView icon,
      @NonNull NepaliTranslatableTextView name, @NonNull MaterialCardView root,
      @NonNull NepaliTranslatableMaterialButton viewDoctors) {
    this.rootView = rootView;
    this.connectBtn = connectBtn;
    this.description = description;
    this.icon = icon;
    this.name = name;
    this.root = root;
    this.viewDoctors = viewDoctors;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorVirtualDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorVirtualDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build the root's layout params. The flag below decides whether
    // to add the root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.parewa_doctor_virtual_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorVirtualDoctorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // id is updated before every search, so on a break it still names the failing view. For
    // example, a missing icon skips the name and view_doctors searches.
    missingId: {
      id = R.id.connect_btn;
      NepaliTranslatableMaterialButton connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.description;
      NepaliTranslatableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      NepaliTranslatableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root field is the root view itself, cast rather than searched for, so it cannot fail
      // the block. A root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.view_doctors;
      NepaliTranslatableMaterialButton viewDoctors = ViewBindings.findChildViewById(rootView, id);
      if (viewDoctors == null) {
        break missingId;
      }

      return new ParewaDoctorVirtualDoctorBinding((MaterialCardView) rootView, connectBtn,
          description, icon, name, root, viewDoctors);
    }
    // The failed int id is turned into its full resource name so the message points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
