/*
 * Binds the header layout, whose root is a ConstraintLayout holding a MiniAppServiceCardView, a
 * CircleImageView and two TextViews. Unlike the layouts rooted in a card, card here is a child
 * found by id, not the root. inflate creates the tree and bind resolves all four children in turn.
 * bind returns the binding only when every one of them is present.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.miniapp.MiniAppServiceCardView;

public final class LayoutMiniAppServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child found under the root with R.id.card; a separate object from rootView.
   */
  @NonNull
  public final MiniAppServiceCardView card;

  @NonNull
  public final CircleImageView miniAppLogo;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView type;

  private LayoutMiniAppServiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiniAppServiceCardView card, @NonNull CircleImageView miniAppLogo,
      @NonNull TextView subText, @NonNull TextView type) {
    this.rootView = rootView;
    this.card = card;
    this.miniAppLogo = miniAppLogo;
    this.subText = subText;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniAppServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniAppServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is attached afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mini_app_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniAppServiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Here id is assigned only inside each failure branch, just before the break, so it always
    // holds the id whose lookup came back null. For example, if card and mini_app_logo are found
    // but sub_text is null, the message names R.id.sub_text.
    missingId: {
      MiniAppServiceCardView card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        id = R.id.card;
        break missingId;
      }

      CircleImageView miniAppLogo = ViewBindings.findChildViewById(rootView, R.id.mini_app_logo);
      if (miniAppLogo == null) {
        id = R.id.mini_app_logo;
        break missingId;
      }

      TextView subText = ViewBindings.findChildViewById(rootView, R.id.sub_text);
      if (subText == null) {
        id = R.id.sub_text;
        break missingId;
      }

      TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        id = R.id.type;
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all four lookups succeed.
      return new LayoutMiniAppServiceHeaderBinding((ConstraintLayout) rootView, card, miniAppLogo,
          subText, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
