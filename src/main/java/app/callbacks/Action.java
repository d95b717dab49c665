/*
 * Holds one panel button as an immutable value: its key, title, hint, scene tag, two flags and the
 * function run with the engine. It is compared, hashed and printed field by field. ActionFeedback
 * reads key, isDanger and run to turn a button press into a reply.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.util.TextJoiner;
import ui.theme.TopicTag;

/**
 * 一个功能面板按钮的完整定义。
 */
public final class Action {
    public final String key;
    public final String title;
    public final String hint;
    public final TopicTag scene;
    public final boolean needsCane;
    public final boolean isDanger;
    public final n8.c_2 run;

    // Bits 0x10 and 0x20 of the mask decide needsCane and isDanger
    public Action(String str, String str2, String str3, TopicTag topicTag, n8.c_2 run, int i) {
        // Worked example: the mask 32 used by ActionFeedback.CONNECT has bit 16 clear and bit 32
        // set, so needsCane and isDanger both come out false; a mask of 0 gives needsCane false
        // and isDanger true.
        boolean z2 = (i & 16) != 0;
        boolean z3 = (i & 32) == 0;
        // Only scene is null-checked; the three strings and run are stored as passed in.
        Intrinsics.checkNotNullParameter(topicTag, "scene");
        this.key = str;
        this.title = str2;
        this.hint = str3;
        this.scene = topicTag;
        this.needsCane = z2;
        this.isDanger = z3;
        this.run = run;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        Action data = (Action) obj;
        return Intrinsics.areEqual(this.key, data.key) && Intrinsics.areEqual(this.title, data.title) && Intrinsics.areEqual(this.hint, data.hint) && this.scene == data.scene && this.needsCane == data.needsCane && this.isDanger == data.isDanger && Intrinsics.areEqual(this.run, data.run);
    }

    public final int hashCode() {
        // hashCode and equals both cover all seven fields, in the same order.
        int textHash = TextJoiner.combine(TextJoiner.combine(this.key.hashCode() * 31, 31, this.title), 31, this.hint);
        int flagsHash = s.t0_2.c(s.t0_2.c((this.scene.hashCode() + textHash) * 31, this.needsCane, 31), this.isDanger, 31);
        return this.run.hashCode() + flagsHash;
    }


    public final String toString() {
        return "Action(key=" + this.key + ", title=" + this.title + ", hint=" + this.hint + ", scene=" + this.scene + ", needsCane=" + this.needsCane + ", isDanger=" + this.isDanger + ", run=" + this.run + ")";
    }
}
