package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config, not served
 * by Maven Central): the stand-in fetches nothing, so the settings hold nothing.
 */
public class FirebaseRemoteConfigSettings {
}
