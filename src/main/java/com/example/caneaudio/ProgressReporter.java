/*
 * Adapts the BiliStoryClient.Progress callback to MainActivity.reportStoryProgress, prefixing each
 * (s, n) update with the position and label fixed at construction; the constructor takes position
 * first.
 */
package com.example.caneaudio;

public final class ProgressReporter
        implements BiliStoryClient.Progress {
    public final MainActivity activity;
    public final int position;
    public final String label;

    public ProgressReporter(final int n , final MainActivity activity, final String label) {
        this.activity = activity;
        this.position = n;
        this.label = label;
    }

    @Override
    public final void onProgress(final String s, final int n) {
        MainActivity.reportStoryProgress(activity, position, label, s, n);
    }
}
