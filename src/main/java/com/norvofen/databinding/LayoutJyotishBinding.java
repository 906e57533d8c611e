/*
 * Binds layout_jyotish, a MaterialCardView root holding a Barrier, a CircleImageView avatar, two
 * NepaliTranslatableTextViews and five TextViews for name, address, contact, distance and
 * qualification. The inflate overloads inflate the layout and call bind, which resolves all nine
 * children by id and fails on the first missing one. The root card is reachable both from getRoot
 * and from the public root field, which hold the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutJyotishBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The Barrier is bound like any other child, so the layout must contain it with this id or bind
   * throws.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final NepaliTranslatableTextView tvJyotish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final NepaliTranslatableTextView tvPandit;

  @NonNull
  public final TextView tvQualification;

  private LayoutJyotishBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull CircleImageView ivAvatar, @NonNull MaterialCardView root,
      @NonNull TextView tvAddress, @NonNull TextView tvContact, @NonNull TextView tvDistance,
      @NonNull NepaliTranslatableTextView tvJyotish, @NonNull TextView tvName,
      @NonNull NepaliTranslatableTextView tvPandit, @NonNull TextView tvQualification) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivAvatar = ivAvatar;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDistance = tvDistance;
    this.tvJyotish = tvJyotish;
    this.tvName = tvName;
    this.tvPandit = tvPandit;
    this.tvQualification = tvQualification;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyotishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyotishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. Attaching is done below on request and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_jyotish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyotishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order with id set before each, so the exception names the first
    // missing view in that order. If barrier and tvName were both absent, only barrier is
    // reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This cast runs only after barrier and ivAvatar are found, so a root of another type throws
      // ClassCastException here, before the remaining seven lookups. If either of those two
      // children is missing, the missing-view error comes first.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvJyotish;
      NepaliTranslatableTextView tvJyotish = ViewBindings.findChildViewById(rootView, id);
      if (tvJyotish == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPandit;
      NepaliTranslatableTextView tvPandit = ViewBindings.findChildViewById(rootView, id);
      if (tvPandit == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      // root and the first constructor argument are the same card, cast twice from rootView.
      return new LayoutJyotishBinding((MaterialCardView) rootView, barrier, ivAvatar, root,
          tvAddress, tvContact, tvDistance, tvJyotish, tvName, tvPandit, tvQualification);
    }
    // getResourceName gives the qualified name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
