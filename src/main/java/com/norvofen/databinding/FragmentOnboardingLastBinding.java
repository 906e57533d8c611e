/*
 * Binds the fragment_onboarding_last layout, whose RelativeLayout root holds twenty-five required
 * views. These are eight ImageViews, nine TextViews and eight LinearLayouts, and every image and
 * every layout shares a suffix with one of the labels. inflate builds the layout and passes its
 * root to bind. bind resolves each ID in turn and returns an instance only when all twenty-five
 * are present, otherwise it throws, naming the first ID it failed to find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FragmentOnboardingLastBinding implements ViewBinding {
  /**
   * Same object that bind received, returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight ImageView fields, imgAudio through imgVegetables, each pair by suffix with a label
   * and a LinearLayout below.
   */
  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgBlog;

  @NonNull
  public final ImageView imgCards;

  @NonNull
  public final ImageView imgForex;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final ImageView imgHoroscope;

  @NonNull
  public final ImageView imgOthers;

  @NonNull
  public final ImageView imgVegetables;

  /**
   * Labels here are plain TextView, unlike the header labels bound in the other onboarding
   * classes.
   */
  @NonNull
  public final TextView lblAudio;

  @NonNull
  public final TextView lblBlog;

  @NonNull
  public final TextView lblCards;

  @NonNull
  public final TextView lblForex;

  @NonNull
  public final TextView lblGold;

  /**
   * The only label with no img or llyt field sharing its suffix.
   */
  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextView lblHoroscope;

  @NonNull
  public final TextView lblOthers;

  @NonNull
  public final TextView lblVegetables;

  /**
   * The eight LinearLayout fields share suffixes with the images and labels above.
   */
  @NonNull
  public final LinearLayout llytAudio;

  @NonNull
  public final LinearLayout llytBlog;

  @NonNull
  public final LinearLayout llytCards;

  @NonNull
  public final LinearLayout llytForex;

  @NonNull
  public final LinearLayout llytGold;

  @NonNull
  public final LinearLayout llytHoroscope;

  @NonNull
  public final LinearLayout llytOthers;

  @NonNull
  public final LinearLayout llytVegetables;

  /**
   * Parameter order must match the call in bind exactly. Many parameters share a type, so swapping
   * two ImageViews or two TextViews would still compile but leave a field pointing at the wrong
   * view.
   */
  private FragmentOnboardingLastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAudio,
      @NonNull ImageView imgBlog, @NonNull ImageView imgCards, @NonNull ImageView imgForex,
      @NonNull ImageView imgGold, @NonNull ImageView imgHoroscope, @NonNull ImageView imgOthers,
      @NonNull ImageView imgVegetables, @NonNull TextView lblAudio, @NonNull TextView lblBlog,
      @NonNull TextView lblCards, @NonNull TextView lblForex, @NonNull TextView lblGold,
      @NonNull TextView lblHeader, @NonNull TextView lblHoroscope, @NonNull TextView lblOthers,
      @NonNull TextView lblVegetables, @NonNull LinearLayout llytAudio,
      @NonNull LinearLayout llytBlog, @NonNull LinearLayout llytCards,
      @NonNull LinearLayout llytForex, @NonNull LinearLayout llytGold,
      @NonNull LinearLayout llytHoroscope, @NonNull LinearLayout llytOthers,
      @NonNull LinearLayout llytVegetables) {
    this.rootView = rootView;
    this.imgAudio = imgAudio;
    this.imgBlog = imgBlog;
    this.imgCards = imgCards;
    this.imgForex = imgForex;
    this.imgGold = imgGold;
    this.imgHoroscope = imgHoroscope;
    this.imgOthers = imgOthers;
    this.imgVegetables = imgVegetables;
    this.lblAudio = lblAudio;
    this.lblBlog = lblBlog;
    this.lblCards = lblCards;
    this.lblForex = lblForex;
    this.lblGold = lblGold;
    this.lblHeader = lblHeader;
    this.lblHoroscope = lblHoroscope;
    this.lblOthers = lblOthers;
    this.lblVegetables = lblVegetables;
    this.llytAudio = llytAudio;
    this.llytBlog = llytBlog;
    this.llytCards = llytCards;
    this.llytForex = llytForex;
    this.llytGold = llytGold;
    this.llytHoroscope = llytHoroscope;
    this.llytOthers = llytOthers;
    this.llytVegetables = llytVegetables;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; the parent, if any, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_onboarding_last, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent; a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLastBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups go images first, then labels, then layouts, in the order shown. The error
      // therefore reports the earliest gap: with imgGold and lblAudio both missing, it names
      // imgGold.
      id = R.id.imgAudio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgBlog;
      ImageView imgBlog = ViewBindings.findChildViewById(rootView, id);
      if (imgBlog == null) {
        break missingId;
      }

      id = R.id.imgCards;
      ImageView imgCards = ViewBindings.findChildViewById(rootView, id);
      if (imgCards == null) {
        break missingId;
      }

      id = R.id.imgForex;
      ImageView imgForex = ViewBindings.findChildViewById(rootView, id);
      if (imgForex == null) {
        break missingId;
      }

      id = R.id.imgGold;
      ImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.imgHoroscope;
      ImageView imgHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (imgHoroscope == null) {
        break missingId;
      }

      id = R.id.imgOthers;
      ImageView imgOthers = ViewBindings.findChildViewById(rootView, id);
      if (imgOthers == null) {
        break missingId;
      }

      id = R.id.imgVegetables;
      ImageView imgVegetables = ViewBindings.findChildViewById(rootView, id);
      if (imgVegetables == null) {
        break missingId;
      }

      // Label lookups start here and return TextView; a view with one of these IDs that is not a
      // TextView would fail with ClassCastException rather than the missing-view message.
      id = R.id.lblAudio;
      TextView lblAudio = ViewBindings.findChildViewById(rootView, id);
      if (lblAudio == null) {
        break missingId;
      }

      id = R.id.lblBlog;
      TextView lblBlog = ViewBindings.findChildViewById(rootView, id);
      if (lblBlog == null) {
        break missingId;
      }

      id = R.id.lblCards;
      TextView lblCards = ViewBindings.findChildViewById(rootView, id);
      if (lblCards == null) {
        break missingId;
      }

      id = R.id.lblForex;
      TextView lblForex = ViewBindings.findChildViewById(rootView, id);
      if (lblForex == null) {
        break missingId;
      }

      id = R.id.lblGold;
      TextView lblGold = ViewBindings.findChildViewById(rootView, id);
      if (lblGold == null) {
        break missingId;
      }

      id = R.id.lblHeader;
      TextView lblHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader == null) {
        break missingId;
      }

      id = R.id.lblHoroscope;
      TextView lblHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (lblHoroscope == null) {
        break missingId;
      }

      id = R.id.lblOthers;
      TextView lblOthers = ViewBindings.findChildViewById(rootView, id);
      if (lblOthers == null) {
        break missingId;
      }

      id = R.id.lblVegetables;
      TextView lblVegetables = ViewBindings.findChildViewById(rootView, id);
      if (lblVegetables == null) {
        break missingId;
      }

      // The eight layout lookups come last, so a missing LinearLayout is reported only if every
      // image and label was found.
      id = R.id.llytAudio;
      LinearLayout llytAudio = ViewBindings.findChildViewById(rootView, id);
      if (llytAudio == null) {
        break missingId;
      }

      id = R.id.llytBlog;
      LinearLayout llytBlog = ViewBindings.findChildViewById(rootView, id);
      if (llytBlog == null) {
        break missingId;
      }

      id = R.id.llytCards;
      LinearLayout llytCards = ViewBindings.findChildViewById(rootView, id);
      if (llytCards == null) {
        break missingId;
      }

      id = R.id.llytForex;
      LinearLayout llytForex = ViewBindings.findChildViewById(rootView, id);
      if (llytForex == null) {
        break missingId;
      }

      id = R.id.llytGold;
      LinearLayout llytGold = ViewBindings.findChildViewById(rootView, id);
      if (llytGold == null) {
        break missingId;
      }

      id = R.id.llytHoroscope;
      LinearLayout llytHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (llytHoroscope == null) {
        break missingId;
      }

      id = R.id.llytOthers;
      LinearLayout llytOthers = ViewBindings.findChildViewById(rootView, id);
      if (llytOthers == null) {
        break missingId;
      }

      id = R.id.llytVegetables;
      LinearLayout llytVegetables = ViewBindings.findChildViewById(rootView, id);
      if (llytVegetables == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast requires a RelativeLayout
      // root, and any other root type throws ClassCastException.
      return new FragmentOnboardingLastBinding((RelativeLayout) rootView, imgAudio, imgBlog,
          imgCards, imgForex, imgGold, imgHoroscope, imgOthers, imgVegetables, lblAudio, lblBlog,
          lblCards, lblForex, lblGold, lblHeader, lblHoroscope, lblOthers, lblVegetables,
          llytAudio, llytBlog, llytCards, llytForex, llytGold, llytHoroscope, llytOthers,
          llytVegetables);
    }
    // id still holds the ID of the lookup that failed, and here it becomes its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never have to null-check the
    // public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
