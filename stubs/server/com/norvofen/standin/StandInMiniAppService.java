package com.norvofen.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Empty;
import com.norvofen.account.miniapp.FeaturedMiniAppsList;
import com.norvofen.account.miniapp.FeaturedMiniAppsResponse;
import com.norvofen.account.miniapp.GetMiniAppRequest;
import com.norvofen.account.miniapp.MiniApp;
import com.norvofen.account.miniapp.MiniAppAuthRequest;
import com.norvofen.account.miniapp.MiniAppAuthResponse;
import com.norvofen.account.miniapp.MiniAppFeaturedContent;
import com.norvofen.account.miniapp.MiniAppPriorityRequest;
import com.norvofen.account.miniapp.MiniAppSearchRequest;
import com.norvofen.account.miniapp.MiniAppSearchResponse;
import com.norvofen.account.miniapp.MiniAppUserProfile;
import com.norvofen.account.miniapp.MiniAppServiceGrpc;
import com.norvofen.account.miniapp.PinMiniAppRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the backend's mini app service: the home's lists from the data file's "miniApps"
 * and "miniAppLists", search by name, one app by id or slug, and each user's pinned apps and their order, kept as the
 * clients write them ("miniAppPins": uid to ids in order). A PINNED_APPS list shows the signed-in
 * user's pins once they have written any. A signed-in user gets an access token for an app
 * (good for an hour) with their profile; nobody else does.
 */
public class StandInMiniAppService extends MiniAppServiceGrpc.MiniAppServiceImplBase {
    private final StandInData data;

    public StandInMiniAppService(StandInData data) {
        this.data = data;
    }

    private static String text(JsonObject o, String name) {
        JsonElement value = o.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject find(String id) {
        for (JsonObject app : data.miniApps) {
            if (text(app, "id").equals(id)) {
                return app;
            }
        }
        return null;
    }

    private List<String> pins(StandInData.User user) {
        return user == null ? null : data.miniAppPins.get(user.uid);
    }

    private MiniApp toMiniApp(JsonObject app, StandInData.User user) {
        List<String> pins = pins(user);
        String id = text(app, "id");
        return MiniApp.newBuilder()
                .setId(id)
                .setName(text(app, "name"))
                .setLogo(text(app, "logo"))
                .setAbout(text(app, "about"))
                .setUrl(text(app, "url"))
                .setUriSlug(text(app, "uriSlug"))
                .setEverestAppId(text(app, "everestAppId"))
                .setLoginRequired(app.has("loginRequired") && app.get("loginRequired").getAsBoolean())
                .setPinned(pins != null && pins.contains(id))
                .setPriority(pins != null && pins.contains(id) ? pins.indexOf(id) : 0)
                .build();
    }

    @Override
    public void getFeaturedMiniApps(MiniAppSearchRequest request, StreamObserver<FeaturedMiniAppsResponse> responseObserver) {
        StandInData.User user = StandInAuth.USER.get();
        FeaturedMiniAppsResponse.Builder response = FeaturedMiniAppsResponse.newBuilder();
        synchronized (data) {
            for (JsonObject list : data.miniAppLists) {
                FeaturedMiniAppsList.ListType type = FeaturedMiniAppsList.ListType.valueOf(text(list, "listType"));
                List<String> ids = new ArrayList<>();
                for (JsonElement e : list.getAsJsonArray("apps")) {
                    ids.add(e.getAsString());
                }
                if (type == FeaturedMiniAppsList.ListType.PINNED_APPS && pins(user) != null) {
                    ids = pins(user);
                }
                FeaturedMiniAppsList.Builder out = FeaturedMiniAppsList.newBuilder()
                        .setListName(text(list, "listName"))
                        .setListType(type);
                for (String id : ids) {
                    JsonObject app = find(id);
                    if (app != null) {
                        out.addFeaturedContents(MiniAppFeaturedContent.newBuilder()
                                .setTitle(text(app, "name"))
                                .setSubtitle(text(app, "about"))
                                .setImage(text(app, "logo"))
                                .setOpenDetail(true)
                                .setMiniApp(toMiniApp(app, user))
                                .build());
                    }
                }
                response.addFeaturedList(out.build());
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    @Override
    public void searchMiniApp(MiniAppSearchRequest request, StreamObserver<MiniAppSearchResponse> responseObserver) {
        String query = request.getQuery().trim().toLowerCase(Locale.ROOT);
        MiniAppSearchResponse.Builder response = MiniAppSearchResponse.newBuilder();
        synchronized (data) {
            for (JsonObject app : data.miniApps) {
                if (!query.isEmpty() && text(app, "name").toLowerCase(Locale.ROOT).contains(query)) {
                    response.addMiniApps(toMiniApp(app, StandInAuth.USER.get()));
                }
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    @Override
    public void getMiniApp(GetMiniAppRequest request, StreamObserver<MiniApp> responseObserver) {
        synchronized (data) {
            for (JsonObject app : data.miniApps) {
                if (text(app, "id").equals(request.getMiniAppId())
                        || (request.getMiniAppId().isEmpty() && text(app, "uriSlug").equals(request.getUriSlug()))) {
                    responseObserver.onNext(toMiniApp(app, StandInAuth.USER.get()));
                    responseObserver.onCompleted();
                    return;
                }
            }
        }
        responseObserver.onError(Status.NOT_FOUND.withDescription("No such mini app").asRuntimeException());
    }

    @Override
    public void pinMiniApp(PinMiniAppRequest request, StreamObserver<Empty> responseObserver) {
        StandInData.User user = StandInAuth.requireUser();
        synchronized (data) {
            if (find(request.getMiniAppId()) == null) {
                responseObserver.onError(Status.NOT_FOUND.withDescription(request.getMiniAppId()).asRuntimeException());
                return;
            }
            List<String> pins = data.miniAppPins.computeIfAbsent(user.uid, k -> new ArrayList<>());
            pins.remove(request.getMiniAppId());
            if (request.getPin()) {
                pins.add(request.getMiniAppId());
            }
        }
        responseObserver.onNext(Empty.getDefaultInstance());
        responseObserver.onCompleted();
    }

    @Override
    public void setPriority(MiniAppPriorityRequest request, StreamObserver<Empty> responseObserver) {
        StandInData.User user = StandInAuth.requireUser();
        synchronized (data) {
            List<String> pins = data.miniAppPins.computeIfAbsent(user.uid, k -> new ArrayList<>());
            Map<String, Integer> priority = request.getPriorityMap();
            pins.sort((a, b) -> Integer.compare(priority.getOrDefault(a, Integer.MAX_VALUE), priority.getOrDefault(b, Integer.MAX_VALUE)));
        }
        responseObserver.onNext(Empty.getDefaultInstance());
        responseObserver.onCompleted();
    }

    @Override
    public void authorizeMiniApp(MiniAppAuthRequest request, StreamObserver<MiniAppAuthResponse> responseObserver) {
        StandInData.User user = StandInAuth.USER.get();
        if (user == null) {
            responseObserver.onError(Status.UNAUTHENTICATED.withDescription("Not signed in").asRuntimeException());
            return;
        }
        synchronized (data) {
            if (find(request.getMiniAppId()) == null) {
                responseObserver.onError(Status.NOT_FOUND.withDescription(request.getMiniAppId()).asRuntimeException());
                return;
            }
        }
        responseObserver.onNext(MiniAppAuthResponse.newBuilder()
                .setMiniAppId(request.getMiniAppId())
                .setAccessToken("miniapp-" + user.uid + "-" + request.getMiniAppId())
                .setExpiresIn(3600)
                .setUserProfile(MiniAppUserProfile.newBuilder()
                        .setId(user.uid)
                        .setDisplayName(user.displayName == null ? "" : user.displayName)
                        .setEmail(user.email == null ? "" : user.email)
                        .setPhotoUrl(user.photoUrl == null ? "" : user.photoUrl).build())
                .build());
        responseObserver.onCompleted();
    }
}
