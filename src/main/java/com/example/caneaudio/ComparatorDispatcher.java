/*
 * One raw Comparator whose kind selects the ordering: 0, 1 and 2 cast both arguments to
 * BiliStoryClient.Item for compareForOpera, compareForSong and compareForInternal, and any other
 * kind compares MainActivity.HealthSnippet values; arguments of another type throw
 * ClassCastException.
 */
package com.example.caneaudio;

import java.util.Comparator;

public final class ComparatorDispatcher implements Comparator {
    public final int kind;

    public ComparatorDispatcher(int kind) {
        this.kind = kind;
    }

    @Override public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: return BiliStoryClient.compareForOpera((BiliStoryClient.Item) a, (BiliStoryClient.Item) b);
            case 1: return BiliStoryClient.compareForSong((BiliStoryClient.Item) a, (BiliStoryClient.Item) b);
            case 2: return BiliStoryClient.compareForInternal((BiliStoryClient.Item) a, (BiliStoryClient.Item) b);
            default: return MainActivity.compareHealthSnippets((MainActivity.HealthSnippet) a, (MainActivity.HealthSnippet) b);
        }
    }
}
