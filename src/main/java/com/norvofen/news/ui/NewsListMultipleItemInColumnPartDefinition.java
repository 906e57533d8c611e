/*
 * Builds a list row that lays out the news items of a NewsRowGroup in one, two or three columns.
 * The layout object picks a layout resource from the item count and the group's layout type. The
 * binder works out each item's image size in dp from maxWidth, the count and the layout type. It
 * then builds a sized image URL, a click handler, date text and a background colour for each item.
 * bindViewHolder pushes these into the holder by index, and the holder skips any index past the
 * column slots it found. The binder computes its items only once, guarded by its bound flag.
 */
package com.norvofen.news.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.HamroUtils;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.library.ActiveTheme;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.library.util.ThumborBuilder;
import com.norvofen.news.model.NewsItem;
import com.norvofen.news.model.NewsRowGroup;
import com.norvofen.news.service.NewsUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class NewsListMultipleItemInColumnPartDefinition implements SinglePartDefinition<NewsRowGroup, NewsListMultipleItemInColumnPartDefinition.NewsBodyView> {
    private NewsRowGroup newsRowGroup;
    private final int maxWidth;

    /**
     * maxWidth is treated as dp. It is passed to ThumborBuilder.setWidthDp, and setImageSize
     * converts it with COMPLEX_UNIT_DIP. On a wider screen, each column is therefore sized as if
     * the row were 600 dp wide.
     */
    public NewsListMultipleItemInColumnPartDefinition(NewsRowGroup rowGroup, int maxWidth) {
        if (maxWidth > 600) {
            //Keep the width from going over 600 dp
            this.maxWidth = 600;
        } else {
            this.maxWidth = maxWidth;
        }
        this.newsRowGroup = rowGroup;
    }

    @Override
    public ViewLayout<NewsBodyView> getViewLayout() {
        return new NewsBodyViewLayout(newsRowGroup);
    }

    /**
     * The binder uses the group passed here, while the layout uses the group from the constructor.
     * Items are bound by index into slots that the constructor's group chose, so both groups need
     * to describe the same row.
     */
    @Override
    public Binder<NewsBodyView> createBinder(NewsRowGroup object) {
        return new NewsBodyBinder(object, maxWidth);
    }

    /**
     * Sizes are in dp. spacing starts at 0 and nothing here changes it.
     */
    private static class NewsBindItem {
        private String imageUrl;
        private int width;
        private int height;
        private String formattedDate;
        private View.OnClickListener clickListener;
        private int backgroundColor;
        private int spacing = 0;
    }

    /**
     * bindContext does its work only on the first call; later calls keep the items built the first
     * time.
     */
    public static class NewsBodyBinder implements Binder<NewsBodyView> {
        private boolean bound = false;
        List<NewsBindItem> items;
        private NewsRowGroup newsRowGroup;
        private final int maxWidth;

        public NewsBodyBinder(NewsRowGroup rowGroup, int maxWidth) {
            newsRowGroup = rowGroup;
            this.maxWidth = maxWidth;
        }

        @Override
        public void bindContext(BinderContext context) {
            if (bound) {
                return;
            }
            Utilities.getDeviceWidth(MyApplication.getInstance());
            items = new ArrayList<>(newsRowGroup.getNews().size());
            final int totalItem = newsRowGroup.getNews().size();
            final NewsRowGroup.LayoutType layoutType = newsRowGroup.getLayoutType();
            // Margins in dp are 16 between each pair of items plus 32 for the outer edges, so
            // three items need 16*2+32 = 64.
            final int totalMargin = 16 * (totalItem - 1) + 32;
            final int spacing = 0;
            // Equal share per item, with a height of 0.6 of the width. For three items at 600 dp:
            // (600-64)/3 = 178 wide and (int)(178*0.6) = 106 high. An empty news list makes
            // totalItem 0, and this integer division then throws ArithmeticException.
            int width = (maxWidth - totalMargin) / totalItem;
            int height = (int) ((double) width * 0.6);

            //Special case
            int specialWidth = 0;
            int specialHeight = 0;
            // One item in the large-image layout gets the full width less 32 dp, with a height of
            // 0.51 of that width: for 600, that is 568 by (int)(568*0.51) = 289. Any other layout
            // type gets a fixed 120 by 100 dp.
            if (totalItem == 1) {
                //When there is only one item in column lets make it bigger
                if (layoutType == NewsRowGroup.LayoutType.SINGLE_ITEM_LARGE_IMAGE) {
                    width = maxWidth - 32;
                    height = (int) ((double) width * 0.51);
                } else {
                    width = 120;
                    height = 100;
                }
            } else if (totalItem == 3) {
                // spacing is 0, so specialWidth starts as maxWidth. For 600 dp, (600-48)*2/3 =
                // 368.
                specialWidth = (maxWidth - spacing);
                // The large item takes two thirds of the width left after margins
                specialWidth = (specialWidth - 48) * 2 / 3;
                // Only ONE_N_TWO_IMAGE uses the big-item size; other three-item layouts keep the
                // equal widths computed above.
                if (layoutType == NewsRowGroup.LayoutType.ONE_N_TWO_IMAGE) {
                    // The big item's height depends on how many of the two small items (indexes 1
                    // and 2) have an image URL: both give scale 1, one gives 0.7 and none gives
                    // 0.5. With specialWidth 368 and one image, specialHeight is (int)(368*0.7f) =
                    // 257.
                    boolean[] doubleItemImages = new boolean[2];
                    doubleItemImages[0] = !TextUtils.isEmpty(newsRowGroup.getNews().get(1).getImage_url());
                    doubleItemImages[1] = !TextUtils.isEmpty(newsRowGroup.getNews().get(2).getImage_url());
                    final int count = countTrue(doubleItemImages);
                    final float scale;
                    if (count == 1) {
                        scale = 0.7f;
                    } else if (count == 0) {
                        scale = 0.5f;
                    } else {
                        scale = 1f;
                    }
                    specialHeight = (int) (specialWidth * scale);
                    // Each small item splits the width less 32 dp by three, then loses 8 more. For
                    // 600 dp: (600-32)/3 = 189, minus 8 is 181, and the height is (int)(181*0.6) =
                    // 108.
                    width = (maxWidth - spacing - 32) / 3;
                    width = width - 8;
                    height = (int) ((double) width * 0.6);
                }
            }

            for (final NewsItem news : newsRowGroup.getNews()) {
                NewsBindItem item = new NewsBindItem();
                // An empty items list marks the first news item, which is the big one in a
                // three-item ONE_N_TWO_IMAGE row; every other item uses the shared width and
                // height.
                if (totalItem == 3 && this.items.size() == 0 && newsRowGroup.getLayoutType() == NewsRowGroup.LayoutType.ONE_N_TWO_IMAGE) {
                    item.width = specialWidth;
                    item.height = specialHeight;
                } else {
                    item.width = width;
                    item.height = height;
                }

                // Falls back to a video thumbnail only when the item has no image URL but does
                // have a video URL. If neither is set, imageUrl stays null and loadImage hides the
                // image.
                String url = news.getImage_url();
                if (TextUtils.isEmpty(url)) {
                    if (!TextUtils.isEmpty(news.getVideoURL())) {
                        url = HamroUtils.getVideoThumbnail(news.getVideoURL());
                    }
                }
                if (!TextUtils.isEmpty(url)) {
                    // The request URL gets the slot's own dp size, quality 10 and the theme's
                    // window background as the fill colour.
                    ThumborBuilder builder = ThumborBuilder.create(url);
                    builder.setWidthDp(item.width);
                    builder.setHeightDp(item.height);
                    builder.quality(10);
                    builder.fillColor(ActiveTheme.getInstance().getWindowBackground());
                    item.imageUrl = builder.build();
                }
                // A tap sends a "viewDetail" action with this item's id to the context's action
                // handler, passing the row group along.
                item.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("action", "viewDetail");
                        bundle.putLong("newsId", news.getId());
                        context.getActionHandler().onAction(newsRowGroup, v, bundle);
                    }
                };
                // Uses the item's last update time, where the featured row uses the published
                // date.
                item.formattedDate = NewsUtil.formatDate(NewsUtil.parseDate(news.getLastUpdate()));
                // An empty or unrecognised colour string is shown as white.
                final String colorString = news.getBackgroundColor();
                item.backgroundColor = ColorUtils.resolveColor(Color.WHITE, colorString, colorString);
                items.add(item);
            }
            // bound is set only after every item is built, so an exception partway through leaves
            // the binder unbound, and the next call starts over with a new list.
            bound = true;
        }

        /**
         * Counts the true entries; here it gives 0, 1 or 2 for the two small items' images.
         */
        private static int countTrue(boolean[] doubleItemImages) {
            int count = 0;
            for (boolean b : doubleItemImages) {
                if (b) {
                    count++;
                }
            }
            return count;
        }


        @Override
        public void bindViewHolder(NewsBodyView view) {
            // Iterates over the group's news and reads items at the same index, so it relies on
            // bindContext having built items from this same group.
            for (int i = 0; i < newsRowGroup.getNews().size(); i++) {
                final NewsItem news = newsRowGroup.getNews().get(i);
                final NewsBindItem item = items.get(i);
                view.bindItem(i, news, item.spacing, item.formattedDate);
                view.loadImage(i, item.imageUrl);
                view.setClickListener(i, item.clickListener);
                view.setImageSize(i, item.width, item.height);
                view.setImageBackgroundColor(i, item.backgroundColor);
            }
        }

        @Override
        public void unbind() {

        }
    }

    /**
     * defaultBackground keeps the layout's original image background as a ConstantState, so a
     * fresh copy can be restored after a colour has been applied.
     */
    private static class NewsViewContainer {
        private View root;
        private ImageView image;
        private AppCompatTextView title;
        private AppCompatTextView summary;
        private TextView metaText;
        private TextView source;
        private View videoIcon;
        private View fullOnBadge;
        private Drawable.ConstantState defaultBackground;
    }

    public static class NewsBodyView extends RecyclerView.ViewHolder {
        List<NewsViewContainer> containers = new ArrayList<>();

        /**
         * Finds up to three column slots by id, in order. Each found slot must contain
         * news_item_image, since its background is read right away.
         */
        public NewsBodyView(View itemView) {
            super(itemView);
            int[] containerIds = new int[3];
            containerIds[0] = R.id.news_item_column_one;
            containerIds[1] = R.id.news_item_column_two;
            containerIds[2] = R.id.news_item_column_three;
            for (int i = 0; i < containerIds.length; i++) {
                View container = itemView.findViewById(containerIds[i]);
                if (container != null) {
                    NewsViewContainer newsViewContainer = new NewsViewContainer();
                    newsViewContainer.root = container;
                    newsViewContainer.image = container.findViewById(R.id.news_item_image);
                    // Captured at construction, before any binding changes the background, so it
                    // reflects the drawable from the layout.
                    final Drawable defaultBackground = newsViewContainer.image.getBackground();
                    if (defaultBackground != null) {
                        newsViewContainer.defaultBackground = defaultBackground.getConstantState();
                    }
                    newsViewContainer.source = container.findViewById(R.id.news_item_source);
                    newsViewContainer.videoIcon = container.findViewById(R.id.news_item_video_icon);
                    newsViewContainer.metaText = container.findViewById(R.id.news_item_meta);
                    newsViewContainer.title = container.findViewById(R.id.news_item_heading);
                    newsViewContainer.summary = container.findViewById(R.id.news_item_column_news_summary);
                    newsViewContainer.fullOnBadge = container.findViewById(R.id.news_item_full_on_android_label);
                    containers.add(newsViewContainer);
                }
            }
        }

        /**
         * A non-white colour is applied only when the image background is a GradientDrawable.
         * mutate() gives this view its own drawable state, so the colour does not spread to other
         * views sharing that drawable. Any other background type is left unchanged. White (-1)
         * installs a new drawable from the saved state, undoing a colour set for an earlier item.
         * If the layout had no background, nothing changes.
         */
        public void setImageBackgroundColor(int i, int backgroundColor) {
            if (i >= containers.size()) {
                return;
            }
            if (backgroundColor != -1) {
                final View image = containers.get(i).image;
                final Drawable background = image.getBackground();
                if (background instanceof GradientDrawable) {
                    final GradientDrawable mutableBackground = (GradientDrawable) background.mutate();
                    mutableBackground.setColor(backgroundColor);
                }
            } else {
                final NewsViewContainer container = containers.get(i);
                if (container.defaultBackground != null) {
                    container.image.setBackground(container.defaultBackground.newDrawable(container.image.getResources()));
                }
            }
        }

        public void bindItem(int i, NewsItem news, int spacing, String formattedDate) {
            if (i >= containers.size()) {
                return;
            }
            NewsViewContainer container = containers.get(i);
            if (container.source != null) {
                container.source.setText(news.getSource());
            }
            if (container.title != null) {
                // Title and summary are set through PrecomputedTextCompat futures built with each
                // view's own text metrics. This lets the text measuring run on a background
                // executor before the view draws it.
                final CharSequence title = news.getTitle();
                final PrecomputedTextCompat.Params headLineParams = TextViewCompat.getTextMetricsParams(container.title);
                container.title.setTextFuture(PrecomputedTextCompat.getTextFuture(title, headLineParams, null));
            }

            // The meta text is a bullet followed by the date. When the item is displayed in full
            // and the badge view exists, the badge is shown and a second bullet is appended.
            // Without a badge view, the second bullet is never added.
            String metaText = " \u2022 " + formattedDate;
            if (container.fullOnBadge != null) {
                container.fullOnBadge.setVisibility(news.isDisplayedFullOnAndroid() ? View.VISIBLE : View.GONE);
                if (news.isDisplayedFullOnAndroid()) {
                    metaText += " \u2022 ";
                }
            }

            // metaText is used without a null check, so every column slot needs the news_item_meta
            // view.
            container.metaText.setText(metaText);
            if (container.summary != null) {
                final CharSequence trimedSummary = news.getTrimedSummary();
                final PrecomputedTextCompat.Params summaryParams = TextViewCompat.getTextMetricsParams(container.summary);
                container.summary.setTextFuture(PrecomputedTextCompat.getTextFuture(trimedSummary, summaryParams, null));

            }
            // The video icon shows whenever the item has a video URL, even when the picture came
            // from its own image URL.
            setVideoIconVisible(container, !TextUtils.isEmpty(news.getVideoURL()));
        }

        public void setVideoIconVisible(NewsViewContainer card, boolean visible) {
            if (card.videoIcon == null) {
                return;
            }
            if (visible) {
                card.videoIcon.setVisibility(View.VISIBLE);
            } else {
                card.videoIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Uses the same Picasso settings as the featured row: low priority, the NewsItem.class tag
         * and RGB_565. Visibility is set back to VISIBLE because a recycled holder may have hidden
         * the image earlier. Sizing is left to setImageSize.
         */
        public void loadImage(int i, String url) {
            if (i >= containers.size()) {
                return;
            }
            NewsViewContainer container = containers.get(i);
            if (!TextUtils.isEmpty(url)) {
                final RequestCreator requestCreator = Picasso.get().load(url);
                requestCreator.priority(Picasso.Priority.LOW);
                requestCreator.tag(NewsItem.class);
                requestCreator.config(Bitmap.Config.RGB_565);
                requestCreator.into(container.image);
                container.image.setVisibility(View.VISIBLE);
            } else {
                container.image.setVisibility(View.GONE);
            }
        }

        /**
         * bindViewHolder calls this after loadImage, and it resizes even a hidden image. The dp
         * size is converted for the display; for example, 178 by 106 dp at density 3.0 becomes 534
         * by 318 px.
         */
        public void setImageSize(int i, int width, int height) {
            if (i >= containers.size()) {
                return;
            }
            NewsViewContainer container = containers.get(i);
            final ViewGroup.LayoutParams params = container.image.getLayoutParams();
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, container.image.getResources().getDisplayMetrics());
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, container.image.getResources().getDisplayMetrics());
            container.image.setLayoutParams(params);
        }


        private void setClickListener(int i, View.OnClickListener listener) {
            if (i >= containers.size()) {
                return;
            }
            NewsViewContainer container = containers.get(i);
            container.root.setOnClickListener(listener);
        }
    }

    public static class NewsBodyViewLayout implements ViewLayout<NewsBodyView> {

        private NewsRowGroup newsRowGroup;

        public NewsBodyViewLayout(NewsRowGroup newsRowGroup) {
            this.newsRowGroup = newsRowGroup;
        }

        /**
         * One item chooses between the large-image and small-image layouts by layout type, and two
         * items get the two-column layout. Any other count, including zero or more than three,
         * falls to a three-item layout, with the one-big version for ONE_N_TWO_IMAGE.
         */
        public int getLayoutResId() {
            final NewsRowGroup.LayoutType layoutType = newsRowGroup.getLayoutType();
            if (newsRowGroup.getNews().size() == 1) {
                if (layoutType == NewsRowGroup.LayoutType.SINGLE_ITEM_LARGE_IMAGE) {
                    return R.layout.list_item_news_column_one_items;
                } else {
                    return R.layout.list_item_news_column_one_items_small_image;
                }
            }
            if (newsRowGroup.getNews().size() == 2) {
                return R.layout.list_item_news_column_two_items;
            }
            if (layoutType == NewsRowGroup.LayoutType.ONE_N_TWO_IMAGE) {
                return R.layout.list_item_news_column_three_items_one_big;
            } else {
                return R.layout.list_item_news_column_three_items;
            }
        }

        @Override
        public NewsBodyView createViewHolder(Context context, ViewGroup parent) {
            // Inflated with attachToRoot false, because RecyclerView attaches the item view
            // itself.
            final View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
            return new NewsBodyView(view);
        }
    }
}
