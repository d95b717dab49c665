/*
 * Feeds OsrmRoutes.parseRoute a canned OSRM-style JSON reply and checks the Route and Step values
 * it builds, plus the null result for replies it rejects.
 */
package app.navigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OsrmRoutesTest {
    private static final String RESPONSE = "{\"code\":\"Ok\",\"routes\":[{\"distance\":420.5,\"duration\":300,"
            + "\"geometry\":{\"coordinates\":[[116.40,39.90],[116.41,39.91]]},"
            + "\"legs\":[{\"steps\":["
            + "{\"name\":\"\",\"distance\":120,\"maneuver\":{\"type\":\"depart\",\"location\":[116.40,39.90]}},"
            + "{\"name\":\"长安街\",\"distance\":300.5,\"maneuver\":{\"type\":\"turn\",\"modifier\":\"slight left\",\"location\":[116.405,39.905]}},"
            + "{\"name\":\"\",\"distance\":0,\"maneuver\":{\"type\":\"fork\",\"modifier\":\"straight\"}},"
            + "{\"name\":\"\",\"maneuver\":{\"type\":\"arrive\",\"location\":[116.41,39.91]}}]}]}]}";

    @Test
    public void parsesStepsDistancesAndPoints() throws Exception {
        Route route = OsrmRoutes.parseRoute(RESPONSE);
        assertEquals(420.5, route.distance, 0);
        assertEquals(300, route.duration, 0);
        // The geometry gives [lon, lat] pairs, and the first point is expected back as [lat, lon]:
        // [116.40, 39.90] becomes {39.90, 116.40}.
        assertArrayEquals(new double[]{39.90, 116.40}, (double[]) route.points.get(0), 0);
        assertEquals(4, route.steps.size());
        Step turn = (Step) route.steps.get(1);
        // The second step's text joins a phrase for the slight-left modifier with its street name,
        // and its longitude comes from the maneuver location.
        assertEquals("前方路口稍向左转，进入长安街", turn.text);
        assertEquals(300.5, turn.distance, 0);
        assertEquals(116.405, turn.lon, 0);
        assertEquals("走右边那条", ((Step) route.steps.get(2)).text);
        Step arrive = (Step) route.steps.get(3);
        assertEquals("到达目的地", arrive.text);
        assertTrue(arrive.arrive);
    }

    @Test
    public void rejectsResponsesThatAreNotOk() throws Exception {
        assertNull(OsrmRoutes.parseRoute("{\"code\":\"NoRoute\",\"routes\":[]}"));
        // Both a non-Ok code and an Ok code with an empty routes array give null.
        assertNull(OsrmRoutes.parseRoute("{\"code\":\"Ok\",\"routes\":[]}"));
    }
}
