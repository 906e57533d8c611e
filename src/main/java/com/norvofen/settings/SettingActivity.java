/*
 * Inflates one layout per card into a vertical container, always in the same order: horoscope,
 * sticky notification, loadshedding. Each card then binds and fills its own views through setData.
 * The "tag" extra is compared with each card's getTag as the cards are added, and the first card
 * that matches is remembered. Once layout has run, the scroll view scrolls to that card.
 */
package com.norvofen.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.activities.ActiveThemeAwareActivity;
import com.norvofen.settings.cards.HoroscopeCard;
import com.norvofen.settings.cards.LoadsheddingCard;
import com.norvofen.settings.cards.SettingsCard;
import com.norvofen.settings.cards.StickyNotificationCard;
import com.norvofen.userPreference.UserSettings;

/**
 * The settings screen: one card a group of settings, each saving its own values. A "tag" extra
 * names the card to scroll to.
 */
public class SettingActivity extends ActiveThemeAwareActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The instance is read only after initialize has run with the application context, and
        // that instance goes to the horoscope and loadshedding cards.
        UserSettings.initialize(getApplicationContext());
        UserSettings userSettings = UserSettings.instance;

        LinearLayout container = findViewById(R.id.settings_container);
        String tag = getIntent().getStringExtra("tag");
        // tagged is threaded through every addCard call; once a card matches, later cards keep
        // that view, so the first match wins.
        View tagged = null;
        tagged = addCard(container, new HoroscopeCard(userSettings), R.layout.layout_horoscope_settings, tag, tagged);
        // This card takes its settings from the application object rather than from the instance
        // read above.
        tagged = addCard(container, new StickyNotificationCard(MyApplication.getInstance().getUserSettings()),
                R.layout.layout_sticky_notification_settings, tag, tagged);
        tagged = addCard(container, new LoadsheddingCard(userSettings), R.layout.layout_loadshedding_settings, tag, tagged);

        // With no "tag" extra, or no card whose tag equals it, tagged stays null and the screen
        // opens at the top.
        if (tagged != null) {
            final View target = tagged;
            final ScrollView scrollView = findViewById(R.id.settings_scroll);
            // Posting waits until after layout, when target.getTop() holds the card's real offset
            // in its container; before layout every top is 0.
            scrollView.post(() -> scrollView.smoothScrollTo(0, target.getTop()));
        }
    }

    /**
     * The view is inflated without attaching so it takes the container's layout params, then added
     * before setData binds it. The return value is this view only if no earlier card matched and
     * this card's tag equals tag; otherwise the earlier result passes through.
     */
    private View addCard(LinearLayout container, SettingsCard card, int layout, String tag, View tagged) {
        View view = LayoutInflater.from(this).inflate(layout, container, false);
        container.addView(view);
        card.setData(view);
        // A null tag never matches, because String.equals(null) is false; for example, with no
        // extra every call returns the null it was given.
        return tagged == null && card.getTag().equals(tag) ? view : tagged;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLightTheme() {
        return R.style.Theme_HPv2_Light_ActionBar;
    }

    @Override
    protected int getDarkTheme() {
        return R.style.Theme_HPv2_Dark_ActionBar;
    }
}
