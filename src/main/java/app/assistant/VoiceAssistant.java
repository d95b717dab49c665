package app.assistant;

import app.voice2.AudioEngine;

/**
 * The owner of a realtime voice session (QwenRealtimeSession.listener.target): whether a session is
 * running and not cut short, the reply playing on the phone, the reply's text as shown and kept for
 * the chat log, and what the user said (conversationId, as ChatLog records the turn under it).
 */
public class VoiceAssistant {
    public volatile boolean active;
    public volatile boolean interrupted;
    public volatile boolean speaking;
    public final AudioEngine player = new AudioEngine();
    public final b9.m0<String> transcriptState = b9.c0_2.b("");
    public StringBuilder replyText = new StringBuilder();
    public final b9.m0<String> conversationId = b9.c0_2.b("");
}
