/*
 * Wraps layout_view_result, a MaterialCardView card holding an ImageView. bind looks up only
 * ivViewWinners by id. The card is stored twice, as the private rootView returned by getRoot and
 * as the public root field, and both refer to the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class LayoutViewResultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivViewWinners;

  @NonNull
  public final MaterialCardView root;

  private LayoutViewResultBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivViewWinners, @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.ivViewWinners = ivViewWinners;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card, not parent. Attaching is optional and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivViewWinners;
      ImageView ivViewWinners = ViewBindings.findChildViewById(rootView, id);
      if (ivViewWinners == null) {
        break missingId;
      }

      // root is the cast root view, not a child lookup, so it can never be missing. It fails only
      // with ClassCastException if the root is not a MaterialCardView.
      MaterialCardView root = (MaterialCardView) rootView;

      return new LayoutViewResultBinding((MaterialCardView) rootView, ivViewWinners, root);
    }
    // Only ivViewWinners can be named here, as it is the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
