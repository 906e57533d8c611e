/*
 * Inflates or wraps the native_ad_incl_template layout and returns its ConstraintLayout root
 * together with eight required descendants: five TextViews, a NepaliTextView body, a
 * call-to-action Button and a FrameLayout for media. Each inflate overload ends in bind, which
 * searches for those views one by one in declaration order and throws a NullPointerException
 * naming the first one it cannot find. Once all are present it casts the root, which serves as
 * both rootView and nativeAdUnit, and builds the immutable holder.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;
import com.norvofen.library.ui.NepaliTextView;

public final class NativeAdInclTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adIndicator;

  @NonNull
  public final TextView adPlaceholders;

  @NonNull
  public final NepaliTextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final FrameLayout nativeAdMediaContainer;

  @NonNull
  public final TextView nativeAdPrice;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Holds the root itself; bind never looks this up by id.
   */
  @NonNull
  public final ConstraintLayout nativeAdUnit;

  private NativeAdInclTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIndicator, @NonNull TextView adPlaceholders,
      @NonNull NepaliTextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull FrameLayout nativeAdMediaContainer, @NonNull TextView nativeAdPrice,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle,
      @NonNull ConstraintLayout nativeAdUnit) {
    this.rootView = rootView;
    this.adIndicator = adIndicator;
    this.adPlaceholders = adPlaceholders;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdMediaContainer = nativeAdMediaContainer;
    this.nativeAdPrice = nativeAdPrice;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdUnit = nativeAdUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdInclTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root is unattached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdInclTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only affects layout params; addView
    // below attaches when requested, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.native_ad_incl_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdInclTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every search, so after a break it names exactly the child that was
      // absent, and later children are not examined. For example, if the call-to-action Button is
      // absent, the message names native_ad_call_to_action even if the price view is also absent.
      id = R.id.adIndicator;
      TextView adIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adIndicator == null) {
        break missingId;
      }

      id = R.id.ad_placeholders;
      TextView adPlaceholders = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholders == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      // A descendant with this id that is not a NepaliTextView fails with ClassCastException on
      // assignment instead of being reported as missing.
      NepaliTextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_media_container;
      FrameLayout nativeAdMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_price;
      TextView nativeAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPrice == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed, so a missing child is always
      // reported before a root of the wrong type fails with ClassCastException.
      ConstraintLayout nativeAdUnit = (ConstraintLayout) rootView;

      return new NativeAdInclTemplateBinding((ConstraintLayout) rootView, adIndicator,
          adPlaceholders, nativeAdBody, nativeAdCallToAction, nativeAdMediaContainer, nativeAdPrice,
          nativeAdSponsoredLabel, nativeAdTitle, nativeAdUnit);
    }
    // getResourceName converts the stored int id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
