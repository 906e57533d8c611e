/*
 * Gives typed access to the eight child views of a card form. These are a text input layout and
 * its edit text, a progress bar, a submit button, a close button and three texts. Both inflate
 * overloads create the layout and pass its root to bind, which also wraps an already inflated
 * view. bind searches the children by id in a fixed order and throws a NullPointerException naming
 * the first one missing, so a built binding holds no null field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentCheckoutFormBinding implements ViewBinding {
  /**
   * The root returned by getRoot, typed as CardView by the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NepaliTranslatableTextView applyingText;

  @NonNull
  public final ImageButton btnCross;

  /**
   * Found by its own id, separately from inputFiledLayout, so both views must carry ids in the
   * layout or bind fails.
   */
  @NonNull
  public final TextInputEditText couponCode;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final TextInputLayout inputFiledLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NepaliTranslatableMaterialButton submitButon;

  @NonNull
  public final NepaliTranslatableTextView titleText;

  private ParewaFragmentCheckoutFormBinding(@NonNull CardView rootView,
      @NonNull NepaliTranslatableTextView applyingText, @NonNull ImageButton btnCross,
      @NonNull TextInputEditText couponCode, @NonNull TextView extraInfo,
      @NonNull TextInputLayout inputFiledLayout, @NonNull ProgressBar loading,
      @NonNull NepaliTranslatableMaterialButton submitButon,
      @NonNull NepaliTranslatableTextView titleText) {
    this.rootView = rootView;
    this.applyingText = applyingText;
    this.btnCross = btnCross;
    this.couponCode = couponCode;
    this.extraInfo = extraInfo;
    this.inputFiledLayout = inputFiledLayout;
    this.loading = loading;
    this.submitButon = submitButon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentCheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentCheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only supplies layout params. The flag then decides
    // addView, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.parewa_fragment_checkout_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentCheckoutFormBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // id is stored before each search, so a break leaves it on the view that failed. For example,
    // if applying_text and btn_cross are found but coupon_code is absent, the block exits there.
    // The remaining five views are not searched, and the message names coupon_code.
    missingId: {
      id = R.id.applying_text;
      NepaliTranslatableTextView applyingText = ViewBindings.findChildViewById(rootView, id);
      if (applyingText == null) {
        break missingId;
      }

      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextInputEditText couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.extra_info;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.input_filed_layout;
      TextInputLayout inputFiledLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFiledLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.submit_buton;
      NepaliTranslatableMaterialButton submitButon = ViewBindings.findChildViewById(rootView, id);
      if (submitButon == null) {
        break missingId;
      }

      id = R.id.title_text;
      NepaliTranslatableTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eight children were found; the root must still be a CardView, or this cast throws
      // ClassCastException.
      return new ParewaFragmentCheckoutFormBinding((CardView) rootView, applyingText, btnCross,
          couponCode, extraInfo, inputFiledLayout, loading, submitButon, titleText);
    }
    // The int id left from the failed search becomes its full package:type/entry name, so the
    // message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
