/*
 * Binds the five child views of the signup_choose layout, rooted in a ConstraintLayout, to final
 * fields: three buttons, a logo image and a text view. Both inflate overloads inflate the layout
 * and delegate to bind. Bind resolves each child by id and either builds the binding or throws an
 * exception naming the first missing view.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.norvofen.everestdb.R;

public final class SignupChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final MaterialButton btnTwitter;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final TextView tvTos;

  private SignupChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFacebook, @NonNull MaterialButton btnGoogle,
      @NonNull MaterialButton btnTwitter, @NonNull ShapeableImageView logo,
      @NonNull TextView tvTos) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnTwitter = btnTwitter;
    this.logo = logo;
    this.tvTos = tvTos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated standalone, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so a true
    // value needs a non-null parent; a non-null parent with false still lends its layout params to
    // the root.
    View root = inflater.inflate(R.layout.signup_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupChooseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookup order fixes which id is reported: if both btnGoogle and tvTos are absent, the
    // chain breaks at btnGoogle and the message names only that resource.
    missingId: {
      id = R.id.btnFacebook;
      MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      MaterialButton btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvTos;
      TextView tvTos = ViewBindings.findChildViewById(rootView, id);
      if (tvTos == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout, matching the type that
      // getRoot promises.
      return new SignupChooseBinding((ConstraintLayout) rootView, btnFacebook, btnGoogle,
          btnTwitter, logo, tvTos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
