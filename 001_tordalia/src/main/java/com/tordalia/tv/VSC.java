/*
 * Wraps the native video scaler, where every call names its video window by videoWid and passes
 * sources and rectangles in the inner holder classes. The static block calls Load.getInstance and
 * native_init once at class load, and each constructor then calls native_setup.
 */
package com.tordalia.tv;

/**
 * Video scaler of the TV chip (librtk_tvsystem_jni): connects a source to a video window
 * and sets its regions, blanking and aspect ratio.
 */
public class VSC {
	private static final String TAG = "VSC";

	static {
		Load.getInstance();
		native_init();
	}

	private final native static void native_init();

	public VSC()
	{
		native_setup();
	}

	private final native void native_setup();

	/**
	 * This is a non-static inner class, so each instance needs an enclosing VSC and is created as
	 * vsc.new VSCInputSrcInfo(...).
	 */
	public class VSCInputSrcInfo {
		public int type;
		public int resourceIndex;
		public int attr;

		public VSCInputSrcInfo(int type, int resourceIndex, int attr) {
			this.type = type;
			this.resourceIndex = resourceIndex;
			this.attr = attr;
		}
	}

	public class VSCVideoRect {
		public int x;
		public int y;
		public int w;
		public int h;

		/**
		 * Like the class above, this class is inner; the constructor stores the coordinates and
		 * size without any checks.
		 */
		public VSCVideoRect(int x, int y, int w, int h) {
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
		}
	}

	public native void connect(int videoWid, VSCInputSrcInfo inputSrcInfo, int outputMode,
			int mediaSource, int port);
	public native void disConnect(int videoWid, VSCInputSrcInfo inputSrcInfo, int outputMode,
			int mediaSource, int port);
	public native void setInputRegion(int videoWid, VSCVideoRect rect);
	public native void setOutputRegion(int videoWid, VSCVideoRect rect);
	public native void setWinBlank(int videoWid, int winBlank, int color);
	public native void setAspectRatio(int videoWid, int ratio);
	public native int getAspectRatio(int videoWid);
}
