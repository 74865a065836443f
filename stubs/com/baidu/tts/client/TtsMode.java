// Stands in for the Baidu TTS SDK's TtsMode: how SpeechSynthesizer.initTts synthesizes (online: on the cloud).
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
