/*
 * Lets a node read a modifier-local value by searching upward: first the nodes reached through m
 * links above its head, then, for each parent layout node from u(), that node's chain starting at
 * its e entry. The first node whose localNode() provides the key supplies the value; if none does,
 * the key's defaultFactory is invoked. localNode() returns EmptyLocalNode.INSTANCE unless
 * overridden, so by default a node provides nothing.
 */
package app.modifier;

import f2.d1_2;
import f2.i0_2;
import f2.l_2;
import f2.m_2;

import g1.o_2;

public interface ModifierLocalNode extends Frame, l_2 {
    /**
     * Looks up the nearest ancestor that provides the key, falling back to the key's default.
     */
    @Override
    default Object read(LocalKey key) {
        o_2 self = (o_2) this;
        if (!self.i_2.v) {
            c2.a_2.a("ModifierLocal accessed from an unattached node");
        }
        if (!self.i_2.v) {
            c2.a_2.b("visitAncestors called on an unattached node");
        }
        o_2 ancestor = self.i_2.m;
        i0_2 layoutNode = f2.f_2.v(this);
        while (layoutNode != null) {
            // A layout node's chain is scanned only when bit 0x20 is set in O.f.l; otherwise the
            // search moves straight on to the parent.
            if ((layoutNode.O.f.l & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.m) {
                    if ((ancestor.k & 0x20) != 0) {
                        o_2 candidate = ancestor;
                        u0.e_2 pending = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalNode) {
                                ModifierLocalNode provider = (ModifierLocalNode) candidate;
                                // The first provider found wins, so a nearer ancestor shadows
                                // farther ones for the same key.
                                if (provider.localNode().e(key)) {
                                    return provider.localNode().m(key);
                                }
                            } else if ((candidate.k & 0x20) != 0 && candidate instanceof m_2) {
                                o_2 delegate = ((m_2) candidate).x;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.n) {
                                    if ((delegate.k & 0x20) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new u0.e_2(new o_2[16]);
                                            }
                                            if (candidate != null) {
                                                pending.b(candidate);
                                                candidate = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = f2.f_2.f(pending);
                        }
                    }
                }
            }
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                d1_2 chain = layoutNode.O;
                if (chain != null) {
                    ancestor = chain.e;
                    continue;
                }
            }
            // A parent with no chain leaves ancestor null, so its scan does nothing and the climb
            // goes on until u() returns null.
            ancestor = null;
        }
        return ((n8.a_2) key.defaultFactory).a();
    }

    default r5.c_2 localNode() {
        return EmptyLocalNode.INSTANCE;
    }
}
