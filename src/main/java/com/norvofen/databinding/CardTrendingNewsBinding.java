/*
 * Binds the card_trending_news layout, a CardView root with a title, an all_news text and three
 * included item layouts. For each include, bind finds the included view by id and wraps it with
 * CardTrendingNewsItemBinding.bind. The returned object therefore nests three item bindings, which
 * callers reach through include1 to include3. inflate creates the hierarchy and then goes through
 * the same bind path.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class CardTrendingNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NepaliTextView allNews;

  @NonNull
  public final CardTrendingNewsItemBinding include1;

  @NonNull
  public final CardTrendingNewsItemBinding include2;

  @NonNull
  public final CardTrendingNewsItemBinding include3;

  @NonNull
  public final NepaliTextView title;

  private CardTrendingNewsBinding(@NonNull CardView rootView, @NonNull NepaliTextView allNews,
      @NonNull CardTrendingNewsItemBinding include1,
      @NonNull CardTrendingNewsItemBinding include2,
      @NonNull CardTrendingNewsItemBinding include3, @NonNull NepaliTextView title) {
    this.rootView = rootView;
    this.allNews = allNews;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTrendingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTrendingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent, if given, supplies layout parameters. addView then
    // attaches, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_trending_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTrendingNewsBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order all_news, include1, include2, include3, title. id is updated
    // before each search, so a break reports the first one that is absent.
    missingId: {
      id = R.id.all_news;
      NepaliTextView allNews = ViewBindings.findChildViewById(rootView, id);
      if (allNews == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, so its own children are resolved by
      // CardTrendingNewsItemBinding.bind before the next include is looked up. If title turns out
      // to be missing later, these nested bindings are dropped along with the exception.
      CardTrendingNewsItemBinding binding_include1 = CardTrendingNewsItemBinding.bind(include1);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      CardTrendingNewsItemBinding binding_include2 = CardTrendingNewsItemBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      CardTrendingNewsItemBinding binding_include3 = CardTrendingNewsItemBinding.bind(include3);

      id = R.id.title;
      NepaliTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardTrendingNewsBinding((CardView) rootView, allNews, binding_include1,
          binding_include2, binding_include3, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
