// Stands in for Bilibili as BiliStoryClient uses it (https://api.bilibili.com and https://www.bilibili.com, its
// norvonia.bili.api.url and norvonia.bili.www.url): the home page hands out a cookie; /x/web-interface/search/type
// searches a small catalogue of story, song and opera videos by every word of the keyword; /x/web-interface/view and
// /x/player/playurl describe a video's parts and their audio from it; /audio/<cid> serves that part's audio, a short
// WAV tone, to requests with a Bilibili Referer, with byte ranges. All on 127.0.0.1.
package bili;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import web.Http;
import web.LocalServer;

public final class BiliServer extends LocalServer {

    static final class Part {
        final long cid;
        final int seconds;
        final String name;

        Part(long cid, int seconds, String name) {
            this.cid = cid;
            this.seconds = seconds;
            this.name = name;
        }
    }

    static final class Video {
        final String bvid, title, author;
        final long play;
        final Part[] parts;

        Video(String bvid, String title, String author, long play, Part... parts) {
            this.bvid = bvid;
            this.title = title;
            this.author = author;
            this.play = play;
            this.parts = parts;
        }

        int seconds() {
            int sum = 0;
            for (Part part : parts) sum += part.seconds;
            return sum;
        }
    }

    static final Video[] CATALOGUE = {
            new Video("BV1Zb411w7Hd", "单田芳评书《白眉大侠》全集", "评书书场", 2_345_678,
                    new Part(100101, 1510, "第1回 徐良出世"), new Part(100102, 1495, "第2回 白眉大侠"),
                    new Part(100103, 1532, "第3回 大闹开封府")),
            new Video("BV1Sg4y1x7Qe", "白眉大侠 片段解说", "影视速看", 8_200, new Part(100201, 128, "片段")),
            new Video("BV1Yf4y1C7Ks", "袁阔成评书《三国演义》", "听书馆", 1_203_456,
                    new Part(100301, 1620, "第1回 桃园结义"), new Part(100302, 1588, "第2回 怒鞭督邮")),
            new Video("BV1Rx411w7Dk", "刘兰芳评书《岳飞传》全本", "刘兰芳", 890_000,
                    new Part(100401, 1700, "第1回 岳飞出世"), new Part(100402, 1655, "第2回 拜师周侗")),
            new Video("BV1Hw411q7Jp", "邓丽君《月亮代表我的心》原唱 高音质", "怀旧音乐", 5_600_000,
                    new Part(100501, 215, "月亮代表我的心")),
            new Video("BV1Ka4y1e7Tm", "黄梅戏《天仙配》经典选段", "安徽黄梅戏剧院", 430_000,
                    new Part(100601, 1320, "夫妻双双把家还")),
    };

    /** One page of search results, as the real API pages them. */
    static final int PAGE_SIZE = 20;
    static final int SAMPLE_RATE = 24000;

    private BiliServer() throws IOException {
        super("/");
    }

    public static BiliServer start() throws IOException {
        BiliServer bili = new BiliServer();
        bili.server.start();
        return bili;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        record(exchange.getRequestURI().toString());
        Map<String, String> params = Http.query(exchange.getRequestURI().getRawQuery());
        try {
            if (path.equals("/")) {
                exchange.getResponseHeaders().add("Set-Cookie", "buvid3=" + UUID.randomUUID() + "infoc; path=/");
                Http.send(exchange, 200, "text/html; charset=utf-8", "<html><body>bilibili</body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/audio/")) {
                audio(exchange, Long.parseLong(path.substring(7)));
            } else {
                JSONObject reply;
                switch (path) {
                    case "/x/web-interface/search/type":
                        // Only the keyword and page are read. Other parameters such as search_type
                        // are ignored, and the buvid3 cookie handed out at / is never checked,
                        // though Bilibili's search can refuse requests that lack it.
                        reply = search(params.getOrDefault("keyword", ""), Integer.parseInt(params.getOrDefault("page", "1")));
                        break;
                    case "/x/web-interface/view":
                        reply = view(params.get("bvid"));
                        break;
                    case "/x/player/playurl":
                        reply = playurl(params.get("bvid"), params.get("cid"), Integer.parseInt(params.getOrDefault("fnval", "0")));
                        break;
                    default:
                        Http.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                        return;
                }
                Http.sendJson(exchange, 200, reply);
            }
        } catch (NumberFormatException | JSONException e) {
            Http.send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }



    private static JSONObject ok(Object data) throws JSONException {
        return new JSONObject().put("code", 0).put("message", "0").put("data", data);
    }

    private static JSONObject refusal(int code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("message", message);
    }

    private static Video video(String bvid) {
        for (Video video : CATALOGUE) {
            if (video.bvid.equals(bvid)) return video;
        }
        return null;
    }

    /** Videos whose title or author holds every word of the keyword, the words marked as the real API marks them. */
    static JSONObject search(String keyword, int page) throws JSONException {
        String[] words = keyword.trim().split("\\s+");
        List<Video> found = new ArrayList<>();
        for (Video video : CATALOGUE) {
            boolean all = !keyword.trim().isEmpty();
            // A video matches only when each word is a plain, case-folded substring of its title
            // plus author. Bilibili's search engine also ranks results and finds looser matches.
            for (String word : words) all &= (video.title + " " + video.author).toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
            if (all) found.add(video);
        }
        JSONArray result = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            Video video = found.get(i);
            String title = video.title;
            for (String word : words) {
                if (!word.isEmpty()) title = title.replace(word, "<em class=\"keyword\">" + word + "</em>");
            }
            result.put(new JSONObject().put("type", "video").put("bvid", video.bvid).put("title", title)
                    .put("author", video.author).put("arcurl", "http://www.bilibili.com/video/" + video.bvid)
                    .put("duration", String.format(Locale.ROOT, "%d:%02d", video.seconds() / 60, video.seconds() % 60))
                    .put("play", video.play));
        }
        return ok(new JSONObject().put("page", page).put("pagesize", PAGE_SIZE).put("numResults", found.size())
                .put("numPages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE).put("result", result));
    }

    static JSONObject view(String bvid) throws JSONException {
        Video video = video(bvid);
        if (video == null) return refusal(-404, "啥都木有");
        JSONArray pages = new JSONArray();
        for (int i = 0; i < video.parts.length; i++) {
            Part part = video.parts[i];
            pages.put(new JSONObject().put("cid", part.cid).put("page", i + 1).put("part", part.name).put("duration", part.seconds));
        }
        return ok(new JSONObject().put("bvid", video.bvid).put("title", video.title).put("cid", video.parts[0].cid)
                .put("duration", video.seconds()).put("owner", new JSONObject().put("name", video.author))
                .put("stat", new JSONObject().put("view", video.play)).put("pages", pages));
    }

    /** The part's audio: DASH audio tracks when fnval asks for DASH (16), else one durl. */
    JSONObject playurl(String bvid, String cid, int fnval) throws JSONException {
        Video video = video(bvid);
        Part part = null;
        for (int i = 0; video != null && i < video.parts.length; i++) {
            if (String.valueOf(video.parts[i].cid).equals(cid)) part = video.parts[i];
        }
        if (part == null) return refusal(-400, "请求错误");
        String audio = url() + "/audio/" + part.cid;
        JSONObject data = new JSONObject().put("timelength", part.seconds * 1000L).put("format", "mp4");
        if ((fnval & 16) != 0) {
            JSONArray tracks = new JSONArray();
            int[][] qualities = {{30216, 67_000}, {30280, 192_000}, {30232, 132_000}};
            for (int[] q : qualities) {
                // The tracks are WAV files labelled audio/wav and pcm, where Bilibili's DASH audio
                // tracks are MP4 audio.
                tracks.put(new JSONObject().put("id", q[0]).put("bandwidth", q[1]).put("baseUrl", audio + "?q=" + q[0])
                        .put("base_url", audio + "?q=" + q[0]).put("mimeType", "audio/wav").put("codecs", "pcm"));
            }
            data.put("dash", new JSONObject().put("duration", part.seconds).put("audio", tracks));
        } else {
            data.put("durl", new JSONArray().put(new JSONObject().put("order", 1).put("url", audio)
                    .put("length", part.seconds * 1000L).put("size", wav(part.cid).length)));
        }
        return ok(data);
    }

    /** The part's audio file, as the CDN serves it: only with a Bilibili Referer, whole or in a byte range. */
    private void audio(HttpExchange exchange, long cid) throws IOException {
        String referer = exchange.getRequestHeaders().getFirst("Referer");
        if (referer == null || !referer.startsWith("https://www.bilibili.com/")) {
            Http.send(exchange, 403, "text/plain", "Forbidden".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Every part's file here is the same one second of tone, whatever length playurl reports,
        // and the ?q= quality value is not read. Bilibili's audio tracks instead run the part's
        // full length at the quality asked for.
        byte[] file = wav(cid);
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) {
            Http.send(exchange, 200, "audio/wav", file);
            return;
        }
        String[] ends = range.substring(6).split("-", -1);
        int from = Integer.parseInt(ends[0]);
        int to = ends[1].isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(ends[1]), file.length - 1);
        if (from > to) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
            Http.send(exchange, 416, "text/plain", new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(file, from, part, 0, part.length);
        Http.send(exchange, 206, "audio/wav", part);
    }

    /** One second of 24 kHz mono PCM16 in a WAV file, a tone whose pitch follows the part. */
    static byte[] wav(long cid) {
        int samples = SAMPLE_RATE;
        byte[] out = new byte[44 + samples * 2];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(out).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        double hz = 220 + (cid % 100) * 40;
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * 8000));
        return out;
    }
}
