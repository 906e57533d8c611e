/*
 * Wraps the inflated fragment_rj_profile layout in an object holding a typed, non-null reference
 * to each view the class needs, so callers read fields instead of searching by ID. Both inflate
 * overloads end in bind. bind looks up every required child of the root once, in a fixed order,
 * and passes them all to the private constructor. The fields are final and never change
 * afterwards. The root must be a SwipeRefreshLayout, and that same object is exposed both through
 * getRoot and through the swipeRefreshLayout field. If any required ID is absent, bind throws
 * instead of returning a partial binding, so a held instance always has every field set.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * The interface asks only for getRoot; everything else callers need is in the public final fields,
 * which the constructor fills once.
 */
public final class FragmentRjProfileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it with the same object it stores in
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Barrier comes from ConstraintLayout and only positions other views, yet each barrier here is
   * still a required lookup, so deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierBirthplace;

  @NonNull
  public final Barrier barrierDesignation;

  @NonNull
  public final Barrier barrierDob;

  @NonNull
  public final Barrier barrierZodiac;

  /**
   * The div fields and metadataBackground are typed as plain View, so any view class carrying
   * these IDs satisfies bind.
   */
  @NonNull
  public final View divBirthplace;

  @NonNull
  public final View divCenter;

  @NonNull
  public final View divDesignation;

  @NonNull
  public final View divDob;

  @NonNull
  public final View divZodiac;

  /**
   * fblink and twitter must be CircleImageView instances; a view with the right ID but another
   * class fails the cast in bind with ClassCastException, not the missing-view
   * NullPointerException.
   */
  @NonNull
  public final CircleImageView fblink;

  /**
   * The label fields demand NepaliTranslatableTextView, while the txt fields accept any TextView,
   * so changing a label's class in the layout breaks bind.
   */
  @NonNull
  public final NepaliTranslatableTextView labelBirthplace;

  @NonNull
  public final NepaliTranslatableTextView labelDesignation;

  @NonNull
  public final NepaliTranslatableTextView labelDob;

  @NonNull
  public final NepaliTranslatableTextView labelPrograms;

  @NonNull
  public final NepaliTranslatableTextView labelZodiac;

  @NonNull
  public final View metadataBackground;

  @NonNull
  public final Barrier metadataCenterBarrier;

  @NonNull
  public final Barrier metadataTopBarrier;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView rjImage;

  @NonNull
  public final CardView rjImageContainer;

  @NonNull
  public final TextView rjName;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and rootView always
   * refer to the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CircleImageView twitter;

  @NonNull
  public final TextView txtBio;

  @NonNull
  public final TextView txtBirthplace;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtPrograms;

  @NonNull
  public final TextView txtZodiac;

  /**
   * Private, so every instance comes from bind after all lookups succeed; it only stores each
   * argument in the field of the same name.
   */
  private FragmentRjProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Barrier barrierBirthplace, @NonNull Barrier barrierDesignation,
      @NonNull Barrier barrierDob, @NonNull Barrier barrierZodiac, @NonNull View divBirthplace,
      @NonNull View divCenter, @NonNull View divDesignation, @NonNull View divDob,
      @NonNull View divZodiac, @NonNull CircleImageView fblink,
      @NonNull NepaliTranslatableTextView labelBirthplace,
      @NonNull NepaliTranslatableTextView labelDesignation,
      @NonNull NepaliTranslatableTextView labelDob,
      @NonNull NepaliTranslatableTextView labelPrograms,
      @NonNull NepaliTranslatableTextView labelZodiac, @NonNull View metadataBackground,
      @NonNull Barrier metadataCenterBarrier, @NonNull Barrier metadataTopBarrier,
      @NonNull TextView nickname, @NonNull ImageView rjImage,
      @NonNull CardView rjImageContainer, @NonNull TextView rjName,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CircleImageView twitter,
      @NonNull TextView txtBio, @NonNull TextView txtBirthplace, @NonNull TextView txtDesignation,
      @NonNull TextView txtDob, @NonNull TextView txtPrograms, @NonNull TextView txtZodiac) {
    this.rootView = rootView;
    this.barrierBirthplace = barrierBirthplace;
    this.barrierDesignation = barrierDesignation;
    this.barrierDob = barrierDob;
    this.barrierZodiac = barrierZodiac;
    this.divBirthplace = divBirthplace;
    this.divCenter = divCenter;
    this.divDesignation = divDesignation;
    this.divDob = divDob;
    this.divZodiac = divZodiac;
    this.fblink = fblink;
    this.labelBirthplace = labelBirthplace;
    this.labelDesignation = labelDesignation;
    this.labelDob = labelDob;
    this.labelPrograms = labelPrograms;
    this.labelZodiac = labelZodiac;
    this.metadataBackground = metadataBackground;
    this.metadataCenterBarrier = metadataCenterBarrier;
    this.metadataTopBarrier = metadataTopBarrier;
    this.nickname = nickname;
    this.rjImage = rjImage;
    this.rjImageContainer = rjImageContainer;
    this.rjName = rjName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.twitter = twitter;
    this.txtBio = txtBio;
    this.txtBirthplace = txtBirthplace;
    this.txtDesignation = txtDesignation;
    this.txtDob = txtDob;
    this.txtPrograms = txtPrograms;
    this.txtZodiac = txtZodiac;
  }

  /**
   * Returns the root typed as SwipeRefreshLayout, which the override may do because the interface
   * only promises a View.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent is available to turn the root's XML
   * layout attributes into LayoutParams.
   */
  @NonNull
  public static FragmentRjProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRjProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the layout root rather than parent, which
    // bind needs to search. parent only supplies the root's LayoutParams, and attaching is done on
    // the next line when requested.
    View root = inflater.inflate(R.layout.fragment_rj_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRjProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID most recently tried, so after a break it names the view that was not
    // found. The labeled block lets every failed check jump to the error report after it.
    missingId: {
      // Checks run in this fixed order and the first failure wins: if both txt_dob and txt_zodiac
      // are absent, the message names only txt_dob.
      id = R.id.barrier_birthplace;
      // findChildViewById searches the root's descendants and returns null when none has the ID; a
      // non-null result is cast to the variable's declared type.
      Barrier barrierBirthplace = ViewBindings.findChildViewById(rootView, id);
      if (barrierBirthplace == null) {
        break missingId;
      }

      id = R.id.barrier_designation;
      Barrier barrierDesignation = ViewBindings.findChildViewById(rootView, id);
      if (barrierDesignation == null) {
        break missingId;
      }

      id = R.id.barrier_dob;
      Barrier barrierDob = ViewBindings.findChildViewById(rootView, id);
      if (barrierDob == null) {
        break missingId;
      }

      id = R.id.barrier_zodiac;
      Barrier barrierZodiac = ViewBindings.findChildViewById(rootView, id);
      if (barrierZodiac == null) {
        break missingId;
      }

      id = R.id.div_birthplace;
      View divBirthplace = ViewBindings.findChildViewById(rootView, id);
      if (divBirthplace == null) {
        break missingId;
      }

      id = R.id.div_center;
      View divCenter = ViewBindings.findChildViewById(rootView, id);
      if (divCenter == null) {
        break missingId;
      }

      id = R.id.div_designation;
      View divDesignation = ViewBindings.findChildViewById(rootView, id);
      if (divDesignation == null) {
        break missingId;
      }

      id = R.id.div_dob;
      View divDob = ViewBindings.findChildViewById(rootView, id);
      if (divDob == null) {
        break missingId;
      }

      id = R.id.div_zodiac;
      View divZodiac = ViewBindings.findChildViewById(rootView, id);
      if (divZodiac == null) {
        break missingId;
      }

      id = R.id.fblink;
      CircleImageView fblink = ViewBindings.findChildViewById(rootView, id);
      if (fblink == null) {
        break missingId;
      }

      id = R.id.label_birthplace;
      NepaliTranslatableTextView labelBirthplace = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthplace == null) {
        break missingId;
      }

      id = R.id.label_designation;
      NepaliTranslatableTextView labelDesignation = ViewBindings.findChildViewById(rootView, id);
      if (labelDesignation == null) {
        break missingId;
      }

      id = R.id.label_dob;
      NepaliTranslatableTextView labelDob = ViewBindings.findChildViewById(rootView, id);
      if (labelDob == null) {
        break missingId;
      }

      id = R.id.label_programs;
      NepaliTranslatableTextView labelPrograms = ViewBindings.findChildViewById(rootView, id);
      if (labelPrograms == null) {
        break missingId;
      }

      id = R.id.label_zodiac;
      NepaliTranslatableTextView labelZodiac = ViewBindings.findChildViewById(rootView, id);
      if (labelZodiac == null) {
        break missingId;
      }

      id = R.id.metadata_background;
      View metadataBackground = ViewBindings.findChildViewById(rootView, id);
      if (metadataBackground == null) {
        break missingId;
      }

      id = R.id.metadata_center_barrier;
      Barrier metadataCenterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (metadataCenterBarrier == null) {
        break missingId;
      }

      id = R.id.metadata_top_barrier;
      Barrier metadataTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (metadataTopBarrier == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rj_image;
      ImageView rjImage = ViewBindings.findChildViewById(rootView, id);
      if (rjImage == null) {
        break missingId;
      }

      id = R.id.rj_image_container;
      CardView rjImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rjImageContainer == null) {
        break missingId;
      }

      id = R.id.rj_name;
      TextView rjName = ViewBindings.findChildViewById(rootView, id);
      if (rjName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException here, and only after every earlier lookup has passed.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.twitter;
      CircleImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.txt_bio;
      TextView txtBio = ViewBindings.findChildViewById(rootView, id);
      if (txtBio == null) {
        break missingId;
      }

      id = R.id.txt_birthplace;
      TextView txtBirthplace = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthplace == null) {
        break missingId;
      }

      id = R.id.txt_designation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txt_dob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txt_programs;
      TextView txtPrograms = ViewBindings.findChildViewById(rootView, id);
      if (txtPrograms == null) {
        break missingId;
      }

      id = R.id.txt_zodiac;
      TextView txtZodiac = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiac == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast a second time for
      // rootView, giving the same object as swipeRefreshLayout.
      return new FragmentRjProfileBinding((SwipeRefreshLayout) rootView, barrierBirthplace,
          barrierDesignation, barrierDob, barrierZodiac, divBirthplace, divCenter, divDesignation,
          divDob, divZodiac, fblink, labelBirthplace, labelDesignation, labelDob, labelPrograms,
          labelZodiac, metadataBackground, metadataCenterBarrier, metadataTopBarrier, nickname,
          rjImage, rjImageContainer, rjName, swipeRefreshLayout, twitter, txtBio, txtBirthplace,
          txtDesignation, txtDob, txtPrograms, txtZodiac);
    }
    // This runs only after a break, so id names a real view ID declared in R and getResourceName
    // can resolve it. An example message is "Missing required view with ID:
    // com.norvofen:id/txt_bio".
    String missingId = rootView.getResources().getResourceName(id);
    // Because failure is reported by throwing, bind never returns null and callers need no null
    // check on the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
