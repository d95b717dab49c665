/*
 * Holds a score with a start time in milliseconds; the constructor takes the score first.
 */
package app.voice2;

public final class NumericPair {
    public final long startMillis;
    public final double score;

    public NumericPair(double score, long startMillis) {
        this.startMillis = startMillis;
        this.score = score;
    }
}
