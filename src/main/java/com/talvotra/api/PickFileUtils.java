/*
 * Declares a public class that has no members of its own.
 */
package com.talvotra.api;

public class PickFileUtils {
}
