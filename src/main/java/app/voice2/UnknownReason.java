/*
 * Reasons an utterance yields no catalog result: empty input, an unavailable catalog, or no match.
 */
package app.voice2;

public enum UnknownReason {
    EMPTY_INPUT,
    CATALOG_UNAVAILABLE,
    NO_MATCH;

}
