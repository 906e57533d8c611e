package com.norvofen.standin;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

/**
 * Stand-in for the backend's sign-in check: a call whose "Authorization: Bearer <token>" names a
 * user the data holds runs as that user; other calls run signed out.
 */
public class StandInAuth implements ServerInterceptor {
    static final Context.Key<StandInData.User> USER = Context.key("user");
    private static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);

    private final StandInData data;

    public StandInAuth(StandInData data) {
        this.data = data;
    }

    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
        String authorization = headers.get(AUTHORIZATION);
        StandInData.User user = null;
        if (authorization != null && authorization.startsWith("Bearer ")) {
            user = data.findUserByToken(authorization.substring("Bearer ".length()));
        }
        return Contexts.interceptCall(Context.current().withValue(USER, user), call, headers, next);
    }

    /**
     * The calling user; refuses the call when nobody is signed in.
     */
    static StandInData.User requireUser() {
        StandInData.User user = USER.get();
        if (user == null) {
            throw new StatusRuntimeException(Status.UNAUTHENTICATED.withDescription("Not signed in"));
        }
        return user;
    }
}
