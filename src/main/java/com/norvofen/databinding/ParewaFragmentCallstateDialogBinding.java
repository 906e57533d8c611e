/*
 * Gives typed access to the seven child views of a card layout: two image buttons, two plain text
 * views, a circular image and two translatable texts. Both inflate overloads create the layout and
 * pass its root to bind, which also wraps an already inflated view. bind searches the children by
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find, so a
 * built binding never holds a null field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentCallstateDialogBinding implements ViewBinding {
  /**
   * The root returned by getRoot, typed as MaterialCardView by the cast in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnConnectNow;

  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final TextView callStatusTitle;

  @NonNull
  public final CircleImageView calleImage;

  @NonNull
  public final NepaliTranslatableTextView cancalText;

  @NonNull
  public final TextView dailogDescription;

  @NonNull
  public final NepaliTranslatableTextView retryText;

  private ParewaFragmentCallstateDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnConnectNow, @NonNull ImageButton btnCross,
      @NonNull TextView callStatusTitle, @NonNull CircleImageView calleImage,
      @NonNull NepaliTranslatableTextView cancalText, @NonNull TextView dailogDescription,
      @NonNull NepaliTranslatableTextView retryText) {
    this.rootView = rootView;
    this.btnConnectNow = btnConnectNow;
    this.btnCross = btnCross;
    this.callStatusTitle = callStatusTitle;
    this.calleImage = calleImage;
    this.cancalText = cancalText;
    this.dailogDescription = dailogDescription;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentCallstateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentCallstateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, since attach is forced off. The flag then
    // decides addView, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_fragment_callstate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentCallstateDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it on the failing view. If calle_image is
    // absent, the three later lookups are skipped and the message names calle_image.
    missingId: {
      id = R.id.btn_connect_now;
      ImageButton btnConnectNow = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectNow == null) {
        break missingId;
      }

      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.call_status_title;
      TextView callStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (callStatusTitle == null) {
        break missingId;
      }

      id = R.id.calle_image;
      CircleImageView calleImage = ViewBindings.findChildViewById(rootView, id);
      if (calleImage == null) {
        break missingId;
      }

      id = R.id.cancal_text;
      NepaliTranslatableTextView cancalText = ViewBindings.findChildViewById(rootView, id);
      if (cancalText == null) {
        break missingId;
      }

      id = R.id.dailog_description;
      TextView dailogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dailogDescription == null) {
        break missingId;
      }

      id = R.id.retry_text;
      NepaliTranslatableTextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      // All seven children were found; the root must still be a MaterialCardView, or the cast
      // throws ClassCastException.
      return new ParewaFragmentCallstateDialogBinding((MaterialCardView) rootView, btnConnectNow,
          btnCross, callStatusTitle, calleImage, cancalText, dailogDescription, retryText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
