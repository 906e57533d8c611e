/*
 * Gives typed access to the views of the card_small_box layout, whose root is a CardView. The
 * inflate overloads create the view tree and hand it to bind. bind checks five child ids in order
 * and throws a NullPointerException naming the first one that is absent; otherwise it builds the
 * binding with every field set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class CardSmallBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final NepaliTextView firstLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final NepaliTextView secondLine;

  @NonNull
  public final NepaliTextView thirdLine;

  private CardSmallBoxBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull NepaliTextView firstLine, @NonNull ImageView image, @NonNull ImageView menuImage,
      @NonNull NepaliTextView secondLine, @NonNull NepaliTextView thirdLine) {
    this.rootView = rootView;
    this.container = container;
    this.firstLine = firstLine;
    this.image = image;
    this.menuImage = menuImage;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSmallBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSmallBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only to derive layout params. The view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.card_small_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSmallBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id set to the id just tried, which the throw below
    // turns into a name.
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with a
      // ClassCastException rather than a missing-view error.
      CardView container = (CardView) rootView;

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

      // Order decides the report: if image and menuImage are both absent, the message names image
      // because it is checked first.
      id = R.id.menuImage;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.secondLine;
      NepaliTextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      NepaliTextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      return new CardSmallBoxBinding((CardView) rootView, container, firstLine, image, menuImage,
          secondLine, thirdLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
