/*
 * Runs one of three deferred jobs chosen by kind. Kind 0 toggles playback of a Station, kind 1
 * passes a ProductEntry's kind to a callback, and kind 2 drives an o9.s_2 reader until it stops
 * and reports the outcome to an o9.o_2 connection. The general constructor leaves the casts of
 * first and second to a(), so the pair must match the kind. The two-argument constructor always
 * yields kind 2.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.IOException;

import com.fennevia.norvonia.core.ProductEntry;
import app.radio.ContentPlayer;
import app.radio.PlayerState;
import app.radio.Station;

public final class BackgroundTask implements n8.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public BackgroundTask(o9.o_2 second, o9.s_2 first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    Context ctx = (Context) this.first;
                    Station station = (Station) this.second;
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    b9.m0 state = ContentPlayer.state;
                    Station current = ((PlayerState) state.getValue()).station;
                    // Choosing the station that is already playing resets the player; any other
                    // station, or the same one while not playing, is played. Example: with A
                    // playing, choosing A calls reset and choosing B calls play(B). With no
                    // current station, null is compared with the target id, so play runs.
                    if (Intrinsics.areEqual(current != null ? current.stationId : null, station.stationId)
                            && ((PlayerState) state.getValue()).playing) {
                        ContentPlayer.reset();
                    } else {
                        ContentPlayer.play(ctx, station);
                    }
                    return z7.n_2.a;
                }
            case 1:
                {
                    ((n8.c_2) this.first).d(((ProductEntry) this.second).kind);
                    return z7.n_2.a;
                }
            default:
                {
                    o9.o_2 connection = (o9.o_2) this.second;
                    o9.s_2 reader = (o9.s_2) this.first;
                    try {
                        // The first b call passes true and must return true, or the IOException
                        // path runs; later calls pass false, and the loop ends when one returns
                        // false.
                        if (!reader.b(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.b(false, this)) {}
                    } catch (IOException e) {
                        connection.b(2, 2, e);
                        i9.b_2.d(reader);
                        return z7.n_2.a;
                    } catch (Throwable e) {
                        connection.b(3, 3, null);
                        i9.b_2.d(reader);
                        throw e;
                    }
                    connection.b(1, 9, null);
                    i9.b_2.d(reader);
                    return z7.n_2.a;
                }
        }
    }
}
