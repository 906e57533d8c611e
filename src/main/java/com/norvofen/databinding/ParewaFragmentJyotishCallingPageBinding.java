/*
 * Binds the calling page layout, rooted in a ConstraintLayout, to eight views. These are accept
 * and disconnect MaterialButtons, a circular image, and five translatable text views for labels,
 * status and names. Inflation and external roots both pass through bind, which resolves each view
 * by id in declaration order. Construction completes only if all eight are present. Otherwise an
 * exception reports the first missing id, and no partly filled binding is ever returned.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentJyotishCallingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView acceptText;

  @NonNull
  public final MaterialButton buttonCallAccept;

  @NonNull
  public final MaterialButton buttonCallDisconnect;

  @NonNull
  public final NepaliTranslatableTextView callingStatus;

  @NonNull
  public final NepaliTranslatableTextView cancalText;

  @NonNull
  public final CircleImageView jyotishImage;

  @NonNull
  public final NepaliTranslatableTextView jyotishName;

  @NonNull
  public final NepaliTranslatableTextView productName;

  private ParewaFragmentJyotishCallingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView acceptText, @NonNull MaterialButton buttonCallAccept,
      @NonNull MaterialButton buttonCallDisconnect, @NonNull NepaliTranslatableTextView callingStatus,
      @NonNull NepaliTranslatableTextView cancalText, @NonNull CircleImageView jyotishImage,
      @NonNull NepaliTranslatableTextView jyotishName,
      @NonNull NepaliTranslatableTextView productName) {
    this.rootView = rootView;
    this.acceptText = acceptText;
    this.buttonCallAccept = buttonCallAccept;
    this.buttonCallDisconnect = buttonCallDisconnect;
    this.callingStatus = callingStatus;
    this.cancalText = cancalText;
    this.jyotishImage = jyotishImage;
    this.jyotishName = jyotishName;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentJyotishCallingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentJyotishCallingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and bind receives the
    // right view. The optional attach step calls addView on parent, which must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_fragment_jyotish_calling_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentJyotishCallingPageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // There are eight lookups from accept_text to product_name, and the first null exits the block
    // with id left on that view's id. With cancal_text and jyotish_name both missing, only
    // cancal_text appears in the message.
    missingId: {
      id = R.id.accept_text;
      NepaliTranslatableTextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.button_call_accept;
      MaterialButton buttonCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallAccept == null) {
        break missingId;
      }

      id = R.id.button_call_disconnect;
      MaterialButton buttonCallDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallDisconnect == null) {
        break missingId;
      }

      id = R.id.calling_status;
      NepaliTranslatableTextView callingStatus = ViewBindings.findChildViewById(rootView, id);
      if (callingStatus == null) {
        break missingId;
      }

      id = R.id.cancal_text;
      NepaliTranslatableTextView cancalText = ViewBindings.findChildViewById(rootView, id);
      if (cancalText == null) {
        break missingId;
      }

      id = R.id.jyotish_image;
      CircleImageView jyotishImage = ViewBindings.findChildViewById(rootView, id);
      if (jyotishImage == null) {
        break missingId;
      }

      id = R.id.jyotish_name;
      NepaliTranslatableTextView jyotishName = ViewBindings.findChildViewById(rootView, id);
      if (jyotishName == null) {
        break missingId;
      }

      id = R.id.product_name;
      NepaliTranslatableTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ParewaFragmentJyotishCallingPageBinding((ConstraintLayout) rootView, acceptText,
          buttonCallAccept, buttonCallDisconnect, callingStatus, cancalText, jyotishImage,
          jyotishName, productName);
    }
    // The integer id is resolved to its full resource name so that the message identifies the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
