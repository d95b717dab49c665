package app.voice2

/**
 * One search hit read from the media search, with the score MediaSearch gives it.
 */
data class Candidate(
    @JvmField val bvid: String,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val duration: Int,
    @JvmField val score: Int,
    @JvmField val play: Long,
)
