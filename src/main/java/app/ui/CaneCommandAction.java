/*
 * Maps an integer mode, fixed at construction, to one engine command that takes no input, and
 * shows its Result through NavSearchAction.showEngineMessage. Each execute call issues exactly one
 * engine call and returns Unit.INSTANCE. The object keeps no state beyond the engine, the context
 * used for the message and the mode.
 */
package app.ui;

import android.content.Context;

import com.fennevia.norvonia.core.CaneEngine;
import com.fennevia.norvonia.core.Result;

import app.functional.ActionCallback;
import app.util.lazy.Unit;

/**
 * The field named content holds the engine passed as the first constructor argument, not UI
 * content.
 */
public final class CaneCommandAction implements ActionCallback {
    public final Context context;
    public final CaneEngine content;
    public final int mode;

    public CaneCommandAction(CaneEngine caneEngine, Context context, int mode) {
        this.mode = mode;
        this.content = caneEngine;
        this.context = context;
    }

    @Override
    public final Object execute() {
        // Values 0 through 18 each have their own branch, and any value outside that range runs
        // calibrateMpu through the default branch, so an unknown mode still sends a command
        // instead of doing nothing. The default label is written first, but Java matches labels by
        // value, so its position does not change which branch runs. To add a command, give it a
        // new number above 18, because reusing a listed value would shadow an existing command.
        switch (this.mode) {
            default: {
                NavSearchAction.showEngineMessage(this.context, this.content.calibrateMpu());
                break;
            }
            case 17: {
                NavSearchAction.showEngineMessage(this.context, this.content.playLocalFile());
                break;
            }
            case 18: {
                NavSearchAction.showEngineMessage(this.context, this.content.capturePhoneAudio());
                break;
            }
            case 16: {
                NavSearchAction.showEngineMessage(this.context, this.content.phoneMicTest());
                break;
            }
            case 15: {
                NavSearchAction.showEngineMessage(this.context, this.content.recordCaneMic());
                break;
            }
            case 14: {
                NavSearchAction.showEngineMessage(this.context, this.content.testDownlink());
                break;
            }
            case 13: {
                NavSearchAction.showEngineMessage(this.context, this.content.playTestTone());
                break;
            }
            case 12: {
                NavSearchAction.showEngineMessage(this.context, this.content.startAssistant());
                break;
            }
            case 11: {
                NavSearchAction.showEngineMessage(this.context, this.content.playRadio());
                break;
            }
            case 10: {
                NavSearchAction.showEngineMessage(this.context, this.content.triggerSos());
                break;
            }
            case 9: {
                NavSearchAction.showEngineMessage(this.context, this.content.stopAll());
                break;
            }
            case 8: {
                NavSearchAction.showEngineMessage(this.context, this.content.connectCane());
                break;
            }
            case 7: {
                NavSearchAction.showEngineMessage(this.context, this.content.qwenDirect());
                break;
            }
            case 6: {
                NavSearchAction.showEngineMessage(this.context, this.content.saveAssistantSettings());
                break;
            }
            case 5: {
                NavSearchAction.showEngineMessage(this.context, this.content.scanLocalServers());
                break;
            }
            case 4: {
                NavSearchAction.showEngineMessage(this.context, this.content.cloneVoice());
                break;
            }
            case 3: {
                // This is the only command that takes an argument, and it receives a fixed empty
                // string rather than any value from the UI.
                Result result = this.content.previewVoice("");
                NavSearchAction.showEngineMessage(this.context, result);
                break;
            }
            case 2: {
                NavSearchAction.showEngineMessage(this.context, this.content.refreshVoices());
                break;
            }
            case 1: {
                NavSearchAction.showEngineMessage(this.context, this.content.queryWeather());
                break;
            }
            case 0: {
                // No break is needed here because no label follows this case.
                NavSearchAction.showEngineMessage(this.context, this.content.nextEpisode());
            }
        }
        return Unit.INSTANCE;
    }
}
