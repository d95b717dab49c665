/*
 * A suspend lambda with two variants, fixed by which constructor is used. Variant 0 reacts to
 * playback. While playingState holds a Track, it opens "now_playing" once and sets the Boolean
 * kept in backStackState. When playback has stopped and that flag is set on "now_playing", it
 * searches the back queue for the "home" entry and pops the entries above it, then clears the
 * flag. Variant 1 takes the scope it receives in create and starts two UNDISPATCHED child blocks.
 * invoke always builds a fresh instance through create and runs invokeSuspend on it once.
 */
package app.callbacks;

import android.os.BaseBundle;
import android.util.Log;

import e8.Continuation;
import f2.w1_2;
import g0.c1_2;
import g8.SuspendLambda;
import app.functional.Function2;
import kotlin.jvm.internal.Intrinsics;
import s0.o2_2;
import y8.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.util.lazy.Unit;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

public final class PopToHomeCoroutine extends SuspendLambda implements Function2 {
    public final int variant;
    /**
     * In variant 0 this holds the current route string. In variant 1 create sets it to the
     * received scope object, which invokeSuspend then reads.
     */
    public Object route;
    public final Object navController;
    public final Object playingState;
    public final Object backStackState;

    public PopToHomeCoroutine(String str, w4.t_2 navController, s0.u0_2 playingState, s0.u0_2 backStackState, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.route = str;
        this.navController = navController;
        this.playingState = playingState;
        this.backStackState = backStackState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured fields into a new instance; variant 1 also stores obj in route,
        // because its body reads the scope from there.
        switch (variant) {
            case 0:
                return new PopToHomeCoroutine((String) route, (w4.t_2) navController, (s0.u0_2) playingState, (s0.u0_2) backStackState, continuation);
            default: {
                PopToHomeCoroutine coroutine = new PopToHomeCoroutine((z1.x_2) navController, (c1_2) playingState, (k0.o0_2) backStackState, continuation);
                coroutine.route = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0: {
                // The scope passed to create is ignored in variant 0, which uses only the captured
                // route.
                PopToHomeCoroutine coroutine = (PopToHomeCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // The value of invokeSuspend is dropped; invoke returns Unit in both variants.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                PopToHomeCoroutine coroutine = (PopToHomeCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object backStack = this.backStackState;
        Object playing = this.playingState;
        Object controller = this.navController;
        w4.o_2 destination = null;
        boolean popped = false;
        switch (variant) {
            case 0: {
                w4.t_2 nav = (w4.t_2) controller;
                String currentRoute = (String) route;
                // In this variant the backStackState field holds the Boolean "already on
                // now-playing" flag.
                s0.u0_2 onNowPlaying = (s0.u0_2) backStack;
                n0.a_2.t(obj);
                o2_2 playingTrack = (s0.u0_2) playing;
                if ((app.radio.Track) playingTrack.getValue() != null) {
                    // Something is playing: show the now-playing screen once.
                    if (!(Boolean) onNowPlaying.getValue() && !Intrinsics.areEqual(currentRoute, "now_playing")) {
                        nav.a("now_playing", new app.permission.NavOptionsLambda(18));
                    }
                    // The flag is set even when navigation was skipped, so later runs while the
                    // same track plays do not navigate again.
                    onNowPlaying.setValue(Boolean.TRUE);
                } else {
                    // Playback stopped while on the now-playing screen: pop back to "home".
                    if ((Boolean) onNowPlaying.getValue() && Intrinsics.areEqual(currentRoute, "now_playing")) {
                        nav.getClass();
                        z4.f_2 impl = nav.b;
                        impl.getClass();
                        impl.getClass();
                        a8.l_2 backQueue = impl.f;
                        // If the back queue is empty, nothing is popped, popped stays false and
                        // only the flag is cleared below.
                        if (!backQueue.isEmpty()) {
                            ArrayList popOperations = new ArrayList<>();
                            // The iterator starts at the index backQueue.a() returns and moves
                            // with previous(), so entries are checked from that point toward the
                            // bottom of the queue.
                            ListIterator iterator = backQueue.listIterator(backQueue.a());
                            Object found;
                            int matches;
                            do {
                                // If no earlier entry exists, found becomes null and the loop
                                // stops with no match.
                                if (!iterator.hasPrevious()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.previous();
                                w4.d_2 entry = (w4.d_2) found;
                                w4.o_2 entryDestination = entry.j;
                                BaseBundle arguments = entry.p_2.a();
                                entryDestination.getClass();
                                w1_2 routeMatcher = entryDestination.j;
                                routeMatcher.getClass();
                                matchCheck: {
                                    // An entry matches "home" if routeMatcher.e equals it. It also
                                    // matches if f("home") resolves to this destination and every
                                    // key in the match's argument bundle appears in the entry's
                                    // arguments. A null bundle on either side leaves matches at 0.
                                    if (!Intrinsics.areEqual((String) routeMatcher.e, "home")) {
                                        w4.n_2 match = routeMatcher.f("home");
                                        argumentsCheck: {
                                            if (((w4.o_2) routeMatcher.b).equals(match != null ? match.i : null)) {
                                                if (arguments != null) {
                                                    BaseBundle matchedArguments = match.j;
                                                    if (matchedArguments != null) {
                                                        Set<String> keys = matchedArguments.keySet();
                                                        for (String key : keys) {
                                                            Intrinsics.checkNotNull(key);
                                                            if (!arguments.containsKey(key)) {
                                                                break argumentsCheck;
                                                            }
                                                            if (match.i.b().get(key) != null) {
                                                                throw new ClassCastException();
                                                            }
                                                        }
                                                        matches = 1;
                                                        break matchCheck;
                                                    }
                                                } else {
                                                    match.getClass();
                                                }
                                            }
                                        }
                                        matches = 0;
                                    } else {
                                        matches = 1;
                                    }
                                }
                                if (matches == 0) {
                                    // Each non-matching entry adds one pop operation; the matching
                                    // entry adds none and ends the loop.
                                    popOperations.add(impl.s.b(entry.j.i_2));
                                }
                            } while (matches == 0);
                            // Example: with a queue of home, list and now_playing, now_playing and
                            // list are added, home is found, and home becomes the destination.
                            w4.d_2 target = (w4.d_2) found;
                            if (target != null) {
                                destination = target.j;
                            }
                            // If no entry matches "home", the code only logs and pops nothing.
                            if (destination == null) {
                                String message = new StringBuilder("Ignoring popBackStack to route ").append("home")
                                        .append(" as it was not found on the current back stack").toString();
                                Log.i("NavController", message);
                            } else {
                                // The two false arguments are passed unchanged to c, and its
                                // boolean result decides whether b() runs next.
                                popped = impl.c(popOperations, destination, false, false);
                            }
                        }
                        if (popped) {
                            impl.b();
                        }
                    }
                    // The flag is cleared on every path without a track, so the next Track
                    // navigates to now-playing again.
                    onNowPlaying.setValue(Boolean.FALSE);
                }
                return unit;
            }
            default: {
                n0.a_2.t(obj);
                // The scope is present only on instances built by create; one built directly by
                // the constructor has a null route.
                CoroutineScope scope = (CoroutineScope) route;
                z1.x_2 node = (z1.x_2) controller;
                g0.d0_2 firstBlock = new g0.d0_2(node, (c1_2) playing, null, 0);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                // Both blocks get the same UNDISPATCHED start. The first is g0.d0_2 with the node
                // and the c1_2 value, then androidx.lifecycle.j0_2 with the node and the k0.o0_2
                // value.
                y8.u_2.q(scope, null, start, firstBlock, 1);
                y8.u_2.q(scope, null, start, new androidx.lifecycle.j0_2(node, (k0.o0_2) backStack, null, 6), 1);
                return unit;
            }
        }
    }

    /**
     * This constructor leaves route unset; create fills it before invokeSuspend runs.
     */
    public PopToHomeCoroutine(z1.x_2 node, c1_2 c1, k0.o0_2 o0, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.navController = node;
        this.playingState = c1;
        this.backStackState = o0;
    }
}
