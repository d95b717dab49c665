/*
 * Built-in station list plus a filter by category. stations is created once at class load with
 * twelve entries: five RADIO, two MUSIC, three OPERA and two STORY.
 */
package app.radio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StationCatalog {
    /**
     * Fixed list, and byCategory keeps this order. Categories are StationCategory values compared with ==.
     */
    public static final List stations = a.a_2.L(new Station[]{new Station("cnr1", "中国之声", StationCategory.RADIO, "http://lhttp.qingting.fm/live/266/64k.mp3", "新闻多，常开着听"), new Station("jingji", "经济之声", StationCategory.RADIO, "http://lhttp.qingting.fm/live/267/64k.mp3", ""), new Station("wenyi", "文艺之声", StationCategory.RADIO, "http://lhttp.qingting.fm/live/270/64k.mp3", ""), new Station("tyxs", "评书广播", StationCategory.RADIO, "https://m.stream-host.example/stream.mp3", "同事那边的评书台"), new Station("fun", "快乐电台", StationCategory.RADIO, "http://funradio.cn:8000/funradio", ""), new Station("yinyue", "音乐之声", StationCategory.MUSIC, "http://lhttp.qingting.fm/live/274/64k.mp3", "老歌多"), new Station("paradise", "轻音乐", StationCategory.MUSIC, "http://stream.radioparadise.com/mp3-128", "听着不吵，适合休息"), new Station("opera1", "戏曲频道", StationCategory.OPERA, "http://lhttp.qingting.fm/live/276/64k.mp3", "京剧/豫剧/黄梅轮流放"), new Station("opera2", "越剧", StationCategory.OPERA, "https://lhttp.qingting.fm/live/1951/64k.mp3", ""), new Station("opera3", "京剧", StationCategory.OPERA, "https://lhttp.qingting.fm/live/4915/64k.mp3", ""), new Station("story1", "评书连播", StationCategory.STORY, "https://lhttp.qtfm.cn/live/4938/64k.mp3", "单田芳、袁阔成这类"), new Station("story2", "相声小品", StationCategory.STORY, "https://lhttp.qtfm.cn/live/15318317/64k.mp3", "")});

    /**
     * Returns a new ArrayList on each call, so callers may change it without touching stations;
     * the Station objects themselves are shared. Example: OPERA yields opera1, opera2 and opera3,
     * while null yields an empty list because every entry has a category.
     */
    public static final ArrayList byCategory(StationCategory cat) {
        ArrayList list = new ArrayList();
        Iterator iterator = stations.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // The cast holds because stations contains only Station objects.
            if (((Station) next).category == cat) {
                list.add(next);
            }
        }
        return list;
    }

}
