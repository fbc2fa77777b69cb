// Stand-in for the ACRCloud recognition SDK, which can't be had here (see README). It records a
// few seconds from the microphone, reports the level of each buffer read, sends the recording to
// the recognition service at the set-up's host (or at the system property acrcloud.host, which
// points it at a service on this machine) and hands the service's reply to the listener. Both
// callbacks run on the main thread. Only the members that MainActivity calls.
package com.acrcloud.rec.sdk;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ACRCloudClient {

    private static final int SAMPLE_RATE = 8000;
    private static final int SECONDS = 3;
    private static final String HTTP_ERROR = "{\"status\":{\"msg\":\"Http Error\",\"code\":3000}}";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ACRCloudConfig config;
    // The recognition that is running, or null; stop() drops it, so it reports no more.
    private volatile Object running;

    public boolean initWithConfig(ACRCloudConfig config) {
        if (config.acrcloudListener == null || config.context == null || isEmpty(config.host)
                || isEmpty(config.accessKey) || isEmpty(config.accessSecret)) {
            return false;
        }
        this.config = config;
        return true;
    }

    public boolean startRecognize() {
        if (config == null || running != null) {
            return false;
        }
        final Object recognition = new Object();
        final ACRCloudConfig config = this.config;
        running = recognition;
        new Thread(() -> {
            byte[] wav = record(recognition, config.acrcloudListener);
            if (running != recognition) {
                return;
            }
            String reply = identify(wav, config);
            deliver(recognition, () -> {
                running = null;
                config.acrcloudListener.onResult(reply);
            });
        }).start();
        return true;
    }

    public void stop() {
        running = null;
    }

    public void release() {
        stop();
        config = null;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private void deliver(Object recognition, Runnable callback) {
        mainHandler.post(() -> {
            if (running == recognition) {
                callback.run();
            }
        });
    }

    /** Records 16-bit mono PCM and returns it as a WAV file. */
    private byte[] record(Object recognition, IACRCloudListener listener) {
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        short[] samples = new short[SAMPLE_RATE * SECONDS];
        int total = 0;
        recorder.startRecording();
        while (total < samples.length && running == recognition) {
            int read = recorder.read(samples, total, Math.min(bufferSize / 2, samples.length - total));
            if (read <= 0) {
                break;
            }
            double sum = 0;
            for (int i = total; i < total + read; i++) {
                sum += (double) samples[i] * samples[i];
            }
            final double level = Math.sqrt(sum / read) / 32768;
            deliver(recognition, () -> listener.onVolumeChanged(level));
            total += read;
        }
        recorder.stop();
        recorder.release();

        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * total).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * total)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(2 * SAMPLE_RATE)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * total);
        for (int i = 0; i < total; i++) {
            wav.putShort(samples[i]);
        }
        return wav.array();
    }

    /** Sends the recording to HOST/v1/identify, signed with the access secret; returns the reply. */
    private static String identify(byte[] wav, ACRCloudConfig config) {
        String host = System.getProperty("acrcloud.host", config.host);
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        String boundary = "acrcloud" + System.nanoTime();
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(config.accessSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.encodeToString(mac.doFinal(("POST\n/v1/identify\n" + config.accessKey
                    + "\naudio\n1\n" + timestamp).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            String[][] fields = {{"access_key", config.accessKey}, {"data_type", "audio"},
                    {"signature_version", "1"}, {"signature", signature},
                    {"sample_bytes", Integer.toString(wav.length)}, {"timestamp", timestamp}};
            StringBuilder head = new StringBuilder();
            for (String[] field : fields) {
                head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"")
                        .append(field[0]).append("\"\r\n\r\n").append(field[1]).append("\r\n");
            }
            head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"sample\";"
                    + " filename=\"sample.wav\"\r\nContent-Type: audio/wav\r\n\r\n");

            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + host + "/v1/identify").openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                out.write(wav);
                out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return HTTP_ERROR;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } catch (Exception e) {
            return HTTP_ERROR;
        }
    }
}
