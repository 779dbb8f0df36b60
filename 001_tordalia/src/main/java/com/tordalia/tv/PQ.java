/*
 * Exposes the chip's picture-quality controls as native methods: setter and getter pairs for
 * brightness, contrast, saturation, hue, sharpness, color temperature, noise reduction, picture
 * mode, location mode and backlight, plus color temperature parameters, their restore, and an
 * overscan check. Native state is prepared once for the class and then once per instance.
 */
package com.tordalia.tv;

/**
 * Picture quality of the TV chip (librtk_tvsystem_jni).
 */
public class PQ {
	private static final String TAG = "PQ";

	static {
		// The static block runs once when the class loads, before any constructor, so native_init
		// always comes before every native_setup call.
		Load.getInstance();
		native_init();
	}

	private final native static void native_init();

	public PQ()
	{
		native_setup();
	}

	private final native void native_setup();

	public native void setBrightness(int brightness);
	public native int getBrightness();
	public native void setContrast(int contrast);
	public native int getContrast();
	public native void setSaturation(int saturation);
	public native int getSaturation();
	public native void setHue(int hue);
	public native int getHue();
	public native void setSharpness(int sharpness);
	public native int getSharpness();
	public native void setColorTemp(int colorTemp);
	public native int getColorTemp();
	public native void setNR(int nr);
	public native int getNR();
	public native void setPictureMode(int pictureMode);
	public native int getPictureMode();
	public native void setLocationMode(int locationMode);
	public native int getLocationMode();
	public native void setBacklight(int backlight);
	public native int getBacklight();

	public native ColorTempInfo getColorTempPara();
	public native void setColorTempPara(ColorTempInfo colorTempInfo);
	public native void restoreColorTempSets();

	public native boolean isOverscanEnable();
}
