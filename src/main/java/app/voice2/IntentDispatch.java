/*
 * Turns one decided voice intent into an action or a reply, and parses the framed packet stream.
 * dispatch logs the decision and answers clarify and cancel kinds itself through reply. Every
 * other non-chat kind goes to a Target on the shell activity's UI thread, or gets a hint reply
 * when no shell is registered. buildResponse maps each intent kind to a VoiceHit holding a local
 * command, reply text and an optional JSON payload. It builds time, date, joke, reminder and
 * arithmetic replies locally and otherwise falls back to buildLocalResponse, which packs the whole
 * decision into a local_intent payload. readMessages checks the XBV1 header and then hands 'J'
 * JSON frames and 'A' audio frames to onEvent until the input ends.
 */
package app.voice2;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.util.Log;

import app.navigation.DialogHelper;
import app.reminder.ParsedTime;
import app.reminder.TimeParser;
import app.state.DispatchLambda;
import app.voice2.math.ExpressionParser;

import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.ui.ShellActivity;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import androidx.fragment.app.i0_2;

import org.json.JSONException;
import org.json.JSONObject;

/** Executes decided voice intents, builds their local replies, and parses the XBV1 packet stream. */
public abstract class IntentDispatch {

    /**
     * readMessages compares the first four bytes of a stream with these ASCII bytes X, B, V, 1.
     * Any other header makes it return false before it reads a single frame.
     */
    public static final byte[] MAGIC_HEADER = {'X', 'B', 'V', '1'};

    /**
     * Execute one decided intent. Returns false only for chat, which is not handled here;
     * every other kind returns true.
     */
    public static boolean dispatch(Context context, IntentDecision decision,
            n8.a_2 isAlive,
            n8.c_2 onReply,
            n8.c_2 onEvent) {
        VoiceCommand kind = decision.kind;
        if (kind == VoiceCommand.CHAT) return false;
        Map slots = decision.slots;
        // 每条语音意图都记一条日志（kind / slots / evidence）。
        List evidence = decision.evidence;
        Log.i("IntentDispatch", "kind=" + kind + " slots=" + slots
                + " evidence=" + evidence);

        // Clarify and cancel are answered before the shell check, so they still get a reply when
        // no shell activity is registered. A blank or whitespace-only decision reply is replaced
        // by a fixed decline line.
        if (decision.kind == VoiceCommand.CLARIFY || decision.kind == VoiceCommand.CANCEL) {
            // 澄清 / 取消：只播报回复，不执行任何动作。
            String reply = decision.reply;
            if (StringsKt.isBlank(reply)) reply = "好的，这次不执行。";
            reply(isAlive, onReply, context, reply);
            return true;
        }

        // The static field is read once into a local, so the null check and the runOnUiThread call
        // use the same instance even if ShellBridge.shell changes between them.
        ShellActivity shell = ShellBridge.shell;
        if (shell == null) {
            // 壳界面未就绪时给一句提示，不静默吞掉用户的指令。
            reply(isAlive, onReply, context, "拐杖控制界面还没就绪，请先打开主页。");
            return true;
        }
        // The work is only queued on the shell's UI thread, so true means the decision was handed
        // over, not that the action has run or succeeded.
        shell.runOnUiThread(new Target(isAlive, shell, decision, onEvent, onReply, context));
        return true;
    }

    /**
     * onReply and DialogHelper.show both receive the same text. Nothing happens when the session
     * check does not yield true, or when the text is blank or whitespace.
     */
    public static final void reply(n8.a_2 isAlive, n8.c_2 onReply, Context context, String text) {
        // 只在会话仍存活且回复非空时播报。
        if ((Boolean) isAlive.a() && !StringsKt.isBlank(text)) {
            onReply.d(text);
            DialogHelper.show(context, text, null);
        }
    }

    /**
     * Chooses a branch by the kind's ordinal and returns a VoiceHit of local command, reply text
     * and optional JSON payload. Time, date, jokes, reminders, arithmetic and the fixed emergency,
     * home, guardian and location actions are answered here. Uncovered cases are forwarded through
     * buildLocalResponse. The result can be null for ordinal 27, and for 28 and 29 when the reply
     * is blank.
     */
    public static VoiceHit buildResponse(IntentDecision decision) {
        // JSONObject.put declares JSONException. The catch at the end rethrows it, and any other
        // throwable, unchanged through sneakyThrow, so the method declares no checked exceptions.
        try {
            VoiceIntent intent = decision.media;
            String text = decision.text;
            String reply = decision.reply;
            Map slots = decision.slots;
            LocalCommand localIntent = LocalCommand.LOCAL_INTENT;
            // The cases are keyed on ordinals rather than constants, so reordering the
            // VoiceCommand constants remaps every branch below without any compile error.
            switch (decision.kind.ordinal()) {
                case 0: {
                    // 有歌名的点歌发 play_song；只有类别词时开对应的电台类目
                    String category;
                    // Media data from the decision wins over slots for both category and title.
                    // Missing values end up as empty strings rather than null, so the equals and
                    // isBlank checks below never see null.
                    if (intent != null) {
                        category = intent.origin;
                    } else {
                        category = (String) slots.get("category");
                        if (category == null) category = "";
                    }
                    String title = intent != null ? intent.title : null;
                    if (title == null) title = (String) slots.get("title");
                    if (title == null) title = "";
                    // For example, category song with a title gives play_song with the title as
                    // the query. A title with any other category becomes a local intent. Only a
                    // blank title reaches the category-to-radio mapping, so opera becomes RADIO_ON
                    // with cat OPERA.
                    if (category.equals("song") && !StringsKt.isBlank(title)) {
                        return new VoiceHit(LocalCommand.SONG,
                                s.t0_2.g("好，给您找", title, "，稍等几秒。"),
                                new JSONObject().put("type", "play_song").put("query", title));
                    }
                    if (!StringsKt.isBlank(title)) return buildLocalResponse(decision, localIntent);
                    String cat;
                    switch (category) {
                        case "song": cat = "MUSIC"; break;
                        case "opera": cat = "OPERA"; break;
                        case "radio": cat = "RADIO"; break;
                        case "story": cat = "STORY"; break;
                        default: cat = null; break;
                    }
                    // An unknown or empty category with no title, such as a request naming nothing
                    // at all, is forwarded as a local intent instead of opening a radio.
                    if (cat == null) return buildLocalResponse(decision, localIntent);
                    return new VoiceHit(LocalCommand.RADIO_ON, "好，给您开着，稍等几秒。",
                            new JSONObject().put("type", "radio").put("on", true).put("cat", cat));
                }
                case 1: {
                    String dest = (String) slots.get("destination");
                    if (dest == null) dest = "";
                    String mode = (String) slots.get("mode");
                    // The destination defaults to an empty string and the mode to walking. The
                    // decision's own reply text is reused as the hit's reply.
                    return new VoiceHit(LocalCommand.NAVIGATE, reply, new JSONObject()
                            .put("type", "navigate").put("destination", dest)
                            .put("mode", mode != null ? mode : "walking"));
                }
                // These ordinals have no local handling, so the whole decision is forwarded under
                // LOCAL_INTENT.
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                case 10:
                case 17:
                case 18:
                case 19:
                case 20:
                case 22:
                    return buildLocalResponse(decision, localIntent);
                // Only the speech and radio targets get dedicated payloads. Every other target, an
                // unknown target or a missing slot produces a local intent tagged STOP that
                // carries all the slots.
                case 6: {
                    String target = (String) slots.get("target");
                    if (target != null) {
                        switch (target) {
                            case "speech":
                                return new VoiceHit(LocalCommand.STOP, "好，我不说了。",
                                        new JSONObject().put("type", "stop_speaking"));
                            case "radio":
                                return new VoiceHit(LocalCommand.RADIO_OFF, "好，关了。",
                                        new JSONObject().put("type", "radio").put("on", false));
                            case "audio":
                            case "alarm":
                                return buildLocalResponse(decision, LocalCommand.STOP);
                            case "all":
                                return buildLocalResponse(decision, LocalCommand.STOP);
                        }
                    }
                    return buildLocalResponse(decision, LocalCommand.STOP);
                }
                case 9: {
                    // 绝对值优先，限定在 0..100
                    String value = (String) slots.get("value");
                    if (value != null) {
                        // For example, value 150 becomes 100 and -5 becomes 0. A non-numeric value
                        // skips this branch, and the delta slot is tried next.
                        Number numberReading = StringsKt.toIntOrNull(value);
                        Integer level = numberReading != null ? RangesKt.coerceIn(numberReading.intValue(), 0, 100) : null;
                        if (level != null) {
                            return new VoiceHit(LocalCommand.VOLUME_UP,
                                    s.t0_2.f("好，音量调到 ", level, "。"),
                                    new JSONObject().put("type", "volume").put("value", level));
                        }
                    }
                    // 相对增量
                    String delta = (String) slots.get("delta");
                    if (delta != null) {
                        Number deltaReading = StringsKt.toIntOrNull(delta);
                        Integer d = deltaReading != null ? deltaReading.intValue() : null;
                        // A non-numeric or zero delta gives no direction and is forwarded as a
                        // local intent. Otherwise the sign alone picks the command: -10 gives
                        // VOLUME_DOWN with delta -10 in the payload.
                        if (d == null) return buildLocalResponse(decision, localIntent);
                        if (d == 0) return buildLocalResponse(decision, localIntent);
                        boolean up = d > 0;
                        return new VoiceHit(up ? LocalCommand.VOLUME_UP : LocalCommand.VOLUME_DOWN,
                                up ? "好，声音调大了。" : "好，声音调小了。",
                                new JSONObject().put("type", "volume").put("delta", d));
                    }
                    return buildLocalResponse(decision, localIntent);
                }
                case 11:
                    return new VoiceHit(LocalCommand.WHERE_AM_I,
                            "我看看您这会儿在哪儿，马上告诉您。",
                            new JSONObject().put("type", "where_am_i"));
                // The reply text is empty here; only the payload asks for the weather.
                case 12:
                    return new VoiceHit(LocalCommand.WEATHER, "",
                            new JSONObject().put("type", "weather"));
                case 13: {
                    // Calendar field 11 is HOUR_OF_DAY (0 to 23) and field 12 is MINUTE.
                    Calendar cal = Calendar.getInstance();
                    int h = cal.get(11);
                    int minute = cal.get(12);
                    String part = h < 5 ? "凌晨"
                            : h < 12 ? "上午"
                            : h == 12 ? "中午"
                            : h < 18 ? "下午" : "晚上";
                    // Converts to a 12-hour clock: 0 becomes 12, 12 stays 12 and 15 becomes 3.
                    // Together with part, 15:30 reads 现在是下午3点30分 and 9:00 reads 现在是上午9点整.
                    int h12 = h == 0 ? 12 : (h > 12 ? h - 12 : h);
                    String spoken = "现在是" + part + h12 + "点"
                            + (minute == 0 ? "整" : (minute < 10
                            ? s.t0_2.f("零", minute, "分")
                            : (minute + "分"))) + "。";
                    return new VoiceHit(LocalCommand.TIME, spoken, null);
                }
                case 14: {
                    Calendar c = Calendar.getInstance();
                    String[] weekdays = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};
                    // Field 7 is DAY_OF_WEEK, where Sunday is 1, so subtracting one indexes the
                    // array from 星期日. Field 2 is the zero-based month and gets +1; fields 1 and 5
                    // are the year and the day of the month.
                    String wd = weekdays[c.get(7) - 1];
                    String spoken = a5.d_2.p("今天是",
                            c.get(1), "年", c.get(2) + 1, "月").append(c.get(5)).append("日，").append(wd).append("。").toString();
                    return new VoiceHit(LocalCommand.DATE, spoken, null);
                }
                case 15: {
                    // 讲笑话：偶尔直接用备用笑话，否则从近期没用过的模板里挑一个
                    PhraseGenerator jokes = CrosstalkScripts.catalog;
                    Random random = jokes.random;
                    kotlin.collections.ArrayDeque recentTemplates = jokes.pendingPhrases;
                    String joke;
                    // With probability 0.18, a ready phrase from nextPhrase is used when one is
                    // available. lastIndex is then reset to -1, so the next pick is not barred
                    // from any topic.
                    if (random.nextDouble() < 0.18 && (joke = jokes.nextPhrase()) != null) {
                        jokes.lastIndex = -1;
                    } else {
                        kotlin.collections.ArrayDeque recentJokes = jokes.recentPhrases;
                        ArrayList templates = jokes.phrases;
                        int count = templates.size();
                        // 先排除最近用过的模板和上一次的话题
                        ArrayList candidates = new ArrayList<>();
                        for (int index = 0; index < count; index++) {
                            kotlin.Pair entry = (kotlin.Pair) templates.get(index);
                            if (!recentTemplates.contains(index) && ((Number) entry.getFirst()).intValue() != jokes.lastIndex) {
                                candidates.add(entry);
                            }
                        }
                        // The filter relaxes in two steps. If excluding the last topic leaves
                        // nothing, only recency is applied; if even that leaves nothing, for
                        // example when every template index is among the recent ones, all
                        // templates are used.
                        if (candidates.isEmpty()) {
                            candidates = new ArrayList<>();
                            for (int index = 0; index < count; index++) {
                                Object entry = templates.get(index);
                                if (!recentTemplates.contains(index)) {
                                    candidates.add(entry);
                                }
                            }
                        }
                        if (candidates.isEmpty()) {
                            candidates = templates;
                        }
                        picked:
                        {
                            if (!candidates.isEmpty()) {
                                // Makes up to 60 random candidate draws, and each draw is refilled
                                // up to 10 more times. It looks for text that is not among the
                                // recent phrases and that isAllowed accepts; the first such text
                                // is used.
                                for (int attempt = 0; attempt < 60; attempt++) {
                                    kotlin.Pair entry = (kotlin.Pair) candidates.get(random.nextInt(candidates.size()));
                                    int topic = ((Number) entry.getFirst()).intValue();
                                    Template template = (Template) entry.getSecond();
                                    joke = jokes.fillTemplate(template);
                                    for (int retry = 0; (recentJokes.contains(joke) || !jokes.isAllowed(joke)) && retry < 10; retry++) {
                                        joke = jokes.fillTemplate(template);
                                    }
                                    if (!recentJokes.contains(joke) && jokes.isAllowed(joke)) {
                                        jokes.lastIndex = topic;
                                        // 记下模板序号，只保留最近 20 个
                                        int templateIndex = -1;
                                        for (int index = 0; index < count; index++) {
                                            // The index is found by identity in the full template
                                            // list, not the candidate list, because
                                            // recentTemplates stores positions in templates. Only
                                            // the newest 20 positions are kept.
                                            if (((kotlin.Pair) templates.get(index)).getSecond() == template) {
                                                templateIndex = index;
                                                break;
                                            }
                                        }
                                        if (templateIndex >= 0) {
                                            recentTemplates.addLast(templateIndex);
                                            while (recentTemplates.size() > 20) {
                                                recentTemplates.removeFirst();
                                            }
                                        }
                                        jokes.rememberPhrase(joke);
                                        break picked;
                                    }
                                }
                                // 多次都重复：最后再抽一次，只要可用就不管是否重复
                                kotlin.Pair entry = (kotlin.Pair) candidates.get(random.nextInt(candidates.size()));
                                int topic = ((Number) entry.getFirst()).intValue();
                                Template template = (Template) entry.getSecond();
                                joke = jokes.fillTemplate(template);
                                // This last draw ignores repetition but still requires isAllowed.
                                // A rejected text leaves joke null for the fallback below.
                                if (jokes.isAllowed(joke)) {
                                    jokes.lastIndex = topic;
                                    int templateIndex = -1;
                                    for (int index = 0; index < count; index++) {
                                        if (((kotlin.Pair) templates.get(index)).getSecond() == template) {
                                            templateIndex = index;
                                            break;
                                        }
                                    }
                                    if (templateIndex >= 0) {
                                        recentTemplates.addLast(templateIndex);
                                        while (recentTemplates.size() > 20) {
                                            recentTemplates.removeFirst();
                                        }
                                    }
                                    jokes.rememberPhrase(joke);
                                } else {
                                    joke = null;
                                }
                            } else {
                                joke = null;
                            }
                        }
                        // When no template produced a joke, nextPhrase is tried once more, and
                        // after that a fixed apology line is used, so the JOKE hit never carries
                        // null text.
                        if (joke == null) {
                            joke = jokes.nextPhrase();
                            if (joke != null) {
                                jokes.lastIndex = -1;
                            }
                            if (joke == null) joke = "我这会儿想不出新的了，过会儿再讲一个。";
                        }
                    }
                    return new VoiceHit(LocalCommand.JOKE, joke, null);
                }
                case 16: {
                    // 查询口令："查提醒"不建新提醒
                    if ("list".equals(slots.get("operation"))) {
                        return buildLocalResponse(decision, LocalCommand.LIST_REMINDERS);
                    }
                    // 能解析出时间就直接建提醒；解析不出则发 reminder_ask 询问
                    ParsedTime parsed = TimeParser.parse(text);
                    // The time is parsed from the raw utterance text, not from slots. A null
                    // result means no time was recognised, and the reminder_ask payload below asks
                    // the user for one.
                    if (parsed != null) {
                        String remindText = parsed.text;
                        long ts = parsed.atMillis;
                        Calendar when = Calendar.getInstance();
                        when.setTimeInMillis(ts);
                        Calendar day = Calendar.getInstance();
                        String date;
                        // The date label is today, tomorrow (the current date advanced by one in
                        // field 6, DAY_OF_YEAR, which rolls over month and year ends), or month
                        // and day otherwise.
                        if (TimeParser.isSameDay(when, day)) {
                            date = "今天";
                        } else {
                            day.add(6, 1);
                            if (TimeParser.isSameDay(when, day)) date = "明天";
                            else date = (when.get(2) + 1) + " 月 " + when.get(5) + " 号";
                        }
                        int hour = when.get(11);
                        int min = when.get(12);
                        // For example, 0:00 gives 零点, 9:15 gives 9 点15 分 and 12:00 gives 中午 12 点.
                        // Afternoon hours are shown minus twelve, so 15 becomes 3, and zero
                        // minutes are left out.
                        String when2 = date + (hour == 0 ? "零点" : hour < 12 ? hour + " 点"
                                : hour == 12 ? "中午 12 点"
                                : s.t0_2.f("下午 ", hour - 12, " 点")) + (min != 0 ? (min + " 分") : "");
                        // The payload carries the absolute trigger time in epoch milliseconds, the
                        // reminder text and the daily flag from the parse.
                        return new VoiceHit(LocalCommand.REMIND,
                                "好，" + when2 + "提醒您" + remindText + "。",
                                new JSONObject().put("type", "reminder").put("at", ts)
                                        .put("text", remindText).put("daily", parsed.daily));
                    }
                    return new VoiceHit(LocalCommand.REMIND,
                            "您想让我几点提醒？说个时间，比如「十分钟后」或者「八点」。",
                            new JSONObject().put("type", "reminder_ask"));
                }
                case 21: {
                    // 口算：先排除体检指标和血压读数，再从话里抽出最长的算式本地计算
                    String trimmed = StringsKt.trim(text).toString();
                    String mathReply = null;
                    computed:
                    {
                        if (trimmed.length() == 0) break computed;
                        // Any health-reading keyword ends arithmetic handling at once, even when
                        // an operator word is also present.
                        for (String keyword : new String[]{"血压", "血糖", "血脂", "心率", "体温", "血氧", "化验", "指标"}) {
                            if (StringsKt.contains(trimmed, keyword, false)) break computed;
                        }
                        boolean hasOperatorWord = false;
                        for (String word : new String[]{"加", "减", "乘", "除", "×", "÷"}) {
                            if (StringsKt.contains(trimmed, word, false)) {
                                hasOperatorWord = true;
                                break;
                            }
                        }
                        if (!hasOperatorWord) {
                            // 没有运算词时，"120/80" 这类读数不当算式
                            Pattern reading = Pattern.compile(".*\\d{2,3}\\s*/\\s*\\d{2,3}.*");
                            if (reading.matcher(trimmed).matches()) break computed;
                        }
                        // "3块5" → "3点5"
                        Pattern money = Pattern.compile("([0-9零〇一二三四五六七八九十两])\\s*[块元]\\s*([0-9零〇一二三四五六七八九])");
                        // For example, 3块5加2 becomes 3点5加2 here, and 3点5+2 after the operator
                        // replacements below.
                        String withPoint = money.matcher(trimmed).replaceAll("$1点$2");
                        String symbols = withPoint;
                        symbols = StringsKt.replace(symbols, "（", "(", false);
                        symbols = StringsKt.replace(symbols, "）", ")", false);
                        symbols = StringsKt.replace(symbols, "×", "*", false);
                        symbols = StringsKt.replace(symbols, "÷", "/", false);
                        symbols = StringsKt.replace(symbols, "＋", "+", false);
                        symbols = StringsKt.replace(symbols, "－", "-", false);
                        // Multi-character operator words must be replaced before their
                        // one-character forms. Replacing 乘 first would leave a stray 以 from 乘以
                        // inside the expression.
                        symbols = StringsKt.replace(symbols, "乘以", "*", false);
                        symbols = StringsKt.replace(symbols, "乘上", "*", false);
                        symbols = StringsKt.replace(symbols, "除以", "/", false);
                        symbols = StringsKt.replace(symbols, "除于", "/", false);
                        symbols = StringsKt.replace(symbols, "加上", "+", false);
                        symbols = StringsKt.replace(symbols, "减去", "-", false);
                        symbols = StringsKt.replace(symbols, "减掉", "-", false);
                        symbols = StringsKt.replace(symbols, "乘", "*", false);
                        symbols = StringsKt.replace(symbols, "除", "/", false);
                        symbols = StringsKt.replace(symbols, "加", "+", false);
                        symbols = StringsKt.replace(symbols, "减", "-", false);
                        // 负 also maps to the minus sign, so 负3 reaches the parser as -3.
                        symbols = StringsKt.replace(symbols, "负", "-", false);
                        // Unit words become spaces. 块钱 is listed before 块 in the alternation, so
                        // it is removed whole rather than leaving 钱 behind.
                        Pattern units = Pattern.compile("块钱|公斤|公里|小时|分钟|千克|厘米|毫米|元|块|毛|角|个|人|位|岁|斤|克|米|里|度|天|秒|次|倍|只|条|张|页|杯|瓶|盒|包|件|层|楼|步");
                        String spaced = units.matcher(symbols).replaceAll(" ");
                        w8.g_2 expressionRun = new w8.g_2("[0-9零〇一二三四五六七八九十百千万亿两幺点.()+\\-*/\\s]+");
                        q.h0_2 runs = new q.h0_2(new v8.f_2(new b6.d_2(13, expressionRun, spaced), w8.f_2.p, 1));
                        // best keeps the longest trimmed run that contains an operator with a
                        // numeral somewhere before and after it. On equal lengths, the earlier run
                        // stays.
                        String best = null;
                        while (runs.hasNext()) {
                            String run = StringsKt.trim(((w8.e_2) runs.next()).c()).toString();
                            if (run.length() != 0
                                    && Pattern.compile("[+\\-*/]").matcher(run).find()
                                    && Pattern.compile(".*[0-9零〇一二三四五六七八九十百千万亿两幺].*[+\\-*/].*[0-9零〇一二三四五六七八九十百千万亿两幺].*").matcher(run).matches()) {
                                if (best == null || run.length() > best.length()) {
                                    best = run;
                                }
                            }
                        }
                        if (best == null) break computed;
                        // An expression made only of symbols, such as 3+5, also needs an asking
                        // cue. Because 是 counts as a cue, 3+5是 qualifies, while a plain 3+5 is
                        // passed on.
                        if (!hasOperatorWord) {
                            // 只有符号没有运算词时，要求话里带着"算 / 等于 / 多少"之类的问法
                            boolean asked = false;
                            for (String cue : new String[]{"算", "等于", "多少", "计算", "结果", "是"}) {
                                if (StringsKt.contains(trimmed, cue, false)) {
                                    asked = true;
                                    break;
                                }
                            }
                            if (!asked) break computed;
                        }
                        // Spaces left by unit removal are stripped, so the parser's final position
                        // can be compared with the full string length below.
                        String expression = StringsKt.replace(ChineseNumerals.numeralPattern.e(best, new DispatchLambda(14)), " ", "", false);
                        // The division-by-zero reply is set before parsing and survives only if
                        // the parser throws ArithmeticException. Any other exception clears it, so
                        // the request falls back to a local intent.
                        mathReply = "除数不能为零。";
                        double value;
                        int parsedTo;
                        int length;
                        try {
                            ExpressionParser parser = new ExpressionParser(expression);
                            value = parser.parseExpression();
                            parser.skipWhitespace();
                            parsedTo = parser.pos;
                            length = expression.length();
                        } catch (ArithmeticException ex) {
                            break computed;
                        } catch (Exception ex) {
                            mathReply = null;
                            break computed;
                        }
                        // An expression the parser did not consume to its end, or a NaN or
                        // infinite result, is not answered locally.
                        if (parsedTo < length || Double.isNaN(value) || Double.isInfinite(value)) {
                            mathReply = null;
                            break computed;
                        }
                        // A minus at the start, or right after an operator or opening bracket, is
                        // a sign. It becomes 负 before operators are spoken (3*-2 becomes 3*负2), so
                        // it is not read as 减.
                        String signed = Pattern.compile("(^|[(+\\-*/])-").matcher(expression).replaceAll("$1负");
                        String spokenExpression = new w8.g_2("\\d+(?:\\.\\d+)?").e(signed, new DispatchLambda(15));
                        spokenExpression = StringsKt.replace(spokenExpression, "*", " 乘以 ", false);
                        spokenExpression = StringsKt.replace(spokenExpression, "/", " 除以 ", false);
                        spokenExpression = StringsKt.replace(spokenExpression, "+", " 加 ", false);
                        spokenExpression = StringsKt.replace(spokenExpression, "-", " 减 ", false);
                        spokenExpression = StringsKt.replace(spokenExpression, "(", "（", false);
                        spokenExpression = StringsKt.replace(spokenExpression, ")", "）", false);
                        String answer;
                        // Values within 1e-9 of zero, such as the residue left by 0.1+0.2-0.3, are
                        // spoken as 零.
                        if (Math.abs(value) < 1e-09) {
                            answer = "零";
                        } else {
                            boolean negative = value < 0.0;
                            double abs = Math.abs(value);
                            // Values within 1e-9 of a whole number and below 1e16 are rounded and
                            // spoken as integers, so 2.9999999999 is spoken as 3.
                            if (Math.abs(abs - Math.rint(abs)) < 1e-09 && abs < 1E16) {
                                answer = SpokenNumerals.numberToChinese((long) Math.rint(abs));
                            } else {
                                // 保留两位小数并去掉末尾的 0 和小数点
                                String decimal = StringsKt.trimEnd(StringsKt.trimEnd(String.format(Locale.ROOT, "%.2f", abs), '0'), '.');
                                // For example, 2.5 formats as 2.50 and trims to 2.5, giving whole
                                // part 2 and digits 5. 3.999 formats as 4.00 and trims to 4, so no
                                // dot remains and it is spoken as a whole number.
                                int dot = StringsKt.indexOf(decimal, '.', 0, false);
                                if (dot < 0) {
                                    Long whole = StringsKt.toLongOrNull(decimal);
                                    answer = SpokenNumerals.numberToChinese(whole != null ? whole : 0L);
                                } else {
                                    Long whole = StringsKt.toLongOrNull(decimal.substring(0, dot));
                                    answer = SpokenNumerals.numberToChinese(whole != null ? whole : 0L)
                                            + "点" + SpokenNumerals.digitsToChinese(decimal.substring(dot + 1), false);
                                }
                            }
                            if (negative) {
                                answer = a5.d_2.x("负", answer);
                            }
                        }
                        // rounded is true only when the value is not an integer and differs from
                        // its two-decimal form. So 10/3 gives 约等于, while 2.5 gives 等于.
                        boolean rounded = Math.abs(value - Math.rint(value)) > 1e-09
                                && Math.abs(value - Double.parseDouble(String.format(Locale.ROOT, "%.2f", value))) > 1e-09;
                        mathReply = spokenExpression + (rounded ? " 约等于 " : " 等于 ") + answer + "。";
                    }
                    if (mathReply != null) {
                        return new VoiceHit(LocalCommand.MATH, mathReply, null);
                    }
                    return buildLocalResponse(decision, localIntent);
                }
                case 23:
                    return new VoiceHit(LocalCommand.EMERGENCY,
                            "您先别动，坐下或者躺好。我这就叫家里人和救护车。",
                            new JSONObject().put("type", "emergency").put("auto", true)
                                    .put("reason", "voice"));
                case 24:
                    return new VoiceHit(LocalCommand.GO_HOME,
                            "好，这就给您导航。跟着屏幕上的蓝线走，拐弯我会提醒您。",
                            new JSONObject().put("type", "open_map_home"));
                case 25:
                    return new VoiceHit(LocalCommand.CALL_GUARDIAN, "好，我这就给您家里人打电话。",
                            new JSONObject().put("type", "call_guardian"));
                case 26:
                    return new VoiceHit(LocalCommand.SEND_LOCATION, "好，我这就把您的位置发给家里人。",
                            new JSONObject().put("type", "send_location"));
                // Ordinal 27 yields no hit at all. Ordinals 28 and 29 yield a CANCEL hit only when
                // the decision carries a non-blank reply, so callers must handle null.
                case 27:
                    return null;
                case 28:
                case 29: {
                    String cr = StringsKt.isBlank(reply) ? null : reply;
                    return cr != null ? new VoiceHit(LocalCommand.CANCEL, cr, null) : null;
                }
                default:
                    throw new i0_2();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** 结构化本地意图：把决策的种类、原话、全部槽位和媒体信息整包打进 local_intent 负载。 */
    public static VoiceHit buildLocalResponse(IntentDecision decision, LocalCommand intent) throws JSONException {
        // The kind is sent by its enum name, so the receiver depends on VoiceCommand constant
        // names rather than ordinals.
        JSONObject payload = new JSONObject()
                .put("type", "local_intent")
                .put("kind", decision.kind.name())
                .put("text", decision.text);
        // 逐个转发全部槽位
        JSONObject slotsJson = new JSONObject();
        // Slot keys and values must be Strings; the casts throw ClassCastException otherwise.
        Set slotEntries = decision.slots.entrySet();
        for (Iterator slotIt = slotEntries.iterator(); slotIt.hasNext(); ) {
            Map.Entry e = (Map.Entry) slotIt.next();
            slotsJson.put((String) e.getKey(), (String) e.getValue());
        }
        payload.put("slots", slotsJson);
        // Media fields are added only when media is present. org.json's put with a null value
        // removes the key, so any null media field is left out of the payload.
        if (decision.media != null) {
            payload.put("category", decision.media.origin)
                    .put("title", decision.media.title)
                    .put("genre", decision.media.target)
                    .put("query", decision.media.query)
                    .put("episode", decision.media.episode);
        }
        // The hit carries the decision's reply unchanged, whichever command is passed in.
        return new VoiceHit(intent, decision.reply, payload);
    }

    /** 把 TTS 合成参数写进请求体；voice 为空时不写。 */
    public static final void putSynthesisParams(JSONObject out, VoiceProfile p) throws JSONException {
        out.put("speed", Float.valueOf(p.speed));
        out.put("num_step", p.steps);
        out.put("cfg_value", Float.valueOf(p.cfg));
        if (!StringsKt.isBlank(p.name)) out.put("voice", p.name);
    }

    // ---- protocol parsing ----

    /** Parse the 4-byte header and the frames after it; @return false if the magic is wrong or a frame is corrupt. */
    public static boolean readMessages(v9.k_2 in, n8.c_2 onEvent) throws EOFException {
        // After the header, each frame is one command byte, a length read with readInt, and then
        // that many payload bytes. Frames repeat until the command byte or the length cannot be
        // read.
        try {
            byte[] magic = new byte[4];
            in.readFully(magic);
            if (!Arrays.equals(magic, MAGIC_HEADER)) return false;
            while (true) {
                char cmd;
                int len;
                try {
                    cmd = (char) in.readByte();
                    len = in.readInt();
                } catch (Exception ex) {
                    return true; // end of stream -> stop quietly
                }
                // The length is checked against 8 MiB (8,388,608 bytes) before the array is
                // allocated, so a corrupt length cannot force a huge allocation. A negative length
                // also ends parsing with false.
                if (len < 0 || len > 8 * 1024 * 1024) {
                    return false; // oversized / corrupt packet -> bail
                }
                byte[] payload = new byte[len];
                try {
                    in.readFully(payload);
                } catch (Exception ex) {
                    // A payload cut short means the input ended inside a frame. That counts as
                    // corrupt, unlike an end between frames.
                    return false;
                }
                // Frames with any other command byte are read and then dropped, so the next
                // iteration still starts on a frame boundary.
                if (cmd == 'J') {
                    // A payload that is not valid JSON throws JSONException. It escapes through
                    // the outer catch instead of making the method return false.
                    onEvent.d(
                            new JsonEvent(new JSONObject(new String(payload, w8.a_2.a))));
                } else if (cmd == 'A') {
                    onEvent.d(new AudioChunk(payload));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Little-endian 16-bit encode (high byte always zero). */
    public static final byte[] encodeUInt16(int value) {
        return new byte[]{(byte) (value & 0xFF), (byte) 0};
    }

    /** Little-endian 32-bit encode. */
    public static final byte[] encodeInt32(int value) {
        // For example, 0x12345678 gives the bytes 0x78, 0x56, 0x34, 0x12. Masking with 0xFF after
        // each shift keeps only the wanted byte, even for negative values.
        return new byte[]{
                (byte) (value & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 24) & 0xFF)
        };
    }

    // 把受检异常原样抛给调用方，方法签名不声明它们
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // declared RuntimeException is never returned; it only lets callers write throw
        // sneakyThrow(...) so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
