// Stands in for the hosts the phone's MediaPlayer streams from, as Robolectric's media player meets them: that
// player plays only the sources it is told about. The radio stations' streams (StationCatalog's URLs, which can't
// be reached here) are live streams that prepare after a short buffering; a source on 127.0.0.1 (a story episode
// through BiliAudioProxy, from the Bilibili replacement) is fetched, and plays for as long as the WAV it gets lasts, as
// does a file on the phone (a voice preview) or a document the system's picker hands back (content://, read through
// the app's ContentResolver). Anything else stays unknown, so setDataSource fails as it does for a bad address.
// Robolectric's media extractor (Extractor, named in robolectric.properties) meets the same sources: such a WAV is one
// raw audio track of its PCM, which Robolectric's default decoder hands on as it is.
package player;

import app.radio.Station;
import app.radio.StationCatalog;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

public final class PlayerHosts {
    private PlayerHosts() {
    }

    /** Makes Robolectric's media player reach these hosts (its state is reset after each test). */
    public static void register() {
        ShadowMediaPlayer.setMediaInfoProvider(PlayerHosts::probe);
    }

    static ShadowMediaPlayer.MediaInfo probe(DataSource source) {
        for (Object station : StationCatalog.stations) {
            // A live stream has no end: the longest duration the player counts, prepared after 300 ms.
            if (source.equals(DataSource.toDataSource(((Station) station).url))) {
                return new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 300);
            }
        }
        byte[] wav = fetch(ReflectionHelpers.getField(source, "dataSource"));
        return wav == null ? null : wavInfo(wav);
    }

    /** The bytes at url: a file on the phone, a document the app's ContentResolver opens, or a source on 127.0.0.1; null for anything else. */
    static byte[] fetch(String url) {
        File file = new File(url.startsWith("file://") ? url.substring(7) : url);
        try {
            if (file.isFile()) return Files.readAllBytes(file.toPath());
            if (url.startsWith("content://")) {
                try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(url))) {
                    return in == null ? null : in.readAllBytes();
                }
            }
            if (!url.startsWith("http://127.0.0.1:")) return null;
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = conn.getInputStream()) {
                return in.readAllBytes();
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Plays as long as the WAV lasts (data bytes over bytes a second), prepared after 100 ms; null for anything else. */
    static ShadowMediaPlayer.MediaInfo wavInfo(byte[] bytes) {
        ByteBuffer wav = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (wav.limit() < 44 || !"RIFF".equals(new String(bytes, 0, 4, StandardCharsets.US_ASCII))) return null;
        return new ShadowMediaPlayer.MediaInfo((int) (wav.getInt(40) * 1000L / wav.getInt(28)), 100);
    }

    /** Robolectric's media extractor, given a WAV source as above: its PCM16 data is one "audio/raw" track. */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) {
            byte[] wav = fetch(uri.toString());
            if (wav != null && wavInfo(wav) != null) {
                ByteBuffer head = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
                addTrack(DataSource.toDataSource(context, uri, headers),
                        MediaFormat.createAudioFormat("audio/raw", head.getInt(24), head.getShort(22)),
                        Arrays.copyOfRange(wav, 44, 44 + head.getInt(40)));
            }
            super.setDataSource(context, uri, headers);
        }
    }
}
