/*
 * Holds the arguments for one of two composable calls and replays them when invoke runs. Instances
 * from the eight-argument constructor with id 0 or 1 pass a TopicTag, a device list, a CaneEngine
 * and the click and engine functions to HomeSections.ActionList. Instances from the seven-argument
 * constructor always take the default branch and pass content, modifier, shape and colors to
 * p0.q1_2.c. The Object fields are shared slots whose real type depends on the constructor, so
 * caseId must match the constructor that filled them.
 */
package app.ui;

import ui.theme.TopicTag;
import com.fennevia.norvonia.core.CaneEngine;

import java.util.ArrayList;

/** (Composer, Int) content: the action list (cases 0 and 1) or a chip (otherwise). */
public final class CaneActionInvoker implements n8.e_2 {

    /**
     * Fixed at 2 by the seven-argument constructor; the other constructor stores its id argument,
     * and that value selects the casts made in invoke.
     */
    public final int caseId;
    public final Object device;
    public final Object callback;
    public final boolean connected;
    public final Object onClick;
    public final Object devices;
    public final n8.a_2 engine;

    public CaneActionInvoker(int unused, a1.i content, g1.p modifier, n1.n0_2 shape, n8.a_2 engine, p0.h0_2 colors, boolean connected) {
        // Stores modifier in device, colors in devices, shape in callback and content in onClick,
        // which are the slots the default branch of invoke casts back.
        this.caseId = 2; this.engine = engine; this.device = modifier; this.connected = connected; this.devices = colors; this.callback = shape; this.onClick = content;
    }

    public CaneActionInvoker(TopicTag device, ArrayList devices, CaneEngine callback, boolean connected, n8.c_2 onClick, n8.a_2 engine, int unused, int id) {
        this.caseId = id; this.device = device; this.devices = devices; this.callback = callback; this.connected = connected; this.onClick = onClick; this.engine = engine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only p1, the composer, is read; p2 is ignored, and every branch returns z7.n_2.a.
        switch (caseId) {
        case 0: {
            TopicTag device = (TopicTag) this.device; ArrayList devices = (ArrayList) this.devices; CaneEngine callback = (CaneEngine) this.callback;
            n8.c_2 onClick = (n8.c_2) this.onClick; s0.o_2 composer = (s0.o_2) p1;
            HomeSections.ActionList(device, devices, callback, connected, onClick, engine, composer, s0.p.F(24583)); return z7.n_2.a;
        }
        case 1: {
            TopicTag device = (TopicTag) this.device; ArrayList devices = (ArrayList) this.devices; CaneEngine callback = (CaneEngine) this.callback;
            n8.c_2 onClick = (n8.c_2) this.onClick; s0.o_2 composer = (s0.o_2) p1;
            HomeSections.ActionList(device, devices, callback, connected, onClick, engine, composer, s0.p.F(24583)); return z7.n_2.a;
        }
        default: {
            g1.p modifier = (g1.p) this.device;
            p0.h0_2 colors = (p0.h0_2) this.devices;
            n1.n0_2 shape = (n1.n0_2) this.callback;
            a1.i content = (a1.i) this.onClick;
            s0.o_2 composer = (s0.o_2) p1;
            p0.q1_2.c(s0.p.F(1572865), content, modifier, shape, this.engine, colors, composer, this.connected);
            return z7.n_2.a;
        }
        }
    }
}
