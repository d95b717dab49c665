/*
 * Lists the five evidence kinds a RouteEvidence can record as its source.
 */
package app.voice2;

public enum EvidenceKind {
    CATALOG_TITLE,
    CATALOG_ALIAS,
    FUZZY_CATALOG_MATCH,
    GENRE,
    INTENT_WORD
}
