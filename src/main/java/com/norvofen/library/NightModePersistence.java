/*
 * Picks the light or dark theme for an activity from the app's default night mode. It records the
 * choice and the theme's colors in ActiveTheme, and later recreates the activity if the resolved
 * mode has changed. applyTheme must run first, since it stores the activity and mode that
 * showThemeDialog and recreateIfNightModeChanged use.
 */
package com.norvofen.library;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.AndroidViewModel;

import com.norvofen.library.fragment.ThemeChangeBottomSheetDialogFragment;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.sociallayer.SocialLayer;

import java.util.Calendar;

public class NightModePersistence extends AndroidViewModel {
    private AppCompatActivity activity;
    private int currentNightMode;

    public NightModePersistence(@NonNull Application application) {
        super(application);
    }

    private boolean isActivityAlive() {
        return activity != null && !activity.isFinishing();
    }

    public void applyTheme(AppCompatActivity activity) {
        this.activity = activity;
        ActiveTheme activeTheme = ActiveTheme.getSharedInstance();
        // Any resolved mode other than MODE_NIGHT_YES, such as follow-system, falls to the light
        // branch.
        currentNightMode = resolveNightMode(AppCompatDelegate.getDefaultNightMode());
        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            activeTheme.setDark(true);
            activity.setTheme(R.style.Theme_HPv2_Dark);
            SocialLayer.setEnabled(true);
        } else {
            activeTheme.setDark(false);
            activity.setTheme(R.style.Theme_HPv2_Light);
            SocialLayer.setEnabled(false);
        }

        // Colors are read after setTheme so they come from the theme just chosen.
        activeTheme.setSurface(ColorUtils.getThemeAttrColor(activity, R.attr.colorSurface));
        activeTheme.setWindowBackground(ColorUtils.getThemeAttrColor(activity, R.attr.windowBackground));
        activeTheme.setPrimaryTextColor(ColorUtils.getThemeAttrColor(activity, R.attr.primaryTextColor));
        activeTheme.setSecondaryTextColor(ColorUtils.getThemeAttrColor(activity, R.attr.secondaryTextColor));
    }

    public void showThemeDialog() {
        if (isActivityAlive()) {
            ThemeChangeBottomSheetDialogFragment.newInstance().show(activity.getSupportFragmentManager(), "theme_change");
        }
    }

    public void recreateIfNightModeChanged() {
        // For example, in auto-time mode a theme applied at 19:00 stored NO. At 20:00 the mode
        // resolves to YES, so a live activity is recreated.
        if (currentNightMode != resolveNightMode(AppCompatDelegate.getDefaultNightMode()) && isActivityAlive()) {
            activity.recreate();
        }
    }

    public static int resolveNightMode(int nightMode) {
        if (nightMode == AppCompatDelegate.MODE_NIGHT_AUTO_TIME) {
            int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // Hours 7 through 19 count as day, while 6 and 20 count as night. Modes other than
            // auto-time are returned unchanged.
            if (hourOfDay > 6 && hourOfDay < 20) {
                nightMode = AppCompatDelegate.MODE_NIGHT_NO;
            } else {
                nightMode = AppCompatDelegate.MODE_NIGHT_YES;
            }
        }
        return nightMode;
    }

}
