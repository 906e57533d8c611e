/*
 * Binds the review dialog layout, rooted in a CardView, to nine child views. These are a close
 * button, cancel and select buttons, an icon, a rating bar, a text input layout with its edit
 * text, and two text views. Every path ends in bind, which looks up the children by id in a fixed
 * order and builds an immutable holder. If any child is absent, bind throws an exception naming
 * the first missing id instead of returning a partial binding.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentJyotishCallReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final NepaliTranslatableMaterialButton cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputLayout reviewLayout;

  @NonNull
  public final TextInputEditText reviewTextInputEt;

  @NonNull
  public final NepaliTranslatableMaterialButton select;

  @NonNull
  public final NepaliTranslatableTextView subText;

  @NonNull
  public final NepaliTranslatableTextView text;

  private ParewaFragmentJyotishCallReviewFragmentBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnCross, @NonNull NepaliTranslatableMaterialButton cancel,
      @NonNull ImageView icon, @NonNull RatingBar ratingBar, @NonNull TextInputLayout reviewLayout,
      @NonNull TextInputEditText reviewTextInputEt,
      @NonNull NepaliTranslatableMaterialButton select, @NonNull NepaliTranslatableTextView subText,
      @NonNull NepaliTranslatableTextView text) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.cancel = cancel;
    this.icon = icon;
    this.ratingBar = ratingBar;
    this.reviewLayout = reviewLayout;
    this.reviewTextInputEt = reviewTextInputEt;
    this.select = select;
    this.subText = subText;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentJyotishCallReviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience path that inflates with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentJyotishCallReviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind expects. When
    // attachToParent is true, the root is added by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.parewa_fragment_jyotish_call_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentJyotishCallReviewFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The nine lookups go from btn_cross to text. Each null check breaks out before the next
    // assignment to id, so id identifies exactly the first absent view. For example, if rating_bar
    // and select are both missing, the message names rating_bar, because select is never looked
    // up.
    missingId: {
      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.cancel;
      NepaliTranslatableMaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.review_layout;
      TextInputLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.review_text_input_et;
      TextInputEditText reviewTextInputEt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextInputEt == null) {
        break missingId;
      }

      id = R.id.select;
      NepaliTranslatableMaterialButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.subText;
      NepaliTranslatableTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.text;
      NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the root to be a CardView,
      // or it throws ClassCastException.
      return new ParewaFragmentJyotishCallReviewFragmentBinding((CardView) rootView, btnCross,
          cancel, icon, ratingBar, reviewLayout, reviewTextInputEt, select, subText, text);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the failure
    // readable in a stack trace. The exception type stays NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
