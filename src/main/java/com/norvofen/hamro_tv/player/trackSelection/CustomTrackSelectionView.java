package com.norvofen.hamro_tv.player.trackSelection;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.List;

/**
 * The track list of one renderer in the track selection dialogs: ExoPlayer's TrackSelectionView,
 * with the tracks in the order the player lists them.
 */
public class CustomTrackSelectionView extends TrackSelectionView {

    public interface TrackSelectionListener {
        void onTrackSelectionChanged(boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides);
    }

    public CustomTrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex, boolean isDisabled,
                     List<DefaultTrackSelector.SelectionOverride> overrides, TrackSelectionListener listener) {
        init(mappedTrackInfo, rendererIndex, isDisabled, overrides, null, listener::onTrackSelectionChanged);
    }
}
