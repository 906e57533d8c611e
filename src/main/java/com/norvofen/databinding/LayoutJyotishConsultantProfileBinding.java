/*
 * Exposes the thirteen child views of the consultant profile layout as final typed fields,
 * including a RatingBar next to separate rating text. Callers get an instance through inflate,
 * which creates the tree and passes it to bind, or by calling bind on an existing tree. bind
 * checks each id in field order and builds the binding only after all thirteen are found. The
 * first absent id ends the search and is named in a NullPointerException.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

/**
 * Typed views of layout_jyotish_consultant_profile, the consultant header row.
 */
public final class LayoutJyotishConsultantProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a root that is not a LinearLayout fail even after
   * every child was found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through R.id.iv_avatar, the same id the video detail layout uses. Lookups are
   * confined to this root's subtree, so the shared name cannot pick up a view from elsewhere.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * The RatingBar is separate from the tvRating TextView; nothing in this class keeps the two in
   * step.
   */
  @NonNull
  public final RatingBar rtRating;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvailableTime;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallDurationTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final TextView tvTotalReviews;

  @NonNull
  public final TextView tvTotalReviewTitle;

  /**
   * Private, so every instance comes from bind with its references already checked for null; the
   * constructor only assigns them.
   */
  private LayoutJyotishConsultantProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RatingBar rtRating, @NonNull TextView tvAddress,
      @NonNull TextView tvAvailableTime, @NonNull TextView tvBio, @NonNull TextView tvCallDuration,
      @NonNull TextView tvCallDurationTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvRating, @NonNull TextView tvRatingTitle,
      @NonNull TextView tvTotalReviews, @NonNull TextView tvTotalReviewTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rtRating = rtRating;
    this.tvAddress = tvAddress;
    this.tvAvailableTime = tvAvailableTime;
    this.tvBio = tvBio;
    this.tvCallDuration = tvCallDuration;
    this.tvCallDurationTitle = tvCallDurationTitle;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvRatingTitle = tvRatingTitle;
    this.tvTotalReviews = tvTotalReviews;
    this.tvTotalReviewTitle = tvTotalReviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyotishConsultantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get LayoutParams, with attach false, then adds the root itself when
   * attachToParent is true, so a true flag needs a non-null parent.
   */
  @NonNull
  public static LayoutJyotishConsultantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jyotish_consultant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyotishConsultantProfileBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the id of the failing one survives the break and reaches the
    // throw below.
    int id;
    // Lookups follow field order, not layout order. If tvBio and tvName were both missing, id
    // would be R.id.tvBio when the block breaks, because tvBio is checked first.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rtRating;
      RatingBar rtRating = ViewBindings.findChildViewById(rootView, id);
      if (rtRating == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAvailableTime;
      TextView tvAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTime == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvCallDuration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tvCallDurationTitle;
      TextView tvCallDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalReviews;
      TextView tvTotalReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReviews == null) {
        break missingId;
      }

      id = R.id.tvTotalReviewTitle;
      TextView tvTotalReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReviewTitle == null) {
        break missingId;
      }

      return new LayoutJyotishConsultantProfileBinding((LinearLayout) rootView, ivAvatar, rtRating,
          tvAddress, tvAvailableTime, tvBio, tvCallDuration, tvCallDurationTitle, tvDescription,
          tvName, tvRating, tvRatingTitle, tvTotalReviews, tvTotalReviewTitle);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
