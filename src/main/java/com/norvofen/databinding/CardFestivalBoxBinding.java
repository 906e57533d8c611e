/*
 * Binds the card_festival_box layout, whose CardView root is exposed twice: privately as the root
 * and publicly as container. bind looks up five children by id in order and stops at the first one
 * missing, throwing a NullPointerException that names it. Otherwise it builds the holder, which
 * does not change afterwards. The inflate overloads differ only in whether a parent supplies
 * layout params and receives the view.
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

public final class CardFestivalBoxBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, not a separate child lookup, so changes made through container
   * apply to the whole card.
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

  private CardFestivalBoxBinding(@NonNull CardView rootView, @NonNull CardView container,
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
  public static CardFestivalBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFestivalBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_festival_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFestivalBoxBinding bind(@NonNull View rootView) {
    int id;
    // container needs no lookup and cannot be missing, but its cast runs first, so a root that is
    // not a CardView fails with ClassCastException before any id is checked.
    missingId: {
      // The root card itself serves as the container.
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

      // This cast repeats the one made for container, so it cannot fail at this point; rootView is
      // passed as both root and container.
      return new CardFestivalBoxBinding((CardView) rootView, container, firstLine, image, menuImage,
          secondLine, thirdLine);
    }
    // Every break follows an assignment to id, so it always holds the failing lookup; a new lookup
    // must keep that pattern.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
