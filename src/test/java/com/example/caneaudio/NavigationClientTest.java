package com.example.caneaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NavigationClientTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
        System.setProperty("norvonia.osrm.fallback.url", server.url("/fallback/").toString());
        System.setProperty("norvonia.osrm.url", server.url("/main/").toString());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("norvonia.osrm.fallback.url");
        System.clearProperty("norvonia.osrm.url");
        server.shutdown();
    }

    @Test
    public void walkingRouteFallsBackToTheSecondServerAndSpeaksEachTurn() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"NoRoute\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"Ok\",\"routes\":[{\"distance\":197,"
                + "\"geometry\":{\"coordinates\":[[116.0,39.0],[116.0,39.001],[116.001,39.001]]},"
                + "\"legs\":[{\"steps\":["
                + "{\"distance\":111,\"name\":\"\",\"maneuver\":{\"type\":\"depart\",\"location\":[116.0,39.0]}},"
                + "{\"distance\":86,\"name\":\"人民路\",\"maneuver\":{\"type\":\"turn\",\"modifier\":\"left\",\"location\":[116.0,39.001]}},"
                + "{\"distance\":0,\"name\":\"\",\"maneuver\":{\"type\":\"arrive\",\"location\":[116.001,39.001]}}]}]}]}"));

        NavigationClient.Route route = NavigationClient.route(
                new NavigationClient.Place("公园", 39.001, 116.001), 39.0, 116.0);

        RecordedRequest first = server.takeRequest();
        assertTrue(first.getPath(), first.getPath().startsWith(
                "/fallback/116.000000,39.000000;116.001000,39.001000?overview=full"));
        assertTrue(server.takeRequest().getPath().startsWith("/main/116.000000,39.000000;"));
        List<String> spoken = new ArrayList<>();
        for (NavigationClient.Step step : route.steps) {
            spoken.add(step.instruction);
        }
        assertEquals(List.of("左转，进入人民路", "到达目的地"), spoken);
        assertEquals(111.2, route.steps.get(0).routeOffset, 0.5);
        assertEquals(197 / 0.9, route.totalDuration, 0.01);
        assertEquals(3, route.geometry.size());
    }
}
