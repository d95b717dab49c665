/*
 * Maps one spoken Chinese utterance to an IntentDecision by testing it against fixed keyword lists
 * and regular expressions in a strict priority order. parse first handles hard stops, emergencies,
 * cancellations and negations. It then gathers every task family the text touches: navigation,
 * reminder, media, playback movement, volume and information. If more than one family is found it
 * asks the user to pick one; otherwise it builds the single matching decision, and media requests
 * combine the catalogStore lookup with extractTitle and buildMedia. cacheResult records pending
 * navigation or media follow-ups in requestCache under a caller-chosen key. Every other method is
 * static and touches no instance state.
 */
package app.voice2;

import app.reminder.ReminderComparator;
import app.functional.Function1;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * An instance owns only the catalog lookup and the follow-up cache; the word tables are shared
 * statics, filled once in the static initializer.
 */
public final class IntentParser {
    public static final List<String> alarmStopWords;
    public static final List<String> reminderStopWords;
    public static final List<String> sosStopWords;
    public static final List<String> sosStartWords;
    public static final List<String> quietWords;
    public static final List<String> searchWords;
    public static final List<String> emergencyWords;
    public static final List<String> musicStopWords;
    public static final List<String> radioStopWords;
    public static final List<String> navigationStopWords;
    /**
     * Matched only against the whole normalized utterance, so "算了" cancels but "算了我想听歌" does not.
     */
    public static final Set<String> cancelWords;
    public static final Regex negatedTaskPattern;
    /**
     * Whole-utterance match; a bare "怎么走" flags navigation without a destination, which parse then
     * turns into a destination question.
     */
    public static final Set<String> navigationWords;
    public static final List<String> navigationProgressWords;
    public static final List<String> navigationRepeatWords;
    public static final List<String> navigationReplanWords;
    /**
     * Also whole-utterance only; isVehicleModeOnly uses it to spot follow-ups such as "开始吧" that
     * depend on an earlier destination.
     */
    public static final Set<String> routeQuestionWords;
    public static final List<String> homeWords;
    public static final List<String> sendLocationWords;
    public static final List<String> callGuardianWords;
    public static final Set<String> nextWords;
    public static final Set<String> previousWords;
    public static final Regex reminderPattern;
    public static final List<String> whereAmIWords;
    public static final Set<String> greetingWords;
    public static final List<String> weatherWords;
    public static final List<String> almanacWords;
    public static final List<String> holidayWords;
    public static final List<String> timeWords;
    public static final List<String> dateWords;
    public static final List<String> jokeWords;
    public static final List<String> healthWords;
    public static final List<String> historyWords;
    public static final Regex mathPattern;
    public static final List<String> batteryWords;
    public static final Regex volumePattern;
    public static final List<String> volumeUpWords;
    public static final List<String> volumeDownWords;
    public static final List<String> operaWords;
    public static final List<String> songWords;
    public static final List<String> storyWords;
    public static final List<String> radioWords;
    public static final List<String> politenessPrefixes;
    public static final List<String> playWords;
    public static final Regex queueOrdinalPattern;
    public static final Set<String> mediaKeywords;
    public static final Set<String> fullTitleWords;
    public static final Regex questionPattern;
    public static final Set<String> demonstrativeWords;
    public static final List<String> chatExcludeWords;
    /**
     * Called at most once per parse, with the trimmed, truncated text, and only after every
     * non-media route has been ruled out; any result that is not a MediaResult is ignored.
     */
    public final Function1 catalogStore;
    // Pending follow-up state per session key, in access order; only the eight most recent are kept.
    public final LinkedHashMap<String, TimestampedItem> requestCache;

    static {
        alarmStopWords = CollectionsKt.listOf("停止闹钟", "关闭闹钟", "关闹钟", "关掉闹钟", "取消闹钟");
        reminderStopWords = CollectionsKt.listOf("停止提醒", "关闭提醒", "关掉提醒", "取消提醒", "不再提醒", "停止定时器", "取消定时");
        // parse matches each stop list by prefix, so "停止报警吧" still counts, and SOS stops are
        // tested before alarm and reminder stops.
        sosStopWords = CollectionsKt.listOf("停止报警", "取消报警", "退出报警", "关闭报警", "停止警报", "关闭警报", "解除警报", "停止警笛", "关闭警笛", "停止SOS", "关闭SOS", "取消SOS", "停止sos", "关闭sos", "取消sos", "停止求救", "取消求救");
        sosStartWords = CollectionsKt.listOf("启动SOS", "打开SOS", "启动sos", "打开sos", "求救");
        quietWords = CollectionsKt.listOf("别说了", "不用说了", "别念了", "闭嘴", "安静");
        searchWords = CollectionsKt.listOf("翻译", "搜一下", "搜索", "查一下", "写一封", "写个", "订票", "买票");
        // Order matters: parse records the first listed phrase found in the decision's evidence,
        // as "emergency:<phrase>".
        emergencyWords = CollectionsKt.listOf("救命", "快来救我", "救救我", "我不行了", "我快不行了", "我摔了", "我摔倒了", "摔了一跤", "起不来", "爬不起来", "站不起来", "胸口疼", "心口疼", "心脏疼", "喘不上气", "喘不过气", "上不来气", "嘴歪了", "抽过去了", "晕过去了", "叫救护车", "打120", "打一一九", "报警");
        // Matched by prefix in parse. It repeats the quietWords entries so a quiet command also
        // stops audio; the quietWords check then narrows the target to speech.
        musicStopWords = CollectionsKt.listOf("停止播放", "停止音乐", "停止歌曲", "停止音频", "暂停播放", "别说了", "不用说了", "别念了", "闭嘴", "停一下", "停下", "安静", "暂停", "停止");
        // Unlike musicStopWords, these are matched anywhere in the utterance and always give the
        // target "radio".
        radioStopWords = CollectionsKt.listOf("别放了", "不听了", "关收音机", "关掉收音机", "别唱了", "关掉音乐", "关了吧");
        navigationStopWords = CollectionsKt.listOf("停止导航", "结束导航", "取消导航", "退出导航", "关闭导航", "不要导航了", "别导航了");
        cancelWords = SetsKt.setOf("取消", "算了", "算了吧", "不用了", "不要了", "不必了", "先不弄了", "免了");
        // Example: "别再放了" matches 别, then 再, then 放; "不要给我打电话" matches 不要, 给我, 打电话. A hit anywhere
        // turns the utterance into CANCEL.
        negatedTaskPattern = new Regex("(?:不要|不用|不必|不想|别|甭|先不|不能)(?:再|给我|帮我|替我|现在|继续|了|这首|这段|这部|那首|那段|那部){0,3}(?:播放|放|听|唱|点歌|开|导航|带我去|去|打电话|打个电话|拨打|打给|给.{0,8}打电话|提醒|联系|发位置|发定位)");
        navigationWords = SetsKt.setOf("导航", "开始导航", "给我导航", "帮我导航", "我想去", "我要去", "怎么去", "怎么走");
        navigationProgressWords = CollectionsKt.listOf("还有多远", "还要走多久", "还有多久到", "距离目的地", "导航到哪", "路线进度");
        navigationRepeatWords = CollectionsKt.listOf("再说一遍路线", "重复导航", "重复路线", "再报一次路线", "再说一遍导航", "重播导航");
        navigationReplanWords = CollectionsKt.listOf("重新规划", "重新导航", "换条路线", "换一条路", "重新找路");
        routeQuestionWords = SetsKt.setOf("怎么走", "怎么去", "路线呢", "那怎么走", "那怎么去", "带我去吧", "开始吧", "开始导航");
        CollectionsKt.listOf("公共交通", "自行车", "开车", "驾车", "驾驶", "打车", "自驾", "公交", "地铁", "骑车", "骑行", "步行", "走路");
        homeWords = CollectionsKt.listOf("带我回家", "带我回去", "送我回家", "我要回家", "我想回家", "怎么回家", "回家的路", "家在哪", "找不到家", "不认识路", "我迷路了", "迷路了", "找不到路");
        sendLocationWords = CollectionsKt.listOf("把位置发", "发个位置", "发位置", "发定位", "把定位发", "告诉他们我在哪", "让我儿子知道我在哪", "让我女儿知道我在哪", "发给家里人");
        callGuardianWords = CollectionsKt.listOf("打电话", "打个电话", "拨个电话", "拨电话", "打一个电话", "拨打", "拨给", "打给", "呼叫家人", "呼叫儿子", "呼叫女儿", "联系一下家人", "联系下家人", "叫儿子", "叫女儿");
        nextWords = SetsKt.setOf("下一首", "下一曲", "下一集", "下一段", "下一回", "下一本", "下一部", "换一首", "下一个", "下一台", "下一个台");
        previousWords = SetsKt.setOf("上一首", "上一曲", "上一集", "上一段", "上一回", "上一本", "上一部", "上一个", "上一台", "上一个台");
        // Example: "十分钟后叫我" matches the numeral branch (十, 分钟, 后, 叫我). The phrases 查看提醒, 列出提醒 and
        // 提醒列表 are included so that list requests also take the reminder route.
        reminderPattern = new Regex("提醒我|提醒一下|设(?:个|置)?提醒|设置闹钟|设(?:个)?闹钟|[零一二两三四五六七八九十百0-9]+(?:分钟|小时|点|天|秒)(?:后|钟)?叫我|别忘(?:了)?提醒|查看提醒|列出提醒|提醒列表");
        whereAmIWords = CollectionsKt.listOf("我在哪", "我现在在哪", "我在什么地方", "我这是在哪", "这是哪儿", "这是什么地方", "我现在在什么位置", "到哪了", "这里是哪里");
        greetingWords = SetsKt.setOf("你好", "您好", "嗨", "哈喽", "早上好", "晚上好", "早安", "晚安", "小波你好");
        weatherWords = CollectionsKt.listOf("天气", "下雨", "下雪", "冷不冷", "热不热", "气温", "多少度");
        almanacWords = CollectionsKt.listOf("黄历", "老黄历", "农历", "阴历", "宜忌", "宜什么", "忌什么", "日子好不好");
        holidayWords = CollectionsKt.listOf("什么节", "节日", "春节", "中秋节", "端午节", "重阳节", "清明节", "国庆节", "元宵节", "劳动节", "元旦");
        timeWords = CollectionsKt.listOf("几点了", "现在几点", "什么时间", "几时了", "现在多少点");
        dateWords = CollectionsKt.listOf("几号", "多少号", "日期", "星期几", "礼拜几", "周几", "今天几");
        jokeWords = CollectionsKt.listOf("讲个笑话", "说个笑话", "讲笑话", "说笑话", "来个笑话", "来段笑话", "讲个段子", "说个段子", "逗我乐", "逗逗我", "讲点好玩的", "说点好玩的", "有啥笑话", "有什么笑话", "来点乐子");
        healthWords = CollectionsKt.listOf("高血压", "糖尿病", "养生", "保健", "身体", "健康", "怎么调理", "头晕", "不舒服", "怎么锻炼", "怎么保养", "吃什么好");
        historyWords = CollectionsKt.listOf("历史", "朝代", "皇帝", "谁发明", "谁建立", "什么时候建立");
        // Matches either an arithmetic expression with numerals on both sides, such as "三加五" or
        // "12×3", or a bare request phrase like "帮我算".
        mathPattern = new Regex("(?:[0-9零一二两三四五六七八九十百千万点]+(?:加|减|乘以?|除以?|[+*/÷×−-])[0-9零一二两三四五六七八九十百千万点]+)|(?:等于几|等于多少|算一下|帮我算)");
        batteryWords = CollectionsKt.listOf("电量", "多少电", "电池", "蓝牙", "连接拐杖", "断开拐杖", "版本号", "系统设置", "打开设置", "重连拐杖");
        // Group 1 captures one to three digits. For example, "音量调到80" gives 80, and "声音150" gives
        // 150, which parseVolume then clamps to 100.
        volumePattern = new Regex("(?:音量|声音)(?:调到|设置为|设为|调成|到|为|是)?([0-9]{1,3})(?:%|百分之)?");
        volumeUpWords = CollectionsKt.listOf("大点声", "声音大点", "大声点", "听不清", "大一点", "调大", "开大", "放大", "调高", "音量大", "声音大", "大声", "太轻", "太小");
        volumeDownWords = CollectionsKt.listOf("小点声", "声音小点", "小声点", "太吵", "小一点", "调小", "关小", "调低", "音量小", "声音小", "小声", "太响", "太大");
        operaWords = CollectionsKt.listOf("戏曲", "戏剧", "听戏", "看戏", "唱戏", "折子戏", "唱段", "戏");
        songWords = CollectionsKt.listOf("歌曲", "音乐", "金曲", "流行歌", "专辑", "伴奏", "纯音乐", "乐队", "歌", "曲子", "曲儿");
        storyWords = CollectionsKt.listOf("评书", "听书", "说书", "评话", "相声", "故事", "有声书", "小说");
        radioWords = CollectionsKt.listOf("收音机", "广播", "电台", "新闻台");
        // Longer forms come before their own prefixes (麻烦你 before 麻烦, 请帮我 before 请). This matters
        // because stripPolitePrefix removes only the first listed prefix that matches on each
        // pass.
        politenessPrefixes = CollectionsKt.listOf("麻烦你", "麻烦您", "麻烦", "可以帮我", "可以给我", "你帮我", "您帮我", "请帮我", "请你", "请您", "给我", "帮我", "替我", "请");
        // extractTitle removes only the first entry that prefixes the text on each pass, so the
        // longer phrases listed first are taken whole. Single characters such as 来, 开 and 点 make
        // isPlayRequest true for any text starting with them.
        playWords = CollectionsKt.listOf("我想要听", "我想听", "我要听", "我想看", "我要看", "想听", "想看", "播放", "放一下", "点播", "来一段", "来一个", "来一首", "唱一段", "唱一个", "听一段", "听一个", "点一首", "放", "来", "唱", "听", "点", "播", "整", "打开", "开");
        // Anchored at the start and repeatable: "一首" in "一首月亮代表我的心" or "两段" is stripped, leaving
        // the title; text made only of counters becomes empty.
        queueOrdinalPattern = new Regex("^(?:一下|一会儿|点儿|点|一些|一点儿|[一二两三四五六七八九十几0-9]*[首曲段出折场部支篇回个节集些])+");
        // If extractTitle is left with nothing but one of these generic words or a fullTitleWords
        // entry, it reports no title at all.
        mediaKeywords = SetsKt.setOf("歌曲", "音乐", "歌", "曲", "曲子", "曲儿", "戏", "戏曲", "书", "评书", "相声", "故事", "广播", "电台", "收音机");
        fullTitleWords = SetsKt.setOf("全剧", "全本", "选段", "唱段", "经典唱段");
        // The trailing [吗么]$ makes any yes-no question match, e.g. "这首歌好听吗".
        questionPattern = new Regex("是什么|什么是|为什么|为何|怎么样|如何评价|你知道|你听过|听过吗|知道吗|有没有|有什么|推荐|介绍|讲讲|讲一下|聊聊|喜欢|好听吗|[吗么]$");
        // Compared with the whole raw text in isFollowUpEligible, so only a bare "就这首" or "放吧"
        // counts.
        demonstrativeWords = SetsKt.setOf("这个", "这首", "这部", "就这个", "就这首", "就这部", "播放吧", "放吧");
        // Any of these substrings marks the text as personal talk, which blocks both chat and
        // follow-up eligibility.
        chatExcludeWords = CollectionsKt.listOf("今天", "昨天", "心情", "心里", "我觉得", "我喜欢", "我在", "我们", "你是", "你能", "说说话", "聊聊天", "谢谢", "再见", "无聊", "难过", "开心");
    }

    /**
     * catalogStore must return a CatalogItem (or null) for a String argument, since parse casts
     * its result.
     */
    public IntentParser(Function1 catalogStore) {
        this.catalogStore = catalogStore;
        // The third argument true makes iteration follow access order: each get or put moves a key
        // to the end, so the first key is the least recently used one. cacheResult relies on this
        // for eviction.
        requestCache = new LinkedHashMap<>(8, 0.75F, true);
    }

    /**
     * Builds a CLARIFY decision whose question is the prompt, with a single evidence tag and no
     * slots. The echoed text is capped at 256 characters, so oversized input is never copied
     * whole.
     */
    public static IntentDecision clarify(String rawText, String question, String evidence) {
        String text = StringsKt.take(rawText, 256);
        List<String> evidenceList = CollectionsKt.listOf(evidence);
        return new IntentDecision(VoiceCommand.CLARIFY, text, null, evidenceList, null, question, 20);
    }

    // Strips polite prefixes, play verbs, counters and the category word to leave the bare work title.
    public static String extractTitle(String str, String str2) {
        String stripPolitePrefix = stripPolitePrefix(str);
        // Two passes are needed because play verbs and counters can alternate. In "放一下来一首X", the
        // first pass drops "放一下", the second drops "来一首", and X is left.
        for (int i = 0; i < 2; i++) {
            String playWord = null;
            for (String word : playWords) {
                if (StringsKt.startsWith(stripPolitePrefix, word, false)) {
                    playWord = word;
                    break;
                }
            }
            if (playWord != null) {
                stripPolitePrefix = StringsKt.removePrefix(stripPolitePrefix, playWord);
            }
            stripPolitePrefix = queueOrdinalPattern.replace(stripPolitePrefix, "");
        }
        List<String> categoryWords;
        // The category decides which leading category words may be stripped. With null or an
        // unrecognised category, only counters, verbs and 的 are removed.
        if (str2 != null) {
            switch (str2) {
                case "song":
                    categoryWords = songWords;
                    break;
                case "opera":
                    // For opera, the genre names from MediaKb are stripped as well as the generic
                    // opera words.
                    categoryWords = CollectionsKt.plus(MediaKb.operaGenres, operaWords);
                    break;
                case "radio":
                    categoryWords = radioWords;
                    break;
                case "story":
                    categoryWords = storyWords;
                    break;
                default:
                    categoryWords = CollectionsKt.emptyList();
                    break;
            }
        } else {
            categoryWords = CollectionsKt.emptyList();
        }
        // Only the first matching entry is removed on each pass. So the order of this sorted copy
        // decides which word wins when one category word is a prefix of another, such as 歌 and 歌曲.
        List<String> sortedWith = CollectionsKt.sortedWith(categoryWords, new ReminderComparator(2));
        // Three passes peel off a counter, a category word and a joining 的 in turn. With category
        // "story", "评书的三国演义" loses 评书 and then 的 in the first pass, leaving 三国演义.
        for (int i2 = 0; i2 < 3; i2++) {
            String replace = queueOrdinalPattern.replace(stripPolitePrefix, "");
            String categoryWord = null;
            for (String word : sortedWith) {
                if (StringsKt.startsWith(replace, word, false)) {
                    categoryWord = word;
                    break;
                }
            }
            if (categoryWord != null) {
                replace = StringsKt.removePrefix(replace, categoryWord);
            }
            stripPolitePrefix = StringsKt.removePrefix(replace, "的");
        }
        // A final counter strip catches one exposed by the last pass.
        String replace2 = queueOrdinalPattern.replace(stripPolitePrefix, "");
        // The empty string is the "no title" signal that buildMedia and parse test for.
        return (mediaKeywords.contains(replace2) || fullTitleWords.contains(replace2)) ? "" : replace2;
    }

    /**
     * Wraps a decision with no slots and no question; an empty evidence string gives an empty
     * evidence list rather than a list holding "".
     */
    public static IntentDecision makeRequest(VoiceCommand voiceCommand, String str, String str2) {
        return new IntentDecision(voiceCommand, str, null, str2.length() == 0 ? CollectionsKt.<String>emptyList() : CollectionsKt.listOf(str2), null, null, 52);
    }

    /**
     * True when, after polite prefixes are removed, the text starts with any play word. For
     * example, "请帮我放首歌" becomes "放首歌", which gives true.
     */
    public static boolean isPlayRequest(String str) {
        String stripPolitePrefix = stripPolitePrefix(str);
        return playWords.stream().anyMatch(stripPolitePrefix::startsWith);
    }

    /**
     * Eligible only for a CHAT decision of 1 to 128 characters that has none of the blocking
     * evidence tags, is not a question and contains no personal-talk word.
     */
    public static boolean isChatEligible(IntentDecision chosen, String rawText) {
        if (chosen.kind != VoiceCommand.CHAT || 1 > rawText.length() || rawText.length() >= 129) {
            return false;
        }
        List<String> list = chosen.evidence;
        for (String str : list) {
            if (SetsKt.setOf("unsupported_task", "emergency_information", "media_question").contains(str)) {
                return false;
            }
        }
        if (questionPattern.containsMatchIn(rawText)) {
            return false;
        }
        return chatExcludeWords.stream().noneMatch(rawText::contains);
    }

    /**
     * A MEDIA decision or a bare demonstrative qualifies before any length or question check.
     * Otherwise the chat rules apply, except that only unsupported_task evidence blocks
     * eligibility.
     */
    public static boolean isFollowUpEligible(IntentDecision chosen, String rawText) {
        if (chosen.kind == VoiceCommand.MEDIA || demonstrativeWords.contains(rawText)) {
            return true;
        }
        if (chosen.kind != VoiceCommand.CHAT || chosen.evidence.contains("unsupported_task") || 1 > rawText.length() || rawText.length() >= 129 || questionPattern.containsMatchIn(rawText)) {
            return false;
        }
        return chatExcludeWords.stream().noneMatch(rawText::contains);
    }

    /**
     * The whole text must be a route question, or a mode word with an optional change verb and
     * tail, e.g. "改成步行吧". "步行去公园" fails because the pattern must end right after 去.
     */
    public static boolean isVehicleModeOnly(String str) {
        if (routeQuestionWords.contains(str)) {
            return true;
        }
        Pattern compile = Pattern.compile("^(?:换成|改成|改为|用)?(?:开车|驾车|步行|走路|公交|地铁|骑车|骑行)(?:的|去|走|吧)?$");
        return compile.matcher(str).matches();
    }

    /**
     * raw is the original text and correctedText the normalized one. z tells whether the category
     * was spoken explicitly, and mediaResult may hold the catalog's plan.
     */
    public static VoiceIntent buildMedia(String raw, String correctedText, String category, boolean z, MediaResult mediaResult) {
        VoiceIntent voiceIntent = mediaResult != null ? mediaResult.plan : null;
        // areEqual means the catalog plan belongs to the same category. Only then are its genre,
        // modifier, count and alternatives carried over.
        boolean areEqual = Objects.equals(voiceIntent != null ? voiceIntent.origin : null, category);
        // The previous plan is reused only when it came from a catalog title or alias match.
        boolean z2 = false;
        if (areEqual) {
            for (RouteEvidence routeEvidence : mediaResult.evidence) {
                if (SetsKt.setOf(EvidenceKind.CATALOG_TITLE, EvidenceKind.CATALOG_ALIAS).contains(routeEvidence.source)) {
                    z2 = true;
                    break;
                }
            }
        }
        // Category words are stripped only when the category was stated, so when the category came
        // only from the catalog, those words stay in the title.
        String extractTitle = extractTitle(correctedText, z ? category : null);
        String str2 = "";
        // An empty extraction stays empty even on a catalog match. Otherwise a catalog title or
        // alias match replaces the spoken title with the plan's title.
        if (extractTitle.length() == 0) {
            extractTitle = "";
        } else if (z2) {
            extractTitle = voiceIntent.title;
        }
        String genre = null;
        // Genre applies to opera only. It is the first MediaKb genre named in the text; failing
        // that, the earlier plan's non-empty genre when the category matches; failing that, the
        // generic "戏曲". Other categories get no genre.
        if (category.equals("opera")) {
            String found = null;
            for (String operaGenre : MediaKb.operaGenres) {
                if (StringsKt.contains(correctedText, operaGenre, false)) {
                    found = operaGenre;
                    break;
                }
            }
            if (found == null) {
                if (voiceIntent != null) {
                    String previousGenre = voiceIntent.target;
                    if (areEqual && previousGenre.length() > 0) {
                        genre = previousGenre;
                    }
                }
                if (genre == null) {
                    genre = "戏曲";
                }
            } else {
                genre = found;
            }
        } else {
            genre = "";
        }
        String str3;
        // The modifier applies to opera only. It is "全剧" when 全剧 or 全本 is said. Otherwise it is
        // "经典唱段" when there is no title, the previous modifier when the category matches, or
        // nothing.
        if (category.equals("opera")) {
            str3 = "全剧";
            if (!StringsKt.contains(correctedText, "全剧", false) && !StringsKt.contains(correctedText, "全本", false)) {
                if (extractTitle.length() == 0) {
                    str3 = "经典唱段";
                } else if (areEqual) {
                    // voiceIntent is non-null here: category is "opera", and Objects.equals(null,
                    // "opera") is false, so areEqual would be false for a missing plan.
                    str3 = voiceIntent.modifier;
                } else {
                    str3 = "";
                }
            }
        } else {
            str3 = "";
        }
        // The episode is carried over only on a catalog title or alias match.
        if (z2) {
            str2 = voiceIntent.episode;
        }
        // Empty parts are dropped before joining. A title-less opera request with no genre named
        // and no earlier plan therefore yields "戏曲 经典唱段".
        List<String> listOf = CollectionsKt.listOf(genre, extractTitle, str3);
        ArrayList<String> arrayList = new ArrayList<>();
        for (String part : listOf) {
            if (part.length() > 0) {
                arrayList.add(part);
            }
        }
        // A limit of -1 means no truncation, so "..." is never appended.
        String joinToString = CollectionsKt.joinToString(arrayList, " ", "", "", -1, "...", null);
        // The manner comes from the earlier plan only on a catalog title or alias match; otherwise
        // it is "明确请求".
        String str5 = z2 ? voiceIntent.manner : "明确请求";
        // Count and alternatives survive only when the category matches; otherwise they reset to 0
        // and an empty list.
        int i = areEqual ? voiceIntent.count : 0;
        List<?> list2 = areEqual ? voiceIntent.alternatives : CollectionsKt.emptyList();
        // The plan's target field holds the genre and its origin field the category; parse reads
        // them back under those names.
        return new VoiceIntent(raw, category, genre, extractTitle, str3, joinToString, str5, i, list2, str2);
    }

    /**
     * The destination is trimmed and cleared of a trailing particle before checking; if it is over
     * 128 characters or blank, the user is asked again. Any mode other than walking still returns
     * CLARIFY, carrying destination and mode slots plus a walking offer, so cacheResult can store
     * the destination.
     */
    public static IntentDecision navigate(String rawText, String destination, String mode, String evidence) {
        String stripParticles = stripParticles(destination);
        if (stripParticles.length() > 128) {
            return clarify(rawText, "目的地太长了，请简短说一下地名。", "slot_limit");
        }
        if (StringsKt.isBlank(stripParticles)) {
            return clarify(rawText, "您想去哪里？", "pending_navigation");
        }
        Map<String, String> mapOf = MapsKt.mapOf(new Pair<>("destination", stripParticles), new Pair<>("mode", mode));
        if (!Objects.equals(mode, "walking")) {
            List<String> list = CollectionsKt.listOf(evidence, "unsupported_navigation_mode");
            String question = "目前只能提供步行导航，您要改为步行去" + stripParticles + "吗？";
            return new IntentDecision(VoiceCommand.CLARIFY, rawText, mapOf, list, null, question, 16);
        }
        // For NAVIGATE, the text is rebuilt as "导航去" plus the destination, e.g. "导航去公园".
        return new IntentDecision(VoiceCommand.NAVIGATE, "导航去".concat(stripParticles), mapOf, CollectionsKt.listOf(evidence), null, null, 48);
    }

    /**
     * Drops one change verb, then tests mode groups in the fixed order driving, transit, cycling,
     * walking, returning null when none fits. For example, "骑车去公园" finds 骑车 followed by 去 and
     * gives "cycling".
     */
    public static String detectTravelMode(String str) {
        String prefix = null;
        for (String word : CollectionsKt.listOf("换成", "改成", "改为", "用")) {
            if (StringsKt.startsWith(str, word, false)) {
                prefix = word;
                break;
            }
        }
        if (prefix != null) {
            str = StringsKt.removePrefix(str, prefix);
        }
        if (matchesAny(str, CollectionsKt.listOf("开车", "驾车", "驾驶", "打车", "自驾"))) {
            return "driving";
        }
        if (matchesAny(str, CollectionsKt.listOf("公共交通", "公交", "地铁"))) {
            return "transit";
        }
        if (matchesAny(str, CollectionsKt.listOf("骑自行车", "骑车", "骑行", "自行车"))) {
            return "cycling";
        }
        if (matchesAny(str, CollectionsKt.listOf("步行", "走路", "步走"))) {
            return "walking";
        }
        return null;
    }

    // A mode word matches when it is the whole text, leads into 去/到/导航, or ends the text.
    public static final boolean matchesAny(String text, List<String> words) {
        for (String word : words) {
            // Whole-text matches also accept the word plus 的, e.g. "步行的".
            if (text.equals(word) || text.equals(word + "的")) {
                return true;
            }
            if (StringsKt.startsWith(text, word, false)) {
                String rest = text.substring(word.length());
                if (StringsKt.startsWith(rest, "去", false) || StringsKt.startsWith(rest, "到", false)
                        || StringsKt.startsWith(rest, "导航", false)) {
                    return true;
                }
            }
            // Suffix matches catch phrasings where the place comes first, e.g. "去公园步行" ends with
            // 步行.
            if (StringsKt.endsWith(text, word, false) || StringsKt.endsWith(text, word.concat("的"), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in priority order: send location, call guardian, next, previous, go home; the
     * result is null when none applies.
     */
    public static VoiceCommand classifyNavigationAction(String str) {
        // Sending a location needs both a sending phrase and a location noun, e.g. "发个位置给儿子"
        // contains 发个位置 and 位置.
        if (sendLocationWords.stream().anyMatch(str::contains)
                && CollectionsKt.listOf("位置", "定位", "在哪", "地址", "坐标", "地理位置").stream().anyMatch(str::contains)) {
            return VoiceCommand.SEND_LOCATION;
        }
        if (callGuardianWords.stream().anyMatch(str::contains)) {
            return VoiceCommand.CALL_GUARDIAN;
        }
        // Any listed prefix gives NEXT, e.g. "下一首歌"; parse examines the counter character again
        // afterwards to choose what to move through.
        for (String word : nextWords) {
            if (str.equals(word) || StringsKt.startsWith(str, word, false)) {
                return VoiceCommand.NEXT;
            }
        }
        for (String word : previousWords) {
            if (str.equals(word) || StringsKt.startsWith(str, word, false)) {
                return VoiceCommand.PREVIOUS;
            }
        }
        // Home phrases match anywhere in the text, e.g. "我迷路了".
        if (homeWords.stream().anyMatch(str::contains)) {
            return VoiceCommand.GO_HOME;
        }
        return null;
    }

    /**
     * True when the text begins with any opera genre or any opera, song, story or radio word; only
     * the start of the text counts.
     */
    public static boolean isMediaCategory(String str) {
        List<String> plus = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(MediaKb.operaGenres, operaWords), songWords), storyWords), radioWords);
        for (String word : plus) {
            if (StringsKt.startsWith(str, word, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes up to three stacked prefixes, taking the first listed match each time. For example,
     * "麻烦你帮我给我放歌" becomes "帮我给我放歌", then "给我放歌", then "放歌". A fourth prefix would be left in
     * place.
     */
    public static String stripPolitePrefix(String str) {
        for (int i = 0; i < 3; i++) {
            String str2 = null;
            for (String prefix : politenessPrefixes) {
                if (StringsKt.startsWith(str, prefix, false)) {
                    str2 = prefix;
                    break;
                }
            }
            if (str2 == null) {
                return str;
            }
            str = StringsKt.removePrefix(str, str2);
        }
        return str;
    }

    /**
     * Removes one mode word at the very end, e.g. "公园步行" becomes "公园"; an earlier mode word stays.
     */
    public static String stripTravelModeSuffix(String str) {
        Pattern compile = Pattern.compile("(?:开车|驾车|驾驶|打车|自驾|公共交通|公交|地铁|骑自行车|骑车|骑行|自行车|步行|走路)$");
        return compile.matcher(str).replaceAll("");
    }

    /**
     * Trims, then removes one trailing particle, optionally preceded by 一下, 那里 or 那儿. For example,
     * "公园那儿吧" becomes "公园", while "公园吧呢" loses only "呢".
     */
    public static String stripParticles(String str) {
        String obj = StringsKt.trim((CharSequence) str).toString();
        Pattern compile = Pattern.compile("(?:一下|那里|那儿)?[吧呢啊呀啦了]$");
        return compile.matcher(obj).replaceAll("");
    }

    /**
     * Searches str, the normalized text, and stores str2 in the decision. An explicit number wins;
     * otherwise a relative step of +1 or -1 is returned, or null when no volume wording is found.
     */
    public static IntentDecision parseVolume(String str, String str2) {
        MatchResult find = volumePattern.find(str, 0);
        VoiceCommand voiceCommand = VoiceCommand.VOLUME;
        if (find != null) {
            Integer intOrNull = StringsKt.toIntOrNull(find.getGroupValues().get(1));
            if (intOrNull != null) {
                // Example: "音量调到120" captures 120, which is clamped to the value "100".
                String value = String.valueOf(RangesKt.coerceIn(intOrNull.intValue(), 0, 100));
                return new IntentDecision(voiceCommand, str2, MapsKt.mapOf(new Pair<>("value", value)), CollectionsKt.listOf("absolute_volume"), null, null, 48);
            }
        }
        // z notes whether the device volume is named, which is what unlocks the ambiguous words.
        boolean z = CollectionsKt.listOf("音量", "声音", "音响", "喇叭").stream().anyMatch(str::contains);
        // These words alone are ambiguous unless the volume is mentioned explicitly.
        Set<String> ambiguousWords = SetsKt.setOf("大声", "太轻", "太小", "太响", "太大", "太吵", "听不清");
        int delta = 1;
        boolean up = false;
        for (String word : volumeUpWords) {
            // "听不清" is exempt, so it raises the volume on its own. "太小了" alone is ignored, but
            // "声音太小" matches 太小 with 声音 present and gives +1. Up words are tried first, so text
            // with both kinds gives +1.
            if (str.contains(word) && (!ambiguousWords.contains(word) || z || word.equals("听不清"))) {
                up = true;
                break;
            }
        }
        if (!up) {
            boolean down = false;
            for (String word : volumeDownWords) {
                if (str.contains(word) && (!ambiguousWords.contains(word) || z)) {
                    down = true;
                    break;
                }
            }
            if (!down) {
                // Returning null tells parse that this is not a volume request.
                return null;
            }
            delta = -1;
        }
        return new IntentDecision(voiceCommand, str2, MapsKt.mapOf(new Pair<>("delta", String.valueOf(delta))), CollectionsKt.listOf("relative_volume"), null, null, 48);
    }

    /**
     * Early returns make the order of checks the priority order, so moving a block changes which
     * meaning wins.
     */
    public final IntentDecision parse(String rawText) {
        // take, trimmed and at most 256 characters, is the text that decisions echo; normalize is
        // the text that all matching runs on.
        String take = StringsKt.take(StringsKt.trim((CharSequence) rawText).toString(), 256);
        String normalize = MediaKb.normalize(take);
        // The length limit is checked on the untrimmed input, so surrounding whitespace counts
        // toward the 256.
        if (rawText.length() > 256) {
            return clarify(take, "这句话太长了，请简短说一件事。", "input_limit");
        }
        VoiceCommand voiceCommand8 = VoiceCommand.CHAT;
        // Text that normalizes to nothing becomes a CHAT decision with no evidence.
        if (normalize.length() == 0) {
            return makeRequest(voiceCommand8, take, "");
        }
        VoiceCommand voiceCommand9 = VoiceCommand.STOP;
        if (sosStopWords.stream().anyMatch(word -> normalize.equals(word) || normalize.startsWith(word))) {
            return new IntentDecision(voiceCommand9, take, MapsKt.mapOf(new Pair<>("target", "sos")), CollectionsKt.listOf("sos_stop"), null, null, 48);
        }
        if (alarmStopWords.stream().anyMatch(word -> normalize.equals(word) || normalize.startsWith(word))) {
            return new IntentDecision(voiceCommand9, take, MapsKt.mapOf(new Pair<>("target", "alarm_clock")), CollectionsKt.listOf("alarm_clock_stop"), null, null, 48);
        }
        if (reminderStopWords.stream().anyMatch(word -> normalize.equals(word) || normalize.startsWith(word))) {
            return new IntentDecision(voiceCommand9, take, MapsKt.mapOf(new Pair<>("target", "reminder")), CollectionsKt.listOf("reminder_stop"), null, null, 48);
        }
        // Lowercasing lets "SOS" meet the lowercase "sos" in the two checks below.
        String lowerCase = normalize.toLowerCase(Locale.ROOT);
        // Negated emergencies are caught before any emergency trigger: "我没摔倒" matches 没 followed
        // by 摔倒 and becomes CANCEL, not EMERGENCY.
        Pattern compile = Pattern.compile("(?:不想|不要|不用|不必|别|先不|无需|没有|没)(?:再|给我|帮我|现在|已经)?(?:启动sos|打开sos|报警|求救|救命|打120|叫救护车|摔倒|摔了|胸口疼)");
        VoiceCommand voiceCommand10 = VoiceCommand.CANCEL;
        if (compile.matcher(lowerCase).find()) {
            return makeRequest(voiceCommand10, take, "negated_emergency_command");
        }
        // Questions about emergency features are answered, not acted upon.
        if (CollectionsKt.listOf("sos", "报警", "求救", "救命", "打120", "叫救护车").stream().anyMatch(lowerCase::contains)
                && CollectionsKt.listOf("怎么", "如何", "怎样", "什么是", "是什么", "什么意思", "为什么").stream().anyMatch(lowerCase::contains)) {
            return makeRequest(voiceCommand8, take, "emergency_information");
        }
        VoiceCommand voiceCommand11 = VoiceCommand.EMERGENCY;
        // sosStartWords includes "求救", so any remaining mention of it starts SOS.
        if (sosStartWords.stream().anyMatch(normalize::contains)) {
            return makeRequest(voiceCommand11, take, "sos_start");
        }
        String emergencyWord = null;
        for (String word : emergencyWords) {
            if (normalize.contains(word)) {
                emergencyWord = word;
                break;
            }
        }
        if (emergencyWord != null) {
            // The evidence names the matched phrase, e.g. "emergency:胸口疼".
            return makeRequest(voiceCommand11, take, "emergency:".concat(emergencyWord));
        }
        if (navigationStopWords.stream().anyMatch(word -> normalize.equals(word) || normalize.startsWith(word))) {
            return makeRequest(VoiceCommand.NAV_STOP, take, "navigation_stop");
        }
        // Radio stop words anywhere give "radio", and a quiet word at the start gives "speech".
        // Otherwise the target is "audio" if the text names 播放, 音乐, 歌曲 or 音频, else "all". So
        // "停止播放" gives "audio" and "暂停" gives "all".
        if (musicStopWords.stream().anyMatch(normalize::startsWith) || radioStopWords.stream().anyMatch(normalize::contains)) {
            String str3;
            if (radioStopWords.stream().anyMatch(normalize::contains)) {
                str3 = "radio";
            } else if (quietWords.stream().anyMatch(normalize::startsWith)) {
                str3 = "speech";
            } else {
                str3 = !normalize.contains("播放") && !normalize.contains("音乐")
                        && !normalize.contains("歌曲") && !normalize.contains("音频") ? "all" : "audio";
            }
            return new IntentDecision(voiceCommand9, take, MapsKt.mapOf(new Pair<>("target", str3)), CollectionsKt.listOf("explicit_stop"), null, null, 48);
        }
        if (cancelWords.contains(normalize)) {
            return makeRequest(voiceCommand10, take, "negated_or_cancelled_task");
        }
        if (negatedTaskPattern.containsMatchIn(normalize)) {
            return makeRequest(voiceCommand10, take, "negated_or_cancelled_task");
        }
        VoiceCommand voiceCommand13 = VoiceCommand.WEATHER;
        VoiceCommand voiceCommand14 = VoiceCommand.SYSTEM;
        VoiceCommand voiceCommand;
        // The first matching information family, in this order, is kept as a candidate rather than
        // returned. For example, "明天下雨吗" becomes WEATHER through 下雨.
        if (whereAmIWords.stream().anyMatch(normalize::contains)) {
            voiceCommand = VoiceCommand.WHERE_AM_I;
        } else if (greetingWords.contains(normalize)) {
            voiceCommand = VoiceCommand.GREETING;
        } else if (weatherWords.stream().anyMatch(normalize::contains)) {
            voiceCommand = voiceCommand13;
        } else if (almanacWords.stream().anyMatch(normalize::contains)) {
            voiceCommand = VoiceCommand.ALMANAC;
        } else if (holidayWords.stream().anyMatch(normalize::contains)) {
            voiceCommand = VoiceCommand.HOLIDAY;
        } else if (timeWords.stream().anyMatch(normalize::contains)) {
            voiceCommand = VoiceCommand.TIME;
        } else if (dateWords.stream().anyMatch(normalize::contains)) {
            voiceCommand = VoiceCommand.DATE;
        } else if (jokeWords.stream().anyMatch(normalize::contains)) {
            voiceCommand = VoiceCommand.JOKE;
        } else if (healthWords.stream().anyMatch(normalize::contains)) {
            voiceCommand = VoiceCommand.HEALTH;
        } else if (historyWords.stream().anyMatch(normalize::contains)) {
            voiceCommand = VoiceCommand.HISTORY;
        } else if (mathPattern.containsMatchIn(normalize)) {
            voiceCommand = VoiceCommand.MATH;
        } else if (batteryWords.stream().anyMatch(normalize::contains)) {
            voiceCommand = voiceCommand14;
        } else {
            voiceCommand = null;
        }
        // A home phrase suppresses destination extraction, leaving the request to
        // classifyNavigationAction's GO_HOME.
        boolean anyMatch11 = homeWords.stream().anyMatch(normalize::contains);
        String str = null;
        if (!anyMatch11) {
            String stripPolitePrefix = stripPolitePrefix(normalize);
            // Three destination patterns are tried in turn on the polite-stripped text. Mode then
            // 到/去/至: "开车去机场" gives "机场". Place then a how-to-go phrase: "火车站怎么走" gives "火车站". A
            // leading navigation verb: "带我去公园吧" gives "公园".
            Pattern compile2 = Pattern.compile("^(?:我想|我要)?(?:开车|驾车|驾驶|打车|自驾|公交|地铁|公共交通|骑车|骑行|骑自行车|自行车|步行|走路)(?:导航)?(?:到|去|至)(.+)$");
            Matcher matcher = compile2.matcher(stripPolitePrefix);
            if (matcher.matches()) {
                str = stripParticles(matcher.group(1));
            } else {
                Pattern compile3 = Pattern.compile("^(.+?)(?:怎么去|怎么走|如何去|如何走|怎样去)(?:呢|啊|呀|吧|吗)?$");
                Matcher matcher3 = compile3.matcher(stripPolitePrefix);
                if (matcher3.matches()) {
                    str = stripParticles(stripTravelModeSuffix(matcher3.group(1)));
                } else {
                    // Group 1 may be empty, so a bare "导航" yields an empty, non-null destination
                    // that still flags navigation and later triggers a question. Any text starting
                    // with 去 is also read as a destination request.
                    Pattern compile4 = Pattern.compile("^(?:请)?(?:给我|帮我)?(?:导航(?:到|去|至)?|带我(?:到|去)|领我去|送我去|我想去|我要去|我想要去|怎么去|如何去|怎样去|去)(.*)$");
                    Matcher matcher5 = compile4.matcher(stripPolitePrefix);
                    if (matcher5.matches()) {
                        str = stripParticles(stripTravelModeSuffix(matcher5.group(1)));
                    }
                }
            }
        }
        boolean anyMatch12 = str != null || (!anyMatch11 && navigationWords.contains(normalize));
        // Opera genres and opera words both map to a single "opera" entry; the set's size counts
        // distinct categories for the conflict check.
        Set<String> categories = new LinkedHashSet<>();
        if (MediaKb.operaGenres.stream().anyMatch(normalize::contains)) {
            categories.add("opera");
        } else if (operaWords.stream().anyMatch(normalize::contains)) {
            categories.add("opera");
        }
        if (songWords.stream().anyMatch(normalize::contains)) {
            categories.add("song");
        }
        if (storyWords.stream().anyMatch(normalize::contains)) {
            categories.add("story");
        }
        if (radioWords.stream().anyMatch(normalize::contains)) {
            categories.add("radio");
        }
        // z3 is true when the text starts with a play verb or a category word. It decides whether
        // an utterance not exactly matching a catalog title may become MEDIA at all.
        boolean z3 = isPlayRequest(normalize) || isMediaCategory(normalize);
        boolean anyMatch = reminderPattern.containsMatchIn(normalize);
        boolean mediaIntent;
        Pattern compile5 = Pattern.compile("(?:然后|并且|并|同时|再)(?:给我|帮我)?(?:播放|放|听|唱|点播)");
        // "放首歌十分钟后叫我" starts with a play verb, and the reminder match begins after "放首歌", which is
        // itself a play request. Media stays on there, and the conflict check fires. In
        // "提醒我吃药然后放歌", nothing play-like precedes the reminder, so only the reminder counts.
        if (!isPlayRequest(normalize) && !compile5.matcher(normalize).find()) {
            mediaIntent = false;
        } else {
            // A reminder placed before the play request takes precedence over media.
            MatchResult find = reminderPattern.find(normalize, 0);
            boolean z2;
            if (find != null) {
                String substring = normalize.substring(0, find.getRange().getFirst());
                z2 = !isPlayRequest(substring);
            } else {
                z2 = false;
            }
            mediaIntent = !z2;
        }
        VoiceCommand voiceCommand16;
        if (navigationProgressWords.stream().anyMatch(normalize::contains)) {
            voiceCommand16 = VoiceCommand.NAV_STATUS;
        } else if (navigationRepeatWords.stream().anyMatch(normalize::contains)) {
            voiceCommand16 = VoiceCommand.NAV_REPEAT;
        } else if (navigationReplanWords.stream().anyMatch(normalize::contains)) {
            voiceCommand16 = VoiceCommand.NAV_REPLAN;
        } else {
            voiceCommand16 = null;
        }
        VoiceCommand classifyNavigationAction = classifyNavigationAction(normalize);
        IntentDecision parseVolume = parseVolume(normalize, take);
        // One entry per task family; playback movement, calls and information use their enum
        // names, so each distinct command counts separately.
        Set<String> intents = new LinkedHashSet<>();
        if (anyMatch12 || voiceCommand16 != null) {
            intents.add("navigation");
        }
        if (anyMatch) {
            intents.add("reminder");
        }
        if (mediaIntent) {
            intents.add("media");
        }
        if (classifyNavigationAction != null) {
            intents.add(classifyNavigationAction.name());
        }
        if (parseVolume != null) {
            intents.add("volume");
        }
        if (voiceCommand != null) {
            intents.add(voiceCommand.name());
        }
        // More than one family, or several categories in a play request, means the user asked for
        // two things. "下一首声音大点" yields NEXT plus volume; "放戏曲和歌曲" yields opera plus song.
        if (intents.size() > 1 || (categories.size() > 1 && z3)) {
            return clarify(take, "您这句话有几件事，请先说要办哪一件。", "conflicting_tasks");
        }
        if (anyMatch) {
            List<String> listOf4 = CollectionsKt.listOf("查看提醒", "列出提醒", "提醒列表", "有哪些提醒", "我的提醒");
            // The operation is "list" when a listing phrase appears, otherwise "set".
            String operation = listOf4.stream().anyMatch(normalize::contains) ? "list" : "set";
            return new IntentDecision(VoiceCommand.REMINDER, take, MapsKt.mapOf(new Pair<>("operation", operation)), CollectionsKt.listOf("reminder_request"), null, null, 48);
        }
        if (voiceCommand16 != null) {
            return makeRequest(voiceCommand16, take, "navigation_control");
        }
        VoiceCommand voiceCommand17 = VoiceCommand.GO_HOME;
        if (classifyNavigationAction == voiceCommand17) {
            return makeRequest(voiceCommand17, take, "go_home");
        }
        if (classifyNavigationAction != null) {
            VoiceCommand next = VoiceCommand.NEXT;
            if (classifyNavigationAction != next && classifyNavigationAction != VoiceCommand.PREVIOUS) {
                return makeRequest(classifyNavigationAction, take, "explicit_task");
            }
            // The target comes from the counter character, checked in order: 台, then 集/回/段, then
            // 部/本, then 首/曲. For example, "下一集" gives "episode".
            String movementTarget = "";
            if (normalize.contains("台")) {
                movementTarget = "radio";
            } else if (normalize.contains("集") || normalize.contains("回") || normalize.contains("段")) {
                movementTarget = "episode";
            } else if (normalize.contains("部") || normalize.contains("本")) {
                movementTarget = "book";
            } else if (normalize.contains("首") || normalize.contains("曲")) {
                movementTarget = "song";
            }
            // Radio and episode are accepted in either direction, and book only for NEXT. "下一首"
            // (song) or "上一本" asks again.
            if (!movementTarget.equals("radio") && !movementTarget.equals("episode") && (!movementTarget.equals("book") || classifyNavigationAction != next)) {
                return clarify(take, "请说清要切换电台、评书集数，还是下一本书。", "unsupported_playback_movement");
            }
            return new IntentDecision(classifyNavigationAction, take, MapsKt.mapOf(new Pair<>("target", movementTarget)), CollectionsKt.listOf("playback_movement"), null, null, 48);
        }
        if (parseVolume != null) {
            return parseVolume;
        }
        // Calibration needs 拐杖 plus one of the calibration verbs.
        if (normalize.contains("拐杖") && CollectionsKt.listOf("校准", "标定", "校正").stream().anyMatch(normalize::contains)) {
            return new IntentDecision(voiceCommand14, take, MapsKt.mapOf(new Pair<>("action", "calibrate")), CollectionsKt.listOf("calibrate"), null, null, 48);
        }
        // For the battery target, phone words win, then 拐杖 or 设备 gives "cane", else it is empty.
        // Other SYSTEM words such as 蓝牙 fall through to the generic information request below.
        if (CollectionsKt.listOf("电量", "电池", "多少电").stream().anyMatch(normalize::contains)) {
            String device;
            if (CollectionsKt.listOf("手机", "电话", "平板").stream().anyMatch(normalize::contains)) {
                device = "phone";
            } else {
                device = !normalize.contains("拐杖") && !normalize.contains("设备") ? "" : "cane";
            }
            return new IntentDecision(voiceCommand14, take, MapsKt.mapOf(new Pair<>("action", "battery"), new Pair<>("target", device)), CollectionsKt.listOf("battery_status"), null, null, 48);
        }
        if (anyMatch12) {
            // The travel mode is read from the whole utterance and defaults to walking. "开车去机场"
            // gives driving, so navigate answers with a walking offer.
            if (str != null && !StringsKt.isBlank(str)) {
                String mode = detectTravelMode(normalize);
                return navigate(take, str, mode == null ? "walking" : mode, "navigation_destination");
            }
            // "怎么走" alone is a navigation word with no destination and also a route question, so
            // its evidence is orphan_navigation_follow_up.
            return clarify(take, "您想去哪里？请说一下目的地。", isVehicleModeOnly(normalize) ? "orphan_navigation_follow_up" : "pending_navigation");
        }
        // A mode-only phrase such as "改成步行吧" reaches here without any navigation flag.
        if (isVehicleModeOnly(normalize)) {
            return clarify(take, "您想去哪里？请先说目的地。", "orphan_navigation_follow_up");
        }
        if (voiceCommand == voiceCommand13) {
            // 后天 is checked before 明天; otherwise the offset is 0 for today.
            String dayOffset = normalize.contains("后天") ? "2" : normalize.contains("明天") ? "1" : "0";
            return new IntentDecision(voiceCommand13, take, MapsKt.mapOf(new Pair<>("dayOffset", dayOffset)), CollectionsKt.listOf("information_request"), null, null, 48);
        }
        if (voiceCommand != null) {
            return makeRequest(voiceCommand, take, "information_request");
        }
        // For example, "帮我翻译一下" becomes "翻译一下", which starts with 翻译 and yields CHAT with
        // unsupported_task.
        for (String word : searchWords) {
            if (StringsKt.startsWith(stripPolitePrefix(normalize), word, false)) {
                return makeRequest(voiceCommand8, take, "unsupported_task");
            }
        }
        // Questions are ruled out before the catalog lookup, so "这首歌好听吗" stays CHAT.
        if (questionPattern.containsMatchIn(normalize)) {
            return makeRequest(voiceCommand8, take, "media_question");
        }
        // The lookup receives take, not the normalized text.
        CatalogItem d = (CatalogItem) this.catalogStore.invoke(take);
        MediaResult mediaResult = d instanceof MediaResult ? (MediaResult) d : null;
        // True when the utterance is exactly a catalog title or alias.
        boolean exactCatalogTitle = false;
        if (mediaResult != null) {
            for (RouteEvidence routeEvidence : mediaResult.evidence) {
                // The matched text is normalized before comparing, so both sides use the same
                // form.
                if (SetsKt.setOf(EvidenceKind.CATALOG_TITLE, EvidenceKind.CATALOG_ALIAS).contains(routeEvidence.source)
                        && MediaKb.normalize(routeEvidence.matchedText).equals(normalize)) {
                    exactCatalogTitle = true;
                    break;
                }
            }
        }
        // Without a play or category lead-in, or an exact catalog title, the text falls back to
        // plain chat with no evidence.
        if (!z3 && !exactCatalogTitle) {
            return makeRequest(voiceCommand8, take, "");
        }
        // A category counts as explicit only when exactly one was named.
        String str10 = categories.size() == 1 ? categories.iterator().next() : null;
        // For example, "我想听" has an empty title, no category and no catalog match, so the user is
        // asked which kind of media. cacheResult stores this pending_media question.
        if (extractTitle(normalize, str10).length() == 0 && str10 == null && !exactCatalogTitle) {
            return new IntentDecision(VoiceCommand.CLARIFY, take, null, CollectionsKt.listOf("pending_media"), null, "您想听歌曲、戏曲还是评书？", 20);
        }
        String category;
        // Without an explicit category, the catalog plan's origin is used, else "song".
        if (str10 == null) {
            VoiceIntent plan;
            if (mediaResult != null && (plan = mediaResult.plan) != null) {
                category = plan.origin;
            } else {
                category = null;
            }
            if (category == null) {
                category = "song";
            }
        } else {
            category = str10;
        }
        VoiceIntent buildMedia = buildMedia(take, normalize, category, str10 != null, mediaResult);
        String str11 = buildMedia.title;
        String str12 = buildMedia.episode;
        String str13 = buildMedia.target;
        // Title, genre and episode must each fit in 128 characters; otherwise the user is asked
        // for a shorter name.
        if (str11.length() <= 128 && str13.length() <= 128 && str12.length() <= 128) {
            Map<String, String> mutableMapOf = MapsKt.mutableMapOf(new Pair<>("category", buildMedia.origin), new Pair<>("title", str11));
            if (str13.length() > 0) {
                mutableMapOf.put("genre", str13);
            }
            if (str12.length() > 0) {
                mutableMapOf.put("episode", str12);
            }
            // Evidence order: explicit category, explicit play, exact title, then one
            // source:matchedText tag per catalog evidence item.
            List<String> evidence = new ArrayList<>();
            if (str10 != null) {
                evidence.add("explicit_category:".concat(str10));
            }
            if (isPlayRequest(normalize)) {
                evidence.add("explicit_play");
            }
            if (exactCatalogTitle) {
                evidence.add("exact_catalog_title");
            }
            if (mediaResult != null) {
                for (RouteEvidence routeEvidence : mediaResult.evidence) {
                    evidence.add(routeEvidence.source.name() + ":" + routeEvidence.matchedText);
                }
            }
            return new IntentDecision(VoiceCommand.MEDIA, take, mutableMapOf, evidence, buildMedia, null, 32);
        }
        return clarify(take, "名称太长了，请只说作品名。", "slot_limit");
    }

    /**
     * str is the cache key and j the timestamp. Any slot longer than 128 aborts without touching
     * the cache. Decisions that produce no pending item leave the key's existing entry in place.
     */
    public final void cacheResult(String str, IntentDecision intentDecision, long j) {
        Map<String, String> map = intentDecision.slots;
        List<String> list = intentDecision.evidence;
        VoiceCommand voiceCommand = intentDecision.kind;
        for (String value : map.values()) {
            if (value.length() > 128) {
                return;
            }
        }
        String str4 = map.get("destination");
        if (str4 == null) {
            str4 = "";
        }
        VoiceCommand clarify = VoiceCommand.CLARIFY;
        TimestampedItem voiceSlots;
        // Covers both a started walk and navigate's walking offer; for example, destination "机场"
        // with mode "driving" is stored as is.
        if (str4.length() > 0 && SetsKt.setOf(VoiceCommand.NAVIGATE, clarify).contains(voiceCommand)) {
            String str9 = map.get("mode");
            voiceSlots = new ResolvedItem(j, str4, str9 != null ? str9 : "walking");
        } else if (voiceCommand == clarify && list.contains("pending_navigation")) {
            voiceSlots = new ResolvedItem(j, "", "walking");
        } else if (voiceCommand == clarify && list.contains("pending_media")) {
            String str7 = map.get("category");
            String str8 = map.get("title");
            voiceSlots = new MediaRequest(j, str7 == null ? "" : str7, str8 != null ? str8 : "");
        } else if (voiceCommand == VoiceCommand.MEDIA) {
            VoiceIntent voiceIntent = intentDecision.media;
            String str2 = voiceIntent != null ? voiceIntent.title : null;
            // A MEDIA decision that has a title leaves nothing pending, so nothing is stored.
            if (str2 == null || str2.length() == 0) {
                String str6 = map.get("category");
                voiceSlots = new MediaRequest(j, str6 == null ? "" : str6, "");
            } else {
                voiceSlots = null;
            }
        } else {
            voiceSlots = null;
        }
        if (voiceSlots != null) {
            LinkedHashMap<String, TimestampedItem> linkedHashMap = this.requestCache;
            // put moves the key to the end under access order, so removing the first key always
            // drops the least recently touched entry.
            linkedHashMap.put(str, voiceSlots);
            while (linkedHashMap.size() > 8) {
                Set<String> keySet = linkedHashMap.keySet();
                linkedHashMap.remove(CollectionsKt.first(keySet));
            }
        }
    }
}
