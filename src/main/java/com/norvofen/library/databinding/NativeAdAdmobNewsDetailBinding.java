/*
 * Binds the native_ad_admob_news_detail layout, whose root is a NativeAdView from the Google
 * Mobile Ads native package, to typed fields. The inflate overloads build the view tree and pass
 * its root to bind. bind finds the two dividers and the MediaView, casts the root, and either
 * returns a binding or throws. The root is stored as both rootView and unifiedNativeAdView, so
 * those fields and getRoot give one object.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvofen.library.R;

public final class NativeAdAdmobNewsDetailBinding implements ViewBinding {
  @NonNull
  private final com.google.android.gms.ads.nativead.NativeAdView rootView;

  @NonNull
  public final View lineDividerBottom;

  @NonNull
  public final View lineDividerTop;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final com.google.android.gms.ads.nativead.NativeAdView unifiedNativeAdView;

  private NativeAdAdmobNewsDetailBinding(@NonNull com.google.android.gms.ads.nativead.NativeAdView rootView,
      @NonNull View lineDividerBottom, @NonNull View lineDividerTop,
      @NonNull MediaView nativeAdMedia,
      @NonNull com.google.android.gms.ads.nativead.NativeAdView unifiedNativeAdView) {
    this.rootView = rootView;
    this.lineDividerBottom = lineDividerBottom;
    this.lineDividerTop = lineDividerTop;
    this.nativeAdMedia = nativeAdMedia;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public com.google.android.gms.ads.nativead.NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdAdmobNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdAdmobNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call and the view is added separately, so the result is always the
    // inflated root; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.native_ad_admob_news_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdAdmobNewsDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    // Children are checked in declaration order, so when several are absent, line_divider_bottom
    // is the one named.
    missingId: {
      id = R.id.line_divider_bottom;
      View lineDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerBottom == null) {
        break missingId;
      }

      id = R.id.line_divider_top;
      View lineDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerTop == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // This cast runs only after all three children are found, so a root that is not a
      // NativeAdView fails with ClassCastException instead of the missing-view error.
      com.google.android.gms.ads.nativead.NativeAdView unifiedNativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) rootView;

      return new NativeAdAdmobNewsDetailBinding((com.google.android.gms.ads.nativead.NativeAdView) rootView, lineDividerBottom,
          lineDividerTop, nativeAdMedia, unifiedNativeAdView);
    }
    // Example: with native_ad_media absent, the first two checks pass and id is left at
    // R.id.native_ad_media, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
