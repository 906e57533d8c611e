/*
 * Binds the QR screen's share button, QR box, QR image and three text views to typed fields, and
 * fails fast if any of them is absent. Inflation goes through bind, which looks up each child by
 * id in field order and builds the binding only once all six are found. getRoot returns the
 * LinearLayout root.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

/**
 * Typed views of fragment_qr_generator; llQr is the box that is shared as an image.
 */
public final class FragmentQrGeneratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final ImageView qrView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNo;

  private FragmentQrGeneratorBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull LinearLayout llQr, @NonNull ImageView qrView, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvPhoneNo) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.llQr = llQr;
    this.qrView = qrView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // and bind would search the wrong view. The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qr_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrGeneratorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out with id still naming that view, so
    // the exception gives its resource name. Lookups run in field order, so if llQr and qr_view
    // are both missing, llQr is the one reported.
    missingId: {
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.llQr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.qr_view;
      ImageView qrView = ViewBindings.findChildViewById(rootView, id);
      if (qrView == null) {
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

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      // This cast holds only while the layout's root is a LinearLayout.
      return new FragmentQrGeneratorBinding((LinearLayout) rootView, btnShare, llQr, qrView,
          tvDescription, tvName, tvPhoneNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
