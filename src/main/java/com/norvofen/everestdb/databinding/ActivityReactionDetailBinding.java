/*
 * Binds the reaction detail layout, exposing a ViewPager, the TabLayout paired with it in the
 * layout, and the toolbar under a LinearLayout root. inflate creates
 * R.layout.activity_reaction_detail and hands the root to bind. bind finds the three views by id
 * in a fixed order and returns the binding only when every lookup succeeds. The first missing id
 * is reported in a NullPointerException.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.everestdb.R;

public final class ActivityReactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager reactionPager;

  @NonNull
  public final TabLayout reactionTabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager reactionPager, @NonNull TabLayout reactionTabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.reactionPager = reactionPager;
    this.reactionTabs = reactionTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and left unattached. The caller is
    // responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReactionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The lookups run pager, tabs, toolbar. id is reassigned before each one, so the exception
      // always names the lookup that just failed.
      id = R.id.reaction_pager;
      ViewPager reactionPager = ViewBindings.findChildViewById(rootView, id);
      if (reactionPager == null) {
        break missingId;
      }

      id = R.id.reaction_tabs;
      TabLayout reactionTabs = ViewBindings.findChildViewById(rootView, id);
      if (reactionTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-LinearLayout root passes every
      // lookup and then fails with ClassCastException.
      return new ActivityReactionDetailBinding((LinearLayout) rootView, reactionPager,
          reactionTabs, toolbar);
    }
    // getResourceName raises its own exception if the id is unknown to the resources, which would
    // replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
