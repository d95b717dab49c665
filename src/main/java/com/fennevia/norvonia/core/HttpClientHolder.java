/*
 * Builds one shared HTTP client on first request and hands that same instance to every later
 * caller.
 */
package com.fennevia.norvonia.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import h9.x_2;
import h9.y_2;

import java.util.concurrent.TimeUnit;

/**
 * Lazily built, shared HTTP client.
 */
public final class HttpClientHolder {

    public static volatile y_2 client;
    public static final HttpClientHolder instance = new HttpClientHolder();

    public static void prepare(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    public y_2 getClient(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        y_2 existing = client;
        if (existing != null) {
            return existing;
        }
        // Reading the field again under the lock stops two threads that both saw null from each
        // building a client; the volatile field publishes the finished client to other threads.
        synchronized (this) {
            y_2 current = client;
            if (current != null) {
                return current;
            }
            // These builder settings apply only on the first build; once the client exists, later
            // calls never touch them.
            x_2 builder = new x_2();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.a(6L);
            builder.b(90L, unit);
            builder.x = i9.b_2.b("timeout", 30L, unit);
            y_2 built = new y_2(builder);
            client = built;
            return built;
        }
    }
}
