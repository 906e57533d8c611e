/*
 * Inflates or wraps the native_ad_incl_mini_template layout, whose ConstraintLayout root must
 * contain two TextViews, adIndicator and ad_placeholders, and a FrameLayout media container. Both
 * inflate overloads hand the view to bind, which finds these three in order, breaks out at the
 * first one missing and throws with its resource name. After all three are found, the root is cast
 * and stored twice, as rootView and as nativeAdUnit, so those fields are one object.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

public final class NativeAdInclMiniTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adIndicator;

  @NonNull
  public final TextView adPlaceholders;

  @NonNull
  public final FrameLayout nativeAdMediaContainer;

  /**
   * Same object as the root, because bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout nativeAdUnit;

  private NativeAdInclMiniTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIndicator, @NonNull TextView adPlaceholders,
      @NonNull FrameLayout nativeAdMediaContainer, @NonNull ConstraintLayout nativeAdUnit) {
    this.rootView = rootView;
    this.adIndicator = adIndicator;
    this.adPlaceholders = adPlaceholders;
    this.nativeAdMediaContainer = nativeAdMediaContainer;
    this.nativeAdUnit = nativeAdUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdInclMiniTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the view detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdInclMiniTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater uses parent only for layout params, and
    // addView below attaches the view, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.native_ad_incl_mini_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdInclMiniTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in a fixed order, each setting id first, so the reported id is the first absent
      // view. For example, if ad_placeholders and the media container are both absent, the throw
      // names only ad_placeholders.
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

      id = R.id.native_ad_media_container;
      FrameLayout nativeAdMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a missing child is reported ahead of a
      // wrong root type.
      ConstraintLayout nativeAdUnit = (ConstraintLayout) rootView;

      return new NativeAdInclMiniTemplateBinding((ConstraintLayout) rootView, adIndicator,
          adPlaceholders, nativeAdMediaContainer, nativeAdUnit);
    }
    // getResourceName expands the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
