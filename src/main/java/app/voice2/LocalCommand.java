/*
 * Names a fixed set of command constants, from emergency, home and location to radio, volume,
 * reminders and small talk.
 */
package app.voice2;

public enum LocalCommand {
    EMERGENCY,
    GO_HOME,
    WHERE_AM_I,
    SEND_LOCATION,
    CALL_GUARDIAN,
    RADIO_ON,
    RADIO_OFF,
    VOLUME_UP,
    VOLUME_DOWN,
    TIME,
    STOP,
    CANCEL,
    REMIND,
    LIST_REMINDERS,
    SONG,
    JOKE,
    MATH,
    DATE,
    WEATHER,
    NAVIGATE,
    LOCAL_INTENT
}
