/*
 * Wraps the football_group_list_item layout and resolves each of its child views by ID into final
 * fields, so callers can reach them without repeated lookups. The one-argument inflate passes a
 * null parent to the three-argument inflate. That method inflates the layout without attaching it,
 * adds the root to the parent only when asked, and hands the root to bind. bind looks up the
 * children in a fixed order and throws on the first one that is absent. Otherwise it casts the
 * root to MaterialCardView and calls the private constructor, which stores the views in fields
 * that never change afterwards.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private.
 * So an existing binding always holds a non-null view in every field, and the layout was checked
 * for all of them.
 */
public final class FootballGroupListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to MaterialCardView, so
   * the layout's root element must be that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The groups D, GA, GF, L, MP, W and pts each have five TextViews with suffixes 0 to 4. They are
   * bound from IDs such as R.id.D_0, and the field name drops the underscore between prefix and
   * number.
   */
  @NonNull
  public final TextView D0;

  @NonNull
  public final TextView D1;

  @NonNull
  public final TextView D2;

  @NonNull
  public final TextView D3;

  @NonNull
  public final TextView D4;

  @NonNull
  public final TextView GA0;

  @NonNull
  public final TextView GA1;

  @NonNull
  public final TextView GA2;

  @NonNull
  public final TextView GA3;

  @NonNull
  public final TextView GA4;

  @NonNull
  public final TextView GF0;

  @NonNull
  public final TextView GF1;

  @NonNull
  public final TextView GF2;

  @NonNull
  public final TextView GF3;

  @NonNull
  public final TextView GF4;

  @NonNull
  public final TextView L0;

  @NonNull
  public final TextView L1;

  @NonNull
  public final TextView L2;

  @NonNull
  public final TextView L3;

  @NonNull
  public final TextView L4;

  @NonNull
  public final TextView MP0;

  @NonNull
  public final TextView MP1;

  @NonNull
  public final TextView MP2;

  @NonNull
  public final TextView MP3;

  @NonNull
  public final TextView MP4;

  @NonNull
  public final TextView W0;

  @NonNull
  public final TextView W1;

  @NonNull
  public final TextView W2;

  @NonNull
  public final TextView W3;

  @NonNull
  public final TextView W4;

  /**
   * The icons are numbered 1 to 4, unlike the five-member text groups, which start at 0. They are
   * ImageViews, so text setters do not apply to them.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView pts0;

  @NonNull
  public final TextView pts1;

  @NonNull
  public final TextView pts2;

  @NonNull
  public final TextView pts3;

  @NonNull
  public final TextView pts4;

  /**
   * row0 through row4 and the nested layouts row11 to row42 are RelativeLayouts. They are bound
   * from IDs like row1_1, where the underscore is removed when the field name is formed.
   */
  @NonNull
  public final RelativeLayout row0;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row11;

  @NonNull
  public final RelativeLayout row12;

  /**
   * The three dividers, for rows 1 to 3, are typed as plain View. bind accepts any view class for
   * these IDs, but only the View members are available to callers.
   */
  @NonNull
  public final View row1Divider;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final RelativeLayout row21;

  @NonNull
  public final RelativeLayout row22;

  @NonNull
  public final View row2Divider;

  @NonNull
  public final RelativeLayout row3;

  @NonNull
  public final RelativeLayout row31;

  @NonNull
  public final RelativeLayout row32;

  @NonNull
  public final View row3Divider;

  @NonNull
  public final RelativeLayout row4;

  @NonNull
  public final RelativeLayout row41;

  @NonNull
  public final RelativeLayout row42;

  /**
   * teamName1 to teamName4 follow the same 1-based numbering as icon1 to icon4. title_second
   * becomes titleSecond under the same underscore-dropping rule.
   */
  @NonNull
  public final TextView teamName1;

  @NonNull
  public final TextView teamName2;

  @NonNull
  public final TextView teamName3;

  @NonNull
  public final TextView teamName4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSecond;

  /**
   * The parameter order here must match both the field order in the assignments below and the
   * argument list built in bind. Adding a view to the binding means changing the field, this
   * parameter, its assignment and its lookup together.
   */
  private FootballGroupListItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView D0,
      @NonNull TextView D1, @NonNull TextView D2, @NonNull TextView D3, @NonNull TextView D4,
      @NonNull TextView GA0, @NonNull TextView GA1, @NonNull TextView GA2, @NonNull TextView GA3,
      @NonNull TextView GA4, @NonNull TextView GF0, @NonNull TextView GF1, @NonNull TextView GF2,
      @NonNull TextView GF3, @NonNull TextView GF4, @NonNull TextView L0, @NonNull TextView L1,
      @NonNull TextView L2, @NonNull TextView L3, @NonNull TextView L4, @NonNull TextView MP0,
      @NonNull TextView MP1, @NonNull TextView MP2, @NonNull TextView MP3, @NonNull TextView MP4,
      @NonNull TextView W0, @NonNull TextView W1, @NonNull TextView W2, @NonNull TextView W3,
      @NonNull TextView W4, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull TextView pts0,
      @NonNull TextView pts1, @NonNull TextView pts2, @NonNull TextView pts3,
      @NonNull TextView pts4, @NonNull RelativeLayout row0, @NonNull RelativeLayout row1,
      @NonNull RelativeLayout row11, @NonNull RelativeLayout row12, @NonNull View row1Divider,
      @NonNull RelativeLayout row2, @NonNull RelativeLayout row21, @NonNull RelativeLayout row22,
      @NonNull View row2Divider, @NonNull RelativeLayout row3, @NonNull RelativeLayout row31,
      @NonNull RelativeLayout row32, @NonNull View row3Divider, @NonNull RelativeLayout row4,
      @NonNull RelativeLayout row41, @NonNull RelativeLayout row42, @NonNull TextView teamName1,
      @NonNull TextView teamName2, @NonNull TextView teamName3, @NonNull TextView teamName4,
      @NonNull TextView title, @NonNull TextView titleSecond) {
    // The constructor only stores references and does no checks; non-null values are guaranteed by
    // bind before it gets here.
    this.rootView = rootView;
    this.D0 = D0;
    this.D1 = D1;
    this.D2 = D2;
    this.D3 = D3;
    this.D4 = D4;
    this.GA0 = GA0;
    this.GA1 = GA1;
    this.GA2 = GA2;
    this.GA3 = GA3;
    this.GA4 = GA4;
    this.GF0 = GF0;
    this.GF1 = GF1;
    this.GF2 = GF2;
    this.GF3 = GF3;
    this.GF4 = GF4;
    this.L0 = L0;
    this.L1 = L1;
    this.L2 = L2;
    this.L3 = L3;
    this.L4 = L4;
    this.MP0 = MP0;
    this.MP1 = MP1;
    this.MP2 = MP2;
    this.MP3 = MP3;
    this.MP4 = MP4;
    this.W0 = W0;
    this.W1 = W1;
    this.W2 = W2;
    this.W3 = W3;
    this.W4 = W4;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.pts0 = pts0;
    this.pts1 = pts1;
    this.pts2 = pts2;
    this.pts3 = pts3;
    this.pts4 = pts4;
    this.row0 = row0;
    this.row1 = row1;
    this.row11 = row11;
    this.row12 = row12;
    this.row1Divider = row1Divider;
    this.row2 = row2;
    this.row21 = row21;
    this.row22 = row22;
    this.row2Divider = row2Divider;
    this.row3 = row3;
    this.row31 = row31;
    this.row32 = row32;
    this.row3Divider = row3Divider;
    this.row4 = row4;
    this.row41 = row41;
    this.row42 = row42;
    this.teamName1 = teamName1;
    this.teamName2 = teamName2;
    this.teamName3 = teamName3;
    this.teamName4 = teamName4;
    this.title = title;
    this.titleSecond = titleSecond;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to MaterialCardView. Callers can therefore
   * use card-specific members on the root without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment. The inflater then has no parent to build layout params
   * from, so layout_ attributes on the layout's root are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FootballGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the binding from a freshly inflated view. The parent, when given, supplies layout
   * params, and attachToParent decides whether the view is also added to it.
   */
  @NonNull
  public static FootballGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it returns the parent
    // instead of the inflated root. bind needs the layout's own root in order to find the children
    // and cast it to MaterialCardView.
    View root = inflater.inflate(R.layout.football_group_list_item, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true and a null parent, the
    // addView call throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required ID fails here with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere from this layout. The view passed in becomes
   * the root returned by getRoot.
   */
  @NonNull
  public static FootballGroupListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the one that was not found.
    int id;
    // The successful path returns from inside this labeled block. Only a break, taken when a
    // lookup returns null, reaches the code after the block.
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the ID just searched
      // for. For example, if D_0 is found but D_1 is not, the break leaves id equal to R.id.D_1,
      // and the D_2 and later lookups never run.
      id = R.id.D_0;
      // The result type is inferred from the local variable. A view that has this ID but is not a
      // TextView causes a ClassCastException on assignment rather than the missing-view exception.
      TextView D0 = ViewBindings.findChildViewById(rootView, id);
      if (D0 == null) {
        break missingId;
      }

      id = R.id.D_1;
      TextView D1 = ViewBindings.findChildViewById(rootView, id);
      if (D1 == null) {
        break missingId;
      }

      id = R.id.D_2;
      TextView D2 = ViewBindings.findChildViewById(rootView, id);
      if (D2 == null) {
        break missingId;
      }

      id = R.id.D_3;
      TextView D3 = ViewBindings.findChildViewById(rootView, id);
      if (D3 == null) {
        break missingId;
      }

      id = R.id.D_4;
      TextView D4 = ViewBindings.findChildViewById(rootView, id);
      if (D4 == null) {
        break missingId;
      }

      // The lookup order only matters when several IDs are absent, because only the first one in
      // this order is reported.
      id = R.id.GA_0;
      TextView GA0 = ViewBindings.findChildViewById(rootView, id);
      if (GA0 == null) {
        break missingId;
      }

      id = R.id.GA_1;
      TextView GA1 = ViewBindings.findChildViewById(rootView, id);
      if (GA1 == null) {
        break missingId;
      }

      id = R.id.GA_2;
      TextView GA2 = ViewBindings.findChildViewById(rootView, id);
      if (GA2 == null) {
        break missingId;
      }

      id = R.id.GA_3;
      TextView GA3 = ViewBindings.findChildViewById(rootView, id);
      if (GA3 == null) {
        break missingId;
      }

      id = R.id.GA_4;
      TextView GA4 = ViewBindings.findChildViewById(rootView, id);
      if (GA4 == null) {
        break missingId;
      }

      id = R.id.GF_0;
      TextView GF0 = ViewBindings.findChildViewById(rootView, id);
      if (GF0 == null) {
        break missingId;
      }

      id = R.id.GF_1;
      TextView GF1 = ViewBindings.findChildViewById(rootView, id);
      if (GF1 == null) {
        break missingId;
      }

      id = R.id.GF_2;
      TextView GF2 = ViewBindings.findChildViewById(rootView, id);
      if (GF2 == null) {
        break missingId;
      }

      id = R.id.GF_3;
      TextView GF3 = ViewBindings.findChildViewById(rootView, id);
      if (GF3 == null) {
        break missingId;
      }

      id = R.id.GF_4;
      TextView GF4 = ViewBindings.findChildViewById(rootView, id);
      if (GF4 == null) {
        break missingId;
      }

      id = R.id.L_0;
      TextView L0 = ViewBindings.findChildViewById(rootView, id);
      if (L0 == null) {
        break missingId;
      }

      id = R.id.L_1;
      TextView L1 = ViewBindings.findChildViewById(rootView, id);
      if (L1 == null) {
        break missingId;
      }

      id = R.id.L_2;
      TextView L2 = ViewBindings.findChildViewById(rootView, id);
      if (L2 == null) {
        break missingId;
      }

      id = R.id.L_3;
      TextView L3 = ViewBindings.findChildViewById(rootView, id);
      if (L3 == null) {
        break missingId;
      }

      id = R.id.L_4;
      TextView L4 = ViewBindings.findChildViewById(rootView, id);
      if (L4 == null) {
        break missingId;
      }

      id = R.id.MP_0;
      TextView MP0 = ViewBindings.findChildViewById(rootView, id);
      if (MP0 == null) {
        break missingId;
      }

      id = R.id.MP_1;
      TextView MP1 = ViewBindings.findChildViewById(rootView, id);
      if (MP1 == null) {
        break missingId;
      }

      id = R.id.MP_2;
      TextView MP2 = ViewBindings.findChildViewById(rootView, id);
      if (MP2 == null) {
        break missingId;
      }

      id = R.id.MP_3;
      TextView MP3 = ViewBindings.findChildViewById(rootView, id);
      if (MP3 == null) {
        break missingId;
      }

      id = R.id.MP_4;
      TextView MP4 = ViewBindings.findChildViewById(rootView, id);
      if (MP4 == null) {
        break missingId;
      }

      id = R.id.W_0;
      TextView W0 = ViewBindings.findChildViewById(rootView, id);
      if (W0 == null) {
        break missingId;
      }

      id = R.id.W_1;
      TextView W1 = ViewBindings.findChildViewById(rootView, id);
      if (W1 == null) {
        break missingId;
      }

      id = R.id.W_2;
      TextView W2 = ViewBindings.findChildViewById(rootView, id);
      if (W2 == null) {
        break missingId;
      }

      id = R.id.W_3;
      TextView W3 = ViewBindings.findChildViewById(rootView, id);
      if (W3 == null) {
        break missingId;
      }

      id = R.id.W_4;
      TextView W4 = ViewBindings.findChildViewById(rootView, id);
      if (W4 == null) {
        break missingId;
      }

      // These four are assigned to ImageView locals, so a view with an icon ID must be an
      // ImageView or a subclass.
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.pts_0;
      TextView pts0 = ViewBindings.findChildViewById(rootView, id);
      if (pts0 == null) {
        break missingId;
      }

      id = R.id.pts_1;
      TextView pts1 = ViewBindings.findChildViewById(rootView, id);
      if (pts1 == null) {
        break missingId;
      }

      id = R.id.pts_2;
      TextView pts2 = ViewBindings.findChildViewById(rootView, id);
      if (pts2 == null) {
        break missingId;
      }

      id = R.id.pts_3;
      TextView pts3 = ViewBindings.findChildViewById(rootView, id);
      if (pts3 == null) {
        break missingId;
      }

      id = R.id.pts_4;
      TextView pts4 = ViewBindings.findChildViewById(rootView, id);
      if (pts4 == null) {
        break missingId;
      }

      // The outer rows and the nested row layouts must all be RelativeLayouts, because each lookup
      // result is assigned to a RelativeLayout local.
      id = R.id.row0;
      RelativeLayout row0 = ViewBindings.findChildViewById(rootView, id);
      if (row0 == null) {
        break missingId;
      }

      id = R.id.row1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row1_1;
      RelativeLayout row11 = ViewBindings.findChildViewById(rootView, id);
      if (row11 == null) {
        break missingId;
      }

      id = R.id.row1_2;
      RelativeLayout row12 = ViewBindings.findChildViewById(rootView, id);
      if (row12 == null) {
        break missingId;
      }

      // Assigned to a plain View, so any view class under this ID passes. The check here is only
      // that the ID exists under the root.
      id = R.id.row1_divider;
      View row1Divider = ViewBindings.findChildViewById(rootView, id);
      if (row1Divider == null) {
        break missingId;
      }

      id = R.id.row2;
      RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row2_1;
      RelativeLayout row21 = ViewBindings.findChildViewById(rootView, id);
      if (row21 == null) {
        break missingId;
      }

      id = R.id.row2_2;
      RelativeLayout row22 = ViewBindings.findChildViewById(rootView, id);
      if (row22 == null) {
        break missingId;
      }

      id = R.id.row2_divider;
      View row2Divider = ViewBindings.findChildViewById(rootView, id);
      if (row2Divider == null) {
        break missingId;
      }

      id = R.id.row3;
      RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row3_1;
      RelativeLayout row31 = ViewBindings.findChildViewById(rootView, id);
      if (row31 == null) {
        break missingId;
      }

      id = R.id.row3_2;
      RelativeLayout row32 = ViewBindings.findChildViewById(rootView, id);
      if (row32 == null) {
        break missingId;
      }

      id = R.id.row3_divider;
      View row3Divider = ViewBindings.findChildViewById(rootView, id);
      if (row3Divider == null) {
        break missingId;
      }

      id = R.id.row4;
      RelativeLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.row4_1;
      RelativeLayout row41 = ViewBindings.findChildViewById(rootView, id);
      if (row41 == null) {
        break missingId;
      }

      id = R.id.row4_2;
      RelativeLayout row42 = ViewBindings.findChildViewById(rootView, id);
      if (row42 == null) {
        break missingId;
      }

      // The team name views are checked after all the row layouts, so a layout missing both a row
      // and a team name reports the row.
      id = R.id.teamName1;
      TextView teamName1 = ViewBindings.findChildViewById(rootView, id);
      if (teamName1 == null) {
        break missingId;
      }

      id = R.id.teamName2;
      TextView teamName2 = ViewBindings.findChildViewById(rootView, id);
      if (teamName2 == null) {
        break missingId;
      }

      id = R.id.teamName3;
      TextView teamName3 = ViewBindings.findChildViewById(rootView, id);
      if (teamName3 == null) {
        break missingId;
      }

      id = R.id.teamName4;
      TextView teamName4 = ViewBindings.findChildViewById(rootView, id);
      if (teamName4 == null) {
        break missingId;
      }

      // The title views are the last two lookups; reaching the return below means every earlier ID
      // resolved.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleSecond == null) {
        break missingId;
      }

      // The cast happens only after every child was found. A root that is not a MaterialCardView
      // therefore fails with ClassCastException instead of the missing-view exception.
      return new FootballGroupListItemBinding((MaterialCardView) rootView, D0, D1, D2, D3, D4, GA0,
          GA1, GA2, GA3, GA4, GF0, GF1, GF2, GF3, GF4, L0, L1, L2, L3, L4, MP0, MP1, MP2, MP3, MP4,
          W0, W1, W2, W3, W4, icon1, icon2, icon3, icon4, pts0, pts1, pts2, pts3, pts4, row0, row1,
          row11, row12, row1Divider, row2, row21, row22, row2Divider, row3, row31, row32, row3Divider,
          row4, row41, row42, teamName1, teamName2, teamName3, teamName4, title, titleSecond);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, which makes the
    // message readable. It throws Resources.NotFoundException if the ID is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, with the fixed prefix followed by
    // the resolved name. Callers of bind or inflate get no checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
