package com.norvofen.podcast.event;

/**
 * Asks for the episode to be played.
 */
public class EpisodePlayEvent extends EpisodeEvent {
}
