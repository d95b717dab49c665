package com.fennevia.norvonia;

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
import place.PlaceServer;
import route.RouteServer;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (not a test): `mvn -B -q test -Dtest=AppStart` starts the account server stand-in and points
 * norvonia.api.url at it, starts the route and place replacements and points their settings at them, creates the Application through the manifest,
 * launches the launcher activity (or -Dstart.activity=fully.qualified.Activity) to RESUMED, prints the texts on
 * its screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AccountServer accounts = AccountServer.start();
        System.setProperty("norvonia.api.url", accounts.url());
        System.out.println("Account server: " + accounts.url());
        RouteServer routes = RouteServer.start();
        PlaceServer places = PlaceServer.start();
        pointAt(routes, places);
        System.out.println("Route server: " + routes.url() + ", place server: " + places.url());
        try {
            launch();
        } finally {
            System.clearProperty("norvonia.api.url");
            accounts.stop();
            pointAt(null, null);
            routes.stop();
            places.stop();
        }
    }

    /** Points the route and place settings at the replacements (both walking route servers at the one), or clears them. */
    public static void pointAt(RouteServer routes, PlaceServer places) {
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
        String name = System.getProperty("start.activity", "");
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View root = controller.get().getWindow().getDecorView();
        System.out.println("Screen texts:");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewRootForTest) {
            printSemantics(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    static void printSemantics(SemanticsNode node) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString t : texts) System.out.println("  " + t.getText());
        for (SemanticsNode child : node.getChildren()) printSemantics(child);
    }
}
