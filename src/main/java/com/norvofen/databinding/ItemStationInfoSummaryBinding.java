/*
 * Holds typed references to the views of the item_station_info_summary layout, whose root is a
 * CardView. Either inflate overload builds the view tree and passes it to bind, which looks up
 * each required child by id and hands them all to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. Every field is final and set only by the constructor, so
 * the views never change after construction. A binding exists only when all twenty-five child
 * views were found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ItemStationInfoSummaryBinding implements ViewBinding {
  /**
   * The inflated root itself. It is private and reached only through getRoot, which returns it
   * typed as CardView rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressLine1;

  /**
   * The barrier fields are ConstraintLayout helpers whose position follows the edge of the views
   * they reference. They are bound like any other view, so a layout that drops one makes bind
   * fail.
   */
  @NonNull
  public final Barrier emailBarrier;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final Barrier facebookBarrier;

  @NonNull
  public final TextView facebookLabel;

  /**
   * The group fields are ConstraintLayout helpers: a visibility set on a Group is applied to every
   * view it references, so a whole set of views can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupFacebook;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final Group groupTwitter;

  @NonNull
  public final Group groupWebsite;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Barrier phoneBarrier;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final Barrier twitterBarrier;

  @NonNull
  public final TextView twitterLabel;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtStationInfo;

  @NonNull
  public final TextView txtTwitter;

  @NonNull
  public final TextView txtWebsite;

  @NonNull
  public final Barrier websiteBarrier;

  @NonNull
  public final TextView websiteLabel;

  /**
   * Private, so bind is the only way to build an instance. It stores the views without checking
   * them and relies on bind having found each one.
   */
  private ItemStationInfoSummaryBinding(@NonNull CardView rootView,
      @NonNull TextView addressLabel, @NonNull TextView addressLine1,
      @NonNull Barrier emailBarrier, @NonNull TextView emailLabel,
      @NonNull Barrier facebookBarrier, @NonNull TextView facebookLabel,
      @NonNull Group groupAddress, @NonNull Group groupEmail, @NonNull Group groupFacebook,
      @NonNull Group groupPhone, @NonNull Group groupTwitter, @NonNull Group groupWebsite,
      @NonNull Barrier labelBarrier, @NonNull Barrier phoneBarrier, @NonNull TextView phoneLabel,
      @NonNull Barrier twitterBarrier, @NonNull TextView twitterLabel, @NonNull TextView txtEmail,
      @NonNull TextView txtFacebook, @NonNull TextView txtPhone, @NonNull TextView txtStationInfo,
      @NonNull TextView txtTwitter, @NonNull TextView txtWebsite,
      @NonNull Barrier websiteBarrier, @NonNull TextView websiteLabel) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressLine1 = addressLine1;
    this.emailBarrier = emailBarrier;
    this.emailLabel = emailLabel;
    this.facebookBarrier = facebookBarrier;
    this.facebookLabel = facebookLabel;
    this.groupAddress = groupAddress;
    this.groupEmail = groupEmail;
    this.groupFacebook = groupFacebook;
    this.groupPhone = groupPhone;
    this.groupTwitter = groupTwitter;
    this.groupWebsite = groupWebsite;
    this.labelBarrier = labelBarrier;
    this.phoneBarrier = phoneBarrier;
    this.phoneLabel = phoneLabel;
    this.twitterBarrier = twitterBarrier;
    this.twitterLabel = twitterLabel;
    this.txtEmail = txtEmail;
    this.txtFacebook = txtFacebook;
    this.txtPhone = txtPhone;
    this.txtStationInfo = txtStationInfo;
    this.txtTwitter = txtTwitter;
    this.txtWebsite = txtWebsite;
    this.websiteBarrier = websiteBarrier;
    this.websiteLabel = websiteLabel;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the CardView type without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are made for that container. Attach is
    // always false in this call so the inflater returns the new root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.item_station_info_summary, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent,
    // parent.addView throws a NullPointerException, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationInfoSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id holds exactly
    // the view that was not found. The lookups run in field-name order, so only the first missing
    // view in that order is reported: a tree lacking both email_label and txt_phone reports
    // email_label.
    missingId: {
      id = R.id.address_label;
      // findChildViewById searches the views beneath rootView. A null result means the inflated
      // tree has no view with this id.
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_line1;
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.email_barrier;
      Barrier emailBarrier = ViewBindings.findChildViewById(rootView, id);
      if (emailBarrier == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.facebook_barrier;
      Barrier facebookBarrier = ViewBindings.findChildViewById(rootView, id);
      if (facebookBarrier == null) {
        break missingId;
      }

      id = R.id.facebook_label;
      TextView facebookLabel = ViewBindings.findChildViewById(rootView, id);
      if (facebookLabel == null) {
        break missingId;
      }

      id = R.id.group_address;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.group_email;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.group_facebook;
      Group groupFacebook = ViewBindings.findChildViewById(rootView, id);
      if (groupFacebook == null) {
        break missingId;
      }

      id = R.id.group_phone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.group_twitter;
      Group groupTwitter = ViewBindings.findChildViewById(rootView, id);
      if (groupTwitter == null) {
        break missingId;
      }

      id = R.id.group_website;
      Group groupWebsite = ViewBindings.findChildViewById(rootView, id);
      if (groupWebsite == null) {
        break missingId;
      }

      id = R.id.label_barrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.phone_barrier;
      Barrier phoneBarrier = ViewBindings.findChildViewById(rootView, id);
      if (phoneBarrier == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.twitter_barrier;
      Barrier twitterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (twitterBarrier == null) {
        break missingId;
      }

      id = R.id.twitter_label;
      TextView twitterLabel = ViewBindings.findChildViewById(rootView, id);
      if (twitterLabel == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_facebook;
      TextView txtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_station_info;
      TextView txtStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtStationInfo == null) {
        break missingId;
      }

      id = R.id.txt_twitter;
      TextView txtTwitter = ViewBindings.findChildViewById(rootView, id);
      if (txtTwitter == null) {
        break missingId;
      }

      id = R.id.txt_website;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.website_barrier;
      Barrier websiteBarrier = ViewBindings.findChildViewById(rootView, id);
      if (websiteBarrier == null) {
        break missingId;
      }

      id = R.id.website_label;
      TextView websiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (websiteLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast throws ClassCastException if
      // bind is given a tree whose root is not a CardView.
      return new ItemStationInfoSummaryBinding((CardView) rootView, addressLabel, addressLine1,
          emailBarrier, emailLabel, facebookBarrier, facebookLabel, groupAddress, groupEmail,
          groupFacebook, groupPhone, groupTwitter, groupWebsite, labelBarrier, phoneBarrier,
          phoneLabel, twitterBarrier, twitterLabel, txtEmail, txtFacebook, txtPhone,
          txtStationInfo, txtTwitter, txtWebsite, websiteBarrier, websiteLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a binding from being built with null fields when the tree and this class
    // disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
