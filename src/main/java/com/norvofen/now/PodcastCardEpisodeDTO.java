/*
 * Empty class; PodcastCardAdapter uses its Class object as a Picasso request tag.
 */
package com.norvofen.now;

class PodcastCardEpisodeDTO {
}
