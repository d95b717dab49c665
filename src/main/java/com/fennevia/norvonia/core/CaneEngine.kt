package com.fennevia.norvonia.core

/**
 * The cane engine the screens drive: each command returns a Result (Idle when it went through,
 * Failure with a message otherwise). CaneEngineImpl runs the commands on the legacy engine activity;
 * NullCaneEngine answers while none is installed.
 */
interface CaneEngine {
    val isReady: Boolean

    fun state(): EngineState
    fun capabilities(): Capabilities

    fun connectCane(): Result
    fun reconnectCane(): Result
    fun stopAll(): Result
    fun triggerSos(): Result
    fun playRadio(): Result
    fun playRadioPreset(index: Int): Result
    fun startAssistant(): Result
    fun playTestTone(): Result
    fun testDownlink(): Result
    fun recordCaneMic(): Result
    fun phoneMicTest(): Result
    fun playLocalFile(): Result
    fun capturePhoneAudio(): Result
    fun calibrateMpu(): Result
    fun qwenDirect(): Result
    fun saveAssistantSettings(): Result
    fun scanLocalServers(): Result
    fun cloneVoice(): Result
    fun previewVoice(name: String): Result
    fun refreshVoices(): Result
    fun syncVoiceCache(): Result
    fun queryWeather(): Result
    fun nextEpisode(): Result
    fun searchAndPlayStory(keyword: String): Result
    fun saveApiKey(key: String): Result
    fun say(text: String): Result
    fun speak(text: String): Result
    fun setVolume(percent: Int): Result
    fun requestPermissions(): Result
}
