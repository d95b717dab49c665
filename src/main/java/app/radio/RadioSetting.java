package app.radio;

/**
 * A radio setting shown as a labelled row.
 */
public class RadioSetting {
    public final String label;

    public RadioSetting(String label) {
        this.label = label;
    }
}
