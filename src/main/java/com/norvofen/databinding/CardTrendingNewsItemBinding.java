/*
 * Wraps an inflated trending-news card and keeps typed references to its views, so callers need no
 * repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind finds
 * each required child by id, checks that it is present, and builds the holder through the private
 * constructor. bind can also be called on a view that is already inflated. The row field and
 * getRoot both hold the root FrameLayout itself, while the other fields are children found under
 * it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class CardTrendingNewsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout row;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView thirdLine;

  private CardTrendingNewsItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView firstLine, @NonNull ImageView icon, @NonNull FrameLayout row,
      @NonNull TextView secondLine, @NonNull TextView text, @NonNull TextView thirdLine) {
    this.rootView = rootView;
    this.container = container;
    this.firstLine = firstLine;
    this.icon = icon;
    this.row = row;
    this.secondLine = secondLine;
    this.text = text;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTrendingNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTrendingNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The view is added below only when asked, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_trending_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTrendingNewsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break out of this block it still names the view
    // that was not found. Checks run in field order, so if both icon and text are absent the
    // message names icon.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The row is not looked up because it is the root itself. The cast throws a
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout row = (FrameLayout) rootView;

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      TextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      return new CardTrendingNewsItemBinding((FrameLayout) rootView, container, firstLine, icon,
          row, secondLine, text, thirdLine);
    }
    // getResourceName turns the stored numeric id into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
