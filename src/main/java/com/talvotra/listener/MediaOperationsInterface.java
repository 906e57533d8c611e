/*
 * Declares an interface with no methods, so implementers take on no required behavior.
 */
package com.talvotra.listener;

public interface MediaOperationsInterface {
}
