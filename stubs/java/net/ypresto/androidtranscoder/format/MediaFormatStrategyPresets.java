package net.ypresto.androidtranscoder.format;

/**
 * Stand-in for android-transcoder's MediaFormatStrategyPresets (not served by any registry).
 */
public class MediaFormatStrategyPresets {

    public static MediaFormatStrategy createAndroid720pStrategy() {
        return new MediaFormatStrategy() {
        };
    }
}
