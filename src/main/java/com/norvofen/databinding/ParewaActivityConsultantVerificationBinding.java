/*
 * Binds the parewa_activity_consultant_verification layout, a LinearLayout root, to six required
 * children: a ProgressBar, three NepaliTranslatableTextView texts, one
 * NepaliTranslatableMaterialButton and an androidx Toolbar. inflate creates the tree, and bind
 * resolves each child by ID in a fixed order before the private constructor stores them, so no
 * binding exists with a null field. A missing child ends bind with a NullPointerException that
 * names its resource.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaActivityConsultantVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NepaliTranslatableTextView loadingText;

  @NonNull
  public final NepaliTranslatableMaterialButton loginBtn;

  @NonNull
  public final NepaliTranslatableTextView loginText;

  @NonNull
  public final NepaliTranslatableTextView thankyouMsg;

  @NonNull
  public final Toolbar toolbar;

  private ParewaActivityConsultantVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loading, @NonNull NepaliTranslatableTextView loadingText,
      @NonNull NepaliTranslatableMaterialButton loginBtn,
      @NonNull NepaliTranslatableTextView loginText,
      @NonNull NepaliTranslatableTextView thankyouMsg, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingText = loadingText;
    this.loginBtn = loginBtn;
    this.loginText = loginText;
    this.thankyouMsg = thankyouMsg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaActivityConsultantVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaActivityConsultantVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_activity_consultant_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaActivityConsultantVerificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; when a lookup returns null, the break leaves it at that
    // ID for the error message below.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if both loading and toolbar were absent the message
      // would name only loading.
      id = R.id.loading;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // result is cast to ProgressBar on assignment, so a view with this ID of another class
      // throws ClassCastException instead of counting as missing.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_text;
      NepaliTranslatableTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.login_btn;
      NepaliTranslatableMaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginText;
      NepaliTranslatableTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.thankyou_msg;
      NepaliTranslatableTextView thankyouMsg = ViewBindings.findChildViewById(rootView, id);
      if (thankyouMsg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ParewaActivityConsultantVerificationBinding((LinearLayout) rootView, loading,
          loadingText, loginBtn, loginText, thankyouMsg, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
