/*
 * Wraps a single string in a final field set at construction.
 */
package app.voice2;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
