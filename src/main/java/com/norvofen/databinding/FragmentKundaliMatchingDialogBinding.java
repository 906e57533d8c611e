/*
 * Holds typed references to the views of the kundali matching dialog layout: a close icon,
 * previous and next buttons, a title row with its text, a divider and a NonSwipeableViewPager. A
 * caller either calls inflate, which inflates the layout and hands the root to bind, or calls bind
 * directly on a root it has already inflated. bind looks up each child by id and either returns a
 * binding with every field set or throws, so no field is left null. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.library.ui.NonSwipeableViewPager;

public final class FragmentKundaliMatchingDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView kundaliClose;

  @NonNull
  public final Button kundaliNext;

  @NonNull
  public final Button kundaliPrev;

  @NonNull
  public final LinearLayout lytTitle;

  @NonNull
  public final NepaliTranslatableTextView txtTitle;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  /**
   * Private, so instances come only from bind, after all seven children have been found.
   */
  private FragmentKundaliMatchingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView kundaliClose, @NonNull Button kundaliNext,
      @NonNull Button kundaliPrev, @NonNull LinearLayout lytTitle,
      @NonNull NepaliTranslatableTextView txtTitle, @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.kundaliClose = kundaliClose;
    this.kundaliNext = kundaliNext;
    this.kundaliPrev = kundaliPrev;
    this.lytTitle = lytTitle;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root therefore gets no LayoutParams from a parent, and it
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentKundaliMatchingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKundaliMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent only supplies layout params, so
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_kundali_matching_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKundaliMatchingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below. The return inside the block
    // is the only way to succeed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.kundaliClose;
      ImageView kundaliClose = ViewBindings.findChildViewById(rootView, id);
      if (kundaliClose == null) {
        break missingId;
      }

      id = R.id.kundaliNext;
      Button kundaliNext = ViewBindings.findChildViewById(rootView, id);
      if (kundaliNext == null) {
        break missingId;
      }

      id = R.id.kundaliPrev;
      Button kundaliPrev = ViewBindings.findChildViewById(rootView, id);
      if (kundaliPrev == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      LinearLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      NepaliTranslatableTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentKundaliMatchingDialogBinding((LinearLayout) rootView, divider,
          kundaliClose, kundaliNext, kundaliPrev, lytTitle, txtTitle, viewpager);
    }
    // If divider and kundaliClose are found but kundaliNext is not, id still holds
    // R.id.kundaliNext here. The message then names kundaliNext's full resource name, and later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
