/*
 * Stand-in for the Hikvision open player SDK's HikVideoPlayerFactory (not served by any registry;
 * the real player decodes and renders video natively). The player here renders nothing:
 * startRealPlay checks that the URL is an rtsp:// URI with a host, then opens a TCP connection to
 * its host and port (554 when none is given) on the calling thread. A connection counts as a
 * playing stream and is held until stopPlay.
 */
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;

public class HikVideoPlayerFactory {

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new TcpPlayer();
    }

    private static class TcpPlayer implements HikVideoPlayer {
        /** The URL is not an rtsp URI with a host. */
        static final int ERROR_INVALID_URL = 0x10;
        /** The rtsp host could not be reached. */
        static final int ERROR_CONNECT = 0x11;
        private static final int DEFAULT_RTSP_PORT = 554;
        private static final int CONNECT_TIMEOUT_MS = 5000;

        private SurfaceTexture surfaceTexture;
        private Socket stream;
        private int lastError;

        @Override
        public synchronized void setSurfaceTexture(SurfaceTexture surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
        }

        @Override
        public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
            URI uri;
            try {
                uri = new URI(url);
            } catch (URISyntaxException | NullPointerException e) {
                return fail(ERROR_INVALID_URL);
            }
            if (!"rtsp".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
                return fail(ERROR_INVALID_URL);
            }
            int port = uri.getPort() == -1 ? DEFAULT_RTSP_PORT : uri.getPort();
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(uri.getHost(), port), CONNECT_TIMEOUT_MS);
            } catch (IOException e) {
                closeQuietly(socket);
                return fail(ERROR_CONNECT);
            }
            Socket previous;
            synchronized (this) {
                previous = stream;
                stream = socket;
            }
            closeQuietly(previous);
            callback.onPlayerStatus(HikVideoPlayerCallback.Status.SUCCESS, 0);
            return true;
        }

        @Override
        public boolean stopPlay() {
            Socket socket;
            synchronized (this) {
                socket = stream;
                stream = null;
            }
            closeQuietly(socket);
            return socket != null;
        }

        @Override
        public synchronized int getLastError() {
            return lastError;
        }

        private synchronized boolean fail(int error) {
            lastError = error;
            return false;
        }

        private static void closeQuietly(Socket socket) {
            if (socket == null) {
                return;
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
