/*
 * Wraps the card_story_paragraph layout, whose root view is itself the single NepaliTextView
 * exposed as description, so binding needs no child lookups.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class CardStoryParagraphBinding implements ViewBinding {
  @NonNull
  private final NepaliTextView rootView;

  @NonNull
  public final NepaliTextView description;

  private CardStoryParagraphBinding(@NonNull NepaliTextView rootView,
      @NonNull NepaliTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public NepaliTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStoryParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStoryParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent supply layout parameters without attaching.
    // addView below does the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_story_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStoryParagraphBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // description and rootView are the same object, and the cast throws if the view is not a
    // NepaliTextView.
    NepaliTextView description = (NepaliTextView) rootView;

    return new CardStoryParagraphBinding((NepaliTextView) rootView, description);
  }
}
