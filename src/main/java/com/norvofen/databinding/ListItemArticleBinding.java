/*
 * Binds the article list-item layout: a frame root holding an author box with name, picture and
 * subtitle, two text lines and an image. Callers inflate through either inflate overload or wrap
 * an existing row with bind; all of these paths go through bind. bind resolves the seven children
 * in a fixed order, fails on the first absent one, and only then builds the binding.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.BezelImageView;
import com.norvofen.library.ui.NepaliTextView;

/**
 * A built instance always holds all seven children, since bind throws before construction if any
 * lookup comes back null.
 */
public final class ListItemArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout authorBox;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final BezelImageView authorPic;

  @NonNull
  public final TextView authorSubtitle;

  @NonNull
  public final NepaliTextView firstLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NepaliTextView secondLine;

  private ListItemArticleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout authorBox,
      @NonNull TextView authorName, @NonNull BezelImageView authorPic,
      @NonNull TextView authorSubtitle, @NonNull NepaliTextView firstLine,
      @NonNull ImageView image, @NonNull NepaliTextView secondLine) {
    this.rootView = rootView;
    this.authorBox = authorBox;
    this.authorName = authorName;
    this.authorPic = authorPic;
    this.authorSubtitle = authorSubtitle;
    this.firstLine = firstLine;
    this.image = image;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the result is the row's own root; a true attachToParent then adds it
    // to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, authorBox first and secondLine last. If authorPic and image
      // are both absent, the message names authorPic.
      id = R.id.authorBox;
      LinearLayout authorBox = ViewBindings.findChildViewById(rootView, id);
      if (authorBox == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.authorPic;
      BezelImageView authorPic = ViewBindings.findChildViewById(rootView, id);
      if (authorPic == null) {
        break missingId;
      }

      id = R.id.authorSubtitle;
      TextView authorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (authorSubtitle == null) {
        break missingId;
      }

      id = R.id.firstLine;
      NepaliTextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondLine;
      NepaliTextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ListItemArticleBinding((FrameLayout) rootView, authorBox, authorName, authorPic,
          authorSubtitle, firstLine, image, secondLine);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
