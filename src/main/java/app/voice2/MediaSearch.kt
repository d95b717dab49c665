package app.voice2

import android.util.Log
import com.example.caneaudio.BiliStoryClient
import com.fennevia.norvonia.voice.LeadSilence
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.log10

/**
 * 找节目的入口：按意图拼查询去 B 站搜，给候选打分、过滤，挑出一段能播的录音。
 * 碰上 412 会重新拿 cookie 再搜；搜索结果按查询缓存 30 分钟。
 */
object MediaSearch {

    /**
     * Becomes true only after findStory has looked up every method and field below, and then stays
     * true; searchCandidates and loadStory dereference them with !!, so they depend on findStory
     * having run first.
     */
    private var reflectionReady = false
    /**
     * Invoked as a static method (receiver null) with the query, the allowLive flag, 1 and null.
     */
    private var searchOnceMethod: Method? = null
    private var loadStoryMethod: Method? = null
    /**
     * These five fields are read reflectively from each BiliStoryClient$Item returned by
     * searchOnceMethod.
     */
    private var bvidField: Field? = null
    private var titleField: Field? = null
    private var authorField: Field? = null
    private var durationField: Field? = null
    private var playField: Field? = null
    // 最近一次搜索失败的原因，没找到时透给 [resolve] 的调用方。
    @Volatile
    private var lastFailure: FailedResult? = null
    // 当前请求已被取消。
    @Volatile
    private var requestCancelled = false
    /**
     * Highest request id claimed so far by findStory. It is only ever raised, and resolve,
     * findStory and cancelIfCurrent compare against it to tell whether a request is still the
     * current one.
     */
    private val currentRequest = AtomicLong(0)
    /**
     * Ids come from resolve via incrementAndGet, so the first id is 1, above the initial 0 of
     * currentRequest, and every call gets a fresh, larger id.
     */
    @JvmField val requestCounter = AtomicLong(0)
    // 标题里带这些词的多半不是正经节目，直接丢掉。
    private val bannedKeywords = listOf(
        "预告", "片花", "花絮", "解说", "混剪", "速看", "盘点", "动画", "游戏",
        "广告", "鬼畜", "搞笑", "配音秀", "挑战", "合集排行", "听歌识曲", "赏析",
        "解读", "一口气看完", "讲透", "教学", "教程", "翻唱", "伴奏", "纯音乐",
        "dj", "remix", "铃声", "剪辑", "精剪", "reaction", "少儿", "儿童", "卡通",
        "幼儿", "小学生", "电音", "抖音版", "加快", "慢摇", "卡拉ok", "动感", "嗨曲",
        "串烧", "教唱", "midi"
    )

    // 戏曲相关的加分词，只在打分里用。
    private val operaKeywords = listOf(
        "剧院", "剧团", "名家", "名段", "名曲", "经典", "演唱会", "展演", "珍藏",
        "全集唱段", "严凤英", "王少舫", "韩再芬", "马兰", "吴琼", "吴亚玲",
        "袁媛", "杨俊", "黄新德", "五朵金花", "安徽省黄梅", "再芬黄梅",
        "梅院军", "国家京剧院", "空中剧院"
    )
    /**
     * In findStory's filter, a title containing one of these is dropped only when its duration is
     * over 10800 seconds.
     */
    private val collectionKeywords = listOf("合集", "持续更新", "选集", "系列", "连载", "全集")
    /**
     * Holds TimedItems keyed by cacheKey, and is only touched inside synchronized(this) in
     * searchWithRetry.
     */
    private val searchCache = LruCache(16, 0.75f, true)
    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    private const val cacheTtl = 30 * 60 * 1000L

    /**
     * allowLive is part of the key, so the same query with true and with false is cached
     * separately, for example "true|query" and "false|query".
     */
    private fun cacheKey(query: String, allowLive: Boolean): String = "$allowLive|$query"

    /**
     * 搜一次，把结果读成候选并打分。
     */
    fun searchCandidates(query: String, allowLive: Boolean): List<Candidate> {
        // A non-list result gives an empty list. Exceptions from invoke are not caught here, so
        // they reach searchWithRetry, which decides whether to retry.
        val items = searchOnceMethod!!.invoke(null, query, allowLive, 1, null) as? List<*> ?: return emptyList()
        return items.mapNotNull { item ->
            if (item == null) return@mapNotNull null
            // An item whose fields cannot be read or cast is dropped, instead of failing the whole
            // search.
            try {
                Candidate(
                    bvid = bvidField!!.get(item) as String,
                    title = titleField!!.get(item) as String,
                    author = authorField!!.get(item) as String? ?: "",
                    duration = durationField!!.getInt(item),
                    score = 0,
                    play = playField!!.getLong(item),
                )
            } catch (e: Exception) {
                null
            }
        }
            .map { candidate ->
                val text = candidate.title
                val author = candidate.author
                val duration = candidate.duration
                val play = candidate.play
                // Both title and author are normalized before any keyword test, so every contains
                // check below runs on normalized text.
                val normalized = MediaKb.normalize(text)
                val authorNormalized = MediaKb.normalize(author)
                // Score is a sum of bonuses and penalties. For example, a title with an opera
                // genre and "全场", lasting 7200 s with 10000 plays, scores 25 + 8 + 12 ("全场"
                // appears in both lists) + 30 + 16 = 91.
                var base = if (MediaKb.operaGenres.any { normalized.contains(it) }) 25 else 0
                if (normalized.contains("戏曲") || normalized.contains("戏剧")) base += 10
                if (authorNormalized.contains("戏曲") || authorNormalized.contains("剧院") ||
                    authorNormalized.contains("剧团") ) base += 15
                if (operaKeywords.any { normalized.contains(it) || authorNormalized.contains(it) }) base += 30
                if (normalized.contains("全本") || normalized.contains("全剧") ||
                    normalized.contains("完整版") || normalized.contains("全场")) base += 8
                if (normalized.contains("选段") || normalized.contains("唱段") || normalized.contains("名段")) base -= 10
                if (normalized.contains("舞台") || normalized.contains("实况") || normalized.contains("演出") ||
                    normalized.contains("现场") || normalized.contains("剧院") || normalized.contains("全场") ) base += 12
                if (normalized.contains("电影") || normalized.contains("电视剧") || normalized.contains("连续剧")) base -= 18
                // Boundary values match the first band listed. 5400 and 14400 both give 30, 3600
                // gives 25, 1800 gives 16 and 900 gives 8. Anything over 14400 gives -15, 600–899
                // gives 2, and under 600 gives -20.
                base += when {
                    duration in 5400..14400 -> 30
                    duration in 3600..5400 -> 25
                    duration in 1800..3600 -> 16
                    duration in 900..1800 -> 8
                    duration >= 14400 -> -15
                    duration >= 600 -> 2
                    else -> -20
                }
                // The bonus is 4·log10(plays), truncated and capped at 0..28. 1000 plays give 12,
                // and 10^7 or more give the cap of 28.
                if (play > 0L) base += (log10(play.toDouble()) * 4).toInt().coerceIn(0, 28)
                // Nothing is filtered here; findStory filters and sorts these scored candidates
                // per query.
                Candidate(
                    bvid = candidate.bvid,
                    title = text,
                    author = author,
                    duration = duration,
                    score = base,
                    play = play,
                )
            }
    }

    /**
     * 按候选取出节目的分 P 信息，取不到就返 null。
     */
    fun loadStory(candidate: Candidate): BiliStoryClient.Story? {
        // Any failure, including a missing method or a thrown call, is logged and turned into
        // null, so callers only check for null.
        return try {
            loadStoryMethod!!.invoke(null, candidate.bvid, candidate.title, candidate.author) as? BiliStoryClient.Story
        } catch (e: Exception) {
            Log.w("MediaSearch", "取分 P 失败：${e.message}")
            null
        }
    }

    /**
     * 给 [intent] 找一段能播的录音：挨个查询去 B 站搜，打分挑最好的一条，
     * 记录 [requestId]——被新来的请求盖了就中途掉头返 null。
     * [start] 不为空时并行量前两个候选的片头，优先挑片头不空着的那条。
     */
    fun findStory(intent: VoiceIntent, start: File?, cancelled: () -> Boolean, requestId: Long): StoryCandidate? {
        // 只升不降：晚到的旧请求不能把当前请求号改回去。
        var observed = currentRequest.get()
        // Compare-and-set loop that raises currentRequest to requestId only if requestId is
        // larger. If current is 5 and request 4 arrives late, the loop is skipped, the check below
        // fails, and 4 returns null.
        while (observed < requestId && !currentRequest.compareAndSet(observed, requestId)) {
            observed = currentRequest.get()
        }
        // A newer request already owns the slot, so this one leaves lastFailure and
        // requestCancelled untouched.
        if (currentRequest.get() != requestId) {
            return null
        }
        // 新请求落槽后清掉上一次留下的失败原因和取消标记。
        if (currentRequest.get() == requestId) {
            lastFailure = null
            requestCancelled = false
        }
        // Lookup runs until it succeeds once. On failure the catch returns before the assignment,
        // so the flag stays false and the next call tries again.
        if (!reflectionReady) {
            reflectionReady = try {
                // Kotlin's Boolean::class.java and Int::class.java are the primitive boolean and
                // int types, so this matches a (String, boolean, int, String) signature.
                val searchOnce = BiliStoryClient::class.java.getDeclaredMethod(
                    "searchOnce", String::class.java, Boolean::class.java, Int::class.java, String::class.java
                ).apply { isAccessible = true }
                val loadStory = BiliStoryClient::class.java.getDeclaredMethod(
                    "loadStory", String::class.java, String::class.java, String::class.java
                ).apply { isAccessible = true }
                // A nested class is loaded by its binary name, with $ separating outer and inner
                // class.
                val itemClass = Class.forName("com.example.caneaudio.BiliStoryClient\$Item")
                val bvid = itemClass.getDeclaredField("bvid").apply { isAccessible = true }
                val title = itemClass.getDeclaredField("title").apply { isAccessible = true }
                val author = itemClass.getDeclaredField("author").apply { isAccessible = true }
                val duration = itemClass.getDeclaredField("duration").apply { isAccessible = true }
                val play = itemClass.getDeclaredField("play").apply { isAccessible = true }
                // Fields are stored only after every lookup has succeeded, so a partial failure
                // stores none of them.
                searchOnceMethod = searchOnce
                loadStoryMethod = loadStory
                bvidField = bvid
                titleField = title
                authorField = author
                durationField = duration
                playField = play
                true
            } catch (e: Exception) {
                Log.w("MediaSearch", "接不上他的检索层，走降级：${e.message}")
                // 反射不通算内部错误，不当成没搜到。
                val f = FailedResult(ErrorKind.INTERNAL, null, "BiliStoryClient reflection unavailable")
                // Recorded only if this request still owns the slot, so a stale request cannot
                // overwrite a newer one's failure.
                if (currentRequest.get() == requestId) lastFailure = f
                return null
            }
        }
        // Checked before any network work.
        if (cancelled()) {
            cancelIfCurrent(requestId)
            return null
        }
        // 先预热 cookie，免得首搜就被 412 挡；预热失败只记一笔，不影响搜索。
        runCatching { BiliStoryClient.warmup() }
            .onFailure { e -> Log.w("MediaSearch", "cookie 预热失败：${e.message}") }
        // With no queries, null is returned while lastFailure is still clear, so resolve reports
        // NoResult.
        val queries = MediaKb.buildSearchQueries(intent)
        if (queries.isEmpty()) {
            return null
        }
        // Song intents pass true as the allowLive argument of searchWithRetry.
        val requireAuthor = intent.origin == "song"
        var queryIndex = 0
        // Queries are tried in order. The first one that yields a usable story returns; a failing
        // or fruitless query moves on to the next.
        for (query in queries) {
            queryIndex++
            if (cancelled()) {
                cancelIfCurrent(requestId)
                return null
            }
            val started = System.currentTimeMillis()
            // 搜索可能抛异常：记下失败原因（能认出 HTTP 状态码就带上），换下一条查询。
            val results = try {
                searchWithRetry(query, requireAuthor)
            } catch (e: Exception) {
                // A cancellation seen after a failed search takes priority over recording the
                // failure.
                if (cancelled()) {
                    cancelIfCurrent(requestId)
                    return null
                }
                val m = e.message ?: e.cause?.message ?: e.javaClass.simpleName
                // Pulls a three-digit status after "HTTP", case-insensitively. "HTTP 412
                // Precondition Failed" becomes HTTP with code 412; a message without such a code
                // becomes NETWORK.
                val hm = Regex("\\bHTTP\\s+(\\d{3})\\b", RegexOption.IGNORE_CASE).find(m)
                val code = hm?.groupValues?.getOrNull(1)?.toIntOrNull()
                val f = if (code != null) FailedResult(ErrorKind.HTTP, code, m)
                else FailedResult(ErrorKind.NETWORK, null, m)
                if (currentRequest.get() == requestId) lastFailure = f
                Log.w("MediaSearch", "搜「$query」失败：${e.message}")
                continue
            }
            val elapsed = System.currentTimeMillis() - started
            // Filters and sorts on the scores already computed in searchCandidates.
            val candidates = results
                .filter { b ->
                    val title = b.title
                    val duration = b.duration
                    val normalizedTitle = MediaKb.normalize(title)
                    if (normalizedTitle.isEmpty()) {
                        return@filter false
                    }
                    // The raw title is lowercased, so entries such as "dj" and "remix" also catch
                    // upper-case spellings.
                    if (bannedKeywords.any { title.lowercase(Locale.ROOT).contains(it) }) {
                        return@filter false
                    }
                    if (collectionKeywords.any { title.contains(it) } && duration > 10_800) {
                        return@filter false
                    }
                    val origin = intent.origin
                    val episode = intent.episode
                    val target = intent.target
                    // The first matching branch decides the result, so the order of these checks
                    // matters.
                    when {
                        origin == "opera" && duration > 14400 -> false
                        target.isNotEmpty() && run {
                            val lower = MediaKb.normalize(target)
                            lower.isNotEmpty() && !normalizedTitle.contains(lower)
                        } -> false
                        // A title that lacks the episode is dropped only when it is shorter than
                        // 1800 s. Longer items are kept because the episode is looked up later
                        // among their pages.
                        run {
                            val lower = MediaKb.normalize(episode)
                            episode.isNotEmpty() && lower.isNotEmpty() && !normalizedTitle.contains(lower) && duration < 1_800
                        } -> false
                        intent.origin == "song" && duration < 90 -> false
                        intent.origin == "story" && duration < 300 -> false
                        intent.origin == "opera" && duration < 600 -> false
                        // Opera items that reach this point need a non-empty normalized target,
                        // and a title containing that target or "戏曲" or "戏剧".
                        origin == "opera" -> {
                            val lower = MediaKb.normalize(intent.target)
                            lower.isNotEmpty() && (
                                normalizedTitle.contains(lower) ||
                                    normalizedTitle.contains("戏曲") ||
                                    normalizedTitle.contains("戏剧")
                                )
                        }
                        else -> true
                    }
                }
                .sortedWith(
                    Comparator { a, b ->
                        if (a.score == b.score) {
                            // Equal scores are ordered by play count, highest first.
                            b.play.compareTo(a.play)
                        } else {
                            b.score.compareTo(a.score)
                        }
                    }
                )
            if (candidates.isEmpty()) {
                Log.i("MediaSearch", "第 $queryIndex 个查询「$query」：${results.size} 条，一条都不合格（${elapsed}ms）")
                continue // 没合格的，试下一个查询
            }
            val best = candidates.first()
            Log.i(
                "MediaSearch",
                "第 $queryIndex 个查询「$query」：${results.size} 条留 ${candidates.size} 条，选中「${best.title}」" +
                    "${best.duration / 60}分 ${best.author}（${elapsed}ms）"
            )
            // 没给文件只取最好的一条；给了就取前两条，并行量片头。
            val picked = if (start == null) listOf(best) else candidates.take(2)
            // Without a file, stories are loaded one by one with null stats, and loading is
            // skipped once cancelled is true.
            val loaded: List<Pair<BiliStoryClient.Story, NumericPair?>?> = if (start == null) {
                picked.map { candidate ->
                    val story = if (!cancelled()) loadStory(candidate) else null
                    if (story != null) Pair(story, null) else null
                }
            } else {
                val probeStarted = System.currentTimeMillis()
                // One thread per picked candidate, which is one or two.
                val service = Executors.newFixedThreadPool(picked.size.coerceAtLeast(1))
                try {
                    val futures = picked.mapIndexed { index, candidate ->
                        service.submit(LeadSilenceTask(cancelled, candidate, start, index))
                    }
                    // Futures are waited on in order, up to 20 s each. A timeout or exception
                    // becomes a null entry, so probed stays index-aligned with picked.
                    val probed = futures.map { future ->
                        runCatching { future.get(20L, TimeUnit.SECONDS) as Pair<BiliStoryClient.Story, NumericPair?>? }.getOrNull()
                    }
                    Log.i(
                        "MediaSearch",
                        "并行量了 ${picked.size} 个候选的片头，共 ${System.currentTimeMillis() - probeStarted}ms"
                    )
                    probed
                } finally {
                    // Runs whether or not a wait failed; tasks still running after their wait are
                    // interrupted and the threads released.
                    service.shutdownNow()
                }
            }
            if (cancelled()) {
                cancelIfCurrent(requestId)
                return null
            }
            // 先记下第一条能用的；碰上片头不空着的就换用它。
            var chosen: BiliStoryClient.Story? = null
            var chosenPage = 0
            var chosenSilence = 0L
            var volume = 0.0
            // The first usable story becomes the fallback. A story for which
            // LeadSilence.skipTargetMs(silence) is negative replaces it and ends the loop.
            for ((index, pair) in loaded.withIndex()) {
                if (pair == null) continue
                val story = pair.first
                val stats = pair.second
                // Stories with no pages are never chosen.
                if (story.pages.isEmpty()) continue
                // No episode resolves to page 0. Otherwise the first page whose normalized part
                // contains the episode is used; a single-page story whose title contains it uses
                // page 0; anything else gives -1 and the story is skipped.
                val episodeIndex =
                    if (intent.episode.isEmpty()) {
                        0
                    } else {
                        val episode = MediaKb.normalize(intent.episode)
                        if (episode.isEmpty()) {
                            0
                        } else {
                            val explicit = story.pages.indexOfFirst {
                                MediaKb.normalize(it.part).contains(episode)
                            }
                            when {
                                explicit >= 0 -> explicit
                                story.pages.size <= 1 &&
                                    MediaKb.normalize(story.title).contains(episode) -> 0
                                else -> -1
                            }
                        }
                    }
                if (episodeIndex < 0) {
                    Log.i("MediaSearch", "候选「${story.title}」里没有「${intent.episode}」这一回，跳过")
                    continue
                }
                // With no stats, as when no file was given, silence is taken as 0.
                val silence = stats?.startMillis ?: 0L
                if (chosen == null) {
                    volume = stats?.score ?: 0.0
                    chosenSilence = silence
                    chosenPage = episodeIndex
                    chosen = story
                }
                if (LeadSilence.skipTargetMs(silence) < 0L) {
                    volume = stats?.score ?: 0.0
                    if (index > 0) {
                        Log.i("MediaSearch", "第 ${index + 1} 个候选片头干净，换用它：「${story.title}」")
                    }
                    chosenSilence = silence
                    chosen = story
                    chosenPage = episodeIndex
                    break
                }
                // loaded and picked share indices, so picked[index] names the same candidate.
                Log.i("MediaSearch", "候选「${picked[index].title}」片头静音 ${silence / 1000} 秒，跳过")
            }
            // No usable story from this query, so the next query is tried.
            val script = chosen ?: continue
            if (chosenSilence > 0L) {
                Log.w("MediaSearch", "所有候选片头都空着，只好用这条（静音 ${chosenSilence / 1000} 秒）")
            }
            if (volume > 0.0) {
                Log.i("MediaSearch", "这条录音音量中位 ${volume.toInt()}")
            }
            val episode = chosenPage
            Log.i(
                "MediaSearch",
                "定了：${script.title}｜${script.author}｜${script.pages.size} 段｜${script.totalDuration() / 60} 分" +
                    if (episode > 0) "｜从第 ${episode + 1} 段「${script.pages[episode].part}」起" else ""
            )
            // resolve passes volume on as the score of FoundResult, and the page index as its
            // episode.
            return StoryCandidate(script, episode, volume)
        }
        return null
    }

    /**
     * 找节目并把结果归类：找到、失败、没找到；被新请求盖掉或已取消就返 [StaleResult]。
     */
    fun resolve(plan: VoiceIntent, file: File?, cancelled: () -> Boolean): SearchOutcome {
        // A fresh id for each call. findStory claims currentRequest with it, and the check below
        // uses it to detect newer calls.
        val requestId = requestCounter.incrementAndGet()
        val found = findStory(plan, file, cancelled, requestId)
        // A result is reported only if no newer call has claimed the slot and neither the
        // requestCancelled flag nor the callback reports cancellation. Otherwise it is
        // StaleResult, even when a story was found.
        if (currentRequest.get() == requestId && !requestCancelled && !cancelled()) {
            if (found != null) {
                return FoundResult(found.story, found.episode, found.score)
            }
            // A failure recorded by an earlier query survives later queries that merely found
            // nothing, so it is reported instead of NoResult.
            val failure = lastFailure
            if (failure != null) {
                return failure
            }
            return NoResult
        }
        return StaleResult
    }

    /**
     * 先查 30 分钟内的缓存；没有就搜，被 412 挡了就重新拿 cookie 再搜，最多三次。
     */
    fun searchWithRetry(query: String, allowLive: Boolean): List<Candidate> {
        // Lookup and removal of an expired entry happen under the object's lock.
        val cached = synchronized(this) {
            val entry = searchCache[cacheKey(query, allowLive)] as TimedItems?
            if (entry != null) {
                // An entry stored at time t is served up to and including t + 1,800,000 ms.
                if (System.currentTimeMillis() - entry.timestamp <= cacheTtl) {
                    return@synchronized entry.items as List<Candidate>
                }
                searchCache.remove(cacheKey(query, allowLive))
            }
            null
        }
        if (cached != null) {
            Log.i("MediaSearch", "搜「$query」用上 30 分钟内的缓存（${cached.size} 条）")
            return cached
        }
        var attempt = 0
        var lastError: Exception? = null
        while (attempt < 3) {
            try {
                // The search itself runs outside the lock, so two callers may search the same
                // query at once; the last one to finish writes the cache.
                val list = searchCandidates(query, allowLive)
                synchronized(this) {
                    // Empty results are not cached, so the next call for that query searches
                    // again.
                    if (list.isNotEmpty()) {
                        searchCache[cacheKey(query, allowLive)] = TimedItems(System.currentTimeMillis(), list)
                    }
                }
                return list
            } catch (e: Exception) {
                lastError = e
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException, whose own message is usually null, so the cause's
                // message is checked too.
                val message = e.message ?: e.cause?.message ?: ""
                // 只有 412 才值得重来，最后一次不再重来。
                if (!message.contains("412") && !message.contains("Precondition") || attempt == 2) {
                    throw e
                }
                attempt++
                Log.w("MediaSearch", "第 $attempt 次搜「$query」被 412 挡了，重新拿 cookie 再来")
                // 把 cookiesReady 拨回 false，让 warmup 重新拿 cookie。
                runCatching {
                    // Walks up the class hierarchy to find a cookiesReady field. setBoolean(null,
                    // ...) works only on a static field, and any error here is swallowed by
                    // runCatching.
                    var type: Class<*>? = BiliStoryClient::class.java
                    while (type != null) {
                        val owner: Class<*> = type
                        val field = runCatching { owner.getDeclaredField("cookiesReady") }.getOrNull()
                        if (field != null) {
                            field.isAccessible = true
                            field.setBoolean(null, false)
                            break
                        }
                        type = owner.superclass
                    }
                }
                // Errors from this warmup are ignored, and the retry still goes ahead.
                runCatching { BiliStoryClient.warmup() }
                Thread.sleep(attempt * 120L)
            }
        }
        throw lastError ?: IllegalStateException("搜索失败")
    }

    /**
     * 只在这次还是当前请求时标记取消。
     */
    private fun cancelIfCurrent(requestId: Long) {
        // A stale request cannot mark the newer current request as cancelled.
        if (currentRequest.get() == requestId) {
            requestCancelled = true
        }
    }
}
