/*
 * Wraps the success-screen layout, which has eleven views under a ConstraintLayout root: a button,
 * a status icon and message, loading indicators, info texts and a wrapper frame. inflate builds
 * the tree and passes it to bind. bind resolves every view by id before the private constructor
 * runs, so all fields are final and fixed for the binding's life. Ten of the views are required;
 * dynamicModuleLoading alone may be absent and is then left null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaCheckoutSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton btnConnectNow;

  /**
   * Nullable, unlike every other field: bind stores whatever the lookup gives, so callers must
   * check for null before touching it.
   */
  @Nullable
  public final ProgressBar dynamicModuleLoading;

  @NonNull
  public final NepaliTranslatableTextView gpayInfo;

  @NonNull
  public final ProgressBar loading;

  /**
   * This is a ConstraintLayout found inside the root, separate from rootView itself, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final NepaliTranslatableTextView processingText;

  @NonNull
  public final TextView receiptInfo;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final NepaliTranslatableTextView statusMessage;

  @NonNull
  public final NepaliTranslatableTextView visaInfo;

  @NonNull
  public final FrameLayout wrapper;

  private ParewaCheckoutSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableMaterialButton btnConnectNow,
      @Nullable ProgressBar dynamicModuleLoading, @NonNull NepaliTranslatableTextView gpayInfo,
      @NonNull ProgressBar loading, @NonNull ConstraintLayout loadingLayout,
      @NonNull NepaliTranslatableTextView processingText, @NonNull TextView receiptInfo,
      @NonNull ImageView statusIcon, @NonNull NepaliTranslatableTextView statusMessage,
      @NonNull NepaliTranslatableTextView visaInfo, @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.btnConnectNow = btnConnectNow;
    this.dynamicModuleLoading = dynamicModuleLoading;
    this.gpayInfo = gpayInfo;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.processingText = processingText;
    this.receiptInfo = receiptInfo;
    this.statusIcon = statusIcon;
    this.statusMessage = statusMessage;
    this.visaInfo = visaInfo;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it gives the root the parent's layout parameters.
    // The optional addView below then attaches it, and that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_checkout_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutSuccessFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order the fields are declared. The first null lookup jumps to the throw
    // below with its id, so a layout missing both loading and wrapper reports only loading.
    missingId: {
      NepaliTranslatableMaterialButton btnConnectNow = ViewBindings.findChildViewById(rootView,
          R.id.btn_connect_now);
      if (btnConnectNow == null) {
        id = R.id.btn_connect_now;
        break missingId;
      }
      // No null check follows, so a layout without dynamic_module_loading still binds and passes
      // null through to the constructor.
      ProgressBar dynamicModuleLoading = ViewBindings.findChildViewById(rootView,
          R.id.dynamic_module_loading);
      NepaliTranslatableTextView gpayInfo = ViewBindings.findChildViewById(rootView, R.id.gpay_info);
      if (gpayInfo == null) {
        id = R.id.gpay_info;
        break missingId;
      }
      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        id = R.id.loading_layout;
        break missingId;
      }
      NepaliTranslatableTextView processingText = ViewBindings.findChildViewById(rootView,
          R.id.processing_text);
      if (processingText == null) {
        id = R.id.processing_text;
        break missingId;
      }
      TextView receiptInfo = ViewBindings.findChildViewById(rootView, R.id.receipt_info);
      if (receiptInfo == null) {
        id = R.id.receipt_info;
        break missingId;
      }
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, R.id.status_icon);
      if (statusIcon == null) {
        id = R.id.status_icon;
        break missingId;
      }
      NepaliTranslatableTextView statusMessage = ViewBindings.findChildViewById(rootView,
          R.id.status_message);
      if (statusMessage == null) {
        id = R.id.status_message;
        break missingId;
      }
      NepaliTranslatableTextView visaInfo = ViewBindings.findChildViewById(rootView, R.id.visa_info);
      if (visaInfo == null) {
        id = R.id.visa_info;
        break missingId;
      }
      FrameLayout wrapper = ViewBindings.findChildViewById(rootView, R.id.wrapper);
      if (wrapper == null) {
        id = R.id.wrapper;
        break missingId;
      }
      // Reached only when all ten required lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new ParewaCheckoutSuccessFragmentBinding((ConstraintLayout) rootView,
          btnConnectNow, dynamicModuleLoading, gpayInfo, loading, loadingLayout, processingText,
          receiptInfo, statusIcon, statusMessage, visaInfo, wrapper);
    }
    // getResourceName turns the numeric id into its resource name, such as one ending in
    // id/gpay_info, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
