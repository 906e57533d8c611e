/*
 * Binds the layout_change_location_dialog layout: a NestedScrollView root holding five
 * MaterialButtons, three CheckBoxes, three TextInputEditTexts, a LinearLayout, three
 * TextInputLayouts and a status TextView. The inflate overloads produce the root and pass it to
 * bind. bind resolves all sixteen children by id in declaration order and returns a binding only
 * if every one exists. Callers then reach each widget through its final public field and the
 * scroll view through getRoot.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.library.R;

public final class LayoutChangeLocationDialogBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so callers of getRoot need no cast; the cast in bind is what
   * guarantees this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSendAudience;

  @NonNull
  public final MaterialButton btnSet;

  @NonNull
  public final MaterialButton btnShowHwsDebugger;

  @NonNull
  public final CheckBox cbResetInADay;

  @NonNull
  public final CheckBox cbShowPay;

  @NonNull
  public final CheckBox cbUseOldUI;

  /**
   * edtCity, edtContinentCode and edtCountryCode are looked up by their own ids, separately from
   * tilCity, tilContinentCode and tilCountryCode. The binding therefore holds the edit fields and
   * the layouts as independent references.
   */
  @NonNull
  public final TextInputEditText edtCity;

  @NonNull
  public final TextInputEditText edtContinentCode;

  @NonNull
  public final TextInputEditText edtCountryCode;

  /**
   * Bound as a LinearLayout; each of the three CheckBox fields is found by its own id, so they can
   * be reached without going through this view.
   */
  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilContinentCode;

  @NonNull
  public final TextInputLayout tilCountryCode;

  @NonNull
  public final TextView tvStatus;

  private LayoutChangeLocationDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnReset,
      @NonNull MaterialButton btnSendAudience, @NonNull MaterialButton btnSet,
      @NonNull MaterialButton btnShowHwsDebugger, @NonNull CheckBox cbResetInADay,
      @NonNull CheckBox cbShowPay, @NonNull CheckBox cbUseOldUI, @NonNull TextInputEditText edtCity,
      @NonNull TextInputEditText edtContinentCode, @NonNull TextInputEditText edtCountryCode,
      @NonNull LinearLayout llCheckBox, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilContinentCode, @NonNull TextInputLayout tilCountryCode,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnReset = btnReset;
    this.btnSendAudience = btnSendAudience;
    this.btnSet = btnSet;
    this.btnShowHwsDebugger = btnShowHwsDebugger;
    this.cbResetInADay = cbResetInADay;
    this.cbShowPay = cbShowPay;
    this.cbUseOldUI = cbUseOldUI;
    this.edtCity = edtCity;
    this.edtContinentCode = edtContinentCode;
    this.edtCountryCode = edtCountryCode;
    this.llCheckBox = llCheckBox;
    this.tilCity = tilCity;
    this.tilContinentCode = tilContinentCode;
    this.tilCountryCode = tilCountryCode;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent; the
    // parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.layout_change_location_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in the order the fields are declared, and each first writes its id so a
    // break carries the failing id out of the block. For example, if edtCity is the first view
    // absent, the eight lookups before it have succeeded, the remaining seven are skipped, and the
    // exception names edtCity.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSendAudience;
      MaterialButton btnSendAudience = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAudience == null) {
        break missingId;
      }

      id = R.id.btnSet;
      MaterialButton btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btnShowHwsDebugger;
      MaterialButton btnShowHwsDebugger = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHwsDebugger == null) {
        break missingId;
      }

      id = R.id.cbResetInADay;
      CheckBox cbResetInADay = ViewBindings.findChildViewById(rootView, id);
      if (cbResetInADay == null) {
        break missingId;
      }

      id = R.id.cbShowPay;
      CheckBox cbShowPay = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPay == null) {
        break missingId;
      }

      id = R.id.cbUseOldUI;
      CheckBox cbUseOldUI = ViewBindings.findChildViewById(rootView, id);
      if (cbUseOldUI == null) {
        break missingId;
      }

      id = R.id.edtCity;
      TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtContinentCode;
      TextInputEditText edtContinentCode = ViewBindings.findChildViewById(rootView, id);
      if (edtContinentCode == null) {
        break missingId;
      }

      id = R.id.edtCountryCode;
      TextInputEditText edtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryCode == null) {
        break missingId;
      }

      id = R.id.llCheckBox;
      LinearLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilContinentCode;
      TextInputLayout tilContinentCode = ViewBindings.findChildViewById(rootView, id);
      if (tilContinentCode == null) {
        break missingId;
      }

      id = R.id.tilCountryCode;
      TextInputLayout tilCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCountryCode == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The NestedScrollView cast comes last, after every child is found, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new LayoutChangeLocationDialogBinding((NestedScrollView) rootView, btnDone, btnReset,
          btnSendAudience, btnSet, btnShowHwsDebugger, cbResetInADay, cbShowPay, cbUseOldUI,
          edtCity, edtContinentCode, edtCountryCode, llCheckBox, tilCity, tilContinentCode,
          tilCountryCode, tvStatus);
    }
    // Reached only through a break; the name is resolved through the root's Resources, so the
    // message shows the id as the app's resources name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
