package app.voice2

/**
 * A media search that finished without a story and without a failure to report.
 */
object NoResult : SearchOutcome
