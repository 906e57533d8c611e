/*
 * Holds final references to the child views of the layout
 * R.layout.parewa_doctor_select_patient_profile, so callers reach each one without doing their own
 * id lookups. Either inflate overload builds the layout and passes its root to bind, or a caller
 * that already has a root passes it to bind directly. bind resolves seven child views by id, and
 * if any is absent it fails with that view's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorSelectPatientProfileBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to MaterialCardView, so the layout's top element must be that
   * type or bind throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableTextView dobGenger;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final CircleImageView doctorPhoto;

  @NonNull
  public final ImageView edItIcon;

  @NonNull
  public final NepaliTranslatableTextView hasTicket;

  @NonNull
  public final NepaliTranslatableTextView profileName;

  @NonNull
  public final NepaliTranslatableTextView relation;

  /**
   * The constructor is private, so instances come only from bind, and bind has already checked
   * that every argument was found.
   */
  private ParewaDoctorSelectPatientProfileBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableTextView dobGenger, @NonNull TextView doctorName,
      @NonNull CircleImageView doctorPhoto, @NonNull ImageView edItIcon,
      @NonNull NepaliTranslatableTextView hasTicket, @NonNull NepaliTranslatableTextView profileName,
      @NonNull NepaliTranslatableTextView relation) {
    this.rootView = rootView;
    this.dobGenger = dobGenger;
    this.doctorName = doctorName;
    this.doctorPhoto = doctorPhoto;
    this.edItIcon = edItIcon;
    this.hasTicket = hasTicket;
    this.profileName = profileName;
    this.relation = relation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorSelectPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, so the
    // root's layout_ XML attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorSelectPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Passing false stops the inflater
    // from attaching the view, so root is always the layout's own top view. Attaching is done by
    // addView below instead.
    View root = inflater.inflate(R.layout.parewa_doctor_select_patient_profile, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorSelectPatientProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore skips the return with id naming
    // exactly the missing view. Because the checks run in a fixed order, when several views are
    // absent only the first one is reported (dob_genger before doctor_name, and so on).
    missingId: {
      id = R.id.dob_genger;
      NepaliTranslatableTextView dobGenger = ViewBindings.findChildViewById(rootView, id);
      if (dobGenger == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_photo;
      CircleImageView doctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (doctorPhoto == null) {
        break missingId;
      }

      id = R.id.edIt_icon;
      ImageView edItIcon = ViewBindings.findChildViewById(rootView, id);
      if (edItIcon == null) {
        break missingId;
      }

      id = R.id.has_ticket;
      NepaliTranslatableTextView hasTicket = ViewBindings.findChildViewById(rootView, id);
      if (hasTicket == null) {
        break missingId;
      }

      id = R.id.profile_name;
      NepaliTranslatableTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.relation;
      NepaliTranslatableTextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a missing child is reported ahead
      // of a wrong root type.
      return new ParewaDoctorSelectPatientProfileBinding((MaterialCardView) rootView, dobGenger,
          doctorName, doctorPhoto, edItIcon, hasTicket, profileName, relation);
    }
    // getResourceName turns the int id into a package:id/entry style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
