// Named-argument forms of the engine's Java value classes, for Kotlin callers (CaneEngineImpl). They
// live outside the core package so they do not clash with the constructors they call.
package com.fennevia.norvonia.core.values

import com.fennevia.norvonia.core.Capabilities as FlagSet
import com.fennevia.norvonia.core.EngineState as StateSnapshot

/** [FlagSet] under the action names Kotlin callers use, in the constructor's order. */
fun Capabilities(
    connectCane: Boolean, speak: Boolean, naturalSpeak: Boolean, startAssistant: Boolean,
    playRadio: Boolean, playRadioPreset: Boolean, searchStory: Boolean, nextStoryEpisode: Boolean,
    stopAll: Boolean, setVolume: Boolean, triggerSos: Boolean, calibrateMpu: Boolean,
    queryWeather: Boolean, refreshVoices: Boolean, cloneVoice: Boolean, saveQwenApiKey: Boolean,
    saveAssistant: Boolean, playTestTone: Boolean, testDownlink: Boolean, capturePhoneAudio: Boolean,
    phoneMicTest: Boolean, localAudioFile: Boolean, recordCaneMic: Boolean, scanLocalServers: Boolean,
    qwenDirect: Boolean,
): FlagSet = FlagSet(
    connectCane, speak, naturalSpeak, startAssistant, playRadio, playRadioPreset, searchStory,
    nextStoryEpisode, stopAll, setVolume, triggerSos, calibrateMpu, queryWeather, refreshVoices,
    cloneVoice, saveQwenApiKey, saveAssistant, playTestTone, testDownlink, capturePhoneAudio,
    phoneMicTest, localAudioFile, recordCaneMic, scanLocalServers, qwenDirect,
)

/** [StateSnapshot] with named fields for Kotlin callers. */
fun EngineState(
    alive: Boolean, status: String, connected: Boolean, scanning: Boolean, playing: Boolean,
    radioMode: Boolean, capturing: Boolean, volume: Int, story: String, battery: String, log: String,
): StateSnapshot = StateSnapshot(alive, status, connected, scanning, playing, radioMode, capturing, volume, story, battery, log)
