package com.norvofen.biometrics

import javax.crypto.Cipher

/**
 * Wraps Keystore-backed ciphers; each cipher must be built for the matching operation and key
 * name.
 */
interface CryptographyManager {

    fun getInitializedCipherForEncryption(keyName: String): Cipher

    /**
     * The IV must be the one produced when that key last encrypted.
     */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher

    /**
     * The Cipher created with [getInitializedCipherForEncryption] is used here
     */
    fun encryptData(plaintext: String, cipher: Cipher): EncryptedData

    /**
     * The Cipher created with [getInitializedCipherForDecryption] is used here
     */
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String

    /**
     * Removes the named key; data sealed under it cannot be decrypted afterwards.
     */
    fun deleteKeyStore(keyName: String)
}
