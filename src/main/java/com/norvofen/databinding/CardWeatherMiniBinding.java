/*
 * Keeps typed references to the small weather card: five NepaliTextView lines, an icon, a menu
 * image and an inner FrameLayout, all under a CardView root. Both inflate overloads end in bind.
 * bind looks up every child by id in a fixed order and either returns a filled holder or throws a
 * NullPointerException naming the first absent id. The CardView root is reached only through
 * getRoot.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class CardWeatherMiniBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Inner FrameLayout found by the card_view_weather id; it is a child and not the CardView that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout cardViewWeather;

  @NonNull
  public final NepaliTextView fifthLine;

  @NonNull
  public final NepaliTextView firstLine;

  @NonNull
  public final NepaliTextView forthLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final NepaliTextView secondLine;

  @NonNull
  public final NepaliTextView thirdLine;

  private CardWeatherMiniBinding(@NonNull CardView rootView,
      @NonNull FrameLayout cardViewWeather, @NonNull NepaliTextView fifthLine,
      @NonNull NepaliTextView firstLine, @NonNull NepaliTextView forthLine,
      @NonNull ImageView icon, @NonNull ImageView menuImage, @NonNull NepaliTextView secondLine,
      @NonNull NepaliTextView thirdLine) {
    this.rootView = rootView;
    this.cardViewWeather = cardViewWeather;
    this.fifthLine = fifthLine;
    this.firstLine = firstLine;
    this.forthLine = forthLine;
    this.icon = icon;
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
  public static CardWeatherMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWeatherMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_weather_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWeatherMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each of the eight lookups, so a break leaves it on the missing view.
    // For example, if both menuImage and thirdLine are absent, checking stops at menuImage and the
    // message names that id.
    missingId: {
      id = R.id.card_view_weather;
      FrameLayout cardViewWeather = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWeather == null) {
        break missingId;
      }

      id = R.id.fifthLine;
      NepaliTextView fifthLine = ViewBindings.findChildViewById(rootView, id);
      if (fifthLine == null) {
        break missingId;
      }

      id = R.id.firstLine;
      NepaliTextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.forthLine;
      NepaliTextView forthLine = ViewBindings.findChildViewById(rootView, id);
      if (forthLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // The root is cast to CardView only after all children are found, so a root of another type
      // throws a ClassCastException instead of the missing-view error.
      return new CardWeatherMiniBinding((CardView) rootView, cardViewWeather, fifthLine, firstLine,
          forthLine, icon, menuImage, secondLine, thirdLine);
    }
    // getResourceName converts the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
