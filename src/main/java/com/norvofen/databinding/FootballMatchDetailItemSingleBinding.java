/*
 * Binds the two text views of the football_match_detail_item_single layout under a LinearLayout
 * root. inflate inflates the layout and hands the root to bind, which looks up title and then
 * title2 and builds the instance only when both exist.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballMatchDetailItemSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private FootballMatchDetailItemSingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballMatchDetailItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchDetailItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.football_match_detail_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballMatchDetailItemSingleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID in `id`.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is some other view class.
      return new FootballMatchDetailItemSingleBinding((LinearLayout) rootView, title, title2);
    }
    // title is checked first, so if both views are missing the lookup of title2 never runs and the
    // message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
