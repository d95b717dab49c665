package app.voice2;

/**
 * The screen a voice turn posts its UI updates to (VoiceActivity); the turn's callbacks receive it
 * and cast it back.
 */
public interface ActivityHolder {
}
