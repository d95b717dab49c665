/*
 * Builds a static table that maps VoiceCommand ordinals to case numbers 1 to 30 for switching over
 * voice commands.
 */
package com.example.caneaudio;

import app.voice2.VoiceCommand;

/**
 * Holds only the static table and has no instance state or methods.
 */
class MainActivity$14 {
    /**
     * The table is indexed by VoiceCommand ordinal. Entries never assigned below stay 0, and 0
     * matches no case because the assigned numbers start at 1.
     */
    static final /* synthetic */ int[] $SwitchMap$com$fennevia$norvonia$voice$IntentKind = new int[VoiceCommand.values().length];

    static {
        // Each assignment has its own catch for NoSuchFieldError, so one failed entry does not
        // stop the rest. These catches do not cover ArrayIndexOutOfBoundsException, so
        // VoiceCommand needs at least 30 constants for this initializer to finish.
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[13] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[14] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[15] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[16] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[17] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[18] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[19] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[20] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[21] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[22] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[23] = 24;
        } catch (NoSuchFieldError e) {
        }
        // Here the order stops following the ordinals. Ordinals 28 and 29 take case numbers 25 and
        // 26, so ordinals 24 to 27 move up to 27 to 30; for example, ordinal 24 maps to 27, not
        // 25.
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[28] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[29] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[24] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[25] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[26] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The last entry maps ordinal 27 to 30. Together the entries cover case numbers 1 to
            // 30 once each, with no gaps and no repeats.
            $SwitchMap$com$fennevia$norvonia$voice$IntentKind[27] = 30;
        } catch (NoSuchFieldError e) {
        }
    }
}
