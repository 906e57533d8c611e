/*
 * Gives typed access to the team detail layout. bind looks up the eight required children by id in
 * a fixed order, beginning with ad_container and ending with toolbar, and stops at the first
 * absent one with an exception naming its id. inflate only builds the tree and passes its root to
 * bind. As a result, every binding that reaches the caller holds all its views, including the
 * CommentingBottomBar, as non-null final references.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

/**
 * Typed views of activity_cricket_team_detail: the team header (flag, name), the tabs with
 * their pager, the banner container and the comment bar.
 */
public final class ActivityCricketTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final CommentingBottomBar commentBottomBar;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager teamDetailPager;

  @NonNull
  public final FrameLayout teamFlagContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: reached only from bind after every lookup has succeeded, so no argument is null here.
   */
  private ActivityCricketTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull CommentingBottomBar commentBottomBar,
      @NonNull ImageView flag, @NonNull TextView name, @NonNull TabLayout tabs,
      @NonNull ViewPager teamDetailPager, @NonNull FrameLayout teamFlagContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.commentBottomBar = commentBottomBar;
    this.flag = flag;
    this.name = name;
    this.tabs = tabs;
    this.teamDetailPager = teamDetailPager;
    this.teamFlagContainer = teamFlagContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed in by bind, the same object as the inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityCricketTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCricketTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here: with attachToRoot true, inflate would return parent, and bind would
    // then run on the parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_cricket_team_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCricketTeamDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and id then names the
    // view that was absent.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.comment_bottom_bar;
      // The generic lookup is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException rather than being reported missing.
      CommentingBottomBar commentBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomBar == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.team_detail_pager;
      ViewPager teamDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailPager == null) {
        break missingId;
      }

      id = R.id.team_flag_container;
      FrameLayout teamFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamFlagContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the field order; the root must be a LinearLayout for the cast to succeed.
      return new ActivityCricketTeamDetailBinding((LinearLayout) rootView, adContainer,
          commentBottomBar, flag, name, tabs, teamDetailPager, teamFlagContainer, toolbar);
    }
    // Example: with flag and tabs both absent, the lookup stops at flag, so only flag is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
