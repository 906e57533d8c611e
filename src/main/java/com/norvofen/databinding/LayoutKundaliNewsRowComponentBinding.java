/*
 * Binds the views of the kundali news row layout, whose root is a MaterialCardView, into typed
 * final fields: an image, a title, a sub text and three guidelines. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up each child by id in a fixed order. It returns
 * a binding holding all of them, or it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class LayoutKundaliNewsRowComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView image;

  /**
   * Same object as the private rootView; bind passes the cast root view for both.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView title;

  private LayoutKundaliNewsRowComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline glBottom, @NonNull Guideline glLeft, @NonNull Guideline glTop,
      @NonNull ImageView image, @NonNull MaterialCardView root, @NonNull TextView subText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glTop = glTop;
    this.image = image;
    this.root = root;
    this.subText = subText;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKundaliNewsRowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKundaliNewsRowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, while attaching is left to the check below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_kundali_news_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKundaliNewsRowComponentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is needed here, because the root card itself fills the root field. A root that
      // is not a MaterialCardView fails this cast with ClassCastException before the remaining
      // lookups run.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutKundaliNewsRowComponentBinding((MaterialCardView) rootView, glBottom, glLeft,
          glTop, image, root, subText, title);
    }
    // Reached only via break, with id holding the first lookup that returned null. For example, if
    // glLeft is missing, glBottom was already found and id is R.id.glLeft, so its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
