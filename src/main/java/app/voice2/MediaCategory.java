/*
 * Three media kinds, each with the lowercase label that MediaResult compares with a plan's origin.
 */
package app.voice2;

public enum MediaCategory {
    OPERA("opera"),
    SONG("song"),
    STORY("story");

    public final String label;

    MediaCategory(String label) {
        this.label = label;
    }
}
