/*
 * Holds typed references to the views of the card_sag_2019 layout. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up nine child ids in a fixed order and wraps the
 * three country rows in LayoutSagTableRowBinding objects. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so the private constructor runs only once
 * every looked-up view has been found. All fields are final and are set once by that constructor.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class CardSag2019Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierSagHeader;

  @NonNull
  public final LayoutSagTableRowBinding country1;

  @NonNull
  public final LayoutSagTableRowBinding country2;

  @NonNull
  public final LayoutSagTableRowBinding country3;

  @NonNull
  public final TextView sagHeader;

  @NonNull
  public final ImageView sagLogo;

  @NonNull
  public final ImageView sagMascot;

  @NonNull
  public final TextView sagTitle;

  @NonNull
  public final TextView sagViewAll;

  private CardSag2019Binding(@NonNull CardView rootView, @NonNull Barrier barrierSagHeader,
      @NonNull LayoutSagTableRowBinding country1, @NonNull LayoutSagTableRowBinding country2,
      @NonNull LayoutSagTableRowBinding country3, @NonNull TextView sagHeader,
      @NonNull ImageView sagLogo, @NonNull ImageView sagMascot, @NonNull TextView sagTitle,
      @NonNull TextView sagViewAll) {
    this.rootView = rootView;
    this.barrierSagHeader = barrierSagHeader;
    this.country1 = country1;
    this.country2 = country2;
    this.country3 = country3;
    this.sagHeader = sagHeader;
    this.sagLogo = sagLogo;
    this.sagMascot = sagMascot;
    this.sagTitle = sagTitle;
    this.sagViewAll = sagViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSag2019Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSag2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater create layout params
    // suited to parent without adding the view. Attachment is done separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_sag_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSag2019Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still holding the
    // id that was just tried. The return inside is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.barrier_sag_header;
      Barrier barrierSagHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierSagHeader == null) {
        break missingId;
      }

      id = R.id.country1;
      View country1 = ViewBindings.findChildViewById(rootView, id);
      if (country1 == null) {
        break missingId;
      }
      LayoutSagTableRowBinding binding_country1 = LayoutSagTableRowBinding.bind(country1);

      id = R.id.country2;
      View country2 = ViewBindings.findChildViewById(rootView, id);
      if (country2 == null) {
        break missingId;
      }
      LayoutSagTableRowBinding binding_country2 = LayoutSagTableRowBinding.bind(country2);

      id = R.id.country3;
      View country3 = ViewBindings.findChildViewById(rootView, id);
      if (country3 == null) {
        break missingId;
      }
      LayoutSagTableRowBinding binding_country3 = LayoutSagTableRowBinding.bind(country3);

      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported. For example, with both sag_logo and sag_title absent, the message names
      // sag_logo.
      id = R.id.sag_header;
      TextView sagHeader = ViewBindings.findChildViewById(rootView, id);
      if (sagHeader == null) {
        break missingId;
      }

      id = R.id.sag_logo;
      ImageView sagLogo = ViewBindings.findChildViewById(rootView, id);
      if (sagLogo == null) {
        break missingId;
      }

      id = R.id.sag_mascot;
      ImageView sagMascot = ViewBindings.findChildViewById(rootView, id);
      if (sagMascot == null) {
        break missingId;
      }

      id = R.id.sag_title;
      TextView sagTitle = ViewBindings.findChildViewById(rootView, id);
      if (sagTitle == null) {
        break missingId;
      }

      id = R.id.sag_view_all;
      TextView sagViewAll = ViewBindings.findChildViewById(rootView, id);
      if (sagViewAll == null) {
        break missingId;
      }

      return new CardSag2019Binding((CardView) rootView, barrierSagHeader, binding_country1,
          binding_country2, binding_country3, sagHeader, sagLogo, sagMascot, sagTitle, sagViewAll);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
