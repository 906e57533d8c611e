/*
 * Holds typed references to the image-quality spinner, its row and its label inside the card
 * inflated from layout_other_settings. Both inflate overloads inflate the layout and then pass it
 * to bind. bind resolves every child before the private constructor runs, so each public field is
 * set once and is never null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutOtherSettingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatSpinner imageQualitySpinner;

  @NonNull
  public final RelativeLayout rltImageQuality;

  @NonNull
  public final NepaliTranslatableTextView txtImageQualitySpinner;

  private LayoutOtherSettingsBinding(@NonNull CardView rootView,
      @NonNull AppCompatSpinner imageQualitySpinner, @NonNull RelativeLayout rltImageQuality,
      @NonNull NepaliTranslatableTextView txtImageQualitySpinner) {
    this.rootView = rootView;
    this.imageQualitySpinner = imageQualitySpinner;
    this.rltImageQuality = rltImageQuality;
    this.txtImageQualitySpinner = txtImageQualitySpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params, and the
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_other_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view: with
    // the spinner and row found but no label, it ends as R.id.txtImageQualitySpinner.
    missingId: {
      id = R.id.imageQualitySpinner;
      AppCompatSpinner imageQualitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageQualitySpinner == null) {
        break missingId;
      }

      id = R.id.rltImageQuality;
      RelativeLayout rltImageQuality = ViewBindings.findChildViewById(rootView, id);
      if (rltImageQuality == null) {
        break missingId;
      }

      id = R.id.txtImageQualitySpinner;
      NepaliTranslatableTextView txtImageQualitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtImageQualitySpinner == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException rather than the
      // missing-view error.
      return new LayoutOtherSettingsBinding((CardView) rootView, imageQualitySpinner,
          rltImageQuality, txtImageQualitySpinner);
    }
    // Only reached through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
