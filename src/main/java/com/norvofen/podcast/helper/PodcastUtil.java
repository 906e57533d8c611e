/*
 * Builds AudioMediaItem objects for the player, from either an Episode or an EpisodeEvent. Both
 * public methods pull the same six values out of their source and hand them to one private
 * builder, so the two paths give the same item for the same data.
 */
package com.norvofen.podcast.helper;

import android.text.TextUtils;

import com.norvofen.library.media.model.AudioMediaItem;
import com.norvofen.podcast.event.EpisodeEvent;
import com.norvofen.podcast.model.Episode;

/**
 * Turns episodes into items for the audio player; a downloaded episode plays from its file.
 */
public class PodcastUtil {
    public AudioMediaItem toAudioMediaItem(Episode episode) {
        return toAudioMediaItem(episode.getId(), episode.getTitle(), episode.getPodcastTitle(),
                episode.getCoverImage(), episode.getMediaUrl(), episode.getDownloadLocation());
    }

    public AudioMediaItem toAudioMediaItem(EpisodeEvent event) {
        return toAudioMediaItem(event.id, event.episodeTitle, event.podcastTitle, event.imageUrl,
                event.episodeUrl, event.downloadedLocation);
    }

    /**
     * The shared builder; every item it makes gets notRadio set to true.
     */
    private AudioMediaItem toAudioMediaItem(long id, String title, String podcastTitle, String image, String mediaUrl, String downloadedLocation) {
        AudioMediaItem item = new AudioMediaItem();
        item.setId(id);
        item.setTitle(title);
        // The podcast title, not the episode's own text, becomes the item's description.
        item.setDescription(podcastTitle);
        item.setThumbnailImagePath(image);
        // One image serves as both thumbnail and cover.
        item.setCoverImagePath(image);
        // A null or empty downloaded location falls back to the media URL; a value such as a file
        // path wins over the URL.
        item.setContentURI(TextUtils.isEmpty(downloadedLocation) ? mediaUrl : downloadedLocation);
        item.setNotRadio(true);
        return item;
    }
}
