/*
 * Inflates or wraps the native_ad_facebook_news_detail layout and returns typed references to its
 * views in final fields. Both inflate overloads end in bind, which looks up each required child by
 * id and throws on the first one that is absent. The root must itself be a NativeAdLayout, and it
 * is exposed both through getRoot and as nativeAdContainer, so those two always refer to the same
 * object.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.norvofen.library.R;

public final class NativeAdFacebookNewsDetailBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final View lineDividerTop;

  @NonNull
  public final FrameLayout nativeAdChoicesContainer;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final MediaView nativeAdMedia;

  private NativeAdFacebookNewsDetailBinding(@NonNull NativeAdLayout rootView,
      @NonNull View lineDivider, @NonNull View lineDividerTop,
      @NonNull FrameLayout nativeAdChoicesContainer, @NonNull NativeAdLayout nativeAdContainer,
      @NonNull MediaView nativeAdMedia) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.lineDividerTop = lineDividerTop;
    this.nativeAdChoicesContainer = nativeAdChoicesContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdMedia = nativeAdMedia;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFacebookNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFacebookNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params here
    // and attaching happens through addView below. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.native_ad_facebook_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFacebookNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.line_divider_top;
      View lineDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerTop == null) {
        break missingId;
      }

      id = R.id.native_ad_choices_container;
      FrameLayout nativeAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoicesContainer == null) {
        break missingId;
      }

      // This cast runs after three lookups, so a missing divider or choices container is reported
      // before a root of the wrong type fails with ClassCastException.
      NativeAdLayout nativeAdContainer = (NativeAdLayout) rootView;

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      return new NativeAdFacebookNewsDetailBinding((NativeAdLayout) rootView, lineDivider,
          lineDividerTop, nativeAdChoicesContainer, nativeAdContainer, nativeAdMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
