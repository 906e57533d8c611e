/*
 * Binds the social_proofing_view_pager layout, whose LinearLayout root must contain a ViewPager2
 * with id social_proofing_view_pager. bind performs that one lookup and either builds the binding
 * or throws a NullPointerException naming the id. inflate creates the tree and then calls bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvofen.R;

public final class SocialProofingViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 socialProofingViewPager;

  private SocialProofingViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 socialProofingViewPager) {
    this.rootView = rootView;
    this.socialProofingViewPager = socialProofingViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialProofingViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialProofingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, letting parent supply layout params; the root is added to
    // parent only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.social_proofing_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialProofingViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.social_proofing_view_pager;
      ViewPager2 socialProofingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (socialProofingViewPager == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root of another type throws
      // ClassCastException only once the pager was found.
      return new SocialProofingViewPagerBinding((LinearLayout) rootView, socialProofingViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
