/*
 * Runs the app in Robolectric against local servers and a broker, with no assertions. It starts
 * each server, records its URL as a system property or in the norvonia_prefs preferences,
 * subscribes to device heartbeats, and only then launches, so the activity is created with every
 * address in place. A finally block clears the properties and stops everything even when the
 * launch fails. Other tests use pointAt to set or clear the route and place addresses, and
 * ComposeScreen to idle Compose and read its texts.
 */
package com.fennevia.norvonia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.AccountServer;
import voice.RealtimeVoice;
import voice.VoiceBackend;
import voice.VoiceGateway;
import bili.BiliServer;
import bing.BingServer;
import forecast.WeatherServer;
import player.PlayerHosts;
import place.PlaceServer;
import route.RouteServer;
import mqtt.Broker;

import app.norvonia.support.NorvoNiaHelpers;
import com.fennevia.norvonia.bridge.CaneBridgeService;
import device.CaneAudioSink;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The app's start (not a test): `mvn -B -q test -Dtest=AppStart` starts the account server stand-in and points
 * norvonia.api.url at it, the voice backend's (norvonia.voice.url), DashScope's realtime voice (norvonia.dashscope.url)
 * and the voice gateway's (the voice_ws_url preference), the weather, Bilibili and health search replacements
 * (norvonia.weather.url, norvonia.bili.api.url, norvonia.bili.www.url and norvonia.health.url), lets Robolectric's
 * media player play the radio streams, the story audio and voice previews (PlayerHosts), starts the route and place
 * replacements and points their settings at them, starts Debian's mosquitto and points the mqtt_url setting at it,
 * creates the Application through the manifest, binds -Dstart.cane, launches the launcher activity (or
 * -Dstart.activity=fully.qualified.Activity) to RESUMED, prints the texts on its screen, writes target/start.png and
 * says whether the guard's cloud link reached the broker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AccountServer accounts = AccountServer.start();
        System.setProperty("norvonia.api.url", accounts.url());
        System.out.println("Account server: " + accounts.url());
        VoiceBackend voice = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", voice.url());
        System.out.println("Voice backend: " + voice.url());
        RealtimeVoice realtime = RealtimeVoice.start();
        System.setProperty("norvonia.dashscope.url", realtime.url());
        System.out.println("Realtime voice: " + realtime.url());
        VoiceGateway gateway = VoiceGateway.start();
        // The gateway address goes into shared preferences rather than a system property; commit()
        // writes it synchronously, so it is stored before the launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("norvonia_prefs", 0).edit().putString("voice_ws_url", gateway.url()).commit();
        System.out.println("Voice gateway: " + gateway.url());
        WeatherServer weather = WeatherServer.start();
        System.setProperty("norvonia.weather.url", weather.url());
        System.out.println("Weather server: " + weather.url());
        BiliServer bili = BiliServer.start();
        System.setProperty("norvonia.bili.api.url", bili.url());
        System.setProperty("norvonia.bili.www.url", bili.url());
        System.out.println("Bilibili server: " + bili.url());
        BingServer bing = BingServer.start();
        System.setProperty("norvonia.health.url", bing.url());
        System.out.println("Health search: " + bing.url());
        PlayerHosts.register();
        Broker broker = Broker.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("norvonia_prefs", 0).edit().putString("mqtt_url", broker.url()).commit();
        System.out.println("MQTT broker: " + broker.url());
        // A separate client with id "start" and in-memory persistence subscribes before the
        // launch, so a heartbeat the guard sends early is already queued; + matches any single
        // device id in the topic.
        MqttClient cloud = new MqttClient(broker.url(), "start", new MemoryPersistence());
        cloud.connect();
        LinkedBlockingQueue<String> heartbeats = new LinkedBlockingQueue<>();
        cloud.subscribe("device/+/heartbeat", (topic, message) -> heartbeats.add(topic));
        RouteServer routes = RouteServer.start();
        PlaceServer places = PlaceServer.start();
        pointAt(routes, places);
        System.out.println("Route server: " + routes.url() + ", place server: " + places.url());
        try {
            launch();
            showGuard(broker, heartbeats);
        } finally {
            // The route and place properties are not in this list because pointAt(null, null)
            // below clears them.
            for (String key : new String[]{"norvonia.api.url", "norvonia.voice.url", "norvonia.dashscope.url",
                    "norvonia.weather.url", "norvonia.bili.api.url", "norvonia.bili.www.url", "norvonia.health.url"}) {
                System.clearProperty(key);
            }
            accounts.stop();
            voice.stop();
            realtime.stop();
            gateway.stop();
            weather.stop();
            bili.stop();
            bing.stop();
            pointAt(null, null);
            routes.stop();
            places.stop();
            // The client disconnects while the broker is still running; the broker stops last.
            cloud.disconnect();
            broker.stop();
        }
    }

    /**
     * With -Dstart.cane=<id> that cane is bound before the launch, as a typed id binds it, and the guard service the
     * app starts for it runs (Robolectric only notes a service start); its heartbeat on the broker shows it connected.
     */
    private static void bindCane() {
        // An empty default means no cane is bound, and the guard stays off.
        String cane = System.getProperty("start.cane", "");
        if (cane.isEmpty()) return;
        Application app = RuntimeEnvironment.getApplication();
        // Bluetooth permissions are granted before the binding is saved and the bridge is started.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        CaneAudioSink.saveBinding(app, cane, "");
        NorvoNiaHelpers.startBridgeWithKeepAlive(app, "start");
        // Takes the service intent that startBridgeWithKeepAlive just recorded and runs that
        // service through create and one start command (flags 0, start id 1).
        Robolectric.buildService(CaneBridgeService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    private static void showGuard(Broker broker, LinkedBlockingQueue<String> heartbeats) throws InterruptedException {
        // A null instance means the service was never created, which happens when bindCane
        // returned early.
        if (CaneBridgeService.instance == null) {
            System.out.println("Guard: not running (no cane bound; -Dstart.cane=<id> binds one)");
            return;
        }
        // Runs the work queued on the main looper, then waits up to 10 s for the first heartbeat
        // topic; poll returns null on a timeout.
        shadowOf(Looper.getMainLooper()).idle();
        String heartbeat = heartbeats.poll(10, TimeUnit.SECONDS);
        System.out.println("Guard: " + (heartbeat == null ? "not connected to " + broker.url() : "connected to " + broker.url() + " (" + heartbeat + ")"));
    }

    /** Points the route and place settings at the replacements (both walking route servers at the one), or clears them. */
    public static void pointAt(RouteServer routes, PlaceServer places) {
        // Each row pairs a property with its value, and a null value clears that property. Both
        // walking route properties lead to one server: for a URL u, the fallback becomes u +
        // "/routed-foot/route/v1/foot/". The four place properties share one server and differ
        // only by path.
        String[][] settings = {
                {"norvonia.osrm.url", routes == null ? null : routes.url()},
                {"norvonia.osrm.fallback.url", routes == null ? null : routes.url() + "/routed-foot/route/v1/foot/"},
                {"norvonia.tianditu.search.url", places == null ? null : places.url() + "/v2/search"},
                {"norvonia.tianditu.geocoder.url", places == null ? null : places.url() + "/geocoder"},
                {"norvonia.photon.url", places == null ? null : places.url() + "/api/"},
                {"norvonia.geocoding.url", places == null ? null : places.url() + "/v1/search"},
        };
        for (String[] setting : settings) {
            if (setting[1] == null) System.clearProperty(setting[0]);
            else System.setProperty(setting[0], setting[1]);
        }
    }

    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The cane is bound before the activity is built, so the activity starts with the binding
        // already saved.
        bindCane();
        String name = System.getProperty("start.activity", "");
        // Without -Dstart.activity, the first MAIN/LAUNCHER activity in the app's package is used.
        // With none, the name stays "", Class.forName throws ClassNotFoundException, and launch
        // prints the message and returns.
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            name = found.isEmpty() ? "" : found.get(0).activityInfo.name;
        }
        System.out.println("Activity: " + name);
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Not built yet: " + name + " (see README, files still out of the build)");
            return;
        }
        // Frames come as the clock moves, so a screen that animates for ever (the bind screen's scan orb) settles too.
        ShadowChoreographer.setPaused(true);
        // setup() drives the activity to RESUMED.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        // ComposeScreen.idle advances the paused clock by 100 ms each time, so ten rounds give the
        // screen about one second of frames and recomposition.
        for (int i = 0; i < 10; i++) ComposeScreen.INSTANCE.idle();
        View root = controller.get().getWindow().getDecorView();
        System.out.println("Screen texts:");
        printTexts(root);
        // Width and height are raised to at least 1 because createBitmap rejects zero sizes; with
        // native graphics mode, draw fills the bitmap with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output path can be changed with -Dstart.png; it is made absolute so the printed path
        // is complete.
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Compose content is not made of TextViews, so its texts are read from the semantics tree
        // of each Compose root.
        if (view instanceof ViewRootForTest) {
            printSemantics(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    static void printSemantics(SemanticsNode node) {
        // The unmerged tree gives each node's own texts; getOrElseNullable returns null when a
        // node has no Text property, and such a node prints nothing before its children are
        // visited.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString t : texts) System.out.println("  " + t.getText());
        for (SemanticsNode child : node.getChildren()) printSemantics(child);
    }
}
