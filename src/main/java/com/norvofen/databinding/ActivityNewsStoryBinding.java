/*
 * Gives typed access to the news story layout, whose pager is a ViewPager2 alongside a
 * StoriesProgressView. bind checks ten required children by id in a fixed order and stores them as
 * final fields. The first absent view stops it with an exception carrying that id's resource name,
 * so a returned binding always has all ten. inflate builds the tree detached and passes its root
 * to bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvofen.R;
import com.norvofen.library.ui.storiesprogressview.StoriesProgressView;

/**
 * Typed views of activity_news_story: the story pager with its progress bar, the top bar and
 * the error box.
 */
public final class ActivityNewsStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivNorvoFen;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final StoriesProgressView pvStory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller and passes ten checked views.
   */
  private ActivityNewsStoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull ImageView btnClose, @NonNull Button btnRetry,
      @NonNull ImageView ivNorvoFen, @NonNull LinearLayout llError, @NonNull LinearLayout llToolbar,
      @NonNull StoriesProgressView pvStory, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvError, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.ivNorvoFen = ivNorvoFen;
    this.llError = llError;
    this.llToolbar = llToolbar;
    this.pvStory = pvStory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvError = tvError;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityNewsStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree is left detached, with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; true would return
    // parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_news_story, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsStoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed check skips the return and reaches the exception, with id set to
    // that lookup.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivNorvoFen;
      ImageView ivNorvoFen = ViewBindings.findChildViewById(rootView, id);
      if (ivNorvoFen == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.pvStory;
      // Assigned as StoriesProgressView, so a view of another class under this id throws
      // ClassCastException here rather than reaching the missing-view message.
      StoriesProgressView pvStory = ViewBindings.findChildViewById(rootView, id);
      if (pvStory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last check: reaching it means the nine earlier lookups all succeeded.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the field order; the cast needs the root to be a LinearLayout.
      return new ActivityNewsStoryBinding((LinearLayout) rootView, adContainer, btnClose, btnRetry,
          ivNorvoFen, llError, llToolbar, pvStory, swipeRefreshLayout, tvError, viewPager);
    }
    // Example: with llError and tvError both absent, the search halts at llError and only its name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
