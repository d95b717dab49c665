/*
 * Either forwards a route and a location to a navigation step or previews a voice model, with the
 * mode choosing the path. The preview path first offers the preview to the shell. If BLE is not
 * ready or the shell refuses, it synthesizes a short sample locally, writes it to a cache file and
 * plays it. DialogHelper.requestId is read as shared state before and after synthesis, so only the
 * newest request is ever played.
 */
package com.example.caneaudio;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.location.Location;

import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.ui.ShellActivity;

import logging.LogHelper;
import app.navigation.DialogHelper;
import app.voice2.VoiceProfile;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

public final class VoicePreviewRunnable implements Runnable {
    public final int mode;
    /**
     * Holds either a preview request number or a navigation request code, depending on the
     * constructor.
     */
    public final int code;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always sets mode 2, the voice preview path. The fields are stored as model id, context and
     * text.
     */
    public VoicePreviewRunnable(int code, Context context, String modelId, String text) {
        this.mode = 2;
        this.code = code;
        this.first = modelId;
        this.second = context;
        this.third = text;
    }

    /**
     * Used for navigation. Mode 0 plans a route and mode 1 reroutes, both with the same four
     * values.
     */
    public VoicePreviewRunnable(MainActivity activity, int requestCode, NavigationClient.Route route,
                                 Location location, int mode) {
        this.mode = mode;
        this.first = activity;
        this.code = requestCode;
        this.second = route;
        this.third = location;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: MainActivity.bridgePlanNavigation((MainActivity) first, code, (NavigationClient.Route) second, (Location) third); return;
            case 1: MainActivity.invokeNavReroute((MainActivity) first, code, (NavigationClient.Route) second, (Location) third); return;
            // Any mode other than 0 or 1 takes the preview path and casts the fields as a String,
            // a Context and a String.
            default:
                int currentCode = code;
                String modelId = (String) first;
                Context context = (Context) second;
                String text = (String) third;
                // 只处理最新一次试听请求
                if (currentCode == DialogHelper.requestId) {
                    ShellActivity shell = ShellBridge.shell;
                    // Local synthesis runs when the shell reports BLE not ready, or when its
                    // previewVoice call returns false. Otherwise the shell handles the preview and
                    // nothing more happens here.
                    if (!ShellBridge.getBooleanField("bleReady")
                            || !ShellBridge.invokeMethod("previewVoice", Arrays.copyOf(new Object[]{modelId}, 1))) {
                        ExecutorService executor = DialogHelper.executor;
                        Object result;
                        try {
                            // Throws on a null context before synthesis, and the catch below turns
                            // that into a preview failure.
                            Intrinsics.checkNotNull(context);
                            // The voice is the SHORT profile with its name set to the chosen model
                            // id.
                            byte[] audio = DialogHelper.synthesize(context, text, VoiceProfile.copyWithName(VoiceProfile.SHORT, modelId));
                            // Checks the request number again because synthesis may take a while.
                            // If request 5 is still synthesizing when a tap raises requestId to 6,
                            // request 5's audio is dropped. Null audio is also skipped, without
                            // counting as a failure.
                            if (audio != null && currentCode == DialogHelper.requestId) {
                                // Each preview writes the same cache file, so a new one replaces
                                // the last.
                                File file = new File(context.getCacheDir(), "voice_preview.wav");
                                p9.d_2.Q(file, audio);
                                DialogHelper.playFile(file, null);
                            }
                            // Both branches assign result, so the failure check below runs once
                            // for either outcome.
                            result = z7.n_2.a;
                        } catch (Throwable throwable) {
                            result = n0.a_2.h(throwable);
                        }
                        Throwable failure = z7.i.a(result);
                        // A failure is logged under the TtsSpeaker tag and also shown to the user
                        // with the same message.
                        if (failure != null) {
                            LogHelper.warn("试听失败：", failure.getMessage(), "TtsSpeaker");
                            DialogHelper.show(context, "试听失败：" + failure.getMessage(), null);
                        }
                    }
                }
        }
    }
}
