/*
 * Stores a PIN encrypted under a biometric-bound key and reads it back after a strong-biometric
 * prompt. setPin and getPin record the service type and a callback in fields, check that the
 * device can authenticate, get an initialised cipher from the cryptography manager and show one
 * shared prompt. On success, processData encrypts or decrypts according to cipherMode and reports
 * through the saved callback. Encrypted data is kept as JSON in private shared preferences under a
 * key built from the service type and the current user id. Because serviceType, pin, the callbacks
 * and cipherMode are shared fields, each public call overwrites the state of any earlier call
 * still waiting on the prompt.
 */
package com.norvofen.biometrics

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.hamroWebServer.model.BiometricsServiceType
import com.norvofen.logging.Logger
import com.norvofen.util.GsonFactory
import java.nio.charset.Charset
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RequiresApi(Build.VERSION_CODES.M)
class BiometricsHelper(private val activity: FragmentActivity) {

    /**
     * A main-thread executor, so the prompt callbacks below, and the listeners they invoke, run on
     * the UI thread.
     */
    private val executor = ContextCompat.getMainExecutor(activity)
    /**
     * Only strong biometrics are allowed, with no device-credential fallback, which is why a
     * negative button text is set.
     */
    private val promptInfo: PromptInfo = PromptInfo.Builder()
        .setTitle("Biometric login")
        .setSubtitle("Log in using your biometric credential")
        .setConfirmationRequired(true)
        .setNegativeButtonText("Cancel")
        .setDescription("Authenticate to access secure data")
        .setAllowedAuthenticators(BIOMETRIC_STRONG)
        .build()
    private val cryptographyManager = CryptographyManager()
    /**
     * -1 means no prompt has started yet; an error then reaches neither listener, and processData
     * reports an unknown mode.
     */
    private var cipherMode = -1
    private var getPinCallback: ((BiometricsResponse) -> Unit)? = null
    private var setPinCallback: ((BiometricsResponse) -> Unit)? = null
    /**
     * Plaintext is held only between setPin and the encrypt step, which sets it back to null once
     * encrypted.
     */
    private var pin: String? = null
    private val pref = activity.getSharedPreferences(
        "biometric-preference",
        Context.MODE_PRIVATE
    )
    /**
     * This is part of every key name, so it must be set before any storage or key access; the
     * public entry points set it first, except authenticate, which reuses the last value.
     */
    private var serviceType = BiometricsServiceType.NONE

    private val biometricPrompt = BiometricPrompt(
        activity,
        executor,
        object : AuthenticationCallback() {
            // This one prompt serves both get and set, so the cipher mode picks the callback that
            // receives the error.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                if (cipherMode == Cipher.DECRYPT_MODE) getPinCallback?.invoke(
                    BiometricsResponse.Failed(
                        errString.toString(),
                        errorCode
                    )
                )
                if (cipherMode == Cipher.ENCRYPT_MODE) setPinCallback?.invoke(
                    BiometricsResponse.Failed(
                        errString.toString(),
                        errorCode
                    )
                )
                Logger.e("Authentication error: $errString, errorCode: $errorCode")
                super.onAuthenticationError(errorCode, errString)
            }

            // A rejected attempt only logs; the prompt stays open for another try, so no listener
            // fires here.
            override fun onAuthenticationFailed() {
                Logger.e("Authentication failed")
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // The cipher comes back only when the prompt was given a CryptoObject; without
                // one, both listeners are told of the failure, whichever of them is set.
                val cipher: Cipher? = result.cryptoObject?.cipher
                if (cipher != null) {
                    processData(cipher)
                } else {
                    getPinCallback?.invoke(
                        BiometricsResponse.Failed(
                            "Biometrics cannot be processed",
                            0
                        )
                    )
                    setPinCallback?.invoke(
                        BiometricsResponse.Failed(
                            "Biometrics cannot be processed",
                            0
                        )
                    )
                }
            }
        })

    /**
     * The iv comes from the stored EncryptedData; if the device cannot authenticate, the get
     * listener is told at once and no prompt is shown.
     */
    private fun authenticateToDecrypt(iv: ByteArray) {
        when (val response = canAuthenticate()) {
            is BiometricsResponse.Failed -> {
                getPinCallback?.invoke(response)
            }
            is BiometricsResponse.Success<*> -> {
                val cipher = cryptographyManager.getInitializedCipherForDecryption(
                    keyName = getSecretKeyName(),
                    initializationVector = iv
                )
                cipherMode = Cipher.DECRYPT_MODE
                // Launched in the activity's lifecycleScope on Main, so the prompt is not shown
                // once that scope is cancelled.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    biometricPrompt.authenticate(promptInfo, CryptoObject(cipher))
                }
            }
        }
    }

    /**
     * Used both for first-time setup and by setPin; if the device cannot authenticate, the set
     * listener is told at once.
     */
    private fun authenticateToEncrypt() {
        when (val response = canAuthenticate()) {
            is BiometricsResponse.Failed -> {
                setPinCallback?.invoke(response)
            }
            is BiometricsResponse.Success<*> -> {
                val cipher = cryptographyManager.getInitializedCipherForEncryption(getSecretKeyName())
                cipherMode = Cipher.ENCRYPT_MODE
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    biometricPrompt.authenticate(promptInfo, CryptoObject(cipher))
                }
            }
        }
    }

    private fun canAuthenticate(): BiometricsResponse {
        val biometricManager = BiometricManager.from(activity)
        val result = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
        Logger.i("canAuthenticate: $result")
        return getCanAuthenticateResponse(result)
    }

    /**
     * Maps a canAuthenticate status to a response; for example BIOMETRIC_ERROR_NONE_ENROLLED
     * yields Failed with the enrol message and the status itself as errorCode, and any unlisted
     * status falls to the generic message.
     */
    private fun getCanAuthenticateResponse(result: Int): BiometricsResponse {
        return when (result) {
            // status 7 is accepted the same as success
            BiometricManager.BIOMETRIC_SUCCESS,
            7 -> BiometricsResponse.Success(true)

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                BiometricsResponse.Failed("No biometric hardware detected on this device.", result)

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                BiometricsResponse.Failed("Biometric hardware is currently unavailable. Try again later.", result)

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                BiometricsResponse.Failed("No biometric credentials found. Please enroll in device settings.", result)

            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED ->
                BiometricsResponse.Failed("Security update required for biometric authentication.", result)

            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED ->
                BiometricsResponse.Failed("Your device does not support biometric authentication.", result)

            BiometricManager.BIOMETRIC_STATUS_UNKNOWN ->
                BiometricsResponse.Failed("Biometric status is unknown. Please try again.", result)

            else ->
                BiometricsResponse.Failed("An unknown error occurred.", result)
        }
    }

    /**
     * Runs on a successful prompt with the unlocked cipher and branches on the mode set by
     * whichever authenticateTo method ran last.
     */
    internal fun processData(cipher: Cipher) {
        if (cipherMode == Cipher.ENCRYPT_MODE) {
            runCatching {
                // A null pin, for example after authenticate without setPin, skips encryption and
                // reports "No pin found".
                val cipherText = pin?.let {
                    val data = cryptographyManager.encryptData(it, cipher)
                        .also { pin = null }.also(::setEncryptedData)
                    String(data.ciphertext,Charset.forName("UTF-8"))
                }
                if (cipherText == null) {
                    setPinCallback?.invoke(BiometricsResponse.Failed("No pin found", 0))
                } else {
                    setPinCallback?.invoke(BiometricsResponse.Success(cipherText))
                }
                Logger.d("CryptographyManager.processData: $cipherText")
            }.onFailure {
                clear(serviceType)
                setPinCallback?.invoke(BiometricsResponse.Failed("New biometric detected. Please set biometric again", 0))
            }

        } else if (cipherMode == Cipher.DECRYPT_MODE) {
            val result = runCatching {
                // If nothing is stored, the listener gets Failed instead of an exception.
                val decryptedData = getEncryptedData()?.let {
                    cryptographyManager.decryptData(it.ciphertext, cipher)
                }
                if (decryptedData != null) {
                    getPinCallback?.invoke(BiometricsResponse.Success(decryptedData))
                } else {
                    getPinCallback?.invoke(BiometricsResponse.Failed("No biometric data found", 0))
                }
                Logger.d("CryptographyManager.processData: decrypted=${decryptedData != null}")

            }
            // Only a tag mismatch clears the stored data; other decrypt failures are reported
            // without clearing.
            result.onFailure {
                when (it) {
                    is AEADBadTagException -> {
                        clear(serviceType)
                        getPinCallback?.invoke(BiometricsResponse.Failed("New biometric detected. Please set biometric again", 0))

                    }
                    else -> {
                        getPinCallback?.invoke(BiometricsResponse.Failed("Biometrics cannot be processed", 0))
                    }
                }
            }
        } else {
            getPinCallback?.invoke(BiometricsResponse.Failed("Unknown cipher mode.", 0))
        }
    }

    /**
     * Returns null when nothing is stored under the current key name; otherwise Gson parses the
     * JSON back into EncryptedData.
     */
    private fun getEncryptedData(): EncryptedData? {
        val json = pref.getString(getSecretKeyName(), null)
        return json?.let {
            val type = object : TypeToken<EncryptedData>() {}.type
            GsonFactory.Gson.fromJson<EncryptedData>(json, type)
        }
    }

    private fun getSecretKeyName(): String {
        // For example, service type X and uid u1 give "X:u1"; the same string names both the
        // preference entry and the keystore key.
        return "$serviceType:${getUId()}"
    }

    private fun getUId(): String {
        // Falls back to an empty id when no user is signed in, so signed-out callers share one key
        // name per service type.
        return EverestBackendAuth.getInstance().currentUser?.getUid() ?: ""
    }

    /**
     * A null value stores a null string, which SharedPreferences treats as removing the entry.
     */
    private fun setEncryptedData(value: EncryptedData?) {
        pref.edit {
            putString(getSecretKeyName(), value?.let { GsonFactory.Gson.toJson(it) })
        }
    }

    /**
     * Decrypts if data is stored, otherwise encrypts, using the service type and listeners left by
     * the last public call.
     */
    fun authenticate() {
        getEncryptedData()?.let { authenticateToDecrypt(it.iv) } ?: authenticateToEncrypt()
    }

    /**
     * As a side effect this replaces the current service type, so later calls that do not pass
     * their own type use this one.
     */
    fun clear(serviceType: BiometricsServiceType) {
        this.serviceType = serviceType
        // The keystore key is deleted inside the edit block, before the preference removal is
        // applied.
        pref.edit {
            remove(getSecretKeyName())
            cryptographyManager.deleteKeyStore(getSecretKeyName())
        }
    }

    fun getPin(serviceType: BiometricsServiceType, getPinCallback: (BiometricsResponse) -> Unit) {
        this.serviceType = serviceType
        this.getPinCallback = getPinCallback
        // With nothing stored, failure is reported without showing a prompt.
        getEncryptedData()?.let { authenticateToDecrypt(it.iv) }
            ?: getPinCallback(BiometricsResponse.Failed("No biometric data found", 0))
    }

    /**
     * Gives Success(true) when the device is ready and data is stored, Success(false) when ready
     * but nothing is stored, and otherwise the readiness failure.
     */
    fun hasBiometrics(
        serviceType: BiometricsServiceType,
        hasBiometricsCallback: (BiometricsResponse) -> Unit
    ) {
        this.serviceType = serviceType
        val res = canAuthenticate()
        when (res) {
            is BiometricsResponse.Failed -> {
                hasBiometricsCallback(res)
            }
            is BiometricsResponse.Success<*> -> {
                if (getEncryptedData() != null) {
                    hasBiometricsCallback(BiometricsResponse.Success(true))
                } else {
                    hasBiometricsCallback(BiometricsResponse.Success(false))
                }
            }
        }
    }

    /**
     * The pin stays in memory until the prompt succeeds and processData encrypts it.
     */
    fun setPin(
        serviceType: BiometricsServiceType,
        pin: String,
        setPinCallback: (BiometricsResponse) -> Unit
    ) {
        this.serviceType = serviceType
        this.pin = pin
        this.setPinCallback = setPinCallback
        authenticateToEncrypt()
    }
}
