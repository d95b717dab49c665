/*
 * Checks that a walking route request gets past a server that refuses connections, reaches the
 * local route server, and becomes spoken turn steps with an offset, a distance, a duration and a
 * geometry; each test starts its own route server and clears both route properties afterwards.
 */
package com.example.caneaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import route.RouteServer;

public class NavigationClientTest {
    private RouteServer routes;

    @Before
    public void start() throws Exception {
        routes = RouteServer.start();
        // The first server asked (openstreetmap.de's) is down: a port nothing listens on.
        int closed;
        // Port 0 binds any free port, and closing the socket when the try block ends leaves that
        // port with no listener, so a request to it is refused rather than answered.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("norvonia.osrm.fallback.url", "http://127.0.0.1:" + closed + "/routed-foot/route/v1/foot/");
        System.setProperty("norvonia.osrm.url", routes.url());
    }

    @After
    public void stop() {
        System.clearProperty("norvonia.osrm.fallback.url");
        System.clearProperty("norvonia.osrm.url");
        routes.stop();
    }

    @Test
    public void walkingRouteFallsBackToTheSecondServerAndSpeaksEachTurn() throws Exception {
        NavigationClient.Route route = NavigationClient.route(
                new NavigationClient.Place("公园", 39.001, 116.001), 39.0, 116.0);

        // Only one request reached the live server, with coordinates written longitude first,
        // origin before destination, six decimals each: origin 39.0, 116.0 becomes
        // "116.000000,39.000000".
        assertEquals(List.of("/route/v1/foot/116.000000,39.000000;116.001000,39.001000"), routes.requests());
        List<String> spoken = new ArrayList<>();
        for (NavigationClient.Step step : route.steps) {
            spoken.add(step.instruction);
        }
        assertEquals(List.of("右转", "到达目的地"), spoken);
        assertEquals(111.2, route.steps.get(0).routeOffset, 0.5);
        // Duration equals distance divided by 0.9, so about 197.7 m gives about 219.7 s.
        assertEquals(route.totalDistance / 0.9, route.totalDuration, 0.01);
        assertTrue(String.valueOf(route.totalDistance), Math.abs(route.totalDistance - 197.7) < 1);
        assertEquals(3, route.geometry.size());
    }
}
