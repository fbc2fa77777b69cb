package com.norvovel.cancion.anto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** A recognition service on this machine that gives one reply, and the wait for the reply. */
final class RecognitionService {

    /** Serves the reply and points the recognition client at it. */
    static HttpServer serve(String reply) throws Exception {
        // Port 0 takes any free port, and the chosen port is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/identify", exchange -> {
            // The request is read to the end before the reply is sent.
            exchange.getRequestBody().readAllBytes();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // The client reads this property on every request.
        System.setProperty("acrcloud.host", "127.0.0.1:" + server.getAddress().getPort());
        server.start();
        return server;
    }

    /** Runs the main looper until the reply has reached the result line. */
    static void awaitResult(Activity activity) throws InterruptedException {
        TextView result = activity.findViewById(R.id.result);
        // At most 500 rounds of 20 ms, about 10 s, and then it returns without failing.
        for (int i = 0; i < 500 && result.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
