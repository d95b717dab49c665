// The seed function of kotlin.text.Regex.findAll (find(input) from the start) under its minified name;
// 13 is the only kind that is called.
package b6;

public final class d_2 implements n8.a_2 {
    public final int kind;
    public final w8.g_2 regex;
    public final CharSequence input;

    public d_2(int kind, w8.g_2 regex, CharSequence input) {
        this.kind = kind;
        this.regex = regex;
        this.input = input;
    }

    public Object a() {
        return regex.a(input);
    }
}
