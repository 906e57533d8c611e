/*
 * Returns the 16-byte MD5 digest of a byte array, turning the checked missing-algorithm exception
 * into an unchecked one.
 */
package com.norvofen.library.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests.
 */
public class MD5 {

    public byte[] digest(byte[] input) {
        try {
            return MessageDigest.getInstance("MD5").digest(input);
        } catch (NoSuchAlgorithmException e) {
            // every Java platform provides MD5
            throw new IllegalStateException(e);
        }
    }
}
