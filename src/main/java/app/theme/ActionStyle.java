package app.theme;

/** Tone of an action row (NorvoNiaHelpers.ActionRow): Primary in the app colour, Danger in the alarm colour. */
public enum ActionStyle {
    Primary, Danger
}
