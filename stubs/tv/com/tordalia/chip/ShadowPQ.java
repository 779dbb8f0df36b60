/*
 * Stand-in for the TV chip's native library librtk_tvsystem_jni, which these machines lack:
 * the Robolectric shadow of PQ's natives. The chip keeps each value set and gives it back.
 */
package com.tordalia.chip;

import com.tordalia.tv.ColorTempInfo;
import com.tordalia.tv.PQ;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PQ.class)
public class ShadowPQ extends ChipShadow {

    @Implementation
    protected void setBrightness(int brightness) {
        set("PQ.Brightness", brightness);
    }

    @Implementation
    protected int getBrightness() {
        // Values never set read back as 0, and all PQ wrappers share one store.
        return get("PQ.Brightness", 0);
    }

    @Implementation
    protected void setContrast(int contrast) {
        set("PQ.Contrast", contrast);
    }

    @Implementation
    protected int getContrast() {
        return get("PQ.Contrast", 0);
    }

    @Implementation
    protected void setSaturation(int saturation) {
        set("PQ.Saturation", saturation);
    }

    @Implementation
    protected int getSaturation() {
        return get("PQ.Saturation", 0);
    }

    @Implementation
    protected void setHue(int hue) {
        set("PQ.Hue", hue);
    }

    @Implementation
    protected int getHue() {
        return get("PQ.Hue", 0);
    }

    @Implementation
    protected void setSharpness(int sharpness) {
        set("PQ.Sharpness", sharpness);
    }

    @Implementation
    protected int getSharpness() {
        return get("PQ.Sharpness", 0);
    }

    @Implementation
    protected void setColorTemp(int colorTemp) {
        set("PQ.ColorTemp", colorTemp);
    }

    @Implementation
    protected int getColorTemp() {
        return get("PQ.ColorTemp", 0);
    }

    @Implementation
    protected void setNR(int nr) {
        set("PQ.NR", nr);
    }

    @Implementation
    protected int getNR() {
        return get("PQ.NR", 0);
    }

    @Implementation
    protected void setPictureMode(int pictureMode) {
        set("PQ.PictureMode", pictureMode);
    }

    @Implementation
    protected int getPictureMode() {
        return get("PQ.PictureMode", 0);
    }

    @Implementation
    protected void setLocationMode(int locationMode) {
        set("PQ.LocationMode", locationMode);
    }

    @Implementation
    protected int getLocationMode() {
        return get("PQ.LocationMode", 0);
    }

    @Implementation
    protected void setBacklight(int backlight) {
        set("PQ.Backlight", backlight);
    }

    @Implementation
    protected int getBacklight() {
        return get("PQ.Backlight", 0);
    }

    @Implementation
    protected ColorTempInfo getColorTempPara() {
        // The store keeps the caller's own object from setColorTempPara, but each read returns a
        // fresh copy of the six gains and offsets.
        ColorTempInfo stored = get("PQ.ColorTempPara", new ColorTempInfo());
        ColorTempInfo copy = new ColorTempInfo();
        copy.setrGain(stored.getrGain());
        copy.setgGain(stored.getgGain());
        copy.setbGain(stored.getbGain());
        copy.setrOffset(stored.getrOffset());
        copy.setgOffset(stored.getgOffset());
        copy.setbOffset(stored.getbOffset());
        return copy;
    }

    @Implementation
    protected void setColorTempPara(ColorTempInfo colorTempInfo) {
        set("PQ.ColorTempPara", colorTempInfo);
    }
}
