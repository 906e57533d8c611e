package com.norvofen.standin;

import com.norvofen.radio.AllRadioStatusRequest;
import com.norvofen.radio.RadioGrpc;
import com.norvofen.radio.RadioStatusAllResponse;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the radio backend's RadioService: the status of every radio ("ON", "OFF", "DOWN"),
 * keyed by radio id, as the data file's "radioStatus" holds it.
 */
public class StandInRadioService extends RadioGrpc.RadioImplBase {
    private final StandInData data;

    public StandInRadioService(StandInData data) {
        this.data = data;
    }

    @Override
    public void getAllRadioStatus(AllRadioStatusRequest request, StreamObserver<RadioStatusAllResponse> responseObserver) {
        RadioStatusAllResponse.Builder response = RadioStatusAllResponse.newBuilder();
        synchronized (data) {
            response.putAllRadioStatusById(data.radioStatus);
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }
}
