package com.norvofen.podcast.event;

/**
 * Asks for the downloaded episode to be deleted, after the user confirms.
 */
public class EpisodeDeleteEvent extends EpisodeEvent {
}
