/*
 * Binds the parewa_buy_ticket_ongoingcall_dialog layout, whose root is a ConstraintLayout, to two
 * NepaliTranslatableMaterialButton buttons and a NepaliTranslatableTextView. inflate produces the
 * root and bind finds each child by ID. bind fails fast on the first absent child and otherwise
 * returns a binding whose fields never change.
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

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaBuyTicketOngoingcallDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton buyTicketBtn;

  @NonNull
  public final NepaliTranslatableMaterialButton cancelBtn;

  @NonNull
  public final NepaliTranslatableTextView content;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found.
   */
  private ParewaBuyTicketOngoingcallDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableMaterialButton buyTicketBtn,
      @NonNull NepaliTranslatableMaterialButton cancelBtn,
      @NonNull NepaliTranslatableTextView content) {
    this.rootView = rootView;
    this.buyTicketBtn = buyTicketBtn;
    this.cancelBtn = cancelBtn;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaBuyTicketOngoingcallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaBuyTicketOngoingcallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout itself, which bind expects;
    // attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.parewa_buy_ticket_ongoingcall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaBuyTicketOngoingcallDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if buy_ticket_btn is absent, the error reports it even when cancel_btn and
      // content are also absent.
      id = R.id.buy_ticket_btn;
      NepaliTranslatableMaterialButton buyTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      NepaliTranslatableMaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content;
      NepaliTranslatableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ParewaBuyTicketOngoingcallDialogBinding((ConstraintLayout) rootView, buyTicketBtn,
          cancelBtn, content);
    }
    // Converts the int ID saved at the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
