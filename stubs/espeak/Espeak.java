// Stand-in support: the speech behind the Baidu and ByteDance speech-SDK stand-ins. Debian's espeak-ng speaks the
// text, sox turns its WAV into the raw PCM the SDKs hand on, and an AudioTrack plays it.
package espeak;

import android.media.AudioFormat;
import android.media.AudioTrack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

public final class Espeak {
    private Espeak() {}

    /** True when espeak-ng can be run here. */
    public static boolean available() {
        try {
            return new ProcessBuilder("espeak-ng", "--version").redirectErrorStream(true).start().waitFor() == 0;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    /**
     * Speaks text with espeak-ng (voice such as "cmn+f3", wpm words a minute, amplitude 0..200, pitch 0..99) and hands
     * its audio to chunks as 16-bit signed little-endian mono PCM at sampleRate, 0.1 s a chunk. Stops early, and
     * returns false, when chunks answers false.
     */
    public static boolean synthesize(String text, String voice, int wpm, int amplitude, int pitch, int sampleRate,
                                     Predicate<byte[]> chunks) throws IOException, InterruptedException {
        File wav = File.createTempFile("espeak", ".wav");
        try {
            Process speak = new ProcessBuilder("espeak-ng", "-v", voice, "-s", String.valueOf(clamp(wpm, 80, 450)),
                    "-a", String.valueOf(clamp(amplitude, 0, 200)), "-p", String.valueOf(clamp(pitch, 0, 99)),
                    "-w", wav.getPath(), "--stdin").redirectErrorStream(true).start();
            try (OutputStream in = speak.getOutputStream()) {
                in.write(text.getBytes(StandardCharsets.UTF_8));
            }
            String said = new String(speak.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (speak.waitFor() != 0) throw new IOException("espeak-ng failed: " + said.trim());
            Process raw = new ProcessBuilder("sox", "-V1", wav.getPath(), "-t", "raw", "-r", String.valueOf(sampleRate),
                    "-e", "signed-integer", "-b", "16", "-c", "1", "-L", "-")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] chunk = new byte[sampleRate / 10 * 2];
            try (InputStream pcm = raw.getInputStream()) {
                int n;
                while ((n = pcm.readNBytes(chunk, 0, chunk.length)) > 0) {
                    byte[] part = new byte[n];
                    System.arraycopy(chunk, 0, part, 0, n);
                    if (!chunks.test(part)) {
                        raw.destroy();
                        return false;
                    }
                }
            }
            if (raw.waitFor() != 0) throw new IOException("sox failed with " + raw.exitValue());
            return true;
        } finally {
            wav.delete();
        }
    }

    /** A started streaming AudioTrack for 16-bit mono PCM at sampleRate on the given stream (AudioManager.STREAM_*). */
    @SuppressWarnings("deprecation")
    public static AudioTrack player(int sampleRate, int streamType) {
        int size = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(streamType, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(size, sampleRate / 5), AudioTrack.MODE_STREAM);
        track.play();
        return track;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
