package net.ypresto.androidtranscoder.format;

/**
 * Stand-in for android-transcoder's MediaFormatStrategy (net.ypresto.androidtranscoder, not served
 * by any registry): the output format a transcode asks for.
 */
public interface MediaFormatStrategy {
}
