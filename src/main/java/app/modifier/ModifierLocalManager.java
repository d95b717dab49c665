/*
 * Holds per-root bookkeeping for modifier locals and finds the readers of a key. The constructor
 * gives each of four lists a 16-slot starting array and keeps the root whose E0 queue receives
 * invalidation work. visitSubtreeIf walks depth first below a start node, gathering listening
 * consumers of a key and pruning branches that provide it. scheduleInvalidation posts at most one
 * action while scheduled stays true.
 */
package app.modifier;

import d2.l0;

import f2.i0_2;
import f2.m_2;

import g1.o_2;

import g2.t_2;

import java.util.HashSet;

import q.e0_2;

public final class ModifierLocalManager {
    public final u0.e_2 ancestorKeys;
    public final u0.e_2 detachedKeys;
    /**
     * Guards scheduleInvalidation: once true, later calls return at once without posting again.
     */
    public boolean scheduled;
    public final u0.e_2 invalidatedNodes;
    public final u0.e_2 layoutNodes;
    public final t_2 root;

    public ModifierLocalManager(t_2 root) {
        this.root = root;
        this.invalidatedNodes = new u0.e_2(new f2.c_2[16]);
        this.ancestorKeys = new u0.e_2(new LocalKey[16]);
        this.layoutNodes = new u0.e_2(new i0_2[16]);
        this.detachedKeys = new u0.e_2(new LocalKey[16]);
    }

    /**
     * Walks the subtree below the given node and collects the consumers that read the given key,
     * skipping branches where a node provides the key itself.
     */
    public static void visitSubtreeIf(o_2 currentNode, LocalKey key, HashSet consumers) {
        // The start node's head must be attached (v); otherwise the failure is reported through
        // c2.a_2.b.
        if (!currentNode.i_2.v) {
            c2.a_2.b("visitSubtreeIf called on an unattached node");
        }
        u0.e_2 stack = new u0.e_2(new o_2[16]);
        o_2 head = currentNode.i_2;
        o_2 child = head.n;
        // Seed the stack with the head's first child; with none, f2.f_2.b seeds it from the head,
        // the same call that expands each finished branch.
        if (child == null) {
            f2.f_2.b(stack, head);
        } else {
            stack.b(child);
        }
        nextBranch:
        while (true) {
            // Taking from the top of the stack makes the walk depth first; an empty stack ends it.
            int size = stack.k;
            if (size == 0) {
                return;
            }
            size--;
            o_2 pop = (o_2) stack.k(size);
            // Only branches with bit 0x20 set in l are scanned node by node; other branches are
            // still expanded below.
            if ((pop.l & 0x20) != 0) {
                for (o_2 node = pop; node != null && node.v; node = node.n) {
                    if ((node.k & 0x20) != 0) {
                        o_2 candidate = node;
                        u0.e_2 pending = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalNode) {
                                ModifierLocalNode modifierLocalNode = (ModifierLocalNode) candidate;
                                if (modifierLocalNode instanceof f2.c_2) {
                                    f2.c_2 consumerNode = (f2.c_2) modifierLocalNode;
                                    // Only consumers whose w is a LocalChangeListener and whose y
                                    // contains the key are collected; the HashSet keeps each node
                                    // once.
                                    if (consumerNode.w instanceof LocalChangeListener && consumerNode.y.contains(key)) {
                                        consumers.add(modifierLocalNode);
                                    }
                                }
                                // A provider of the key shadows everything beneath it, so jumping
                                // to nextBranch skips expanding this branch.
                                if (modifierLocalNode.localNode().e(key)) {
                                    continue nextBranch;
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
            f2.f_2.b(stack, pop);
        }
    }

    public final void scheduleInvalidation() {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        l0 action = new l0(2, this);
        e0_2 queue = this.root.E0;
        // The action is appended only when g gives a negative result, so the same action is not
        // queued twice.
        if (queue.g(action) < 0) {
            queue.a(action);
        }
    }
}
