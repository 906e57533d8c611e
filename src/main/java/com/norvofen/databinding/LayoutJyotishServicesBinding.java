/*
 * Holds the services card layout: a MaterialCardView root with a translatable label and a
 * LinearLayout container. bind finds the label and the container by id and throws for the first
 * one missing. It then hands the same root object to the constructor twice.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutJyotishServicesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableTextView lblServices;

  @NonNull
  public final LinearLayout llServices;

  /**
   * This is the same object as rootView. bind casts the passed root once for this field and again
   * for rootView, so root and getRoot return one view.
   */
  @NonNull
  public final MaterialCardView root;

  private LayoutJyotishServicesBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableTextView lblServices, @NonNull LinearLayout llServices,
      @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.lblServices = lblServices;
    this.llServices = llServices;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyotishServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyotishServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after inflating with false keeps the returned view as the card
    // itself. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_jyotish_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyotishServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // lblServices is searched first, then llServices. If the label is missing, the container is
    // never searched and the message names lblServices.
    missingId: {
      id = R.id.lblServices;
      NepaliTranslatableTextView lblServices = ViewBindings.findChildViewById(rootView, id);
      if (lblServices == null) {
        break missingId;
      }

      id = R.id.llServices;
      LinearLayout llServices = ViewBindings.findChildViewById(rootView, id);
      if (llServices == null) {
        break missingId;
      }

      MaterialCardView root = (MaterialCardView) rootView;

      return new LayoutJyotishServicesBinding((MaterialCardView) rootView, lblServices, llServices,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
