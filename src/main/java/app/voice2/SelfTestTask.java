/*
 * Debug self-test that runs a list of phrases through either media lookup (kind 0) or full voice
 * turns (kind 1) and writes a plain-text report into the given directory. The constructor used
 * fixes the kind, since both take the same three arguments in a different order. Both modes skip
 * blank phrases. An exception ends the run early, but the partial report is still written, and a
 * failed file write is wrapped by Failures rather than thrown.
 */
package app.voice2;

import android.content.Context;
import android.util.Log;

import com.example.caneaudio.BiliStoryClient;
import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.ui.ShellActivity;
import com.fennevia.norvonia.voice.PttAudioHelper;
import com.fennevia.norvonia.voice.StorySummary;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import fileio.FileUtil;
import app.functional.ActionCallback;
import logging.LogHelper;
import outcome.ResultOps;
import outcome.UnitValue;
import results.Failures;
import steps.IndexedStep;
import text.StringUtils;

/** Debug self-test: kind 0 checks media lookup, kind 1 runs voice rounds; the report is written to a file. */
public final class SelfTestTask implements ActionCallback {
    public final int kind;
    public final ShellActivity activity;
    public final List texts;
    public final File dir;

    /**
     * Activity first selects the media test, kind 0.
     */
    public SelfTestTask(ShellActivity shellActivity, List list, File file) {
        this.kind = 0;
        this.activity = shellActivity;
        this.texts = list;
        this.dir = file;
    }

    /**
     * List first selects the voice test, kind 1.
     */
    public SelfTestTask(List list, ShellActivity shellActivity, File file) {
        this.kind = 1;
        this.texts = list;
        this.activity = shellActivity;
        this.dir = file;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                List list = this.texts;
                Context context = this.activity;
                File file = this.dir;
                StringBuilder sb = new StringBuilder();
                try {
                    // The catalog is loaded before parsing and the report's first line records
                    // MediaKb.loaded, so a failed load still lets the parses run and shows in the
                    // report.
                    MediaKb.instance.loadCatalog(context);
                    boolean z = MediaKb.loaded;
                    sb.append("\u66f2\u5e93\uff1a" + (z ? "\u5df2\u52a0\u8f7d" : "\u52a0\u8f7d\u5931\u8d25") + "\n");
                    for (String trim : (List<String>) list) {
                        String trim2 = StringUtils.trim(trim).toString();
                        if (trim2.length() != 0) {
                            VoiceIntent p = MediaKb.parse(trim2);
                            sb.append("\n[" + trim2 + "]\n");
                            // The printed confidence flag is true when a title was recognized with
                            // count at least 6, or, with no title, when any target was found; e.g.
                            // a title with count 5 gives false.
                            sb.append("  \u7c7b\u522b=" + p.origin + " \u5267\u79cd=" + p.target + " \u6b63\u540d=" + p.title + " \u4fee\u9970=" + p.modifier + " \u628a\u63e1=" + (p.title.length() > 0 ? p.count >= 6 : p.target.length() > 0) + " (" + p.manner + " prio=" + p.count + ")\n");
                            sb.append("  \u67e5\u8be2\u94fe=" + MediaKb.buildSearchQueries(p) + "\n");
                            // Only intents whose origin is "opera" and that pass the same
                            // confidence rule are searched; all others get a single not-handled
                            // line.
                            boolean z2 = p.origin.equals("opera");
                            if (z2) {
                                boolean z3 = p.title.length() > 0 ? p.count >= 6 : p.target.length() > 0;
                                z2 = z3;
                            }
                            if (z2) {
                                // Each search gets the app's files directory and a fresh number
                                // from MediaSearch.requestCounter.
                                StoryCandidate findStory = MediaSearch.INSTANCE.findStory(p, context.getFilesDir(), new IndexedStep(18), MediaSearch.requestCounter.incrementAndGet());
                                BiliStoryClient.Story story3 = null;
                                if (findStory != null) {
                                    BiliStoryClient.Story story = findStory.story;
                                    story3 = story;
                                }
                                BiliStoryClient.Story story2 = story3;
                                if (story2 == null) {
                                    sb.append("  \u7ed3\u679c=\u6ca1\u641c\u5230\n");
                                } else {
                                    // Duration is printed in whole minutes by integer division,
                                    // e.g. 185 s shows as 3.
                                    sb.append("  \u7ed3\u679c=" + story2.title + "\uff5c" + story2.author + "\uff5c" + story2.pages.size() + " \u6bb5\uff5c" + story2.totalDuration() / 60 + " \u5206\uff5c" + story2.bvid + "\n");
                                    sb.append(StorySummary.describe(story2) + "\n");
                                }
                            } else {
                                sb.append("  \u7ed3\u679c=\u4e0d\u63a5\u7ba1\n");
                            }
                        }
                    }
                } catch (Exception e) {
                    sb.append("\n\u5f02\u5e38\uff1a" + e + "\n");
                    LogHelper.warn("自测异常：", e.getMessage(), "MediaSelfTest");
                }
                try {
                    FileUtil.writeText(new File(file, "selftest_media_result.txt"), sb.toString());
                } catch (Throwable th) {
                    Failures.createFailure(th);
                }
                Log.i("MediaSelfTest", "自测完成，结果写在 selftest_media_result.txt");
                return UnitValue.INSTANCE;
            default:
                List list2 = this.texts;
                ShellActivity shellActivity = this.activity;
                File file2 = this.dir;
                StringBuilder sb2 = new StringBuilder();
                try {
                    // The report starts with the cane connection flag read from ShellBridge's
                    // bleReady field.
                    sb2.append("拐杖连着：" + ShellBridge.getBooleanField("bleReady") + "\n");
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        String trim3 = StringUtils.trim((String) it.next()).toString();
                        if (trim3.length() != 0) {
                            sb2.append("\n[" + trim3 + "]\n  ");
                            Object obj;
                            try {
                                // Any push-to-talk in progress is stopped first, and a new
                                // sequence number is taken under PttAudioHelper.lock before the
                                // turn is run with it.
                                PttAudioHelper.stopPtt("debug self-test", false);
                                long requestSeq;
                                synchronized (PttAudioHelper.lock) {
                                    requestSeq = PttAudioHelper.requestSeq.incrementAndGet();
                                }
                                obj = PttAudioHelper.runTurn(shellActivity, null, requestSeq, trim3, "debug");
                            } catch (Throwable th2) {
                                // Errors from stopping or running a turn become a failure value,
                                // so one bad phrase yields a failure line and the loop moves on.
                                obj = Failures.createFailure(th2);
                            }
                            // A failure result is replaced by its message text; a success result
                            // is written as it is, cast to String.
                            Throwable exceptionOrNull = ResultOps.exceptionOrNull(obj);
                            if (exceptionOrNull != null) {
                                obj = "失败：" + exceptionOrNull.getMessage();
                            }
                            sb2.append((String) obj + "\n");
                        }
                    }
                } catch (Exception e2) {
                    sb2.append("\n异常：" + e2 + "\n");
                    LogHelper.warn("自测异常：", e2.getMessage(), "VoiceSelfTest");
                }
                try {
                    FileUtil.writeText(new File(file2, "selftest_voice_result.txt"), sb2.toString());
                } catch (Throwable th3) {
                    Failures.createFailure(th3);
                }
                Log.i("VoiceSelfTest", "语音自测完成，结果写在 selftest_voice_result.txt");
                return UnitValue.INSTANCE;
        }
    }
}
