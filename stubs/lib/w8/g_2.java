// kotlin.text.Regex under its minified name; matches are handed out as w8.e_2.
package w8;

import kotlin.text.Regex;

public final class g_2 {
    public final Regex regex;

    public g_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** find(input) */
    public e_2 a(CharSequence input) {
        return e_2.of(regex.find(input, 0));
    }

    /** containsMatchIn(input) */
    public boolean c(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** replace(input, replacement) */
    public String d(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** replace(input, replacement), as the voice stream names it */
    public String filter(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** replace(input, transform) */
    public String e(CharSequence input, n8.c_2 transform) {
        return regex.replace(input, match -> (CharSequence) transform.d(new e_2(match)));
    }
}
