/*
 * Lists the podcasts of featured categories, read from the cached "podcast-featured-categories"
 * value instead of fetched here. loadPodcasts turns that JSON into Podcast objects, either for one
 * category id or for every category when the id is 0. onCreate fills the adapter with that list;
 * when the list is empty it asks SyncManager to sync the key, and onDataLoaded refills the list
 * once the key is updated. The bus handlers only run while the screen is resumed, since it
 * registers in onResume and unregisters in onPause. A subscribe event rewrites the stored
 * favourites and sets RESULT_OK for the caller.
 */
package com.norvofen.activities.podcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.BusProvider;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor;
import com.norvofen.library.sync.KeyValueUpdatedEvent;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.podcast.event.PodcastSubscribeEvent;
import com.norvofen.podcast.model.CategoryPodcastDto;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.podcast.model.PodcastContent;
import com.norvofen.podcast.ui.discover.DiscoverBodyPartDefinition;
import com.norvofen.user.UserData;
import com.norvofen.user.UserDataDao;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the podcasts of the featured category the "featuredCategoryId" extra names (all featured
 * podcasts for 0), as the podcast home last loaded them. A podcast opens its detail; subscribing
 * stores it among the favourites, and the screen then answers RESULT_OK so the home reloads them.
 */
public class DiscoverPodcastActivity extends AppCompatActivity {
    /**
     * Given its items through setItems, both in onCreate and again in onDataLoaded.
     */
    private MultiRowAdaptor<Podcast, PartDefinition> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String categoryName = getIntent().getStringExtra("featuredCategoryName");
        if (!TextUtils.isEmpty(categoryName)) {
            setTitle(categoryName);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each podcast becomes a DiscoverBodyPartDefinition row. Row actions come back to
        // onItemReady as a Bundle, and only "viewPodcastDetails" is acted on, using the podcastId
        // and coverImageURL it carries.
        adapter = new MultiRowAdaptor<Podcast, PartDefinition>(this) {
            @Override
            public PartDefinition getPartDefinition(Podcast podcast) {
                return new DiscoverBodyPartDefinition(podcast);
            }

            @Override
            public void onItemReady(Podcast podcast, View view, Bundle data) {
                if ("viewPodcastDetails".equals(data.getString("action"))) {
                    openPodcastDetail(data.getLong("podcastId"), data.getString("coverImageURL"));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setItems(loadPodcasts(this, getIntent().getLongExtra("featuredCategoryId", 0)));
        // An empty list triggers a sync of the same key; this happens when nothing is cached or
        // the category holds no podcasts. The sync's base URL comes from the "podcast.url" system
        // property, or else from the hamro_podcast_base_url resource.
        if (adapter.getItemCount() == 0) {
            // opened before the podcast home loaded them: the home's key-value sync brings them
            SyncManager.getInstance().autoSyncKeyValue(this, System.getProperty("podcast.url",
                    getString(R.string.hamro_podcast_base_url)), "podcast-featured-categories", 54000L, true);
        }
    }

    @Subscribe
    public void onDataLoaded(KeyValueUpdatedEvent event) {
        // Updates of other keys are ignored. The category id is read from the intent again, so a
        // refresh keeps the same filter.
        if ("podcast-featured-categories".equals(event.getKey())) {
            adapter.setItems(loadPodcasts(this, getIntent().getLongExtra("featuredCategoryId", 0)));
        }
    }

    public static List<Podcast> loadPodcasts(Context context, long categoryId) {
        List<Podcast> podcasts = new ArrayList<>();
        String json = new CacheBasedKeyValueAdaptor(context).getValue("podcast-featured-categories");
        // A missing or empty cache gives an empty list, not null, so callers can pass the result
        // straight to the adapter.
        if (TextUtils.isEmpty(json)) {
            return podcasts;
        }
        List<CategoryPodcastDto> categories = GsonFactory.gson.fromJson(json, PodcastContent.PODCAST_CATEGORY_GSON_LIST_TYPE);
        for (CategoryPodcastDto category : categories) {
            // With id 0 every category matches: categories 3 and 7 holding 2 and 4 podcasts yield
            // 6 podcasts in category order, while id 7 yields only the 4. A category whose
            // podcasts list is null is skipped.
            if ((categoryId == 0 || category.id == categoryId) && category.podcasts != null) {
                for (CategoryPodcastDto.PodcastDTO dto : category.podcasts) {
                    // Each DTO is written to a JSON tree and read back as a Podcast, so fields
                    // carry over by their JSON names.
                    podcasts.add(GsonFactory.gson.fromJson(GsonFactory.gson.toJsonTree(dto), Podcast.class));
                }
            }
        }
        return podcasts;
    }

    private void openPodcastDetail(long podcastId, String coverImageUrl) {
        Intent detailIntent = new Intent(this, PodcastDetailActivity.class);
        // The detail screen receives the id as a String. It gets a 100 by 100 resized cover URL
        // only when the row supplied a cover.
        detailIntent.putExtra("podcastId", String.valueOf(podcastId));
        if (!TextUtils.isEmpty(coverImageUrl)) {
            detailIntent.putExtra("thumbnailURL", ImageURLGenerator.getResizedImageUrl(coverImageUrl, 100, 100, true));
        }
        startActivity(detailIntent);
    }

    @Subscribe
    public void onPodcastSubscribe(PodcastSubscribeEvent event) {
        UserDataDao userDataDao = new UserDataDao(this);
        String favoriteKey = getString(R.string.fav_podcast);
        // A missing favourites record starts as a new UserData; the key is set before saving, so a
        // new record is stored under it.
        UserData favorites = userDataDao.findByKey(favoriteKey);
        if (favorites == null) {
            favorites = new UserData();
        }
        // Unsubscribing removes the podcast's local value, while subscribing stores the whole
        // event as JSON under its id. In both cases the event is also recorded as a patch value.
        if (event.deleted) {
            favorites.removeLocalValue(event.id);
        } else {
            favorites.putLocalValue(event.id, GsonFactory.gson.toJsonTree(event));
        }
        favorites.putPatchValue(event.id, GsonFactory.gson.toJsonTree(event));
        favorites.setKey(favoriteKey);
        userDataDao.saveUserData(favorites);
        // RESULT_OK tells the activity that started this screen that the favourites changed.
        setResult(RESULT_OK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause, so every registration is matched.
        BusProvider.getBus().register(this);
    }

    @Override
    protected void onPause() {
        BusProvider.getBus().unregister(this);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
