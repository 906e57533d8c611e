/*
 * Gives typed access to a layout built around a WebView, whose root is a ConstraintLayout rather
 * than a LinearLayout. bind checks nine required children by id in a fixed order and stores them
 * in final fields. The first absent one ends construction with an exception that names its id.
 * inflate creates the tree detached from any parent and hands its root straight to bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
 * Typed views of activity_gamezop_browser: the web view, its loading and error groups and
 * the banner container.
 */
public final class ActivityGamezopBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final Button btnRetry;

  /**
   * Group is a ConstraintLayout helper: setting its visibility applies to every view it
   * references, so the error views and the loading views can each be switched together.
   */
  @NonNull
  public final Group gpError;

  @NonNull
  public final Group gpLoading;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar loadingBar1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind calls it only after all nine lookups return non-null.
   */
  private ActivityGamezopBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull Button btnRetry, @NonNull Group gpError,
      @NonNull Group gpLoading, @NonNull ProgressBar loadingBar, @NonNull ProgressBar loadingBar1,
      @NonNull Toolbar toolbar, @NonNull TextView tvError, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnRetry = btnRetry;
    this.gpError = gpError;
    this.gpLoading = gpLoading;
    this.loadingBar = loadingBar;
    this.loadingBar1 = loadingBar1;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamezopBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so no LayoutParams come from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamezopBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. With true it would be the
    // parent, and bind's cast to ConstraintLayout would act on that instead.
    View root = inflater.inflate(R.layout.activity_gamezop_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamezopBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks here and falls through to the exception with id still set.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.gpError;
      // Assigning the generic lookup to Group means a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view message.
      Group gpError = ViewBindings.findChildViewById(rootView, id);
      if (gpError == null) {
        break missingId;
      }

      id = R.id.gpLoading;
      Group gpLoading = ViewBindings.findChildViewById(rootView, id);
      if (gpLoading == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_bar1;
      ProgressBar loadingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new ActivityGamezopBrowserBinding((ConstraintLayout) rootView, adContainer, btnRetry,
          gpError, gpLoading, loadingBar, loadingBar1, toolbar, tvError, webView);
    }
    // Reports only the first absent id: with loading_bar and web_view both gone, loading_bar is
    // named because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
