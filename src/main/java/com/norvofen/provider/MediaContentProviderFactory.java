/*
 * Declares no methods, so implementing it adds no behavior.
 */
package com.norvofen.provider;

public interface MediaContentProviderFactory {
}
