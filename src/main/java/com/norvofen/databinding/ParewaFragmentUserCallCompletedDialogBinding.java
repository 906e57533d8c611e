/*
 * Gives typed access to the close button, description text, round emotion image and title of the
 * user-call-completed dialog, which sits under a MaterialCardView root. Inflate creates the layout
 * detached, optionally adds it to a parent, then hands the root to bind. bind resolves each of the
 * four children by ID and returns a binding only when none is missing, so every public field is
 * non-null once construction succeeds.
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

public final class ParewaFragmentUserCallCompletedDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final TextView dailogDescription;

  @NonNull
  public final CircleImageView emotionIcon;

  @NonNull
  public final NepaliTranslatableTextView thankyouStatusTitle;

  /**
   * Private, so instances come only from bind, which makes sure each argument was found.
   */
  private ParewaFragmentUserCallCompletedDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnCross, @NonNull TextView dailogDescription,
      @NonNull CircleImageView emotionIcon,
      @NonNull NepaliTranslatableTextView thankyouStatusTitle) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.dailogDescription = dailogDescription;
    this.emotionIcon = emotionIcon;
    this.thankyouStatusTitle = thankyouStatusTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentUserCallCompletedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentUserCallCompletedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below does the attaching,
    // so bind sees the inflated root itself.
    View root = inflater.inflate(R.layout.parewa_fragment_user_call_completed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentUserCallCompletedDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Order matters for the message: btn_cross is checked first, then dailog_description,
    // emotion_icon and thankyou_status_title, and the first null ends the block.
    missingId: {
      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.dailog_description;
      TextView dailogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dailogDescription == null) {
        break missingId;
      }

      id = R.id.emotion_icon;
      CircleImageView emotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (emotionIcon == null) {
        break missingId;
      }

      id = R.id.thankyou_status_title;
      NepaliTranslatableTextView thankyouStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankyouStatusTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a MaterialCardView; another root type throws a
      // ClassCastException instead of the missing-view error.
      return new ParewaFragmentUserCallCompletedDialogBinding((MaterialCardView) rootView, btnCross,
          dailogDescription, emotionIcon, thankyouStatusTitle);
    }
    // Example: a layout without emotion_icon reaches here with id set to R.id.emotion_icon, giving
    // a message ending ":id/emotion_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
