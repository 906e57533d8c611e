/*
 * Wraps the card_horoscope layout so callers reach its root card and five child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance holds views already checked to
 * exist. Callers either inflate a fresh layout or pass an already inflated root to bind.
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

public final class CardHoroscopeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  /**
   * Only reached from bind after every lookup returned non-null, so each field holds a real view
   * as its annotation states.
   */
  private CardHoroscopeBinding(@NonNull CardView rootView, @NonNull NepaliTextView firstLine,
      @NonNull ImageView image, @NonNull ImageView menuImage, @NonNull NepaliTextView secondLine,
      @NonNull NepaliTextView thirdLine) {
    this.rootView = rootView;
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
  public static CardHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent until it
    // is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout params, while
    // attaching is left to the flag below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHoroscopeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if firstLine is found but image is not, id still holds R.id.image at the break,
      // so the exception names image and the later three lookups never run.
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

      // The cast needs the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new CardHoroscopeBinding((CardView) rootView, firstLine, image, menuImage, secondLine,
          thirdLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
