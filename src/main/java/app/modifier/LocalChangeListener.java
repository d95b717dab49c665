/*
 * Callback that receives the Frame of locals when they change.
 */
package app.modifier;

public interface LocalChangeListener extends g1.n_2 {
    void onLocalsChanged(Frame locals);
}
