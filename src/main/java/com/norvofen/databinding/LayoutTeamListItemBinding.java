/*
 * Binds the team list item layout: a FrameLayout root holding country and group text, a flag image
 * and a FavouriteImageView. The inflate overloads inflate the layout and hand the view to bind.
 * bind looks up the four children in a fixed order, stops at the first one that is missing and
 * throws an exception naming it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.football.ui.FavouriteImageView;

public final class LayoutTeamListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final FavouriteImageView favourite;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView group;

  private LayoutTeamListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView country,
      @NonNull FavouriteImageView favourite, @NonNull ImageView flag, @NonNull TextView group) {
    this.rootView = rootView;
    this.country = country;
    this.favourite = favourite;
    this.flag = flag;
    this.group = group;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attachment is done
    // by the addView below. For that reason parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_team_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamListItemBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so a break out of the labeled block leaves
    // the failing id in place for the message. For example, if country and favourite are found but
    // flag is not, id equals R.id.flag.
    int id;
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.favourite;
      FavouriteImageView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout. Any other root type makes
      // this throw ClassCastException rather than the NullPointerException below.
      return new LayoutTeamListItemBinding((FrameLayout) rootView, country, favourite, flag, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
