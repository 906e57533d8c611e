/*
 * Gives typed access to the views of the layout_gt_quiz_question layout: a submit button, a
 * FrameLayout header, a LinearLayout for questions, a terms TextView, a TickerView timer, a
 * timer-ended label and a title. Both inflate overloads end in bind, which looks up every child by
 * id. bind returns a fully populated binding or throws a NullPointerException naming the first
 * missing id.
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

public final class LayoutGtQuizQuestionBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this field, so the layout's top view must be a
   * LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton btnSubmit;

  @NonNull
  public final FrameLayout llHeader;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TickerView tvTimer;

  @NonNull
  public final NepaliTranslatableTextView tvTimerEnded;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is only called from bind, after all seven views were found, so every final
   * field is non-null.
   */
  private LayoutGtQuizQuestionBinding(@NonNull LinearLayout rootView,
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
  public static LayoutGtQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGtQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the root is added to parent
    // afterwards, which needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_gt_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGtQuizQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked from btnSubmit down to tvTitle. The first null ends the block with id
    // still holding that view's id. For example, if tvTimer is absent, tvTimerEnded and tvTitle
    // are never looked up.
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

      // This line is reached only when no lookup returned null. The root cast happens here, after
      // the child checks, so a wrong root type is reported only once all ids resolve.
      return new LayoutGtQuizQuestionBinding((LinearLayout) rootView, btnSubmit, llHeader,
          llQuestions, tvTermsAndConditions, tvTimer, tvTimerEnded, tvTitle);
    }
    // The id is converted to its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
