/*
 * Gives typed access to the views of the fragment_language_display layout, so callers avoid
 * separate findViewById lookups. A caller either uses one of the two inflate methods, both of
 * which end in bind, or passes an already inflated root straight to bind. bind looks up every
 * required child by its R.id and hands the share_app_component subtree to
 * LayoutShareLanguageBinding. It then passes all the references to the private constructor, which
 * only stores them. If any lookup fails, no binding is built and a NullPointerException names the
 * missing id, so a returned binding never has a null field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private, so every instance has passed all of bind's lookups.
 */
public final class FragmentLanguageDisplayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * FrameLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrierContrib;

  @NonNull
  public final Barrier barrierLang1;

  @NonNull
  public final Barrier barrierLang2;

  @NonNull
  public final Barrier barrierLang3;

  @NonNull
  public final Barrier barrierLang4;

  @NonNull
  public final CircleImageView hamroLogo;

  @NonNull
  public final LinearLayout languageChangeContainer;

  @NonNull
  public final RelativeLayout languageChangeDropdown;

  @NonNull
  public final NepaliTranslatableTextView languageChangeLanguage;

  @NonNull
  public final LinearLayout languageChangeSharable;

  @NonNull
  public final NepaliTranslatableTextView languageChangeShare;

  @NonNull
  public final LinearLayout languageChangeSharePlatforms;

  @NonNull
  public final NepaliTranslatableTextView languageChangeText1Display;

  @NonNull
  public final NepaliTranslatableTextView languageChangeText2Display;

  @NonNull
  public final NepaliTranslatableTextView languageChangeText3Display;

  @NonNull
  public final NepaliTranslatableTextView languageChangeText4Display;

  @NonNull
  public final NepaliTranslatableTextView languageContribution;

  @NonNull
  public final LinearLayout languageDisplayRoot;

  @NonNull
  public final TextView languageSelected;

  @NonNull
  public final CircleImageView languageUserImage;

  @NonNull
  public final NepaliTextView nepaliTextView;

  @NonNull
  public final NepaliTextView nepaliTextView10;

  @NonNull
  public final NepaliTextView nepaliTextView11;

  @NonNull
  public final NepaliTextView nepaliTextView12;

  @NonNull
  public final NepaliTextView nepaliTextView2;

  @NonNull
  public final NepaliTextView nepaliTextView3;

  @NonNull
  public final NepaliTextView nepaliTextView4;

  @NonNull
  public final NepaliTextView nepaliTextView5;

  @NonNull
  public final NepaliTextView nepaliTextView6;

  @NonNull
  public final NepaliTextView nepaliTextView8;

  @NonNull
  public final NepaliTextView nepaliTextView9;

  @NonNull
  public final RadioGroup radioLanguageSelect;

  @NonNull
  public final RadioButton radioLanguageSelectBajjika;

  @NonNull
  public final RadioButton radioLanguageSelectBhojpuri;

  @NonNull
  public final RadioButton radioLanguageSelectDoteli;

  @NonNull
  public final RadioButton radioLanguageSelectEnglish;

  @NonNull
  public final RadioButton radioLanguageSelectMaithali;

  @NonNull
  public final RadioButton radioLanguageSelectNepalBhasa;

  @NonNull
  public final RadioButton radioLanguageSelectNepali;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Nested binding for the included share layout. It is built from the view found under
   * share_app_component rather than held as a plain View.
   */
  @NonNull
  public final LayoutShareLanguageBinding shareAppComponent;

  /**
   * Same object as rootView. bind assigns both from the one root view, so changes made through
   * either field affect a single view.
   */
  @NonNull
  public final FrameLayout swipeRefreshLayout;

  /**
   * Only stores the references and performs no checks of its own. Every non-null guarantee comes
   * from bind having found each view first.
   */
  private FragmentLanguageDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierContrib, @NonNull Barrier barrierLang1, @NonNull Barrier barrierLang2,
      @NonNull Barrier barrierLang3, @NonNull Barrier barrierLang4,
      @NonNull CircleImageView hamroLogo, @NonNull LinearLayout languageChangeContainer,
      @NonNull RelativeLayout languageChangeDropdown,
      @NonNull NepaliTranslatableTextView languageChangeLanguage,
      @NonNull LinearLayout languageChangeSharable,
      @NonNull NepaliTranslatableTextView languageChangeShare,
      @NonNull LinearLayout languageChangeSharePlatforms,
      @NonNull NepaliTranslatableTextView languageChangeText1Display,
      @NonNull NepaliTranslatableTextView languageChangeText2Display,
      @NonNull NepaliTranslatableTextView languageChangeText3Display,
      @NonNull NepaliTranslatableTextView languageChangeText4Display,
      @NonNull NepaliTranslatableTextView languageContribution,
      @NonNull LinearLayout languageDisplayRoot, @NonNull TextView languageSelected,
      @NonNull CircleImageView languageUserImage, @NonNull NepaliTextView nepaliTextView,
      @NonNull NepaliTextView nepaliTextView10, @NonNull NepaliTextView nepaliTextView11,
      @NonNull NepaliTextView nepaliTextView12, @NonNull NepaliTextView nepaliTextView2,
      @NonNull NepaliTextView nepaliTextView3, @NonNull NepaliTextView nepaliTextView4,
      @NonNull NepaliTextView nepaliTextView5, @NonNull NepaliTextView nepaliTextView6,
      @NonNull NepaliTextView nepaliTextView8, @NonNull NepaliTextView nepaliTextView9,
      @NonNull RadioGroup radioLanguageSelect,
      @NonNull RadioButton radioLanguageSelectBajjika,
      @NonNull RadioButton radioLanguageSelectBhojpuri,
      @NonNull RadioButton radioLanguageSelectDoteli,
      @NonNull RadioButton radioLanguageSelectEnglish,
      @NonNull RadioButton radioLanguageSelectMaithali,
      @NonNull RadioButton radioLanguageSelectNepalBhasa,
      @NonNull RadioButton radioLanguageSelectNepali, @NonNull NestedScrollView scrollContainer,
      @NonNull LayoutShareLanguageBinding shareAppComponent,
      @NonNull FrameLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.barrierContrib = barrierContrib;
    this.barrierLang1 = barrierLang1;
    this.barrierLang2 = barrierLang2;
    this.barrierLang3 = barrierLang3;
    this.barrierLang4 = barrierLang4;
    this.hamroLogo = hamroLogo;
    this.languageChangeContainer = languageChangeContainer;
    this.languageChangeDropdown = languageChangeDropdown;
    this.languageChangeLanguage = languageChangeLanguage;
    this.languageChangeSharable = languageChangeSharable;
    this.languageChangeShare = languageChangeShare;
    this.languageChangeSharePlatforms = languageChangeSharePlatforms;
    this.languageChangeText1Display = languageChangeText1Display;
    this.languageChangeText2Display = languageChangeText2Display;
    this.languageChangeText3Display = languageChangeText3Display;
    this.languageChangeText4Display = languageChangeText4Display;
    this.languageContribution = languageContribution;
    this.languageDisplayRoot = languageDisplayRoot;
    this.languageSelected = languageSelected;
    this.languageUserImage = languageUserImage;
    this.nepaliTextView = nepaliTextView;
    this.nepaliTextView10 = nepaliTextView10;
    this.nepaliTextView11 = nepaliTextView11;
    this.nepaliTextView12 = nepaliTextView12;
    this.nepaliTextView2 = nepaliTextView2;
    this.nepaliTextView3 = nepaliTextView3;
    this.nepaliTextView4 = nepaliTextView4;
    this.nepaliTextView5 = nepaliTextView5;
    this.nepaliTextView6 = nepaliTextView6;
    this.nepaliTextView8 = nepaliTextView8;
    this.nepaliTextView9 = nepaliTextView9;
    this.radioLanguageSelect = radioLanguageSelect;
    this.radioLanguageSelectBajjika = radioLanguageSelectBajjika;
    this.radioLanguageSelectBhojpuri = radioLanguageSelectBhojpuri;
    this.radioLanguageSelectDoteli = radioLanguageSelectDoteli;
    this.radioLanguageSelectEnglish = radioLanguageSelectEnglish;
    this.radioLanguageSelectMaithali = radioLanguageSelectMaithali;
    this.radioLanguageSelectNepalBhasa = radioLanguageSelectNepalBhasa;
    this.radioLanguageSelectNepali = radioLanguageSelectNepali;
    this.scrollContainer = scrollContainer;
    this.shareAppComponent = shareAppComponent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, also held as swipeRefreshLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLanguageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The inflated root gets no parent
    // layout params and is not attached anywhere, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. With true, LayoutInflater would return the parent instead, and bind would
    // then cast and search the wrong view. Attaching is done separately below so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_language_display, parent, false);
    // Passing attachToParent true with a null parent reaches parent.addView and throws a
    // NullPointerException, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches the layout, including one inflated elsewhere.
   * rootView itself must be a FrameLayout, because it is cast at the end.
   */
  @NonNull
  public static FragmentLanguageDisplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Labeled block: each break jumps past the return to the error code below while id still holds
    // the id that was just tried. For example, if barrier_lang_1 and language_selected are both
    // absent, the break at barrier_lang_1 fires first and only that name is reported.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing.
      // Reordering them changes the error message but not the binding built on success.
      id = R.id.barrier_contrib;
      Barrier barrierContrib = ViewBindings.findChildViewById(rootView, id);
      if (barrierContrib == null) {
        break missingId;
      }

      id = R.id.barrier_lang_1;
      Barrier barrierLang1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierLang1 == null) {
        break missingId;
      }

      id = R.id.barrier_lang_2;
      Barrier barrierLang2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierLang2 == null) {
        break missingId;
      }

      id = R.id.barrier_lang_3;
      Barrier barrierLang3 = ViewBindings.findChildViewById(rootView, id);
      if (barrierLang3 == null) {
        break missingId;
      }

      id = R.id.barrier_lang_4;
      Barrier barrierLang4 = ViewBindings.findChildViewById(rootView, id);
      if (barrierLang4 == null) {
        break missingId;
      }

      id = R.id.hamro_logo;
      CircleImageView hamroLogo = ViewBindings.findChildViewById(rootView, id);
      if (hamroLogo == null) {
        break missingId;
      }

      id = R.id.language_change_container;
      LinearLayout languageChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeContainer == null) {
        break missingId;
      }

      id = R.id.language_change_dropdown;
      RelativeLayout languageChangeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeDropdown == null) {
        break missingId;
      }

      id = R.id.language_change_language;
      NepaliTranslatableTextView languageChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeLanguage == null) {
        break missingId;
      }

      id = R.id.language_change_sharable;
      LinearLayout languageChangeSharable = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeSharable == null) {
        break missingId;
      }

      id = R.id.language_change_share;
      NepaliTranslatableTextView languageChangeShare = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeShare == null) {
        break missingId;
      }

      id = R.id.language_change_share_platforms;
      LinearLayout languageChangeSharePlatforms = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeSharePlatforms == null) {
        break missingId;
      }

      id = R.id.language_change_text1_display;
      NepaliTranslatableTextView languageChangeText1Display = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeText1Display == null) {
        break missingId;
      }

      id = R.id.language_change_text2_display;
      NepaliTranslatableTextView languageChangeText2Display = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeText2Display == null) {
        break missingId;
      }

      id = R.id.language_change_text3_display;
      NepaliTranslatableTextView languageChangeText3Display = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeText3Display == null) {
        break missingId;
      }

      id = R.id.language_change_text4_display;
      NepaliTranslatableTextView languageChangeText4Display = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeText4Display == null) {
        break missingId;
      }

      id = R.id.language_contribution;
      NepaliTranslatableTextView languageContribution = ViewBindings.findChildViewById(rootView, id);
      if (languageContribution == null) {
        break missingId;
      }

      // Despite its name, this is a child found by id. Being a LinearLayout, it cannot be the
      // FrameLayout returned by getRoot.
      id = R.id.language_display_root;
      LinearLayout languageDisplayRoot = ViewBindings.findChildViewById(rootView, id);
      if (languageDisplayRoot == null) {
        break missingId;
      }

      id = R.id.language_selected;
      TextView languageSelected = ViewBindings.findChildViewById(rootView, id);
      if (languageSelected == null) {
        break missingId;
      }

      id = R.id.language_user_image;
      CircleImageView languageUserImage = ViewBindings.findChildViewById(rootView, id);
      if (languageUserImage == null) {
        break missingId;
      }

      id = R.id.nepaliTextView;
      NepaliTextView nepaliTextView = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView == null) {
        break missingId;
      }

      id = R.id.nepaliTextView10;
      NepaliTextView nepaliTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView10 == null) {
        break missingId;
      }

      id = R.id.nepaliTextView11;
      NepaliTextView nepaliTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView11 == null) {
        break missingId;
      }

      id = R.id.nepaliTextView12;
      NepaliTextView nepaliTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView12 == null) {
        break missingId;
      }

      id = R.id.nepaliTextView2;
      NepaliTextView nepaliTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView2 == null) {
        break missingId;
      }

      id = R.id.nepaliTextView3;
      NepaliTextView nepaliTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView3 == null) {
        break missingId;
      }

      id = R.id.nepaliTextView4;
      NepaliTextView nepaliTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView4 == null) {
        break missingId;
      }

      id = R.id.nepaliTextView5;
      NepaliTextView nepaliTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView5 == null) {
        break missingId;
      }

      id = R.id.nepaliTextView6;
      NepaliTextView nepaliTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView6 == null) {
        break missingId;
      }

      id = R.id.nepaliTextView8;
      NepaliTextView nepaliTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView8 == null) {
        break missingId;
      }

      id = R.id.nepaliTextView9;
      NepaliTextView nepaliTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (nepaliTextView9 == null) {
        break missingId;
      }

      // The RadioGroup and each RadioButton are checked independently by id. bind does not check
      // where the buttons sit relative to the group.
      id = R.id.radio_language_select;
      RadioGroup radioLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageSelect == null) {
        break missingId;
      }

      id = R.id.radio_language_select_bajjika;
      RadioButton radioLanguageSelectBajjika = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageSelectBajjika == null) {
        break missingId;
      }

      id = R.id.radio_language_select_bhojpuri;
      RadioButton radioLanguageSelectBhojpuri = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageSelectBhojpuri == null) {
        break missingId;
      }

      id = R.id.radio_language_select_doteli;
      RadioButton radioLanguageSelectDoteli = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageSelectDoteli == null) {
        break missingId;
      }

      id = R.id.radio_language_select_english;
      RadioButton radioLanguageSelectEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageSelectEnglish == null) {
        break missingId;
      }

      id = R.id.radio_language_select_maithali;
      RadioButton radioLanguageSelectMaithali = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageSelectMaithali == null) {
        break missingId;
      }

      id = R.id.radio_language_select_nepal_bhasa;
      RadioButton radioLanguageSelectNepalBhasa = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageSelectNepalBhasa == null) {
        break missingId;
      }

      id = R.id.radio_language_select_nepali;
      RadioButton radioLanguageSelectNepali = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageSelectNepali == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.share_app_component;
      // Looked up as a plain View, because its typed wrapper is produced by
      // LayoutShareLanguageBinding.bind on the next step.
      View shareAppComponent = ViewBindings.findChildViewById(rootView, id);
      if (shareAppComponent == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method unchanged, so a view missing
      // inside the included layout is reported by that call rather than by the error path below.
      LayoutShareLanguageBinding binding_shareAppComponent = LayoutShareLanguageBinding.bind(shareAppComponent);

      // No lookup is needed here: the root itself fills this field, so it cannot be missing, only
      // of the wrong type.
      FrameLayout swipeRefreshLayout = (FrameLayout) rootView;

      // Arguments must follow the constructor's parameter order exactly. Many share a type, for
      // example the eleven NepaliTextView values, so a swapped pair would still compile and bind
      // the wrong view.
      return new FragmentLanguageDisplayBinding((FrameLayout) rootView, barrierContrib,
          barrierLang1, barrierLang2, barrierLang3, barrierLang4, hamroLogo,
          languageChangeContainer, languageChangeDropdown, languageChangeLanguage,
          languageChangeSharable, languageChangeShare, languageChangeSharePlatforms,
          languageChangeText1Display, languageChangeText2Display, languageChangeText3Display,
          languageChangeText4Display, languageContribution, languageDisplayRoot, languageSelected,
          languageUserImage, nepaliTextView, nepaliTextView10, nepaliTextView11, nepaliTextView12,
          nepaliTextView2, nepaliTextView3, nepaliTextView4, nepaliTextView5, nepaliTextView6,
          nepaliTextView8, nepaliTextView9, radioLanguageSelect, radioLanguageSelectBajjika,
          radioLanguageSelectBhojpuri, radioLanguageSelectDoteli, radioLanguageSelectEnglish,
          radioLanguageSelectMaithali, radioLanguageSelectNepalBhasa, radioLanguageSelectNepali,
          scrollContainer, binding_shareAppComponent, swipeRefreshLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a mismatch between this class and the layout shows up
    // as a failure at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
