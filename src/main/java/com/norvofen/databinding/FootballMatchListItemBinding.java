/*
 * Binds a football_match_list_item card: a MaterialCardView root holding a type label, two titles
 * and four rows separated by three divider views. For each row, bind wraps the found view with
 * LayoutMatchRowSingleBinding.bind and stores that nested binding rather than the raw view.
 * Lookups run in field order, with rows and dividers interleaved. The first id not found ends
 * binding with an exception.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class FootballMatchListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView matchType;

  /**
   * Nested binding for the first row. The row's inner views are reached through it, not through
   * this class.
   */
  @NonNull
  public final LayoutMatchRowSingleBinding row1;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View row1Divider;

  @NonNull
  public final LayoutMatchRowSingleBinding row2;

  @NonNull
  public final View row2Divider;

  @NonNull
  public final LayoutMatchRowSingleBinding row3;

  @NonNull
  public final View row3Divider;

  @NonNull
  public final LayoutMatchRowSingleBinding row4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private FootballMatchListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView matchType, @NonNull LayoutMatchRowSingleBinding row1,
      @NonNull View row1Divider, @NonNull LayoutMatchRowSingleBinding row2,
      @NonNull View row2Divider, @NonNull LayoutMatchRowSingleBinding row3,
      @NonNull View row3Divider, @NonNull LayoutMatchRowSingleBinding row4,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.matchType = matchType;
    this.row1 = row1;
    this.row1Divider = row1Divider;
    this.row2 = row2;
    this.row2Divider = row2Divider;
    this.row3 = row3;
    this.row3Divider = row3Divider;
    this.row4 = row4;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attaching is requested, it is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.football_match_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballMatchListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.match_type;
      TextView matchType = ViewBindings.findChildViewById(rootView, id);
      if (matchType == null) {
        break missingId;
      }

      id = R.id.row1;
      // Found as a plain View and passed to the nested bind only after the null check, so that
      // bind never receives null.
      View row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }
      // The row is wrapped at once, before row1_divider is searched. Nested bindings for earlier
      // rows are therefore built even when a later id is missing and the whole call throws.
      LayoutMatchRowSingleBinding binding_row1 = LayoutMatchRowSingleBinding.bind(row1);

      id = R.id.row1_divider;
      View row1Divider = ViewBindings.findChildViewById(rootView, id);
      if (row1Divider == null) {
        break missingId;
      }

      id = R.id.row2;
      View row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }
      LayoutMatchRowSingleBinding binding_row2 = LayoutMatchRowSingleBinding.bind(row2);

      id = R.id.row2_divider;
      View row2Divider = ViewBindings.findChildViewById(rootView, id);
      if (row2Divider == null) {
        break missingId;
      }

      id = R.id.row3;
      View row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }
      LayoutMatchRowSingleBinding binding_row3 = LayoutMatchRowSingleBinding.bind(row3);

      id = R.id.row3_divider;
      View row3Divider = ViewBindings.findChildViewById(rootView, id);
      if (row3Divider == null) {
        break missingId;
      }

      id = R.id.row4;
      View row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }
      LayoutMatchRowSingleBinding binding_row4 = LayoutMatchRowSingleBinding.bind(row4);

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

      // The four nested row bindings are passed in place of the raw row views. The root is cast to
      // MaterialCardView only here, after every lookup has passed.
      return new FootballMatchListItemBinding((MaterialCardView) rootView, matchType,
          binding_row1, row1Divider, binding_row2, row2Divider, binding_row3, row3Divider,
          binding_row4, title, title2);
    }
    // id still holds the last id tried. For example, it is row3_divider when rows 1 to 3 and the
    // two earlier dividers were found but that divider was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
