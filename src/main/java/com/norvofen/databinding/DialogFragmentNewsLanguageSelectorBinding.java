/*
 * Binds the views of the dialog_fragment_news_language_selector layout to typed fields, so callers
 * can reach them without doing their own lookups. A caller either inflates the layout through one
 * of the inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up seven required child views in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it hands all seven to the
 * private constructor, so every field of a built instance is non-null and never reassigned.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class DialogFragmentNewsLanguageSelectorBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind fills it by casting the given view, so
   * the layout's root must be a ConstraintLayout or bind ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCross;

  @NonNull
  public final NepaliTranslatableTextView chooseLanguage;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final NepaliTranslatableMaterialButton english;

  @NonNull
  public final NepaliTranslatableTextView info;

  @NonNull
  public final NepaliTranslatableMaterialButton nepali;

  @NonNull
  public final NepaliTranslatableTextView saveAll;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogFragmentNewsLanguageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnCross, @NonNull NepaliTranslatableTextView chooseLanguage,
      @NonNull ImageView crossBtn, @NonNull NepaliTranslatableMaterialButton english,
      @NonNull NepaliTranslatableTextView info, @NonNull NepaliTranslatableMaterialButton nepali,
      @NonNull NepaliTranslatableTextView saveAll) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.chooseLanguage = chooseLanguage;
    this.crossBtn = crossBtn;
    this.english = english;
    this.info = info;
    this.nepali = nepali;
    this.saveAll = saveAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewsLanguageSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when attachToParent is true. parent
   * still lets the inflater build layout params for the root. parent must be non-null whenever
   * attachToParent is true, because it is dereferenced then.
   */
  @NonNull
  public static DialogFragmentNewsLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_news_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_cross, choose_language, cross_btn, english, info, nepali and save_all, in that
   * order, inside rootView rather than against rootView itself. Only the first missing one is
   * reported, even if several are absent.
   */
  @NonNull
  public static DialogFragmentNewsLanguageSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_cross;
      FrameLayout btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.choose_language;
      NepaliTranslatableTextView chooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguage == null) {
        break missingId;
      }

      id = R.id.cross_btn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.english;
      NepaliTranslatableMaterialButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.info;
      NepaliTranslatableTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.nepali;
      NepaliTranslatableMaterialButton nepali = ViewBindings.findChildViewById(rootView, id);
      if (nepali == null) {
        break missingId;
      }

      id = R.id.save_all;
      NepaliTranslatableTextView saveAll = ViewBindings.findChildViewById(rootView, id);
      if (saveAll == null) {
        break missingId;
      }

      return new DialogFragmentNewsLanguageSelectorBinding((ConstraintLayout) rootView, btnCross,
          chooseLanguage, crossBtn, english, info, nepali, saveAll);
    }
    // For example, if btn_cross is found but choose_language is not, id still holds
    // R.id.choose_language here, and getResourceName turns it into a package:id/choose_language
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
