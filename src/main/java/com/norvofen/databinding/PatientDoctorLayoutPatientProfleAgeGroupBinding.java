/*
 * Binds the patient age-group card, which carries a title, a RadioGroup and eight RadioButtons.
 * inflate builds the tree and optionally adds it to a parent. bind then looks up all ten children
 * by id in alphabetical order and passes them to the private constructor with the MaterialCardView
 * root. If any one is missing, bind stops and throws an exception naming that id. The group and
 * the buttons are separate fields, each fetched from the whole tree under the root.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class PatientDoctorLayoutPatientProfleAgeGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioButton adult;

  /**
   * Looked up by its own id, apart from the buttons; the binding itself does not relate them.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton infant;

  @NonNull
  public final RadioButton newBorn;

  @NonNull
  public final RadioButton olderAdult;

  @NonNull
  public final RadioButton preschooler;

  @NonNull
  public final RadioButton schoolAge;

  @NonNull
  public final RadioButton teenager;

  @NonNull
  public final NepaliTranslatableTextView title;

  @NonNull
  public final RadioButton toddler;

  /**
   * Stores the ten views and the root; its parameter order, alphabetical by field name after
   * rootView, must match the call in bind.
   */
  private PatientDoctorLayoutPatientProfleAgeGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButton adult, @NonNull RadioGroup group, @NonNull RadioButton infant,
      @NonNull RadioButton newBorn, @NonNull RadioButton olderAdult,
      @NonNull RadioButton preschooler, @NonNull RadioButton schoolAge,
      @NonNull RadioButton teenager, @NonNull NepaliTranslatableTextView title,
      @NonNull RadioButton toddler) {
    this.rootView = rootView;
    this.adult = adult;
    this.group = group;
    this.infant = infant;
    this.newBorn = newBorn;
    this.olderAdult = olderAdult;
    this.preschooler = preschooler;
    this.schoolAge = schoolAge;
    this.teenager = teenager;
    this.title = title;
    this.toddler = toddler;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientDoctorLayoutPatientProfleAgeGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientDoctorLayoutPatientProfleAgeGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the card's layout attributes yield LayoutParams, but the card is not
    // attached, so root is the card itself.
    View root = inflater.inflate(R.layout.patient_doctor_layout_patient_profle_age_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientDoctorLayoutPatientProfleAgeGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.adult;
      // findChildViewById searches beneath rootView, so a button nested inside the group is still
      // found here.
      RadioButton adult = ViewBindings.findChildViewById(rootView, id);
      if (adult == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.infant;
      RadioButton infant = ViewBindings.findChildViewById(rootView, id);
      if (infant == null) {
        break missingId;
      }

      id = R.id.new_born;
      RadioButton newBorn = ViewBindings.findChildViewById(rootView, id);
      if (newBorn == null) {
        break missingId;
      }

      id = R.id.older_adult;
      RadioButton olderAdult = ViewBindings.findChildViewById(rootView, id);
      if (olderAdult == null) {
        break missingId;
      }

      id = R.id.preschooler;
      RadioButton preschooler = ViewBindings.findChildViewById(rootView, id);
      if (preschooler == null) {
        break missingId;
      }

      id = R.id.school_age;
      RadioButton schoolAge = ViewBindings.findChildViewById(rootView, id);
      if (schoolAge == null) {
        break missingId;
      }

      id = R.id.teenager;
      RadioButton teenager = ViewBindings.findChildViewById(rootView, id);
      if (teenager == null) {
        break missingId;
      }

      // title shares the same lookup order; if title and toddler are both absent, title is the one
      // named.
      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toddler;
      RadioButton toddler = ViewBindings.findChildViewById(rootView, id);
      if (toddler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaterialCardView.
      return new PatientDoctorLayoutPatientProfleAgeGroupBinding((MaterialCardView) rootView, adult,
          group, infant, newBorn, olderAdult, preschooler, schoolAge, teenager, title, toddler);
    }
    // id is the last one set before the break; with only school_age missing, for example, the six
    // earlier lookups succeeded and the message ends in id/school_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
