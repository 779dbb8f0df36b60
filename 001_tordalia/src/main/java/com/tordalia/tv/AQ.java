/*
 * Bridges a native audio parameter layer to Java. The static block runs once per class load, and
 * each constructor picks a Looper, builds an EventHandler on it and passes native_setup a
 * WeakReference to itself. Native code reports events through the static postEventFromNative,
 * which wraps them in Messages. handleMessage, and with it the OnParameterUpdateListener,
 * therefore runs on that looper's thread rather than on the native caller's. Most other public
 * methods are native calls with no Java body.
 */
package com.tordalia.tv;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.util.Log;

import java.lang.ref.WeakReference;

public class AQ {
	private static final String TAG = "AQ";

	static {
		// Load.getInstance() comes before native_init(), the first native method this class calls;
		// keep that order.
		Load.getInstance();
		native_init();
	}

	private final native static void native_init();

	/**
	 * Creates a new AQ instance in order to receive audio parameter events
	 * from the native layer.
	 */
	public AQ()
	{
		// Events go to the constructing thread's Looper if it has one, otherwise to the main
		// Looper; with neither, mEventHandler stays null and postEventFromNative drops every
		// event.
		Looper looper;
		if ((looper = Looper.myLooper()) != null) {
			mEventHandler = new EventHandler(this, looper);
		} else if ((looper = Looper.getMainLooper()) != null) {
			mEventHandler = new EventHandler(this, looper);
		} else {
			mEventHandler = null;
		}

		/*
		 * Native setup gets a weak reference to our object.
		 */
		native_setup(new WeakReference<AQ>(this));
	}

	/**
	 * postEventFromNative casts its aq_ref to WeakReference and then to AQ, so the object handed
	 * to native code here must keep that shape.
	 */
	private final native void native_setup(Object aptv_this);

	@SuppressWarnings("rawtypes")
	public void release() {
		// Only native_release runs; mEventHandler and the listener stay set, so messages already
		// queued still reach handleMessage, which drops them only when mNativeContext reads zero.
		native_release();
	}
	private native void native_release();

	/**
	 * These are the msg.what values handleMessage acts on; any other value is logged as unknown
	 * and ignored.
	 */
	private static final int AQ_NOP                        = 0;
	private static final int AQ_PARAMETER_UPDATE = 1;


	@SuppressWarnings("unchecked")
	private static void postEventFromNative(Object aq_ref, int what, int arg1,
			int arg2, Object obj) {
		// A cleared reference means this AQ has already been collected, so the event is logged and
		// discarded rather than dereferenced.
		AQ aq = (AQ) ((WeakReference) aq_ref).get();

		if (aq == null) {
			Log.e(TAG, "postEventFromNative aq_ref is null!");
			return;
		}

		Log.v(TAG, "postEventFromNative got msg:" + what
				+ ", arg1:" + arg1 + ", arg2:" + arg2);

		if (aq.mEventHandler != null) {
			Log.v(TAG, "postEventFromNative sendMessage to EventHandler");
			// obtainMessage carries what, arg1, arg2 and obj unchanged; sendMessage queues it, so
			// the listener runs later on the handler's looper thread.
			Message m = aq.mEventHandler.obtainMessage(what, arg1, arg2, obj);
			aq.mEventHandler.sendMessage(m);
		}
	}

	/**
	 * As a non-static inner class, it reads mOnParameterUpdateListener from the enclosing AQ at
	 * dispatch time, so a listener set after an event was queued still receives it; mAq is that
	 * same AQ.
	 */
	private class EventHandler extends Handler
	{
		private AQ mAq;

		public EventHandler(AQ aq, Looper looper) {
			super(looper);
			mAq = aq;
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void handleMessage(Message msg) {
			Log.v(TAG, "EventHandler got a msg:" + msg.what);
			// A zero mNativeContext is treated as the object having gone away: any Parcel payload
			// is recycled and the message is dropped.
			if (mAq.mNativeContext == 0) {
				Log.w(TAG, "AQ went away with unhandled events");
				if (msg.obj instanceof Parcel) ((Parcel) msg.obj).recycle();
				return;
			}
			switch(msg.what) {
			case AQ_NOP:
				Log.d(TAG, "AQ_NOP");
				break;
			case AQ_PARAMETER_UPDATE:
				Log.d(TAG, "AQ_PARAMETER_UPDATE");
				if (mOnParameterUpdateListener != null) {
					// With no payload, the listener is still called, with 0 for both type and
					// value.
					if (msg.obj == null) {
						mOnParameterUpdateListener.onParamterUpdate(mAq, 0,0);
					} else {
						// A non-null obj that is not a Parcel produces no callback.
						if (msg.obj instanceof Parcel) {
							Parcel p = (Parcel)msg.obj;
							// Two ints are read in order, type then value; a Parcel holding 3 then
							// 10 gives onParamterUpdate(mAq, 3, 10). The Parcel is recycled before
							// the listener runs.
							int type = p.readInt();
							int value = p.readInt();

							Log.d(TAG, "type:" + type + ", value:" + value);
							p.recycle();
							mOnParameterUpdateListener.onParamterUpdate(mAq, type, value);
						}
					}
				} else if (msg.obj instanceof Parcel) {
					((Parcel) msg.obj).recycle();
				}
				break;
			default:
				Log.e(TAG, "Unknown message type " + msg.what);
				return;
			}
		}
	}

	/* Equalizer band frequencies */
	public final static int EQUALIZER_FREQ_INDEX0 = 125;
	public final static int EQUALIZER_FREQ_INDEX1 = 250;
	public final static int EQUALIZER_FREQ_INDEX2 = 500;
	public final static int EQUALIZER_FREQ_INDEX3 = 1000;
	public final static int EQUALIZER_FREQ_INDEX4 = 2000;
	public final static int EQUALIZER_FREQ_INDEX5 = 4000;
	public final static int EQUALIZER_FREQ_INDEX6 = 12000;

	/* SpeakerOutput define */
	public final static int SPEAKER_INTERNAL = 0;
	public final static int SPEAKER_EXTERNAL = 1;

	/* HeadPhoneAudioOut define */
	public final static int HEADPHONE_AUDIOOUT_HEADPHONE = 0;
	public final static int HEADPHONE_AUDIOOUT_FIXED     = 1;
	public final static int HEADPHONE_AUDIOOUT_VARIABLE  = 2;
	public final static int HEADPHONE_AUDIOOUT_SUBWOOFER = 3;

	/* SPDIF Output define */
	public final static int SPDIF_AUTO = 0;
	public final static int SPDIF_PCM  = 1;
	public final static int SPDIF_OFF  = 2;

	/* The set method */
	public native boolean SetParameter(int type, int value);

	public native void setAudioMode(int audioMode);
	public native int getAudioMode();
	public native void setBalanceLevel(int balanceLevel);
	public native int getBalanceLevel();
	public native void setTrebleLevel(int trebleLevel);
	public native int getTrebleLevel();
	public native void setBassLevel(int bassLevel);
	public native int getBassLevel();
	public native void setSurroundMode(boolean surroundMode);
	public native boolean getSurroundMode();
	public native void setSoundClarity(boolean soundClarity);
	public native boolean getSoundClarity();
	public native void setClearAudio(boolean clearAadio);
	public native boolean getClearAudio();
	public native void setVoiceZoomLevel(int voiceZoomLevel);
	public native int getVoiceZoomLevel();
	public native void enableAtmos(boolean useAtmos);
	public native void setNight(boolean night);
	public native boolean getNight();
	public native void setAutoVolume(boolean autoVolumeMode);
	public native boolean getAutoVolume();
	public native void setDigitalAudioOutVolume(int digitalAudioOutVolume);
	public native int getDigitalAudioOutVolume();
	public native void setVolumeOffset(int volumeOffset);
	public native int getVolumeOffset();

	public native void setEqualLoudValue(int equalFreq, int equalLoundValue);
	public native int getEqualLoudValue(int equalFreq);
	public native void resetEqualLoudValue();

	public native void setDoblyDynamicRange(int dynamicRange);
	public native int getDolbyDynamicRange();
	public native void setHEAACDynamicRange(int dynamicRange);
	public native int getHEAACDynamicRange();

	public native void setDolbyAudioLevel(int dolbyAudioType);
	public native int getDolbyAudioLevel();

	public native void setMpegDynamicRange(int dynamicRange);
	public native int getMpegDynamicRange();
	public native void setMpegAudioLevel(int mpegAudioType);
	public native int getMpegAudioLevel();
	public native void setHEAACAudioLevel(int aacAudioType);
	public native int getHEAACAudioLevel();
	public native void setSurroundEffect(int soundEffect);
	public native int getSurroundEffect();

	public native void restoreSoundSets();

	public native void setSpeakerOutput(int speaker);
	public native int getSpeakerOutput();
	public native void setAudioReturnChannel(boolean set);
	public native boolean getAudioReturnChannel();
	public native void setAVHeadPhoneAudioOut(int audioOut);
	public native int getAVHeadPhoneAudioOut();
	public native void setSpeakerHeadPhoneLink(boolean set);
	public native boolean getSpeakerHeadPhoneLink();
	public native void setSPDIFOutput(int spdifOutput);
	public native int getSPDIFOutput();
	public native void setHeadPhoneVolume(int headPhoneVolume);
	public native int getHeadPhoneVolume();
	
	/**
	 * A plain field write with no locking; passing null stops callbacks, and queued messages see
	 * whichever listener is set when they are handled.
	 */
	public void setOnParameterUpdateListener(OnParameterUpdateListener onListener) {
		mOnParameterUpdateListener = onListener;
	}

	public interface OnParameterUpdateListener {
		void onParamterUpdate(AQ aq, int parameter, int value);
	}
	
	private OnParameterUpdateListener mOnParameterUpdateListener;
	private EventHandler mEventHandler;
	/**
	 * Not assigned anywhere in this class; handleMessage only compares it with zero.
	 */
	private long mNativeContext;
}
