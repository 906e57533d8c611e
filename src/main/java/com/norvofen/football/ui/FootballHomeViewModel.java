/*
 * Holds the football home's cards and publishes a copy of their list through LiveData whenever one
 * changes. Every mutator except setHomeData is synchronized and ends in onChanged, which either
 * posts the copy at once or, inside a batch, only records that a post is owed; endBatchUpdate
 * makes that post when the depth returns to zero. The update setters find their card by type name,
 * cast it to the expected class and hand it the new data. postValue lets updates come from any
 * thread.
 */
package com.norvofen.football.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.football.Match;
import com.norvofen.football.entity.FootballHomeData;
import com.norvofen.football.entity.Stats;
import com.norvofen.football.ui.components.FootballHomeComponent;
import com.norvofen.football.ui.components.components.LiveMatchComponent;
import com.norvofen.football.ui.components.components.RecentMatchesComponent;
import com.norvofen.football.ui.components.components.StatsComponent;
import com.norvofen.football.ui.components.components.UpcomingMatchesComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The football home's cards, each found by its name (getType), and their data. A change is shown
 * at once, or, between beginBatchUpdate and endBatchUpdate, once when the outermost batch ends.
 * Changes may come from any thread.
 */
public class FootballHomeViewModel extends ViewModel {
    private final MutableLiveData<List<FootballHomeComponent>> components = new MutableLiveData<>();
    /**
     * Copied on set, on read and on publish, so no caller shares this list with the view model.
     */
    private List<FootballHomeComponent> componentList = new ArrayList<>();
    private FootballHomeData homeData;
    private int batchDepth;
    private boolean changed;

    public void setHomeData(FootballHomeData homeData) {
        this.homeData = homeData;
    }

    public LiveData<List<FootballHomeComponent>> getHomeData() {
        return components;
    }

    public synchronized void setComponents(List<FootballHomeComponent> componentList) {
        this.componentList = new ArrayList<>(componentList);
        onChanged();
    }

    /**
     * Returns the first card whose type equals name, or null when none does.
     */
    public synchronized FootballHomeComponent getComponent(String name) {
        for (FootballHomeComponent component : componentList) {
            if (component.getType().equals(name)) {
                return component;
            }
        }
        return null;
    }

    public synchronized List<FootballHomeComponent> getAvailableComponents() {
        return new ArrayList<>(componentList);
    }

    public synchronized void beginBatchUpdate() {
        batchDepth++;
    }

    public synchronized void endBatchUpdate() {
        batchDepth--;
        if (batchDepth == 0 && changed) {
            onChanged();
        }
    }

    /**
     * Requires a card named live_component of class LiveMatchComponent; each of the other three
     * setters needs its own named card in the same way.
     */
    public synchronized void setLiveMatchUpdate(List<Match> matches) {
        ((LiveMatchComponent) getComponent("live_component")).setLiveMatch(matches);
        onChanged();
    }

    public synchronized void setRecentMatchUpdate(List<Match> matches) {
        ((RecentMatchesComponent) getComponent("recent_component")).setRecentMatches(matches);
        onChanged();
    }

    public synchronized void setUpcomingMatches(List<Match> matches) {
        ((UpcomingMatchesComponent) getComponent("upcoming_component")).setUpcomingMatches(matches);
        onChanged();
    }

    public synchronized void setStats(List<Stats> stats) {
        ((StatsComponent) getComponent("stats_component")).setStats(stats);
        onChanged();
    }

    private void onChanged() {
        // Inside a batch this only sets the flag; outside one it clears the flag and posts.
        // Example: begin, setStats, setUpcomingMatches, end posts once, at end; nested begins post
        // only at the outermost end.
        changed = batchDepth > 0;
        if (!changed) {
            components.postValue(new ArrayList<>(componentList));
        }
    }
}
