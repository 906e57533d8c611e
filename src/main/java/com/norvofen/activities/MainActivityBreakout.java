/*
 * Hosts one screen's fragment under a toolbar with an up button, chosen by the TABNAME intent
 * extra. onCreate builds the fragment through createFragment and passes it the whole intent extras
 * bundle as arguments. It then puts the fragment into fragment_container with a replace
 * transaction; the home item finishes the activity. createFragment maps names to fragments, and
 * some branches also read further intent extras or configure the fragment before returning it.
 */
package com.norvofen.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norvofen.R;
import com.norvofen.calendar.ui.CalendarMonthFragment;
import com.norvofen.calendar.ui.CalendarUpcomingFragment;
import com.norvofen.ecards.EcardsFragment;
import com.norvofen.fragments.ArticleCategoryFragment;
import com.norvofen.fragments.ArticleListFragment;
import com.norvofen.fragments.ConveterFragment;
import com.norvofen.fragments.DownloadDictionaryFragment;
import com.norvofen.fragments.MarketSegmentFragment;
import com.norvofen.fragments.NewsListFragmentV3;
import com.norvofen.fragments.NowFragmentV2;
import com.norvofen.now.NoteListFragment;
import com.norvofen.fragments.WeatherFragment;
import com.norvofen.fragments.WeatherSearchFragment;
import com.norvofen.hamrotube.YoutubePlayListFragment;
import com.norvofen.library.activities.AdAwareActivity;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.now.EventDetailFragment;

import java.util.Random;

import net.sourceforge.tordatia.fragments.MediaItemListFragment;
import net.sourceforge.tordatia.fragments.StationListFragment;

public class MainActivityBreakout extends AdAwareActivity {
    String tabName;
    private Fragment currentFragment;

    static {
        new Random();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TABNAME must be set: createFragment calls equals on it, so a missing extra fails there.
        tabName = getIntent().getStringExtra("TABNAME");
        setContentView(R.layout.activity_main_breakout);
        Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The fragment is installed only when the layout has the container; replace removes
        // whatever the container already holds, including a fragment the manager restored after
        // recreation, and commit is carried out asynchronously.
        if (findViewById(R.id.fragment_container) != null) {
            currentFragment = createFragment(tabName);
            // The fragment receives every extra of the launching intent as its arguments, so
            // values such as date or eventKey reach it as well as the branches that read them
            // here.
            currentFragment.setArguments(getIntent().getExtras());
            FragmentManager fragMan = getSupportFragmentManager();
            FragmentTransaction fragTransaction = fragMan.beginTransaction();
            fragTransaction.replace(R.id.fragment_container, currentFragment);
            fragTransaction.commit();
        }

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
     * Compares tabName in order against the MainActivity tab constants and a few literal names and
     * returns the first match; no match returns null, on which onCreate calls setArguments, so
     * callers must pass a known name.
     */
    private Fragment createFragment(String tabName) {
        Fragment fragment = null;
        if (tabName.equals(MainActivity.TAB_NOW)) {
            fragment = new NowFragmentV2();
        } else if (tabName.equals(MainActivity.TAB_NEWS)) {
            fragment = new NewsListFragmentV3();
        } else if (tabName.equals(MainActivity.TAB_CALENDAR)) { // CALENDAR
            // Calendar month view opened at the date extra, passed through as a string.
            fragment = CalendarMonthFragment.Companion.newInstance(getIntent().getStringExtra("date"));
        } else if (tabName.equals(MainActivity.TAB_VIDEOS)) {
            // The videos branch fixes the playlist channel to a constant id instead of reading one
            // from the intent.
            fragment = new YoutubePlayListFragment();
            ((YoutubePlayListFragment) fragment).setChannelId("UCIsFmV2ji8UOUZe1884qK1A");
        } else if (tabName.equals(MainActivity.TAB_ECARDS)) { // e cards
            fragment = new EcardsFragment();
        } else if (tabName.equals(MainActivity.TAB_WEATHER_SEARCH)) {
            fragment = new WeatherSearchFragment();
        } else if (tabName.equals(MainActivity.TAB_WEATHER)) { // WEATHER
            fragment = new WeatherFragment();
        } else if (tabName.equals(MainActivity.TAB_RADIO)) { // RADIO
            // Radio starts an auto-sync of station data before the station list fragment is
            // created.
            SyncManager.getInstance().autoSync(getApplicationContext(), "station");
            fragment = new StationListFragment();
        } else if (tabName.equals(MainActivity.TAB_MEDIA)) {
            fragment = new MediaItemListFragment();
        } else if (tabName.equals(MainActivity.TAB_FOREX)) { // FOREX
            // Forex, vegetable and gold share MarketSegmentFragment and differ only in the key
            // passed to showError.
            fragment = new MarketSegmentFragment();
            ((MarketSegmentFragment) fragment).showError("market_segment_forex");
        } else if (tabName.equals(MainActivity.TAB_VEGETABLE)) { // VEGITABLE
            fragment = new MarketSegmentFragment();
            ((MarketSegmentFragment) fragment).showError("market_segment_kalimati");
        } else if (tabName.equals(MainActivity.TAB_GOLD)) { // GOLD RATE
            fragment = new MarketSegmentFragment();
            ((MarketSegmentFragment) fragment).showError("market_segment_gold");
        } else if (tabName.equals(MainActivity.TAB_CONVERTER)) {
            fragment = new ConveterFragment();
        } else if (tabName.equals("UpcomingEventFragment")) {
            fragment = CalendarUpcomingFragment.Companion.newInstance();
        } else if (tabName.equals(MainActivity.TAB_DICTIONARY)) { // DICT
            fragment = new DownloadDictionaryFragment();
        } else if (tabName.equals("EventDetailFragment")) {
            // Event detail takes its date and key from the eventDate and eventKey extras, with the
            // third argument fixed to false here.
            fragment = EventDetailFragment.newInstance(getIntent().getStringExtra("eventDate"),
                    getIntent().getStringExtra("eventKey"),false);
        } else if (tabName.equals(NoteListFragment.notesKey)) {
            fragment = NoteListFragment.Companion.newInstance();
        } else if (tabName.equals("ArticleListFragment")) {
            fragment = new ArticleListFragment();
        } else if (tabName.equals(MainActivity.TAB_ARTICLE_CATEGORY)) {
            fragment = new ArticleCategoryFragment();
        }
        return fragment;
    }

}
