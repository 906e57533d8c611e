/*
 * Binds the views of the loading_layout layout into typed public fields. The inflate overloads
 * inflate the layout and hand the root to bind, which finds each required child by ID and throws a
 * NullPointerException naming the first missing one. The root ConstraintLayout is exposed both
 * through getRoot and as connectingLayoutMain.
 */
package com.norvofen.hamrolivekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norvofen.hamrolivekit.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgUrl;

  @NonNull
  public final ConstraintLayout connectingLayoutMain;

  @NonNull
  public final ShapeableImageView jyotishIcon;

  @NonNull
  public final SpinKitView loadingBar;

  @NonNull
  public final TextView loadingTxt;

  /**
   * Private, so instances only come from bind, after all four child lookups have returned non-null
   * views.
   */
  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgUrl,
      @NonNull ConstraintLayout connectingLayoutMain, @NonNull ShapeableImageView jyotishIcon,
      @NonNull SpinKitView loadingBar, @NonNull TextView loadingTxt) {
    this.rootView = rootView;
    this.bgUrl = bgUrl;
    this.connectingLayoutMain = connectingLayoutMain;
    this.jyotishIcon = jyotishIcon;
    this.loadingBar = loadingBar;
    this.loadingTxt = loadingTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it afterwards, and that call throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id left at the missing view, which the lines
    // after the block report.
    missingId: {
      id = R.id.bg_url;
      ImageView bgUrl = ViewBindings.findChildViewById(rootView, id);
      if (bgUrl == null) {
        break missingId;
      }

      // This is the root cast, not a child lookup, so it can never be reported as missing. It
      // fails with ClassCastException instead if the root is not a ConstraintLayout.
      ConstraintLayout connectingLayoutMain = (ConstraintLayout) rootView;

      id = R.id.jyotish_icon;
      ShapeableImageView jyotishIcon = ViewBindings.findChildViewById(rootView, id);
      if (jyotishIcon == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      SpinKitView loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((ConstraintLayout) rootView, bgUrl, connectingLayoutMain,
          jyotishIcon, loadingBar, loadingTxt);
    }
    // The resource name of the ID that failed forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
