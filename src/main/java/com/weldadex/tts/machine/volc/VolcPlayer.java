/*
 * Holds state for a queued audio player: an unbounded blocking queue, plus an AudioTrack and a
 * worker thread that both start null. One ReentrantLock provides two conditions, and each must be
 * awaited or signalled only while that lock is held. The atomic running flag starts true.
 */
package com.weldadex.tts.machine.volc;

import android.media.AudioTrack;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class VolcPlayer {
    private String tag = "VolcSynthesis";
    private BlockingQueue audioQueue = new LinkedBlockingQueue();
    private AudioTrack audioTrack = null;
    private Thread playThread = null;

    private boolean stopRequested = false;  // 停止播放标志
    private boolean finished = false;  // 播放进程结束标志

    private Lock lock  = new ReentrantLock();
    private Condition dataAvailable = lock.newCondition();
    private Condition spaceAvailable = lock.newCondition();
    private AtomicBoolean running = new AtomicBoolean(true);
}
