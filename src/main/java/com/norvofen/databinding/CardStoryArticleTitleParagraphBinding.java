/*
 * Binds the card_story_article_title_paragraph layout, a FrameLayout root with one NepaliTextView
 * description. inflate builds the tree and passes it to bind, which casts the root and looks up
 * the description.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class CardStoryArticleTitleParagraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NepaliTextView description;

  private CardStoryArticleTitleParagraphBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull NepaliTextView description) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStoryArticleTitleParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStoryArticleTitleParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. Attaching is the addView step below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.card_story_article_title_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStoryArticleTitleParagraphBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with a ClassCastException
    // before description is checked.
    FrameLayout container = (FrameLayout) rootView;

    NepaliTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
    // With only one lookup no labeled block is needed, and the missing id is named directly in the
    // NullPointerException.
    if (description == null) {
      String missingId = rootView.getResources().getResourceName(R.id.description);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardStoryArticleTitleParagraphBinding((FrameLayout) rootView, container, description);
  }
}
