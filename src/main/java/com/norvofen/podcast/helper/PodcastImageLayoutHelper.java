/*
 * Fills a fixed set of podcast image and title slots inside a view and sizes their container as a
 * gallery of cells. setView must be called first, since buildLayout and its helpers look up every
 * slot through that view. buildLayout creates a fresh ImageListView, fills the first slots with
 * podcasts and hides the rest. It then computes a weighted layout with GallaryLayoutHelper and
 * applies each cell's margins to its image and title.
 */
package com.norvofen.podcast.helper;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvofen.MyApplication;
import com.norvofen.fragments.podcast.PodcastFragment;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.Utility;
import com.norvofen.now.GallaryLayoutHelper;
import com.norvofen.podcast.model.Podcast;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PodcastImageLayoutHelper {
    /**
     * Root in which every slot id is looked up; null until setView is called.
     */
    private View view;

    public PodcastImageLayoutHelper() {

    }


    public void buildLayout(List<Podcast> podcastList, int[] imageResURL, int[] textResURL, int podcastBlockRes) {
        // A null or empty list returns before anything is touched, so the slots keep whatever
        // state they already had.
        if (podcastList == null || podcastList.size() == 0) {
            return;
        }
        rowView = new ImageListView();
        int imageCount = podcastList.size();
        // One array entry per slot id. textResURL must have at least as many ids as imageResURL,
        // since both are indexed by the same loop.
        rowView.imageViews = new ImageView[imageResURL.length];
        rowView.titleViews = new TextView[textResURL.length];
        rowView.container = view.findViewById(podcastBlockRes);
        setImageAndTextView(podcastList, imageResURL, textResURL, imageCount);
        // Every slot is given the same aspect ratio of 1, rather than its cover's real shape.
        float[] AspectRatios = new float[imageResURL.length];
        for (int i = 0; i < AspectRatios.length; i++) {
            AspectRatios[i] = 1;
        }
        // The available width is the fragment's screen width minus 32 dp, converted to pixels; 4
        // dp is the spacing passed to the layout.
        int screenWidthInPx = Utility.dpToPixels(MyApplication.getInstance(), PodcastFragment.SCREEN_WIDHT_IN_DP - 32);
        int deltaInPx = Utility.dpToPixels(MyApplication.getInstance(), 4);
        layoutGallary(imageCount, AspectRatios, screenWidthInPx, deltaInPx);
    }

    private void setImageAndTextView(List<Podcast> audioList, int[] imageResURL, int[] textResURL, int imageCount) {
        // Every slot is first set to GONE. Only slots with an index below imageCount get a title
        // and a 100 by 100 cover request, so podcasts beyond the slot count are ignored.
        for (int i = 0; i < imageResURL.length; i++) {
            rowView.imageViews[i] = view.findViewById(imageResURL[i]);
            rowView.titleViews[i] = view.findViewById(textResURL[i]);
            rowView.imageViews[i].setVisibility(View.GONE);
            rowView.titleViews[i].setVisibility(View.GONE);
            if (i < imageCount) {
                rowView.titleViews[i].setText(audioList.get(i).getTitle());
                String imageURL = ImageURLGenerator.getResizedImageUrl(audioList.get(i).getCoverImage(), 100, 100, true);
                Picasso.get().load(imageURL)
                        .priority(Picasso.Priority.HIGH).tag(Podcast.class).config(Bitmap.Config.RGB_565).into(rowView.imageViews[i]);
            }
        }

    }


    /**
     * Replaced on each buildLayout call; holds the slots that layoutGallary positions.
     */
    private ImageListView rowView;

    public static class ImageListView {
        public FrameLayout container;
        public ImageView[] imageViews;
        public TextView[] titleViews;
    }

    private void layoutGallary(int imageCount, float[] aspectRatios, int screenWidht, int delta) {
        GallaryLayoutHelper.GalleryLayout layout = GallaryLayoutHelper.buildWeightedLayout(screenWidht, delta, aspectRatios, 0);
        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(
                layout.width,
                layout.height
        );
        containerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        rowView.container.setLayoutParams(containerLayoutParams);
        LinearLayout.LayoutParams textLayout = new LinearLayout.LayoutParams(
                layout.width,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        textLayout.gravity = Gravity.CENTER_HORIZONTAL;
        int gutter = Utility.dpToPixels(MyApplication.getInstance(), 4);
        int index = 0;
        for (GallaryLayoutHelper.Layout l : layout.cells) {
            float aspectRatio = aspectRatios[index];
            ImageView imageView = rowView.imageViews[index];
            TextView textView = rowView.titleViews[index];
            Utility.setMargins(imageView, l.left, l.top, l.right, l.bottom);
            // The top padding is the cell width minus four gutters, which pushes the title toward
            // the bottom of the cell. For example, a 300 px cell with a 12 px gutter gets 252 px
            // of top padding. The title then gets the same margins as its image, so both occupy
            // the same cell position.
            Utility.setPaddings(textView, gutter, l.width - (gutter * 4), gutter, gutter);
            Utility.setMargins(textView, l.left, l.top, l.right, l.bottom);
            // Only slots that received a podcast are made visible; the others stay GONE from
            // setImageAndTextView.
            if (index < imageCount) {
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                index++;
                continue;
            }
        }
    }

    public void setView(View view) {
        this.view = view;
    }
}
