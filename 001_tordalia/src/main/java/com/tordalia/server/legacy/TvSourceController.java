/*
 * Tracks one opened TV input source and one connected video decoder port, and drives two objects:
 * the Tv object opens and activates sources, connects audio and registers listeners, and the VSC
 * object routes video and shows or hides it. Source numbers 1 to 14 are accepted, and TvSourcePort
 * turns each into a media source and port before each Tv or VSC call. openSource must run before
 * vscConnect for the same source, since vscConfig refuses any source other than mOpenedSource.
 * Opening a different source first closes the current one, which also unregisters its listeners.
 * The class does no locking of its own.
 */
package com.tordalia.server.legacy;

import android.util.Log;

import com.tordalia.tv.Tv;
import com.tordalia.tv.VSC;

public class TvSourceController {
    private static final String TAG = "TvSourceController";
    private static final boolean DEBUG = true;
    private static final int WIN_BLANK_ON = 1; /* enable win blank */
    private static final int WIN_BLANK_OFF = 0; /* disable win blank */
    public static final int DTV_FLOW_LIVE = 0;
    public static final int DTV_FLOW_PVR_PLAYBACK = 1;
    public static final int DTV_FLOW_CLOSED = 2;

    private Tv mTv = null;
    private VSC mVsc = null;
    /**
     * Holds 0 or 1 while a port is connected, and vscConfig is the only method that changes it.
     */
    private int mConnectedVdecPort = 2; // 2 means no vdec port connected
    /**
     * Set by openSource and reset by closeSource, and vscConfig acts only when its src equals this
     * value.
     */
    private int mOpenedSource = 15; // 15 means none
    /**
     * These five listener fields remember what openSource registered, so closeSource unregisters
     * only the ones that were set.
     */
    private TvManagerService.TmTimingInfoListener2 mTmTimingInfoListener;
    private TvManagerService.TmSignalEventListener mTmSignalEventListener;
    private TvManagerService.TmDtvDTVInfoListener mTmDtvDTVInfoListener;
    private TvManagerService.TmDTVChannelListener mTmDTVChannelListener;
    private TvManagerService.TmDTVScanningListener mTmDTVScanningListener;

    /* package */ TvSourceController(Tv tv, VSC vsc) {
        mTv = tv;
        mVsc = vsc;
    }

    // VSC control start
    public void vscConnect(int src) {
        if (DEBUG) Log.d(TAG, "vscConnect: beg src: "  + src);

        // Uses port 0, so a connection already on port 1 is first disconnected inside vscConfig.
        vscConfig(src, 0, true);

        if (DEBUG) Log.d(TAG, "vscConnect: end src: "  + src);
    }

    public void vscDisconnect(int src) {
        if (DEBUG) Log.d(TAG, "vscDisconnect beg: src: "  + src);

        // Takes effect only when port 0 is the connected port; otherwise vscConfig logs an error
        // and returns.
        vscConfig(src, 0, false);

        if (DEBUG) Log.d(TAG, "vscDisconnect end: src: "  + src);
    }

    public void vscConnect(int src, int port) {
        if (DEBUG) Log.d(TAG, "vscConnect: beg src: " + src + ", port: " + port);

        vscConfig(src, port, true);
        if (DEBUG) Log.d(TAG, "vscConnect: end src: " + src + ", port: " + port);
    }

    public void vscDisconnect(int src, int port) {
        if (DEBUG) Log.d(TAG, "vscDisconnect beg: src: " + src + ", port: " + port);
        vscConfig(src, port, false);
        if (DEBUG) Log.d(TAG, "vscDisconnect end: src: " + src + ", port: " + port);
    }

    /**
     * Checks src, the opened source and the port (0 or 1), updates mConnectedVdecPort, then maps
     * src to a VSC input type and connects or disconnects through mVsc. Example: with port 0
     * connected, a connect to port 1 recurses as a disconnect of port 0. That inner call resets
     * the field to 2 and calls disConnect on port 0, and the outer call then stores 1 and calls
     * connect on port 1.
     */
    private void vscConfig(int src, int port, boolean bConnect) {
        if (DEBUG) Log.d(TAG, "vscConfig: src: "  + src + ", bConnect: " + bConnect + ", port: "+ port + ", mConnectedVdecPort: " + mConnectedVdecPort);

        if (src >= 15 || src < 1) {
            Log.e(TAG, "Error! vscConfig invalid src: " + src);
            return;
        }

        if (mOpenedSource != src) {
            Log.e(TAG, "Error! vscConfig VSC configed source is not same opened source: src: " + src + ", mOpenedSource: " + mOpenedSource);
            return;
        }

        if (port >= 2 || port < 0) {
            Log.e(TAG, "Error! vscConfig invalid port: " + port);
            return;
        }

        // Reconnecting the same port, or disconnecting when nothing is connected, returns before
        // any VSC call.
        if (bConnect) {
            if (mConnectedVdecPort == 2) {
                mConnectedVdecPort = port;
            } else if (mConnectedVdecPort == port) {
                if (DEBUG) Log.d(TAG, "vscConfig: re-connect the same port, do nothing.");
                return;
            } else /* (mConnectedVdecPort != port) */ {
                vscConfig(src, mConnectedVdecPort, !bConnect);
                mConnectedVdecPort = port;
            }
        } else /* if (!bConnect) */ {
            if (mConnectedVdecPort == 2) {
                if (DEBUG) Log.d(TAG, "vscConfig: re-disconnect the same port, do nothing.");
                return;
            } else if (mConnectedVdecPort == port) {
                mConnectedVdecPort = 2;
            } else {
                // Disconnecting a port other than the connected one leaves the state unchanged.
                Log.e(TAG, "Error! vscConfig disconnect another port: " + port + ", mConnectedVdecPort: " + mConnectedVdecPort);
                return;
            }
        }

        // Window index 0 and output mode 0 are used for every VSC call in this class.
        int videoWid = 0;
        VSC.VSCInputSrcInfo vscInputSrcInfo = mVsc.new VSCInputSrcInfo(0, 0, 0);
        int vscOutputMode = 0;
        vscInputSrcInfo.attr = 0;
        // The VSC resource index is the decoder port itself.
        vscInputSrcInfo.resourceIndex = port;

        // Sources 1 and 4 share type 0, and the four HDMI sources 11 to 14 share type 2. Any other
        // valid src returns here without a VSC call, after mConnectedVdecPort was already updated
        // above.
        switch (src) {
            case 1:
                /* fall-through */
            case 4:
                vscInputSrcInfo.type = 0;
            break;
            case 2:
                vscInputSrcInfo.type = 3;
            break;
            case 6:
                vscInputSrcInfo.type = 1;
            break;
            case 11:
                /* fall-through */
            case 12:
                /* fall-through */
            case 13:
                /* fall-through */
            case 14:
                vscInputSrcInfo.type = 2;
            break;
            default:
                return;
        }

        // The media source comes from TvSourcePort, so sources 11 to 14 all pass the same HDMI
        // media source value.
        TvSourcePort tvSourcePort = new TvSourcePort(src);
        if (bConnect) {
            mVsc.connect(videoWid, vscInputSrcInfo, vscOutputMode, tvSourcePort.mediaSource, port);
        } else {
            mVsc.disConnect(videoWid, vscInputSrcInfo, vscOutputMode, tvSourcePort.mediaSource, port);
        }
    }

    /**
     * Sets the input region to inputW x inputH at the origin and fits it into a fixed 3840x2160
     * output rectangle. Only after both regions are set does it clear the blank, so the video
     * shows.
     */
    public void vscEnableRegion(int inputW, int inputH) {
        Log.d(TAG, "vscEnableRegion:[" + inputW + "x" + inputH + "]");

        int videoWid = 0;
        VSC.VSCVideoRect inputVideoRect = mVsc.new VSCVideoRect(0, 0, 0, 0);
        inputVideoRect.w = inputW;
        inputVideoRect.h = inputH;
        mVsc.setInputRegion(videoWid, inputVideoRect);

        VSC.VSCVideoRect outputVideoRect = mVsc.new VSCVideoRect(0, 0, 3840, 2160);
        mVsc.setOutputRegion(videoWid, outputVideoRect);

        mVsc.setWinBlank(videoWid, WIN_BLANK_OFF, 0); /* Turn on video output */
    }
    /**
     * Only blanks window 0; the regions and the VSC connection stay as they are.
     */
    public void vscDisableRegion() {
        Log.d(TAG, "vscDisableRegion");
        int videoWid = 0;
        mVsc.setWinBlank(videoWid, WIN_BLANK_ON, 0); /* Turn off video output */
    }

    public void vscSetWinBlank(boolean bOn) {
    	Log.d(TAG, "vscSetWinBlank: " + bOn);
    	int videoWid = 0;
    	// true blanks the window and false unblanks it.
    	int win_blank = bOn ? WIN_BLANK_ON : WIN_BLANK_OFF;
        mVsc.setWinBlank(videoWid, win_blank, 0);
    }
    // VSC control end


    public void openSource(int src) {
    	// This overload registers no listeners.
    	openSource(src, null, null, null, null, null);
    }

    public void openSource(int src, TvManagerService.TmTimingInfoListener2 tmTimingInfoListener,
        TvManagerService.TmSignalEventListener tmSignalEventListener,
        TvManagerService.TmDtvDTVInfoListener tmDtvDTVInfoListener,
        TvManagerService.TmDTVChannelListener tmDTVChannelListener,
        TvManagerService.TmDTVScanningListener tmDTVScanningListener) {
        if (DEBUG) Log.d(TAG, "openSource beg: src: " + src);

        if (src >= 15 || src < 1) {
            Log.e(TAG, "Error! openSource invalid src: " + src);
            return;
        }

        // Reopening the source that is already open does nothing, even when new listeners are
        // passed. A different source is closed first, which also unregisters its listeners.
        if (mOpenedSource != 15) {
            if (mOpenedSource == src) {
                if (DEBUG) Log.d(TAG, "openSource end: re-open the same source, do nothing. src: " + src);
                return;
            } else {
                /* close previous source */
            	if (DEBUG) Log.d(TAG, "openSource: mOpenedSource: " + mOpenedSource + ", need open src: " + src + ", closeSource now beg.");
                closeSource(mOpenedSource);
            	if (DEBUG) Log.d(TAG, "openSource: mOpenedSource: " + mOpenedSource + ", need open src: " + src + ", closeSource now end.");
            }
        }

        // The field is set before the Tv calls below, which return no result that is checked here.
        mOpenedSource = src;
        TvSourcePort tvSourcePort = new TvSourcePort(src);
        // A null listener is skipped, so it neither replaces nor clears the stored one.
        if (null != tmTimingInfoListener) {
        	mTmTimingInfoListener = tmTimingInfoListener;
            mTv.setOnTvTiminginfoListener2(tmTimingInfoListener);
        }
        if (null != tmSignalEventListener) {
            mTmSignalEventListener = tmSignalEventListener;
            mTv.setOnTvSignalEventListener(tmSignalEventListener);
        }
        if (null != tmDtvDTVInfoListener) {
            mTmDtvDTVInfoListener = tmDtvDTVInfoListener;
            mTv.setOnDTVInfoListener(tmDtvDTVInfoListener);
        }
        if (null != tmDTVChannelListener) {
            mTmDTVChannelListener = tmDTVChannelListener;
            mTv.setOnDTVChannelListener(tmDTVChannelListener);
        }
        if (null != tmDTVScanningListener) {
            mTmDTVScanningListener = tmDTVScanningListener;
            mTv.setOnDTVScanningListener(tmDTVScanningListener);
        }

        // The Tv calls run as open, then activate, then connect audio, and closeSource undoes them
        // in reverse order.
        mTv.openSource(tvSourcePort.mediaSource, tvSourcePort.mediaPort, 0, true);
        mTv.ActivateSource(tvSourcePort.mediaSource, tvSourcePort.mediaPort, 0);
        mTv.ConnectTvAudio(tvSourcePort.mediaSource, tvSourcePort.mediaPort);

        if (DEBUG) Log.d(TAG, "openSource end: src: " + src);
    }

    public void closeSource(int src) {
        if (DEBUG) Log.d(TAG, "closeSource beg: src: " + src);

        if (src >= 15 || src < 1) {
            Log.e(TAG, "Error! closeSource invalid src: " + src);
            return;
        }

        if (mOpenedSource == 15) {
            if (DEBUG) Log.d(TAG, "closeSource end: not opened any source, do nothing.. src: " + src);
            return;
        }

        // A mismatched src still clears mOpenedSource and closes the src that was passed, not the
        // stored one.
        if (mOpenedSource != src) {
            Log.e(TAG, "Something wrong: two src opened! closeSource mOpenedSource: " + mOpenedSource + ", need close src: " + src);
            // close it anyway.
        }

        mOpenedSource = 15;
        TvSourcePort tvSourcePort = new TvSourcePort(src);

        // Listeners are unregistered before the Tv teardown calls.
        if (null != mTmTimingInfoListener) {
            mTmTimingInfoListener = null;
            mTv.setOnTvTiminginfoListener2(null);
        }
        if (null != mTmSignalEventListener) {
            mTmSignalEventListener = null;
            mTv.setOnTvSignalEventListener(null);
        }
        if (null != mTmDtvDTVInfoListener) {
            mTmDtvDTVInfoListener = null;
            mTv.setOnDTVInfoListener(null);
        }
        if (null != mTmDTVChannelListener) {
            mTmDTVChannelListener = null;
            mTv.setOnDTVChannelListener(null);
        }
        if (null != mTmDTVScanningListener) {
            mTmDTVScanningListener = null;
            mTv.setOnDTVScanningListener(null);
        }

        mTv.DisconnectTvAudio(tvSourcePort.mediaSource, tvSourcePort.mediaPort);
        mTv.DeactivateSource(tvSourcePort.mediaSource, tvSourcePort.mediaPort, 0);
        mTv.closeSource(tvSourcePort.mediaSource, tvSourcePort.mediaPort, 0, true);

        if (DEBUG) Log.d(TAG, "closeSource end: src: " + src);
    }

}
