/*
 * Drives a WebRTC peer connection for a call, running every step on one daemon worker thread, so
 * the connection and its factory are only touched there, in call order.
 * createPeerConnectionFactory must be queued before createPeerConnection. Later calls (offer,
 * answer, remote description, candidates) do nothing until the connection exists. Results come
 * back through LocalSdpObserver and ConnectionObserver, which queue them on the same thread before
 * telling the call's PeerConnectionEvents. close tears down the connection and the factory,
 * reports it and stops the worker.
 */
package com.norvofen.webrtc;

import android.content.Context;

import com.norvofen.webrtc.callingInterface.PeerConnectionEvents;
import com.norvofen.webrtc.model.PeerConnectionParameters;
import com.norvofen.webrtc.model.SignalingParameters;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoSink;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The call's peer connection: makes the offer or answer, takes the remote description and ICE
 * candidates, and reports its descriptions, candidates and connection changes to the call
 * (PeerConnectionEvents), one at a time on its own thread.
 */
public class PeerConnectionClient {
    /**
     * One worker thread orders all tasks. Because it is a daemon thread, it does not keep the
     * process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PeerConnectionClient");
        thread.setDaemon(true);
        return thread;
    });
    private final PeerConnectionEvents events;
    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private boolean audioEnabled = true;
    private boolean videoEnabled = true;
    private final PeerConnectionParameters parameters;
    private CameraVideoCapturer videoCapturer;

    public PeerConnectionClient(Context context, EglBase eglBase, PeerConnectionParameters parameters, PeerConnectionEvents events) {
        this.events = events;
        this.parameters = parameters;
    }

    public void createPeerConnectionFactory(Context context, PeerConnectionParameters parameters, PeerConnectionEvents events) {
        // The factory is only queued here, not made at once. A createPeerConnection queued after
        // this finds the factory in place.
        executor.execute(() -> factory = new PeerConnectionFactory());
    }

    public void createPeerConnection(EglBase.Context renderContext, VideoSink localRender, List<VideoSink> remoteSinks,
                                     CameraVideoCapturer videoCapturer, SignalingParameters signalingParameters) {
        this.videoCapturer = videoCapturer;
        executor.execute(() -> {
            // Reached when no factory was made first; the call is told of it as an error.
            if (factory == null) {
                events.onPeerConnectionError("no peer connection factory");
                return;
            }
            peerConnection = factory.createPeerConnection(signalingParameters.iceServers, new ConnectionObserver());
        });
    }

    public void createOffer() {
        executor.execute(() -> {
            if (peerConnection != null) {
                // The offer comes back in LocalSdpObserver.onCreateSuccess. A call made before the
                // connection exists is dropped.
                peerConnection.createOffer(new LocalSdpObserver());
            }
        });
    }

    public void createAnswer() {
        executor.execute(() -> {
            if (peerConnection != null) {
                peerConnection.createAnswer(new LocalSdpObserver());
            }
        });
    }

    public void setRemoteDescription(SessionDescription description) {
        executor.execute(() -> {
            if (peerConnection != null) {
                peerConnection.setRemoteDescription(new LocalSdpObserver(), description);
            }
        });
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        executor.execute(() -> {
            if (peerConnection != null) {
                peerConnection.addIceCandidate(candidate);
            }
        });
    }

    public void removeRemoteIceCandidates(IceCandidate[] candidates) {
        executor.execute(() -> {
            if (peerConnection != null) {
                peerConnection.removeIceCandidates(candidates);
            }
        });
    }

    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public void setLocalVideoEnaled(boolean enabled) {
        videoEnabled = enabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    /**
     * The camera starts again when the screen is back, at the call's video size; with no capturer
     * (no camera) there is nothing to start.
     */
    public void startVideoSource() {
        if (videoCapturer != null && parameters != null) {
            // Runs on the caller's thread, not the worker. Capture restarts at the call's width
            // and height, at 30 frames per second.
            videoCapturer.startCapture(parameters.videoWidth, parameters.videoHeight, 30);
        }
    }

    /** The camera stops while the screen is away. */
    public void stopVideoSource() {
        if (videoCapturer != null) {
            videoCapturer.stopCapture();
        }
    }

    public void switchCamera() {
        executor.execute(() -> events.onCamaraSwiched(false));
    }

    /** No media moves here, so there are no stats to report. */
    public void enableStatsEvents(boolean enable, int periodMs) {
    }

    public void setVideoMaxBitrate(Integer maxBitrateKbps) {
    }

    /**
     * Close is queued after earlier tasks, so steps already pending finish first. The connection
     * closes before its factory is disposed. The worker shuts down last, once the closing task has
     * run, and the executor rejects any task queued after that with a RejectedExecutionException.
     */
    public void close() {
        executor.execute(() -> {
            if (peerConnection != null) {
                peerConnection.close();
                peerConnection = null;
            }
            if (factory != null) {
                factory.dispose();
                factory = null;
            }
            events.onPeerConnectionClosed();
            executor.shutdown();
        });
    }

    /**
     * One observer serves both making and setting descriptions, local or remote.
     */
    private class LocalSdpObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription description) {
            executor.execute(() -> {
                if (peerConnection != null) {
                    // The new description is set locally and reported to the call at once, without
                    // waiting for onSetSuccess.
                    peerConnection.setLocalDescription(this, description);
                    events.onLocalDescription(description);
                }
            });
        }

        /**
         * A set that succeeds, local or remote, needs no further step.
         */
        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            // Failures reach the call as errors, prefixed by whether making or setting the
            // description failed.
            executor.execute(() -> events.onPeerConnectionError("createSDP error: " + error));
        }

        @Override
        public void onSetFailure(String error) {
            executor.execute(() -> events.onPeerConnectionError("setSDP error: " + error));
        }
    }

    private class ConnectionObserver implements PeerConnection.Observer {
        @Override
        public void onIceCandidate(IceCandidate candidate) {
            // WebRTC calls observers on its own threads. Each report is moved to the worker, so
            // the call hears them in order with the client's other events.
            executor.execute(() -> events.onIceCandidate(candidate));
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            executor.execute(() -> {
                // Only CONNECTED, DISCONNECTED and FAILED are reported; CHECKING, COMPLETED,
                // CLOSED and the other states pass silently.
                if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                    events.onIceConnected();
                } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    events.onIceDisconnected();
                } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                    events.onIceFailed();
                }
            });
        }
    }
}
