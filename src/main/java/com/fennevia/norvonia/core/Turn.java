/*
 * One exchange: what the user said, what the agent replied, a timestamp (milliseconds when
 * ChatLog.recordTurn sets it) and a source tag. ChatLog builds these for new and migrated turns,
 * and VoiceLink.loadRecent rebuilds them from table rows.
 */
package com.fennevia.norvonia.core;

import kotlin.jvm.internal.Intrinsics;
import s.t0_2;

/** One voice turn (user said → agent replied). */
public final class Turn {
    public final String userText;
    public final String agentText;
    public final long timestamp;
    public final String source;

    public Turn(String user, String agent, long ts, String source) {
        // User and agent text must be non-null but may be empty; ChatLog skips any turn where both
        // sides are blank.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(agent, "agent");
        this.userText = user;
        this.agentText = agent;
        this.timestamp = ts;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Turn)) {
            return false;
        }
        Turn other = (Turn) o;
        if (!Intrinsics.areEqual(userText, other.userText)) {
            return false;
        }
        if (!Intrinsics.areEqual(agentText, other.agentText)) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = t0_2.b(a5.d_2.d(userText.hashCode() * 31, 31, agentText), 31, timestamp);
        // Source is dereferenced here, so it must be non-null even though the constructor does not
        // check it.
        return source.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Turn(user=" + userText + ", agent=" + agentText + ", ts=" + timestamp + ", source=" + source + ")";
    }
}
