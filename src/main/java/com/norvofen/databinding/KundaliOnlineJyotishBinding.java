/*
 * Holds typed references to each child view of the kundali_online_jyotish layout: a
 * MaterialCardView root with a go-live button, several status and price texts, and three numbered
 * sets of image, name and address views. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or from bind directly on a view inflated elsewhere. bind
 * looks up each child by id in a fixed order and builds the object only when all of them are
 * found, so every public field of an instance refers to a found view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class KundaliOnlineJyotishBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the incoming view to MaterialCardView,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton buttonGoLive;

  @NonNull
  public final NepaliTranslatableTextView callInspiringTagLine;

  /**
   * An inner ConstraintLayout found by its id like any other child; it is not the root, which is
   * the MaterialCardView above.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final NepaliTranslatableTextView jyotishUnavailable;

  @NonNull
  public final NepaliTranslatableTextView liveNow;

  @NonNull
  public final NepaliTranslatableTextView onlineJyotishAdress1;

  @NonNull
  public final NepaliTranslatableTextView onlineJyotishAdress2;

  @NonNull
  public final NepaliTranslatableTextView onlineJyotishAdress3;

  /**
   * Images, names and addresses come in three numbered sets whose suffix matches the layout id, so
   * onlineJyotishImage2 holds the view with id online_jyotish_image2.
   */
  @NonNull
  public final CircleImageView onlineJyotishImage1;

  @NonNull
  public final CircleImageView onlineJyotishImage2;

  @NonNull
  public final CircleImageView onlineJyotishImage3;

  @NonNull
  public final NepaliTranslatableTextView onlineJyotishName1;

  @NonNull
  public final NepaliTranslatableTextView onlineJyotishName2;

  @NonNull
  public final NepaliTranslatableTextView onlineJyotishName3;

  @NonNull
  public final NepaliTranslatableTextView percall;

  @NonNull
  public final NepaliTranslatableTextView priceInfo;

  @NonNull
  public final NepaliTranslatableTextView title;

  /**
   * Private, so bind is the only way to build an instance; it only stores views that bind has
   * already checked and does no lookups itself.
   */
  private KundaliOnlineJyotishBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableMaterialButton buttonGoLive,
      @NonNull NepaliTranslatableTextView callInspiringTagLine,
      @NonNull ConstraintLayout card, @NonNull NepaliTranslatableTextView jyotishUnavailable,
      @NonNull NepaliTranslatableTextView liveNow,
      @NonNull NepaliTranslatableTextView onlineJyotishAdress1,
      @NonNull NepaliTranslatableTextView onlineJyotishAdress2,
      @NonNull NepaliTranslatableTextView onlineJyotishAdress3,
      @NonNull CircleImageView onlineJyotishImage1, @NonNull CircleImageView onlineJyotishImage2,
      @NonNull CircleImageView onlineJyotishImage3,
      @NonNull NepaliTranslatableTextView onlineJyotishName1,
      @NonNull NepaliTranslatableTextView onlineJyotishName2,
      @NonNull NepaliTranslatableTextView onlineJyotishName3,
      @NonNull NepaliTranslatableTextView percall, @NonNull NepaliTranslatableTextView priceInfo,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.buttonGoLive = buttonGoLive;
    this.callInspiringTagLine = callInspiringTagLine;
    this.card = card;
    this.jyotishUnavailable = jyotishUnavailable;
    this.liveNow = liveNow;
    this.onlineJyotishAdress1 = onlineJyotishAdress1;
    this.onlineJyotishAdress2 = onlineJyotishAdress2;
    this.onlineJyotishAdress3 = onlineJyotishAdress3;
    this.onlineJyotishImage1 = onlineJyotishImage1;
    this.onlineJyotishImage2 = onlineJyotishImage2;
    this.onlineJyotishImage3 = onlineJyotishImage3;
    this.onlineJyotishName1 = onlineJyotishName1;
    this.onlineJyotishName2 = onlineJyotishName2;
    this.onlineJyotishName3 = onlineJyotishName3;
    this.percall = percall;
    this.priceInfo = priceInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KundaliOnlineJyotishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies no parent LayoutParams to the root, so its
    // layout_ attributes take effect only once a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KundaliOnlineJyotishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies LayoutParams;
    // attaching is done separately below so that bind receives the inflated root and not the
    // parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.kundali_online_jyotish, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout lacking any bound id fails when it is inflated,
    // not later on field access.
    return bind(root);
  }

  @NonNull
  public static KundaliOnlineJyotishBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // A break from any check below skips the return and lands on the lines after the block, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.button_go_live;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // no descendant has the id or rootView is not a ViewGroup.
      NepaliTranslatableMaterialButton buttonGoLive = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoLive == null) {
        break missingId;
      }

      id = R.id.call_inspiring_tagLine;
      NepaliTranslatableTextView callInspiringTagLine = ViewBindings.findChildViewById(rootView, id);
      if (callInspiringTagLine == null) {
        break missingId;
      }

      // The check order decides which id is reported: if only card and percall were absent, the
      // checks stop at card and percall is never looked up.
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.jyotish_unavailable;
      NepaliTranslatableTextView jyotishUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (jyotishUnavailable == null) {
        break missingId;
      }

      id = R.id.live_now;
      NepaliTranslatableTextView liveNow = ViewBindings.findChildViewById(rootView, id);
      if (liveNow == null) {
        break missingId;
      }

      id = R.id.online_jyotish_adress1;
      NepaliTranslatableTextView onlineJyotishAdress1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishAdress1 == null) {
        break missingId;
      }

      id = R.id.online_jyotish_adress2;
      NepaliTranslatableTextView onlineJyotishAdress2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishAdress2 == null) {
        break missingId;
      }

      id = R.id.online_jyotish_adress3;
      NepaliTranslatableTextView onlineJyotishAdress3 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishAdress3 == null) {
        break missingId;
      }

      id = R.id.online_jyotish_image1;
      CircleImageView onlineJyotishImage1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishImage1 == null) {
        break missingId;
      }

      id = R.id.online_jyotish_image2;
      CircleImageView onlineJyotishImage2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishImage2 == null) {
        break missingId;
      }

      id = R.id.online_jyotish_image3;
      CircleImageView onlineJyotishImage3 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishImage3 == null) {
        break missingId;
      }

      id = R.id.online_jyotish_name1;
      NepaliTranslatableTextView onlineJyotishName1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishName1 == null) {
        break missingId;
      }

      id = R.id.online_jyotish_name2;
      NepaliTranslatableTextView onlineJyotishName2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishName2 == null) {
        break missingId;
      }

      id = R.id.online_jyotish_name3;
      NepaliTranslatableTextView onlineJyotishName3 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishName3 == null) {
        break missingId;
      }

      id = R.id.percall;
      NepaliTranslatableTextView percall = ViewBindings.findChildViewById(rootView, id);
      if (percall == null) {
        break missingId;
      }

      id = R.id.price_info;
      NepaliTranslatableTextView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new KundaliOnlineJyotishBinding((MaterialCardView) rootView, buttonGoLive,
          callInspiringTagLine, card, jyotishUnavailable, liveNow, onlineJyotishAdress1,
          onlineJyotishAdress2, onlineJyotishAdress3, onlineJyotishImage1, onlineJyotishImage2,
          onlineJyotishImage3, onlineJyotishName1, onlineJyotishName2, onlineJyotishName3, percall,
          priceInfo, title);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, ending in
    // id/online_jyotish_image2 if that was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
