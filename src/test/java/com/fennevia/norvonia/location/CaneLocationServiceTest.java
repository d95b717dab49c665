/*
 * Follows one requested location fix from CaneLocationService.request through the started service
 * into SettingsStore. The request only sends a service intent with the REQUEST_FIX action. The
 * test then builds the service from that intent itself, feeds a GPS fix to the shadow
 * LocationManager and drains the main looper so the callback runs. The fix must show up three
 * ways: as the live latitude, as a float in prefs and as the newest timeline entry.
 */
package com.fennevia.norvonia.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.core.TimelineKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One location fix on request (the cloud's query_location, "补报当前位置"). */
@RunWith(RobolectricTestRunner.class)
public class CaneLocationServiceTest {

    @Test
    public void aRequestedFixBecomesTheLastPositionAndATimelineEntry() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission and provider are set up before startCommand, because a simulated fix reaches
        // only listeners that are already registered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        CaneLocationService.request(app);
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals("com.fennevia.norvonia.REQUEST_FIX", sent.getAction());

        // Robolectric records started services without running them, so the service is built and
        // started by hand from the captured intent.
        Robolectric.buildService(CaneLocationService.class, sent).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(31.2304, SettingsStore.lastLat.getValue(), 1e-9);
        // Longitude is stored as a float, hence the looser 1e-4 tolerance than the double latitude
        // above.
        assertEquals(121.4737f, SettingsStore.prefs(app).getFloat("last_lon", 0f), 1e-4f);
        assertEquals(TimelineKind.LOCATION, SettingsStore.eventLog.getValue().get(0).kind);
    }
}
