/*
 * Shows a preview of a periodical issue named by the path segments in the launching intent, and
 * sends the user to the store page of the separate magazine app. onResume registers with the event
 * bus. If that app is installed, it just finishes; otherwise it calls loadFromSegments while no
 * issue is held. The loaders fetch JSON on a background task and post either a parsed object or a
 * DataNotFoundEvent. The @Subscribe handlers hide the progress bar, store the issue and call
 * refreshUi, which fills the card or clears it. onPause unregisters, so objects posted while
 * paused reach no handler here.
 */
package com.norvofen.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norvofen.R;
import com.norvofen.entity.PublicationDTO;
import com.norvofen.entity.PublicationIssue;
import com.norvofen.library.BusProvider;
import com.norvofen.library.activities.ActiveThemeAwareActivity;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.DownloadUtil;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.Tasks;
import com.norvofen.library.util.Utility;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class MagazineReferralActivity extends ActiveThemeAwareActivity {
    /**
     * Both base URLs are read once, at class initialisation, from the periodical.url system
     * property with a built-in default, so a later change to the property does not affect them; an
     * id is appended as is, e.g. issue 42 gives the issues/ base followed by 42.
     */
    private static String issueApiUrl = System.getProperty("periodical.url", "http://periodical-api.example/api/v1/services/") + "issues/";
    private static String publicationApiUrl = System.getProperty("periodical.url", "http://periodical-api.example/api/v1/services/") + "publications/";

    /**
     * Path segments from the intent extra "segments": index 1 selects the resource kind and index
     * 2 its id, and the whole list is replayed into the in-app deep link.
     */
    public ArrayList<String> segments;
    /**
     * Issue currently shown; null means nothing has loaded yet or every load so far failed, and
     * onResume reloads while it is null.
     */
    PublicationIssue issue;

    private View detailsContainer;
    private ImageView coverImageView;
    private TextView publicationNameView;
    private TextView titleView;
    private ProgressBar progressBar;
    private TextView downloadButton;

    private Handler mHandler = new Handler();

    /**
     * Fetches on a background task and reports back through the bus. A non-200 status posts
     * DataNotFoundEvent, so the UI leaves its loading state and shows the empty state.
     */
    private void loadIssue(final String issueId) {
        progressBar.setVisibility(View.VISIBLE);
        final String url = issueApiUrl + issueId;
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DownloadUtil.WebResult result = DownloadUtil.downloadUrl(url);
                    // Only exactly 200 counts as success; any other status, including other 2xx
                    // codes, goes to the not-found path.
                    if (result.getStatusCode() == HttpURLConnection.HTTP_OK) {
                        String json = result.getContent();
                        // Gson returns null for empty content, and that case is routed to
                        // DataNotFoundEvent below, so onIssueAvailable is not sent a null issue.
                        PublicationIssue response = GsonFactory.gson.fromJson(json, PublicationIssue.class);
                        if (response != null) {
                            BusProvider.getBus().post(response);
                        } else {
                            BusProvider.getBus().post(new DataNotFoundEvent());
                        }
                    } else {
                        BusProvider.getBus().post(new DataNotFoundEvent());
                    }
                } catch (Exception e) {
                    // Any exception, from the download or from parsing, also becomes
                    // DataNotFoundEvent so the UI still leaves its loading state.
                    e.printStackTrace();
                    BusProvider.getBus().post(new DataNotFoundEvent());
                }
            }
        });
    }

    /**
     * Same flow as loadIssue but for a publication, with the fixed query n=1 on every request; the
     * posted PublicationDTO goes to onPublicationAvailable, which keeps only its latest issue.
     */
    private void loadPublication(final String publicationId) {
        progressBar.setVisibility(View.VISIBLE);
        final String url = publicationApiUrl + publicationId + "?n=1";
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DownloadUtil.WebResult result = DownloadUtil.downloadUrl(url);
                    if (result.getStatusCode() == HttpURLConnection.HTTP_OK) {
                        String json = result.getContent();
                        PublicationDTO publication = GsonFactory.gson.fromJson(json, PublicationDTO.class);
                        if (publication != null) {
                            BusProvider.getBus().post(publication);
                        } else {
                            BusProvider.getBus().post(new DataNotFoundEvent());
                        }
                    } else {
                        BusProvider.getBus().post(new DataNotFoundEvent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BusProvider.getBus().post(new DataNotFoundEvent());
                }
            }
        });
    }

    private void openInAppDeepLink() {
        StringBuilder deepLinkBuilder = new StringBuilder();
        deepLinkBuilder.append("periodicalapp://app");

        for (String segment : segments) {
            deepLinkBuilder.append("/");
            deepLinkBuilder.append(segment);
        }

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkBuilder.toString())));
        finish();
    }

    /**
     * At least three entries with issues or publications at index 1 load by the id at index 2;
     * anything else, e.g. [x, y], skips loading and calls refreshUi, which shows the empty card at
     * once.
     */
    public void loadFromSegments() {
        if (segments.size() >= 3 && "issues".equals(segments.get(1))) {
            String issueId = segments.get(2);
            loadIssue(issueId);
        } else if (segments.size() >= 3 && "publications".equals(segments.get(1))) {
            String pubId = segments.get(2);
            loadPublication(pubId);
        } else {
            refreshUi();
        }
    }

    /**
     * Bus handler for loadIssue; Otto picks it by the type of the posted object.
     */
    @Subscribe
    public void onIssueAvailable(PublicationIssue issue) {
        progressBar.setVisibility(View.GONE);
        this.issue = issue;
        refreshUi();
    }

    @Subscribe
    public void onPublicationAvailable(PublicationDTO publication) {
        progressBar.setVisibility(View.GONE);
        // If getLatestIssue returns null, refreshUi shows the cleared card, just as after an
        // error.
        issue = publication.getLatestIssue();
        refreshUi();
    }

    @Subscribe
    public void onError(DataNotFoundEvent error) {
        progressBar.setVisibility(View.GONE);
        refreshUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume so the bus handlers only run while the activity is in
        // the foreground.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
        // With the magazine app installed the preview is skipped by finishing at once; otherwise
        // loading starts only while no issue is held, so coming back from the store does not
        // refetch an issue already shown.
        if (Utility.isPackageInstalled(getApplicationContext(),
                "com.norvofen.magazine")) {
            finish();
        } else {
            if (issue == null) {
                loadFromSegments();
            }
        }
    }

    /**
     * Makes the details container visible in every case, then fills title, publication name and
     * cover from issue, or blanks them and hides the cover when issue is null.
     */
    private void refreshUi() {
        detailsContainer.setVisibility(View.VISIBLE);
        if (issue != null) {
            titleView.setText(issue.getTitle());
            publicationNameView.setText(issue.getPublicationName());

            if (!TextUtils.isEmpty(issue.getCoverImage())) {

                // Cover width is 55% of the screen width in dp, e.g. 400 dp gives 220 dp, but a
                // fixed 125 dp in landscape; dpToPixels then converts it to pixels.
                double width = 0.55 * Utility.getScreenWidthDp(this);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    width = 125;
                }
                width = Utility.dpToPixels(this, (int) (width));
                // Height is the truncated pixel width times the ratio parsed from the image
                // dimensions, with 1.4f passed as the fallback, e.g. 440 px at 1.4 gives 616 px;
                // both are set on the layout params before loading so fit() has a fixed size.
                double height = (int) width * Utility.parseAspectRatio(issue.getImageDimensions(), 1.4f);
                // Set Width and Height
                ViewGroup.LayoutParams layoutParams = coverImageView.getLayoutParams();
                layoutParams.width = (int) width;
                layoutParams.height = (int) height;
                coverImageView.setLayoutParams(layoutParams);
                coverImageView.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(issue.getCoverImage())) {
                    RequestCreator request = Picasso.get().load(ImageURLGenerator.getResizedImageUrl(issue.getCoverImage(),
                            250, 0, true));
                    request.fit();
                    // RGB_565 stores two bytes per pixel instead of four and drops the alpha
                    // channel.
                    request.config(Bitmap.Config.RGB_565);
                    request.into(coverImageView);
                }
            }
        } else {
            titleView.setText("");
            publicationNameView.setText("");
            coverImageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_magazine_referral);

        setTitle("Periodical Reader");
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The launching intent must carry this list: it is iterated here and indexed by
        // loadFromSegments without a null check.
        segments = getIntent().getStringArrayListExtra("segments");
        for (String segment : segments) {
        }
        downloadButton = findViewById(R.id.download_button);
        titleView = findViewById(R.id.magazine_title);
        publicationNameView = findViewById(R.id.publication_name);
        progressBar = findViewById(R.id.toolbar_progress);
        coverImageView = findViewById(R.id.cover_image);
        detailsContainer = findViewById(R.id.details_container);
        // Hidden until the first refreshUi so an empty card is not shown while loading.
        detailsContainer.setVisibility(View.GONE);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the magazine app is present the deep link is opened first; the store intent
                // below is started in either case.
                if (Utility.isPackageInstalled(MagazineReferralActivity.this,
                        "com.norvofen.magazine")) {
                    openInAppDeepLink();
                }
                // The market: scheme is tried first; if no installed app handles it,
                // ActivityNotFoundException falls back to the same store page over http.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.norvofen.magazine" +
                            "&referrer=utm_source%3Dcalendarapp%26utm_medium%3Dcard_click")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.norvofen.magazine" +
                            "&referrer=utm_source%3Dcalendarapp%26utm_medium%3Dcard_click")));
                }
                // The click is logged with the shown issue's title, or null when nothing has
                // loaded.
                PublicationIssue currentIssue = MagazineReferralActivity.this.issue;
                Analytics.logClick(currentIssue != null ? currentIssue.getTitle() : null, "download_magazine_btn");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Marker posted for any failed, non-200 or empty load; it carries no data because handlers are
     * matched only by its type.
     */
    public static class DataNotFoundEvent {

    }
}
