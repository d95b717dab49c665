/*
 * Finds spoken-story, opera and song videos through a video site's public web API, resolves a
 * chosen part to an audio stream address and downloads that stream to a file. Each search entry
 * point calls warmup first, which installs a process-wide cookie manager and requests the home
 * page once, so later connections carry its cookies. searchOnce then fetches one page of results
 * and scores every hit with a mode-specific heuristic. The caller sorts the hits by score and
 * tries up to six of them through loadStory, which reads one video's part list. A caller then
 * passes a video id and part cid to audioUrl, and passes the returned address to download with a
 * referer.
 */
package com.example.caneaudio;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BiliStoryClient {
    private static final String TAG = "BiliStory";

    /**
     * One playable part of a video. cid is what audioUrl needs, duration is compared elsewhere
     * against limits in seconds, and a null label is stored as an empty string.
     */
    public static class Page {
        public final String cid;
        public final int duration;
        public final String part;

        public Page(String cid, int duration, String part) {
            this.cid = cid;
            this.duration = duration;
            this.part = part == null ? "" : part;
        }
    }

    /**
     * A video picked by a search, with its parts in API order. When built by loadStory, pages
     * always holds at least one entry.
     */
    public static class Story {
        public final String bvid;
        public final String title;
        public final String author;
        public final List<Page> pages;

        public Story(String bvid, String title, String author, List<Page> pages) {
            this.bvid = bvid;
            this.title = title;
            this.author = author;
            this.pages = pages;
        }

        /**
         * Negative durations count as zero, so a part of unknown length adds nothing; parts of
         * 1200, -1 and 1500 give 2700.
         */
        public int totalDuration() {
            int sum = 0;
            for (Page p : pages) sum += Math.max(0, p.duration);
            return sum;
        }
    }

    /**
     * Called by download about once per 512 KiB and once at the end. percent is -1 when the
     * response had no usable Content-Length, and 100 on completion.
     */
    public interface Progress {
        void onProgress(String message, int percent);
    }

    /**
     * Polled by download before each chunk is written and once more before the rename. true aborts
     * with an IOException and removes the partial file.
     */
    public interface Cancel {
        boolean isCancelled();
    }

    /**
     * One search hit. duration is in seconds parsed from clock text, play is the view count, and
     * score is set once in searchOnce and is the only sort key.
     */
    public static class Item {
        String bvid;
        String title;
        String author;
        String arcurl;
        int duration;
        long play;
        int score;
    }

    private static final String UA = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120 Safari/537.36";
    /**
     * Opera hits scoring below this are dropped before any video is loaded.
     */
    private static final int OPERA_MIN_SCORE = 8;

    /**
     * Set only after a warmup request succeeds, so a failed warmup is tried again on the next
     * call; it is accessed only inside the synchronized warmup.
     */
    private static boolean cookiesReady;

    private BiliStoryClient() {}

    /* The API and web hosts: system properties norvonia.bili.api.url and norvonia.bili.www.url. */
    static String api() {
        return System.getProperty("norvonia.bili.api.url", "https://api.bilibili.com");
    }

    static String www() {
        return System.getProperty("norvonia.bili.www.url", "https://www.bilibili.com");
    }

    public static Story search(String keyword) {
        return searchInternal(keyword, true, 1);
    }

    public static Story searchDirect(String keyword) {
        return searchDirect(keyword, 1);
    }

    public static Story searchOpera(String showName, String children, int page) {
        try {
            warmup();
            int targetPage = page >= 1 ? page : 1;
            // An empty string instead of null makes searchOnce use operaScore. The children text
            // only affects scoring; the query is the show name alone.
            List<Item> list = searchOnce(showName, false, targetPage, children == null ? "" : children);
            if (list.isEmpty()) {
                throw new IOException("没有找到：" + showName);
            }
            ArrayList<Item> opera = new ArrayList<Item>();
            for (Item it : list) {
                if (it.score >= OPERA_MIN_SCORE) opera.add(it);
            }
            if (opera.isEmpty()) {
                // The not-found message names the requested role when one was given.
                String role = (children == null || children.isEmpty()) ? "戏曲" : children;
                throw new IOException("没有找到" + role + "《" + showName + "》");
            }
            Collections.sort(opera, BiliStoryClient::compareForOpera);
            Exception lastError = null;
            Story firstOverLength = null;
            int views = 0;
            for (Item item : opera) {
                // Failed loads also count toward the six-candidate limit, because views is
                // incremented before the load.
                if (views >= 6) break;
                views++;
                try {
                    Story story = loadStory(item.bvid, item.title, item.author);
                    // A single-part video over 40 minutes is skipped, but the first loaded story
                    // at most an hour long is kept as a fallback. For example, a one-part 3000 s
                    // video is both remembered and skipped, so it is returned only if no later
                    // candidate qualifies.
                    if (firstOverLength == null && story.totalDuration() <= 3600) {
                        firstOverLength = story;
                    }
                    if (story.pages.size() <= 1 && story.totalDuration() > 2400) {
                        continue;
                    }
                    return story;
                } catch (Exception e) {
                    lastError = e;
                    Log.w(TAG, "opera view failed " + item.bvid + ": " + e);
                }
            }
            if (firstOverLength != null) return firstOverLength;
            // With no fallback, the latest load failure is rethrown if there was one, even when
            // other loads succeeded but were skipped; otherwise a generic IOException is thrown.
            throw lastError != null ? lastError : new IOException("没有可播放的戏曲");
        } catch (Throwable t) {
            // sneakyThrow rethrows the original exception object, so callers receive the real
            // IOException or JSONException although this method declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    public static Story searchSong(String keyword) {
        try {
            warmup();
            // The query with the song suffix comes first, and the bare keyword is tried only when
            // that result page is empty. Both queries use song scoring on page 1.
            List<Item> list = searchOnce(keyword + " 歌曲", true);
            if (list.isEmpty()) {
                list = searchOnce(keyword, true);
            }
            if (list.isEmpty()) {
                throw new IOException("没有找到歌曲《" + keyword + "》");
            }
            Collections.sort(list, BiliStoryClient::compareForSong);
            Exception lastError = null;
            int views = 0;
            for (Item item : list) {
                if (views >= 6) break;
                views++;
                try {
                    Story story = loadStory(item.bvid, item.title, item.author);
                    if (story.pages.isEmpty()) continue;
                    int duration = story.pages.get(0).duration;
                    // Only the first part's length is checked. A length that is unknown (zero or
                    // less) or at most 15 minutes is accepted, so a 1200 s first part moves on to
                    // the next candidate.
                    if (duration <= 0 || duration <= 900) return story;
                } catch (Exception e) {
                    lastError = e;
                    Log.w(TAG, "song view failed " + item.bvid + ": " + e);
                }
            }
            // Unlike the story and opera searches, this one keeps no fallback candidate.
            throw lastError != null ? lastError : new IOException("没有可播放的歌曲");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Story search(String keyword, int page) {
        return searchInternal(keyword, true, page);
    }

    public static Story searchDirect(String keyword, int page) {
        return searchInternal(keyword, false, page);
    }

    private static Story searchInternal(String keyword, boolean withHint) {
        return searchInternal(keyword, withHint, 1);
    }

    private static Story searchInternal(String keyword, boolean withHint, int page) {
        try {
            warmup();
            // A page number below 1 is treated as 1. withHint adds the storytelling suffix to the
            // query and allows one retry with the bare keyword.
            int targetPage = page >= 1 ? page : 1;
            String searchText = withHint ? keyword + " 评书" : keyword;
            List<Item> list = searchOnce(searchText, false, targetPage);
            if (list.isEmpty() && withHint) {
                list = searchOnce(keyword, false, targetPage);
            }
            if (list.isEmpty()) {
                throw new IOException("没有找到：" + keyword);
            }
            Collections.sort(list, BiliStoryClient::compareForInternal);
            Exception lastError = null;
            int views = 0;
            Story firstOverLength = null;
            for (Item item : list) {
                if (views >= 6) break;
                views++;
                try {
                    Story story = loadStory(item.bvid, item.title, item.author);
                    // The same selection rules as searchOpera apply: skip long single-part videos,
                    // and remember the first story at most an hour long.
                    if (firstOverLength == null && story.totalDuration() <= 3600) {
                        firstOverLength = story;
                    }
                    if (story.pages.size() <= 1 && story.totalDuration() > 2400) continue;
                    return story;
                } catch (Exception e) {
                    lastError = e;
                    Log.w(TAG, "view failed " + item.bvid + ": " + e);
                }
            }
            if (firstOverLength != null) return firstOverLength;
            throw lastError != null ? lastError : new IOException("没有可播放的结果");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String audioUrl(String bvid, String cid) throws IOException, JSONException {
        warmup();
        String referer = "https://www.bilibili.com/video/" + bvid + "/";
        String api = api() + "/x/player/playurl?bvid=" + bvid + "&cid=" + cid + "&fnval=16&fourk=1";
        // Any failure in the API code field, absent data or no usable address ends in an
        // IOException.
        JSONObject json = new JSONObject(getText(api, referer));
        if (json.optInt("code", -1) != 0) {
            throw new IOException("取音轨失败：" + json.optString("message"));
        }
        JSONObject data = json.optJSONObject("data");
        if (data == null) {
            throw new IOException("取音轨数据为空");
        }
        JSONObject dash = data.optJSONObject("dash");
        JSONArray audioArr = dash == null ? null : dash.optJSONArray("audio");
        String best = null;
        // Starting at -1 lets a track with zero or missing bandwidth still win when it is the only
        // one.
        long bestRate = -1;
        if (audioArr != null) {
            for (int i = 0; i < audioArr.length(); i++) {
                JSONObject aud = audioArr.optJSONObject(i);
                if (aud == null) continue;
                // Either key spelling is accepted; when both are absent optString gives an empty
                // string, which the next check skips.
                String u = aud.optString("baseUrl", aud.optString("base_url"));
                if (u.isEmpty()) continue;
                // 选择 bandwidth 最高的 audio 轨作为音源。
                long rate = aud.optLong("bandwidth", 0L);
                if (rate > bestRate) {
                    bestRate = rate;
                    best = u;
                }
            }
        }
        if (best == null) {
            // Used only when no audio track yielded an address; the first entry of the durl list
            // supplies the URL.
            JSONArray durl = data.optJSONArray("durl");
            if (durl != null && durl.length() > 0) {
                JSONObject first = durl.optJSONObject(0);
                if (first != null) best = first.optString("url");
            }
        }
        if (best == null || best.isEmpty()) {
            throw new IOException("没有音频地址");
        }
        return best;
    }

    /**
     * The body is streamed into a sibling .part file, which replaces outFile only after the whole
     * body was read without cancellation. Any failure, including cancellation, deletes the .part
     * file and rethrows.
     */
    public static void download(String url, String referer, File outFile,
                                Progress progress, Cancel cancel) throws IOException {
        File parent = outFile.getParentFile();
        if (parent != null) parent.mkdirs();
        File tmp = new File(outFile.getAbsolutePath() + ".part");
        HttpURLConnection conn = open(url, referer);
        conn.setRequestProperty("Accept", "*/*");
        // With identity encoding, Content-Length matches the bytes actually read, so the computed
        // percentage stays meaningful.
        conn.setRequestProperty("Accept-Encoding", "identity");
        try {
            int code = conn.getResponseCode();
            if (code != 200 && code != 206) {
                throw new IOException("下载 HTTP " + code);
            }
            long total = -1;
            // A missing or non-numeric header leaves total at -1, so every progress call reports
            // -1 percent.
            try { total = Long.parseLong(conn.getHeaderField("Content-Length")); } catch (Exception ignore) {}
            InputStream in = new BufferedInputStream(conn.getInputStream());
            OutputStream out = new BufferedOutputStream(new FileOutputStream(tmp));
            byte[] buf = new byte[65536];
            long done = 0;
            long lastNotify = 0;
            try {
                int len;
                while ((len = in.read(buf)) > 0) {
                    if (cancel != null && cancel.isCancelled()) {
                        throw new IOException("已取消");
                    }
                    out.write(buf, 0, len);
                    done += len;
                    // Progress is reported at most once per 512 KiB received. For a 4,194,304-byte
                    // file, at done = 1,048,576 it reports 1 MB and 25 percent.
                    if (done - lastNotify >= (512 * 1024)) {
                        lastNotify = done;
                        int pct = total > 0 ? (int) (done * 100 / total) : -1;
                        if (progress != null) progress.onProgress("下载中 " + (done / 1024 / 1024) + " MB", pct);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // Checked again because a cancel that arrives after the last chunk would otherwise let
            // the file be renamed into place.
            if (cancel != null && cancel.isCancelled()) {
                throw new IOException("已取消");
            }
            // The existing target is removed first, because File.renameTo may fail when the
            // destination exists.
            if (outFile.exists()) outFile.delete();
            if (!tmp.renameTo(outFile)) {
                throw new IOException("保存文件失败");
            }
            if (progress != null) progress.onProgress("下载完成 " + (outFile.length() / 1024 / 1024) + " MB", 100);
        } catch (Exception e) {
            // 下载失败时删除未完成的 .part 文件
            tmp.delete();
            // Java's precise rethrow sees only IOException from the try body, so rethrowing the
            // caught Exception fits the throws clause.
            throw e;
        } finally {
            conn.disconnect();
        }
    }

    // ---------- internals ----------

    private static int score(Item it, boolean song) {
        // In song mode, the score rewards 1–10 minute lengths, quality or official markers in the
        // title, popularity and a music-named uploader. Each instrument, tutorial, cover or clip
        // marker costs 6. Otherwise it rewards storytelling and complete-collection words, long
        // videos and popularity, and each trailer, clip or commentary marker costs 5.
        String title = it.title == null ? "" : it.title;
        String author = it.author == null ? "" : it.author;
        // Bad-word checks use this lower-cased copy, so Latin markers match in any case; the bonus
        // checks read the title as given.
        String lc = title.toLowerCase();
        int s = 0;
        if (song) {
            if (it.duration >= 60 && it.duration <= 600) s += 4;
            else if (it.duration > 0 && it.duration < 40) s -= 6;
            else if (it.duration > 900) s -= 4;
            if (lc.contains("mv") || lc.contains("官方") || lc.contains("原唱") || lc.contains("无损")
                    || lc.contains("hi-res") || lc.contains("hires") || lc.contains("4k") || lc.contains("完整版")
                    || lc.contains("高音质")) s += 3;
            String[] bad = {"谱", "教学", "教程", "伴奏", "翻唱", "cover", "吉他", "钢琴", "贝斯", "鼓",
                    "纯音乐", "铃声", "片段", "剪辑", "remix", "dj", "搞笑", "鬼畜", "反应", "reaction", "解说"};
            for (String b : bad) {
                // Each distinct bad word subtracts separately, so two of them cost 12.
                if (lc.contains(b)) s -= 6;
            }
            if (it.play >= 1_000_000) s += 3;
            else if (it.play >= 100_000) s += 2;
            else if (it.play >= 10_000) s += 1;
            if (author.contains("音乐") || author.contains("MV")) s += 2;
            return s;
        }
        if (title.contains("评书") || title.contains("听书")) s += 4;
        if (title.contains("全集") || title.contains("全本") || title.contains("全") || title.contains("回") || title.contains("部")
                || title.contains("书场")) s += 3;
        // Example: a 2400 s upload with the storytelling word in its title, 150,000 plays and no
        // bad words scores 4 + 4 + 2 = 10.
        if (it.duration >= 1800) s += 4;
        else if (it.duration >= 900) s += 2;
        else if (it.duration > 0 && it.duration < 300) s -= 6;
        if (it.play >= 1_000_000) s += 3;
        else if (it.play >= 100_000) s += 2;
        else if (it.play >= 10_000) s += 1;
        if (author.contains("评书") || author.contains("书场") || author.contains("听书")) s += 2;
        String[] bad = {"预告", "片段", "花絮", "解说", "盘点", "动画", "游戏", "广告", "混剪", "速看", "反应", "reaction"};
        for (String b : bad) {
            if (lc.contains(b)) s -= 5;
        }
        return s;
    }

    private static int operaScore(Item it, String children) {
        String title = it.title == null ? "" : it.title;
        String author = it.author == null ? "" : it.author;
        String lc = title.toLowerCase(Locale.ROOT);
        String role = children == null ? "" : children.trim();
        // A role match adds 30, which outweighs most other terms. A matching title with one
        // unwanted word still nets +10 before the other terms.
        boolean childMatch = !role.isEmpty() && (title.contains(role) || author.contains(role));
        boolean opera = title.contains("戏曲") || title.contains("戏剧") || title.contains("唱段")
                || title.contains("选段") || title.contains("折子戏") || title.contains("全剧")
                || title.contains("全场") || title.contains("舞台") || title.contains("剧院")
                || title.contains("演出") || title.contains("经典") || title.contains("修复")
                || title.contains("名段") || title.contains("实况") || title.contains("珍藏")
                || title.contains("完整版");
        int s = 0;
        // Example: a title with the role, one opera word, 1500 s and 20,000 plays scores 30 + 8 +
        // 3 + 1 = 42. The same hit without the role scores 12, still above the minimum of 8.
        if (childMatch) s += 30;
        if (opera) s += 8;
        if (author.contains("戏曲") || author.contains("剧院") || author.contains("黄梅")
                || author.contains("剧团")) s += 6;
        if (lc.contains("黄梅") && !role.contains("黄梅")) s += 4;

        String[] bad = {"预告", "片花", "花絮", "解说", "混剪", "速看", "盘点", "动画", "游戏", "广告",
                "reaction", "鬼畜", "搞笑", "配音", "翻唱", "纯享", "歌词", "dj", "remix", "教学", "教程", "伴奏"};
        for (String b : bad) {
            if (lc.contains(b)) s -= 20;
        }
        if (lc.contains("电视剧") || lc.contains("电视连续剧") || lc.contains("连续剧")) s -= 30;
        if (lc.contains("歌曲") || lc.contains("mv")) s -= 25;
        // The pattern catches episode-number phrases and episode-count phrases in digits or
        // Chinese numerals, with optional spaces. String.matches needs the whole string to match,
        // hence the leading and trailing wildcards.
        if (lc.matches(".*(第\\s*[0-9一二三四五六七八九十百]+\\s*集|全\\s*[0-9一二三四五六七八九十百]+\\s*集|共\\s*[0-9]+\\s*集).*")) {
            s -= 25;
        }

        // Tier order matters: over an hour earns 2, which is less than the 3 earned by 20–60
        // minutes.
        if (it.duration >= 3600) s += 2;
        else if (it.duration >= 1200) s += 3;
        else if (it.duration >= 300) s += 1;
        else if (it.duration > 0 && it.duration < 60) s -= 6;

        if (it.play >= 1_000_000) s += 3;
        else if (it.play >= 100_000) s += 2;
        else if (it.play >= 10_000) s += 1;
        return s;
    }

    /**
     * All three comparators sort by descending score. Collections.sort is stable, so hits with
     * equal scores keep the API's result order.
     */
    static int compareForSong(Item a, Item b) {
        return Integer.compare(b.score, a.score);
    }

    static int compareForInternal(Item a, Item b) {
        return Integer.compare(b.score, a.score);
    }

    static int compareForOpera(Item a, Item b) {
        return Integer.compare(b.score, a.score);
    }

    private static List<Item> searchOnce(String keyword, boolean song) throws IOException, JSONException {
        return searchOnce(keyword, song, 1);
    }

    private static List<Item> searchOnce(String keyword, boolean song, int page) throws IOException, JSONException {
        // A null operaChildren makes searchOnce use score() instead of operaScore().
        return searchOnce(keyword, song, page, null);
    }

    private static List<Item> searchOnce(String keyword, boolean song, int page,
                                         String operaChildren) throws IOException, JSONException {
        // The keyword is URL-encoded as UTF-8. The page is sent as given, and callers in this
        // class pass values of at least 1.
        String url = api() + "/x/web-interface/search/type?search_type=video"
                + "&keyword=" + URLEncoder.encode(keyword, "UTF-8") + "&page=" + page;
        JSONObject json = new JSONObject(getText(url, "https://search.bilibili.com/"));
        if (json.optInt("code", -1) != 0) {
            throw new IOException("搜索失败：" + json.optString("message"));
        }
        JSONObject data = json.optJSONObject("data");
        JSONArray arr = data == null ? null : data.optJSONArray("result");
        ArrayList<Item> list = new ArrayList<Item>();
        // A response without a result array gives an empty list rather than an error; each caller
        // turns it into its own not-found message.
        if (arr == null) return list;
        for (int i = 0; i < arr.length(); i++) {
            JSONObject item = arr.optJSONObject(i);
            if (item == null) continue;
            String bvid = item.optString("bvid");
            if (bvid.isEmpty()) continue;
            Item v = new Item();
            v.bvid = bvid;
            // clean removes any angle-bracket tags from the title.
            v.title = clean(item.optString("title"));
            v.author = item.optString("author");
            v.arcurl = item.optString("arcurl");
            // Unparseable durations become 0. The scorers treat 0 as unknown rather than short,
            // because each short-video penalty requires duration > 0.
            v.duration = parseDuration(item.optString("duration"));
            // play may arrive as a number or as a string; parseLong accepts both and yields 0 for
            // anything else.
            v.play = parseLong(item.opt("play"));
            v.score = operaChildren == null
                    ? score(v, song)
                    : operaScore(v, operaChildren);
            list.add(v);
        }
        return list;
    }

    private static Story loadStory(String bvid, String fallbackTitle, String fallbackAuthor)
            throws IOException, JSONException {
        // The title is the cleaned API title, or else the search title; the author is the owner
        // name when present. Parts without a cid are dropped. If none remain, the video-level cid
        // becomes a single part, or an IOException is thrown.
        String referer = "https://www.bilibili.com/video/" + bvid + "/";
        JSONObject json = new JSONObject(getText(
                api() + "/x/web-interface/view?bvid=" + bvid, referer));
        if (json.optInt("code", -1) != 0) {
            throw new IOException("view 失败：" + json.optString("message"));
        }
        JSONObject data = json.optJSONObject("data");
        if (data == null) throw new IOException("view 数据为空");
        String title = clean(data.optString("title", fallbackTitle));
        if (title.isEmpty()) title = fallbackTitle;
        String author = fallbackAuthor;
        JSONObject owner = data.optJSONObject("owner");
        if (owner != null) author = owner.optString("name", fallbackAuthor);
        ArrayList<Page> pages = new ArrayList<Page>();
        JSONArray arr = data.optJSONArray("pages");
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject p = arr.optJSONObject(i);
                if (p == null) continue;
                String cid = p.optString("cid");
                if (cid.isEmpty()) continue;
                pages.add(new Page(cid, p.optInt("duration"), p.optString("part")));
            }
        }
        if (pages.isEmpty()) {
            String cid = data.optString("cid");
            if (cid.isEmpty()) throw new IOException("没有分 P 或 cid");
            pages.add(new Page(cid, data.optInt("duration"), data.optString("title", title)));
        }
        Log.i(TAG, "story " + bvid + " pages=" + pages.size() + " " + title);
        return new Story(bvid, title, author, pages);
    }

    /**
     * Installs a process-wide CookieManager that accepts all cookies, then requests the home page,
     * so the returned cookies apply to every later HttpURLConnection. Concurrent callers wait on
     * the class lock, and only a completed request sets the flag.
     */
    public static synchronized void warmup() {
        if (cookiesReady) return;
        try {
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
            HttpURLConnection conn = open(www() + "/", "https://www.bilibili.com/");
            try {
                int rc = conn.getResponseCode();
                // An error status on the home page does not fail warmup; only an exception does.
                InputStream in = rc >= 400 ? conn.getErrorStream() : conn.getInputStream();
                if (in != null) {
                    in.read(new byte[4096]);
                    in.close();
                }
            } finally {
                conn.disconnect();
            }
            cookiesReady = true;
            Log.i(TAG, "bilibili cookies ready");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Every request sends a desktop-browser User-Agent, a caller-chosen Referer and a Chinese
     * language preference. It uses a 15 s connect timeout and a 30 s read timeout, and follows
     * redirects.
     */
    private static HttpURLConnection open(String url, String referer) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("User-Agent", UA);
        conn.setRequestProperty("Referer", referer);
        conn.setRequestProperty("Accept", "application/json,text/plain,*/*");
        conn.setRequestProperty("Accept-Language", "zh-CN,zh;q=0.9");
        return conn;
    }

    private static String getText(String url, String referer) throws IOException {
        HttpURLConnection conn = open(url, referer);
        try {
            int code = conn.getResponseCode();
            // The body is read for every status so that the server's message can go into the
            // error. Any non-200 status, including 206, fails, and bodies are decoded as UTF-8.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) throw new IOException("HTTP " + code);
            byte[] body = readAll(in);
            if (code != 200) {
                throw new IOException("HTTP " + code + ": " + new String(body, StandardCharsets.UTF_8));
            }
            return new String(body, StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) > 0) out.write(buf, 0, len);
        in.close();
        return out.toByteArray();
    }

    private static String clean(String s) {
        if (s == null) return "";
        // Example: "<em>Story</em> 1 " becomes "Story 1"; a null becomes an empty string.
        return s.replaceAll("<[^>]+>", "").trim();
    }

    private static int parseDuration(String s) {
        try {
            String[] p = s.split(":");
            // "12:34" gives 754 and "1:02:03" gives 3723. A bare number, a null or any non-numeric
            // field gives 0.
            if (p.length == 2) return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
            if (p.length == 3) return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Integer.parseInt(p[2]);
        } catch (Exception ignored) {}
        return 0;
    }

    private static long parseLong(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            // Numbers are truncated to long. Any other text must be a plain integer, so a decimal
            // string gives 0.
            return Long.parseLong(String.valueOf(o));
        } catch (Exception e) {
            return 0;
        }
    }

    // 不声明 throws 也能原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original object is thrown as is.
        // Callers write throw sneakyThrow(t) so the compiler sees the statement end, and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
