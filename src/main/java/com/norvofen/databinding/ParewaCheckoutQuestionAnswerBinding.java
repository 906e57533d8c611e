/*
 * Binds a question-and-answer layout with TextViews for the question, answer and expand icon under
 * a ConstraintLayout root. bind resolves answers, then exapandable_icon, then question. It stops
 * at the first that is missing and reports its resource name in a NullPointerException.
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

public final class ParewaCheckoutQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answers;

  @NonNull
  public final TextView exapandableIcon;

  /**
   * headerView is not a separate child: bind fills it with the root layout, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView question;

  private ParewaCheckoutQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answers, @NonNull TextView exapandableIcon,
      @NonNull ConstraintLayout headerView, @NonNull TextView question) {
    this.rootView = rootView;
    this.answers = answers;
    this.exapandableIcon = exapandableIcon;
    this.headerView = headerView;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_checkout_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutQuestionAnswerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.answers;
      TextView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.exapandable_icon;
      TextView exapandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (exapandableIcon == null) {
        break missingId;
      }

      // This step does no lookup and cannot break out. So id still holds R.id.exapandable_icon
      // until the question lookup below reassigns it.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      // Worked case: answers and exapandable_icon resolve but question does not. id is then
      // R.id.question at the break, and the message ends in id/question.
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as headerView.
      return new ParewaCheckoutQuestionAnswerBinding((ConstraintLayout) rootView, answers,
          exapandableIcon, headerView, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
