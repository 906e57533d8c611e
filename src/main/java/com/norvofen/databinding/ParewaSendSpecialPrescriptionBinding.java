/*
 * Binds the special-prescription layout, which holds a send button, a text input and a text view.
 * inflate creates the tree and optionally attaches it. bind then looks up all three children in a
 * fixed order and builds the binding only if each one is present, with a LinearLayout root. The
 * binding sets no listeners or text; the code holding it does that.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class ParewaSendSpecialPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton btnPrescriptionSend;

  /**
   * The input whose text callers read; nothing in this class writes to it.
   */
  @NonNull
  public final EditText otherPrescription;

  @NonNull
  public final TextView textSpecialSuggestion;

  private ParewaSendSpecialPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableMaterialButton btnPrescriptionSend,
      @NonNull EditText otherPrescription, @NonNull TextView textSpecialSuggestion) {
    this.rootView = rootView;
    this.btnPrescriptionSend = btnPrescriptionSend;
    this.otherPrescription = otherPrescription;
    this.textSpecialSuggestion = textSpecialSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaSendSpecialPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaSendSpecialPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root; false keeps inflate's return value the inflated
    // root, not parent.
    View root = inflater.inflate(R.layout.parewa_send_special_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaSendSpecialPrescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // Lookups are in order of id name, so if both the button and the input are absent, the
      // button is the one reported.
      id = R.id.btn_prescription_send;
      NepaliTranslatableMaterialButton btnPrescriptionSend = ViewBindings.findChildViewById(rootView, id);
      if (btnPrescriptionSend == null) {
        break missingId;
      }

      id = R.id.other_prescription;
      EditText otherPrescription = ViewBindings.findChildViewById(rootView, id);
      if (otherPrescription == null) {
        break missingId;
      }

      id = R.id.text_special_suggestion;
      TextView textSpecialSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialSuggestion == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ParewaSendSpecialPrescriptionBinding((LinearLayout) rootView, btnPrescriptionSend,
          otherPrescription, textSpecialSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
