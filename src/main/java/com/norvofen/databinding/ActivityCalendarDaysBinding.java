/*
 * Gives callers typed access to the views of the activity_calendar_days layout. The inflate
 * methods build the view tree from the layout and pass its root to bind. bind finds each required
 * child by id, wraps the included mini player in its own binding, and hands the results to the
 * private constructor. An instance is created only when every listed id is present. Otherwise bind
 * throws before any object exists. getRoot returns the top-level ConstraintLayout, which the
 * caller shows or attaches itself.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.norvofen.R;
import com.norvofen.component.CalendarView;
import com.norvofen.library.ui.HackyViewPager;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

import net.sourceforge.tordatia.databinding.LayoutExpandableMiniPlayerCollapsedBinding;

public final class ActivityCalendarDaysBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CommentingBottomBar bottomBar;

  /**
   * Holds the binding built for the view found under bottom_player, not that view itself.
   */
  @NonNull
  public final LayoutExpandableMiniPlayerCollapsedBinding bottomPlayer;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final MaterialButton btnNextDay;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final MaterialButton btnPreviousDay;

  @NonNull
  public final MaterialButton btnToday;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ConstraintLayout calendarBox;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final FrameLayout calendarToolbar;

  /**
   * This field and the two that follow are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final CoordinatorLayout sheet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvNepaliMonth;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. Each final field is set exactly once here.
   */
  private ActivityCalendarDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull AppBarLayout appbar,
      @NonNull CommentingBottomBar bottomBar,
      @NonNull LayoutExpandableMiniPlayerCollapsedBinding bottomPlayer,
      @NonNull ImageView btnNext, @NonNull MaterialButton btnNextDay, @NonNull ImageView btnPrevious,
      @NonNull MaterialButton btnPreviousDay, @NonNull MaterialButton btnToday,
      @NonNull CalendarView calendar, @NonNull ConstraintLayout calendarBox,
      @NonNull ConstraintLayout calendarContainer, @NonNull FrameLayout calendarToolbar,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2, @NonNull ImageView icon,
      @NonNull HackyViewPager pager, @NonNull CoordinatorLayout sheet, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvNepaliMonth) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appbar = appbar;
    this.bottomBar = bottomBar;
    this.bottomPlayer = bottomPlayer;
    this.btnNext = btnNext;
    this.btnNextDay = btnNextDay;
    this.btnPrevious = btnPrevious;
    this.btnPreviousDay = btnPreviousDay;
    this.btnToday = btnToday;
    this.calendar = calendar;
    this.calendarBox = calendarBox;
    this.calendarContainer = calendarContainer;
    this.calendarToolbar = calendarToolbar;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.icon = icon;
    this.pager = pager;
    this.sheet = sheet;
    this.toolbar = toolbar;
    this.tvCurrentDate = tvCurrentDate;
    this.tvNepaliMonth = tvNepaliMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the root gets no LayoutParams from a parent
    // and the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams for the root. Attaching is
    // left false and done by hand below, because inflating with attach set to true returns the
    // parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_calendar_days, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several ids are missing only the earliest is reported.
    // For example, with both appbar and toolbar absent the message names appbar, and toolbar is
    // reported only on a later run once appbar exists.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // generic result is cast at this assignment, so a view of another class under the id fails
      // with ClassCastException instead of taking the missing-view path.
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      CommentingBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_player;
      View bottomPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayer == null) {
        break missingId;
      }
      // The include is bound right after its lookup. If a later id is missing, this nested binding
      // is discarded along with everything else.
      LayoutExpandableMiniPlayerCollapsedBinding bindingBottomPlayer = LayoutExpandableMiniPlayerCollapsedBinding.bind(bottomPlayer);

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextDay;
      MaterialButton btnNextDay = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDay == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnPreviousDay;
      MaterialButton btnPreviousDay = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousDay == null) {
        break missingId;
      }

      id = R.id.btnToday;
      MaterialButton btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarBox;
      ConstraintLayout calendarBox = ViewBindings.findChildViewById(rootView, id);
      if (calendarBox == null) {
        break missingId;
      }

      id = R.id.calendar_container;
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarToolbar;
      FrameLayout calendarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calendarToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sheet;
      CoordinatorLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvNepaliMonth;
      TextView tvNepaliMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNepaliMonth == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after all twenty-two child lookups have passed.
      return new ActivityCalendarDaysBinding((ConstraintLayout) rootView, adContainer, appbar,
          bottomBar, bindingBottomPlayer, btnNext, btnNextDay, btnPrevious, btnPreviousDay, btnToday,
          calendar, calendarBox, calendarContainer, calendarToolbar, divider, divider1, divider2,
          icon, pager, sheet, toolbar, tvCurrentDate, tvNepaliMonth);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a failed
    // tvNepaliMonth lookup yields a name ending in id/tvNepaliMonth.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
