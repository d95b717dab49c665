/*
 * Deletes plain files older than seven days from the app cache directory; subdirectories and their
 * contents are left alone.
 */
package com.fennevia.norvonia;

import android.content.Context;

import java.io.File;

/** 应用级缓存清扫：缓存目录里 7 天没动过的文件（片头探测、下载残片）删掉；子目录（提示音缓存）不动。 */
public final class MediaCacheSweepRunnable implements Runnable {
    private static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;
    private final Context context;

    public MediaCacheSweepRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        File[] files = context.getCacheDir().listFiles();
        // listFiles gives null if the cache directory can't be listed, and then nothing is swept.
        if (files == null) return;
        long cutoff = System.currentTimeMillis() - MAX_AGE_MS;
        for (File f : files) {
            if (f.isFile() && f.lastModified() < cutoff) f.delete();
        }
    }
}
