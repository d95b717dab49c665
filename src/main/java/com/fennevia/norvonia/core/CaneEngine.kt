package com.fennevia.norvonia.core

/**
 * What the UI can ask of the cane engine. [CaneEngineImpl] bridges each call to the engine
 * activity by reflection; [NullCaneEngine] stands in until one is installed. Every action returns
 * [Idle] when it went through or a [Failure] with a message for the elder.
 */
interface CaneEngine {
    /** True while an engine activity is attached. */
    val isReady: Boolean

    fun capabilities(): Capabilities
    fun state(): EngineState

    fun connectCane(): Result
    fun reconnectCane(): Result
    fun scanLocalServers(): Result
    fun qwenDirect(): Result
    fun calibrateMpu(): Result
    fun playTestTone(): Result
    fun testDownlink(): Result
    fun capturePhoneAudio(): Result
    fun phoneMicTest(): Result
    fun playLocalFile(): Result
    fun recordCaneMic(): Result
    fun playRadio(): Result
    fun playRadioPreset(index: Int): Result
    fun queryWeather(): Result
    fun searchAndPlayStory(keyword: String): Result
    fun nextEpisode(): Result
    fun refreshVoices(): Result
    fun previewVoice(name: String): Result
    fun syncVoiceCache(): Result
    fun cloneVoice(): Result
    fun startAssistant(): Result
    fun saveApiKey(key: String): Result
    fun saveAssistantSettings(): Result
    fun say(text: String): Result
    fun speak(text: String): Result
    fun stopAll(): Result
    fun triggerSos(): Result
    fun setVolume(percent: Int): Result
    fun requestPermissions(): Result
}
