/*
 * Connects the card layout parewa_ongoing_consultant_item to six typed fields: two status buttons,
 * three text views and one circular image. Both inflate overloads build the tree from this layout
 * and pass the root to bind. bind looks up the six children in a fixed order and throws a
 * NullPointerException naming the first missing id. When all six are found, it returns an instance
 * holding the root card and the views.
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

public final class ParewaOngoingConsultantItemBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; the six child fields are set once by the private constructor
   * and are non-null, since bind checks each before constructing.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton busyConsultantStatus;

  @NonNull
  public final NepaliTranslatableTextView callInProgressTv;

  @NonNull
  public final NepaliTranslatableTextView ongoingJyotishMessage;

  @NonNull
  public final NepaliTranslatableMaterialButton onlineConsultantStatus;

  @NonNull
  public final CircleImageView onlineJyotishImage;

  @NonNull
  public final NepaliTranslatableTextView userName;

  /**
   * Private so that instances only come from bind, after its null checks.
   */
  private ParewaOngoingConsultantItemBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableMaterialButton busyConsultantStatus,
      @NonNull NepaliTranslatableTextView callInProgressTv,
      @NonNull NepaliTranslatableTextView ongoingJyotishMessage,
      @NonNull NepaliTranslatableMaterialButton onlineConsultantStatus,
      @NonNull CircleImageView onlineJyotishImage, @NonNull NepaliTranslatableTextView userName) {
    this.rootView = rootView;
    this.busyConsultantStatus = busyConsultantStatus;
    this.callInProgressTv = callInProgressTv;
    this.ongoingJyotishMessage = ongoingJyotishMessage;
    this.onlineConsultantStatus = onlineConsultantStatus;
    this.onlineJyotishImage = onlineJyotishImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes get no LayoutParams until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ParewaOngoingConsultantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaOngoingConsultantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only picks the LayoutParams type here; with attachToRoot false the inflater
    // returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.parewa_ongoing_consultant_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or this addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ParewaOngoingConsultantItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is then reported.
    int id;
    // Lookups run from busy_consultant_status through user_name; the first null leaves the block
    // with id still holding that view's id.
    missingId: {
      id = R.id.busy_consultant_status;
      NepaliTranslatableMaterialButton busyConsultantStatus = ViewBindings.findChildViewById(rootView, id);
      if (busyConsultantStatus == null) {
        break missingId;
      }

      id = R.id.call_in_progress_tv;
      NepaliTranslatableTextView callInProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (callInProgressTv == null) {
        break missingId;
      }

      id = R.id.ongoing_jyotish_message;
      NepaliTranslatableTextView ongoingJyotishMessage = ViewBindings.findChildViewById(rootView, id);
      if (ongoingJyotishMessage == null) {
        break missingId;
      }

      id = R.id.online_consultant_status;
      NepaliTranslatableMaterialButton onlineConsultantStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultantStatus == null) {
        break missingId;
      }

      id = R.id.online_jyotish_image;
      CircleImageView onlineJyotishImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      NepaliTranslatableTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All six views were found; the cast requires the layout root to be a MaterialCardView,
      // otherwise it throws ClassCastException.
      return new ParewaOngoingConsultantItemBinding((MaterialCardView) rootView,
          busyConsultantStatus, callInProgressTv, ongoingJyotishMessage, onlineConsultantStatus,
          onlineJyotishImage, userName);
    }
    // The message carries the full resource name, for example one of the form package:id/user_name
    // when only user_name is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
