// Stands in for the Tencent Cloud streaming-TTS SDK's ByteUtils: joins audio byte arrays.
package com.tencent.cloud.stream.tts.core.utils;

public final class ByteUtils {
    private ByteUtils() {}

    /** first followed by second, in a new array. */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = new byte[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
