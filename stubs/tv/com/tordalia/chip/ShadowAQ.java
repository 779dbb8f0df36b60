/*
 * Stand-in for the TV chip's native library librtk_tvsystem_jni, which these machines lack:
 * the Robolectric shadow of AQ's natives.
 */
package com.tordalia.chip;

import com.tordalia.tv.AQ;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AQ.class)
public class ShadowAQ extends ChipShadow {

    @Override
    @Implementation
    protected void native_setup(Object ref) {
        super.native_setup(ref);
    }

    @Implementation
    protected void setAudioMode(int audioMode) {
        set("AQ.AudioMode", audioMode);
    }

    @Implementation
    protected int getAudioMode() {
        // Values never set read back as 0, or false for auto volume, until clearSettings runs.
        return get("AQ.AudioMode", 0);
    }

    @Implementation
    protected void setBalanceLevel(int balanceLevel) {
        set("AQ.BalanceLevel", balanceLevel);
    }

    @Implementation
    protected int getBalanceLevel() {
        return get("AQ.BalanceLevel", 0);
    }

    @Implementation
    protected void setAutoVolume(boolean autoVolumeMode) {
        set("AQ.AutoVolume", autoVolumeMode);
    }

    @Implementation
    protected boolean getAutoVolume() {
        return get("AQ.AutoVolume", false);
    }

    @Implementation
    protected void setSPDIFOutput(int spdifOutput) {
        set("AQ.SPDIFOutput", spdifOutput);
    }

    @Implementation
    protected int getSPDIFOutput() {
        return get("AQ.SPDIFOutput", 0);
    }
}
