package app.voice2.math;

/**
 * Recursive-descent reader for the arithmetic that IntentDispatch pulls out of an utterance:
 * + - * / and parentheses over decimal numbers, with a leading minus as a sign. pos is where
 * reading stopped, so the caller can tell whether the whole text was an expression.
 */
public final class ExpressionParser {
    public final String text;
    public int pos;

    public ExpressionParser(String text) {
        this.text = text;
    }

    public void skipWhitespace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    }

    private boolean take(char c) {
        skipWhitespace();
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    public double parseExpression() {
        double value = parseTerm();
        while (true) {
            if (take('+')) value += parseTerm();
            else if (take('-')) value -= parseTerm();
            else return value;
        }
    }

    private double parseTerm() {
        double value = parseFactor();
        while (true) {
            if (take('*')) {
                value *= parseFactor();
            } else if (take('/')) {
                double divisor = parseFactor();
                if (divisor == 0.0) throw new ArithmeticException("division by zero");
                value /= divisor;
            } else {
                return value;
            }
        }
    }

    private double parseFactor() {
        if (take('-')) return -parseFactor();
        if (take('+')) return parseFactor();
        if (take('(')) {
            double value = parseExpression();
            if (!take(')')) throw new IllegalArgumentException("missing ) at " + pos);
            return value;
        }
        skipWhitespace();
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
        if (start == pos) throw new IllegalArgumentException("number expected at " + pos);
        return Double.parseDouble(text.substring(start, pos));
    }
}
