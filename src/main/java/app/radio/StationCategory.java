package app.radio;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kind of programme a station plays; StationCatalog groups its stations by it, and the station list heads
 * each group with its label (drawn as a RadioSetting row).
 */
public final class StationCategory extends RadioSetting {
    public static final StationCategory RADIO = new StationCategory("RADIO", "广播");
    public static final StationCategory MUSIC = new StationCategory("MUSIC", "音乐");
    public static final StationCategory OPERA = new StationCategory("OPERA", "戏曲");
    public static final StationCategory STORY = new StationCategory("STORY", "评书相声");

    /** All categories in declaration order, the order the station list shows them. */
    public static final List<StationCategory> entries = Collections.unmodifiableList(Arrays.asList(RADIO, MUSIC, OPERA, STORY));

    private final String name;

    private StationCategory(String name, String label) {
        super(label);
        this.name = name;
    }

    /** The constant's name, as an enum's name() gives it. */
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
