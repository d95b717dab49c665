// kotlin.text.MatchResult under its minified name: wraps the real match (a = groupValues,
// b = range, c = value).
package w8;

import kotlin.text.MatchResult;

public final class e_2 {
    public final MatchResult match;

    public e_2(MatchResult match) {
        this.match = match;
    }

    static e_2 of(MatchResult match) {
        return match == null ? null : new e_2(match);
    }

    public java.util.List a() {
        return new a8.b0_2(match.getGroupValues());
    }

    public t8.b_2 b() {
        return new t8.b_2(match.getRange());
    }

    public String c() {
        return match.getValue();
    }

    public e_2 next() {
        return of(match.next());
    }
}
