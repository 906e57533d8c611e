/*
 * Declares an empty interface with no methods.
 */
package com.norvofen.now;

public interface ViewHolderAttachListener {
}
