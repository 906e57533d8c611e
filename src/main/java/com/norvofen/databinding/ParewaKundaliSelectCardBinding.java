/*
 * Gives typed access to a selectable card's radio button and its address, name and sub-string
 * texts, under a MaterialCardView root. Inflate creates the card detached, optionally adds it to a
 * parent, and forwards the root to bind. bind resolves the four children by ID in field order and
 * throws on the first one absent. Once the binding is built, every public field is non-null and
 * getRoot returns the card.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaKundaliSelectCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final NepaliTranslatableTextView selectKundaliAddress;

  @NonNull
  public final NepaliTranslatableTextView selectKundaliName;

  @NonNull
  public final NepaliTranslatableTextView selectKundaliSubString;

  private ParewaKundaliSelectCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialRadioButton radio,
      @NonNull NepaliTranslatableTextView selectKundaliAddress,
      @NonNull NepaliTranslatableTextView selectKundaliName,
      @NonNull NepaliTranslatableTextView selectKundaliSubString) {
    this.rootView = rootView;
    this.radio = radio;
    this.selectKundaliAddress = selectKundaliAddress;
    this.selectKundaliName = selectKundaliName;
    this.selectKundaliSubString = selectKundaliSubString;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaKundaliSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaKundaliSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is always inflated detached; attaching, if asked for, is done by addView, so bind
    // still gets the card root, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.parewa_kundali_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaKundaliSelectCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The first null ends the block: a card missing both radio and select_kundali_name reports
    // only radio.
    missingId: {
      id = R.id.radio;
      MaterialRadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.select_kundali_address;
      NepaliTranslatableTextView selectKundaliAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectKundaliAddress == null) {
        break missingId;
      }

      id = R.id.select_kundali_name;
      NepaliTranslatableTextView selectKundaliName = ViewBindings.findChildViewById(rootView, id);
      if (selectKundaliName == null) {
        break missingId;
      }

      id = R.id.select_kundali_subString;
      NepaliTranslatableTextView selectKundaliSubString = ViewBindings.findChildViewById(rootView, id);
      if (selectKundaliSubString == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root; any other root type throws a ClassCastException
      // instead of the missing-view message.
      return new ParewaKundaliSelectCardBinding((MaterialCardView) rootView, radio,
          selectKundaliAddress, selectKundaliName, selectKundaliSubString);
    }
    // Example: without select_kundali_address, id here equals R.id.select_kundali_address and the
    // message ends ":id/select_kundali_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
