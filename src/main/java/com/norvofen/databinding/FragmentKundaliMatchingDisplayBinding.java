/*
 * Holds typed references to the kundali matching result screen: male and female KundaliView charts
 * with name and relation texts, a name label, a TickerView total with percentage and points texts,
 * two RecyclerViews, an email button, a jyotish section and a nested binding for the online
 * jyotish card. inflate inflates the layout and passes the root to bind. bind checks every
 * required child in a fixed order and either returns a complete binding or throws on the first one
 * missing. getRoot returns the outer ScrollView, while a separate inner LinearLayout with id
 * rootView is exposed as the public rootView field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.kundali.KundaliView;
import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.library.ui.ticker.TickerView;

public final class FragmentKundaliMatchingDisplayBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, which is an inner child.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final LinearLayout jyotishStuff;

  @NonNull
  public final KundaliView kundaliFemale;

  @NonNull
  public final TextView kundaliFemaleName;

  @NonNull
  public final TextView kundaliFemaleRelation;

  @NonNull
  public final KundaliView kundaliMale;

  @NonNull
  public final TextView kundaliMaleName;

  @NonNull
  public final TextView kundaliMaleRelation;

  @NonNull
  public final RecyclerView matchingKundaliPrescriptionRecyclerView;

  /**
   * Holds a nested binding object rather than a View. The card's own views are reached through
   * that binding's fields.
   */
  @NonNull
  public final KundaliOnlineJyotishBinding onlineJyotishCard;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Inner LinearLayout found by R.id.rootView. It is not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TickerView txtTotal;

  @NonNull
  public final NepaliTranslatableTextView txtTotalPct;

  @NonNull
  public final NepaliTranslatableTextView txtTotalPts;

  /**
   * Private, so only bind creates instances, once every lookup has succeeded.
   */
  private FragmentKundaliMatchingDisplayBinding(@NonNull ScrollView rootView_,
      @NonNull Button btnEmail, @NonNull LinearLayout jyotishStuff,
      @NonNull KundaliView kundaliFemale, @NonNull TextView kundaliFemaleName,
      @NonNull TextView kundaliFemaleRelation, @NonNull KundaliView kundaliMale,
      @NonNull TextView kundaliMaleName, @NonNull TextView kundaliMaleRelation,
      @NonNull RecyclerView matchingKundaliPrescriptionRecyclerView,
      @NonNull KundaliOnlineJyotishBinding onlineJyotishCard,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull TextView txtName, @NonNull TickerView txtTotal,
      @NonNull NepaliTranslatableTextView txtTotalPct,
      @NonNull NepaliTranslatableTextView txtTotalPts) {
    this.rootView_ = rootView_;
    this.btnEmail = btnEmail;
    this.jyotishStuff = jyotishStuff;
    this.kundaliFemale = kundaliFemale;
    this.kundaliFemaleName = kundaliFemaleName;
    this.kundaliFemaleRelation = kundaliFemaleRelation;
    this.kundaliMale = kundaliMale;
    this.kundaliMaleName = kundaliMaleName;
    this.kundaliMaleRelation = kundaliMaleRelation;
    this.matchingKundaliPrescriptionRecyclerView = matchingKundaliPrescriptionRecyclerView;
    this.onlineJyotishCard = onlineJyotishCard;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtTotal = txtTotal;
    this.txtTotalPct = txtTotalPct;
    this.txtTotalPts = txtTotalPts;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * Convenience form with no parent. The root gets no parent LayoutParams and is left unattached.
   */
  @NonNull
  public static FragmentKundaliMatchingDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKundaliMatchingDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards. attachToParent set to true therefore requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_kundali_matching_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKundaliMatchingDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block to the throw below. The return at its end is the
    // only success path.
    missingId: {
      id = R.id.btnEmail;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.jyotish_stuff;
      LinearLayout jyotishStuff = ViewBindings.findChildViewById(rootView, id);
      if (jyotishStuff == null) {
        break missingId;
      }

      id = R.id.kundaliFemale;
      KundaliView kundaliFemale = ViewBindings.findChildViewById(rootView, id);
      if (kundaliFemale == null) {
        break missingId;
      }

      id = R.id.kundaliFemaleName;
      TextView kundaliFemaleName = ViewBindings.findChildViewById(rootView, id);
      if (kundaliFemaleName == null) {
        break missingId;
      }

      id = R.id.kundaliFemaleRelation;
      TextView kundaliFemaleRelation = ViewBindings.findChildViewById(rootView, id);
      if (kundaliFemaleRelation == null) {
        break missingId;
      }

      id = R.id.kundaliMale;
      KundaliView kundaliMale = ViewBindings.findChildViewById(rootView, id);
      if (kundaliMale == null) {
        break missingId;
      }

      id = R.id.kundaliMaleName;
      TextView kundaliMaleName = ViewBindings.findChildViewById(rootView, id);
      if (kundaliMaleName == null) {
        break missingId;
      }

      id = R.id.kundaliMaleRelation;
      TextView kundaliMaleRelation = ViewBindings.findChildViewById(rootView, id);
      if (kundaliMaleRelation == null) {
        break missingId;
      }

      id = R.id.matching_kundali_prescription_recycler_view;
      RecyclerView matchingKundaliPrescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchingKundaliPrescriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.online_jyotish_card;
      // Looked up as a plain View, because the card's children are bound separately by its own
      // binding class.
      View onlineJyotishCard = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishCard == null) {
        break missingId;
      }
      // Runs before the recyclerView lookup, so whatever this call does for the card happens
      // before any later id is checked. The resulting binding, not the raw view, is stored in the
      // onlineJyotishCard field.
      KundaliOnlineJyotishBinding onlineJyotishCardBinding = KundaliOnlineJyotishBinding.bind(onlineJyotishCard);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because the parameter already uses rootView. It ends up in the public
      // rootView field, while the parameter becomes rootView_.
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TickerView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalPct;
      NepaliTranslatableTextView txtTotalPct = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPct == null) {
        break missingId;
      }

      id = R.id.txtTotalPts;
      NepaliTranslatableTextView txtTotalPts = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView. The arguments must
      // stay in the constructor's parameter order, because several neighbours share a type and
      // would swap silently.
      return new FragmentKundaliMatchingDisplayBinding((ScrollView) rootView, btnEmail,
          jyotishStuff, kundaliFemale, kundaliFemaleName, kundaliFemaleRelation, kundaliMale,
          kundaliMaleName, kundaliMaleRelation, matchingKundaliPrescriptionRecyclerView,
          onlineJyotishCardBinding, recyclerView, rootView2, txtName, txtTotal, txtTotalPct,
          txtTotalPts);
    }
    // If every view up to kundaliMaleRelation is found but
    // matching_kundali_prescription_recycler_view is not, id holds that id here. The message names
    // it, and the remaining ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
