/*
 * Static one-line wrappers around framework calls: window-insets builder setters, an ICU
 * transliterator lookup, turning off force-dark on a view, saving styleable attribute data on a
 * RecyclerView, and building an audio playback capture configuration for an AudioRecord. For
 * capture, d starts a configuration builder from a MediaProjection, c, y and u each add one
 * matching usage and return the same builder so the calls chain, and n hands a finished
 * configuration to an AudioRecord.Builder.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.icu.text.Transliterator;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

public abstract class p0_2 {
    public static Transliterator b() {
        // Looks up ICU's Han-to-Latin transliterator on each call rather than caching one.
        return Transliterator.getInstance("Han-Latin");
    }

    public static void q(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void w(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void A(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void C(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void D(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static WindowInsets.Builder f() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder g(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void o(View view) {
        // Opts this view out of the system's automatic dark rendering.
        view.setForceDarkAllowed(false);
    }

    public static void r(RecyclerView view, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // The trailing 0 is the defStyleRes argument, so only defStyleAttr is recorded as the
        // style source.
        view.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static AudioPlaybackCaptureConfiguration.Builder c(AudioPlaybackCaptureConfiguration.Builder builder) {
        // Each added usage widens the capture: only playback whose usage matches one of the added
        // values is captured.
        return builder.addMatchingUsage(1);
    }

    public static AudioPlaybackCaptureConfiguration.Builder y(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(0);
    }

    public static void n(AudioRecord.Builder builder, AudioPlaybackCaptureConfiguration configuration) {
        builder.setAudioPlaybackCaptureConfig(configuration);
    }

    public static AudioPlaybackCaptureConfiguration.Builder u(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(14);
    }

    public static AudioPlaybackCaptureConfiguration.Builder d(MediaProjection projection) {
        // Playback capture always starts from a MediaProjection, so a projection must already be
        // held before this builder can be made.
        return new AudioPlaybackCaptureConfiguration.Builder(projection);
    }

    // Intentionally empty.
    public static void l() {
    }
}
