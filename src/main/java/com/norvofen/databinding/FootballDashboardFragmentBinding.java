/*
 * Maps the football_dashboard_fragment layout onto twelve typed view fields under a FrameLayout
 * root. The inflate overloads create the tree and forward it to bind. bind looks each child up by
 * id in declaration order and calls the private constructor only when none is missing; otherwise
 * it throws with the first absent id's resource name. Every field is final, so the binding stays
 * tied to the tree it was bound to.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the layout's ids as they stand, which is why this one starts with an
   * upper-case letter.
   */
  @NonNull
  public final ListView ListView01;

  @NonNull
  public final CheckBox checkboxFavorite;

  @NonNull
  public final TextView dwnLink;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final LinearLayout layoutSearchBar;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView listSubTitle;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView todayJump;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatedDate;

  /**
   * Reached only from bind once each of the twelve views has been found, which is what lets every
   * field be declared NonNull.
   */
  private FootballDashboardFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ListView ListView01, @NonNull CheckBox checkboxFavorite, @NonNull TextView dwnLink,
      @NonNull TextView emptyList, @NonNull LinearLayout layoutSearchBar,
      @NonNull LinearLayout linearLayout1, @NonNull TextView listSubTitle,
      @NonNull TextView listTitle, @NonNull TextView todayJump, @NonNull TextView tvSearchText,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdatedDate) {
    this.rootView = rootView;
    this.ListView01 = ListView01;
    this.checkboxFavorite = checkboxFavorite;
    this.dwnLink = dwnLink;
    this.emptyList = emptyList;
    this.layoutSearchBar = layoutSearchBar;
    this.linearLayout1 = linearLayout1;
    this.listSubTitle = listSubTitle;
    this.listTitle = listTitle;
    this.todayJump = todayJump;
    this.tvSearchText = tvSearchText;
    this.tvTitle = tvTitle;
    this.tvUpdatedDate = tvUpdatedDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout root rather than parent. The
    // explicit addView below then honours attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.football_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballDashboardFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id left at the id just searched. For example, if
    // checkbox_favorite is absent, the ListView01 check passes, id becomes checkbox_favorite, and
    // the exception below names it.
    missingId: {
      id = R.id.ListView01;
      // findChildViewById searches below the root and returns null rather than throwing when no
      // view carries the id; its generic result is typed by this assignment.
      ListView ListView01 = ViewBindings.findChildViewById(rootView, id);
      if (ListView01 == null) {
        break missingId;
      }

      id = R.id.checkbox_favorite;
      CheckBox checkboxFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFavorite == null) {
        break missingId;
      }

      id = R.id.dwnLink;
      TextView dwnLink = ViewBindings.findChildViewById(rootView, id);
      if (dwnLink == null) {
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

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.listSubTitle;
      TextView listSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSubTitle == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.today_jump;
      TextView todayJump = ViewBindings.findChildViewById(rootView, id);
      if (todayJump == null) {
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

      // Casting requires the layout's root element to be a FrameLayout.
      return new FootballDashboardFragmentBinding((FrameLayout) rootView, ListView01,
          checkboxFavorite, dwnLink, emptyList, layoutSearchBar, linearLayout1, listSubTitle,
          listTitle, todayJump, tvSearchText, tvTitle, tvUpdatedDate);
    }
    // Only reached via break; the exception type is NullPointerException even though the cause is
    // a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
