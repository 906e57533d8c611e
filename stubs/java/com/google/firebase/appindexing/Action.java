package com.google.firebase.appindexing;

/**
 * Stand-in for Firebase App Indexing's Action (firebase-appindexing, not served by any registry):
 * a user action on a page, reported nowhere.
 */
public class Action {
}
