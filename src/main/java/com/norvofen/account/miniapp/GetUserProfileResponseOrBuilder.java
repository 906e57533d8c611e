/*
 * Read access to the userProfile field, implemented by GetUserProfileResponse and its Builder;
 * getUserProfile yields the default UserProfile when hasUserProfile is false.
 */
package com.norvofen.account.miniapp;

import com.google.protobuf.MessageLiteOrBuilder;
import com.norvofen.everestbackend.account.UserProfile;

public interface GetUserProfileResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.UserProfile userProfile = 1;</code>
     */
    UserProfile getUserProfile();

    /**
     * <code>.UserProfile userProfile = 1;</code>
     */
    boolean hasUserProfile();
}
