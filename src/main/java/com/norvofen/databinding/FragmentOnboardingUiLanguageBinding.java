/*
 * Binds the fragment_onboarding_ui_language layout: a RelativeLayout root holding a header image,
 * three text views, a RadioGroup with six RadioButtons, and a line view. inflate builds the layout
 * and passes its root to bind. bind resolves the twelve IDs in a fixed order and constructs the
 * object only when all are present, otherwise it throws, naming the first missing ID.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class FragmentOnboardingUiLanguageBinding implements ViewBinding {
  /**
   * The view bind was called with, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  /**
   * A plain TextView, while lblHeader below is a NepaliTranslatableTextView; bind looks up each
   * field with its own type.
   */
  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final NepaliTranslatableTextView lblHeader;

  @NonNull
  public final TextView lblLanguage;

  /**
   * The six RadioButton fields. Each is found by its own ID anywhere under the root, so bind does
   * not depend on them being direct children of rdgLanguage.
   */
  @NonNull
  public final RadioButton rdbBhojpuri;

  @NonNull
  public final RadioButton rdbDoteli;

  @NonNull
  public final RadioButton rdbEnglish;

  @NonNull
  public final RadioButton rdbMaithali;

  @NonNull
  public final RadioButton rdbNepalBhasa;

  @NonNull
  public final RadioButton rdbNepali;

  /**
   * Held alongside the individual buttons, so callers can work with the group or with one button
   * directly.
   */
  @NonNull
  public final RadioGroup rdgLanguage;

  @NonNull
  public final View viewLine1;

  /**
   * Arguments are assigned by position; several share a type (four text views, six RadioButtons),
   * so a reordered call would compile yet bind the wrong views.
   */
  private FragmentOnboardingUiLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeader, @NonNull TextView lblDescription,
      @NonNull NepaliTranslatableTextView lblHeader, @NonNull TextView lblLanguage,
      @NonNull RadioButton rdbBhojpuri, @NonNull RadioButton rdbDoteli,
      @NonNull RadioButton rdbEnglish, @NonNull RadioButton rdbMaithali,
      @NonNull RadioButton rdbNepalBhasa, @NonNull RadioButton rdbNepali,
      @NonNull RadioGroup rdgLanguage, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.lblDescription = lblDescription;
    this.lblHeader = lblHeader;
    this.lblLanguage = lblLanguage;
    this.rdbBhojpuri = rdbBhojpuri;
    this.rdbDoteli = rdbDoteli;
    this.rdbEnglish = rdbEnglish;
    this.rdbMaithali = rdbMaithali;
    this.rdbNepalBhasa = rdbNepalBhasa;
    this.rdbNepali = rdbNepali;
    this.rdgLanguage = rdgLanguage;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a null parent, so the root is not attached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so bind gets the layout root itself; the parent, when given, only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_onboarding_ui_language, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since a null one throws NullPointerException
      // at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUiLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Order decides the error: if rdbEnglish and viewLine1 are both absent, the message names
      // rdbEnglish because it is looked up first.
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblHeader;
      NepaliTranslatableTextView lblHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader == null) {
        break missingId;
      }

      id = R.id.lblLanguage;
      TextView lblLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lblLanguage == null) {
        break missingId;
      }

      // The six button lookups run before the group itself, so a missing rdgLanguage is reported
      // only once all six buttons were found.
      id = R.id.rdbBhojpuri;
      RadioButton rdbBhojpuri = ViewBindings.findChildViewById(rootView, id);
      if (rdbBhojpuri == null) {
        break missingId;
      }

      id = R.id.rdbDoteli;
      RadioButton rdbDoteli = ViewBindings.findChildViewById(rootView, id);
      if (rdbDoteli == null) {
        break missingId;
      }

      id = R.id.rdbEnglish;
      RadioButton rdbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rdbEnglish == null) {
        break missingId;
      }

      id = R.id.rdbMaithali;
      RadioButton rdbMaithali = ViewBindings.findChildViewById(rootView, id);
      if (rdbMaithali == null) {
        break missingId;
      }

      id = R.id.rdbNepalBhasa;
      RadioButton rdbNepalBhasa = ViewBindings.findChildViewById(rootView, id);
      if (rdbNepalBhasa == null) {
        break missingId;
      }

      id = R.id.rdbNepali;
      RadioButton rdbNepali = ViewBindings.findChildViewById(rootView, id);
      if (rdbNepali == null) {
        break missingId;
      }

      id = R.id.rdgLanguage;
      RadioGroup rdgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rdgLanguage == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentOnboardingUiLanguageBinding((RelativeLayout) rootView, imgHeader,
          lblDescription, lblHeader, lblLanguage, rdbBhojpuri, rdbDoteli, rdbEnglish, rdbMaithali,
          rdbNepalBhasa, rdbNepali, rdgLanguage, viewLine1);
    }
    // id still holds the failed lookup's ID; turning it into a resource name makes the thrown
    // message point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
