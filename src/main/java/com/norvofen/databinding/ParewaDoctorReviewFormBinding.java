/*
 * Binds the ten child views of the review form layout: an image and name, a rating bar with its
 * error text, a feedback field and its TextInputLayout, a loader, a status line, and save and
 * cancel buttons. inflate creates the tree and passes it to bind. bind finds each id under the
 * root in field order and builds the binding only when all are present. A missing view stops the
 * search and is reported by name in a NullPointerException, so no partial binding is returned.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

/**
 * Typed views of parewa_doctor_review_form, the review dialog.
 */
public final class ParewaDoctorReviewFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Bound separately from textField. This class links the EditText to the TextInputLayout in no
   * way and relies on neither containing the other.
   */
  @NonNull
  public final EditText feedback;

  @NonNull
  public final CircleImageView jyotishImage;

  @NonNull
  public final TextView jyotishName;

  @NonNull
  public final ProgressBar loader;

  /**
   * The RatingBar and the ratingError TextView are independent fields; nothing here ties one to
   * the other.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingError;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextInputLayout textField;

  private ParewaDoctorReviewFormBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull EditText feedback, @NonNull CircleImageView jyotishImage,
      @NonNull TextView jyotishName, @NonNull ProgressBar loader, @NonNull RatingBar rating,
      @NonNull TextView ratingError, @NonNull Button save, @NonNull TextView status,
      @NonNull TextInputLayout textField) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.feedback = feedback;
    this.jyotishImage = jyotishImage;
    this.jyotishName = jyotishName;
    this.loader = loader;
    this.rating = rating;
    this.ratingError = ratingError;
    this.save = save;
    this.status = status;
    this.textField = textField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorReviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. Attachment happens through the explicit
   * addView, and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ParewaDoctorReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_doctor_review_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorReviewFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so a form lacking both loader and status reports R.id.loader,
    // because loader is checked fifth and the block breaks there.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.feedback;
      EditText feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.jyotish_image;
      CircleImageView jyotishImage = ViewBindings.findChildViewById(rootView, id);
      if (jyotishImage == null) {
        break missingId;
      }

      id = R.id.jyotish_name;
      TextView jyotishName = ViewBindings.findChildViewById(rootView, id);
      if (jyotishName == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_error;
      TextView ratingError = ViewBindings.findChildViewById(rootView, id);
      if (ratingError == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // textField is the last lookup. The view with this id in the layout must be a Material
      // TextInputLayout, or the assignment fails with a ClassCastException rather than the
      // missing-id exception.
      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      return new ParewaDoctorReviewFormBinding((LinearLayout) rootView, cancel, feedback,
          jyotishImage, jyotishName, loader, rating, ratingError, save, status, textField);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
