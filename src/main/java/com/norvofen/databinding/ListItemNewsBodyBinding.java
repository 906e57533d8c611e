/*
 * Binds the news body row: a LinearLayout root with four NepaliTextView lines, a list image, a
 * news-detail layout, a similar-count text and icon, a thumbnail layout and a video indicator.
 * Both inflate overloads go through bind, which resolves the ten children in a fixed order and
 * throws naming the first one absent. A built binding therefore has all ten fields set, and they
 * stay bound to that one view tree.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

/**
 * Only bind can build an instance, since the constructor is private.
 */
public final class ListItemNewsBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTextView firstText;

  @NonNull
  public final NepaliTextView fourthText;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final LinearLayout newsDetail;

  @NonNull
  public final NepaliTextView secondText;

  @NonNull
  public final TextView similarCount;

  @NonNull
  public final ImageView similarIcon;

  @NonNull
  public final NepaliTextView thirdText;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final ImageView videoIndicator;

  private ListItemNewsBodyBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTextView firstText, @NonNull NepaliTextView fourthText,
      @NonNull ImageView listImage, @NonNull LinearLayout newsDetail,
      @NonNull NepaliTextView secondText, @NonNull TextView similarCount,
      @NonNull ImageView similarIcon, @NonNull NepaliTextView thirdText,
      @NonNull LinearLayout thumbnail, @NonNull ImageView videoIndicator) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.listImage = listImage;
    this.newsDetail = newsDetail;
    this.secondText = secondText;
    this.similarCount = similarCount;
    this.similarIcon = similarIcon;
    this.thirdText = thirdText;
    this.thumbnail = thumbnail;
    this.videoIndicator = videoIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row unattached; no parent means no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row root and only borrows the parent for layout
    // params; attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_news_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsBodyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups follow the field order: firstText, fourthText, list_image, news_detail,
      // secondText, similarCount, similarIcon, thirdText, thumbnail, video_indicator. If
      // secondText and thumbnail are both absent, secondText is reported.
      id = R.id.firstText;
      NepaliTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      NepaliTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // This id uses an underscore name while the field is camelCase; the news_detail and
      // video_indicator ids do the same.
      id = R.id.list_image;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.news_detail;
      LinearLayout newsDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsDetail == null) {
        break missingId;
      }

      id = R.id.secondText;
      NepaliTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.similarCount;
      TextView similarCount = ViewBindings.findChildViewById(rootView, id);
      if (similarCount == null) {
        break missingId;
      }

      id = R.id.similarIcon;
      ImageView similarIcon = ViewBindings.findChildViewById(rootView, id);
      if (similarIcon == null) {
        break missingId;
      }

      id = R.id.thirdText;
      NepaliTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video_indicator;
      ImageView videoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; three parameters share the NepaliTextView type and two
      // share LinearLayout, so their order here must match the constructor.
      return new ListItemNewsBodyBinding((LinearLayout) rootView, firstText, fourthText, listImage,
          newsDetail, secondText, similarCount, similarIcon, thirdText, thumbnail,
          videoIndicator);
    }
    // Reached only via a break; id then names the first child that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
