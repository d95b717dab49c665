/*
 * Turns a Chinese media request string into a VoiceIntent by matching it against a catalog read
 * from the media_kb.json asset. loadCatalog must succeed before match or parse can use catalog
 * entries; until then match still routes on keyword hits alone. match removes a request prefix and
 * a play verb, looks for genre and category words anywhere in the input, and picks a catalog entry
 * by exact and then fuzzy name matching. It then chooses opera, song or story and builds the
 * evidence, title, genre, play mode and confidence. parse unwraps that result into one
 * VoiceIntent, and buildSearchQueries expands an intent into ordered search strings.
 */
package app.voice2;

import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds shared static lookup tables and the loaded catalog; loadCatalog is the only instance
 * method.
 */
public final class MediaKb {

    /**
     * The parsed CatalogEntry list, replaced as a whole by loadCatalog; match reads it only while
     * loaded is true, so an empty parse result is ignored.
     */
    public static volatile Object catalog;
    /**
     * True only after a load produced at least one entry; it stays false after an empty catalog or
     * a failure, so the next loadCatalog call tries again.
     */
    public static volatile boolean loaded;

    /**
     * Opera genre names searched in the whole input; the first one contained becomes genreHit and
     * adds 50 to the opera score, and a title that is only one of these names is cleared.
     */
    public static final List<String> operaGenres;

    /**
     * Opera-related words; a hit adds 30 to the opera score, and a title that is only one of these
     * words is cleared as well.
     */
    public static final List<String> storyTerms;

    /**
     * A hit adds 30 to the song score; the single character 歌 matches any input containing it.
     */
    public static final List<String> songTerms;

    /**
     * A hit adds 30 to the book score.
     */
    public static final List<String> bookTerms;

    /**
     * A character class of whitespace and ASCII and full-width punctuation, including quotes,
     * brackets, dashes and bars, used by normalize so that names and input are compared in one
     * form.
     */
    public static final w8.g_2 punctuationPattern;

    /**
     * Tried in list order, and only the first one the trimmed input starts with is removed, so
     * longer forms must stay ahead of their shorter stems, as 麻烦你 stands before 麻烦.
     */
    public static final List<String> requestPrefixes;

    /**
     * Also tried in list order with only the first hit removed; 来一段 must come before 来, or the
     * count would stay attached to the title.
     */
    public static final List<String> playVerbs;

    /**
     * Anchored at the start: a run of Chinese count characters followed by one measure word, such
     * as 一段 or 两首.
     */
    public static final w8.g_2 leadingNumberPattern;

    /**
     * Also anchored at the start: one lone measure word, removed after the count step.
     */
    public static final w8.g_2 trailingSectionPattern;

    /**
     * Maps play-mode words to either 全剧 or 选段; match takes the first key, in map iteration order,
     * found in the whole input and uses its value as playMode, and it also blanks every key out of
     * the keyword text.
     */
    public static final LinkedHashMap<String, String> keywordAliases;

    /**
     * 第, then a run of digits or Chinese numerals, then a unit such as 回 or 集; it is used only to
     * blank episode references out of the keyword text.
     */
    public static final w8.g_2 episodePattern;

    /**
     * loadCatalog locks on its receiver, so concurrent loads exclude each other only when they go
     * through this same object.
     */
    public static final MediaKb INSTANCE = new MediaKb();
    public static final MediaKb instance = INSTANCE;

    static {
        operaGenres = a.a_2.L(new String[]{"京剧", "越剧", "黄梅戏", "豫剧", "评剧", "昆曲", "川剧", "粤剧", "沪剧", "淮剧", "秦腔", "河北梆子", "晋剧", "汉剧", "楚剧", "湘剧", "赣剧", "闽剧", "花鼓戏", "采茶戏", "二人转", "吕剧", "柳琴戏", "茂腔", "潮剧", "琼剧", "桂剧", "滇剧", "藏剧", "壮剧", "侗戏", "傣剧", "白剧", "彝剧", "苗剧", "维吾尔剧", "曲剧", "越调", "大平调", "四平调"});
        storyTerms = a.a_2.L(new String[]{"戏曲", "戏剧", "听戏", "看戏", "唱戏", "折子戏", "选段", "唱段", "名段", "全剧", "全本"});
        songTerms = a.a_2.L(new String[]{"歌", "音乐", "金曲", "流行", "专辑", "伴奏", "纯音乐", "乐队"});
        bookTerms = a.a_2.L(new String[]{"评书", "听书", "说书", "评话"});
        // catalog starts as a8.v_2.i while loaded is false, so match does not read it before a
        // load succeeds.
        catalog = a8.v_2.i;
        punctuationPattern = new w8.g_2("[\\s，。！？、,.!?;；:：\"'“”‘’~～《》()（）【】\\[\\]·•—–|｜\\-]+");
        requestPrefixes = a.a_2.L(new String[]{"麻烦你", "麻烦您", "麻烦", "能不能", "可不可以", "可以帮我", "可以给我", "帮我", "帮咱", "帮", "请帮我", "请你", "请您", "请", "给我", "你帮我", "您帮我", "替我", "我想让", "我要你"});
        playVerbs = a.a_2.L(new String[]{"我想听", "我要听", "想听", "我要看", "我想看", "想看", "播放", "放一下", "来一段", "来一个", "来一首", "来首", "来个", "唱一段", "唱一个", "听一段", "听一个", "听首", "看戏", "看一段", "看一个", "点一首", "点首", "要一首", "放", "来", "唱", "听", "看", "搜索", "搜一下", "搜", "点", "要"});
        leadingNumberPattern = new w8.g_2("^[一两三四五六七八九十几半]+[首曲段出折场部支篇回个节集]");
        trailingSectionPattern = new w8.g_2("^[首曲段出折场部支篇回个节集]");
        keywordAliases = a8.z_2.w(
                new z7.f_2("全剧", "全剧"),
                new z7.f_2("全本", "全剧"),
                new z7.f_2("整出", "全剧"),
                new z7.f_2("选段", "选段"),
                new z7.f_2("唱段", "选段"),
                new z7.f_2("名段", "选段"),
                new z7.f_2("经典唱段", "选段"),
                new z7.f_2("折子戏", "选段")
        );
        episodePattern = new w8.g_2("第[0-9一二三四五六七八九十百零两]+[回集章节段折出部]");
    }

    /**
     * Null becomes empty first, so callers may pass missing strings; every name, alias, term and
     * input is compared only after this step, and input that is left empty here is reported by
     * match as EMPTY_INPUT.
     */
    public static String normalize(String str) {
        if (str == null) {
            str = "";
        }
        return punctuationPattern.d(str, "");
    }

    /**
     * new JSONArray throws JSONException when the text is not an array; elements that are not
     * objects, or whose trimmed canonical is empty, are skipped without error.
     */
    public static ArrayList parseCatalog(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList result = new ArrayList(array.length());
        int size = array.length();
        for (int i = 0; i < size; i++) {
            JSONObject itemObj = array.optJSONObject(i);
            if (itemObj != null) {
                List aliasesArr = null;
                // Aliases are trimmed and blank ones dropped; a missing aliases array gives
                // a8.v_2.i instead of null.
                JSONArray aliasesJson = itemObj.optJSONArray("aliases");
                if (aliasesJson != null) {
                    t8.b_2 until = n0.c_2.C(0, aliasesJson.length());
                    ArrayList list = new ArrayList(a8.o_2.Y(until, 10));
                    a8.y_2 it = until.iterator();
                    while (it.hasNext()) {
                        String optString = aliasesJson.optString(it.nextInt());
                        list.add(StringsKt.trim(optString).toString());
                    }
                    ArrayList list2 = new ArrayList();
                    for (Object obj : list) {
                        if (((String) obj).length() > 0) {
                            list2.add(obj);
                        }
                    }
                    aliasesArr = list2;
                }
                List aliases = aliasesArr != null ? aliasesArr : a8.v_2.i;
                List alts = null;
                // Each alt element contributes only its trimmed, non-empty genre; elements that
                // are not objects or that have a blank genre are left out.
                JSONArray altsJson = itemObj.optJSONArray("alt");
                if (altsJson != null) {
                    t8.b_2 altRange = n0.c_2.C(0, altsJson.length());
                    ArrayList altList = new ArrayList();
                    a8.y_2 altIterator = altRange.iterator();
                    while (altIterator.hasNext()) {
                        JSONObject altObject = altsJson.optJSONObject(altIterator.nextInt());
                        AltGenre altGenre = null;
                        if (altObject != null) {
                            String genreText = altObject.optString("genre");
                            String trimmedGenre = StringsKt.trim(genreText).toString();
                            if (!(trimmedGenre.length() > 0)) {
                                trimmedGenre = null;
                            }
                            if (trimmedGenre != null) {
                                altObject.optInt("prio", 1);
                                altGenre = new AltGenre(trimmedGenre);
                            }
                        }
                        if (altGenre != null) {
                            altList.add(altGenre);
                        }
                    }
                    alts = altList;
                }
                List alts2 = alts != null ? alts : a8.v_2.i;
                String optString2 = itemObj.optString("canonical");
                String canonical = StringsKt.trim(optString2).toString();
                if (canonical.length() != 0) {
                    // type defaults to "opera" and prio to 5 when those keys are absent.
                    String optString3 = itemObj.optString("type", "opera");
                    String optString4 = itemObj.optString("genre");
                    CatalogEntry catalogEntry = new CatalogEntry(
                            canonical,
                            aliases,
                            optString3,
                            StringsKt.trim(optString4).toString(),
                            itemObj.optInt("prio", 5),
                            alts2
                    );
                    result.add(catalogEntry);
                }
            }
        }
        return result;
    }

    /**
     * Double-checked load: the unlocked check skips the lock once loading has succeeded, and the
     * check inside the lock stops a thread that waited for it from parsing again.
     */
    public final void loadCatalog(Context context) {
        if (loaded) {
            return;
        }
        synchronized (this) {
            if (loaded) {
                return;
            }
            try {
                // Failures from opening, reading or parsing the asset are caught below and only
                // logged, so exceptions never reach callers and match falls back to keyword
                // routing.
                InputStream stream = context.getAssets().open("media_kb.json");
                String json;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, w8.a_2.a), 8192)) {
                    json = TextStreamsKt.readText(reader);
                }
                ArrayList entries = parseCatalog(json);
                // catalog is written before loaded, so a reader that sees loaded as true also sees
                // this list; an empty list leaves loaded false.
                catalog = entries;
                loaded = !entries.isEmpty();
                // The alias total feeds only the log line.
                int aliasCount = 0;
                for (Object entry : entries) {
                    aliasCount += ((List) ((CatalogEntry) entry).aliases).size();
                }
                Log.i("MediaKb", "曲库就绪：" + entries.size() + " 条，别名 " + aliasCount + " 条");
            } catch (Exception e) {
                Log.w("MediaKb", "曲库加载失败，走降级：" + e.getMessage());
            }
        }
    }

    /**
     * Intents whose origin is "unknown" get a8.v_2.i; for all others, candidate search strings are
     * gathered from most to least specific.
     */
    public static List<String> buildSearchQueries(VoiceIntent plan) {
        String episode = plan.episode;
        String keyword = plan.episode;
        String genre = plan.target;
        String title = plan.title;
        String type = plan.origin;
        if (type.equals("unknown")) {
            return a8.v_2.i;
        }
        // The LinkedHashSet keeps each string at its first insertion position and drops repeats,
        // so a string produced by two rules appears once, at the earlier rank.
        Set candidates = new LinkedHashSet(8);
        // Title plus episode comes first; story intents also get a variant prefixed with 评书.
        if (episode.length() > 0 && title.length() > 0) {
            candidates.add(title + " " + episode);
            if (type.equals("story")) {
                candidates.add("评书 " + title + " " + episode);
            }
        }
        if (type.equals("story") && keyword.length() > 0) {
            candidates.add("评书 " + keyword);
        }
        if (keyword.length() > 0) {
            candidates.add(keyword);
        }
        // Title-based candidates: genre plus title, the bare title, then the title with each of
        // the two full-work words.
        if (title.length() > 0) {
            if (genre.length() > 0) {
                candidates.add(genre + " " + title);
            }
            candidates.add(title);
            candidates.add(title + " 全本");
            candidates.add(title + " 全剧");
        }
        // Genre-only fallbacks, used when no title is known or the title finds nothing.
        if (genre.length() > 0) {
            candidates.add(genre + " 全剧");
            candidates.add(genre + " 经典唱段");
        }
        // Each alternative is used only as a prefix to the title, so alternatives add nothing when
        // the title is empty.
        for (String alias : (List<String>) plan.alternatives) {
            if (title.length() > 0) {
                candidates.add(alias + " " + title);
            }
        }
        Iterable ordered = a8.n_2.w0(candidates);
        ArrayList queries = new ArrayList();
        // Any candidate that is only whitespace is dropped.
        for (Object candidate : ordered) {
            if (!StringsKt.isBlank((String) candidate)) {
                queries.add(candidate);
            }
        }
        return queries;
    }

    /**
     * A MediaResult yields its plan; an UnknownResult becomes a VoiceIntent with "unknown" as the
     * second field, the reason name as the seventh, and zero confidence; any other result type
     * throws.
     */
    public static VoiceIntent parse(String input) {
        CatalogItem matched = match(input);
        if (matched instanceof MediaResult) {
            return ((MediaResult) matched).plan;
        } else {
            if (!(matched instanceof UnknownResult)) {
                throw new androidx.fragment.app.i0_2();
            }
            UnknownReason unknownReason = ((UnknownResult) matched).reason;
            VoiceIntent voiceIntent = new VoiceIntent(
                    input,
                    "unknown",
                    "",
                    "",
                    "",
                    "",
                    unknownReason.name(),
                    0,
                    a8.v_2.i,
                    ""
            );
            return voiceIntent;
        }
    }

    /**
     * Works in stages on one input: remove lead-in words, find keyword hits in the full input,
     * pick a catalog entry by exact and then fuzzy name match on the remainder, score three
     * categories, then derive title, genre, play mode, keywords and confidence for the winning
     * category.
     */
    public static CatalogItem match(String input) {
        MediaCategory opera = MediaCategory.OPERA;
        // A null value here later separates CATALOG_UNAVAILABLE from NO_MATCH.
        Object catalogData = loaded ? catalog : null;
        Map map = keywordAliases;
        List emptyList = a8.v_2.i;
        List bookKeywords = bookTerms;
        List songKeywords = songTerms;
        List storyKeywords = storyTerms;
        List genreKeywords = operaGenres;
        // Input made only of whitespace and punctuation stops here as EMPTY_INPUT.
        if (normalize(input).length() == 0) {
            return new UnknownResult(input, UnknownReason.EMPTY_INPUT);
        }
        String remaining = StringsKt.trim(input).toString();
        // At most one prefix and then at most one verb are removed, each found by list order.
        Iterator it = requestPrefixes.iterator();
        while (it.hasNext()) {
            String prefix = (String) it.next();
            if (StringsKt.startsWith(remaining, prefix, false)) {
                String substring = remaining.substring(prefix.length());
                remaining = StringsKt.trim(substring).toString();
                break;
            }
        }
        Iterator it2 = playVerbs.iterator();
        while (it2.hasNext()) {
            String verb = (String) it2.next();
            if (StringsKt.startsWith(remaining, verb, false)) {
                String substring2 = remaining.substring(verb.length());
                String trimmed = StringsKt.trim(substring2).toString();
                // The count and the lone measure word are removed only after a verb. For example,
                // with 播放两首X the verb leaves 两首X, and the count pattern then leaves X.
                String withoutCount = StringsKt.trim(leadingNumberPattern.d(trimmed, "")).toString();
                remaining = StringsKt.trim(trailingSectionPattern.d(withoutCount, "")).toString();
                break;
            }
        }
        // If stripping used up the whole input, for example when it was only a verb, matching
        // falls back to the whole trimmed input.
        if (remaining.length() == 0) {
            remaining = StringsKt.trim(input).toString();
        }
        // Keyword hits search the original input and not the remainder, so a word removed as a
        // verb, such as 看戏, still counts as a story term; in each list the first term contained
        // wins.
        String genreHit = null;
        Iterator it3 = genreKeywords.iterator();
        while (it3.hasNext()) {
            String key = (String) it3.next();
            if (StringsKt.contains(input, key, false)) {
                genreHit = key;
                break;
            }
        }
        String storyHit = null;
        Iterator it4 = storyKeywords.iterator();
        while (it4.hasNext()) {
            String key2 = (String) it4.next();
            if (StringsKt.contains(input, key2, false)) {
                storyHit = key2;
                break;
            }
        }
        String songHit = null;
        Iterator it5 = songKeywords.iterator();
        while (it5.hasNext()) {
            String key3 = (String) it5.next();
            if (StringsKt.contains(input, key3, false)) {
                songHit = key3;
                break;
            }
        }
        String bookHit = null;
        Iterator it6 = bookKeywords.iterator();
        while (it6.hasNext()) {
            String key4 = (String) it6.next();
            if (StringsKt.contains(input, key4, false)) {
                bookHit = key4;
                break;
            }
        }
        List entries = (List) (catalogData == null ? emptyList : catalogData);
        Integer zero = 0;
        String remainingNorm = normalize(remaining);
        z7.l_2 bestMatch;
        // An empty normalized remainder skips catalog matching and is recorded as a miss with
        // score 0.
        if (remainingNorm.length() == 0) {
            bestMatch = new z7.l_2(null, "未命中", zero);
        } else {
            CatalogEntry highBest = null;
            int highScore = -1;
            // Exact stage: an entry scores the length of its longest normalized name, canonical or
            // alias, that is contained in the remainder. The +100 offset keeps any hit above the
            // -1 start, and strict > keeps the earlier entry on ties. For example, a 3-character
            // canonical inside the remainder gives 103, recorded as score 3.
            for (Object item : entries) {
                CatalogEntry entry = (CatalogEntry) item;
                int score = 0;
                String canonicalNorm = normalize(entry.canonical);
                int cLen = canonicalNorm.length();
                if (cLen > 0 && StringsKt.contains(remainingNorm, canonicalNorm, false)) {
                    score = cLen;
                }
                for (Object alias : (List) entry.aliases) {
                    String aliasNorm = normalize((String) alias);
                    int cLen2 = aliasNorm.length();
                    if (cLen2 > 0 && StringsKt.contains(remainingNorm, aliasNorm, false) && cLen2 > score) {
                        score = cLen2;
                    }
                }
                if (score > 0) {
                    int total = score + 100;
                    if (total > highScore) {
                        highScore = total;
                        highBest = entry;
                    }
                }
            }
            CatalogEntry best = highBest;
            if (best != null) {
                bestMatch = new z7.l_2(best, "精确", highScore - 100);
            } else {
                // Fuzzy stage, reached only when no name is contained: only names whose normalized
                // length is within 2 of the remainder's are compared, and the best similarity at
                // or above 0.6 wins, with earlier entries keeping ties.
                double threshold = 0.6d;
                String inputNorm = remainingNorm;
                int inputLength = inputNorm.length();
                double bestSimilarity = 0.0d;
                CatalogEntry fuzzyBest = null;
                for (Object item : entries) {
                    CatalogEntry candidate = (CatalogEntry) item;
                    ArrayList names = a8.n_2.q0(a.a_2.K(candidate.canonical), (Iterable) candidate.aliases);
                    for (Object name : names) {
                        String nameNorm = normalize((String) name);
                        if (nameNorm.length() != 0 && Math.abs(nameNorm.length() - inputLength) <= 2) {
                            // Dice-style ratio over the longest common subsequence.
                            double similarity;
                            if (nameNorm.length() == 0 && inputNorm.length() == 0) {
                                similarity = 1.0d;
                            } else {
                                int left = nameNorm.length();
                                int right = inputNorm.length();
                                if (left != 0 && right != 0) {
                                    // Two-row longest-common-subsequence table: curr fills row i
                                    // from prev, which holds row i-1. After each row prev is
                                    // zeroed and the rows swap, so curr always starts at zero; on
                                    // the last row prev is set to the finished row.
                                    int[] prev = new int[right + 1];
                                    int[] curr = new int[right + 1];
                                    if (1 <= left) {
                                        int i = 1;
                                        while (true) {
                                            if (1 <= right) {
                                                int j = 1;
                                                while (true) {
                                                    if (nameNorm.charAt(i - 1) == inputNorm.charAt(j - 1)) {
                                                        curr[j] = prev[j - 1] + 1;
                                                    } else {
                                                        curr[j] = Math.max(prev[j], curr[j - 1]);
                                                    }
                                                    if (j == right) {
                                                        break;
                                                    }
                                                    j++;
                                                }
                                            }
                                            Arrays.fill(prev, 0);
                                            if (i == left) {
                                                prev = curr;
                                                break;
                                            }
                                            i++;
                                            int[] temp = curr;
                                            curr = prev;
                                            prev = temp;
                                        }
                                    }
                                    // For example, ABCD against ABXD has an LCS of 3, giving 6/8 =
                                    // 0.75, which passes the 0.6 threshold.
                                    similarity = prev[right] * 2.0d / (left + right);
                                } else {
                                    similarity = 0.0d;
                                }
                            }
                            if (similarity >= threshold && similarity > bestSimilarity) {
                                bestSimilarity = similarity;
                                fuzzyBest = candidate;
                            }
                        }
                    }
                }
                if (fuzzyBest != null) {
                    // A fuzzy hit is labelled with its similarity to two decimals and carries
                    // score 0, and that 0 later marks it as fuzzy for evidence and confidence.
                    bestMatch = new z7.l_2(fuzzyBest, String.format("相似%.2f", Arrays.copyOf(new Object[]{Double.valueOf(bestSimilarity)}, 1)), zero);
                } else {
                    bestMatch = new z7.l_2(null, "未命中", zero);
                }
            }
        }
        CatalogEntry catalogEntry = (CatalogEntry) bestMatch.i;
        String matchType = (String) bestMatch.j;
        int matchScore = ((Number) bestMatch.k).intValue();
        int catalogPriority = catalogEntry != null ? catalogEntry.priority : 0;
        // For opera, a genre hit adds 50 and a story-term hit adds 30; song and book hits add 30
        // each. An entry whose field equals the category string adds five times its priority, so a
        // genre hit alone gives opera 50, song 0, book 0.
        int scoreOpera = (genreHit != null ? 50 : 0) + (storyHit != null ? 30 : 0) + (Intrinsics.areEqual(catalogEntry != null ? catalogEntry.title : null, "opera") ? catalogPriority * 5 : 0);
        int scoreSong = (songHit != null ? 30 : 0) + (Intrinsics.areEqual(catalogEntry != null ? catalogEntry.title : null, "song") ? catalogPriority * 5 : 0);
        int scoreBook = (bookHit != null ? 30 : 0) + (Intrinsics.areEqual(catalogEntry != null ? catalogEntry.title : null, "story") ? catalogPriority * 5 : 0);
        // With no signal at all the result is unknown: CATALOG_UNAVAILABLE when no loaded catalog
        // was read, NO_MATCH otherwise.
        if (scoreOpera == 0 && scoreSong == 0 && scoreBook == 0) {
            UnknownReason unknownReason = catalogData == null ? UnknownReason.CATALOG_UNAVAILABLE : UnknownReason.NO_MATCH;
            return new UnknownResult(input, unknownReason);
        }
        // Opera wins unless it is strictly below song or book, and song then wins a tie with book.
        // For example, opera 30, song 30, book 0 picks opera, and opera 0, song 30, book 30 picks
        // song.
        MediaCategory category = (scoreOpera < scoreSong || scoreOpera < scoreBook) ? scoreSong >= scoreBook ? MediaCategory.SONG : MediaCategory.STORY : opera;
        // The entry is kept only when its field equals the chosen category label, so a catalog hit
        // of another category supplies no title, keywords or confidence.
        if (catalogEntry == null || !catalogEntry.title.equals(category.label)) {
            catalogEntry = null;
        }
        b8.c_2 evidenceBuilder = a.a_2.w();
        // The genre word counts as evidence only for the opera category.
        if (genreHit != null && category == opera) {
            evidenceBuilder.add(new RouteEvidence(EvidenceKind.GENRE, genreHit));
        }
        String intentWord;
        // The ordinal picks which keyword hit is reported as the intent word; any other ordinal
        // throws.
        switch (category.ordinal()) {
            case 0:
                intentWord = storyHit;
                break;
            case 1:
                intentWord = songHit;
                break;
            case 2:
                intentWord = bookHit;
                break;
            default:
                throw new androidx.fragment.app.i0_2();
        }
        if (intentWord != null) {
            evidenceBuilder.add(new RouteEvidence(EvidenceKind.INTENT_WORD, intentWord));
        }
        if (catalogEntry != null) {
            RouteEvidence routeEvidence = null;
            String canonicalName = catalogEntry.canonical;
            String remainingNorm2 = normalize(remaining);
            // Score 0 means the entry came from the fuzzy stage. Otherwise the exact stage chose a
            // name of exactly matchScore characters contained in the same remainder, so the
            // canonical or one of the aliases passes a check below.
            if (matchScore == 0) {
                routeEvidence = new RouteEvidence(EvidenceKind.FUZZY_CATALOG_MATCH, canonicalName);
            } else {
                // When the canonical and an alias both qualify, the canonical is reported.
                if (normalize(canonicalName).length() == matchScore && StringsKt.contains(remainingNorm2, normalize(canonicalName), false)) {
                    routeEvidence = new RouteEvidence(EvidenceKind.CATALOG_TITLE, canonicalName);
                } else {
                    for (Object next5 : (Iterable) catalogEntry.aliases) {
                        String alias = (String) next5;
                        if (normalize(alias).length() == matchScore && StringsKt.contains(remainingNorm2, normalize(alias), false)) {
                            routeEvidence = new RouteEvidence(EvidenceKind.CATALOG_ALIAS, alias);
                            break;
                        }
                    }
                    if (routeEvidence == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
            }
            evidenceBuilder.add(routeEvidence);
        }
        b8.c_2 evidence = a.a_2.m(evidenceBuilder);
        // Only the opera category gets a genre and a default play mode below.
        boolean specExists = category == opera;
        String canonical;
        // Without a kept entry, the title is the remainder minus a leading count and a lone
        // measure word. A title that normalizes to a genre or opera word, as when the input only
        // names a genre, is then cleared so that it is not searched as a title.
        if (catalogEntry == null || (canonical = catalogEntry.canonical) == null) {
            String withoutCount = StringsKt.trim(leadingNumberPattern.d(remaining, "")).toString();
            canonical = StringsKt.trim(trailingSectionPattern.d(withoutCount, "")).toString();
        }
        if (genreKeywords.contains(normalize(canonical)) || storyKeywords.contains(normalize(canonical))) {
            canonical = "";
        }
        String keywordText;
        if (catalogEntry != null) {
            // Strip catalog names, category words and episode markers to leave the extra keywords.
            String stripped = normalize(remaining);
            ArrayList names = a8.n_2.q0(a.a_2.K(catalogEntry.canonical), (Iterable) catalogEntry.aliases);
            ArrayList normalizedNames = new ArrayList(a8.o_2.Y(names, 10));
            for (Object name : names) {
                normalizedNames.add(normalize((String) name));
            }
            ArrayList nonEmptyNames = new ArrayList();
            for (Object name : normalizedNames) {
                if (((String) name).length() > 0) {
                    nonEmptyNames.add(name);
                }
            }
            // Names are removed longest first, so a short alias inside a longer name cannot split
            // it and leave fragments; each removal leaves a space so the neighbouring words stay
            // apart.
            List sortedNames = a8.n_2.t0(nonEmptyNames, (first, second) -> Integer.compare(((String) second).length(), ((String) first).length()));
            for (Object name : sortedNames) {
                stripped = StringsKt.replace(stripped, (String) name, " ", false);
            }
            // Category words, play-mode keys, counts, episode markers and full-work words are
            // blanked in that order. The final pattern removes its single marker characters
            // anywhere, even inside other words, and the trimmed rest is the keyword text.
            ArrayList categoryTerms = a8.n_2.q0(a8.n_2.q0(a8.n_2.q0(genreKeywords, storyKeywords), songKeywords), bookKeywords);
            for (Object term : categoryTerms) {
                stripped = StringsKt.replace(stripped, normalize((String) term), " ", false);
            }
            for (Object key : map.keySet()) {
                stripped = StringsKt.replace(stripped, normalize((String) key), " ", false);
            }
            stripped = leadingNumberPattern.d(stripped, " ");
            stripped = trailingSectionPattern.d(stripped, " ");
            stripped = episodePattern.d(stripped, " ");
            Pattern wholePattern = Pattern.compile("全[集本剧场]");
            stripped = wholePattern.matcher(stripped).replaceAll(" ");
            Pattern markerPattern = Pattern.compile("[的第回集章节段折出部]");
            stripped = markerPattern.matcher(stripped).replaceAll(" ");
            keywordText = StringsKt.trim(stripped).toString();
        } else {
            keywordText = "";
        }
        String genre;
        // For opera the genre is the genre hit from the input, else the entry's non-empty genre,
        // else the generic 戏曲; other categories get no genre.
        if (specExists) {
            if (genreHit == null) {
                String entryGenre;
                if (catalogEntry == null || (entryGenre = catalogEntry.genre) == null || entryGenre.length() == 0) {
                    entryGenre = null;
                }
                genre = entryGenre == null ? "戏曲" : entryGenre;
            } else {
                genre = genreHit;
            }
        } else {
            genre = "";
        }
        // The first key found in the whole input sets playMode, so 全本 yields 全剧. With no key, an
        // opera request without a title gets 经典唱段, so its search still has a target.
        Map.Entry matchedAlias = null;
        for (Object element : map.entrySet()) {
            Map.Entry aliasEntry = (Map.Entry) element;
            if (StringsKt.contains(input, (CharSequence) aliasEntry.getKey(), false)) {
                matchedAlias = aliasEntry;
                break;
            }
        }
        String playMode;
        if (matchedAlias == null || (playMode = (String) matchedAlias.getValue()) == null) {
            playMode = specExists && canonical.length() == 0 ? "经典唱段" : "";
        }
        String typeLabel = category.label;
        // genre, canonical and playMode are kept in that order, with empty ones skipped, as the
        // query text.
        Iterable queryParts = a.a_2.L(new String[]{genre, canonical, playMode});
        ArrayList nonEmptyParts = new ArrayList();
        for (Object part : queryParts) {
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        String queries = a8.n_2.l0(nonEmptyParts, " ", null, null, null, 62);
        // A catalog hit dropped for a category mismatch is reported as a miss.
        if (catalogEntry == null) {
            matchType = "未命中";
        }
        int confidence;
        // An exact hit uses the entry priority. A fuzzy hit subtracts 4 with a floor of 1, so
        // priority 5 gives 1 and 9 gives 5. With no entry, a genre hit gives 5 and anything else
        // gives 0.
        if (catalogEntry != null && matchScore > 0) {
            confidence = catalogEntry.priority;
        } else if (catalogEntry != null) {
            confidence = Math.max(1, catalogEntry.priority - 4);
        } else {
            confidence = genreHit != null ? 5 : 0;
        }
        ArrayList altTerms = null;
        // Alternative genres come only from a kept entry; otherwise the list is a8.v_2.i.
        if (catalogEntry != null) {
            Object alts = catalogEntry.keywords;
            altTerms = new ArrayList(a8.o_2.Y((Iterable) alts, 10));
            for (Object alt : (Iterable) alts) {
                altTerms.add(((AltGenre) alt).genre);
            }
        }
        List list = altTerms == null ? emptyList : altTerms;
        VoiceIntent voiceIntent = new VoiceIntent(input, typeLabel, genre, canonical, playMode, queries, matchType, confidence, list, keywordText);
        return new MediaResult(category, voiceIntent, evidence);
    }
}
