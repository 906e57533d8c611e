/*
 * Gives typed access to the tabs, the pager and a text view of a screen whose root is a
 * CoordinatorLayout. Both inflate overloads create the layout and pass its root to bind, which
 * also accepts an already inflated view. bind looks up the three children by id in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentCallViewPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NepaliTranslatableTextView tvHideViewPager;

  @NonNull
  public final ViewPager viewpager;

  private ParewaFragmentCallViewPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabs, @NonNull NepaliTranslatableTextView tvHideViewPager,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvHideViewPager = tvHideViewPager;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentCallViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentCallViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only shapes the layout params. A true flag then adds the
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_fragment_call_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentCallViewPagerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each id is stored before its search. If tv_hide_view_pager is absent, the block exits with
    // that id and viewpager is not searched.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_hide_view_pager;
      NepaliTranslatableTextView tvHideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tvHideViewPager == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ParewaFragmentCallViewPagerBinding((CoordinatorLayout) rootView, tabs,
          tvHideViewPager, viewpager);
    }
    // The int id left from the failed search is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
