package app.voice2;

/**
 * What a media search gives: a story found (FoundResult) or a failure (FailedResult).
 */
public interface SearchOutcome {
}
