/*
 * Stand-in for the TV chip's native library librtk_tvsystem_jni, which these machines lack:
 * the Robolectric shadow of VSC's natives. The scaler keeps what is set and gives it back.
 */
package com.tordalia.chip;

import com.tordalia.tv.VSC;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VSC.class)
public class ShadowVSC extends ChipShadow {

    @Implementation
    protected void setInputRegion(int videoWid, VSC.VSCVideoRect rect) {
        set("VSC.InputRegion." + videoWid, new int[] {rect.x, rect.y, rect.w, rect.h});
    }

    /** The input region of a video window as {x, y, w, h}; null when none was set. */
    public static int[] getInputRegion(int videoWid) {
        return get("VSC.InputRegion." + videoWid, null);
    }

    @Implementation
    protected void setAspectRatio(int videoWid, int ratio) {
        set("VSC.AspectRatio." + videoWid, ratio);
    }

    @Implementation
    protected int getAspectRatio(int videoWid) {
        return get("VSC.AspectRatio." + videoWid, 0);
    }
}
