/*
 * Binds the three views of the fragment_onboarding_detail_fragment layout, an image and two text
 * views under a RelativeLayout root. inflate builds the layout and passes its root to bind, and
 * bind returns an instance only once all three IDs resolve.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class FragmentOnboardingDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final NepaliTranslatableTextView lblDescription;

  @NonNull
  public final NepaliTranslatableTextView lblHeader;

  private FragmentOnboardingDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeader, @NonNull NepaliTranslatableTextView lblDescription,
      @NonNull NepaliTranslatableTextView lblHeader) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.lblDescription = lblDescription;
    this.lblHeader = lblHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root; parent only supplies
    // layout parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_onboarding_detail_fragment, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order decides which ID the error reports. If imgHeader and lblHeader are both
      // absent, the message names imgHeader.
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      NepaliTranslatableTextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblHeader;
      NepaliTranslatableTextView lblHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentOnboardingDetailFragmentBinding((RelativeLayout) rootView, imgHeader,
          lblDescription, lblHeader);
    }
    // No partially bound instance is ever returned: a missing view always ends in this exception,
    // with the ID turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
