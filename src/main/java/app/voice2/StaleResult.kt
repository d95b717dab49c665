package app.voice2

/**
 * A media search whose result no longer counts: a newer request took its place or it was cancelled.
 */
object StaleResult : SearchOutcome
