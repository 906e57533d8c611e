/*
 * Builds MainActivity through its full lifecycle with Robolectric and checks that its tab bar
 * lists thirteen sections in a fixed order, with the tab tagged TAB_NOW selected at start.
 */
package com.norvofen;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnTheTodayTabAmongItsSections() {
        // a TABNAME extra opening another tab: the tab tests (MarketTabsTest, WeatherTabTest, ...)
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a null title into "null", so an untitled tab fails the
            // comparison instead of throwing.
            shown.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("Today", "Calendar", "News", "Radio", "Forex", "Gold", "Vegetables", "Converter",
                "Weather", "E-cards", "Dictionary", "Videos", "Media"), shown);
        // The selected tab is checked by its tag, not its title, so renaming "Today" leaves this
        // check unchanged.
        assertEquals(MainActivity.TAB_NOW, tabs.getTabAt(tabs.getSelectedTabPosition()).getTag());
    }
}
