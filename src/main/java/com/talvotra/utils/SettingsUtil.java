package com.talvotra.utils;

/**
 * The chat's media settings, which the media download task holds.
 */
public class SettingsUtil {
}
