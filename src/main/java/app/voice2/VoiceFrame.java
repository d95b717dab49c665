package app.voice2;

/**
 * One frame of a streamed voice reply: a JSON event (JsonEvent) or a chunk of PCM audio
 * (AudioChunk).
 */
public abstract class VoiceFrame {
}
