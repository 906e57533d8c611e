package com.zalderio.webrtc;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import java.net.URISyntaxException;

import org.webrtc.Logging;

/**
 * SocketIOClient is used to handle the communication
 *purpose and make socket with help of socketUrl.
 */
public class SocketIOClient {
 // Log tag.
 public static final String SOCKET_IO_CLIENT = "SocketIOClient";

  public final Socket socket;

  public  SocketIOClient(final String socketUrl,
          final Emitter.Listener socketIdListener, final Emitter.Listener messageListener) {
      WebRtcClient.logBuffer.append('\n')
      .append("LOG - ")
      .append("SocketIO")
      .append(" ")
      .append("SocketIOClient Constructor")
      .append("socket connect");
      // On a malformed URL the error is logged and rethrown as IllegalArgumentException.
      Socket createdSocket = null;
    try {
        createdSocket = IO.socket(socketUrl);
    } catch (URISyntaxException e) {
        Logging.e(SOCKET_IO_CLIENT, "" + e);
        throw new IllegalArgumentException("Invalid socket URL: " + socketUrl, e);
    }
      socket = createdSocket;

     // Both handlers are attached before the final socket call below.
     socket.on("id", socketIdListener);
     socket.on("message", messageListener);

      socket.connect();
  }

}
