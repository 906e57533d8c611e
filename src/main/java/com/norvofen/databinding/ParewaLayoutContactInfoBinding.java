/*
 * Gives typed access to the contact-info card, a MaterialCardView root with a title, three phone
 * text views, one email text view, three icons and three untyped View dividers. bind checks all
 * twelve children in a fixed order and stops at the first one absent, so an instance exists only
 * when the whole card layout is present. The inflate overloads load the layout and always pass
 * through bind, and getRoot returns the card itself.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaLayoutContactInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView emailIcon;

  /**
   * Declared as plain View, so any widget type under this id binds without a narrowing cast.
   */
  @NonNull
  public final View emailphnDivider;

  @NonNull
  public final View phoneDivider3;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView phoneIcon2;

  @NonNull
  public final ImageView phoneIcon3;

  @NonNull
  public final View phonePhoneDivider;

  @NonNull
  public final NepaliTranslatableTextView title;

  @NonNull
  public final NepaliTranslatableTextView tvEmail;

  @NonNull
  public final NepaliTranslatableTextView tvPhone;

  @NonNull
  public final NepaliTranslatableTextView tvPhone2;

  @NonNull
  public final NepaliTranslatableTextView tvPhone3;

  private ParewaLayoutContactInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView emailIcon, @NonNull View emailphnDivider, @NonNull View phoneDivider3,
      @NonNull ImageView phoneIcon, @NonNull ImageView phoneIcon2, @NonNull ImageView phoneIcon3,
      @NonNull View phonePhoneDivider, @NonNull NepaliTranslatableTextView title,
      @NonNull NepaliTranslatableTextView tvEmail, @NonNull NepaliTranslatableTextView tvPhone,
      @NonNull NepaliTranslatableTextView tvPhone2, @NonNull NepaliTranslatableTextView tvPhone3) {
    this.rootView = rootView;
    this.emailIcon = emailIcon;
    this.emailphnDivider = emailphnDivider;
    this.phoneDivider3 = phoneDivider3;
    this.phoneIcon = phoneIcon;
    this.phoneIcon2 = phoneIcon2;
    this.phoneIcon3 = phoneIcon3;
    this.phonePhoneDivider = phonePhoneDivider;
    this.title = title;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvPhone3 = tvPhone3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutContactInfoBinding bind(@NonNull View rootView) {
    // Each step assigns this before searching, so a break leaves the id of the failing view here
    // for the error message.
    int id;
    missingId: {
      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailphnDivider;
      View emailphnDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailphnDivider == null) {
        break missingId;
      }

      id = R.id.phoneDivider3;
      View phoneDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider3 == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_icon_2;
      ImageView phoneIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon2 == null) {
        break missingId;
      }

      id = R.id.phone_icon_3;
      ImageView phoneIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon3 == null) {
        break missingId;
      }

      id = R.id.phonePhoneDivider;
      View phonePhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phonePhoneDivider == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      NepaliTranslatableTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      NepaliTranslatableTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone2;
      NepaliTranslatableTextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tvPhone3;
      NepaliTranslatableTextView tvPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone3 == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the arguments follow the constructor's parameter order, so
      // adding a view means extending the lookup, the constructor and the fields together.
      return new ParewaLayoutContactInfoBinding((MaterialCardView) rootView, emailIcon,
          emailphnDivider, phoneDivider3, phoneIcon, phoneIcon2, phoneIcon3, phonePhoneDivider,
          title, tvEmail, tvPhone, tvPhone2, tvPhone3);
    }
    // Example: with email_icon through tvPhone found but tvPhone2 absent, id is R.id.tvPhone2,
    // getResourceName yields a name of the form <package>:id/tvPhone2, and tvPhone3 is never
    // checked, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ParewaLayoutContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent while
    // leaving it unattached; addView then attaches it only when asked, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.parewa_layout_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
