/*
 * Gives typed access to the views of one matching-result row: the divider bar, image, point and
 * title texts, name, points, a view-kundali text, and the root ConstraintLayout itself. Inflate
 * creates the row detached, optionally adds it to a parent, and passes the root to bind. bind
 * looks up seven children by ID in field order and fails on the first one absent. The root field
 * and getRoot hold the same object, so either one reaches the row.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaKundaliConsultantMatchingResultRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View hrBar;

  @NonNull
  public final ImageView kanchaKanchiImage;

  @NonNull
  public final TextView matchingPoint;

  @NonNull
  public final TextView matchingTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final NepaliTranslatableTextView points;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NepaliTranslatableTextView viewKundali;

  private ParewaKundaliConsultantMatchingResultRowComponentBinding(
      @NonNull ConstraintLayout rootView, @NonNull View hrBar,
      @NonNull ImageView kanchaKanchiImage, @NonNull TextView matchingPoint,
      @NonNull TextView matchingTitle, @NonNull TextView name,
      @NonNull NepaliTranslatableTextView points, @NonNull ConstraintLayout root,
      @NonNull NepaliTranslatableTextView viewKundali) {
    this.rootView = rootView;
    this.hrBar = hrBar;
    this.kanchaKanchiImage = kanchaKanchiImage;
    this.matchingPoint = matchingPoint;
    this.matchingTitle = matchingTitle;
    this.name = name;
    this.points = points;
    this.root = root;
    this.viewKundali = viewKundali;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaKundaliConsultantMatchingResultRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaKundaliConsultantMatchingResultRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this row's root; the parent, if any, only provides
    // layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.parewa_kundali_consultant_matching_result_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaKundaliConsultantMatchingResultRowComponentBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hr_bar;
      // Typed as a plain View, so any widget with the hr_bar ID satisfies this lookup.
      View hrBar = ViewBindings.findChildViewById(rootView, id);
      if (hrBar == null) {
        break missingId;
      }

      id = R.id.kanchaKanchiImage;
      ImageView kanchaKanchiImage = ViewBindings.findChildViewById(rootView, id);
      if (kanchaKanchiImage == null) {
        break missingId;
      }

      id = R.id.matching_point;
      TextView matchingPoint = ViewBindings.findChildViewById(rootView, id);
      if (matchingPoint == null) {
        break missingId;
      }

      id = R.id.matching_title;
      TextView matchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchingTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points;
      NepaliTranslatableTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this field can never be the one reported missing;
      // the cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.viewKundali;
      NepaliTranslatableTextView viewKundali = ViewBindings.findChildViewById(rootView, id);
      if (viewKundali == null) {
        break missingId;
      }

      // rootView and root are the same instance passed twice, once for getRoot and once for the
      // public field.
      return new ParewaKundaliConsultantMatchingResultRowComponentBinding((ConstraintLayout) rootView,
          hrBar, kanchaKanchiImage, matchingPoint, matchingTitle, name, points, root, viewKundali);
    }
    // Example: with name and points both absent, the block exits at name, so only ":id/name"
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
