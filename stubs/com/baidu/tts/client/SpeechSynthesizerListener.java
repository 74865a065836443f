// Stands in for the Baidu TTS SDK's SpeechSynthesizerListener: the callbacks of one speak() request, called in this
// order on the synthesizer's thread; the first argument is the request's utterance id.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
    void onSynthesizeStart(String utteranceId);

    /** One chunk of the audio, 16-bit mono PCM at 24000 Hz; index counts the chunks from 0; engineType is 0, online. */
    void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int index, int engineType);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    /** progress counts the characters spoken so far. */
    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
