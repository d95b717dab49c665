/*
 * Delivers a single string to one of thirteen MainActivity statics, chosen by mode. The handlers
 * cover speech, voice cloning, local LLM replies, status, weather, volume, audio stop, health
 * search, location text, prompt cache warmup and navigation speech.
 */
package com.example.caneaudio;

public final class MainActivityNamedRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final String text;

    public MainActivityNamedRunnable(int mode, MainActivity activity, String text) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        // Modes 0 to 11 each select one method. Any other value, such as 12 or a negative number,
        // goes to dispatchNavSpeak.
        switch (mode) {
            case 0: MainActivity.invokeSpeakNamed(activity, text); return;
            case 1: MainActivity.onStartVoiceClone(activity, text); return;
            case 2: MainActivity.handleLocalLlmReply(activity, text); return;
            case 3: MainActivity.invokeStatus(activity, text); return;
            case 4: MainActivity.invokeSpeakStatus(activity, text); return;
            case 5: MainActivity.invokeVoiceCloneLambda(activity, text); return;
            case 6: MainActivity.onFetchWeatherFor(activity, text); return;
            // Mode 7 sets the volume from text, unlike the int path of MainActivityIntRunnable.
            case 7: MainActivity.invokeSetVolumeText(activity, text); return;
            case 8: MainActivity.invokeStopAllAudio(activity, text); return;
            case 9: MainActivity.forwardBingHealthSearch(activity, text); return;
            case 10: MainActivity.invokeResolveWhereAmIText(activity, text); return;
            case 11: MainActivity.invokeWarmPromptCache(activity, text); return;
            default: MainActivity.dispatchNavSpeak(activity, text); return;
        }
    }
}
