package weather;

import android.app.Activity;
import android.content.Context;

import app.navigation.DialogHelper;

import com.fennevia.norvonia.core.SettingsStore;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * The "weather" voice command: looks up the current weather at the phone's last known position
 * (or at home) on the weather service and speaks it. The service's base URL is the system property
 * norvonia.weather.url (default open-meteo's forecast endpoint).
 */
public final class WeatherTask implements Runnable {
    public final Activity activity;
    public final Context appContext;

    public WeatherTask(Activity activity, Context appContext) {
        this.activity = activity;
        this.appContext = appContext;
    }

    @Override
    public void run() {
        String text = weatherText(appContext);
        activity.runOnUiThread(() -> DialogHelper.speak(appContext, text, null));
    }

    /** The sentence to speak; a failed lookup gives a sentence that says so. */
    public static String weatherText(Context ctx) {
        double lat = SettingsStore.lastLat.getValue();
        double lon = SettingsStore.lastLon.getValue();
        // Zero means never set, as elsewhere in the app.
        if (lat == 0.0 || lon == 0.0) {
            lat = SettingsStore.homeLat.getValue();
            lon = SettingsStore.homeLon.getValue();
        }
        if (lat == 0.0 || lon == 0.0) {
            return "还不知道您在哪儿，先补报一次位置再问天气";
        }
        String base = System.getProperty("norvonia.weather.url", "https://api.open-meteo.com/v1/forecast");
        String url = String.format(Locale.ROOT, "%s?latitude=%.4f&longitude=%.4f&current=temperature_2m,weather_code,wind_speed_10m",
                base, lat, lon);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                JSONObject current = new JSONObject(out.toString("UTF-8")).getJSONObject("current");
                long temp = Math.round(current.getDouble("temperature_2m"));
                String sky = describe(current.optInt("weather_code", -1));
                return "现在" + sky + "，气温" + temp + "度";
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            return "天气没查到，网络不太好，过一会儿再问我";
        }
    }

    /** WMO weather codes as the service reports them. */
    static String describe(int code) {
        if (code == 0) return "晴";
        if (code <= 3) return "多云";
        if (code == 45 || code == 48) return "有雾";
        if (code >= 51 && code <= 67) return "有雨";
        if (code >= 71 && code <= 77) return "有雪";
        if (code >= 80 && code <= 82) return "有阵雨";
        if (code >= 85 && code <= 86) return "有阵雪";
        if (code >= 95) return "有雷雨";
        return "天气一般";
    }
}
