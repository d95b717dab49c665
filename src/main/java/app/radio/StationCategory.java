package app.radio;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Kind of programme a station plays; StationCatalog groups its stations by it. */
public enum StationCategory {
    RADIO, MUSIC, OPERA, STORY;

    /** All categories in declaration order, the order the station list shows them. */
    public static final List<StationCategory> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
