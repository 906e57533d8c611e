/*
 * Calls SocialKitClient.getUserProfileAsPublic directly against the class rule's server and checks
 * how the profile's uid, name, email, photo and first business account come back in an
 * EverestUser. An unknown uid surfaces as a thrown StatusRuntimeException with NOT_FOUND rather
 * than as a null result.
 */
package com.norvofen.everestdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.norvofen.StandInRule;
import com.norvofen.standin.StandInServer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import io.grpc.Status;
import io.grpc.StatusRuntimeException;

/**
 * SocialKit's client reads user profiles from the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialKitClientTest {
    @ClassRule
    public static final StandInRule<StandInServer> server = StandInRule.server("backend.json");

    private SocialKitClient client;

    @Before
    public void initialize() {
        // The client comes from the SocialKit singleton before each test, and its calls return
        // their results directly, with no Task to wait on.
        client = SocialKit.getInstance().getClient();
    }

    @Test
    public void readsAUserProfile() {
        EverestUser user = client.getUserProfileAsPublic("u-asha");

        assertEquals("u-asha", user.getUid());
        assertEquals("Asha Gurung", user.getDisplayName());
        assertEquals("asha@mail.example", user.getEmail());
        assertEquals("https://images.example/asha.png", user.getPhotoUrl());
        BusinessAccountInfo business = user.getBusinessAccountInfoList().get(0);
        assertEquals("biz-himal", business.getId());
        assertEquals(BusinessAccountInfo.Role.OWNER, business.getRole());
    }

    @Test
    public void unknownUserIsNotFound() {
        // The failure is thrown by the call itself, so assertThrows can catch it.
        StatusRuntimeException e = assertThrows(StatusRuntimeException.class, () -> client.getUserProfileAsPublic("u-nobody"));
        assertEquals(Status.Code.NOT_FOUND, e.getStatus().getCode());
    }
}
