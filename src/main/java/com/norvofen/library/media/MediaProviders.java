package com.norvofen.library.media;

import com.norvofen.library.media.model.AudioMediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the play queues the screens hand to the audio player.
 */
public class MediaProviders {
    public static GenericProvider<AudioMediaItem> newAudioItemProvider(List<AudioMediaItem> items, int position) {
        return new GenericProvider<>(new ArrayList<>(items), position);
    }

    public static GenericProvider<AudioMediaItem> newAudioItemProvider(List<AudioMediaItem> items) {
        return newAudioItemProvider(items, 0);
    }
}
