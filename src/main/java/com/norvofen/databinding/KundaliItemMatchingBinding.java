/*
 * Binds kundali_item_matching, a CardView item holding a delete icon, a header and a subheader
 * text. inflate creates the card from the layout resource, and bind resolves the three children in
 * order into a holder whose root getRoot returns. If a child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class KundaliItemMatchingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * An ImageView found by R.id.kundali_delete_btn; no click handling is set on it in this class.
   */
  @NonNull
  public final ImageView kundaliDeleteBtn;

  @NonNull
  public final TextView kundaliHeader;

  @NonNull
  public final TextView kundaliSubheader;

  private KundaliItemMatchingBinding(@NonNull CardView rootView,
      @NonNull ImageView kundaliDeleteBtn, @NonNull TextView kundaliHeader,
      @NonNull TextView kundaliSubheader) {
    this.rootView = rootView;
    this.kundaliDeleteBtn = kundaliDeleteBtn;
    this.kundaliHeader = kundaliHeader;
    this.kundaliSubheader = kundaliSubheader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KundaliItemMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KundaliItemMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind sees the layout's root. attachToParent true then calls
    // parent.addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.kundali_item_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KundaliItemMatchingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.kundali_delete_btn;
      // findChildViewById looks only in the subtrees below rootView and returns null when no child
      // has the id, which breaks out to the throw below.
      ImageView kundaliDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDeleteBtn == null) {
        break missingId;
      }

      id = R.id.kundali_header;
      TextView kundaliHeader = ViewBindings.findChildViewById(rootView, id);
      if (kundaliHeader == null) {
        break missingId;
      }

      id = R.id.kundali_subheader;
      TextView kundaliSubheader = ViewBindings.findChildViewById(rootView, id);
      if (kundaliSubheader == null) {
        break missingId;
      }

      return new KundaliItemMatchingBinding((CardView) rootView, kundaliDeleteBtn, kundaliHeader,
          kundaliSubheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
