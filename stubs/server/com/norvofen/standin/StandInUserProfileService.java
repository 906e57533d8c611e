package com.norvofen.standin;

import com.norvofen.account.io.GetUserProfileAsBusinessAccountRequest;
import com.norvofen.account.io.GetUserProfileAsBusinessAccountResponse;
import com.norvofen.account.io.GetUserProfileAsPublicRequest;
import com.norvofen.account.io.GetUserProfileAsPublicResponse;
import com.norvofen.account.io.GetUserProfileAsUserRequest;
import com.norvofen.account.io.GetUserProfileAsUserResponse;
import com.norvofen.account.io.UpdateUserProfileRequest;
import com.norvofen.account.io.UpdateUserProfileResponse;
import com.norvofen.account.io.UserProfileServiceGrpc;
import com.norvofen.everestbackend.account.BusinessInfo;
import com.norvofen.everestbackend.account.UserProfile;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the backend's UserProfileService: answers with the profiles of the users its data
 * holds. Asking as a user or a business account, or changing one's profile, needs that user's
 * token, which is how sign-in is checked: a token the data does not hold is refused, and the
 * profile "as user" is the token holder's own (asking it for another user id is refused). A profile
 * change is kept in the data.
 */
public class StandInUserProfileService extends UserProfileServiceGrpc.UserProfileServiceImplBase {
    private final StandInData data;

    public StandInUserProfileService(StandInData data) {
        this.data = data;
    }

    @Override
    public void getUserProfileAsUser(GetUserProfileAsUserRequest request, StreamObserver<GetUserProfileAsUserResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            if (!request.getUserId().isEmpty() && !request.getUserId().equals(caller.uid)) {
                throw new StatusRuntimeException(Status.PERMISSION_DENIED.withDescription("Not the token's user"));
            }
            responseObserver.onNext(GetUserProfileAsUserResponse.newBuilder().setUserProfile(profile(caller.uid)).build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void getUserProfileAsPublic(GetUserProfileAsPublicRequest request, StreamObserver<GetUserProfileAsPublicResponse> responseObserver) {
        try {
            responseObserver.onNext(GetUserProfileAsPublicResponse.newBuilder().setUserProfile(profile(request.getUserId())).build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void getUserProfileAsBusinessAccount(GetUserProfileAsBusinessAccountRequest request, StreamObserver<GetUserProfileAsBusinessAccountResponse> responseObserver) {
        try {
            StandInAuth.requireUser();
            responseObserver.onNext(GetUserProfileAsBusinessAccountResponse.newBuilder().setUserProfile(profile(request.getUserId())).build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void updateUserProfile(UpdateUserProfileRequest request, StreamObserver<UpdateUserProfileResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            UserProfile sent = request.getUserProfile();
            synchronized (data) {
                caller.displayName = sent.getName();
                caller.email = sent.getEmail();
                caller.photoUrl = sent.getPhotoUrl();
            }
            responseObserver.onNext(UpdateUserProfileResponse.newBuilder().setUserProfile(profile(caller.uid)).build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    private UserProfile profile(String uid) {
        StandInData.User user = data.findUser(uid);
        if (user == null) {
            throw new StatusRuntimeException(Status.NOT_FOUND.withDescription(uid));
        }
        UserProfile.Builder profile = UserProfile.newBuilder()
                .setName(orEmpty(user.displayName))
                .setEmail(orEmpty(user.email))
                .setPhotoUrl(orEmpty(user.photoUrl))
                .setActive(true);
        if (user.businessAccounts != null) {
            for (StandInData.BusinessAccount account : user.businessAccounts) {
                profile.addBusinessInfos(BusinessInfo.newBuilder()
                        .setId(account.id)
                        .setName(orEmpty(account.name))
                        .setLogo(orEmpty(account.logo))
                        .setRole(account.role)
                        .setVerified(account.verified)
                        .build());
            }
        }
        return profile.build();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
