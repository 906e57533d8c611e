/*
 * Binds the parewa_sales_qa_row_component layout: a root ConstraintLayout with an answer and a
 * question NepaliTranslatableTextView. Inflate creates the view tree and hands it to bind. Bind
 * checks answer, then question, and throws a NullPointerException naming the first missing ID
 * instead of returning a partial binding.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaSalesQaRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView answer;

  @NonNull
  public final NepaliTranslatableTextView question;

  private ParewaSalesQaRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView answer, @NonNull NepaliTranslatableTextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaSalesQaRowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is created standalone, without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaSalesQaRowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the row root rather than parent; any attach happens
    // through addView below.
    View root = inflater.inflate(R.layout.parewa_sales_qa_row_component, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaSalesQaRowComponentBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it on the missing view's ID. For
    // example, with answer present and question absent, the message names question.
    missingId: {
      id = R.id.answer;
      NepaliTranslatableTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.question;
      NepaliTranslatableTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ParewaSalesQaRowComponentBinding((ConstraintLayout) rootView, answer, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
