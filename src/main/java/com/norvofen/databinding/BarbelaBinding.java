/*
 * Binds the barbela layout to typed fields: a root LinearLayout, a GridLayout, a title TextView, a
 * collapser TextView and four numbered sets of eight TextViews each (bela, end, khanda and start,
 * suffixes 1 to 8). Either inflate overload builds the view tree from R.layout.barbela, may add it
 * to a parent, and then hands the root to bind. bind looks up all 35 child views by ID and passes
 * them to the private constructor. Because bind is the only place the constructor is called, any
 * instance it returns holds a non-null reference in every field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class BarbelaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight TextViews bound from R.id.barbela_bela_1 through R.id.barbela_bela_8; each
   * field's numeric suffix matches its ID's suffix, so barbelaBela4 comes from
   * R.id.barbela_bela_4.
   */
  @NonNull
  public final TextView barbelaBela1;

  @NonNull
  public final TextView barbelaBela2;

  @NonNull
  public final TextView barbelaBela3;

  @NonNull
  public final TextView barbelaBela4;

  @NonNull
  public final TextView barbelaBela5;

  @NonNull
  public final TextView barbelaBela6;

  @NonNull
  public final TextView barbelaBela7;

  @NonNull
  public final TextView barbelaBela8;

  /**
   * Single TextView bound from R.id.barbela_collapser_text, separate from the four numbered sets.
   */
  @NonNull
  public final TextView barbelaCollapserText;

  /**
   * First of eight TextViews bound from R.id.barbela_end_1 through R.id.barbela_end_8, matched by
   * suffix in the same way as the bela set.
   */
  @NonNull
  public final TextView barbelaEnd1;

  @NonNull
  public final TextView barbelaEnd2;

  @NonNull
  public final TextView barbelaEnd3;

  @NonNull
  public final TextView barbelaEnd4;

  @NonNull
  public final TextView barbelaEnd5;

  @NonNull
  public final TextView barbelaEnd6;

  @NonNull
  public final TextView barbelaEnd7;

  @NonNull
  public final TextView barbelaEnd8;

  /**
   * The only child bound as a GridLayout rather than a TextView; bind's lookup under
   * R.id.barbela_grid must find a GridLayout or the assignment fails.
   */
  @NonNull
  public final GridLayout barbelaGrid;

  /**
   * First of eight TextViews bound from R.id.barbela_khanda_1 through R.id.barbela_khanda_8,
   * matched by suffix.
   */
  @NonNull
  public final TextView barbelaKhanda1;

  @NonNull
  public final TextView barbelaKhanda2;

  @NonNull
  public final TextView barbelaKhanda3;

  @NonNull
  public final TextView barbelaKhanda4;

  @NonNull
  public final TextView barbelaKhanda5;

  @NonNull
  public final TextView barbelaKhanda6;

  @NonNull
  public final TextView barbelaKhanda7;

  @NonNull
  public final TextView barbelaKhanda8;

  /**
   * First of eight TextViews bound from R.id.barbela_start_1 through R.id.barbela_start_8, matched
   * by suffix.
   */
  @NonNull
  public final TextView barbelaStart1;

  @NonNull
  public final TextView barbelaStart2;

  @NonNull
  public final TextView barbelaStart3;

  @NonNull
  public final TextView barbelaStart4;

  @NonNull
  public final TextView barbelaStart5;

  @NonNull
  public final TextView barbelaStart6;

  @NonNull
  public final TextView barbelaStart7;

  @NonNull
  public final TextView barbelaStart8;

  @NonNull
  public final TextView barbelaTitle;

  /**
   * Takes the views in the same order that bind passes them and only stores the references. It
   * checks nothing itself, so the non-null guarantee depends on bind having confirmed every
   * lookup.
   */
  private BarbelaBinding(@NonNull LinearLayout rootView, @NonNull TextView barbelaBela1,
      @NonNull TextView barbelaBela2, @NonNull TextView barbelaBela3,
      @NonNull TextView barbelaBela4, @NonNull TextView barbelaBela5, @NonNull TextView barbelaBela6,
      @NonNull TextView barbelaBela7, @NonNull TextView barbelaBela8,
      @NonNull TextView barbelaCollapserText, @NonNull TextView barbelaEnd1,
      @NonNull TextView barbelaEnd2, @NonNull TextView barbelaEnd3, @NonNull TextView barbelaEnd4,
      @NonNull TextView barbelaEnd5, @NonNull TextView barbelaEnd6, @NonNull TextView barbelaEnd7,
      @NonNull TextView barbelaEnd8, @NonNull GridLayout barbelaGrid,
      @NonNull TextView barbelaKhanda1, @NonNull TextView barbelaKhanda2,
      @NonNull TextView barbelaKhanda3, @NonNull TextView barbelaKhanda4,
      @NonNull TextView barbelaKhanda5, @NonNull TextView barbelaKhanda6,
      @NonNull TextView barbelaKhanda7, @NonNull TextView barbelaKhanda8,
      @NonNull TextView barbelaStart1, @NonNull TextView barbelaStart2,
      @NonNull TextView barbelaStart3, @NonNull TextView barbelaStart4,
      @NonNull TextView barbelaStart5, @NonNull TextView barbelaStart6,
      @NonNull TextView barbelaStart7, @NonNull TextView barbelaStart8,
      @NonNull TextView barbelaTitle) {
    this.rootView = rootView;
    this.barbelaBela1 = barbelaBela1;
    this.barbelaBela2 = barbelaBela2;
    this.barbelaBela3 = barbelaBela3;
    this.barbelaBela4 = barbelaBela4;
    this.barbelaBela5 = barbelaBela5;
    this.barbelaBela6 = barbelaBela6;
    this.barbelaBela7 = barbelaBela7;
    this.barbelaBela8 = barbelaBela8;
    this.barbelaCollapserText = barbelaCollapserText;
    this.barbelaEnd1 = barbelaEnd1;
    this.barbelaEnd2 = barbelaEnd2;
    this.barbelaEnd3 = barbelaEnd3;
    this.barbelaEnd4 = barbelaEnd4;
    this.barbelaEnd5 = barbelaEnd5;
    this.barbelaEnd6 = barbelaEnd6;
    this.barbelaEnd7 = barbelaEnd7;
    this.barbelaEnd8 = barbelaEnd8;
    this.barbelaGrid = barbelaGrid;
    this.barbelaKhanda1 = barbelaKhanda1;
    this.barbelaKhanda2 = barbelaKhanda2;
    this.barbelaKhanda3 = barbelaKhanda3;
    this.barbelaKhanda4 = barbelaKhanda4;
    this.barbelaKhanda5 = barbelaKhanda5;
    this.barbelaKhanda6 = barbelaKhanda6;
    this.barbelaKhanda7 = barbelaKhanda7;
    this.barbelaKhanda8 = barbelaKhanda8;
    this.barbelaStart1 = barbelaStart1;
    this.barbelaStart2 = barbelaStart2;
    this.barbelaStart3 = barbelaStart3;
    this.barbelaStart4 = barbelaStart4;
    this.barbelaStart5 = barbelaStart5;
    this.barbelaStart6 = barbelaStart6;
    this.barbelaStart7 = barbelaStart7;
    this.barbelaStart8 = barbelaStart8;
    this.barbelaTitle = barbelaTitle;
  }

  /**
   * Gives callers the outermost view of the binding, which is the same object bind received, typed
   * as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no parent to
   * build layout params from, so layout_* attributes on the layout's root are not applied.
   */
  @NonNull
  public static BarbelaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarbelaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed while attachToRoot is false so the inflater can build layout params
    // suited to that parent without attaching the view; attaching is left to the next step.
    View root = inflater.inflate(R.layout.barbela, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the new root goes through bind, so lookup failures behave the same here as
    // for a view the caller bound directly.
    return bind(root);
  }

  /**
   * Walks the views beneath rootView in a fixed order, from bela_1 down to title. It returns a
   * binding only when all 35 IDs are found. Otherwise it reports the first ID that is missing, and
   * the IDs after it are never checked.
   */
  @NonNull
  public static BarbelaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labelled block: a break jumps past the return to the error code, and at that point id still
    // holds the ID whose lookup failed. For example, if the first 11 lookups succeed and
    // barbela_end_3 is missing, id equals R.id.barbela_end_3 when the break happens.
    missingId: {
      id = R.id.barbela_bela_1;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null if no view has that ID. The declared type casts
      // whatever view it finds.
      TextView barbelaBela1 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaBela1 == null) {
        break missingId;
      }

      id = R.id.barbela_bela_2;
      TextView barbelaBela2 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaBela2 == null) {
        break missingId;
      }

      id = R.id.barbela_bela_3;
      TextView barbelaBela3 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaBela3 == null) {
        break missingId;
      }

      id = R.id.barbela_bela_4;
      TextView barbelaBela4 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaBela4 == null) {
        break missingId;
      }

      id = R.id.barbela_bela_5;
      TextView barbelaBela5 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaBela5 == null) {
        break missingId;
      }

      id = R.id.barbela_bela_6;
      TextView barbelaBela6 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaBela6 == null) {
        break missingId;
      }

      id = R.id.barbela_bela_7;
      TextView barbelaBela7 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaBela7 == null) {
        break missingId;
      }

      id = R.id.barbela_bela_8;
      TextView barbelaBela8 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaBela8 == null) {
        break missingId;
      }

      id = R.id.barbela_collapser_text;
      TextView barbelaCollapserText = ViewBindings.findChildViewById(rootView, id);
      if (barbelaCollapserText == null) {
        break missingId;
      }

      id = R.id.barbela_end_1;
      TextView barbelaEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaEnd1 == null) {
        break missingId;
      }

      id = R.id.barbela_end_2;
      TextView barbelaEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaEnd2 == null) {
        break missingId;
      }

      id = R.id.barbela_end_3;
      TextView barbelaEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaEnd3 == null) {
        break missingId;
      }

      id = R.id.barbela_end_4;
      TextView barbelaEnd4 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaEnd4 == null) {
        break missingId;
      }

      id = R.id.barbela_end_5;
      TextView barbelaEnd5 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaEnd5 == null) {
        break missingId;
      }

      id = R.id.barbela_end_6;
      TextView barbelaEnd6 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaEnd6 == null) {
        break missingId;
      }

      id = R.id.barbela_end_7;
      TextView barbelaEnd7 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaEnd7 == null) {
        break missingId;
      }

      id = R.id.barbela_end_8;
      TextView barbelaEnd8 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaEnd8 == null) {
        break missingId;
      }

      // If a view exists under R.id.barbela_grid but is not a GridLayout, the cast in this
      // assignment throws ClassCastException instead of taking the missing-ID path.
      id = R.id.barbela_grid;
      GridLayout barbelaGrid = ViewBindings.findChildViewById(rootView, id);
      if (barbelaGrid == null) {
        break missingId;
      }

      id = R.id.barbela_khanda_1;
      TextView barbelaKhanda1 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaKhanda1 == null) {
        break missingId;
      }

      id = R.id.barbela_khanda_2;
      TextView barbelaKhanda2 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaKhanda2 == null) {
        break missingId;
      }

      id = R.id.barbela_khanda_3;
      TextView barbelaKhanda3 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaKhanda3 == null) {
        break missingId;
      }

      id = R.id.barbela_khanda_4;
      TextView barbelaKhanda4 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaKhanda4 == null) {
        break missingId;
      }

      id = R.id.barbela_khanda_5;
      TextView barbelaKhanda5 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaKhanda5 == null) {
        break missingId;
      }

      id = R.id.barbela_khanda_6;
      TextView barbelaKhanda6 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaKhanda6 == null) {
        break missingId;
      }

      id = R.id.barbela_khanda_7;
      TextView barbelaKhanda7 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaKhanda7 == null) {
        break missingId;
      }

      id = R.id.barbela_khanda_8;
      TextView barbelaKhanda8 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaKhanda8 == null) {
        break missingId;
      }

      id = R.id.barbela_start_1;
      TextView barbelaStart1 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaStart1 == null) {
        break missingId;
      }

      id = R.id.barbela_start_2;
      TextView barbelaStart2 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaStart2 == null) {
        break missingId;
      }

      id = R.id.barbela_start_3;
      TextView barbelaStart3 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaStart3 == null) {
        break missingId;
      }

      id = R.id.barbela_start_4;
      TextView barbelaStart4 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaStart4 == null) {
        break missingId;
      }

      id = R.id.barbela_start_5;
      TextView barbelaStart5 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaStart5 == null) {
        break missingId;
      }

      id = R.id.barbela_start_6;
      TextView barbelaStart6 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaStart6 == null) {
        break missingId;
      }

      id = R.id.barbela_start_7;
      TextView barbelaStart7 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaStart7 == null) {
        break missingId;
      }

      id = R.id.barbela_start_8;
      TextView barbelaStart8 = ViewBindings.findChildViewById(rootView, id);
      if (barbelaStart8 == null) {
        break missingId;
      }

      // Last lookup; a layout missing both the title and an earlier view reports only the earlier
      // one.
      id = R.id.barbela_title;
      TextView barbelaTitle = ViewBindings.findChildViewById(rootView, id);
      if (barbelaTitle == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new BarbelaBinding((LinearLayout) rootView, barbelaBela1, barbelaBela2, barbelaBela3,
          barbelaBela4, barbelaBela5, barbelaBela6, barbelaBela7, barbelaBela8,
          barbelaCollapserText, barbelaEnd1, barbelaEnd2, barbelaEnd3, barbelaEnd4, barbelaEnd5,
          barbelaEnd6, barbelaEnd7, barbelaEnd8, barbelaGrid, barbelaKhanda1, barbelaKhanda2,
          barbelaKhanda3, barbelaKhanda4, barbelaKhanda5, barbelaKhanda6, barbelaKhanda7,
          barbelaKhanda8, barbelaStart1, barbelaStart2, barbelaStart3, barbelaStart4, barbelaStart5,
          barbelaStart6, barbelaStart7, barbelaStart8, barbelaTitle);
    }
    // getResourceName returns the package:type/entry form, so the missing barbela_end_3 from the
    // example above becomes the text com.norvofen:id/barbela_end_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as NullPointerException, carrying the resource name after the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
