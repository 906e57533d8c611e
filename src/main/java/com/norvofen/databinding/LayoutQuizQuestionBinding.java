/*
 * Holds the views of a quiz question screen whose root is a LinearLayout: a submit button, a
 * FrameLayout header, a LinearLayout container, a TickerView and several text views. Both inflate
 * overloads end in bind, which looks up all seven children once, in a fixed order. It throws an
 * exception naming the first one missing, so a returned binding always has every field set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.library.ui.ticker.TickerView;

public final class LayoutQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton btnSubmit;

  /**
   * The lookup result is cast to FrameLayout, so the layout's view with this id must be a
   * FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llHeader;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Declared as TickerView, so the view with this id must be that class or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final TickerView tvTimer;

  @NonNull
  public final NepaliTranslatableTextView tvTimerEnded;

  @NonNull
  public final TextView tvTitle;

  private LayoutQuizQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableMaterialButton btnSubmit, @NonNull FrameLayout llHeader,
      @NonNull LinearLayout llQuestions, @NonNull TextView tvTermsAndConditions,
      @NonNull TickerView tvTimer, @NonNull NepaliTranslatableTextView tvTimerEnded,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llHeader = llHeader;
    this.llQuestions = llQuestions;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTimer = tvTimer;
    this.tvTimerEnded = tvTimerEnded;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but false to the inflater. Attaching is done below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves it on the failed view. For example,
    // if only tvTimer is absent, four lookups succeed, id is R.id.tvTimer, and the message names
    // that view.
    missingId: {
      id = R.id.btnSubmit;
      NepaliTranslatableMaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llHeader;
      FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llQuestions;
      LinearLayout llQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llQuestions == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TickerView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerEnded;
      NepaliTranslatableTextView tvTimerEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerEnded == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a wrong root type shows up as
      // ClassCastException, not as a missing-id error.
      return new LayoutQuizQuestionBinding((LinearLayout) rootView, btnSubmit, llHeader, llQuestions,
          tvTermsAndConditions, tvTimer, tvTimerEnded, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
