package com.fennevia.norvonia.voice;

import com.example.caneaudio.BiliStoryClient;

/** A found story's parts for the media self-test report: one line per page, its number, title and length. */
public final class StorySummary {
    private StorySummary() {
    }

    public static String describe(BiliStoryClient.Story story) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (BiliStoryClient.Page page : story.pages) {
            if (index > 0) sb.append('\n');
            index++;
            sb.append("  ").append(index).append(". ").append(page.part).append("（").append(page.duration).append(" 秒）");
        }
        return sb.toString();
    }
}
