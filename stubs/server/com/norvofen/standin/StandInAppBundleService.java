package com.norvofen.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.grpc.app.AppBundle;
import com.norvofen.grpc.app.AppBundleList;
import com.norvofen.grpc.app.AppBundleRequest;
import com.norvofen.grpc.app.AppBundleServiceGrpc;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the backend's app bundle service (the web bundles an app id's host is served
 * from): the versions of an app id from the data file's "appBundles" ({"bundleId", "appId",
 * "version", "dir", "isDefault", "createdAt", "updatedAt"}), the latest by updatedAt. Each
 * bundle's download URL is StandInHttpServer's /bundles/BUNDLE_ID, which zips its "dir".
 */
public class StandInAppBundleService extends AppBundleServiceGrpc.AppBundleServiceImplBase {
    private final StandInData data;

    public StandInAppBundleService(StandInData data) {
        this.data = data;
    }

    private static String text(JsonObject o, String name) {
        JsonElement value = o.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long number(JsonObject o, String name) {
        JsonElement value = o.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    private AppBundle toAppBundle(JsonObject bundle) {
        return AppBundle.newBuilder()
                .setBundleId(text(bundle, "bundleId"))
                .setAppId(text(bundle, "appId"))
                .setVersion(text(bundle, "version"))
                .setBundleDownloadUrl(System.getProperty("hws.bundles.url", "") + text(bundle, "bundleId"))
                .setIsDefault(bundle.has("isDefault") && bundle.get("isDefault").getAsBoolean())
                .setCreatedAt(number(bundle, "createdAt"))
                .setUpdatedAt(number(bundle, "updatedAt"))
                .build();
    }

    @Override
    public void listVersions(AppBundleRequest request, StreamObserver<AppBundleList> responseObserver) {
        AppBundleList.Builder list = AppBundleList.newBuilder();
        synchronized (data) {
            for (JsonObject bundle : data.appBundles) {
                if (text(bundle, "appId").equals(request.getAppId())) {
                    list.addAppBundles(toAppBundle(bundle));
                }
            }
        }
        responseObserver.onNext(list.build());
        responseObserver.onCompleted();
    }

    @Override
    public void getLatestVersion(AppBundleRequest request, StreamObserver<AppBundle> responseObserver) {
        JsonObject latest = null;
        synchronized (data) {
            for (JsonObject bundle : data.appBundles) {
                if (text(bundle, "appId").equals(request.getAppId())
                        && (latest == null || number(bundle, "updatedAt") > number(latest, "updatedAt"))) {
                    latest = bundle;
                }
            }
        }
        if (latest == null) {
            responseObserver.onError(Status.NOT_FOUND.withDescription("No bundle of " + request.getAppId()).asRuntimeException());
            return;
        }
        responseObserver.onNext(toAppBundle(latest));
        responseObserver.onCompleted();
    }
}
