/*
 * Binds the parewa_sales_work_qna_row_component layout: a root ConstraintLayout holding answers as
 * a plain TextView, plus question and sno as NepaliTranslatableTextView. Inflate always passes the
 * new view to bind. Bind looks up answers, question and sno in that order and builds the binding
 * only when all three exist. Otherwise it throws, naming the first ID not found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaSalesWorkQnaRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answers;

  @NonNull
  public final NepaliTranslatableTextView question;

  @NonNull
  public final NepaliTranslatableTextView sno;

  private ParewaSalesWorkQnaRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answers, @NonNull NepaliTranslatableTextView question,
      @NonNull NepaliTranslatableTextView sno) {
    this.rootView = rootView;
    this.answers = answers;
    this.question = question;
    this.sno = sno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaSalesWorkQnaRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false attach leave the row detached and without LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaSalesWorkQnaRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row root rather than parent; the
    // optional attach is the addView below.
    View root = inflater.inflate(R.layout.parewa_sales_work_qna_row_component, parent, false);
    // Passing true without a parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaSalesWorkQnaRowComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first missing ID. For example, if
    // answers and question are found but sno is not, the message names sno.
    missingId: {
      id = R.id.answers;
      // answers is looked up as a plain TextView, unlike the two NepaliTranslatableTextView
      // children.
      TextView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.question;
      NepaliTranslatableTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.sno;
      NepaliTranslatableTextView sno = ViewBindings.findChildViewById(rootView, id);
      if (sno == null) {
        break missingId;
      }

      // Reaching here means all three views exist. The root must be a ConstraintLayout or the cast
      // throws.
      return new ParewaSalesWorkQnaRowComponentBinding((ConstraintLayout) rootView, answers,
          question, sno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
