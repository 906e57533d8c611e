/*
 * Binds the item_radio_detail_header layout, whose root is a ConstraintLayout rather than a card.
 * inflate creates the tree and passes its root to bind. bind resolves fifteen children by id in a
 * fixed order: two Barriers, a plain click container, text and image views, and three buttons.
 * Each lookup must succeed. The first absent id is reported by resource name in a
 * NullPointerException, so a returned binding has every field set. Fields are assigned once in the
 * private constructor and never change.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

/**
 * Each instance wraps one inflated header. All fields point into that single tree.
 */
public final class ItemRadioDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier. It is a helper view whose position follows the views it
   * references, so it takes part in layout rather than showing content.
   */
  @NonNull
  public final Barrier addressBarrier;

  /**
   * Typed as plain View, giving callers only View methods, such as click listeners, on it.
   */
  @NonNull
  public final View favClickContainer;

  @NonNull
  public final TextView favCount;

  @NonNull
  public final AppCompatImageView favIcon;

  @NonNull
  public final TextView frequency;

  /**
   * A second Barrier, separate from addressBarrier.
   */
  @NonNull
  public final Barrier iconsBarrier;

  @NonNull
  public final MaterialCardView imgCard;

  /**
   * Typed as AppCompatTextView, while the other text fields use TextView, so assigning it a view
   * of a different class in the layout makes the lookup fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView listenCount;

  @NonNull
  public final AppCompatImageView listenIcon;

  @NonNull
  public final TextView location;

  @NonNull
  public final NepaliTranslatableMaterialButton playBtn;

  @NonNull
  public final ImageView radioImage;

  @NonNull
  public final TextView radioName;

  @NonNull
  public final NepaliTranslatableMaterialButton schedule;

  /**
   * A MaterialButton, unlike playBtn and schedule, which use the NepaliTranslatableMaterialButton
   * type.
   */
  @NonNull
  public final MaterialButton status;

  private ItemRadioDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier addressBarrier, @NonNull View favClickContainer, @NonNull TextView favCount,
      @NonNull AppCompatImageView favIcon, @NonNull TextView frequency,
      @NonNull Barrier iconsBarrier, @NonNull MaterialCardView imgCard,
      @NonNull AppCompatTextView listenCount, @NonNull AppCompatImageView listenIcon,
      @NonNull TextView location, @NonNull NepaliTranslatableMaterialButton playBtn,
      @NonNull ImageView radioImage, @NonNull TextView radioName,
      @NonNull NepaliTranslatableMaterialButton schedule, @NonNull MaterialButton status) {
    this.rootView = rootView;
    this.addressBarrier = addressBarrier;
    this.favClickContainer = favClickContainer;
    this.favCount = favCount;
    this.favIcon = favIcon;
    this.frequency = frequency;
    this.iconsBarrier = iconsBarrier;
    this.imgCard = imgCard;
    this.listenCount = listenCount;
    this.listenIcon = listenIcon;
    this.location = location;
    this.playBtn = playBtn;
    this.radioImage = radioImage;
    this.radioName = radioName;
    this.schedule = schedule;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the header's own root. The parent is used only to
    // resolve the root's layout params.
    View root = inflater.inflate(R.layout.item_radio_detail_header, parent, false);
    // Attaching happens here by addView. A true flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen sequential lookups share id. A break leaves it on the first id that had no matching
    // view.
    missingId: {
      id = R.id.address_barrier;
      Barrier addressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressBarrier == null) {
        break missingId;
      }

      id = R.id.fav_click_container;
      View favClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (favClickContainer == null) {
        break missingId;
      }

      id = R.id.fav_count;
      TextView favCount = ViewBindings.findChildViewById(rootView, id);
      if (favCount == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      AppCompatImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.icons_barrier;
      // Barriers are looked up like any other view and are required. A layout without
      // icons_barrier makes bind throw.
      Barrier iconsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconsBarrier == null) {
        break missingId;
      }

      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.listen_count;
      AppCompatTextView listenCount = ViewBindings.findChildViewById(rootView, id);
      if (listenCount == null) {
        break missingId;
      }

      id = R.id.listen_icon;
      AppCompatImageView listenIcon = ViewBindings.findChildViewById(rootView, id);
      if (listenIcon == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.play_btn;
      // The result is cast to NepaliTranslatableMaterialButton. A plain MaterialButton under this
      // id throws ClassCastException instead of reaching the missing-view path.
      NepaliTranslatableMaterialButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.radio_image;
      ImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.radio_name;
      TextView radioName = ViewBindings.findChildViewById(rootView, id);
      if (radioName == null) {
        break missingId;
      }

      id = R.id.schedule;
      NepaliTranslatableMaterialButton schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialButton status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only with all fifteen views non-null. The root is cast to ConstraintLayout here,
      // so a different root type throws ClassCastException at this point, after every child was
      // found.
      return new ItemRadioDetailHeaderBinding((ConstraintLayout) rootView, addressBarrier,
          favClickContainer, favCount, favIcon, frequency, iconsBarrier, imgCard, listenCount,
          listenIcon, location, playBtn, radioImage, radioName, schedule, status);
    }
    // getResourceName converts the failing id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
