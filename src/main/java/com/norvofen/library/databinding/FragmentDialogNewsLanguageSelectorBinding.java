/*
 * Binds the news language selector dialog layout: a title plus four CheckBox and TextView pairs
 * for all, en, hi and ne. Inflating goes through bind, which finds the nine children by ID in
 * declaration order. bind either builds the instance with all of them or throws a
 * NullPointerException naming the first ID not found. The root must be a ConstraintLayout, because
 * any other view type fails the cast at construction.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class FragmentDialogNewsLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four CheckBox fields are independent views; nothing in this class ties their checked
   * states together.
   */
  @NonNull
  public final CheckBox all;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final CheckBox en;

  /**
   * Named after its ID english_language rather than following the ...TextView pattern of the other
   * three labels.
   */
  @NonNull
  public final TextView englishLanguage;

  @NonNull
  public final CheckBox hi;

  @NonNull
  public final TextView hindiTextView;

  @NonNull
  public final CheckBox ne;

  @NonNull
  public final TextView nepaliTextView;

  @NonNull
  public final NepaliTranslatableTextView title;

  private FragmentDialogNewsLanguageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox all, @NonNull TextView allTextView, @NonNull CheckBox en,
      @NonNull TextView englishLanguage, @NonNull CheckBox hi, @NonNull TextView hindiTextView,
      @NonNull CheckBox ne, @NonNull TextView nepaliTextView,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.all = all;
    this.allTextView = allTextView;
    this.en = en;
    this.englishLanguage = englishLanguage;
    this.hi = hi;
    this.hindiTextView = hindiTextView;
    this.ne = ne;
    this.nepaliTextView = nepaliTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNewsLanguageSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNewsLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here defers attaching to the addView below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_dialog_news_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNewsLanguageSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the ID that was not
    // found.
    missingId: {
      id = R.id.all;
      CheckBox all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allTextView;
      TextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.en;
      CheckBox en = ViewBindings.findChildViewById(rootView, id);
      if (en == null) {
        break missingId;
      }

      id = R.id.english_language;
      TextView englishLanguage = ViewBindings.findChildViewById(rootView, id);
      if (englishLanguage == null) {
        break missingId;
      }

      id = R.id.hi;
      CheckBox hi = ViewBindings.findChildViewById(rootView, id);
      if (hi == null) {
        break missingId;
      }

      id = R.id.hindiTextView;
      TextView hindiTextView = ViewBindings.findChildViewById(rootView, id);
      if (hindiTextView == null) {
        break missingId;
      }

      id = R.id.ne;
      CheckBox ne = ViewBindings.findChildViewById(rootView, id);
      if (ne == null) {
        break missingId;
      }

      id = R.id.nepaliTextView;
      TextView nepaliTextView = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView == null) {
        break missingId;
      }

      // Looked up last, so a missing title is reported only when all eight selector views are
      // present.
      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogNewsLanguageSelectorBinding((ConstraintLayout) rootView, all,
          allTextView, en, englishLanguage, hi, hindiTextView, ne, nepaliTextView, title);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
