// Stands in for the ByteDance speech-engine SDK's SpeechEngine in its TTS mode (option engine_name "tts"). The speech
// is Debian's espeak-ng, not the cloud. Directive 1000 starts a session that speaks the option tts_text on the
// engine's thread, 1001 stops it, 2001 stops it and waits until it has ended. The listener gets 1001 engine started,
// 1403 synthesis begins, 1400 each chunk of synthesized audio (16-bit mono PCM at tts_rate), 1404 synthesis ends,
// then with tts_enable_player 1401 playback begins, 1409 each chunk as it is played with 1407 the progress, 1402
// playback ends, and last 1002 engine stopped; or 1003 with the error, which ends the session. With tts_enable_dump
// the audio is also written as the WAV file <tts_audio_path>/tts_<tts_req_id>.wav.
package com.bytedance.speech.speechengine;

import android.media.AudioTrack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import espeak.Espeak;

public class SpeechEngine {
    public interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    private static final int ERROR_NOT_CREATED = -1;
    private static final int ERROR_NOT_INITIALIZED = -2;
    private static final int ERROR_OPTIONS = -3;
    private static final int ERROR_DIRECTIVE = -4;
    private static final int ERROR_SYNTHESIS = -5;

    private final Map<String, Object> options = new ConcurrentHashMap<>();
    private final AtomicInteger session = new AtomicInteger();
    private volatile Thread engineThread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        engineThread = new Thread(task, "SpeechEngine");
        engineThread.setDaemon(true);
        return engineThread;
    });
    private boolean created;
    private boolean initialized;
    private volatile SpeechListener listener;

    public synchronized int createEngine() {
        created = true;
        return 0;
    }

    /**
     * A fixed string here, where the SDK reports its own version.
     */
    public String getVersion() {
        return "espeak-ng stand-in 1.0";
    }

    public void setOptionString(String key, String value) {
        put(key, value);
    }

    public void setOptionInt(String key, int value) {
        put(key, value);
    }

    public void setOptionBoolean(String key, boolean value) {
        put(key, value);
    }

    public void setOptionDouble(String key, double value) {
        put(key, value);
    }

    /** Needs createEngine() first and the options engine_name "tts", appid and token; answers 0 when ready. */
    public synchronized int initEngine() {
        if (!created) return ERROR_NOT_CREATED;
        // appid and token are only checked for being non-empty, never used to authenticate with
        // the cloud service, and no option other than these three is required.
        if (!"tts".equals(options.get("engine_name")) || text("appid").isEmpty() || text("token").isEmpty()) {
            return ERROR_OPTIONS;
        }
        initialized = true;
        return 0;
    }

    public void setListener(SpeechListener listener) {
        this.listener = listener;
    }

    public int sendDirective(int directive, String data) {
        synchronized (this) {
            if (!initialized) return ERROR_NOT_INITIALIZED;
        }
        switch (directive) {
            case 1000:
                int id = session.incrementAndGet();
                Map<String, Object> request = new HashMap<>(options);
                worker.execute(() -> run(id, request));
                return 0;
            case 1001:
                session.incrementAndGet();
                return 0;
            case 2001:
                session.incrementAndGet();
                if (Thread.currentThread() != engineThread) {
                    try {
                        worker.submit(() -> { }).get();
                    } catch (Exception e) {
                        return ERROR_DIRECTIVE;
                    }
                }
                return 0;
            default:
                return ERROR_DIRECTIVE;
        }
    }

    private void run(int id, Map<String, Object> request) {
        SpeechListener out = listener;
        if (out == null || id != session.get()) return;
        String reqId = String.valueOf(request.getOrDefault("tts_req_id", ""));
        String text = String.valueOf(request.getOrDefault("tts_text", ""));
        int rate = number(request, "tts_rate", 24000);
        String type = String.valueOf(request.getOrDefault("tts_voice_type_online", ""));
        // Picks an espeak-ng variant by substring rather than a named cloud voice; "female" is
        // tested first because it also contains "male", and any other type gets plain cmn.
        String voice = type.contains("female") ? "cmn+f3" : type.contains("male") ? "cmn+m3" : "cmn";
        send(out, 1001, "{\"reqid\":\"" + reqId + "\"}");
        if (text.trim().isEmpty()) {
            error(out, "tts_text is empty");
            return;
        }
        send(out, 1403, "{\"reqid\":\"" + reqId + "\"}");
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        try {
            // Ratios of 1.0, the default for a missing or non-numeric option, give espeak-ng's 175
            // words per minute, amplitude 100 and pitch 50; a speed ratio of 1.5 gives 262.5,
            // rounded to 263.
            boolean done = Espeak.synthesize(text, voice, (int) Math.round(175 * ratio(request, "tts_speed_ratio")),
                    (int) Math.round(100 * ratio(request, "tts_volume_ratio")),
                    (int) Math.round(50 * ratio(request, "tts_pitch_ratio")), rate, chunk -> {
                        if (id != session.get()) return false;
                        audio.write(chunk, 0, chunk.length);
                        send(out, 1400, chunk);
                        return true;
                    });
            if (!done) {
                send(out, 1002, "");
                return;
            }
            send(out, 1404, "{\"reqid\":\"" + reqId + "\"}");
            Object dir = request.get("tts_audio_path");
            if (Boolean.TRUE.equals(request.get("tts_enable_dump")) && dir != null) {
                writeWav(new File(dir.toString(), "tts_" + reqId + ".wav"), audio.toByteArray(), rate);
            }
        } catch (Exception e) {
            error(out, e.getMessage());
            return;
        }
        if (Boolean.TRUE.equals(request.get("tts_enable_player"))) {
            play(out, id, audio.toByteArray(), rate, number(request, "audio_stream_type", 3));
        }
        send(out, 1002, "");
    }

    /** Plays pcm; 1402 only when the session was not stopped first. */
    private void play(SpeechListener out, int id, byte[] pcm, int rate, int stream) {
        send(out, 1401, "");
        AudioTrack track = Espeak.player(rate, stream);
        try {
            int step = rate / 5;
            for (int at = 0; at < pcm.length; at += step) {
                if (id != session.get()) return;
                int n = Math.min(step, pcm.length - at);
                track.write(pcm, at, n);
                byte[] chunk = new byte[n];
                System.arraycopy(pcm, at, chunk, 0, n);
                send(out, 1409, chunk);
                send(out, 1407, "{\"progress\":" + (100L * (at + n) / pcm.length) + "}");
            }
        } finally {
            track.stop();
            track.release();
        }
        send(out, 1402, "");
    }

    private static void writeWav(File file, byte[] pcm, int rate) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(pcm);
        }
    }

    private void error(SpeechListener out, String message) {
        // Every error carries err_code -5, empty text included, rather than a code for its cause.
        send(out, 1003, "{\"err_code\":" + ERROR_SYNTHESIS + ",\"err_msg\":\""
                + String.valueOf(message).replace("\"", "'") + "\"}");
    }

    private static void send(SpeechListener out, int type, String data) {
        send(out, type, data.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(SpeechListener out, int type, byte[] data) {
        out.onSpeechMessage(type, data, data.length);
    }

    private void put(String key, Object value) {
        if (value == null) options.remove(key);
        else options.put(key, value);
    }

    private String text(String key) {
        Object value = options.get(key);
        return value == null ? "" : value.toString();
    }

    private static int number(Map<String, Object> request, String key, int fallback) {
        Object value = request.get(key);
        return value instanceof Integer ? (Integer) value : fallback;
    }

    private static double ratio(Map<String, Object> request, String key) {
        Object value = request.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 1.0;
    }
}
