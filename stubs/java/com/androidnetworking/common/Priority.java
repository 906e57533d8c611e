package com.androidnetworking.common;

/**
 * Stand-in for Fast Android Networking's Priority (not served by any registry); the stand-in runs
 * every request alike.
 */
public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
