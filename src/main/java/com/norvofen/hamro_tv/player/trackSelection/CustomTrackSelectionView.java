/*
 * Adapts the MappedTrackInfo and SelectionOverride model to TrackSelectionView's Tracks.Group and
 * TrackSelectionOverride model. init builds one Tracks.Group for each of the renderer's track
 * groups and turns the given overrides into a map keyed by TrackGroup. Each change the view
 * reports is converted back into a group index and track indices for the TrackSelectionListener.
 */
package com.norvofen.hamro_tv.player.trackSelection;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The track list of one renderer in the track selection dialogs: ExoPlayer's TrackSelectionView,
 * with the tracks in the order the player lists them. It takes and reports the renderer's
 * choices as the selector's overrides (group index and track indices in the renderer's groups).
 */
public class CustomTrackSelectionView extends TrackSelectionView {

    /**
     * isDisabled tells whether the renderer is switched off; the overrides hold at most one entry
     * per group.
     */
    public interface TrackSelectionListener {
        void onTrackSelectionChanged(boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides);
    }

    public CustomTrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex, boolean isDisabled,
                     List<DefaultTrackSelector.SelectionOverride> overrides, TrackSelectionListener listener) {
        TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
        List<Tracks.Group> trackGroups = new ArrayList<>();
        for (int g = 0; g < groups.length; g++) {
            TrackGroup group = groups.get(g);
            // Each track's format support, read one track at a time from the mapped info.
            int[] support = new int[group.length];
            for (int t = 0; t < group.length; t++) {
                support[t] = mappedTrackInfo.getTrackSupport(rendererIndex, g, t);
            }
            // Each group is marked as not adaptive, with no track selected; the view's selection
            // comes from the override map instead.
            trackGroups.add(new Tracks.Group(group, false, support, new boolean[group.length]));
        }
        Map<TrackGroup, TrackSelectionOverride> selected = new HashMap<>();
        for (DefaultTrackSelector.SelectionOverride override : overrides) {
            // override.groupIndex indexes the renderer's groups; if two overrides name the same
            // group, only the later one is kept.
            TrackGroup group = groups.get(override.groupIndex);
            // Example: groupIndex 1 with tracks {0, 2} becomes an entry for groups.get(1) with [0,
            // 2].
            selected.put(group, new TrackSelectionOverride(group, Ints.asList(override.tracks)));
        }
        // A null comparator leaves the tracks in the player's order.
        init(trackGroups, isDisabled, selected, null, (disabled, chosen) -> {
            List<DefaultTrackSelector.SelectionOverride> list = new ArrayList<>();
            for (TrackSelectionOverride override : chosen.values()) {
                // indexOf maps the group back to its index, so the example entry comes back as
                // SelectionOverride(1, {0, 2}).
                list.add(new DefaultTrackSelector.SelectionOverride(groups.indexOf(override.mediaTrackGroup),
                        Ints.toArray(override.trackIndices)));
            }
            listener.onTrackSelectionChanged(disabled, list);
        });
    }
}
