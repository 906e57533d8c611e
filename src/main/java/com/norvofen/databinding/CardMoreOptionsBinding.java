/*
 * Binds the card_more_options layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up four boxes, four icons and four labels by id and hands
 * them to the private constructor. An instance exists only after every lookup succeeds, so the
 * public fields of a binding are never null. The root must be a ConstraintLayout, and getRoot
 * returns it unchanged for the caller to place on screen.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardMoreOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to get this, rather than looking it
   * up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioBox;

  @NonNull
  public final ConstraintLayout horoscopeBox;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ConstraintLayout kundaliBox;

  @NonNull
  public final ConstraintLayout kundaliMatchBox;

  @NonNull
  public final NepaliTranslatableTextView label1;

  @NonNull
  public final NepaliTranslatableTextView label2;

  @NonNull
  public final NepaliTranslatableTextView label3;

  @NonNull
  public final NepaliTranslatableTextView label4;

  /**
   * Private, so only bind can create a binding, and it does so after checking each view. The
   * arguments are stored as given.
   */
  private CardMoreOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioBox, @NonNull ConstraintLayout horoscopeBox,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ConstraintLayout kundaliBox,
      @NonNull ConstraintLayout kundaliMatchBox, @NonNull NepaliTranslatableTextView label1,
      @NonNull NepaliTranslatableTextView label2, @NonNull NepaliTranslatableTextView label3,
      @NonNull NepaliTranslatableTextView label4) {
    this.rootView = rootView;
    this.audioBox = audioBox;
    this.horoscopeBox = horoscopeBox;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.kundaliBox = kundaliBox;
    this.kundaliMatchBox = kundaliMatchBox;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent's layout params apply without the inflater attaching the view.
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.card_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation makes a layout that lacks a required id fail here, with bind's
    // exception.
    return bind(root);
  }

  @NonNull
  public static CardMoreOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view breaks out of the labeled block and falls through to the throw. A
    // full run returns from inside the block, so the throw runs only on failure.
    missingId: {
      // Lookups run in the order written, so when several ids are missing only the first is named.
      // For example, audioBox is reported ahead of label4.
      id = R.id.audioBox;
      ConstraintLayout audioBox = ViewBindings.findChildViewById(rootView, id);
      if (audioBox == null) {
        break missingId;
      }

      id = R.id.horoscopeBox;
      ConstraintLayout horoscopeBox = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeBox == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.kundaliBox;
      ConstraintLayout kundaliBox = ViewBindings.findChildViewById(rootView, id);
      if (kundaliBox == null) {
        break missingId;
      }

      id = R.id.kundaliMatchBox;
      ConstraintLayout kundaliMatchBox = ViewBindings.findChildViewById(rootView, id);
      if (kundaliMatchBox == null) {
        break missingId;
      }

      id = R.id.label1;
      NepaliTranslatableTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      NepaliTranslatableTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      NepaliTranslatableTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      NepaliTranslatableTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // twelve children were found.
      return new CardMoreOptionsBinding((ConstraintLayout) rootView, audioBox, horoscopeBox, icon1,
          icon2, icon3, icon4, kundaliBox, kundaliMatchBox, label1, label2, label3, label4);
    }
    // id still holds the failed lookup's id. If label3 were missing, getResourceName returns a
    // name of the form package:id/label3, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
