/*
 * Binds the views of the football_match_detail_fragment layout: a LinearLayout root with
 * thirty-eight required descendants, made up of twelve text views, two image views, eighteen
 * relative layouts and six plain views. Callers reach it through either inflate overload, which
 * inflates the layout and passes the root on, or by calling bind directly on an existing root.
 * bind searches the root's descendants for each ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Only when all are present does it call
 * the private constructor, so each public field of an instance refers to a non-null view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballMatchDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView comment1;

  @NonNull
  public final TextView comment2;

  @NonNull
  public final TextView comment3;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon1Right;

  @NonNull
  public final TextView mainTitle;

  /**
   * The row fields come in a new_row family and a row family with matching suffixes; each ID is
   * looked up on its own, so both families must be present in the layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout newRow1;

  @NonNull
  public final RelativeLayout newRow11;

  @NonNull
  public final RelativeLayout newRow12;

  /**
   * Typed as plain View, so any view class at this ID satisfies the lookup; the same holds for the
   * other five divider fields, while the RelativeLayout fields fail with ClassCastException at
   * assignment if another class sits at their ID.
   */
  @NonNull
  public final View newRow1Divider;

  @NonNull
  public final RelativeLayout newRow2;

  @NonNull
  public final RelativeLayout newRow22;

  @NonNull
  public final View newRow2Divider;

  @NonNull
  public final RelativeLayout newRow3;

  @NonNull
  public final RelativeLayout newRow32;

  @NonNull
  public final View newRow3Divider;

  @NonNull
  public final RelativeLayout newRow4;

  @NonNull
  public final RelativeLayout newRow42;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row11;

  @NonNull
  public final RelativeLayout row12;

  @NonNull
  public final View row1Divider;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final RelativeLayout row22;

  @NonNull
  public final View row2Divider;

  @NonNull
  public final RelativeLayout row3;

  @NonNull
  public final RelativeLayout row32;

  @NonNull
  public final View row3Divider;

  @NonNull
  public final RelativeLayout row4;

  @NonNull
  public final RelativeLayout row42;

  @NonNull
  public final TextView stadium;

  @NonNull
  public final TextView teamName1;

  @NonNull
  public final TextView teamName1Right;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Private, so bind is the only way to get an instance. Many arguments share a type, so swapping
   * two of the same type here or in the call at the end of bind would still compile but bind the
   * wrong views.
   */
  private FootballMatchDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull TextView comment1, @NonNull TextView comment2, @NonNull TextView comment3,
      @NonNull TextView eventTitle, @NonNull ImageView icon1, @NonNull ImageView icon1Right,
      @NonNull TextView mainTitle, @NonNull RelativeLayout newRow1,
      @NonNull RelativeLayout newRow11, @NonNull RelativeLayout newRow12, @NonNull View newRow1Divider,
      @NonNull RelativeLayout newRow2, @NonNull RelativeLayout newRow22, @NonNull View newRow2Divider,
      @NonNull RelativeLayout newRow3, @NonNull RelativeLayout newRow32, @NonNull View newRow3Divider,
      @NonNull RelativeLayout newRow4, @NonNull RelativeLayout newRow42,
      @NonNull RelativeLayout row1, @NonNull RelativeLayout row11, @NonNull RelativeLayout row12,
      @NonNull View row1Divider, @NonNull RelativeLayout row2, @NonNull RelativeLayout row22,
      @NonNull View row2Divider, @NonNull RelativeLayout row3, @NonNull RelativeLayout row32,
      @NonNull View row3Divider, @NonNull RelativeLayout row4, @NonNull RelativeLayout row42,
      @NonNull TextView stadium, @NonNull TextView teamName1, @NonNull TextView teamName1Right,
      @NonNull TextView time1, @NonNull TextView title, @NonNull TextView title2) {
    // The fields are final, so each reference is set once here and cannot be rebound later.
    this.rootView = rootView;
    this.city = city;
    this.comment1 = comment1;
    this.comment2 = comment2;
    this.comment3 = comment3;
    this.eventTitle = eventTitle;
    this.icon1 = icon1;
    this.icon1Right = icon1Right;
    this.mainTitle = mainTitle;
    this.newRow1 = newRow1;
    this.newRow11 = newRow11;
    this.newRow12 = newRow12;
    this.newRow1Divider = newRow1Divider;
    this.newRow2 = newRow2;
    this.newRow22 = newRow22;
    this.newRow2Divider = newRow2Divider;
    this.newRow3 = newRow3;
    this.newRow32 = newRow32;
    this.newRow3Divider = newRow3Divider;
    this.newRow4 = newRow4;
    this.newRow42 = newRow42;
    this.row1 = row1;
    this.row11 = row11;
    this.row12 = row12;
    this.row1Divider = row1Divider;
    this.row2 = row2;
    this.row22 = row22;
    this.row2Divider = row2Divider;
    this.row3 = row3;
    this.row32 = row32;
    this.row3Divider = row3Divider;
    this.row4 = row4;
    this.row42 = row42;
    this.stadium = stadium;
    this.teamName1 = teamName1;
    this.teamName1Right = teamName1Right;
    this.time1 = time1;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received; every public field refers to one of its descendants.
    return rootView;
  }

  @NonNull
  public static FootballMatchDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false: no parent layout
    // params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.football_match_detail_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballMatchDetailFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID in `id`.
    int id;
    // The lookup order decides which ID the exception reports when several views are missing at
    // once.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.comment1;
      TextView comment1 = ViewBindings.findChildViewById(rootView, id);
      if (comment1 == null) {
        break missingId;
      }

      id = R.id.comment2;
      TextView comment2 = ViewBindings.findChildViewById(rootView, id);
      if (comment2 == null) {
        break missingId;
      }

      id = R.id.comment3;
      TextView comment3 = ViewBindings.findChildViewById(rootView, id);
      if (comment3 == null) {
        break missingId;
      }

      // Resource names and field names differ in form, as with event_title and eventTitle; the
      // exception text uses the resource name.
      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon1_right;
      ImageView icon1Right = ViewBindings.findChildViewById(rootView, id);
      if (icon1Right == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.new_row1;
      RelativeLayout newRow1 = ViewBindings.findChildViewById(rootView, id);
      if (newRow1 == null) {
        break missingId;
      }

      id = R.id.new_row1_1;
      RelativeLayout newRow11 = ViewBindings.findChildViewById(rootView, id);
      if (newRow11 == null) {
        break missingId;
      }

      id = R.id.new_row1_2;
      RelativeLayout newRow12 = ViewBindings.findChildViewById(rootView, id);
      if (newRow12 == null) {
        break missingId;
      }

      // A plain View lookup, so only the absence of the ID can fail here.
      id = R.id.new_row1_divider;
      View newRow1Divider = ViewBindings.findChildViewById(rootView, id);
      if (newRow1Divider == null) {
        break missingId;
      }

      id = R.id.new_row2;
      RelativeLayout newRow2 = ViewBindings.findChildViewById(rootView, id);
      if (newRow2 == null) {
        break missingId;
      }

      id = R.id.new_row2_2;
      RelativeLayout newRow22 = ViewBindings.findChildViewById(rootView, id);
      if (newRow22 == null) {
        break missingId;
      }

      id = R.id.new_row2_divider;
      View newRow2Divider = ViewBindings.findChildViewById(rootView, id);
      if (newRow2Divider == null) {
        break missingId;
      }

      id = R.id.new_row3;
      RelativeLayout newRow3 = ViewBindings.findChildViewById(rootView, id);
      if (newRow3 == null) {
        break missingId;
      }

      id = R.id.new_row3_2;
      RelativeLayout newRow32 = ViewBindings.findChildViewById(rootView, id);
      if (newRow32 == null) {
        break missingId;
      }

      id = R.id.new_row3_divider;
      View newRow3Divider = ViewBindings.findChildViewById(rootView, id);
      if (newRow3Divider == null) {
        break missingId;
      }

      id = R.id.new_row4;
      RelativeLayout newRow4 = ViewBindings.findChildViewById(rootView, id);
      if (newRow4 == null) {
        break missingId;
      }

      id = R.id.new_row4_2;
      RelativeLayout newRow42 = ViewBindings.findChildViewById(rootView, id);
      if (newRow42 == null) {
        break missingId;
      }

      // The row family is searched after the whole new_row family; if new_row1 is missing, the
      // report names new_row1 and row1 is never checked, even if it is also absent.
      id = R.id.row1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row1_1;
      RelativeLayout row11 = ViewBindings.findChildViewById(rootView, id);
      if (row11 == null) {
        break missingId;
      }

      id = R.id.row1_2;
      RelativeLayout row12 = ViewBindings.findChildViewById(rootView, id);
      if (row12 == null) {
        break missingId;
      }

      id = R.id.row1_divider;
      View row1Divider = ViewBindings.findChildViewById(rootView, id);
      if (row1Divider == null) {
        break missingId;
      }

      id = R.id.row2;
      RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row2_2;
      RelativeLayout row22 = ViewBindings.findChildViewById(rootView, id);
      if (row22 == null) {
        break missingId;
      }

      id = R.id.row2_divider;
      View row2Divider = ViewBindings.findChildViewById(rootView, id);
      if (row2Divider == null) {
        break missingId;
      }

      id = R.id.row3;
      RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row3_2;
      RelativeLayout row32 = ViewBindings.findChildViewById(rootView, id);
      if (row32 == null) {
        break missingId;
      }

      id = R.id.row3_divider;
      View row3Divider = ViewBindings.findChildViewById(rootView, id);
      if (row3Divider == null) {
        break missingId;
      }

      id = R.id.row4;
      RelativeLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.row4_2;
      RelativeLayout row42 = ViewBindings.findChildViewById(rootView, id);
      if (row42 == null) {
        break missingId;
      }

      id = R.id.stadium;
      TextView stadium = ViewBindings.findChildViewById(rootView, id);
      if (stadium == null) {
        break missingId;
      }

      // Like teamName1_right below, this ID keeps its mixed-case resource name, which is what
      // appears in the exception text.
      id = R.id.teamName1;
      TextView teamName1 = ViewBindings.findChildViewById(rootView, id);
      if (teamName1 == null) {
        break missingId;
      }

      id = R.id.teamName1_right;
      TextView teamName1Right = ViewBindings.findChildViewById(rootView, id);
      if (teamName1Right == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a LinearLayout, after all
      // thirty-eight lookups have already succeeded.
      return new FootballMatchDetailFragmentBinding((LinearLayout) rootView, city, comment1,
          comment2, comment3, eventTitle, icon1, icon1Right, mainTitle, newRow1, newRow11, newRow12,
          newRow1Divider, newRow2, newRow22, newRow2Divider, newRow3, newRow32, newRow3Divider,
          newRow4, newRow42, row1, row11, row12, row1Divider, row2, row22, row2Divider, row3, row32,
          row3Divider, row4, row42, stadium, teamName1, teamName1Right, time1, title, title2);
    }
    // For example, if every view up to comment2 exists but comment3 does not, id is R.id.comment3
    // and getResourceName gives its full name in package:type/entry form, ending in id/comment3.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists when this is thrown, so callers get either a complete binding or this
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
