/*
 * Immutable synthesis settings with value equality: voice name, speed, step count and a cfg value.
 * DEFAULT and SHORT differ only in steps, 16 against 8. The int constructor chooses between those
 * two step counts, and copyWithName keeps the numbers while replacing only the name.
 */
package app.voice2;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceProfile {
    public final String name;
    public final float speed;
    public final int steps;
    public final float cfg;

    /**
     * Empty name, speed 0.9, 16 steps and cfg 2.0. PromptCache falls back to it whenever the
     * profile lookup throws.
     */
    public static final VoiceProfile DEFAULT = new VoiceProfile("", 0.9f, 16, 2.0f);

    public static final VoiceProfile SHORT = new VoiceProfile("", 0.9f, 8, 2.0f);

    // 标志位 4 置位时步数为 8，否则为 16
    public VoiceProfile(int flags) {
        // For example, flags 5 has bit 4 set and gives 8 steps like SHORT, while flags 3 gives 16
        // like DEFAULT.
        this("", 0.9f, (flags & 4) != 0 ? 8 : 16, 2.0f);
    }

    public VoiceProfile(String name, float speed, int steps, float cfg) {
        this.name = name;
        this.speed = speed;
        this.steps = steps;
        this.cfg = cfg;
    }

    public static VoiceProfile copyWithName(VoiceProfile voiceProfile, String str) {
        float speed = voiceProfile.speed;
        int steps = voiceProfile.steps;
        float cfg = voiceProfile.cfg;
        // The source profile is already dereferenced above, so a null source throws before the
        // name is checked.
        voiceProfile.getClass();
        Intrinsics.checkNotNullParameter(str, "name");
        return new VoiceProfile(str, speed, steps, cfg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceProfile)) {
            return false;
        }
        VoiceProfile voiceProfile = (VoiceProfile) obj;
        if (!Intrinsics.areEqual(this.name, voiceProfile.name)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which agrees with the
        // Float.hashCode used in hashCode.
        if (Float.compare(this.speed, voiceProfile.speed) != 0) {
            return false;
        }
        if (this.steps != voiceProfile.steps) {
            return false;
        }
        return Float.compare(this.cfg, voiceProfile.cfg) == 0;
    }

    @Override
    public final int hashCode() {

        // The same 31-multiplier fold runs over name, speed, steps and cfg, the fields that equals
        // compares.
        int str_hash_code = this.name.hashCode();

        int str_hash_code_90 = str_hash_code * 31;

        int str_hash_code_plus_speed = a5.d_2.c(this.speed, str_hash_code_90, 31);

        int str_hash_code_plus_steps = s.t0_2.a(this.steps, str_hash_code_plus_speed, 31);

        return Float.hashCode(this.cfg) + str_hash_code_plus_steps;
    }

    @Override
    public final String toString() {
        return "VoiceProfile(name=" + this.name + ", speed=" + this.speed + ", steps=" + this.steps + ", cfg=" + this.cfg + ")";
    }
}
