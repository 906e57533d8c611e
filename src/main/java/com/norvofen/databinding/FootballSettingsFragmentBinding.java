/*
 * Binds the football_settings_fragment layout: a LinearLayout root holding a favorite checkbox, an
 * empty-list text, a search bar layout, an OK button and three text views. bind finds each child
 * by id in order and stops at the first one that is absent. The field linearLayout1 is not looked
 * up at all. It is the root itself, so it and getRoot always refer to the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxFavorite;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final LinearLayout layoutSearchBar;

  /**
   * Same instance as rootView. bind casts the root instead of searching for an id, so this field
   * can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatedDate;

  private FootballSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxFavorite, @NonNull TextView emptyList,
      @NonNull LinearLayout layoutSearchBar, @NonNull LinearLayout linearLayout1,
      @NonNull Button okBtn, @NonNull TextView tvSearchText, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdatedDate) {
    this.rootView = rootView;
    this.checkboxFavorite = checkboxFavorite;
    this.emptyList = emptyList;
    this.layoutSearchBar = layoutSearchBar;
    this.linearLayout1 = linearLayout1;
    this.okBtn = okBtn;
    this.tvSearchText = tvSearchText;
    this.tvTitle = tvTitle;
    this.tvUpdatedDate = tvUpdatedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflate call and carried out through addView
    // instead, which requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.football_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving the block by break reports the view that failed.
    // For example, a missing okBtn is reported after checkbox_favorite, emptyList and
    // layoutSearchBar were found.
    missingId: {
      id = R.id.checkbox_favorite;
      CheckBox checkboxFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFavorite == null) {
        break missingId;
      }

      id = R.id.emptyList;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException after the first three lookups succeed and before okBtn
      // is searched, instead of producing the missing-id message.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdatedDate;
      TextView tvUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedDate == null) {
        break missingId;
      }

      // linearLayout1 and the cast rootView passed first are the same object.
      return new FootballSettingsFragmentBinding((LinearLayout) rootView, checkboxFavorite,
          emptyList, layoutSearchBar, linearLayout1, okBtn, tvSearchText, tvTitle, tvUpdatedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
