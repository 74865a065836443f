// Stands in for the Baidu TTS SDK's SpeechSynthesizer (online mode). The speech is Debian's espeak-ng, not Baidu's
// cloud: speak() queues the text, and one thread synthesizes and plays each request in turn, reporting through the
// listener (synthesize start, PCM chunks of 16-bit mono at 24000 Hz, synthesize finish, speech start, progress,
// speech finish, or an error).
package com.baidu.tts.client;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import espeak.Espeak;

public class SpeechSynthesizer {
    /** Speaker id; each id gets its own espeak-ng voice variant. */
    public static final String PARAM_SPEAKER = "spk";
    /** Volume 0..15 (15 is espeak-ng's normal loudness), default 5. */
    public static final String PARAM_VOLUME = "vol";
    /** Speed 0..15, default 5. */
    public static final String PARAM_SPEED = "spd";
    /** Pitch 0..15, default 5. */
    public static final String PARAM_PITCH = "pit";

    private static final int SAMPLE_RATE = 24000;
    private static final int ERROR_NOT_INITIALIZED = -1;
    private static final int ERROR_TEXT_EMPTY = -2;
    private static final int ERROR_SYNTHESIS = -3;

    private static final String[] VARIANTS = {"f3", "m3", "f2", "m2", "f4", "m4", "f5", "m5"};
    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "SpeechSynthesizer");
        thread.setDaemon(true);
        return thread;
    });
    private final AtomicInteger utterances = new AtomicInteger();
    private final AtomicInteger generation = new AtomicInteger();
    private Context context;
    private String appId = "";
    private String apiKey = "";
    private String secretKey = "";
    private boolean initialized;
    private volatile SpeechSynthesizerListener listener;

    private SpeechSynthesizer() {
        params.put(PARAM_SPEAKER, "0");
        params.put(PARAM_VOLUME, "5");
        params.put(PARAM_SPEED, "5");
        params.put(PARAM_PITCH, "5");
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) instance = new SpeechSynthesizer();
        return instance;
    }

    public synchronized void setContext(Context context) {
        this.context = context;
    }

    public synchronized int setAppId(String appId) {
        this.appId = appId == null ? "" : appId;
        return 0;
    }

    public synchronized int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey == null ? "" : apiKey;
        this.secretKey = secretKey == null ? "" : secretKey;
        return 0;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /** Needs the context, the app id and both keys; answers 0 when ready. */
    public synchronized int initTts(TtsMode mode) {
        // The keys are only checked for being non-empty, never authenticated with Baidu's service,
        // and readiness here also needs espeak-ng.
        initialized = context != null && mode == TtsMode.ONLINE && !appId.isEmpty() && !apiKey.isEmpty()
                && !secretKey.isEmpty() && Espeak.available();
        LoggerProxy.d("initTts " + mode + " app " + appId + ": " + initialized);
        return initialized ? 0 : ERROR_NOT_INITIALIZED;
    }

    public synchronized int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    /** Queues text for synthesis and playback; answers 0 when queued. */
    public synchronized int speak(String text) {
        if (!initialized) return ERROR_NOT_INITIALIZED;
        if (text == null || text.trim().isEmpty()) return ERROR_TEXT_EMPTY;
        String id = String.valueOf(utterances.getAndIncrement());
        Map<String, String> request = new HashMap<>(params);
        int run = generation.get();
        worker.execute(() -> {
            if (run == generation.get()) process(id, text, request, run);
        });
        return 0;
    }

    /** Drops the queued requests and ends the one in progress without further callbacks. */
    public int stop() {
        generation.incrementAndGet();
        return 0;
    }

    private void process(String id, String text, Map<String, String> request, int run) {
        SpeechSynthesizerListener out = listener;
        if (out == null) return;
        String speaker = request.get(PARAM_SPEAKER);
        int speed = number(request.get(PARAM_SPEED));
        // Maps spd onto espeak-ng words per minute in two slopes: 5 gives 80 + 95 = 175,
        // espeak-ng's default, and 15 gives 175 + 270 = 445.
        int wpm = speed <= 5 ? 80 + 19 * speed : 175 + 27 * (speed - 5);
        // Any spk string is hashed onto a variant rather than picking a cloud voice: "0" hashes to
        // 48, and 48 mod 8 = 0 gives cmn+f3.
        String voice = "cmn+" + VARIANTS[Math.floorMod(speaker == null ? 0 : speaker.hashCode(), VARIANTS.length)];
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        AtomicInteger chunks = new AtomicInteger();
        out.onSynthesizeStart(id);
        try {
            boolean done = Espeak.synthesize(text, voice, wpm, number(request.get(PARAM_VOLUME)) * 100 / 15,
                    number(request.get(PARAM_PITCH)) * 10, SAMPLE_RATE, chunk -> {
                        if (run != generation.get()) return false;
                        audio.write(chunk, 0, chunk.length);
                        out.onSynthesizeDataArrived(id, chunk, chunks.getAndIncrement(), 0);
                        return true;
                    });
            if (!done) return;
        } catch (Exception e) {
            out.onError(id, new SpeechError(ERROR_SYNTHESIS, "synthesis failed: " + e.getMessage()));
            return;
        }
        out.onSynthesizeFinish(id);
        out.onSpeechStart(id);
        byte[] pcm = audio.toByteArray();
        AudioTrack track = Espeak.player(SAMPLE_RATE, AudioManager.STREAM_MUSIC);
        try {
            for (int at = 0; at < pcm.length; at += SAMPLE_RATE / 5) {
                if (run != generation.get()) return;
                int n = Math.min(SAMPLE_RATE / 5, pcm.length - at);
                track.write(pcm, at, n);
                out.onSpeechProgressChanged(id, progress(text, at + n, pcm.length));
            }
        } finally {
            track.stop();
            track.release();
        }
        out.onSpeechFinish(id);
    }

    /** Characters covered by done of total audio bytes. */
    private static int progress(String text, int done, int total) {
        // An estimate in proportion to the audio played, not tracked per character: 4800 of 24000
        // bytes for a 10-character text gives 2.
        return (int) ((long) text.length() * done / total);
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 5;
        }
    }
}
