/*
 * Holds typed references to the views of the fragment_kundali_display layout, so callers can reach
 * them without their own id lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up each required child by id in a fixed order and hands the results to the private constructor.
 * If a required child is absent, bind stops at the first one and throws with that view's resource
 * name, so an instance only exists with every field set. The root is a SwipeRefreshLayout returned
 * by getRoot, and the online card section is held as its own nested binding rather than as a raw
 * view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.kundali.KundaliView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

/**
 * Implements ViewBinding by exposing the root through getRoot. All fields are final and assigned
 * once in the constructor, so an instance stays tied to the one view tree it was built from, and a
 * different tree needs a new inflate or bind call.
 */
public final class FragmentKundaliDisplayBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind passes the same object
   * that it also stores in swipeRefreshLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The constructor only stores this RecyclerView and sets no adapter or layout manager on it. The
   * same holds for kundaliPrescriptionRecyclerView, so the caller must configure both lists.
   */
  @NonNull
  public final RecyclerView bhogamshaList;

  @NonNull
  public final KundaliView janmaKundali;

  @NonNull
  public final LinearLayout jyotishStuff;

  @NonNull
  public final ImageView kundaliBtnRefresh;

  @NonNull
  public final TextView kundaliDashasTitle;

  @NonNull
  public final TextView kundaliDateDisplay;

  @NonNull
  public final TextView kundaliDayDisplay;

  @NonNull
  public final TextView kundaliDisplayAasana;

  @NonNull
  public final TextView kundaliDisplayAkshar;

  @NonNull
  public final TextView kundaliDisplayAnsha;

  @NonNull
  public final TextView kundaliDisplayGana;

  @NonNull
  public final TextView kundaliDisplayJata;

  @NonNull
  public final TextView kundaliDisplayNadi;

  @NonNull
  public final TextView kundaliDisplayNakshatra;

  @NonNull
  public final TextView kundaliDisplayPada;

  @NonNull
  public final TextView kundaliDisplayRashi;

  @NonNull
  public final TextView kundaliDisplayRashi1;

  /**
   * A ScrollView found by id below the root. It is not the binding's root, because getRoot returns
   * the SwipeRefreshLayout instead.
   */
  @NonNull
  public final ScrollView kundaliDisplayRoot;

  @NonNull
  public final TextView kundaliDisplayYoni;

  @NonNull
  public final NepaliTranslatableMaterialButton kundaliEmailBtn;

  @NonNull
  public final TextView kundaliFavColor;

  @NonNull
  public final TextView kundaliFavGems;

  @NonNull
  public final NepaliTranslatableMaterialButton kundaliJotishBtn;

  @NonNull
  public final LinearLayout kundaliLytUpdated;

  @NonNull
  public final TextView kundaliNameDisplay;

  @NonNull
  public final RecyclerView kundaliPrescriptionRecyclerView;

  @NonNull
  public final ProgressBar kundaliProgress;

  @NonNull
  public final TextView kundaliTimeDisplay;

  @NonNull
  public final TextView kundaliTithiDisplay;

  @NonNull
  public final TextView kundaliTrivagiAntar;

  @NonNull
  public final TextView kundaliTrivagiMaha;

  @NonNull
  public final TextView kundaliTrivagiPratyantar;

  @NonNull
  public final TextView kundaliTrivagiTitle;

  @NonNull
  public final TextView kundaliUnfavColor;

  @NonNull
  public final TextView kundaliUnfavGems;

  @NonNull
  public final TextView kundaliUpdated;

  @NonNull
  public final TextView kundaliVimshottariAntar;

  @NonNull
  public final TextView kundaliVimshottariMaha;

  @NonNull
  public final TextView kundaliVimshottariPratyantar;

  @NonNull
  public final TextView kundaliVimshottariTitle;

  @NonNull
  public final TextView kundaliYoganiAntar;

  @NonNull
  public final TextView kundaliYoganiMaha;

  @NonNull
  public final TextView kundaliYoganiPratyantar;

  @NonNull
  public final TextView kundaliYoganiTitle;

  @NonNull
  public final KundaliView navamshaKundali;

  /**
   * Holds the nested binding for the card rather than the card view. bind builds it by passing the
   * view found under online_jyotish_card to KundaliOnlineJyotishBinding.bind, and the card's
   * children are reached through this object.
   */
  @NonNull
  public final KundaliOnlineJyotishBinding onlineJyotishCard;

  /**
   * The same object as rootView, cast rather than looked up in bind, so it is the public way to
   * reach the root with its own type.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  private FragmentKundaliDisplayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView bhogamshaList, @NonNull KundaliView janmaKundali,
      @NonNull LinearLayout jyotishStuff, @NonNull ImageView kundaliBtnRefresh,
      @NonNull TextView kundaliDashasTitle, @NonNull TextView kundaliDateDisplay,
      @NonNull TextView kundaliDayDisplay, @NonNull TextView kundaliDisplayAasana,
      @NonNull TextView kundaliDisplayAkshar, @NonNull TextView kundaliDisplayAnsha,
      @NonNull TextView kundaliDisplayGana, @NonNull TextView kundaliDisplayJata,
      @NonNull TextView kundaliDisplayNadi, @NonNull TextView kundaliDisplayNakshatra,
      @NonNull TextView kundaliDisplayPada, @NonNull TextView kundaliDisplayRashi,
      @NonNull TextView kundaliDisplayRashi1, @NonNull ScrollView kundaliDisplayRoot,
      @NonNull TextView kundaliDisplayYoni, @NonNull NepaliTranslatableMaterialButton kundaliEmailBtn,
      @NonNull TextView kundaliFavColor, @NonNull TextView kundaliFavGems,
      @NonNull NepaliTranslatableMaterialButton kundaliJotishBtn,
      @NonNull LinearLayout kundaliLytUpdated, @NonNull TextView kundaliNameDisplay,
      @NonNull RecyclerView kundaliPrescriptionRecyclerView, @NonNull ProgressBar kundaliProgress,
      @NonNull TextView kundaliTimeDisplay, @NonNull TextView kundaliTithiDisplay,
      @NonNull TextView kundaliTrivagiAntar, @NonNull TextView kundaliTrivagiMaha,
      @NonNull TextView kundaliTrivagiPratyantar, @NonNull TextView kundaliTrivagiTitle,
      @NonNull TextView kundaliUnfavColor, @NonNull TextView kundaliUnfavGems,
      @NonNull TextView kundaliUpdated, @NonNull TextView kundaliVimshottariAntar,
      @NonNull TextView kundaliVimshottariMaha, @NonNull TextView kundaliVimshottariPratyantar,
      @NonNull TextView kundaliVimshottariTitle, @NonNull TextView kundaliYoganiAntar,
      @NonNull TextView kundaliYoganiMaha, @NonNull TextView kundaliYoganiPratyantar,
      @NonNull TextView kundaliYoganiTitle, @NonNull KundaliView navamshaKundali,
      @NonNull KundaliOnlineJyotishBinding onlineJyotishCard,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView16,
      @NonNull TextView textView18) {
    // Plain assignments only. No view is configured here, so each view keeps the state that
    // inflation gave it.
    this.rootView = rootView;
    this.bhogamshaList = bhogamshaList;
    this.janmaKundali = janmaKundali;
    this.jyotishStuff = jyotishStuff;
    this.kundaliBtnRefresh = kundaliBtnRefresh;
    this.kundaliDashasTitle = kundaliDashasTitle;
    this.kundaliDateDisplay = kundaliDateDisplay;
    this.kundaliDayDisplay = kundaliDayDisplay;
    this.kundaliDisplayAasana = kundaliDisplayAasana;
    this.kundaliDisplayAkshar = kundaliDisplayAkshar;
    this.kundaliDisplayAnsha = kundaliDisplayAnsha;
    this.kundaliDisplayGana = kundaliDisplayGana;
    this.kundaliDisplayJata = kundaliDisplayJata;
    this.kundaliDisplayNadi = kundaliDisplayNadi;
    this.kundaliDisplayNakshatra = kundaliDisplayNakshatra;
    this.kundaliDisplayPada = kundaliDisplayPada;
    this.kundaliDisplayRashi = kundaliDisplayRashi;
    this.kundaliDisplayRashi1 = kundaliDisplayRashi1;
    this.kundaliDisplayRoot = kundaliDisplayRoot;
    this.kundaliDisplayYoni = kundaliDisplayYoni;
    this.kundaliEmailBtn = kundaliEmailBtn;
    this.kundaliFavColor = kundaliFavColor;
    this.kundaliFavGems = kundaliFavGems;
    this.kundaliJotishBtn = kundaliJotishBtn;
    this.kundaliLytUpdated = kundaliLytUpdated;
    this.kundaliNameDisplay = kundaliNameDisplay;
    this.kundaliPrescriptionRecyclerView = kundaliPrescriptionRecyclerView;
    this.kundaliProgress = kundaliProgress;
    this.kundaliTimeDisplay = kundaliTimeDisplay;
    this.kundaliTithiDisplay = kundaliTithiDisplay;
    this.kundaliTrivagiAntar = kundaliTrivagiAntar;
    this.kundaliTrivagiMaha = kundaliTrivagiMaha;
    this.kundaliTrivagiPratyantar = kundaliTrivagiPratyantar;
    this.kundaliTrivagiTitle = kundaliTrivagiTitle;
    this.kundaliUnfavColor = kundaliUnfavColor;
    this.kundaliUnfavGems = kundaliUnfavGems;
    this.kundaliUpdated = kundaliUpdated;
    this.kundaliVimshottariAntar = kundaliVimshottariAntar;
    this.kundaliVimshottariMaha = kundaliVimshottariMaha;
    this.kundaliVimshottariPratyantar = kundaliVimshottariPratyantar;
    this.kundaliVimshottariTitle = kundaliVimshottariTitle;
    this.kundaliYoganiAntar = kundaliYoganiAntar;
    this.kundaliYoganiMaha = kundaliYoganiMaha;
    this.kundaliYoganiPratyantar = kundaliYoganiPratyantar;
    this.kundaliYoganiTitle = kundaliYoganiTitle;
    this.navamshaKundali = navamshaKundali;
    this.onlineJyotishCard = onlineJyotishCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView16 = textView16;
    this.textView18 = textView18;
  }

  /**
   * Overrides the interface method with the narrower SwipeRefreshLayout return type, so callers
   * get the swipe layout without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no LayoutParams can be built for the layout's root from its layout_
   * attributes. Use the three-argument form with a parent when those attributes must take effect.
   */
  @NonNull
  public static FragmentKundaliDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKundaliDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so that the call
    // returns the layout's own root instead of the parent. A non-null parent still supplies the
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_kundali_display, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException before any binding happens, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root. If the layout lacks a required id it throws, and by
    // then the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView. Its generic
   * result is cast to the declared local type at assignment, so an id that names a view of another
   * class fails with ClassCastException rather than with the missing-view error below.
   */
  @NonNull
  public static FragmentKundaliDisplayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before every lookup, so when a break leaves the
    // block, id still holds the id that failed. The error path after the block reads it.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out, skipping the remaining
    // lookups and the return, and control falls to the throw after the block. Lookups run in this
    // fixed order, so with several views absent only the first is reported. For example, if
    // janma_kundali and kundali_progress are both gone, id is R.id.janma_kundali at the break and
    // the message names that view.
    missingId: {
      id = R.id.bhogamsha_list;
      RecyclerView bhogamshaList = ViewBindings.findChildViewById(rootView, id);
      // No child in this layout is optional. Every lookup is followed by the same null check and
      // break, so one absent view rejects the whole tree.
      if (bhogamshaList == null) {
        break missingId;
      }

      id = R.id.janma_kundali;
      KundaliView janmaKundali = ViewBindings.findChildViewById(rootView, id);
      if (janmaKundali == null) {
        break missingId;
      }

      id = R.id.jyotish_stuff;
      LinearLayout jyotishStuff = ViewBindings.findChildViewById(rootView, id);
      if (jyotishStuff == null) {
        break missingId;
      }

      id = R.id.kundali_btn_refresh;
      ImageView kundaliBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (kundaliBtnRefresh == null) {
        break missingId;
      }

      id = R.id.kundaliDashasTitle;
      TextView kundaliDashasTitle = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDashasTitle == null) {
        break missingId;
      }

      id = R.id.kundali_date_display;
      TextView kundaliDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDateDisplay == null) {
        break missingId;
      }

      id = R.id.kundali_day_display;
      TextView kundaliDayDisplay = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDayDisplay == null) {
        break missingId;
      }

      id = R.id.kundali_display_aasana;
      TextView kundaliDisplayAasana = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayAasana == null) {
        break missingId;
      }

      id = R.id.kundali_display_akshar;
      TextView kundaliDisplayAkshar = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayAkshar == null) {
        break missingId;
      }

      id = R.id.kundali_display_ansha;
      TextView kundaliDisplayAnsha = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayAnsha == null) {
        break missingId;
      }

      id = R.id.kundali_display_gana;
      TextView kundaliDisplayGana = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayGana == null) {
        break missingId;
      }

      id = R.id.kundali_display_jata;
      TextView kundaliDisplayJata = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayJata == null) {
        break missingId;
      }

      id = R.id.kundali_display_nadi;
      TextView kundaliDisplayNadi = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayNadi == null) {
        break missingId;
      }

      id = R.id.kundali_display_nakshatra;
      TextView kundaliDisplayNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayNakshatra == null) {
        break missingId;
      }

      id = R.id.kundali_display_pada;
      TextView kundaliDisplayPada = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayPada == null) {
        break missingId;
      }

      id = R.id.kundali_display_rashi;
      TextView kundaliDisplayRashi = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayRashi == null) {
        break missingId;
      }

      id = R.id.kundali_display_rashi1;
      TextView kundaliDisplayRashi1 = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayRashi1 == null) {
        break missingId;
      }

      id = R.id.kundali_display_root;
      // Located below the root like the other views. Unlike swipeRefreshLayout, it is not the root
      // itself, so it goes through the same null check.
      ScrollView kundaliDisplayRoot = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayRoot == null) {
        break missingId;
      }

      id = R.id.kundali_display_yoni;
      TextView kundaliDisplayYoni = ViewBindings.findChildViewById(rootView, id);
      if (kundaliDisplayYoni == null) {
        break missingId;
      }

      id = R.id.kundali_email_btn;
      // The assignment casts to the project's button class. The view under kundali_email_btn must
      // be that class or a subclass, and the same holds for kundali_jotish_btn below.
      NepaliTranslatableMaterialButton kundaliEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (kundaliEmailBtn == null) {
        break missingId;
      }

      id = R.id.kundali_fav_color;
      TextView kundaliFavColor = ViewBindings.findChildViewById(rootView, id);
      if (kundaliFavColor == null) {
        break missingId;
      }

      id = R.id.kundali_fav_gems;
      TextView kundaliFavGems = ViewBindings.findChildViewById(rootView, id);
      if (kundaliFavGems == null) {
        break missingId;
      }

      id = R.id.kundali_jotish_btn;
      NepaliTranslatableMaterialButton kundaliJotishBtn = ViewBindings.findChildViewById(rootView, id);
      if (kundaliJotishBtn == null) {
        break missingId;
      }

      id = R.id.kundali_lyt_updated;
      LinearLayout kundaliLytUpdated = ViewBindings.findChildViewById(rootView, id);
      if (kundaliLytUpdated == null) {
        break missingId;
      }

      id = R.id.kundali_name_display;
      TextView kundaliNameDisplay = ViewBindings.findChildViewById(rootView, id);
      if (kundaliNameDisplay == null) {
        break missingId;
      }

      id = R.id.kundali_prescription_recycler_view;
      RecyclerView kundaliPrescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kundaliPrescriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.kundali_progress;
      ProgressBar kundaliProgress = ViewBindings.findChildViewById(rootView, id);
      if (kundaliProgress == null) {
        break missingId;
      }

      id = R.id.kundali_time_display;
      TextView kundaliTimeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (kundaliTimeDisplay == null) {
        break missingId;
      }

      id = R.id.kundali_tithi_display;
      TextView kundaliTithiDisplay = ViewBindings.findChildViewById(rootView, id);
      if (kundaliTithiDisplay == null) {
        break missingId;
      }

      id = R.id.kundaliTrivagiAntar;
      TextView kundaliTrivagiAntar = ViewBindings.findChildViewById(rootView, id);
      if (kundaliTrivagiAntar == null) {
        break missingId;
      }

      id = R.id.kundaliTrivagiMaha;
      TextView kundaliTrivagiMaha = ViewBindings.findChildViewById(rootView, id);
      if (kundaliTrivagiMaha == null) {
        break missingId;
      }

      id = R.id.kundaliTrivagiPratyantar;
      TextView kundaliTrivagiPratyantar = ViewBindings.findChildViewById(rootView, id);
      if (kundaliTrivagiPratyantar == null) {
        break missingId;
      }

      id = R.id.kundaliTrivagiTitle;
      TextView kundaliTrivagiTitle = ViewBindings.findChildViewById(rootView, id);
      if (kundaliTrivagiTitle == null) {
        break missingId;
      }

      id = R.id.kundali_unfav_color;
      TextView kundaliUnfavColor = ViewBindings.findChildViewById(rootView, id);
      if (kundaliUnfavColor == null) {
        break missingId;
      }

      id = R.id.kundali_unfav_gems;
      TextView kundaliUnfavGems = ViewBindings.findChildViewById(rootView, id);
      if (kundaliUnfavGems == null) {
        break missingId;
      }

      id = R.id.kundali_updated;
      TextView kundaliUpdated = ViewBindings.findChildViewById(rootView, id);
      if (kundaliUpdated == null) {
        break missingId;
      }

      id = R.id.kundaliVimshottariAntar;
      TextView kundaliVimshottariAntar = ViewBindings.findChildViewById(rootView, id);
      if (kundaliVimshottariAntar == null) {
        break missingId;
      }

      id = R.id.kundaliVimshottariMaha;
      TextView kundaliVimshottariMaha = ViewBindings.findChildViewById(rootView, id);
      if (kundaliVimshottariMaha == null) {
        break missingId;
      }

      id = R.id.kundaliVimshottariPratyantar;
      TextView kundaliVimshottariPratyantar = ViewBindings.findChildViewById(rootView, id);
      if (kundaliVimshottariPratyantar == null) {
        break missingId;
      }

      id = R.id.kundaliVimshottariTitle;
      TextView kundaliVimshottariTitle = ViewBindings.findChildViewById(rootView, id);
      if (kundaliVimshottariTitle == null) {
        break missingId;
      }

      id = R.id.kundaliYoganiAntar;
      TextView kundaliYoganiAntar = ViewBindings.findChildViewById(rootView, id);
      if (kundaliYoganiAntar == null) {
        break missingId;
      }

      id = R.id.kundaliYoganiMaha;
      TextView kundaliYoganiMaha = ViewBindings.findChildViewById(rootView, id);
      if (kundaliYoganiMaha == null) {
        break missingId;
      }

      id = R.id.kundaliYoganiPratyantar;
      TextView kundaliYoganiPratyantar = ViewBindings.findChildViewById(rootView, id);
      if (kundaliYoganiPratyantar == null) {
        break missingId;
      }

      id = R.id.kundaliYoganiTitle;
      TextView kundaliYoganiTitle = ViewBindings.findChildViewById(rootView, id);
      if (kundaliYoganiTitle == null) {
        break missingId;
      }

      id = R.id.navamsha_kundali;
      KundaliView navamshaKundali = ViewBindings.findChildViewById(rootView, id);
      if (navamshaKundali == null) {
        break missingId;
      }

      id = R.id.online_jyotish_card;
      // Fetched as a plain View because typed access to its contents comes through the nested
      // binding built next. The null check runs first, so the nested bind is never given null.
      View onlineJyotishCard = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishCard == null) {
        break missingId;
      }
      // Delegates the card's own child lookups to KundaliOnlineJyotishBinding.bind. Nothing here
      // catches an exception from that call, so anything it throws propagates out of this bind
      // unchanged.
      KundaliOnlineJyotishBinding binding_onlineJyotishCard = KundaliOnlineJyotishBinding.bind(onlineJyotishCard);

      // The root is cast, not looked up, and id is not updated here. A root that is not a
      // SwipeRefreshLayout throws ClassCastException at this point, after the earlier lookups
      // succeeded, rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // These last two lookups come after the root cast. With a wrong root type, their absence is
      // never reported, because the cast throws first.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly. rootView is cast again for the first parameter, so rootView and
      // swipeRefreshLayout receive the same object.
      return new FragmentKundaliDisplayBinding((SwipeRefreshLayout) rootView, bhogamshaList,
          janmaKundali, jyotishStuff, kundaliBtnRefresh, kundaliDashasTitle, kundaliDateDisplay,
          kundaliDayDisplay, kundaliDisplayAasana, kundaliDisplayAkshar, kundaliDisplayAnsha,
          kundaliDisplayGana, kundaliDisplayJata, kundaliDisplayNadi, kundaliDisplayNakshatra,
          kundaliDisplayPada, kundaliDisplayRashi, kundaliDisplayRashi1, kundaliDisplayRoot,
          kundaliDisplayYoni, kundaliEmailBtn, kundaliFavColor, kundaliFavGems, kundaliJotishBtn,
          kundaliLytUpdated, kundaliNameDisplay, kundaliPrescriptionRecyclerView, kundaliProgress,
          kundaliTimeDisplay, kundaliTithiDisplay, kundaliTrivagiAntar, kundaliTrivagiMaha,
          kundaliTrivagiPratyantar, kundaliTrivagiTitle, kundaliUnfavColor, kundaliUnfavGems,
          kundaliUpdated, kundaliVimshottariAntar, kundaliVimshottariMaha,
          kundaliVimshottariPratyantar, kundaliVimshottariTitle, kundaliYoganiAntar,
          kundaliYoganiMaha, kundaliYoganiPratyantar, kundaliYoganiTitle, navamshaKundali,
          binding_onlineJyotishCard, swipeRefreshLayout, textView16, textView18);
    }
    // Only reached through a break, with id set to the view that failed. getResourceName turns it
    // into the package:type/entry string, so the message reads, for example, Missing required view
    // with ID: package:id/kundali_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate methods never
    // receive a partially filled binding. There is no fallback for an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
