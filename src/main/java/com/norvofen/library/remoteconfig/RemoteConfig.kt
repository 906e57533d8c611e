/*
 * Wraps the default FirebaseRemoteConfig in one lazily created shared instance, and most calls
 * pass straight through to it. Defaults are handled differently: every setDefault and setDefaults
 * variant merges its keys into one map held here and then sends that whole map. Values set by
 * earlier calls therefore stay registered. Reads fall back to those defaults until fetched values
 * are activated.
 */
package com.norvofen.library.remoteconfig

import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import kotlin.jvm.JvmStatic

class RemoteConfig {

  companion object {

    /**
     * Built on the first getInstance call. Kotlin's lazy synchronizes initialization by default,
     * so concurrent first calls get the same instance.
     */
    private val config: RemoteConfig by lazy {
      RemoteConfig()
    }

    @JvmStatic
    fun getInstance(): RemoteConfig = config
  }
  /**
   * Holds every default passed through this class. A repeated key keeps its latest value, and the
   * whole map is resent on each change.
   */
  private val defaults: HashMap<String, Any> = hashMapOf()
  /**
   * Bound to the default FirebaseApp when the singleton is built, so Firebase must be initialized
   * before the first getInstance call.
   */
  private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
  var pendingFetch: Boolean = false



  fun activate(): Task<Boolean> {
    return firebaseRemoteConfig.activate()
  }

  fun activateFetched(): Boolean {
    firebaseRemoteConfig.activate()
    return true
  }

  fun ensureInitialized(): Task<FirebaseRemoteConfigInfo> {
    return firebaseRemoteConfig.ensureInitialized()
  }

  fun fetch(): Task<Void> {
    return firebaseRemoteConfig.fetch()
  }

  fun fetchAndActivate(): Task<Boolean> {
    return firebaseRemoteConfig.fetchAndActivate()
  }

  val all: Map<String, FirebaseRemoteConfigValue>
    get() = firebaseRemoteConfig.all

  fun getBoolean(key: String): Boolean {
    return firebaseRemoteConfig.getBoolean(key)
  }

  fun getDouble(key: String): Double {
    return firebaseRemoteConfig.getDouble(key)
  }

  val info: FirebaseRemoteConfigInfo
    get() = firebaseRemoteConfig.info

  fun getKeysByPrefix(prefix: String): Set<String> {
    return firebaseRemoteConfig.getKeysByPrefix(prefix)
  }

  fun getLong(key: String): Long {
    return firebaseRemoteConfig.getLong(key)
  }

  fun getString(key: String): String {
    return firebaseRemoteConfig.getString(key)
  }

  fun getValue(key: String): FirebaseRemoteConfigValue {
    return firebaseRemoteConfig.getValue(key)
  }

  fun reset(): Task<Void> {
    return firebaseRemoteConfig.reset()
  }

  fun setConfigSettings(settings: FirebaseRemoteConfigSettings) {
    // Makes the same call as setConfigSettingsAsync but drops the returned task, so callers cannot
    // wait on it or see a failure.
    firebaseRemoteConfig.setConfigSettingsAsync(settings)
  }

  fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
    return firebaseRemoteConfig.setConfigSettingsAsync(settings)
  }

  /**
   * Do not call [FirebaseRemoteConfig.setDefaultsAsync] because it wont accumulate the defaults
   */
  @Synchronized
  fun setDefault(key: String, value: Any) {
    // Calling setDefault("a", 1) and then setDefault("b", 2) sends {a=1, b=2}, not just b.
    defaults[key] = value
    firebaseRemoteConfig.setDefaultsAsync(defaults)
  }

  /**
   * Do not call [FirebaseRemoteConfig.setDefaultsAsync] because it wont accumulate the defaults
   */
  @Synchronized
  fun setDefaultAsync(key: String, value: Any): Task<Void> {
    defaults[key] = value
    return firebaseRemoteConfig.setDefaultsAsync(defaults)
  }

  /**
   * Do not call [FirebaseRemoteConfig.setDefaultsAsync] because it wont accumulate the defaults
   */
  @Synchronized
  fun setDefaults(defaults: Map<String, Any>) {
    // Incoming keys overwrite matching accumulated ones, and all other keys stay.
    this.defaults.putAll(defaults)
    firebaseRemoteConfig.setDefaultsAsync(this.defaults)
  }

  /**
   * Do not call [FirebaseRemoteConfig.setDefaultsAsync] because it wont accumulate the defaults
   */
  @Synchronized
  fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
    this.defaults.putAll(defaults)
    return firebaseRemoteConfig.setDefaultsAsync(this.defaults)
  }

  fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
    // Uses this interval for this fetch only, in place of the interval from the config settings.
    return firebaseRemoteConfig.fetch(minimumFetchIntervalInSeconds)
  }

  /**
   * These overloads read the XML resource into the accumulated map and send the merged map, so a
   * later key-based setDefault call keeps the defaults loaded from the resource.
   */
  @Synchronized
  fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void> {
    // Runs under the same reentrant lock as the Map overload it calls. It needs the default
    // FirebaseApp for the application context.
    return setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(FirebaseApp.getInstance().applicationContext, resourceId))
  }

  @Synchronized
  fun setDefaults(@XmlRes resourceId: Int) {
    setDefaults(DefaultsXmlParser.getDefaultsFromXml(FirebaseApp.getInstance().applicationContext, resourceId))
  }


}
