/*
 * Binds the consultant fragment layout, rooted in a ConstraintLayout, to five children: a border
 * view, a text view, a RecyclerView, a talk button and a plain View named view. Both inflate
 * overloads and direct callers go through bind. bind looks the children up by id in a fixed order
 * and either returns a fully populated holder or throws an exception naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentKundaliConsultantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final NepaliTranslatableTextView buttonText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NepaliTranslatableMaterialButton talkToButton;

  @NonNull
  public final View view;

  private ParewaFragmentKundaliConsultantBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull NepaliTranslatableTextView buttonText,
      @NonNull RecyclerView recyclerView, @NonNull NepaliTranslatableMaterialButton talkToButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.border = border;
    this.buttonText = buttonText;
    this.recyclerView = recyclerView;
    this.talkToButton = talkToButton;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentKundaliConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentKundaliConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs, and a non-null
    // parent still provides layout params. The manual addView requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_fragment_kundali_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentKundaliConsultantBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The checks go from border to view. A null result breaks out with id on that view, so if
    // button_text and view are both missing, button_text is the one reported.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.button_text;
      NepaliTranslatableTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.talk_to_button;
      NepaliTranslatableMaterialButton talkToButton = ViewBindings.findChildViewById(rootView, id);
      if (talkToButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This runs only after all five lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ParewaFragmentKundaliConsultantBinding((ConstraintLayout) rootView, border,
          buttonText, recyclerView, talkToButton, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
