/*
 * Pages through images decoded from the "images" JSON extra, with one inflated view per page
 * loaded by Picasso and the title taken from the "site" extra. The adapter and the page listener
 * share the images list. The adapter builds and removes page views, while the listener keeps the
 * caption below the pager in step with the selected page, starting from the "position" extra (0
 * when absent).
 */
package com.norvofen.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.norvofen.R;
import com.norvofen.databinding.FragmentGalleryViewerBinding;
import com.norvofen.library.json.GsonFactory;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Pages through the images of a news item ("images", a JSON list of ImageModel), starting at
 * "position", with the caption of the image shown below it and the site as title.
 */
public class GalleryViewerActivity extends AppCompatActivity {

    /**
     * One image of the gallery, its address and its caption, filled from the JSON list.
     */
    public static class ImageModel {
        private final String url;
        private final String caption;

        public ImageModel(String url, String caption) {
            this.url = url;
            this.caption = caption;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_viewer);
        setTitle(getIntent().getStringExtra("site"));
        List<ImageModel> images = GsonFactory.gson.fromJson(getIntent().getStringExtra("images"),
                new TypeToken<List<ImageModel>>() {
                }.getType());
        TextView caption = findViewById(R.id.caption);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated unattached and added by hand, since the pager expects instantiateItem
                // to put the view into the container itself.
                FragmentGalleryViewerBinding binding = FragmentGalleryViewerBinding.inflate(getLayoutInflater(), container, false);
                // The loading indicator is hidden on failure as well as on success, so it does not
                // keep spinning over an image that failed to load.
                Picasso.get().load(images.get(position).url).into(binding.image, new Callback() {
                    @Override
                    public void onSuccess() {
                        binding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        binding.loading.setVisibility(View.GONE);
                    }
                });
                container.addView(binding.getRoot());
                return binding.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                caption.setText(images.get(position).caption);
            }
        });
        // setCurrentItem reports no page selection when the page is already current, as position 0
        // is at start, so the caption is also set here directly.
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        caption.setText(images.get(position).caption);
    }
}
