/*
 * Binds the card_story_article_title layout, a FrameLayout root holding a description, a divider,
 * an image and a title. The inflate overloads create the tree and call bind, which checks the four
 * child ids in a fixed order. The first one not found is thrown as a NullPointerException naming
 * it; otherwise all views are stored in final fields.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class CardStoryArticleTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, so container and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NepaliTextView description;

  /**
   * A plain View, so the divider id may belong to any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NepaliTextView title;

  private CardStoryArticleTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull NepaliTextView description, @NonNull View divider,
      @NonNull ImageView image, @NonNull NepaliTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.divider = divider;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStoryArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStoryArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attachToRoot is false. The addView below attaches
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_story_article_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStoryArticleTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups end at the first miss, and id keeps that id. With description and title both absent,
    // description is reported because it is checked first.
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.description;
      NepaliTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardStoryArticleTitleBinding((FrameLayout) rootView, container, description,
          divider, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
