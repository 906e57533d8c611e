/*
 * Callback interface that receives a metadata string.
 */
package com.norvofen.sociallayer.listeners;

public interface MetadataRequestListener {
    void onMetadataReceived(String metadata);
}
