/*
 * Handles a spoken request for audio in two steps. Mode 0 searches BiliStoryClient first as a song
 * and then as a story, plays the first page of the first hit through ContentPlayer, and builds a
 * reply text. It then posts a mode 1 task with runOnUiThread, and that task's run only hands the
 * text to activity.showToast. Errors thrown inside each search stage are caught and logged with
 * the query instead of propagating.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import app.radio.ContentPlayer;
import app.radio.FoundResult;
import app.radio.LocalTools;
import app.radio.Station;
import app.radio.StationCategory;
import com.example.caneaudio.BiliStoryClient;
import com.fennevia.norvonia.ui.MainActivity;

import java.util.ArrayList;

public final class BookSearchTask implements Runnable {

    public final int mode;
    public final MainActivity activity;
    public final String query;

    // mode 0: look the query up as a song, then as a book, and play the first hit
    public BookSearchTask(String forewardKeywords , MainActivity activity) {
        this.mode = 0;
        this.query = forewardKeywords;
        this.activity = activity;
    }

    // mode 1: hand the reply text to the activity
    public BookSearchTask(MainActivity activity, String str) {
        this.mode = 1;
        this.activity = activity;
        this.query = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int activityStable = MainActivity.DEFAULT_FLAG;
                String query = this.query;
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(query, "query");
                FoundResult found;
                // Breaking out of the song block with found null on an empty page list skips the
                // failure log but still leads on to the book search below.
                song: {
                    Object result;
                    try {
                        BiliStoryClient.Story response = BiliStoryClient.searchSong(query);
                        // Only the first page is used: its cid builds the audio URL and its
                        // duration becomes the FoundResult's first argument.
                        BiliStoryClient.Page first = (BiliStoryClient.Page) a8.n_2.g0((ArrayList) response.pages);
                        if (first == null) {
                            found = null;
                            break song;
                        }
                        String url = BiliStoryClient.audioUrl(response.bvid, first.cid);
                        String title = response.title;
                        Intrinsics.checkNotNullExpressionValue(title, "title");
                        String author = response.author;
                        Intrinsics.checkNotNullExpressionValue(author, "author");
                        int id = first.duration;
                        result = new FoundResult(id, title, author, url);
                    } catch (Throwable e) {
                        // Any throwable is wrapped here, including the NullPointerException from a
                        // null title or author; z7.i.a on the result drives the log, and an
                        // instanceof z7.h_2 test turns it into null.
                        result = n0.a_2.h(e);
                    }
                    Throwable error = z7.i.a(result);
                    if (error != null) {
                        Log.w("LocalTools", "点歌失败：".concat(query), error);
                    }
                    found = (FoundResult) (result instanceof z7.h_2 ? null : result);
                }
                // The BiliStoryClient.search lookup runs only when the song lookup gave no result,
                // whether it found nothing or failed.
                if (found == null) {
                    FoundResult book = null;
                    bookSearch: {
                        Object result;
                        try {
                            BiliStoryClient.Story response = BiliStoryClient.search(query);
                            BiliStoryClient.Page first = (BiliStoryClient.Page) a8.n_2.g0((ArrayList) response.pages);
                            if (first == null) {
                                break bookSearch;
                            }
                            String url = BiliStoryClient.audioUrl(response.bvid, first.cid);
                            String title = response.title;
                            Intrinsics.checkNotNullExpressionValue(title, "title");
                            String author = response.author;
                            Intrinsics.checkNotNullExpressionValue(author, "author");
                            int id = first.duration;
                            result = new FoundResult(id, title, author, url);
                        } catch (Throwable e) {
                            result = n0.a_2.h(e);
                        }
                        Throwable error = z7.i.a(result);
                        if (error != null) {
                            Log.w("LocalTools", "找书失败：".concat(query), error);
                        }
                        book = (FoundResult) (result instanceof z7.h_2 ? null : result);
                    }
                    found = book;
                }
                String reply;
                // Example: when both searches come back empty, found stays null and the reply is
                // the not-found text; when the song search hits, that audio plays and the reply
                // names the query and the found title.
                if (found == null) {
                    reply = "这个没找到，您换个说法再试试。";
                } else {
                    String url = found.url;
                    String title = found.title;
                    StationCategory category = StationCategory.RADIO;
                    String author = found.author;
                    // found.url is passed as both the first and the fourth Station argument, with
                    // the RADIO category and the author.
                    ContentPlayer.play(activity, new Station(url, title, category, url, author));
                    reply = "好嘞，给您放" + query + "：" + found.title;
                }
                // The reply goes through a new mode 1 task posted with runOnUiThread, so showToast
                // runs on the activity's UI thread.
                activity.runOnUiThread(new BookSearchTask(activity, reply));
                return;
            }

            default: {
                int activityStable = MainActivity.DEFAULT_FLAG;
                // Mode 1 uses the query field as the message text.
                this.activity.showToast(this.query);
                return;
            }
        }
    }
}
