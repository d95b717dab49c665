// kotlin.text.Regex as the number speller uses it: replace hands each match to the transform as the
// renamed w8.e_2, the form its lambda groups read.
package text;

public final class Regex {
    private final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public String replace(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        return regex.replace(input, match -> (CharSequence) transform.invoke(new w8.e_2(match)));
    }
}
