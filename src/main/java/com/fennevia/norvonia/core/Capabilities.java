/*
 * Immutable set of twenty-five on/off feature flags, one per action such as connect, radio, sos or
 * voices. The full constructor takes the flags by position, from connect through qwenDirect, which
 * is not the order the fields are declared in. The no-argument constructor sets every flag to
 * false. equals, hashCode and toString all walk the flags in that same constructor order.
 */
package com.fennevia.norvonia.core;

import hashing.FormatUtils;

public final class Capabilities {
    /**
     * Fields are declared out of constructor order; the constructor's parameter list gives the
     * positional order.
     */
    public final boolean story;
    public final boolean nextEpisode;
    public final boolean caneMic;
    public final boolean localFile;
    public final boolean scanServers;
    public final boolean qwenDirect;
    public final boolean volume;
    public final boolean capturePhone;
    public final boolean calibrate;
    public final boolean voices;
    public final boolean cloneVoice;
    public final boolean assistant;
    public final boolean testDownlink;
    public final boolean say;
    public final boolean phoneMic;
    public final boolean radio;
    public final boolean assistantSettings;
    public final boolean connect;
    public final boolean speak;
    public final boolean weather;
    public final boolean saveApiKey;
    public final boolean radioPreset;
    public final boolean testTone;
    public final boolean stop;
    public final boolean sos;

    /**
     * Every parameter is a boolean, so swapping two arguments still compiles and silently moves a
     * flag; callers must follow this parameter order, not the field declaration order.
     */
    public Capabilities(boolean connect, boolean say, boolean speak, boolean assistant, boolean radio,
            boolean radioPreset, boolean story, boolean nextEpisode, boolean stop, boolean volume, boolean sos,
            boolean calibrate, boolean weather, boolean voices, boolean cloneVoice, boolean saveApiKey,
            boolean assistantSettings, boolean testTone, boolean testDownlink, boolean capturePhone,
            boolean phoneMic, boolean localFile, boolean caneMic, boolean scanServers, boolean qwenDirect) {
        this.connect = connect;
        this.say = say;
        this.speak = speak;
        this.assistant = assistant;
        this.radio = radio;
        this.radioPreset = radioPreset;
        this.story = story;
        this.nextEpisode = nextEpisode;
        this.stop = stop;
        this.volume = volume;
        this.sos = sos;
        this.calibrate = calibrate;
        this.weather = weather;
        this.voices = voices;
        this.cloneVoice = cloneVoice;
        this.saveApiKey = saveApiKey;
        this.assistantSettings = assistantSettings;
        this.testTone = testTone;
        this.testDownlink = testDownlink;
        this.capturePhone = capturePhone;
        this.phoneMic = phoneMic;
        this.localFile = localFile;
        this.caneMic = caneMic;
        this.scanServers = scanServers;
        this.qwenDirect = qwenDirect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a Capabilities, including null, is unequal.
        if (!(obj instanceof Capabilities)) {
            return false;
        }
        Capabilities capabilities = (Capabilities) obj;
        // Two instances are equal only when all twenty-five flags match, so two instances from the
        // no-argument constructor are always equal.
        return this.connect == capabilities.connect && this.say == capabilities.say && this.speak == capabilities.speak && this.assistant == capabilities.assistant && this.radio == capabilities.radio && this.radioPreset == capabilities.radioPreset && this.story == capabilities.story && this.nextEpisode == capabilities.nextEpisode && this.stop == capabilities.stop && this.volume == capabilities.volume && this.sos == capabilities.sos && this.calibrate == capabilities.calibrate && this.weather == capabilities.weather && this.voices == capabilities.voices && this.cloneVoice == capabilities.cloneVoice && this.saveApiKey == capabilities.saveApiKey && this.assistantSettings == capabilities.assistantSettings && this.testTone == capabilities.testTone && this.testDownlink == capabilities.testDownlink && this.capturePhone == capabilities.capturePhone && this.phoneMic == capabilities.phoneMic && this.localFile == capabilities.localFile && this.caneMic == capabilities.caneMic && this.scanServers == capabilities.scanServers && this.qwenDirect == capabilities.qwenDirect;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an all-false instance starts
        // from 1237 * 31 = 38347.
        int result = Boolean.hashCode(this.connect) * 31;
        // The twenty-three steps that follow fold one flag each into result, passing 31, from say
        // down to scanServers in constructor order. When a flag is added, keep this chain in the
        // same order as equals and the constructor.
        result = FormatUtils.hashBoolean(result, this.say, 31);
        result = FormatUtils.hashBoolean(result, this.speak, 31);
        result = FormatUtils.hashBoolean(result, this.assistant, 31);
        result = FormatUtils.hashBoolean(result, this.radio, 31);
        result = FormatUtils.hashBoolean(result, this.radioPreset, 31);
        result = FormatUtils.hashBoolean(result, this.story, 31);
        result = FormatUtils.hashBoolean(result, this.nextEpisode, 31);
        result = FormatUtils.hashBoolean(result, this.stop, 31);
        result = FormatUtils.hashBoolean(result, this.volume, 31);
        result = FormatUtils.hashBoolean(result, this.sos, 31);
        result = FormatUtils.hashBoolean(result, this.calibrate, 31);
        result = FormatUtils.hashBoolean(result, this.weather, 31);
        result = FormatUtils.hashBoolean(result, this.voices, 31);
        result = FormatUtils.hashBoolean(result, this.cloneVoice, 31);
        result = FormatUtils.hashBoolean(result, this.saveApiKey, 31);
        result = FormatUtils.hashBoolean(result, this.assistantSettings, 31);
        result = FormatUtils.hashBoolean(result, this.testTone, 31);
        result = FormatUtils.hashBoolean(result, this.testDownlink, 31);
        result = FormatUtils.hashBoolean(result, this.capturePhone, 31);
        result = FormatUtils.hashBoolean(result, this.phoneMic, 31);
        result = FormatUtils.hashBoolean(result, this.localFile, 31);
        result = FormatUtils.hashBoolean(result, this.caneMic, 31);
        result = FormatUtils.hashBoolean(result, this.scanServers, 31);
        // The last flag, qwenDirect, is only added and not folded through hashBoolean, so a flag
        // appended to the constructor belongs in the chain before this line.
        return Boolean.hashCode(this.qwenDirect) + result;
    }

    @Override
    public String toString() {
        // Prints the flags in constructor order, so a printed value lines up with the arguments of
        // a constructor call.
        return "Capabilities(connect=" + this.connect + ", say=" + this.say + ", speak=" + this.speak + ", assistant=" + this.assistant + ", radio=" + this.radio + ", radioPreset=" + this.radioPreset + ", story=" + this.story + ", nextEpisode=" + this.nextEpisode + ", stop=" + this.stop + ", volume=" + this.volume + ", sos=" + this.sos + ", calibrate=" + this.calibrate + ", weather=" + this.weather + ", voices=" + this.voices + ", cloneVoice=" + this.cloneVoice + ", saveApiKey=" + this.saveApiKey + ", assistantSettings=" + this.assistantSettings + ", testTone=" + this.testTone + ", testDownlink=" + this.testDownlink + ", capturePhone=" + this.capturePhone + ", phoneMic=" + this.phoneMic + ", localFile=" + this.localFile + ", caneMic=" + this.caneMic + ", scanServers=" + this.scanServers + ", qwenDirect=" + this.qwenDirect + ")";
    }

    /**
     * Default with every capability off; it is equal to, and hashes the same as, any other
     * instance whose flags are all false.
     */
    public Capabilities() {
        this(false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false);
    }
}
