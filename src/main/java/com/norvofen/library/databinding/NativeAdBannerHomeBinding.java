/*
 * Binds native_ad_banner_home, a CardView holding two TextViews and a FrameLayout media slot, with
 * no divider. The inflate overloads build the tree and call bind, which finds the three children,
 * casts the root and constructs the binding. unifiedNativeAdView and getRoot both give that
 * CardView.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

public final class NativeAdBannerHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adPlaceholders;

  @NonNull
  public final TextView ads;

  @NonNull
  public final FrameLayout nativeAdMedia;

  @NonNull
  public final CardView unifiedNativeAdView;

  private NativeAdBannerHomeBinding(@NonNull CardView rootView, @NonNull TextView adPlaceholders,
      @NonNull TextView ads, @NonNull FrameLayout nativeAdMedia,
      @NonNull CardView unifiedNativeAdView) {
    this.rootView = rootView;
    this.adPlaceholders = adPlaceholders;
    this.ads = ads;
    this.nativeAdMedia = nativeAdMedia;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the inflated root is what gets bound; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.native_ad_banner_home, parent, false);
    // A null parent with a true attachToParent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBannerHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    // The order ad_placeholders, ads, native_ad_media decides which id is named when more than one
    // is missing.
    missingId: {
      id = R.id.ad_placeholders;
      TextView adPlaceholders = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholders == null) {
        break missingId;
      }

      id = R.id.ads;
      TextView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      FrameLayout nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // This cast is reached only when all children exist, and a root that is not a CardView
      // throws ClassCastException here.
      CardView unifiedNativeAdView = (CardView) rootView;

      return new NativeAdBannerHomeBinding((CardView) rootView, adPlaceholders, ads, nativeAdMedia,
          unifiedNativeAdView);
    }
    // Example: if ads is absent, the first check passes and id stays R.id.ads, so its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
