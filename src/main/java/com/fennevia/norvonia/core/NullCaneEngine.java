/*
 * Implements CaneEngine with operations that do nothing: isReady reports false, state and
 * capabilities return freshly built default objects, and each action returns a new Failure from
 * notInstalled. Callers get a usable object rather than null and see the problem only in the
 * returned Result.
 */
package com.fennevia.norvonia.core;

import kotlin.jvm.internal.Intrinsics;

/* Placeholder engine used until the real one is installed; every action fails. */
public final class NullCaneEngine implements CaneEngine {
    /**
     * Single shared instance; the class holds no state, so one object serves every caller.
     */
    public static final NullCaneEngine INSTANCE = new NullCaneEngine();

    /**
     * Returns a new Failure on every call, pairing a Chinese message with the English reason
     * engine not installed.
     */
    public static Failure notInstalled() {
        return new Failure("拐杖还没准备好，稍等一下再试", "engine not installed");
    }

    @Override
    public EngineState state() {
        // Returns a new default-constructed EngineState each time, so callers see whatever
        // defaults that constructor sets.
        return new EngineState();
    }

    @Override
    public Capabilities capabilities() {
        return new Capabilities();
    }

    @Override
    public boolean isReady() {
        // Always false, which lets callers test readiness before trying an action that would only
        // fail.
        return false;
    }

    @Override
    public Result startAssistant() {
        return notInstalled();
    }

    @Override
    public Result speak(String text) {
        // The parameter is checked for null first, so a null text throws instead of returning the
        // Failure; the same holds for say, saveApiKey, searchAndPlayStory and previewVoice.
        Intrinsics.checkNotNullParameter(text, "text");
        return notInstalled();
    }

    @Override
    public Result say(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return notInstalled();
    }

    @Override
    public Result triggerSos() {
        return notInstalled();
    }

    @Override
    public Result setVolume(int level) {
        // The level is ignored, like index in playRadioPreset; no argument is validated on these
        // paths.
        return notInstalled();
    }

    @Override
    public Result playRadio() {
        return notInstalled();
    }

    @Override
    public Result playRadioPreset(int index) {
        return notInstalled();
    }

    @Override
    public Result saveAssistantSettings() {
        return notInstalled();
    }

    @Override
    public Result refreshVoices() {
        return notInstalled();
    }

    @Override
    public Result playTestTone() {
        return notInstalled();
    }

    @Override
    public Result playLocalFile() {
        return notInstalled();
    }

    @Override
    public Result phoneMicTest() {
        return notInstalled();
    }

    @Override
    public Result capturePhoneAudio() {
        return notInstalled();
    }

    @Override
    public Result recordCaneMic() {
        return notInstalled();
    }

    @Override
    public Result cloneVoice() {
        return notInstalled();
    }

    @Override
    public Result queryWeather() {
        return notInstalled();
    }

    @Override
    public Result reconnectCane() {
        return notInstalled();
    }

    @Override
    public Result connectCane() {
        return notInstalled();
    }

    @Override
    public Result scanLocalServers() {
        return notInstalled();
    }

    @Override
    public Result qwenDirect() {
        return notInstalled();
    }

    @Override
    public Result saveApiKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return notInstalled();
    }

    @Override
    public Result testDownlink() {
        return notInstalled();
    }

    @Override
    public Result stopAll() {
        return notInstalled();
    }

    @Override
    public Result requestPermissions() {
        return notInstalled();
    }

    @Override
    public Result calibrateMpu() {
        return notInstalled();
    }

    @Override
    public Result nextEpisode() {
        return notInstalled();
    }

    @Override
    public Result syncVoiceCache() {
        return notInstalled();
    }

    @Override
    public Result searchAndPlayStory(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return notInstalled();
    }

    @Override
    public Result previewVoice(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return notInstalled();
    }
}
