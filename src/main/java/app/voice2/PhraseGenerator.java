/*
 * Builds spoken phrases from templates and source lists. The constructor flattens the sections
 * into (section index, template) pairs. fillTemplate fills {key} slots with random values,
 * avoiding repeats within one fill. isAllowed screens text by length, braces and forbidden words.
 * nextPhrase picks a random source phrase not among the last 160 remembered, and records it
 * through rememberPhrase.
 */
package app.voice2;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class PhraseGenerator {
    public static final List FORBIDDEN_WORDS = CollectionsKt.listOf(
            new String[] { "癌", "化疗", "寡妇", "鳏夫", "性爱", "做爱", "裸", "屁股", "自杀", "坟", "棺材", "痴呆", "瘫痪", "残废", "白痴", "蠢货", "下贱" });
    /**
     * Always the static FORBIDDEN_WORDS list, whatever the second constructor argument is.
     */
    public final List forbiddenWords;
    /**
     * Pairs appear in section order, then template order within each section.
     */
    public final ArrayList phrases;
    public final Random random;
    /**
     * Bounded history of picks; rememberPhrase keeps it at 160 entries at most.
     */
    public final ArrayDeque recentPhrases;
    public final ArrayDeque pendingPhrases;
    public final List sourcePhrases;
    public int lastIndex;

    public PhraseGenerator(List list, List forbiddenWords) {
        Intrinsics.checkNotNullParameter(FORBIDDEN_WORDS, "forbidden");
        List<VoiceSection> sections = list;
        this.forbiddenWords = FORBIDDEN_WORDS;
        this.random = new Random();
        this.recentPhrases = new ArrayDeque();
        this.pendingPhrases = new ArrayDeque();
        this.lastIndex = -1;
        // nextPhrase draws its candidates from this second constructor argument.
        this.sourcePhrases = forbiddenWords;

        ArrayList phrases = new ArrayList();

        int index = 0;
        for (VoiceSection section : (Iterable<VoiceSection>) sections) {
            int nextIndex = index + 1;

            // Guards the int counter against wrapping negative with more than Integer.MAX_VALUE
            // sections.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            List<Template> templates = section.voices;

            ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(templates, 10));
            for (Template template : (Iterable<Template>) templates) {
                // Example: sections holding [a, b] and [c] give (0,a), (0,b), (1,c).
                pairs.add(new Pair(Integer.valueOf(index), template));
            }

            ArrayList<Pair> sectionPairs = pairs;
            CollectionsKt.addAll(phrases, sectionPairs);
            index = nextIndex;
        }

        this.phrases = phrases;
    }

    public final String fillTemplate(Template template) {
        String result = template.text;
        Set<String> used = new LinkedHashSet<>();

        for (Map.Entry<String, List<String>> entry : ((Map<String, List<String>>) template.slots).entrySet()) {
            String key = entry.getKey();
            List<String> values = entry.getValue();

            // A slot with no values is skipped, so its {key} stays in the text and isAllowed will
            // then reject the result.
            if (!values.isEmpty()) {
                // 过滤 values
                List<String> filtered = new ArrayList<>();
                for (String value : values) {
                    // Example: slots a=[x,y] and b=[x]; if a picks x, b filters to nothing and
                    // falls back to [x], so a repeat is possible only when no other value exists.
                    if (!used.contains(value)) {
                        filtered.add(value);
                    }
                }

                // 替换 values 成 filtered（如果过滤后为空则用原 values）
                values = filtered.isEmpty() ? values : filtered;

                // 随机选择 values 里的一个值
                int pick = random.nextInt(values.size());
                String chosen = values.get(pick);

                // 标记为已使用
                used.add(chosen);

                // 替换模板文本中的 {key}
                String placeholder = "{" + key + "}";
                // Replaces every occurrence of the placeholder, case-sensitively.
                result = StringsKt.replace(result, placeholder, chosen, false);
            }
        }

        return result;
    }

    public final boolean isAllowed(String text) {
        boolean result;
        // Text is rejected if blank, if it still contains a brace (an unfilled slot), or if it
        // exceeds 100 chars.
        if (!StringsKt.isBlank(text)
                && !StringsKt.contains((CharSequence) text, '{', false)
                && !StringsKt.contains((CharSequence) text, '}', false)
                && text.length() <= 100) {
            List<String> forbidden = this.forbiddenWords;
            if (forbidden.isEmpty()) {
                result = true;
            } else {
                Iterator<String> it = forbidden.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        result = true;
                        break;
                    }
                    String word = it.next();
                    // A plain substring match, so a forbidden word inside a longer word also
                    // rejects the text.
                    if (StringsKt.contains((CharSequence) text, (CharSequence) word, false)) {
                        result = false;
                        break;
                    }
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    public final String nextPhrase() {
        List<String> sourcePhrases = this.sourcePhrases;
        if (sourcePhrases.isEmpty()) {
            return null;
        }

        ArrayList filtered = new ArrayList();
        for (String phrase : (Iterable<String>) sourcePhrases) {
            if (!recentPhrases.contains(phrase)) {
                filtered.add(phrase);
            }
        }

        // Returns null once every source phrase is in the recent history, for example a list of 3
        // phrases after 3 distinct picks.
        if (filtered.isEmpty()) {
            return null;
        }

        String randomPhrase = (String) filtered.get(random.nextInt(filtered.size()));

        rememberPhrase(randomPhrase);
        return randomPhrase;
    }

    public final void rememberPhrase(String phrase) {
        ArrayDeque queue = this.recentPhrases;
        queue.addLast(phrase);
        // Evicts the oldest entries first, so a phrase becomes pickable again once 160 newer picks
        // have been remembered.
        while (queue.size() > 160) {
            queue.removeFirst();
        }
    }
}
