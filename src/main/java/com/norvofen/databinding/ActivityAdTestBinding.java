/*
 * Holds typed references to the ad test screen's root ConstraintLayout and sixteen of its child
 * views, so callers reach them through fields instead of repeated lookups. Either inflate overload
 * builds R.layout.activity_ad_test and hands the root to bind. bind looks up every required id in
 * a fixed order, throws on the first one that is absent, and only then calls the private
 * constructor. The fields are final and set once, so a binding always reflects the view tree it
 * was built from, and inflating again yields a new binding over new views.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.norvofen.R;

public final class ActivityAdTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton admob;

  @NonNull
  public final EditText adunit;

  @NonNull
  public final MaterialRadioButton bannerAd;

  @NonNull
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final EditText endpoint;

  @NonNull
  public final TextView endpointLabel;

  @NonNull
  public final MaterialRadioButton fullscreenAd;

  @NonNull
  public final MaterialRadioButton hamro;

  @NonNull
  public final MaterialRadioButton mopub;

  @NonNull
  public final MaterialRadioButton nativeAd;

  @NonNull
  public final RecyclerView nativeAdContainer;

  @NonNull
  public final RadioGroup providerGroup;

  @NonNull
  public final TextView providerLabel;

  @NonNull
  public final TextView providerType;

  @NonNull
  public final Button show;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a
   * constructed binding is ever null.
   */
  private ActivityAdTestBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialRadioButton admob,
      @NonNull EditText adunit, @NonNull MaterialRadioButton bannerAd,
      @NonNull RelativeLayout bannerAdContainer, @NonNull EditText endpoint,
      @NonNull TextView endpointLabel, @NonNull MaterialRadioButton fullscreenAd,
      @NonNull MaterialRadioButton hamro, @NonNull MaterialRadioButton mopub,
      @NonNull MaterialRadioButton nativeAd, @NonNull RecyclerView nativeAdContainer,
      @NonNull RadioGroup providerGroup, @NonNull TextView providerLabel,
      @NonNull TextView providerType, @NonNull Button show, @NonNull RadioGroup typeGroup) {
    this.rootView = rootView;
    this.admob = admob;
    this.adunit = adunit;
    this.bannerAd = bannerAd;
    this.bannerAdContainer = bannerAdContainer;
    this.endpoint = endpoint;
    this.endpointLabel = endpointLabel;
    this.fullscreenAd = fullscreenAd;
    this.hamro = hamro;
    this.mopub = mopub;
    this.nativeAd = nativeAd;
    this.nativeAdContainer = nativeAdContainer;
    this.providerGroup = providerGroup;
    this.providerLabel = providerLabel;
    this.providerType = providerType;
    this.show = show;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout because bind casts
    // it to that type.
    return rootView;
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no parent-specific LayoutParams
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs the
    // layout's root. The parent is still passed so the inflater can build LayoutParams that fit
    // it.
    View root = inflater.inflate(R.layout.activity_ad_test, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a null result leaves id naming the missing view. For
      // example, if admob and adunit are found but banner_ad is not, the block is left with id
      // equal to R.id.banner_ad, and banner_ad_container and every later view are never searched.
      id = R.id.admob;
      MaterialRadioButton admob = ViewBindings.findChildViewById(rootView, id);
      if (admob == null) {
        break missingId;
      }

      id = R.id.adunit;
      EditText adunit = ViewBindings.findChildViewById(rootView, id);
      if (adunit == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      MaterialRadioButton bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.banner_ad_container;
      RelativeLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.endpoint;
      EditText endpoint = ViewBindings.findChildViewById(rootView, id);
      if (endpoint == null) {
        break missingId;
      }

      id = R.id.endpoint_label;
      TextView endpointLabel = ViewBindings.findChildViewById(rootView, id);
      if (endpointLabel == null) {
        break missingId;
      }

      id = R.id.fullscreen_ad;
      MaterialRadioButton fullscreenAd = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAd == null) {
        break missingId;
      }

      id = R.id.hamro;
      MaterialRadioButton hamro = ViewBindings.findChildViewById(rootView, id);
      if (hamro == null) {
        break missingId;
      }

      id = R.id.mopub;
      MaterialRadioButton mopub = ViewBindings.findChildViewById(rootView, id);
      if (mopub == null) {
        break missingId;
      }

      id = R.id.native_ad;
      MaterialRadioButton nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      RecyclerView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.provider_group;
      RadioGroup providerGroup = ViewBindings.findChildViewById(rootView, id);
      if (providerGroup == null) {
        break missingId;
      }

      id = R.id.provider_label;
      TextView providerLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerLabel == null) {
        break missingId;
      }

      id = R.id.provider_type;
      TextView providerType = ViewBindings.findChildViewById(rootView, id);
      if (providerType == null) {
        break missingId;
      }

      id = R.id.show;
      Button show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      // The cast assumes the given view is a ConstraintLayout; any other root type throws
      // ClassCastException even when every child id was found.
      return new ActivityAdTestBinding((ConstraintLayout) rootView, admob, adunit, bannerAd,
          bannerAdContainer, endpoint, endpointLabel, fullscreenAd, hamro, mopub, nativeAd,
          nativeAdContainer, providerGroup, providerLabel, providerType, show, typeGroup);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
