package app.voice2;

/**
 * Names the categories a voice request can be sorted into, from media and navigation control to
 * information queries, safety actions, chat, clarification and cancel.
 */
public enum VoiceCommand {
    MEDIA,
    NAVIGATE,
    NAV_STOP,
    NAV_STATUS,
    NAV_REPEAT,
    NAV_REPLAN,
    STOP,
    NEXT,
    PREVIOUS,
    VOLUME,
    GREETING,
    WHERE_AM_I,
    WEATHER,
    TIME,
    DATE,
    JOKE,
    REMINDER,
    ALMANAC,
    HOLIDAY,
    HEALTH,
    HISTORY,
    MATH,
    SYSTEM,
    EMERGENCY,
    GO_HOME,
    CALL_GUARDIAN,
    SEND_LOCATION,
    CHAT,
    CLARIFY,
    CANCEL
}
