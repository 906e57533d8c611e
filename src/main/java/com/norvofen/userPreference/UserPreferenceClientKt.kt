/*
 * Provides helpers for the preference client: a deadline shortcut for any gRPC stub, conversion of
 * a UserPreference proto into DTOs, and a Metadata put that takes a plain string key.
 */
@file:JvmName("UserPreferenceClientKt")

package com.norvofen.userPreference

import com.norvofen.user.UserPreference
import com.norvofen.user.Value
import io.grpc.Metadata
import io.grpc.stub.AbstractStub
import java.util.concurrent.TimeUnit

/**
 * The default is 10 seconds, but every call in the client passes 15.
 */
internal fun <T : AbstractStub<T>> T.withDeadline(duration: Long = 10, unit: TimeUnit = TimeUnit.SECONDS): T = withDeadlineAfter(duration, unit)

internal fun UserPreference.toMapDTO(): Map<String, PreferenceDTO> {
    // Each entry keeps its key and becomes a PreferenceDTO built from the value's string data and
    // metadata map.
    return this.preferencesMap.map { pref -> pref.key to PreferenceDTO(pref.value.stringData, pref.value.metadataMap) }.toMap()
}

internal fun UserPreference.toDTO() = UserPreferenceDTO(this.userId, this.groupKey, this.toMapDTO(), attributesMap, this.systemTimestamp)

internal fun Metadata.put(key: String, value: String) {
    // Metadata.Key.of lowercases the name, so Authorization is sent as authorization.
    put(Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER), value)
}
