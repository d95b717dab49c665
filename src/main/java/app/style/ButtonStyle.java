package app.style;

/** Tone of an action row: Danger is red, Primary the brand colour, Neutral grey. */
public enum ButtonStyle {
    Primary,
    Neutral,
    Danger
}
