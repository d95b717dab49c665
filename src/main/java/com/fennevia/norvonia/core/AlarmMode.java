package com.fennevia.norvonia.core;

import java.util.Arrays;
import java.util.List;

/**
 * Which version of the UI the phone shows: the family's full screens or the elder's big-button
 * screens. Stored under "ui_mode" as key; SettingsStore falls back to FAMILY.
 */
public enum AlarmMode {
    FAMILY("family", "家属版", "设备与设置一屏看全",
            "给子女和家里人用：看拐杖状态、收报警、管设备和提醒。",
            Arrays.asList("拐杖连接与电量", "报警记录与回拨", "提醒与守护人电话")),
    ELDER("elder", "长辈版", "字大按钮大，一屏一件事",
            "给拄拐杖的长辈自己用：大字大按钮，按一下就能办事。",
            Arrays.asList("一键呼叫家人", "带我回家", "听广播和评书"));

    public static final h8.b_2<AlarmMode> entries = new h8.b_2<>(Arrays.asList(values()));

    public final String key;
    public final String label;
    public final String title;
    public final String tagline;
    public final String description;
    public final List<String> features;

    AlarmMode(String key, String label, String tagline, String description, List<String> features) {
        this.key = key;
        this.label = label;
        this.title = label;
        this.tagline = tagline;
        this.description = description;
        this.features = features;
    }

    public static List<AlarmMode> getEntries() {
        return entries;
    }
}
