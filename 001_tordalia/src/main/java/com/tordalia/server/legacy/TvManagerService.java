/*
 * Implements the TV manager Binder interface as an abstract base class that subclasses extend
 * through hooks such as preSetSource, postSetSource, preSetMute, onReceiveScalerMessage and
 * customizeCheckCurApk. Source switches, channel changes, channel scans, no-signal and
 * display-ready reports and the sleep timer are all posted as messages to TvHandler, which handles
 * them one at a time on the thread that systemReady starts. systemReady must therefore run before
 * any method that posts a message. The current source, the current and last channels and the
 * country code are stored through TvInfoManager, and channel lists through AtvChannelManager and
 * DtvChannelManager. Tuner, signal and scan callbacks arrive through the inner listener classes
 * and end up as broadcasts to all users, while many picture and audio settings go to lazily
 * created PQ, AQ and VSC objects and many other calls log their name and return a fixed default.
 */
package com.tordalia.server.legacy;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.ITvManager;
import android.app.PendingIntent;
import android.app.TvManager;
import android.app.tv.AOutBuf;
import android.app.tv.ChannelFilter;
import android.app.tv.ChannelInfo;
import android.app.tv.ChannelInfoBySize;
import android.app.tv.EpgData;
import android.app.tv.FreqTableInfo;
import android.app.tv.OTAInfo;
import android.app.tv.OTAVersion;
import android.app.tv.SpectrumDataInfo;
import android.app.tv.TimeshiftStatus;
import android.app.tv.VChipRatingConfig;
import android.app.tv.ca.OperatorInformation;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.IPackageManager;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Slog;
import android.view.WindowManager;

import com.tordalia.tv.AQ;
import com.tordalia.tv.ATVChannelInfo;
import com.tordalia.tv.ColorTempInfo;
import com.tordalia.tv.DTVProgram;
import com.tordalia.tv.PQ;
import com.tordalia.tv.TunerChannel;
import com.tordalia.tv.Tv;
import com.tordalia.tv.VSC;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/*
 * Handles TV display, picture, audio and network settings.
 */
public abstract class TvManagerService extends ITvManager.Stub {

    private static final String TAG = "TvManagerService";
    private static final boolean DEBUG = true;
    private static final boolean VERBOSE = true;
    /**
     * Static, so every instance shares it. getDefaultFilter creates it on the first call and
     * returns that same object afterwards, so any change a caller makes to the returned filter is
     * seen by every later caller in the process.
     */
    private static ChannelFilter mChannelFilter = null;


    // LAN status
    private static final int LAN_UP = 1;
    private static final int LAN_DOWN = 0;

    /* TV */
    private static final int MSG_SET_SOURCE = 100;
    /**
     * Like MSG_SET_SOURCE, this message is posted only after any pending copy has been removed.
     * When several input requests arrive before TvHandler gets to them, only the last one is
     * handled.
     */
    private static final int MSG_SET_TV_INPUT = 101;
    private static final int MSG_SET_CHANNEL = 102;
    private static final int MSG_STOP_CHANNEL = 103;
    /**
     * MSG_NO_SIGNAL and MSG_DISPLAY_READY cancel each other. tvNoSignal removes a pending
     * display-ready message and tvDisplayReady removes a pending no-signal message, so only the
     * most recent signal state reaches the broadcast hooks.
     */
    private static final int MSG_NO_SIGNAL = 200;
    private static final int MSG_DISPLAY_READY = 201;
    /**
     * TvHandler handles this by sending an ordered shutdown broadcast and then blocking its own
     * thread for up to 10 seconds while it waits for the result. Every other queued message,
     * including signal and channel messages, waits behind it.
     */
    private static final int MSG_SHUTDOWN = 900;

    /**
     * Posted by setSleepTimerSec. The handler recomputes the remaining time from mSleepTimeMillis,
     * then either cancels the shutdown alarm or sets it again, so each new timer value replaces
     * the previous alarm.
     */
    private static final int MSG_UPDATE_SLEEP_ALARM = 901;

    /**
     * Values for arg1 of MSG_SET_CHANNEL that tell TvHandler how to choose the next channel. Only
     * INDEX and NUMBER also read a target from arg2. The others derive it from the stored current
     * or last channel and the channel count.
     */
    private static final int MSG_ARG_SET_CHANNEL_NEXT = 0;
    private static final int MSG_ARG_SET_CHANNEL_PREVIOUS = 1;
    private static final int MSG_ARG_SET_CHANNEL_HISTORY = 2;
    private static final int MSG_ARG_SET_CHANNEL_FIRST = 3;
    private static final int MSG_ARG_SET_CHANNEL_INDEX = 4;
    private static final int MSG_ARG_SET_CHANNEL_NUMBER = 5;

    /**
     * Delay in milliseconds before the no-signal broadcast for sources 11 to 14. A display-ready
     * event inside this window removes the pending message, so a signal loss that recovers within
     * 3 seconds is never reported on those sources. Every other source uses no delay.
     */
    private static final long NO_SIGNAL_DELAY_HDMI = 3000;

    protected final Context mContext;
    private String mSystemType;
    /**
     * broadcastIntent stores the time of each call here and then copies it into preTime, so after
     * any call both fields hold the same value.
     */
    private long nowTime = 0;
    private long preTime = 0;
    private long nowTimeSetSource = 0;
    private long preTimeSetSource = 0;
    /**
     * tvAutoAdjustOk and tvAutoAdjustFail clear this flag. While it is true, setVgaAutoAdjust
     * broadcasts status "2" and returns true.
     */
    private boolean isVGAutoAdjusting = false;
    /**
     * Region of interest. resetROI sets all four fields to zero. The fields are protected so
     * subclasses can read and change them.
     */
    protected int mROI_x = 0;
    protected int mROI_y = 0;
    protected int mROI_w = 0;
    protected int mROI_h = 0;
    private boolean mBooted = false;
    protected boolean mHideHome = false;
    private boolean post_booted = false;
    /**
     * One-shot flag armed by bypassSetAspectRatio. The next setAspectRatio call sees it, clears it
     * and returns without applying its ratio. The call after that applies normally.
     */
    private boolean m_bypassSetAspectRatio = false;
    /**
     * Returned unchanged by getHDMIAvailableNum.
     */
    private int mHDMIAvailableNum = 0;
    /**
     * Mode last passed to setAndroidMode, returned by getAndroidMode. Only mode 1 triggers extra
     * work when it is set.
     */
    private int mAndroidMode = 0;
    /**
     * Display window that setDisplayWindow stores instead of applying when it takes its first-boot
     * branch. setSrcAndDispWin later passes these four values to setSourceAndDisplayWindow.
     */
    private int win_x = 0;
    private int win_y = 0;
    private int win_w = 0;
    private int win_h = 0;


    /* TTV */
    private IPackageManager mPkgMan = null;
    /**
     * Package of the activity last reported to checkCurApk, also returned by getCurAPK.
     * mPrePackageName holds the value from the call before, and comparing the two is how
     * checkCurApk detects a change of foreground package.
     */
    protected String mPackageName = null;
    protected String mPrePackageName = null;
    /**
     * Value of the "tvSrc" extra from the last Intent passed to checkCurApk that carried one.
     * Intents without the extra leave the old value in place.
     */
    protected String mTvSrc = null;
    protected String mClassName = null;

    /**
     * Together with mIsTvScanning, gates broadcastIntent: an intent goes out only while this is
     * true and no scan is running. setEnableBroadcast toggles it.
     */
    protected boolean mEnableBroadcast = true;
    protected boolean mRunningCTS = false;

    /**
     * A single instance created with the service. getSpectrumInfo returns it, so every caller
     * receives the same object rather than a fresh one.
     */
    private SpectrumDataInfo spectrumDataInfo = new SpectrumDataInfo();

    private FreqTableInfo freqTableInfo = new FreqTableInfo();

    private ChannelInfoBySize channelInfoBySize = new ChannelInfoBySize();

    private ChannelInfo channelInfo = new ChannelInfo();


    /**
     * setDisplayWindow reads this flag: while it is true and the wakeup source is 259, the window
     * is only stored. setIsFirstBoot changes it, and nothing else in this class does.
     */
    private boolean mFirstBoot = true;
    /**
     * Kept for callers through getIsFirstRunTVAPK and setIsFirstRunTVAPK. Both log the value, but
     * no other code in this class reads it.
     */
    private boolean mFirstRunTVAPK = true;
    /**
     * TvHandler sets this to true when it handles either a no-signal or a display-ready message,
     * and this class never resets it. It therefore records that at least one display event has
     * been handled since start-up.
     */
    protected boolean mDisplayEvent = false;
    /**
     * Starts true, so the service reports no signal until the first display-ready message is
     * handled. TvHandler rewrites it on every no-signal or display-ready message, and
     * getNoSignalDisplayReady returns it unchanged.
     */
    protected boolean isNoSignal = true;
    /**
     * Public port number, -1 until something assigns it. gethdmiport logs it and returns it.
     */
    public int hdmiport = -1;
    public boolean cecuninitflag = false;
    /**
     * CEC logical address, -1 until setceclogicaladdress stores a char value. getceclogicaladdress
     * returns it.
     */
    public int cec_logical = -1;
    public boolean cec_power = false;
    protected boolean mExt1SigChanged = false;
    /**
     * Absolute deadline of the sleep timer on the SystemClock.uptimeMillis clock, set by
     * setSleepTimerSec. -1 means no timer is set, and getSleepTimerSec then reports -1.
     */
    private long mSleepTimeMillis = -1;

    /**
     * getTv creates this listener, and playAtvChannel, playDtvChannel and playPassthrough pass it
     * to openSource. It reads a timing report and enables the display region whenever the report
     * carries a positive width and height.
     */
    public class TmTimingInfoListener2 implements Tv.OnTvTimingInfoListener2{

        public void onTvTimingInfo(Tv tv, Parcel parcel) {
            // The fields must be read in exactly the order the sender wrote them: source, port,
            // width, height, standard, scan type. Reading one out of order would shift every later
            // value.
            int source = parcel.readInt();
            int srcIdx = parcel.readInt();
            int width = parcel.readInt();
            int height = parcel.readInt();
            int standard = parcel.readInt();
            int scanType = parcel.readInt();
            if (DEBUG) Log.d(TAG, "onTvTimingInfo: source:" + source + ", port:" + srcIdx +
                ", [" + width + "x" + height + "], standard:" + standard + ", scanType:" + scanType);
            TvSourcePort port = new TvSourcePort(source, srcIdx);

            // A report with a zero or negative dimension counts as no signal and leaves the region
            // unchanged. Only a full size is passed on to vscEnableRegion.
            if (width > 0 && height > 0) {
                if (DEBUG) Log.d(TAG, "onTvTimingInfo: have signal");
                getTvSourceController().vscEnableRegion(width, height);
            }else {
                if (DEBUG) Log.d(TAG, "onTvTimingInfo: no signal");
            }
        }

    }

    /**
     * Maps a signal report onto the shared no-signal and display-ready path. A signal number of 1
     * means the signal is present; every other number, including 0 and unexpected values, is
     * treated as no signal.
     */
    public class TmSignalEventListener implements Tv.OnTvSignalEventListener{
        public void onTvSignal(Tv tv, Parcel parcel) {
            int source = parcel.readInt();
            int port = parcel.readInt();
            int signalNumber = parcel.readInt();
            if (DEBUG) Log.d(TAG, "onTvSignal: source:" + source + ", port:" + port + ", signal:" + signalNumber);
            if (signalNumber == 1) {
                if (DEBUG) Log.d(TAG, "onTvSignal: have signal");
                tvDisplayReady();
            }else {
                if (DEBUG) Log.d(TAG, "onTvSignal: no signal");
                tvNoSignal();
            }
        }
    }

    /**
     * Creates the Tv object and all five listener objects together on first use. The listener
     * fields stay null until this has run, which is why code that passes them to openSource first
     * evaluates getTvSourceController(), since that call goes through getTv.
     */
    private Tv getTv() {
        if (mTv == null) {
            mTv = new Tv();
            mTmTimingInfoListener = new TmTimingInfoListener2();
            mTmSignalEventListener = new TmSignalEventListener();
            mTmDtvDTVInfoListener = new TmDtvDTVInfoListener();
            mTmDTVChannelListener = new TmDTVChannelListener();
            mTmDTVScanningListener = new TmDTVScanningListener();
        }
        return mTv;
    }

    /**
     * Created lazily and reused for the life of the service. getAspectRatio, setAspectRatio and
     * TvSourceController all use this same instance.
     */
    private VSC getVsc() {
        if (mVsc == null) {
            mVsc = new VSC();
        }
        return mVsc;
    }

    /**
     * Created lazily on first use. Every picture setting and getter in this class, plus overscan
     * and color-temperature reset, goes through this one instance.
     */
    private PQ getPQ() {
        if (mPq == null) {
            mPq = new PQ();
        }
        return mPq;
    }

    /**
     * Built from getTv and getVsc, so the first call also creates the Tv object and its listeners.
     * All source opening, closing, connecting and region changes in this class go through this one
     * controller.
     */
    private TvSourceController getTvSourceController() {
        if (mTvSourceController == null) {
            mTvSourceController = new TvSourceController(getTv(), getVsc());
        }
        return mTvSourceController;
    }

    // ATV database
    private final Object mAtvDbLock = new Object();
    /**
     * Upper bound on the number of EPG events getEpgDailyListByChIdx requests from the tuner in
     * one query. Pages beyond this number are never returned.
     */
    private static final int EPG_MAX_COUNT = 50;

    /**
     * Opens the analog channel database lazily. Scan writes and clears are wrapped in mAtvDbLock
     * so a scan step and a clear cannot interleave.
     */
    private AtvChannelManager getAtvDb() {
        if (mAtvChannelManager == null) {
            mAtvChannelManager = new AtvChannelManager(mContext);
        }
        return mAtvChannelManager;
    }

    /**
     * Opens the digital channel database lazily. Clears and scan-result writes are wrapped in
     * mDtvDbLock, the same lock that guards mDtvScanFreqs.
     */
    private DtvChannelManager getDtvDb() {
        if (mDtvChannelManager == null) {
            mDtvChannelManager = new DtvChannelManager(mContext);
        }
        return mDtvChannelManager;
    }

    /**
     * Opens the settings store on first use and inserts one default row when it is empty. Later
     * getInfo calls for source, channels and country therefore always have a row to read.
     */
    private TvInfoManager getTvInfoDb() {
        if (mTvInfoManager == null) {
            mTvInfoManager = new TvInfoManager(mContext);
            // An empty store gets a row before any read. Without it, the first getInfo after a
            // fresh install would have nothing to return.
            if (mTvInfoManager.getCount() == 0) {
                mTvInfoManager.add(new TvInfo());
            }
        }
        return mTvInfoManager;
    }

    /**
     * Created lazily on first use. Balance, SPDIF output, audio mode and auto volume all go
     * through this single instance.
     */
    private AQ getAQ() {
        if (mAQ == null) {
            mAQ = new AQ();
        }
        return mAQ;
    }


    /**
     * Two-step analog auto scan. START prepares the database and opens the source, then NEXT scans
     * one table frequency per message until the table ends or the scanning flag is cleared.
     */
    private static final int MSG_ATV_SACN_AUTO_START = 1001;
    private static final int MSG_ATV_SACN_AUTO_NEXT = 1002;
    /**
     * Digital scan messages. AUTO_START prepares and opens the source, AUTO_TABLE hands the whole
     * frequency table to the tuner, and MANUAL_START scans one frequency taken from arg1 with the
     * bandwidth in arg2.
     */
    private static final int MSG_DTV_SACN_AUTO_START = 1101;
    private static final int MSG_DTV_SACN_AUTO_TABLE = 1102;
    private static final int MSG_DTV_SACN_MANUAL_START = 1103;
    /**
     * Carries UTC seconds in arg1 and offset seconds in arg2 from onDTVStreamTimeUpdate to
     * updateStreamTime, so the clock and time zone are changed on the handler thread.
     */
    private static final int MSG_DTV_STREAM_TIME_UPDATE = 1110;
    /**
     * getDtvCountryTables parses this file once into mDtvCountryTableList, and setCountryCode
     * looks up country entries in that list by index.
     */
    private static final String DTV_COUNTRY_TABLE = "/etc/tv/DtvCountryTable.xml";

    /**
     * Null until getDtvCountryTables succeeds. A failed read leaves it null, so the next call
     * tries to read the file again.
     */
    private ArrayList<DtvCountryTable> mDtvCountryTableList;
    /**
     * Country entry chosen by setCountryCode. Its getTable1 name selects which digital frequency
     * table file getDtvFreqTables loads.
     */
    private DtvCountryTable mCurtDtvCountryTable = null;

    /**
     * TvBroadcastReceiver compares this path with the path of ejected media to decide whether a
     * recording must be stopped.
     */
    private String mRecodePath;
    private boolean mIsRecording = false;
    /**
     * True while hideSubtitle forces subtitles off. setSubtitleEnable still records the user
     * preference, but applies it only while this flag is false.
     */
    private boolean mIsSubtitleHidden = false;
    /**
     * Preference last passed to setSubtitleEnable. showSubtitle reapplies it, and
     * getSubtitleEnable requires it as well as the applied state.
     */
    private boolean mIsSubtitleUserEnable;
    /**
     * Guards mIsSoundUserMuted and mIsSoundFocused, so the effective mute (user mute or lost
     * focus) is always computed from a consistent pair.
     */
    private final Object mLockSound = new Object();
    /**
     * The user's own mute request, kept apart from focus so that regaining focus restores exactly
     * what the user chose.
     */
    private boolean mIsSoundUserMuted = false;
    /**
     * Starts true, so user mutes take effect immediately until focus is lost for the first time.
     */
    private boolean mIsSoundFocused =true;

    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Created in systemReady. TvHandler runs on its looper, so every handler case executes in
     * sequence on this one thread.
     */
    private HandlerThread mThread;
    private Handler mHandler;
    /**
     * Cached source number. 0 means nothing is cached yet, and getCurrentSource then reads the
     * stored value from the settings database.
     */
    private int mCurrentSource = 0;
    private final Object mPlaySourceIndexLock = new Object();
    /**
     * Frequencies with their channel counts, collected during a digital scan and by
     * dtvScanManualPrepare. dtvSaveScanResult walks the list, writes the channels to the database
     * and sets it back to null.
     */
    private ArrayList<DtvScanFreq> mDtvScanFreqs = null;
    /**
     * Running total of channels reported by onDTVScanFreqDone, sent as the channel count in each
     * progress broadcast. Every digital scan start resets it to 0.
     */
    private int mDtvScanCount = 0;
    private final Object mDtvDbLock = new Object();
    /**
     * Serialises reads and writes of the stored current and last channel numbers for both analog
     * and digital TV.
     */
    private final Object mPlayChannelIndexLock = new Object();
    /**
     * Every scan start method sets this flag, and the stop and complete methods clear it.
     * TvHandler checks it before each scan step, and broadcastIntent stays silent while it is
     * true.
     */
    private boolean mIsTvScanning = false;
    /**
     * For analog scans, the index of the next frequency table entry to scan. For digital scans it
     * counts reported frequencies. Reset to 0 whenever a scan starts.
     */
    private int mScaningOffset = 0;

    // TV
    private Tv mTv = null;
    private VSC mVsc = null;
    private AQ mAQ = null;
    private TvSourceController mTvSourceController = null;
    private PQ mPq = null;
    private TmTimingInfoListener2 mTmTimingInfoListener = null;
    private TmSignalEventListener mTmSignalEventListener = null;
    private TmDtvDTVInfoListener mTmDtvDTVInfoListener = null;
    private TmDTVChannelListener mTmDTVChannelListener = null;
    private TmDTVScanningListener mTmDTVScanningListener = null;
    /**
     * True from a play call until the matching stop call. TvHandler uses it to decide whether the
     * old source has to be torn down before a switch or a scan.
     */
    private boolean mIsTvPlaying = false;
    /**
     * Picture size from the last onDTVPicInfoWithParcel report with non-zero dimensions.
     * getResolutionInfo formats it, so it reports "0x0" before any report has arrived.
     */
    private int mCurtDtvWidth = 0;
    private int mCurtDtvHeight = 0;;

    /**
     * -1 means the code has not been loaded. getCountryCode then reads the stored value from the
     * settings database.
     */
    private int mCurtCountry = -1;

    /**
     * getAtvFreqTables reads this file into mAtvFreqTableList, which lists the frequencies an
     * analog auto scan steps through.
     */
    private static final String ATV_FREQ_TABLE = "/etc/tv/AtvFreqTable.xml";
    /**
     * The digital table file name is built as this prefix, the table name and FREQ_TABLE_SUFFIX; a
     * table named "abc" is read from "/etc/tv/abc.xml".
     */
    private static final String FREQ_TABLE_PREFIX = "/etc/tv/";
    private ArrayList<TunerChannel.AtvFreqTable> mAtvFreqTableList;

    private static final String FREQ_TABLE_SUFFIX = ".xml";
    /**
     * Cached frequency table for the current country. setCountryCode sets it to null when the
     * country changes, so getDtvFreqTables loads the new table name on next use.
     */
    private ArrayList<TunerChannel.FreqTable> mDtvFreqTableList;
    private AtvChannelManager mAtvChannelManager = null;
    private DtvChannelManager mDtvChannelManager = null;
    private TvInfoManager mTvInfoManager = null;
    /**
     * Holds the parameter set last read by one of the color-temperature setters. Each setter reads
     * it again before changing its one field, so a stale copy is never written back.
     */
    private ColorTempInfo stColorTemp = null;


    /**
     * One frequency and the number of channels found on it. These are collected during a digital
     * scan and replayed by dtvSaveScanResult.
     */
    private class DtvScanFreq {
        public int count;
        public int frequency;
        public DtvScanFreq(int _count, int _frequency) {
            count = _count;
            frequency = _frequency;
        }
    }

    /**
     * Context stored by TSBCheckCurApkContext and returned unchanged by TSBGetCurApkContext.
     */
    Context CurApkContext;

    /**
     * Stores only the context. The handler thread, the handler and the broadcast receiver are
     * created later in systemReady.
     */
    public TvManagerService(Context context){
        mContext = context;
        Slog.w(TAG, "TvManagerService is constructed!");

    }

    protected void finalize() throws Throwable
    {
        super.finalize();
    }


    protected void setAPKLocation(){
    }

    /**
     * Hook run at the end of systemReady, after the handler and the receiver exist, so overrides
     * may already post messages.
     */
    protected void postSystemReady(){}

    /**
     * Must run before any method that posts to mHandler, because mHandler is created only here.
     * Channel, source, scan and signal methods all depend on it.
     */
    public void systemReady() {
        mThread = new HandlerThread("TvManagerService");
        mThread.start();
        mHandler = new TvHandler(mThread.getLooper());
        mBroadcastReceiver = new TvBroadcastReceiver();
        // Time zone changes are passed through TvBroadcastReceiver to setTvTimeZone as hours from
        // UTC.
        mContext.registerReceiver(mBroadcastReceiver, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
        // Media eject intents carry a file URI, and an IntentFilter with no data scheme does not
        // match intents that have data. The "file" scheme is therefore needed for this
        // registration to receive them.
        IntentFilter ejectFilter = new IntentFilter(Intent.ACTION_MEDIA_EJECT);
        ejectFilter.addDataScheme("file");
        mContext.registerReceiver(mBroadcastReceiver, ejectFilter);
        String systemType = getSystemType();
        Log.d(TAG, "System type is " + systemType);
        postSystemReady();
    }

    /**
     * Returns mSystemType when it is set and "TV" otherwise.
     */
    public String getSystemType() {
        if (mSystemType != null)
            return mSystemType;
        return "TV";
    }

    /**
     * Focus and user mute combine as: mute = user muted OR no focus. For example, when the user
     * has not muted and focus is lost, the output is muted; when focus comes back it is unmuted. A
     * repeated call with the same focus value returns early without touching mute.
     */
    public void setTvSoundFocus(boolean focus) {
        Log.d(TAG, "setTvSoundFocus: " + focus);
        synchronized (mLockSound) {
            if (mIsSoundFocused == focus) {
                return;
            }
            mIsSoundFocused = focus;
            setMuteBySystem(mIsSoundUserMuted || !focus);
        }
    }

    /**
     * Read under the same lock as the writers, so the value never reflects a half-applied update.
     */
    public boolean isTvSoundFocus() {
        synchronized (mLockSound) {
            return mIsSoundFocused;
        }
    }

    protected void enableAtvBeforeSuspend ()
    {
    }

    public void suspendToRam() {

    }

    public void stopRpcServer() {
    }

    public void dumpPliMemoryUsage(){
        Slog.v(TAG, "DumpPliMemoryUsage");
    }

    public void suspendRpcServer() {
        Slog.v(TAG, "SuspendRpcServer");
    }

    public void resumeRpcServer() {
        Slog.v(TAG, "ResumeRpcServer");
    }

    /**
     * Goes through setResetTV, which passes "SetResetTV" with true to SetOnOffFunctionValue.
     */
    public void restoreSysDefSetting(){
        Slog.v(TAG, "RestoreSysDefSetting to reset TV");
        setResetTV(true);
    }

    public void resetTvSettings(){
        Slog.v(TAG, "ResetSetting");
    }

    public void setScreenSaverTiming(int itiming){
        Slog.v(TAG, "SetScreenSaverTiming");
    }

    public void setMenuLanguage(int iLanguage){
        Slog.v(TAG, "SetMenuLanguage");
    }
    public void setSerialCode(String strSerCode){
        Slog.v(TAG, "SetSerialCode");
    }

    public int getScreenSaverTiming( ){
        Slog.v(TAG, "GetScreenSaverTiming");
        boolean result = false;
        return (result ? 1 : 0);
    }

    public int getMenuLanguage( ){
        Slog.v(TAG, "GetMenuLanguage");
        boolean result = false;
        return (result ? 1 : 0);
    }


    public String getSerialCode( ){
        Slog.v(TAG, "GetSerialCode");
        String str = new String("");
        return str;
    }

    public void startPerformanceLog(){
        Slog.v(TAG, "StartPerformanceLog");
    }
    public void stopPerformanceLog(String strFilePath){
        Slog.v(TAG, "StopPerformanceLog");
    }
    public void clearEeprom(){
        Slog.v(TAG, "ClearEeprom");
    }

    public boolean readEepToFile( ){
        Slog.v(TAG, "ReadEepToFile");
        boolean result = false;
        return result;
    }


     public boolean writeFileToEep( ){
        Slog.v(TAG, "WriteFileToEep");
        boolean result = false;
        return result;
    }
    public void upgradeSystem(){
        Slog.v(TAG, "UpgradeSystem");
    }

    /**
     * Returns the package name recorded by the last checkCurApk call, or null before any call.
     */
    public String getCurAPK(){
        Slog.v(TAG, "GetCurAPK");
        return mPackageName;
     }

    /**
     * set dtv scan frontend parameters for setup
     */
    public void setDtvScanFrontend(int symbolRate, int modulation ) {
    }

    public void setDtvNitScanEnabled(boolean enabled) {
        Slog.v(TAG, "SetNITScan");
    }

    public boolean isDtvNitScanEnabled() {
        Slog.v(TAG, "GetNITScan");
        return false;
    }

    /**
     * Start automatic channel scan.
     */

    public boolean tvAutoScanStart(boolean updateScan) {
        Slog.v(TAG, "TvAutoScanStart");
        // The flag must be set before the start message is posted, because MSG_ATV_SACN_AUTO_NEXT
        // and MSG_DTV_SACN_AUTO_TABLE close the source and stop when they find it false. For
        // sources other than 1 and 2 the flag is set but no scan is posted, and true is still
        // returned.
        mIsTvScanning = true;
        int cs = currentSource();
        // source 1 is ATV, 2 is DTV
        if (cs == 1) {
            mHandler.sendEmptyMessage(MSG_ATV_SACN_AUTO_START);
        } else if (cs == 2) {
            mHandler.sendEmptyMessage(MSG_DTV_SACN_AUTO_START);
        }
        return true;
    }

     /**
      * Sets mIsTvScanning, which also silences broadcastIntent until a stop or complete call
      * clears it, and returns false.
      */
     public boolean idtvAutoScanStart(boolean updateScan, int tvtype, int scanmode, int tvsubtype) {
        boolean result = false;
        Slog.v(TAG, "idtvAutoScanStart");
        mIsTvScanning = true;
        return result;
    }

    public boolean idtvScanManualStart(int iFreq, int iBandWidth, int iPhyChNum, int tvtype, int tvsubtype) {
        boolean result = false;
        Slog.v(TAG, "idtvScanManualStart");
        mIsTvScanning = true;
        return result;
    }

    public void tvAutoScanStop() {
        Slog.v(TAG, "TvAutoScanStop");
        // Clearing the flag makes the next queued analog step, or the table step, close the source
        // and stop. A digital table scan that has already been handed to the tuner keeps running
        // until its callbacks arrive.
        mIsTvScanning = false;
    }

    public boolean manualDetectStart(int iFreq, int iBandWidth, int iPhyChNum, int tvtype, int tvsubtype) {
        boolean result = false;
        Slog.v(TAG, "manualDetectStart");
        return result;
    }

    public boolean isManualDetectRunning() {
        boolean result = false;
        Slog.v(TAG, "isManualDetectRunning");
        return result;
    }

    public boolean manualDetectUpdate(int iFreq, int iBandWidth) {
        boolean result = false;
        Slog.v(TAG, "manualDetectUpdate");
        return result;
    }

    public boolean manualDetectStop() {
        boolean result = false;
        Slog.v(TAG, "manualDetectStop");
        return result;
    }

    /**
     * Notify scan completed
     */
    public void tvAutoScanComplete() {
        // For digital sources, dtvScanCancel cancels a running tuner scan, saves the channels
        // found so far and closes the source. For analog sources only the flag is cleared.
        Log.d(TAG, "tvAutoScanComplete, mIsTvScanning: " + mIsTvScanning);
        mIsTvScanning = false;
        int cs = currentSource();
        if (cs == 1) {
        } else if (cs == 2) {
            dtvScanCancel(getTv());
        }
    }

    public boolean tvSeekScanStart(boolean bSeekForward) {
        boolean result = false;
        Slog.v(TAG, "TvSeekScanStart");
        // Sets the scanning flag, which silences broadcastIntent until tvSeekScanStop clears it,
        // and returns false.
        mIsTvScanning = true;
        return result;
    }

    public void tvSeekScanStop() {
        Slog.v(TAG, "TvSeekScanStop");
        mIsTvScanning = false;
    }

    /**
     * Start manual channel scan on a specific frequency.
     *
     * @param iFreq: frequency
     * @param iBandWidth: 1: 7MHz, 2: 9MHz, otherwise 8MHz
     * @param iPhyChNum: physical channel number
     * @return true
     */
    public boolean tvScanManualStart(int iFreq, int iBandWidth, int iPhyChNum) {
        int freqency = iFreq;
        int bandwidth = 8000000;
        switch (iBandWidth) {
            case 1: // Bandwidth_7M
                bandwidth = 7000000;
                break;
            case 2:    // Bandwidth_9M
                bandwidth = 9000000;
                break;
            default:
                bandwidth = 8000000;
        }
        Log.d(TAG, "tvScanManualStart: freqency: " + freqency + ", bandwidth: " + bandwidth + ", iPhyChNum: " + iPhyChNum);
        // Set before posting, because MSG_DTV_SACN_MANUAL_START ignores a request it finds with
        // the flag false. The message carries the frequency in arg1 and the bandwidth in Hz in
        // arg2; iBandWidth 1, for example, arrives as 7000000.
        mIsTvScanning = true;
        mHandler.obtainMessage(MSG_DTV_SACN_MANUAL_START,
            freqency, bandwidth, 0).sendToTarget();
        return true;
    }

    /**
     * stop manual scan
     */
    public void tvScanManualStop() {
        Log.d(TAG, "tvScanManualStop");
        // Clearing the flag affects only a manual scan whose start message TvHandler has not yet
        // handled, since the handler checks the flag once, before starting.
        if (mIsTvScanning) {
            mIsTvScanning = false;
            return;
        }
    }

    public void tvScanManualComplete() {
        Slog.v(TAG, "TvScanManualComplete");
        mIsTvScanning = false;
    }

    /**
     * Returns 0 for every id, so the scan-information broadcast built in onReceiveScalerMessage
     * carries zeros unless a subclass overrides this.
     */
    public int tvScanInfo(int infoId) {
        Slog.v(TAG, "TvScanInfo");
        return 0;
    }

    /**
     * return if any scan is running
     */
    public boolean isTvScanning() {
        Slog.v(TAG, "IsTvScanning");
        return mIsTvScanning;
    }

    public int getAtvSeqScanStartFreq() {
        Slog.v(TAG, "GetAtvSeqScanStartFreq");
        return 0;
    }

    public int getAtvSeqScanEndFreq() {
        Slog.v(TAG, "GetAtvSeqScanEndFreq");
        return 0;
    }


    public void saveChannel() {
        Slog.v(TAG, "SaveChannel");

    }


    /**
     * Stop playing channel.
     *
     */
    public void stopChannel() {
        Slog.v(TAG, "PlayNextChannel");
        // Removing the pending copy first collapses repeated stop requests into a single handler
        // run.
        mHandler.removeMessages(MSG_STOP_CHANNEL);
        mHandler.sendEmptyMessage(MSG_STOP_CHANNEL);
    }

    /**
     * Play next channel.
     *
     */

    public void playNextChannel() {
        Slog.v(TAG, "PlayNextChannel");
        // Any pending channel request is removed before posting. Several quick next presses before
        // TvHandler runs therefore move only one channel, and the latest request of any kind
        // replaces an earlier one.
        mHandler.removeMessages(MSG_SET_CHANNEL);
        mHandler.obtainMessage(MSG_SET_CHANNEL, MSG_ARG_SET_CHANNEL_NEXT, 0).sendToTarget();
    }


    /**
     * Play prev channel.
     *
     */
    public void playPrevChannel() {
        Slog.v(TAG, "PlayPrevChannel");
        mHandler.removeMessages(MSG_SET_CHANNEL);
        mHandler.obtainMessage(MSG_SET_CHANNEL, MSG_ARG_SET_CHANNEL_PREVIOUS, 0).sendToTarget();
    }

    /**
     * Play first channel.
     *
     */
    public void playFirstChannel() {
        Slog.v(TAG, "PlayFirstChannel");
        mHandler.removeMessages(MSG_SET_CHANNEL);
        // FIRST picks channel 0 for analog sources and the result of getFistChan for digital ones.
        mHandler.obtainMessage(MSG_SET_CHANNEL, MSG_ARG_SET_CHANNEL_FIRST, 0).sendToTarget();
    }

    /**
     * Play history channel.
     *
     */
    public void playHistoryChannel() {
        Slog.v(TAG, "PlayHistoryChannel");
        mHandler.removeMessages(MSG_SET_CHANNEL);
        // HISTORY plays the stored last channel. Because each switch saves the old current channel
        // as the last one, repeated calls alternate between two channels: current 3 with last 7
        // moves to 7 with last 3, and the next call goes back to 3.
        mHandler.obtainMessage(MSG_SET_CHANNEL, MSG_ARG_SET_CHANNEL_HISTORY, 0).sendToTarget();
    }

    public void updateTvChannelList(ChannelFilter filter){
         Slog.v(TAG, "UpdateTvChannelList");
    }

    public ChannelInfo getCurChannel( ){
        Slog.v(TAG, "getCurChannel");
        ChannelInfo temp = null;
        return temp;
    }

    public ChannelInfo getChannelInfoByIndex(int iIndex){
        Slog.v(TAG, "getChannelInfoByIndex");
        return null;
    }


    /**
     * get the channel sum for current channel list
     */

    public int getChannelCount(){
        // Counts the channels in the database of the current source. Any source other than 1 or 2
        // gives 0.
        int count = 0;
        int cs = currentSource();
        // source 1 is ATV, 2 is DTV
        if (cs == 1) {
            count = getAtvDb().getCount();
        } else if (cs == 2) {
            count = getDtvDb().getCount();
        }
        Log.d(TAG, "getChannelCount: " + count);
        return count;
    }

    public int getChannelCountByServiceType(int serviceType){
        Slog.v(TAG, "GetChannelCountByServiceType");
        return 0;
    }

    /**
     * sort all the current dtv channels
     *
     * @param policy: dtv channel list order
     */
    public boolean sortChannel(int policy) {
        // A policy from 0 to 3 picks the sort key in dtvSortChannel. Any other value returns false
        // without sorting.
        Log.d(TAG, "sortChannel: policy: " + policy);
        return dtvSortChannel(policy);
    }
    /**
     * Play channel of specific sequence number
     *
     * @param iIndex: channel index
     */
    public void playChannelByIndex(int iIndex) {
        Log.d(TAG, "playChannelByIndex: " + iIndex);
        mHandler.removeMessages(MSG_SET_CHANNEL);
        // The index is carried in arg2 and used as-is as the channel number. For analog sources,
        // TvHandler rejects an index at or beyond the channel count before storing anything.
        mHandler.obtainMessage(MSG_SET_CHANNEL, MSG_ARG_SET_CHANNEL_INDEX, iIndex).sendToTarget();
    }

    /**
     * Play channel of specific channel number
     *
     * @param iNum channel number
     */
    public void playChannelByNum(int iNum) {
        Log.d(TAG, "playChannelByNum: " + iNum);
        mHandler.removeMessages(MSG_SET_CHANNEL);
        // The number is carried in arg2. TvHandler turns it into a channel with getChanByKeyId,
        // the reverse of the lookup getCurChannelIndex performs for digital channels.
        mHandler.obtainMessage(MSG_SET_CHANNEL, MSG_ARG_SET_CHANNEL_NUMBER, iNum).sendToTarget();
    }

    public boolean playChannel(int iIndex){
        boolean result = false;
        Slog.v(TAG, "PlayChannel");
        return result;
    }

    public boolean playChannelByLCN(int iLcnNum){
        boolean result = false;
        Slog.v(TAG, "PlayChannelByLCN");
        return result;
    }

    public boolean playFirstChannelInFreq(int iFreq){
        boolean result = false;
        Slog.v(TAG, "PlayFirstChannelInFreq");
        return result;
    }

    public boolean playChannelByChnumFreq(int iSysChNum, int iFreq, String tvSystem){
        boolean result = false;
        Slog.v(TAG, "PlayChannelByChnumFreq");
        return result;
    }

    public boolean playNumberChannel(int majorNum, int minorNum, boolean isAudioFocus){
        boolean result = false;
        Slog.v(TAG, "PlayNumberChannel");
        return result;
    }

     public void swapChannelByIdxEx(int iChIdx, boolean bSwapChNum, boolean bPlayAfterSwap){
         Slog.v(TAG, "SwapChannelByIdxEx");
     }

    public void swapChannelByIdx(int iSrcChIdx, int iTgtChIdx, boolean bSwapChNum){
        Slog.v(TAG, "SwapChannelByIdx");
     }

     public void swapChannelByNumEx(int iChNum, boolean bSwapChNum, boolean bPlayAfterSwap){
        Slog.v(TAG, "SwapChannelByNumEx");
     }

    public void reloadLastPlayedSource(){
        Slog.v(TAG, "ReloadLastPlayedSource");
    }

    public void setCurChannelSkipped(boolean bSkip){
        Slog.v(TAG, "SetCurChannelSkipped");
    }

    public void setCurAtvSoundStd(int soundSystemId){
        Slog.v(TAG, "SetCurAtvSoundStd");
    }

    public void fineTuneCurFrequency(int iOffset, boolean bPerminant){
        Slog.v(TAG, "FineTuneCurFrequency");
    }


    public void setCurChAudioCompensation(int iValue, boolean bApply) {
        Slog.v("TvManagerService", "SetCurChAudioCompensation");
    }

    /**
     * Hook called first in MSG_SET_SOURCE, before anything is stopped. postSetSource runs after
     * the new channel request has been queued.
     */
    protected void preSetSource(int iIndex){
    }

    protected void postSetSource(int src){
    }

    /**
     * Thin wrapper that logs every lookup. All source-dependent code in this class goes through
     * it.
     */
    private final int currentSource() {
        int index = getCurrentSource();
        Slog.v("TvManagerService", "currentSource: " + index);
        return index;

    }

    public boolean setIDTVSubSource(int subSource, int onlySetSubMode) {
        Slog.v("TvManagerService", "setIDTVSubSource");
        return false;
    }

    public int getIDTVSubSource() {
        Slog.v("TvManagerService", "getIDTVSubSource");
        return 0;
    }

    public boolean setSource(int iIndex) {
        Log.d("TvManagerService", "setSource: " + iIndex);
        // Only 1 to 14 are accepted, the same range that setCurrentSource and getCurrentSource
        // treat as valid. Anything else returns false without posting.
        if (iIndex < 1 || iIndex >= 15) {
            Log.e("TvManagerService", "setSource: Invalid source index: " + iIndex);
            return false;
        }
        setSourceImpl(iIndex);
        return true;
    }

    /**
     * getCurLiveSource returns the current source, so this resubmits the same source. The handler
     * still stops what is playing and replays the saved channel, even though the stored source
     * does not change.
     */
    public void switchToLiveSource() {
        Log.d("TvManagerService", "switchToLiveSource beg");
        int liveSource = getCurLiveSource();
        setSource(liveSource);
        Log.d("TvManagerService", "switchToLiveSource end: " + liveSource);
    }

    /**
     * A pending switch is dropped before posting, so the last requested source is the one that
     * gets handled.
     */
    private void setSourceImpl(int source) {
        mHandler.removeMessages(MSG_SET_SOURCE);
        mHandler.obtainMessage(MSG_SET_SOURCE, source, 0).sendToTarget();
    }

    public void setBootSource(int sourceOpt) {
        Slog.v("TvManagerService", "SetBootSource = " + sourceOpt);
    }

    public void setAudioEnable(boolean menable) {
        Slog.v("TvManagerService", "setAudioEnable = " + menable);
    }

    /**
     * Replays the window stored by setDisplayWindow together with the result of getBootSource,
     * which is 0 in this class.
     */
    public void setSrcAndDispWin() {
        setSourceAndDisplayWindow(getBootSource(), win_x, win_y, win_w,
                win_h);
    }

    public boolean setDisplayWindow_Launcher(int x, int y,
            int width, int height) {
        Slog.v("TvManagerService", "SetSourceAndDisplayWindow " + "source x= " + x + ", y= "
                + y + ", Width= " + width + ", Height= " + height);
        return false;
    }

    /**
     * Removes any pending MSG_SET_SOURCE, so a source switch that is still queued is cancelled,
     * then returns false.
     */
    public boolean setSourceAndDisplayWindow(int src, int x, int y, int width,
            int height) {
        mHandler.removeMessages(MSG_SET_SOURCE);
        return false;
    }

    public boolean getCurChannelSkipped() {
        Slog.v("TvManagerService", "GetCurChannelSkipped");
        return false;
    }

    public int getCurAtvSoundStd() {
        Slog.v("TvManagerService", "GetCurAtvSoundStd");
        return 0;
    }

    public int getCurAtvSoundMode() {
        return 0;
    }

    public int getMtsPriority(){
        Slog.v("TvManagerService", "getMtsPriority");
        return 0;
    }

    public boolean setMtsPriority(int MtsPriority){
        Slog.v("TvManagerService", "setMtsPriority MtsPriority= "+ MtsPriority);
        return false;
    }

    public int getMtsDualPriority(){
        Slog.v("TvManagerService", "getMtsDualPriority");
        return 0;
    }

    public boolean setMtsDualPriority(int dual){
        Slog.v("TvManagerService", "setMtsDualPriority dualPriority= "+ dual);
        return false;
    }

    public int TSB_GetAtvSoundSelect(){
        Slog.v("TvManagerService", "Custom_GetAtvSoundSelect");
        return 0;
    }

    public int TSB_SetAtvSoundSelect(boolean bApply){
        Slog.v("TvManagerService", "Custom_SetAtvSoundSelect");
        return 0;
    }

    public int getCurChAudioCompensation() {
        Slog.v("TvManagerService", "GetCurChAudioCompensation");
        return 0;
    }

    /**
     * Newline-separated source numbers, each followed by its own line break.
     */
    public String getSourceList() {
        String sourceList = "1\n2\n4\n6\n11\n12\n13\n";
        Log.d("TvManagerService", "getSourceList: " + "\n" + sourceList);
        return sourceList;
    }

    /**
     * Returns 5 whatever the argument.
     */
    public int getSourceListCnt(boolean bWithoutPlayback) {
        return 5;
    }

    public boolean getIsYppAvailable() {
        Slog.v("TvManagerService", "getIsYppAvailable");
        return false;
    }

    public int getBootSource() {
        Slog.v("TvManagerService", "GetBootSource");
        return 0;
    }

    /**
     * The live source is simply the current source as resolved by getCurrentSource.
     */
    public int getCurLiveSource(){
        int index = getCurrentSource();
        Log.d("TvManagerService", "getCurLiveSource: " + index);
        return index;
    }

    public String getChannelName(int channelIdx) {
        Slog.v("TvManagerService", "getChannelName");
        return new String("");
    }

    public boolean setChannelName(int channelIdx, String pChannelName) {
        Slog.v("TvManagerService", "getChannelName");
        return false;
    }

    public boolean replaceChannel(int srcIdx, int destIdx) {
        Slog.v("TvManagerService", "replaceChannel");
        return false;
    }

    public boolean removeChannel(int Idx) {
        Slog.v("TvManagerService", "removeChannel");
        return false;
    }

    public void AddOverscanAdjustFile() {
        Slog.v("TvManagerService", "AddOverscanAdjustFile");
    }

    public void RemoveOverscanAdjustFile() {
        Slog.v("TvManagerService", "RemoveOverscanAdjustFile");
    }

    public int getChannelbooster(int channelIdx) {
        Slog.v("TvManagerService", "getChannelbooster");
        return 0;
    }

    public boolean setChannelbooster(int channelIdx, boolean bIsEnable) {
        Slog.v("TvManagerService", "setChannelbooster");
        return false;
    }

    public boolean setSeekScanChannelbooster(boolean bIsEnable) {
        Slog.v("TvManagerService", "setSeekScanChannelbooster");
        return false;
    }

    public void setRecoverManualSetting(final int freq, final boolean recover) {
        Slog.v("TvManagerService", "setRecoverManualSetting");
    }

    public int getTvCurChFreqOffset() {
        Slog.v("TvManagerService", "getTvCurChFreqOffset");
        return -1;
    }

    public int getScanTableIdxByFreq(int freq) {
        Slog.v("TvManagerService", "getScanTableIdxByFreq");
        return -1;
    }

    public String getChNameByScanTableIndex(int iIdx) {
        Slog.v("TvManagerService", "getChNameByScanTableIndex");
        return new String("");
    }

    public int getCurFrequency() {
        Slog.v("TvManagerService","getCurFrequency");
        return -1;
    }

    public boolean setCurFrequency(int freq) {
        Slog.v("TvManagerService","setCurFrequency");
        return false;
    }

    public String getChannelNameByTableIndex(int iIdx) {
        Slog.v("TvManagerService","getChannelNameByTableIndex");
        return new String("");
    }

   public  int getTableIndexByChannelName(String ch_name){
        Slog.v("TvManagerService","getTableIndexByChannelName");
       return -1;
    }

    public String getChannelBandwidthByTableIndex(int iIdx) {
        Slog.v("TvManagerService","getChannelBandwidthByTableIndex");
        return new String("");
    }

    public void setTvSeekScanFreq(int freq) {
        Slog.v("TvManagerService","setTvSeekScanFreq");
    }

    public void loadChannelTableBySource() {
        Slog.v("TvManagerService","loadChannelTableBySource");
    }

    public boolean enterTeletext(){
        Slog.v("TvManagerService","enterTeletext");
        return false;
    }

    public boolean enterTTSubtitle(int index){
        Slog.v("TvManagerService","enterTTSubtitle index= "+ index);
        return false;
    }

    public boolean enterTtxTime(){
        Slog.v("TvManagerService","enterTtxTime");
        return false;
    }

    public void ttxProcessKey(int key){
        Slog.v("TvManagerService","ttxProcessKey");
    }

    public int ttxGetSubtitleCount(){
        Slog.v("TvManagerService","ttxGetSubtitleCount");
        return -1;
    }

    public boolean startTeletext830(){
        Slog.v("TvManagerService","startTeletext830");
        return false;
    }

    public void stopTeletext830(){
        Slog.v("TvManagerService","stopTeletext830");
    }

    public String getTeletext830(){
        Slog.v("TvManagerService","getTeletext830");
        return new String("");
    }

    public boolean IsTeletext830Exist(){
        Slog.v("TvManagerService","IsTeletext830Exist");
        return false;
    }

    public boolean isTeletextExist(){
        Slog.v("TvManagerService","isTeletextExist");
        return false;
    }

    public int getTeletextDispType(){
        Slog.v("TvManagerService","getTeletextDispType");
        return -1;
    }

    public boolean setTeletextDispType(int displaytype){
        Slog.v("TvManagerService","setTeletextDispType displaytype= "+ displaytype);
        return false;
    }

    public void startTTX830(){
        Slog.v("TvManagerService", "startTTX830");
    }

    public String GetTTX830(){
        Slog.v("TvManagerService", "GetTTX830");
        return new String("");
    }

    public void exitTeletext(){
        Slog.v("TvManagerService","exitTeletext");
    }

    public boolean GetTeletextStatus(){
        Slog.v("TvManagerService","GetTeletextStatus");
        return false;
    }

    public void TTXCmd(int iType){
        Slog.v("TvManagerService", "TTXCmd");
    }

    public boolean GetIsNoSupportResolution() {
        Slog.v("TvManagerService","GetIsNoSupportResolution");
        return false;
    }

    public boolean doYPP_PC_ADadjust() {
        Slog.v("TvManagerService","doYPP_PC_ADadjust");
        return false;
    }

    public void setPanelLock() {
        Slog.v("TvManagerService", "setPanelLock");
    }

    public void cleanPanelLock() {
        Slog.v("TvManagerService", "cleanPanelLock");
    }

    public int getPanelLock() {
        Slog.v("TvManagerService", "getPanelLock");
        return 0;
    }

    /**
     * The picture setters and getters in this class pass values straight to the shared PQ
     * instance. Any range checking is left to that object.
     */
    public void setBrightness(int iValue) {
        Log.d("TvManagerService", "\033[1;32;32m SetBrightness \033[m\n");
        getPQ().setBrightness(iValue);
    }

    public void setContrast(int iValue) {
        Slog.v("TvManagerService", "\033[1;32;32m SetContrast \033[m\n");
        getPQ().setContrast(iValue);
    }

    public void setSaturation(int iValue) {
        Slog.v("TvManagerService", "\033[1;32;32m SetSaturation \033[m\n");
        getPQ().setSaturation(iValue);
    }

    public void setHue(int iValue) {
        Slog.v("TvManagerService", "\033[1;32;32m SetHue \033[m\n");
        getPQ().setHue(iValue);
    }

    /**
     * iApply is ignored, and the value is always passed on.
     */
    public void setSharpness(boolean iApply, int iValue) {
        Slog.v("TvManagerService", "\033[1;32;32m SetSharpness \033[m\n");
        getPQ().setSharpness(iValue);
    }

    public void setColorTempMode(int level) {
        Slog.v("TvManagerService", "\033[1;32;32m SetColorTempMode \033[m\n");
        getPQ().setColorTemp(level);
    }

    public int getColorTempMode() {
        Slog.v("TvManagerService", "\033[1;32;32m GetColorTempMode \033[m\n");
        return getPQ().getColorTemp();
    }

    public void setSkinAdjust(int mode) {
        Slog.v("TvManagerService", "SetSkinAdjust");
    }

    public int getSkinAdjust() {
        Slog.v("TvManagerService", "GetSkinAdjust");
        return 0;
    }

    public boolean setDetailEnhance(boolean bEnable) {
        Slog.v("TvManagerService", "SetDetailEnhance");
        return false;
    }

    public boolean getDetailEnhance() {
        Slog.v("TvManagerService", "GetDetailEnhance");
        return false;
    }

    public void setDNR(int mode) {
        Slog.v("TvManagerService", "\033[1;32;32m SetDNR \033[m\n");
        getPQ().setNR(mode);
    }

    public boolean setDynamicbeautiful(boolean bEnable) {
        Slog.v("TvManagerService", "SetDynamicbeautiful");
        return false;
    }

    public boolean getDynamicbeautiful() {
        Slog.v("TvManagerService", "GetDynamicbeautiful");
        return false;
    }

    public void setEnergySaving(int mode) {
        Slog.v("TvManagerService", "SetEnergySaving");
    }

    public int getEnergySaving() {
        Slog.v("TvManagerService", "GetEnergySaving");
        return 0;
    }

    public void setColorWheel(int mode) {
        Slog.v("TvManagerService", "SetColorWheel");
    }

    public int getColorWheel() {
        Slog.v("TvManagerService", "GetColorWheel");
        return 0;
    }

    public boolean setScreenSaver(boolean bEnable) {
        Slog.v("TvManagerService", "SetScreenSaver");
        return false;
    }

    public boolean getScreenSaver() {
        Slog.v("TvManagerService", "GetScreenSaver");
        return false;
    }

    public boolean setNosignalPoweroff(boolean bEnable) {
        Slog.v("TvManagerService", "SetNosignalPoweroff");
        return false;
    }

    public boolean getNosignalPoweroff() {
        Slog.v("TvManagerService", "GetNosignalPoweroff");
        return false;
    }

    public void setNoactionPoweroff(int mode) {
        Slog.v("TvManagerService", "SetNoactionPoweroff");
    }

    public int getNoactionPoweroff() {
        Slog.v("TvManagerService", "GetNoactionPoweroff");
        return 0;
    }

    public void setPoweroffMode(int mode) {
        Slog.v("TvManagerService", "SetPoweroffMode");
    }

    public int getPoweroffMode() {
        Slog.v("TvManagerService", "GetPoweroffMode");
        return 0;
    }

    public void setPowerOnMusicMode(int mode) {
        Slog.v("TvManagerService", "SetPowerOnMusicMode");
    }

    public int getPowerOnMusicMode() {
        Slog.v("TvManagerService", "GetPowerOnMusicMode");
        return 0;
    }

    /**
     * Arms or disarms the one-shot skip described at m_bypassSetAspectRatio. Passing false cancels
     * an armed skip.
     */
    public void bypassSetAspectRatio(boolean value) {
        Slog.v("TvManagerService", "Set Bypass SetAspectRatio !!");
        m_bypassSetAspectRatio = value;
    }

    public void setAspectRatio(int ratio) {
        // a pending bypass skips this one call only
        if (m_bypassSetAspectRatio) {
            Slog.v("TvManagerService", "Bypass SetAspectRatio !!");
            m_bypassSetAspectRatio = false;
            return;
        }
        Slog.v("TvManagerService", "SetAspectRatio = " + ratio);
        // getAspectRatio also passes videoWid 0, so setter and getter address the same VSC target.
        int videoWid = 0;
        getVsc().setAspectRatio(videoWid, ratio);
    }

    public void saveAspectRatio(int ratio) {
    }

    public void setPictureMode(int mode) {
        Slog.v("TvManagerService", "\033[1;32;32m SetPictureMode \033[m\n");
        getPQ().setPictureMode(mode);
    }

    public void setCurAtvColorStd(int colorStd) {
        Slog.v("TvManagerService", "SetCurAtvColorStd");
    }

    public void setAvColorStd(int colorStd) {
        Slog.v("TvManagerService", "SetAvColorStd");
    }

    /**
     * Broadcasts status "2" and returns true only while isVGAutoAdjusting is set. Otherwise it
     * sends nothing and returns false.
     */
    public boolean setVgaAutoAdjust() {
        boolean result = false;
        Slog.v("TvManagerService", "SetVgaAutoAdjust");
        if(isVGAutoAdjusting) {
            mContext.sendBroadcastAsUser(new Intent("com.broadcast.tv.vgaadjust.status").putExtra("PDU_BCT_TV_VGA_ADJUST_STATUS","2"), UserHandle.ALL);
            result = true;
        }
        return result;
    }

    public boolean setVgaHPosition(char ucPosition) {
        Slog.v("TvManagerService", "SetVgaHPosition");
        return false;
    }

    public boolean setVgaVPosition(char ucPosition) {
        Slog.v("TvManagerService", "SetVgaVPosition");
        return false;
    }

    public boolean setVgaPhase(char ucValue) {
        Slog.v("TvManagerService", "SetVgaPhase");
        return false;
    }

    public boolean setVgaClock(char ucValue) {
        Slog.v("TvManagerService", "SetVgaClock");
        return false;
    }

    public void setMagicPicture(int magicPic) {
        Slog.v("TvManagerService", "SetMagicPicture");
    }

    public void setDCR(int iDCR) {
        Slog.v("TvManagerService", "SetDCR");
    }

    public void setDCC(boolean iDccOn, boolean iIsApply) {
        Slog.v("TvManagerService", "SetDCC");
    }

    public void setLocationMode(int iValue) {
        Log.d("TvManagerService", "\033[1;32;32m setLocationMode \033[m\n");
        getPQ().setLocationMode(iValue);
    }

    public int getLocationMode() {
        Slog.v("TvManagerService", "\033[1;32;32m getLocationMode \033[m\n");
        return getPQ().getLocationMode();
    }

    public void setBacklight(int iValue) {
        Log.d("TvManagerService", "\033[1;32;32m SetBacklight \033[m\n");
        getPQ().setBacklight(iValue);
    }

    public void set3dMode(int imode) {
        Slog.v("TvManagerService", "Set3dMode = " + imode);
    }

    public void set3dDeep(int imode) {
        Slog.v("TvManagerService", "Set3dDeep" + imode);
    }

    public void set3dLRSwap(boolean bOn) {
        Slog.v("TvManagerService", "Set3dLRSwap");
    }

    public boolean set3dCvrt2D(boolean bOn, int iFrameFlag) {
        Slog.v("TvManagerService", "Set3dCvrt2D" + bOn + ", " + iFrameFlag);
        return false;
    }

    public void set3dStrength(int iStrength) {
        Slog.v("TvManagerService", "Set3dStrength");
    }

    public boolean set3dModeAndChangeRatio(int iMode, boolean bMute, int iType) {
        Slog.v("TvManagerService", "Set3dModeAndChangeRatio mode = [" + iMode + "], Mute = [" + bMute + "], Type = [" + iType + "]");
        return false;
    }

    public boolean getIs3d() {
        Slog.v("TvManagerService", "GetIs3d");
        return false;
    }

    /**
     * Read-modify-write: the full parameter set is fetched, one gain is changed and the whole set
     * is written back, so the other gains and offsets keep their values. The five sibling setters
     * below use the same pattern.
     */
    public void setColorTempRGain(int iValue) {
        Slog.v("TvManagerService", "\033[1;32;32m SetColorTempRGain \033[m\n");
        stColorTemp = getPQ().getColorTempPara();
        stColorTemp.setrGain(iValue);
        getPQ().setColorTempPara(stColorTemp);
    }

    public void setColorTempGGain(int iValue) {
        Slog.v("TvManagerService", "\033[1;32;32m SetColorTempGGain \033[m\n");
        stColorTemp = getPQ().getColorTempPara();
        stColorTemp.setgGain(iValue);
        getPQ().setColorTempPara(stColorTemp);
    }

    public void setColorTempBGain(int iValue) {
        Slog.v("TvManagerService", "\033[1;32;32m SetColorTempBGain \033[m\n");
        stColorTemp = getPQ().getColorTempPara();
        stColorTemp.setbGain(iValue);
        getPQ().setColorTempPara(stColorTemp);
    }

    public void setColorTempROffset(int iValue) {
        Slog.v("TvManagerService", "\033[1;32;32m SetColorTempROffset \033[m\n");
        stColorTemp = getPQ().getColorTempPara();
        stColorTemp.setrOffset(iValue);
        getPQ().setColorTempPara(stColorTemp);
    }

    public void setColorTempGOffset(int iValue) {
        Slog.v("TvManagerService", "\033[1;32;32m SetColorTempGOffset \033[m\n");
        stColorTemp = getPQ().getColorTempPara();
        stColorTemp.setgOffset(iValue);
        getPQ().setColorTempPara(stColorTemp);
    }

    public void setColorTempBOffset(int iValue) {
        Slog.v("TvManagerService", "\033[1;32;32m SetColorTempBOffset \033[m\n");
        stColorTemp = getPQ().getColorTempPara();
        stColorTemp.setbOffset(iValue);
        getPQ().setColorTempPara(stColorTemp);
    }

    /**
     * Fetches the parameter set on every call rather than using stColorTemp, so the result
     * reflects changes made outside these setters.
     */
    public int  getColorTempROffset() {
        Slog.v("TvManagerService", "\033[1;32;32m GetColorTempROffset \033[m\n");
        return getPQ().getColorTempPara().getrOffset();
    }

    public int getColorTempGOffset() {
        Slog.v("TvManagerService", "\033[1;32;32m GetColorTempGOffset \033[m\n");
        return getPQ().getColorTempPara().getgOffset();
    }

    public int getColorTempBOffset() {
        Slog.v("TvManagerService", "\033[1;32;32m GetColorTempBOffset \033[m\n");
        return getPQ().getColorTempPara().getbOffset();
    }

    public boolean getIsFirstBoot() {
        return mFirstBoot;
    }

    public void setIsFirstBoot(boolean value) {
        mFirstBoot = value;
    }

    public boolean getIsFirstRunTVAPK() {
        Log.d("TvManagerService", "setIsFirstRunTVAPK mFirstRunTVAPK: " + mFirstRunTVAPK);
        return mFirstRunTVAPK;
    }


    public void setIsFirstRunTVAPK(boolean value) {
        Log.d("TvManagerService", "setIsFirstRunTVAPK value: " + value + ", mFirstRunTVAPK: " + mFirstRunTVAPK);
        mFirstRunTVAPK = value;
    }

    public void setDisplayWindow(int iX, int iY, int iWidth, int iHeight) {
        // On first boot from wakeup source 259 the window is only stored, not applied
        if (mFirstBoot && get_wakeup_source() == 259) {
            win_x = iX;
            win_y = iY;
            win_w = iWidth;
            win_h = iHeight;
            Slog.v("TvManagerService", "skip SetDisplayWindow");
            return;
        }

        // Outside the first-boot case, the window and the display size are only read and logged
        // here.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int osdWidth = dm.widthPixels;
        int osdHeight = dm.heightPixels;
        Slog.v("TvManagerService", "SetDisplayWindow x= " + iX + ", y= " + iY + ", Width= " + iWidth + ", Height= " + iHeight +
                ", osdW= " + osdWidth + ", osdH= " + osdHeight);
    }

    public void setDisplayWindowPositionChange(int iX, int iY, int iWidth, int iHeight) {
        Slog.v("TvManagerService", "SetDisplayWindowPositionChange x= " + iX + ", y= " + iY + ", Width= " + iWidth + ", Height= " + iHeight);
    }

    public void setPanelOn(boolean bOn) {
        Slog.v("TvManagerService", "SetPanelOn");
    }


    public void scaler_ForceBg(boolean bOn) {
        Slog.v("TvManagerService", "Scaler_ForceBg = [" + bOn + "]");
    }

    public void scaler_4k2kOSD_ForceBg(boolean bOn) {
        Slog.v("TvManagerService", "Scaler_4k2kOSD_ForceBg = [" + bOn + "]");
    }

    public void setOverScan(int h_start, int h_width, int v_start, int v_length) {
        Slog.v("TvManagerService", "SetOverScan h_start=" + h_start + ", h_width=" + h_width + ", v_start=" + v_start + ", v_length= " + v_length);
    }

    public int getBrightness() {
        Slog.v("TvManagerService", "\033[1;32;32m GetBrightness \033[m\n");

        return getPQ().getBrightness();
    }

    public int getContrast() {
        Slog.v("TvManagerService", "\033[1;32;32m GetContrast \033[m\n");

        return getPQ().getContrast();
    }

    public int getSaturation() {
        Slog.v("TvManagerService", "\033[1;32;32m GetSaturation \033[m\n");

        return getPQ().getSaturation();
    }

    public int getHue() {
        Slog.v("TvManagerService", "\033[1;32;32m GetHue \033[m\n");

        return getPQ().getHue();
    }

    public int getSharpness() {
        Slog.v("TvManagerService", "\033[1;32;32m GetSharpness \033[m\n");

        return getPQ().getSharpness();
    }

    public int getColorTempLevel() {
        Slog.v("TvManagerService", "GetColorTempLevel");

        return getPQ().getColorTemp();
    }

    public int getDNR() {
        boolean result = false;
        Slog.v("TvManagerService", "\033[1;32;32m GetDNR \033[m\n");

        return getPQ().getNR();
    }

    public int getPictureMode() {
        Slog.v("TvManagerService", "\033[1;32;32m GetPictureMode \033[m\n");
        return getPQ().getPictureMode();
    }

    public int getCurAtvColorStd() {
        boolean result = false;
        Slog.v("TvManagerService", "GetCurAtvColorStd");
        return 0;
    }

    public int getCurAtvColorStdNoAuto() {
        boolean result = false;
        Slog.v("TvManagerService", "GetCurAtvColorStdNoAuto");
        return 0;
    }

    public int getAvColorStd() {
        boolean result = false;
        Slog.v("TvManagerService", "GetAvColorStd");
        return 0;
    }

    public int getAvColorStdNoAuto() {
        boolean result = false;
        Slog.v("TvManagerService", "GetAvColorStdNoAuto");
        return 0;
    }

    public char getVgaHPosition() {
        boolean result = false;
        Slog.v("TvManagerService", "GetVgaHPosition");
        return 0;
    }

    public char getVgaVPosition() {
        boolean result = false;
        Slog.v("TvManagerService", "GetVgaVPosition");
        return 0;
    }

    public char getVgaPhase() {
        boolean result = false;
        Slog.v("TvManagerService", "GetVgaPhase");
        return 0;
    }

    public char getVgaClock() {
        boolean result = false;
        Slog.v("TvManagerService", "GetVgaClock");
        return 0;
    }

    public int getAspectRatio(int iSourceOption) {
        boolean result = false;
        Slog.v("TvManagerService", "GetAspectRatio");

        int videoWid = 0;
        return getVsc().getAspectRatio(videoWid);
    }

    public int getMagicPicture() {
        boolean result = false;
        Slog.v("TvManagerService", "GetMagicPicture");
        return 0;
    }

    public int getDCR() {
        boolean result = false;
        Slog.v("TvManagerService", "GetDCR");
        return 0;
    }

    public String getDCRDemoDate() {
        boolean result = false;
        Slog.v("TvManagerService", "GetDCRDemoDate");
        return new String("");
    }

    public int getBacklight() {
        Slog.v("TvManagerService", "\033[1;32;32m GetBacklight \033[m\n");
        return getPQ().getBacklight();
    }

    public int get3dMode() {
        boolean result = false;
        Slog.v("TvManagerService", "Get3dMode");

        Slog.v("TvManagerService", "Invoke Get3dMode fail ");
        return 0;
    }

    public int get3dDeep() {
        boolean result = false;
        Slog.v("TvManagerService", "Get3dDeep");
        return 0;
    }

    public boolean get3dLRSwap() {
        boolean result = false;
        Slog.v("TvManagerService", "Get3dLRSwap");
        return result;
    }

    public boolean get3dCvrt2D() {
        boolean result = false;
        Slog.v("TvManagerService", "Get3dCvrt2D");
        return result;
    }

    public boolean getPanelOn() {
        boolean result = false;
        Slog.v("TvManagerService", "GetPanelOn");
        return result;
    }

    public String getResolutionInfo() {
        String rs = new String(mCurtDtvWidth + "x" + mCurtDtvHeight);
        Log.d("TvManagerService", "getResolutionInfo: " + rs);

        return rs;

    }

    @Override
    public boolean checkDviMode() {
        boolean result = false;
        Slog.v("TvManagerService", "CheckDviMode");
        return result;
    }

    @Override
    public String getOverScan() {
        boolean result = false;

        Slog.v("TvManagerService", "GetOverScan");
        return new String("");

    }

    @Override
    public void setScalerAutoColorRGain(int iValue) {
        Slog.v("TvManagerService", "SetScalerAutoColorRGain");
    }

    @Override
    public void setScalerAutoColorGGain(int iValue) {
        Slog.v("TvManagerService", "SetScalerAutoColorGGain");
    }

    @Override
    public void setScalerAutoColorBGain(int iValue) {
        Slog.v("TvManagerService", "SetScalerAutoColorBGain");
    }

    @Override
    public void setScalerAutoColorROffset(int iValue) {
        Slog.v("TvManagerService", "SetScalerAutoColorROffset");
    }

    @Override
    public void setScalerAutoColorGOffset(int iValue) {
        Slog.v("TvManagerService", "SetScalerAutoColorGOffset");
    }

    @Override
    public void setScalerAutoColorBOffset(int iValue) {
        Slog.v("TvManagerService", "SetScalerAutoColorBOffset");
    }

    @Override
    public void setNoiseReduction_impulse(boolean enable) {
        boolean result = false;
        Slog.v("TvManagerService", "setNoiseReduction_impulse");
    }

    @Override
    public void setVolume(int iValue) {
        Slog.v("TvManagerService", "SetVolume");
    }

    @Override
    public void setSourceVolume(int id, int iValue) {
        Slog.v("TvManagerService", "SetSourceVolume");
    }

    @Override
    public void setCurrSourceVolumeScalar(float fScalar) {
        Slog.v("TvManagerService", "SetSourceVolumeScalar");
    }

    /**
     * Hook for subclasses. Returning false makes setMute ignore the request entirely, leaving both
     * the stored user mute and the output unchanged.
     */
    protected boolean preSetMute(boolean mute){
        return true;
    }

    /**
     * The user mute is always recorded, but it reaches the output only while sound focus is held.
     * Without focus the output is already muted by setTvSoundFocus, which applies the recorded
     * value when focus returns.
     */
    @Override
    public void setMute(boolean mute) {
        boolean isSoundFocused = false;

        if(preSetMute(mute)){
            synchronized (mLockSound) {
                mIsSoundUserMuted = mute;
                isSoundFocused = mIsSoundFocused; 
                if(isSoundFocused) { 
                    setMuteBySystem(mute);
                }
            }
        }
    }

    /**
     * The single point where the effective mute is applied. Both setMute and setTvSoundFocus end
     * here.
     */
    private void setMuteBySystem(boolean mute) {
        Slog.v("TvManagerService", "SetMute = [" + mute + "]");
    }

    @Override
    public void setApMute(boolean mute) {
        Slog.v("TvManagerService", "SetApMute = [" + mute + "]");
    }

    @Override
    public void setNoSigMute(boolean mute) {
        Slog.v("TvManagerService", "SetNoSigMute = [" + mute + "]");
    }

    @Override
    public void setHWClock() {
        Slog.v("TvManagerService", "SHWClock");
    }

    @Override
    public void setAndroidMode(int mode) {
        mAndroidMode = mode;
        Slog.v("TvManagerService", "SetAndroidMode " + mode);

        // Mode 1 reapplies the system screen brightness through setBrightnessTsb. A missing
        // setting is passed on as -1.
        if (mode == 1) {
            int brightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
            setBrightnessTsb(brightness);
        }
    }

    @Override
    public int getAndroidMode() {
        Slog.v("TvManagerService", "getAndroidMode " + mAndroidMode);
        return mAndroidMode;
    }

    /**
     * Balance, SPDIF output, audio mode and auto volume are the audio settings forwarded to the AQ
     * instance. Most other audio setters in this class only log.
     */
    @Override
    public void setBalance(int iValue) {
        Slog.v("TvManagerService", "SetBalance");
        getAQ().setBalanceLevel(iValue);
    }
  
    public void setBass(int iValue) {
        Slog.v("TvManagerService", "SetBass");
    }

    public void setTreble(int iValue) {
        Slog.v("TvManagerService", "SetTreble");
    }

    public void setTrueSurround(boolean bEnable) {
        Slog.v("TvManagerService", "SetTrueSurround");
    }

    public void setClarity(boolean bEnable) {
        Slog.v("TvManagerService", "SetClarity");
    }

    public void setTrueBass(boolean bEnable) {
        Slog.v("TvManagerService", "SetTrueBass");
    }

    public void setSubWoof(boolean bEnable) {
        Slog.v("TvManagerService", "SetSubWoof");
    }

    public void setSubWoofVolume(int iValue) {
        Slog.v("TvManagerService", "SetSubWoofVolume");
    }

    public void setEqualizerMode(int iMode) {
        Slog.v("TvManagerService", "SetEqualizerMode");
    }

    public void setEqualizer(int iFreq, int iValue) {
        Slog.v("TvManagerService", "SetEqualizer");
    }

    public void setGraphicEqualizer(int iFreq, int iValue) {
        Slog.v("TvManagerService", "SetGraphicEqualizer");
    }

    public int getGraphicEqualizer(int iFreq) {
        boolean result = false;
        Slog.v("TvManagerService", "GetGraphicEqualizer");
        return 0;
    }

    public void setOnOffMusic(boolean bOn) {
        Slog.v("TvManagerService", "SetOnOffMusic");
    }

    public void setAudioHdmiOutput(int mode) {
        Slog.v("TvManagerService", "SetAudioHdmiOutput");
    }

    public void setSurroundSound(int mode) {
        Slog.v("TvManagerService", "SetSurroundSound");
    }

    public void setAudioSpdifOutput(int mode) {
        Slog.v("TvManagerService", "SetAudioSpdifOutput");
        getAQ().setSPDIFOutput(mode);
    }

    public void setAudioOut(int mode) {
        Slog.v("TvManagerService", "setAudioOut");
    }

    public void setTimeZone(int mode) {
        Slog.v("TvManagerService", "setTimeZone");
    }

    public int getTimeZone() {
        boolean result = false;
        Slog.v("TvManagerService", "getTimeZone");
        return 0;
    }

    public int getAudioOut() {
        boolean result = false;
        Slog.v("TvManagerService", "getAudioOut");
        return 0;
    }

    public void setDayLightSaving(boolean onoff) {
        Slog.v("TvManagerService", "setDayLightSaving");
    }

    public boolean getDayLightSaving() {
        boolean result = false;
        Slog.v("TvManagerService", "getDayLightSaving");

        return result;
    }

    public void setWallEffect(boolean bEnable) {
        Slog.v("TvManagerService", "SetWallEffect");
    }

    public void setAudioMode(int mode) {
        Slog.v("TvManagerService", "SetAudioMode");
        getAQ().setAudioMode(mode);
    }

    public void setAudioEffect(int audioEffect, int param) {
        Slog.v("TvManagerService", "SetAudioEffect");
    }
    
    public void setKeyToneVolume(int iVol) {
        Slog.v("TvManagerService", "SetKeyToneVolume");
    }

    public void setAudioChannelSwap(int sel) {
        Slog.v("TvManagerService", "SetAudioChannelSwap");
    }

    public boolean setAutoVolume(boolean bEnable) { 
        Slog.v("TvManagerService", "SetAutoVolume");
        getAQ().setAutoVolume(bEnable);
        return true;
    }

    public void setASFEnable(boolean bEnable) { 
        Slog.v("TvManagerService", "SetASFEnable = [" + bEnable + "]");
    }

    public void setASFBalance(int iValue) {
        Slog.v("TvManagerService", "SetASFBalance = [" + iValue + "]");
    }

    public void setASFVolume(int iValue) {
        Slog.v("TvManagerService", "SetASFVolume = [" + iValue + "]");
    }

    public void setVolume2TvServerDirectly(int iValue) {
        Slog.v("TvManagerService", "setVolume2TvServerDirectly");
    }

    public boolean getAutoVolume() {
        Slog.v("TvManagerService", "GetAutoVolume");
        return getAQ().getAutoVolume();
    }

    public int GetAtvSoundSelect() {
        boolean result = false;
        Slog.v("TvManagerService", "GetAtvSoundSelect");
        return 0;
    }

    public void SetAtvSoundSelect() {
        Slog.v("TvManagerService", "SetAtvSoundSelect");
    }

    public int GetAtvSoundStd() {
        boolean result = false;
        Slog.v("TvManagerService", "GetAtvSoundStd");
        return 0;
    }

    public int getVolume() {
        boolean result = false;
        Slog.v("TvManagerService", "GetVolume");
        return 0;
    }

    public int getSourceVolume(int id) {
        boolean result = false;
        Slog.v("TvManagerService", "GetSourceVolume");
        return 0;
    }

    public boolean getMute() {
        boolean result = false;
        Slog.v("TvManagerService", "GetMute");
        return result;
    }

    public int getBalance() {
        Slog.v("TvManagerService", "GetBalance");
        return getAQ().getBalanceLevel();
    }

    public int getBass() {
        boolean result = false;
        Slog.v("TvManagerService", "GetBass");
        return 0;
    }

    public int getTreble() {
        boolean result = false;
        Slog.v("TvManagerService", "GetTreble");
        return 0;
    }

    public int getEqualizerMode() {
        boolean result = false;
        Slog.v("TvManagerService", "GetEqualizerMode");
        return 0;
    }

    public int getEqualizer(int iFreq) {
        boolean result = false;
        Slog.v("TvManagerService", "GetEqualizer");
        return 0;
    }

    public boolean getTrueSurround() {
        boolean result = false;
        Slog.v("TvManagerService", "GetTrueSurround");
        return result;
    }

    public boolean getClarity() {
        boolean result = false;
        Slog.v("TvManagerService", "GetClarity");
        return result;
    }

    public boolean getTrueBass() {
        boolean result = false;
        Slog.v("TvManagerService", "GetTrueBass");
        return result;
    }

    public boolean getSubWoof() {
        boolean result = false;
        Slog.v("TvManagerService", "GetSubWoof");
        return result;
    }

    public int getSubWoofVolume() {
        boolean result = false;
        Slog.v("TvManagerService", "GetSubWoofVolume");
        return 0;
    }

    public boolean getOnOffMusic() {
        boolean result = false;
        Slog.v("TvManagerService", "GetOnOffMusic");
        return result;
    }

    public boolean getWallEffect() {
        boolean result = false;
        Slog.v("TvManagerService", "GetWallEffect");
        return result;
    }

    public int getAudioMode() {
        Slog.v("TvManagerService", "GetAudioMode");
        return getAQ().getAudioMode();
    }

    /**
     * Returns the auto volume flag from the AQ instance, the same value getAutoVolume returns.
     */
    public boolean getAudioVolume() {
        boolean result = false;
        Slog.v("TvManagerService", "GetAudioVolume");
        
        result = getAQ().getAutoVolume();
        return result;
    }

    public int getKeyToneVolume() {
        boolean result = false;
        Slog.v("TvManagerService", "GetKeyToneVolume");
        return 0;
    }

    public int getAudioChannelSwap() {
        boolean result = false;
        Slog.v("TvManagerService", "GetAudioChannelSwap");
        return 0;
    }

    public boolean getASFEnable() {
        boolean result = false;
        Slog.v("TvManagerService", "GetASFEnable");
        return false;
    }

    /**
     * Fixed values: getASFBalance returns -3 and getASFVolume below returns 30, whatever was set.
     */
    public int getASFBalance() {
        boolean result = false;
        Slog.v("TvManagerService", "GetASFBalance");
        return -3;
    }

    public int getASFVolume() {
        boolean result = false;
        Slog.v("TvManagerService", "GetASFVolume");
        return 30;
    }

    /**
     * The WLAN setters below log their name. The matching getters return an empty string, 0 or
     * false for any profile index.
     */
    public void setWLanTmpProfileName(String pStrName) {
        Slog.v("TvManagerService", "SetWLanTmpProfileName");
    }

    public void setWLanTmpProfileSSID(String pStrSSID) {
        Slog.v("TvManagerService", "SetWLanTmpProfileSSID");
    }

    public void setWLanTmpProfileWifiMode(int mode) {
        Slog.v("TvManagerService", "SetWLanTmpProfileWifiMode");
    }

    public void setWLanTmpProfileWifiSecurity(int security, String pStrKey) {
        Slog.v("TvManagerService", "SetWLanTmpProfileWifiSecurity");
    }

    public void setWLanTmpProfileDhcpHostIp(char ip1, char ip2, char ip3, char ip4) {
        Slog.v("TvManagerService", "SetWLanTmpProfileDhcpHostIp");
    }

    public void setWLanTmpProfileDhcpStartIp(char ip1, char ip2, char ip3, char ip4) {
        Slog.v("TvManagerService", "SetWLanTmpProfileDhcpStartIp");
    }

    public void setWLanTmpProfileDhcpEndIp(char ip1, char ip2, char ip3, char ip4) {
        Slog.v("TvManagerService", "SetWLanTmpProfileDhcpEndIp");
    }

    public void setWLanTmpProfileWepIndex(int iIndex) {
        Slog.v("TvManagerService", "SetWLanTmpProfileWepIndex");
    }

    public void setWLanProfileCopyToTmp(int iProfileIndex) {
        Slog.v("TvManagerService", "SetWLanProfileCopyToTmp");
    }

    public void setWLanProfileCopyFromTmp(int iProfileIndex) {
        Slog.v("TvManagerService", "SetWLanProfileCopyFromTmp");
    }

    public void setWLanIpAddr(int netType, char ip1, char ip2, char ip3, char ip4) {
        Slog.v("TvManagerService", "SetWLanIpAddr");
    }

    public void setWLanProfileActiveIndex(int iProfileIndex) {
        Slog.v("TvManagerService", "SetWLanProfileActiveIndex");
    }

    public String getWLanProfileName(int iProfileIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanProfileName");
        return new String("");
    }

    public String getWLanProfileSSID(int iProfileIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanProfileSSID");
        return new String("");
    }

    public int getWLanProfileWifiMode(int iProfileIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanProfileWifiMode");
        return 0;
    }

    public int getWLanProfileWifiSecurity(int iProfileIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanProfileWifiSecurity");
        return 0;
    }

    public String getWLanProfileDhcpHostIp(int iProfileIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanProfileDhcpHostIp");
        return new String("");
    }

    public String getWLanProfileDhcpStartIp(int iProfileIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanProfileDhcpStartIp");
        return new String("");
    }

    public String getWLanProfileDhcpEndIp(int iProfileIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanProfileDhcpEndIp");
        return new String("");
    }

    public int getWLanProfileWepIndex(int iProfileIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanProfileWepIndex");
        return 0;
    }

    public int getWLanProfileActiveIndex() {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanProfileActiveIndex");
        return 0;
    }

    public int getWLanProfileTotalNumber() {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanProfileTotalNumber");
        return 0;
    }

    public String getWLanIpAddr(int netType) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanIpAddr");
        return new String("");
    }

    public boolean getWLanDHCPState() {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanDHCPState");
        return result;
    }

    public int getWLanApListSize() {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanApListSize");
        int data = 0;

        return data;
    }

    public String getWLanApName(int iApIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanApName");
        return new String("");
    }

    public int getWLanApSecurity(int iApIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanApSecurity");
        return 0;
    }

    public int getWLanApStrength(int iApIndex) {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanApStrength");
        return 0;
    }

    public void setWLanWpsMode(int mode) {
        Slog.v("TvManagerService", "SetWLanWpsMode");
    }

    public int getWLanWpsMode() {
        boolean result = false;
        Slog.v("TvManagerService", "GetWLanWpsMode");
        return 0;
    }

	


    public String getWLanPinCode()
    {
        Slog.v("TvManagerService", "GetWLanPinCode");
        return new String("");
    }

    public void wLanConnectStart(int iProfileIndex)
    {
        Slog.v("TvManagerService", "WLanConnectStart");
    }

    public void wLanConnectStop(boolean bForce)
    {
        Slog.v("TvManagerService", "WLanConnectStop");
    }

    public int wLanConnectQueryState()
    {
        Slog.v("TvManagerService", "WLanConnectQueryState");
        int result = 0;
        return result;
    }

    public int wLan0ActivateState()
    {        
    	Slog.v("TvManagerService", "WLan0ActivateState");
        int result = 0;        
        return result;
    }

    public boolean wiredLanDHCPStart()
    {
        Slog.v("TvManagerService", "WiredLanDHCPStart");
        boolean result = false;      
        return result;
    }

    public void wiredLanDhcpStop(boolean bForceStop)
    {
        Slog.v("TvManagerService", "WiredLanDhcpStop");
    }

    public int wiredLanDhcpQueryState()
    {
        Slog.v("TvManagerService", "WiredLanDhcpQueryState");
        int result = 0;
        return result;
    }

    public boolean getWiredLanDhcpEnable()
    {
        Slog.v("TvManagerService", "GetWiredLanDhcpEnable");
        boolean result = false;
        return result;
    }

    public String getWiredLanIpAddr(int NetType, boolean bFromDatabase)
    {
        Slog.v("TvManagerService", "GetWiredLanIpAddr");
        return new String("");
    }

    public String getMacAddressInfo(int iNetInterface)
    {
        Slog.v("TvManagerService", "GetMacAddressInfo");
        return new String("");
    }

    public String getMacAddress()
    {        
    	Slog.v("TvManagerService", "GetMacAddress");
        return new String("");
    }


    public int getColorTempData(int iColorMode)
    {
    	Slog.v("TvManagerService", "GetColorTempData");
		return 0;
    }

    public void setColorTempData(int iColorMode, int iColorTemp_Item)
    {	
    	Slog.v("TvManagerService", "SetColorTempData");
    }

    public boolean setScalerAutoColor()
    {    
    	Slog.v("TvManagerService", "SetScalerAutoColor");	
    	return false;
    }

    public void resetColorTemp()
    {
        Slog.v("TvManagerService", "ResetColorTemp");

        getPQ().restoreColorTempSets();
    }

    public String getSystemVersion()
    {
    	Slog.v("TvManagerService", "GetSystemVersion");
    	return new String("");
    }

    public String getBootcodeVersion()
    {
        Slog.v("TvManagerService", "GetBootcodeVersion");
    	return new String("");
    }

    public String getEepVersion()
    {
        Slog.v("TvManagerService", "GetEepVersion");
    	return new String("");
    }

    public String getCpuVersion()
    {
        Slog.v("TvManagerService", "GetCpuVersion");
    	return new String("");
    }

    public String getReleaseDate()
    {
        Slog.v("TvManagerService", "GetReleaseDate");
    	return new String("");
    }

    public String getPanelName()
    {
        Slog.v("TvManagerService", "GetPanelName");
    	return new String("");
    }

    public int getUartMode()
    {
        Slog.v("TvManagerService", "GetUartMode");
    	return 0;
    }

    public int getEepPage()
    {
        Slog.v("TvManagerService", "GetEepPage");
    	return 0;
    }

    public int getEepOffset()
    {
        Slog.v("TvManagerService", "GetEepOffset");
    	return 0;
    }

    public int getEepData()
    {
        Slog.v("TvManagerService", "GetEepData");
    	return 0;
    }

    public void setUartMode(int iValue)
    {
        Slog.v("TvManagerService", "SetUartMode");
    }

    public void setEepPage(int iValue)
    {
        Slog.v("TvManagerService", "SetEepPage");
    }

    public void setEepOffset(int iValue)
    {
        Slog.v("TvManagerService", "SetEepOffset");
    }

    public void setEepData(int iValue)
    {
        Slog.v("TvManagerService", "SetEepData");
    }

    public void startWifi()
    {
        Slog.v("TvManagerService", "StartWifi");
    }

    public void stopWifi()
    {
        Slog.v("TvManagerService", "StopWifi");
    }

    public boolean getWifiState()
    {
        Slog.v("TvManagerService", "GetWifiState");
    	return false;
    }

    public int getNsta(int iCount)
    {
        Slog.v("TvManagerService", "GetNsta");
    	return 0;
    }

    public void setNsta(int iCount,int nstaSetting)
    {
        Slog.v("TvManagerService", "SetNsta");
    }

    public int getPattern()
    {
        Slog.v("TvManagerService", "GetPattern");
         return 0;
    }

    public void setPattern(int type)
    {
        Slog.v("TvManagerService", "SetPattern");
    }

    public void rebootSystem()
    {
        Slog.v("TvManagerService", "RebootSystem");
    }

    public void setFacSingleKey(boolean mode)
    {
        Slog.v("TvManagerService", "SetFacSingleKey");
    }

    public boolean getFacSingleKey()
    {
        Slog.v("TvManagerService", "GetFacSingleKey");
        return false;
    }

	public void setWarmMode( boolean mode )
	{
       Slog.v("TvManagerService", "SetWarmMode");
	}
	
	public void exitSkyworthFactorySet()
	{
		Slog.v("TvManagerService", "ExitSkyworthFactorySet" );
	}
	
	public void setBusoffMode(boolean mode)
	{
        Slog.v("TvManagerService", "SetBusoffMode");
	}
	   public boolean getFacAutoScanGuide()
	   {
	        Slog.v("TvManagerService", "GetFacAutoScanGuide");
	        return false;
	   }
	   
	   public void setFacAutoScanGuide( boolean mode )
	   {
            Slog.v("TvManagerService", "SetFacAutoScanGuide");
	   }
	   
       public boolean getFacWarmMode()
       {
             Slog.v("TvManagerService", "GetFacWarmMode");
             return false;
       }
       
       public void setFacWarmMode( boolean mode )
       {
             Slog.v("TvManagerService", "SetFacWarmMode");
       } 
	   

		/********************************************************************************
	  	   ** DDR settings **
		********************************************************************************/
	   public boolean getDDREnable()
	   {
	        Slog.v("TvManagerService", "GetDDREnable");
	        return false;
	   }
	   
	   public void setDDREnable( boolean	mode )
	   {
            Slog.v("TvManagerService", "SetDDREnable");
	   }

	   public boolean getDDRPhaseShift()
	   {
	        Slog.v("TvManagerService", "GetDDRPhaseShift");
	        return false;
	   }
	   
	   public void setDDRPhaseShift( boolean	mode )
	   {
            Slog.v("TvManagerService", "SetDDRPhaseShift");
	   }

	   public int getDDRStep()
	   {
	        Slog.v("TvManagerService", "GetDDRStep");
	        return 0;
	   }

       public void setDDRStep(int step)
       {
            Slog.v("TvManagerService", "SetDDRStep");
       }
       
	   public int getDDRPeriod()
	   {
	        Slog.v("TvManagerService", "GetDDRPeriod");
	        return 0;
	   }

       public void setDDRPeriod(int period)
       {
            Slog.v("TvManagerService", "SetDDRPeriod");
       }

	   public int getDDROffset()
	   {
	        Slog.v("TvManagerService", "GetDDROffset");
	        return 0;
	   }

       public void setDDROffset(int offset)
       {
            Slog.v("TvManagerService", "SetDDROffset");
       }

		/********************************************************************************
	  	   ** LVDS settings **
		********************************************************************************/
	   public boolean getLVDSEnable()
	   {
	        Slog.v("TvManagerService", "GetLVDSEnable");
	        return false;
	   }
	   
	   public void setLVDSEnable( boolean	mode )
	   {
            Slog.v("TvManagerService", "SetLVDSEnable");
	   }  

	   public int getLVDSDclkRange()
	   {
	        Slog.v("TvManagerService", "GetLVDSDclkRange");
	        return 0;
	   }

       public void setLVDSDclkRange(int range)
       {
            Slog.v("TvManagerService", "SetLVDSDclkRange");
       }
       
       public int getLVDSDclkFMDIV()
	   {
	        Slog.v("TvManagerService", "GetLVDSDclkFMDIV");
	        return 0;
	   }

       public void setLVDSDclkFMDIV(int offset)
       { 
            Slog.v("TvManagerService", "SetLVDSDclkFMDIV");
       }
       
       public boolean getLVDSNewMode()
	   {
	        Slog.v("TvManagerService", "GetLVDSNewMode");
	        return false;	        
	   }
	   
	   public void setLVDSNewMode( boolean	mode )
	   {
            Slog.v("TvManagerService", "SetLVDSNewMode");
	   }  
       
       public int getLVDSPLLOffset()
	   {
	        Slog.v("TvManagerService", "GetLVDSPLLOffset");
	        return 0;
	   }

       public void setLVDSPLLOffset(int offset)
       {
            Slog.v("TvManagerService", "SetLVDSPLLOffset");
       }

       public boolean getLVDSOnlyEvenOdd()
	   {
	        Slog.v("TvManagerService", "GetLVDSOnlyEvenOdd");
	        return false;
	   }

       public void setLVDSOnlyEvenOdd(boolean	 mode )
       {
            Slog.v("TvManagerService", "SetLVDSOnlyEvenOdd");
       }
       

       public boolean getLVDSEvenOrOdd()
	   {
	        Slog.v("TvManagerService", "GetLVDSEvenOrOdd");
	        return false;
	   }
       public void setLVDSEvenOrOdd(boolean  mode )
       {
            Slog.v("TvManagerService", "SetLVDSEvenOrOdd");
       }

       public int getLVDSDrivingCurrent()
	   {
	        Slog.v("TvManagerService", "GetLVDSDrivingCurrent");
	        return 0;
	   }

       public void setLVDSDrivingCurrent(int current)
       { 
            Slog.v("TvManagerService", "SetLVDSDrivingCurrent");
       }
       
       
       public void set_LED_Green()
       {	   
    	    Slog.v("TvManagerService", "Set_LED_Green");
       }
       
       public void set_LED_Red()
       {
    	    Slog.v("TvManagerService", "Set_LED_Red");
       }
       
       public void set_LED_Orange()
       {
    	    Slog.v("TvManagerService", "Set_LED_Orange");
       } 
       
 /********************************************************************************
  	   ** Barcode **
********************************************************************************/
       	public String getBARCODE1()
		{
			Slog.v("TvManagerService", "GetBARCODE1");
			return new String("");
		}
	
		public void setBARCODE1(char bar1,char bar2,char bar3,char bar4,char bar5,char bar6,char bar7,char bar8 )
		{
			Slog.v("TvManagerService", "SetBARCODE1");
		}
       
		public String getBARCODE2()
		{		         
			Slog.v("TvManagerService", "GetBARCODE2");
			return new String("");
		}
   
		public void setBARCODE2(char bar1,char bar2,char bar3,char bar4,char bar5,char bar6,char bar7,char bar8 )
		{
			Slog.v("TvManagerService", "SetBARCODE2");
		}
   
		public String getBARCODE3()
		{
			Slog.v("TvManagerService", "GetBARCODE3");
			return new String("");
		}
   
		public void setBARCODE3(char bar1,char bar2,char bar3,char bar4,char bar5,char bar6,char bar7,char bar8 )
		{
			Slog.v("TvManagerService", "SetBARCODE3");
		}
   
		public String getBARCODE4()
		{		        
			Slog.v("TvManagerService", "GetBARCODE4");
			return new String("");
		}
   
		public void setBARCODE4(char bar1,char bar2,char bar3,char bar4,char bar5,char bar6,char bar7,char bar8 )
		{
			Slog.v("TvManagerService", "SetBARCODE4");
		}

	public void setWiredLanManualInit()
	{
		Slog.v("TvManagerService", "SetWiredLanManualInit");
	}

	public void setWiredLanManualIp()
	{		      
		Slog.v("TvManagerService", "SetWiredLanManualIp");
	}

	public void setWiredLanIpAddr(int NetType,char ip1,char ip2,char ip3,char ip4 )
	{
		Slog.v("TvManagerService", "SetWiredLanIpAddr");
	}

	public void setMacAddress(char mac1,char mac2,char mac3,char mac4,char mac5,char mac6 )
	{
		Slog.v("TvManagerService", "SetMacAddress");
	}
	
    
    /**
     * Stores the given context for TSBGetCurApkContext to return.
     */
    public void TSBCheckCurApkContext(Context CurActivityContext)
    {
        Slog.w("TvManagerService", "\n\n\n\n\n In TSBSetCurApkContext");
        CurApkContext = CurActivityContext;
    }

    public Context TSBGetCurApkContext()
    {
        Slog.w("TvManagerService", "\n\n\n\n\n In TSBGetCurApkContext");
        return CurApkContext;
    }

    /**
     * Hook that checkCurApk calls each time the foreground package changes between two non-null
     * names.
     */
    protected void customizeCheckCurApk() {
        Slog.w("TvManagerService", "\n\n\n\n\n In null customizeCheckCurApk ");
    }

    /**
     * Check current Activity through intent extra data.
     * 
     * @param obj
     *            Intent, or a package name String
     */
    public void checkCurApk(Object obj) {
        // Accepts either an Intent or a package-name String. Any other type leaves mPackageName
        // unchanged, so the change check below compares the old value with itself and finds no
        // change.
        if (obj instanceof Intent) {

            // mTvSrc is updated only when the extra is present. Otherwise the value from an
            // earlier Intent remains.
            if (((Intent) obj).hasExtra("tvSrc")) {
                mTvSrc = ((Intent) obj).getExtras().getString("tvSrc");
                Slog.w("TvManagerService", "Intent Extra is = [" + mTvSrc + "]");
            }

            // An explicit component gives both the package and the class. Otherwise the Intent's
            // own package is used, which may be null, and the class name is cleared.
            ComponentName cn = ((Intent) obj).getComponent();
            if (cn != null) {
                mPackageName = cn.getPackageName();
                mClassName = cn.getClassName();
            } else {
                mPackageName = ((Intent) obj).getPackage();
                mClassName = "";
            }
        } else if (obj instanceof String) {
            mPackageName = (String) obj;
        }

        // A change is reported only when the old and new names are both non-null and differ, so
        // the first call after start-up never runs the hook.
        if (mPrePackageName != null && mPackageName != null && !mPackageName.equals(mPrePackageName)) {
            Slog.w("TvManagerService", "\n\n\n\n\nGet package name from String, the package name is : " + mPackageName
                    + ", Pre-package name is :" + mPrePackageName);
            // For any of three listed packages, a marker file is created if it does not exist yet.
            // A failure to create it is printed and ignored.
            if (mPackageName.equals("com.google.android.setupwizard") || mPackageName.equals("com.tsb.launcher")
                    || mPackageName.equals("com.tsb.tv")) {
                File f = new File("/tmp/RealtekTmp/AndroidReady");
                if (f.exists() != true) {
                    try {
                        f.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Runs after the marker-file step for every detected change, not only for the three
            // listed packages.
            customizeCheckCurApk();

        }

        // Recorded on every call, even when nothing changed, so the next call compares against
        // this one.
        mPrePackageName = mPackageName;
    }

    /**
     * True means no signal: the result is the isNoSignal flag that TvHandler maintains.
     */
    public boolean getNoSignalDisplayReady() {
        return isNoSignal;
    }
    
    public void setEnableBroadcast(boolean enable){
        mEnableBroadcast = enable;
    }
    
    /**
     * Suppressed while broadcasts are disabled or any scan is running, so a scan does not flood
     * receivers.
     */
    private void broadcastIntent(Intent it) {
        nowTime = System.currentTimeMillis();
        Slog.e("TvManagerService", "broadcastIntent sendBroadcast"+ mEnableBroadcast +mIsTvScanning);
        if (mEnableBroadcast && !mIsTvScanning) {
            Slog.e("TvManagerService", ">>>>>>>-broadcastIntent sendBroadcast");
            mContext.sendBroadcastAsUser(it, UserHandle.ALL);
        }
        preTime = nowTime;
    }

    /**
     * Reset ROI Region value
     * 
     */
    private void resetROI() {
        mROI_x = 0;
        mROI_y = 0;
        mROI_w = 0;
        mROI_h = 0;
    }
    
    /**
     * Overridable. FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in
     * applications that are in the stopped state.
     */
    protected void processNoSignal() {
        Log.v("TvManagerService", "Broadcast: com.tordalia.tv.action.NO_SIGNAL");
        mContext.sendBroadcastAsUser(new Intent("com.tordalia.tv.action.NO_SIGNAL")
                                            .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES),
                                     UserHandle.ALL);
    }

    /**
     * Counterpart of processNoSignal, called from the MSG_DISPLAY_READY case with the same flags
     * and audience.
     */
    protected void processDisplayReady() {
        Log.v("TvManagerService", "Broadcast: com.tordalia.tv.action.DISPLAY_READY");
        mContext.sendBroadcastAsUser(new Intent("com.tordalia.tv.action.DISPLAY_READY")
                                            .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES),
                                     UserHandle.ALL);
    }

    protected void processBtScmstMutePopup() {
        Slog.e("TvManagerService", "??????????????????????????????????????????????????????????????????????????????????----->BT scmst mute");
        mContext.sendBroadcast(new Intent("android.bluetooth.a2dp.profile.action.SCMST_MUTE"));
    }
    
    /**
     * Schedules a no-signal broadcast rather than sending it at once, so a display-ready event can
     * still cancel it.
     */
    private void tvNoSignal() {
        Log.v("TvManagerService", "tvNoSignal");
        long mNoSignalDelay = 0;
        // A pending display-ready message is dropped first, so a stale ready state is not
        // broadcast after the loss.
        mHandler.removeMessages(MSG_DISPLAY_READY);

        int currentSource = currentSource();
        switch (currentSource) {
        case 11:
        case 12:
        case 13:
        case 14:
            // these sources report no signal only after a delay
            mNoSignalDelay = NO_SIGNAL_DELAY_HDMI;
            break;
        default:
            break;
        }

        // An already pending message is kept, so repeated reports do not push the deadline back.
        // With source 12 and reports at 0 ms and 2000 ms, the broadcast still fires at about 3000
        // ms.
        if (!mHandler.hasMessages(MSG_NO_SIGNAL)) {
            mHandler.sendEmptyMessageDelayed(MSG_NO_SIGNAL, mNoSignalDelay);
            Log.v("TvManagerService", "MSG_NO_SIGNAL schedule sending message: source=" + currentSource + ", delay=" + mNoSignalDelay);
        }
    }

    private void sourceAutoSwitch(int source) {
        sendSourceSwitchBroadCast(source);
    }

    /**
     * Removing the pending no-signal message first means that a loss on sources 11 to 14 that
     * recovers within the delay is never broadcast.
     */
    private void tvDisplayReady() {
        mHandler.removeMessages(MSG_NO_SIGNAL);
        Log.v("TvManagerService", "tvDisplayReady remove MSG_NO_SIGNAL");
        mHandler.sendEmptyMessage(MSG_DISPLAY_READY);
    }

    /**
     * Clears the adjusting flag and reports status "1". tvAutoAdjustFail does the same with status
     * "0".
     */
    private void tvAutoAdjustOk() {
        isVGAutoAdjusting = false;
        Slog.e("TvManagerService", "??????????????????????????????????????????????????????????????????????????????????----->VGA Auto Adjust Ok");

        mContext.sendBroadcastAsUser(new Intent("com.broadcast.tv.vgaadjust.status")
                .putExtra("PDU_BCT_TV_VGA_ADJUST_STATUS", String.valueOf(1)), UserHandle.ALL);
    }

    private void tvAutoAdjustFail() {
        isVGAutoAdjusting = false;
        Slog.e("TvManagerService", "??????????????????????????????????????????????????????????????????????????????????----->VGA Auto Adjust Fail");

        mContext.sendBroadcastAsUser(new Intent("com.broadcast.tv.vgaadjust.status")
                .putExtra("PDU_BCT_TV_VGA_ADJUST_STATUS", String.valueOf(0)), UserHandle.ALL);
    }

    /**
     * Subclasses get the first chance through onReceiveScalerMessage. Only message types it leaves
     * unhandled are broadcast generically.
     */
    private void tvMediaMessage(int iMsgType) {
        Slog.v("TvManagerService", "Get TvMedia Message [" + iMsgType + "]");
        boolean handled = onReceiveScalerMessage(iMsgType);
        if (!handled) {
            mContext.sendBroadcastAsUser(new Intent("com.tordalia.tv.action.MEDIA_MESSAGE")
                    .putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", iMsgType), UserHandle.ALL);
        }
    }

    /**
     * The generic broadcast carries only msg. arg1 is passed on only when onReceiveSiMessage
     * handles the message.
     */
    private void dispatchSiMessage(int msg, int arg1) {
        Log.d("TvManagerService", String.format("Received SI Message: msg=%d, arg1=%d", msg, arg1));

        boolean handled = onReceiveSiMessage(msg, arg1);
        if (!handled) {
            Intent it = new Intent("com.tordalia.tv.action.SI_MESSAGE");
            it.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", msg);
            mContext.sendBroadcastAsUser(it, UserHandle.ALL);
        }
    }

    /**
     * onReceivePvrMessage returns false in this class, so the generic broadcast is sent for every
     * message.
     */
    private void dispatchPvrMessage(int msg) {
        Log.d("TvManagerService", String.format("Received PVR Message: msg=%d", msg));

        boolean handled = onReceivePvrMessage(msg);
        if (!handled) {
            Intent it = new Intent("com.tordalia.tv.action.PVR_MESSAGE");
            it.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", msg);
            mContext.sendBroadcastAsUser(it, UserHandle.ALL);
        }
    }

    /**
     * Message 0 is handled here. Every other message goes out as a generic system broadcast.
     */
    private void dispatchSystemMessage(int msg, int data) {
        Log.d("TvManagerService", String.format("Received System Message: msg=%d, data=%d", msg, data));
        switch (msg) {
        case 0: // resume
            // The stop notification is sent only when the flag says a recording was running but
            // isRecording reports that none is.
            if (mIsRecording && !isRecording()) {
                notifyRecordStop();
            }
            
            Intent intent = new Intent("com.tordalia.tv.action.RESUME");
            mContext.sendBroadcastAsUser(intent, UserHandle.ALL);
            break;

        default:
            // Any other message is forwarded as a generic system message.
            Intent it = new Intent("com.tordalia.tv.action.SYSTEM_MESSAGE");
            it.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", msg);
            mContext.sendBroadcastAsUser(it, UserHandle.ALL);
        }
    }

    /**
     * Returning true tells tvMediaMessage that the message has already been broadcast. 1310 and
     * unknown types return false and get the generic broadcast instead.
     */
    protected boolean onReceiveScalerMessage(int msg) {
        switch (msg) {
        case 1310:
            return false;

        case 1311: // scan information
            // The same four extras are built by scanFrequencyUpdate. Here the values come from
            // tvScanInfo with ids 1, 2 and 7.
            int progress = tvScanInfo(1);
            int channelCount = tvScanInfo(2);
            int currentFrequency = tvScanInfo(7);
            Intent intent = new Intent("com.tordalia.tv.action.MEDIA_MESSAGE");
            intent.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", msg);
            intent.putExtra("com.tordalia.tv.extra.PROGRESS", progress);
            intent.putExtra("com.tordalia.tv.extra.CHANNEL_COUNT", channelCount);
            intent.putExtra("com.tordalia.tv.extra.CHANNEL_FREQUENCY", currentFrequency);

            mContext.sendBroadcastAsUser(intent, UserHandle.ALL);
            return true;

        default:
            return false;
        }
    }

    /**
     * Messages 1231 to 1238 are broadcast with arg1 as a progress extra and return true, so
     * dispatchSiMessage does not send a second copy.
     */
    protected boolean onReceiveSiMessage(int msg, int arg1) {
        switch (msg) {
        case 1231:
        case 1232:
        case 1233:
        case 1234:
        case 1235:
        case 1236:
        case 1237:
        case 1238:
            Intent it = new Intent("com.tordalia.tv.action.SI_MESSAGE");
            it.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", msg);
            it.putExtra("com.tordalia.tv.extra.PROGRESS", arg1);

            mContext.sendBroadcastAsUser(it, UserHandle.ALL);
            return true;

        default:
            return false;
        }
    }

    protected boolean onReceivePvrMessage(int msg) {
        // These messages end a recording; they are still broadcast by the caller.
        switch (msg) {
        case 0:
        case 1:
        case 5:
        case 6:
        case 14:
        case 16:
            notifyRecordStop();
            break;

        default:
            break;
        }

        return false;
    }

    /**
     * Every message returns false here, so dispatchChMessage always broadcasts unless a subclass
     * overrides this.
     */
    protected boolean onReceiveChMessage(int msg) {
        switch (msg) {
        default:
            return false;
        }
    }                  

    /**
     * TvHandler calls this with 0 after each channel play it performs.
     */
    private void dispatchChMessage(int what) {
        Log.d("TvManagerService", String.format("dispatchChMessage: msg=%d", what));
        boolean ret = this.onReceiveChMessage(what);
        if (ret != true) {
            // Not handled internally: broadcast the channel message to all users
            Intent intent = new Intent("com.tordalia.tv.action.CHANNEL_MESSAGE");
            intent.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", what);
            mContext.sendBroadcastAsUser(intent, UserHandle.ALL);
        }
    }

    /**
     * Seconds left before the sleep deadline, rounded down. For example, 90500 ms left gives 90.
     * With no timer, or once the deadline has passed, the result is -1.
     */
    public int getSleepTimerSec() {
        long curr_time = SystemClock.uptimeMillis();

        if (mSleepTimeMillis < 0) return -1;

        int ret = (int)((mSleepTimeMillis - curr_time) / 1000);
        return ret <= 0 ? -1 : ret;
    }

    /**
     * A value of 0 or less puts the deadline at or before now, so the alarm handling cancels any
     * pending shutdown instead of setting one.
     */
    public void setSleepTimerSec(int sec) {
        long curr_time = SystemClock.uptimeMillis();
        // The 1000L literal makes the multiplication long, so large second counts do not overflow
        // int.
        mSleepTimeMillis = curr_time + (sec * 1000L);
        mHandler.removeMessages(MSG_UPDATE_SLEEP_ALARM);
        // When a test monkey drives the device, the deadline is still stored but no alarm is
        // scheduled.
        if (!ActivityManager.isUserAMonkey()) {
            mHandler.sendEmptyMessage(MSG_UPDATE_SLEEP_ALARM);
        } else {
            Slog.v("TvManagerService", "User is a no sleep Monkey!!");
        }
    }

    private void tvBtScmstMutePopup()
    {
        processBtScmstMutePopup();
    }


    /**
     * Puts the source number under "switchSource" in a Bundle and broadcasts it to all users.
     */
    private void sendSourceSwitchBroadCast(int switchSource) {
        Bundle sBundle = new Bundle();
        Intent sIntent = new Intent("com.tordalia.TVSignalAlarm.sourceautoswitch");
        sBundle.putInt("switchSource", switchSource);
        sIntent.putExtras(sBundle);
        Slog.e("TvManagerService", "??????????????????????????????????????????????-SourceAutoSwitch" + sBundle.toString());
        mContext.sendBroadcastAsUser(sIntent, UserHandle.ALL);
    }

    /**
     * Logs only the CEC power flag. Port and status are not used.
     */
    private void sendHDMIBroadCast(int HDMIPort, int status) {
        Slog.e("TvManagerService", "dev_user dev&&&&&&&&&&&&&&&&&&&&&&&&&&&cec_power= " + cec_power);
    }
    private void tvHDMIDetector1(int status) {
        sendHDMIBroadCast( 1, status );
    }
    private void tvHDMIDetector2(int status) {
        sendHDMIBroadCast( 2, status );
    }
    private void tvHDMIDetector3(int status) {
        sendHDMIBroadCast( 3, status );
    }
    /**
     * Sends the signal type as the boolean "Component" extra to all users.
     */
    private void sendEXT1BroadCast(boolean bSignalType)
    {
        Bundle ext1CompBundle = new Bundle();
        Intent ext1CompIntent = new Intent("com.broadcast.tv.ext1SigChange");
        ext1CompBundle.putBoolean("Component", bSignalType);
        ext1CompIntent.putExtras(ext1CompBundle);
        Slog.e("TvManagerService", "[EXT1 auto detector] The bundle is" +ext1CompBundle.toString());
        Slog.e("TvManagerService", "[EXT1 auto detector] The intent is" +ext1CompIntent.toString());
        mContext.sendBroadcastAsUser(ext1CompIntent, UserHandle.ALL);
    }

    /**
     * Logs the live source. The signal type is not used.
     */
    private void tvExt1Detector(boolean bSignalType) {
        int live_source = getCurLiveSource();
        Slog.v("TvManagerService", "tvExt1Detector: liveSource=" + live_source);
    }


    public int getHDMIAvailableNum() {
        return mHDMIAvailableNum;
    }
    public void write_SerialNumStr2xml(String SerialNum) {
        Slog.v("TvManagerService", "Write_SerialNumStr2xml");
    }

    public void EraseDataLocalTmpFile(String deleteFileName) {
        Slog.v("TvManagerService", "EraseDataLocalTmpFile");
    }

    public long startDecodeImage(boolean bBackupHttpFileSource) {
        boolean ret = false;
        Slog.v("TvManagerService", "StartDecodeImage = [ " + bBackupHttpFileSource + " ]");
        return 0;
    }

    public void decodeImage(String filePath, int timeOut){
        Slog.v("TvManagerService", "DecodeImage");
    }

    public void decodeImageEx(String filePath, int timeOut, boolean bUpnpFile){
        Slog.v("TvManagerService", "DecodeImageEx");
        Slog.v("TvManagerService", "bUpnpFile = " + bUpnpFile);
    }

    public long getDecodeImageResult(){
        boolean ret = false;
        Slog.v("TvManagerService", "GetDecodeImageResult");
        return 0;
    }

    public void stopDecodeImage(){
        Slog.v("TvManagerService", "StopDecodeImage");
    }

    public void zoomIn(){
        Slog.v("TvManagerService", "ZoomIn");
    }

    public void zoomOut(){
        Slog.v("TvManagerService", "ZoomOut");
    }

    public void leftRotate(){
        Slog.v("TvManagerService", "LeftRotate");
    }

    public void rightRotate(){
        Slog.v("TvManagerService", "RightRotate");
    }

    public void upRotate(){
        Slog.v("TvManagerService", "UpRotate");
    }

    public void downRotate(){
        Slog.v("TvManagerService", "DownRotate");
    }

    public void DownloadImageFile(String filePath ,String url){
        Slog.v("TvManagerService", "DownloadImageFile");
    }

    public int GetDownloadStatus(){
        boolean ret = false;
        Slog.v("TvManagerService", "GetDownloadStatus");
        return -1;
    }

    public void enableQFHD()
    {
        Slog.v("TvManagerService", "enableQFHDPhoto");
        Slog.v("TvManagerService", "enableQFHDVideo");
    }

    public void disableQFHD()
    {
        Slog.v("TvManagerService", "disbleQFHDPhoto");
        Slog.v("TvManagerService", "disableQFHDVideo");
    }

    public void setSuperResolutionMode(boolean eOnOff)
    {
        Slog.v("TvManagerService", "setSuperResolutionMode");
    }
    public int getCurQuadFHDMode(){
        return 0;
    }

    public boolean setCurQuadFHDMode(int nQuadFHDValue)
    {
        return false;
    }

    public void setFunctionParser( int paramcounter, String param)
    {
        Slog.v("TvManagerService", "****************setFunctionParser");
    }

    public String getFunctionParser( int paramcounter, String param)
    {
        boolean ret = false;
        Slog.v("TvManagerService", "****************getFunctionParser");
        return new String("");
    }

    public void setOverScanAndAdjustment(int hfactor, int vfactor, int hstart , int vwidth ,int vstart , int vlength, boolean all_type_timing, int UiResolution){
        Slog.v("TvManagerService", "setOverScanAndAdjustment");
    }

    public String getOverScanAndAdjustment(int UiResolution){
        boolean ret = false;
        Slog.v("TvManagerService", "getOverScanAndAdjustment");
        return new String("");
    }

    public void setVideoAreaOn(int nX, int nY, int nWidth, int nHeight, int nZOrder) {
        Slog.v("TvManagerService", "SetVideoSurfaceOn" + " x= " + nX + ", y= " + nY + ", w= " + nWidth + ", h= " + nHeight + ", plane= " + nZOrder);
    }

    public void setVideoAreaOff(int nZOrder){
        Slog.v("TvManagerService", "SetVideoSurfaceOff");
    }

    public boolean gdmaShow(int nIndex, int nEnable){
        Slog.v("TvManagerService", "gdma " + nIndex + " show: " + nEnable);
        return false;
    }

    public boolean gldcOsdShow(int nDebugLevel){
        Slog.v("TvManagerService", "osd show: " + nDebugLevel);
        return false;
    }

    public boolean isKeyDown(int keycode) {
        boolean ret = false;
        Slog.v("TvManagerService", "isKeyDown");
        return ret;
    }

    public void setInitialFlag(boolean bFlag){
        Slog.v("TvManagerService", "setInitialFlag");
    }

    public boolean getInitialFlag(){
        boolean ret = false;
        Slog.v("TvManagerService", "GetInitialFlag");
        return false;
    }

    @Deprecated
    public int getDtvTime() {
        boolean ret = false;
        Slog.v("TvManagerService", "getDtvTime");
        return 0;
    }

    public long getDtvTimeMillis() {
        Slog.v("TvManagerService", "getDtvTimeMillis");
        return -1;
    }

    public String getChannelNameList(int startIndex, int channelNameLen, boolean isAtv) {
        boolean ret = false;
        Slog.v("TvManagerService", "GetChannelNameList");

        return new String("");
    }

    /**
     * Stores "1" or "0" in a system property and returns true.
     */
    public boolean setRTKIRMouse(boolean enable){
        Slog.v("TvManagerService", "setRTKIRMouse:"+mPackageName);

        if(enable)
            SystemProperties.set("rtk.set_ir_mouse", "1");
        else
            SystemProperties.set("rtk.set_ir_mouse", "0");
        return true;
    }

    public String getCurrentProgramInfo()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurrentProgramInfo");

        return new String("");
    }

    public String getCurrentProgramDescription()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurrentProgramDescription");

        return new String("");
    }

    public String getCurrentProgramRating()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurrentProgramRating");

        return new String("");
    }

    public String getCurrentProgramResolution(){
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurrentProgramResolution");

        return new String("");
    }

    public EpgData getCurNextProgramData(boolean curProgram) {
        Slog.v("TvManagerService", "getCurNextProgramData");

        Slog.v("TvManagerService", "Invoke getCurNextProgramData fail");
        return null;
    }

    public boolean hasCurrentProgramWithSubtitle()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "HasCurrentProgramWithSubtitle");

        return false;
    }

    public String getCurAtvSoundSelect()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurAtvSoundSelect");

        return new String("");
    }

    public String getCurrentAudioLang()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurrentAudioLang");

        return new String("");
    }

    public String getCurInputInfo()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurInputInfo");

        return new String("");
    }

    public String getCurrentSetting_tv(String str)
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurrentSetting_tv");

        return new String("");
    }

    /**
     * The request is handed to TvHandler, whose MSG_SET_TV_INPUT case only logs it.
     */
    public void setTvInput(int sourceId) {
        Slog.v("TvManagerService", "SetTvInput");
        setTvInputImpl(sourceId);
    }

    // The input switch itself runs on the handler thread
    private void setTvInputImpl(int sourceId) {
        mHandler.removeMessages(MSG_SET_TV_INPUT);
        mHandler.obtainMessage(MSG_SET_TV_INPUT, sourceId, 0).sendToTarget();
    }

    public void setTvCableType(int cableType)
    {
        Slog.v("TvManagerService", "SetTvCableType");
    }

    public int getTvCableType()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetTvCableType");

        return 0;
    }

    /**
     * Loads the frequency table named by the current country's table1 entry if it is not already
     * cached, then returns its size. The table is reloaded only after setCountryCode changes the
     * country.
     */
    public int getChannelFreqCount() {
        Log.d("TvManagerService", "getChannelFreqCount");

        String tblName = getCurtDtvCountryTable().getTable1();

        getDtvFreqTables(tblName);

        int count = mDtvFreqTableList.size();

        Log.d("TvManagerService", "getChannelFreqCount: count: " + count);

        return count;
    }

    public int getChannelFreqByTableIndex(int tablIndex) {
        Log.d("TvManagerService", "getChannelFreqByTableIndex: " + tablIndex);

        int freq = 0;

        // A table that was never loaded gives 0 and logs an error.
        if (mDtvFreqTableList != null) {
            freq = mDtvFreqTableList.get(tablIndex).frequency;
        } else {
            Log.e("TvManagerService", "Error! getChannelFreqByTableIndex: Dtv Freq Table List should not be NULL!");
        }

        return freq;
    }

    public String getChannelchannelNumByTableIndex(int curFreqIndex)
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetChannelchannelNumByTableIndex");

        return new String("");
    }

    public int getChannelCountByFreq(int freqKHz)
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetChannelCountByFreq");

        return 0;
    }

    public int getChannelCountByFreqAndServiceType(int curFreq, int serviceType) {
        boolean ret= false;
        Slog.v("TvManagerService", "GetChannelCountByFreqAndServiceType");

        return 0;
    }

    /**
     * Analog channels use the channel number itself as the key. Digital channels are translated
     * with getKeyIdByChan, the reverse of the lookup that playChannelByNum uses. Any other source
     * returns 0.
     */
    public int getCurChannelIndex(){
        DtvChannelManager dbMgr;
        int keyId = 0;
        int currentSrc = currentSource();
        int chan = 0;

        // Source 1 is analog TV (key id equals channel), source 2 is digital TV
        if(currentSrc == 1){
            chan = getAtvCurtChannel();
            keyId = chan;
        } else if(currentSrc == 2){
            chan = getDtvCurtChannel();
            dbMgr = getDtvDb();
            keyId = dbMgr.getKeyIdByChan(chan);
        }

        Log.d("TvManagerService", "getCurChannelIndex: keyId: " + keyId + ", chan: " + chan);

        return keyId;
    }

    public int getChannelListChannelCount() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetChannelListChannelCount");

        return 0;
    }

    public String getChannelDataList(int startIndex, int ChannelDescLen)
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetChannelDataList");

        return new String("");
    }

    public int getChannelListChannelCountByServiceType(int nServiceType) {
        boolean ret = false;
        Slog.v("TvManagerService", "GetChannelListChannelCountByServiceType");

        return 0;
    }

    public String getChannelNameListByServiceType(int startIndex, int channelNameLen, int nServiceType) {

        boolean ret = false;
        Slog.v("TvManagerService", "GetChannelNameListByServiceType");

        return new String("");
    }


    public String getChannelDataListByServiceType(int startIndex,
        int channelNameLen, int nServiceType)
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetChannelDataListByServiceType");

        return new String("");
    }

    public void addScheduleProgram(int start_time, int duration,
            int channel_id, int audio_id, String audio_lang,
            String source_type) {
        Slog.v("TvManagerService", "AddScheduleProgram");
    }

    public boolean delScheduleProgramByIndex(int index) {
        boolean ret = false;
        Slog.v("TvManagerService", "DelScheduleProgramByIndex");

        return ret;
    }

    public void delAllScheduleProgram() {
        Slog.v("TvManagerService", "DelAllScheduleProgram");
    }

    public void setScheduleNotifyTime(int time) {
        Slog.v("TvManagerService", "SetScheduleNotifyTime");
    }

    public int getScheduleNotifyTime() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetScheduleNotifyTime");
        return 0;
    }

    public int getScheduleProgramListCount(){
        boolean ret = false;
        Slog.v("TvManagerService", "GetScheduleProgramListCount");
        return 0;
    }

    public String getScheduleProgramList(int index) {
        boolean ret = false;
        Slog.v("TvManagerService", "GetScheduleProgramList");
        return new String("");
    }

    public boolean recoverVideoSize() {
        boolean ret = false;
        Slog.v("TvManagerService", "RecoverVideoSize");
        return ret;
    }

    public boolean getVideoRect(Rect rect) {
        Slog.v("TvManagerService", "GetVideoSize");
        return true;
    }

    public String getVideoSize() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetVideoSize");

        return new String("");
    }

    public void setVideoSize(int wid, int hi, int wPos, int hPos) {

        Slog.v("TvManagerService", "SetVideoSize");
    }

    public String getCurDtvSoundSelectList()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurDtvSoundSelectList");

        return new String("");
    }

    public int getCurDtvSoundSelectCount()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurDtvSoundSelectCount");

        return 0;
    }


    public boolean setCurDtvSoundSelectByIndex(int index)
    {
        boolean ret = false;
        Slog.v("TvManagerService", "SetCurDtvSoundSelectByIndex="+index);

        return ret;
    }

    public String getCurAtvSoundSelectList()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurAtvSoundSelectList");

        return new String("");
    }

    public int getCurAtvSoundSelectCount()
    {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCurAtvSoundSelectCount");

        return 0;
    }

    public boolean setDisplayFreeze(boolean eFreeze){
        boolean ret = false;
        Slog.v("TvManagerService", "SetDisplayFreeze");

        return ret;
    }

    public boolean getDisplayFreeze(){
        boolean ret = false;
        Slog.v("TvManagerService", "GetDisplayFreeze");

        return ret;
    }

    public int getCaptionMode(){
        boolean ret = false;
        Slog.v("TvManagerService", "getCaptionMode");

        return 0;
    }

    public void setCaptionMode(int type){
        Slog.v("TvManagerService", "SetCaptionMode");
    }

    public void setDtvTimezone(float hours) {
    }

    public int getAnalogCaption(){
        boolean ret = false;
        Slog.v("TvManagerService", "getAnalogCaption");

        return 0;
    }

    public void setAnalogCaption(int type){
        Slog.v("TvManagerService", "SetAnalogCaption");
    }

    public void setDigitalCaption(int type){
        Slog.v("TvManagerService", "SetDigitalCaption");
    }

    public String CC_getSetting(String CCStr){
        boolean ret = false;
        Slog.v("TvManagerService", "CC_getSetting");

        return new String("");
    }

    public int CC_getDigitalCaption(){
        boolean ret = false;
        Slog.v("TvManagerService", "CC_getDigitalCaption");

        return 0;
    }

    public void enter_captionPreview(){
        Slog.v("TvManagerService", "enter_captionPreview");
    }

    public void exit_captionPreview(){
        Slog.v("TvManagerService", "exit_captionPreview");
    }

    public void CC_setAttributeMode(int iunit){
        Slog.v("TvManagerService", "CC_setAttributeMode");
    }

    public void CC_setSize(int size){
        Slog.v("TvManagerService", "CC_setSize");
    }


    public void CC_setFont(int font){
        Slog.v("TvManagerService", "CC_setFont");
    }

    public void CC_setFgColor(int fgcolor){
        Slog.v("TvManagerService", "CC_setFgColor");
    }

    public void CC_setFgAlpha(int fgalpha){
        Slog.v("TvManagerService", "CC_setFgAlpha");
    }

    public void CC_setBgColor(int bgcolor){
        Slog.v("TvManagerService", "CC_setBgColor");
    }

    public void CC_setBgAlpha(int bgalpha){
        Slog.v("TvManagerService", "CC_setBgAlpha");
    }

    public void CC_setEdgeStyle(int edgestyle){
        Slog.v("TvManagerService", "CC_setEdgeStyle");
    }

    public void CC_setEdgeColor(int edgecolor){
        Slog.v("TvManagerService", "CC_setEdgeColor");
    }


    public boolean getDCC(){
        boolean ret = false;
        Slog.v("TvManagerService", "GetDCC");

        return ret;
    }

    public void setChannelLockEnable(boolean enable){
        Slog.v("TvManagerService", "SetChannelLockEnable:"+enable);
    }


    /**
     * Maps the boolean to 1 or 0 and stores it as the favourite group through dtvSetChannelFav.
     */
    public void setChannelFav(int index, boolean enable) {
        Log.d("TvManagerService", "setChannelFav: index: " + index + ", enable: " + enable);

        int fav = enable == true ? 1 : 0;
        dtvSetChannelFav(index, fav);
    }

    /**
     * Only logs. getChannelSkip always returns false.
     */
    public void setChannelSkip(int index, boolean enable) {
        Log.d("TvManagerService", "setChannelSkip: index: " + index + ", enable: " + enable);

    }

    /**
     * Stored as lock value 1 or 0, which getChannelBlock reads back.
     */
    public void setChannelBlock(int index, boolean enable) {
        Log.d("TvManagerService", "setChannelBlock: index: " + index + ", enable: " + enable);

        int lock = enable == true ? 1 : 0;
        dtvSetChannelLock(index, lock);
    }

    /**
     * Nothing happens when enable is false.
     */
    public void setChannelDel(int index, boolean enable) {
        Log.d("TvManagerService", "setChannelDel: index: " + index + ", enable: " + enable);

        if (enable == true) {
            dtvDelChannelByChan(index);
        }
    }

    /**
     * The source position is given as a channel number and the target as a key id; dtvMoveChannel
     * performs the conversion.
     */
    public boolean moveChannelByIndex(int enIndexToMv, int enNewIndex) {
        Log.d("TvManagerService", "moveChannelByIndex: index: " + enIndexToMv + ", targetIndex: " + enNewIndex);

        boolean ret = false;
        ret = dtvMoveChannel(enIndexToMv, enNewIndex);

        return ret;
    }

    /**
     * A missing channel reads as not favourite, and any non-zero fav value counts as true.
     */
    public boolean getChannelFav(int index) {
        DtvChannelManager dbMgr;
        DtvChannel channel;
        boolean ret = false;

        Log.d("TvManagerService", "getChannelFav: index: " + index);

        dbMgr = getDtvDb();
        channel = dbMgr.getChannel(index);

        if (channel != null) {
            Log.e("TvManagerService", "getChannelFav, found DtvChannel: " + index);
            ret = channel.fav != 0 ? true : false;
        }

        Log.d("TvManagerService", "getChannelFav: index: " + index + ", bRet: " + ret);

        return ret;
    }

    public boolean getChannelSkip(int index) {
        boolean ret = false;
        Log.d("TvManagerService", "getChannelSkip: index: " + index);
        return ret;
    }

    /**
     * A missing channel reads as unblocked, and any non-zero lock value counts as true.
     */
    public boolean getChannelBlock(int index) {
        DtvChannelManager dbMgr;
        DtvChannel channel;
        boolean ret = false;

        Log.d("TvManagerService", "getChannelBlock: index: " + index);

        dbMgr = getDtvDb();
        channel = dbMgr.getChannel(index);

        if (channel != null) {
            Log.e("TvManagerService", "getChannelBlock, found DtvChannel: " + index);
            ret = channel.lock != 0 ? true : false;
        }

        Log.d("TvManagerService", "getChannelBlock: index: " + index + ", bRet: " + ret);

        return ret;
    }

    public boolean queryTvStatus(int Query_status)
    {
        boolean ret = false;
        Slog.v("TvManagerService", "QueryTvStatus");

        return ret;
    }

    public void setHdmiAudioSource(int audiosource) {
        Slog.v("TvManagerService", "SetHdmiAudioSource");
    }

    public boolean getIsContentLocked() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetIsContentLocked");

        return ret;
    }

    public void setSourceLockEnable(boolean enable) {
        Slog.v("TvManagerService", "SetSourceLockEnable");
    }

    public boolean getSourceLockStatus(int nSourceType) {
        boolean ret = false;
        Slog.v("TvManagerService", "GetSourceLockStatus");
        return ret;
    }

    public void setSourceLockStatus(int nSourceType, boolean enable)
    {
        Slog.v("TvManagerService", "SetSourceLockStatus");
    }

    public boolean getSourceLockStatusByIndex(int nSourceType) {
        boolean ret = false;
        Slog.v("TvManagerService", "GetSourceLockStatusByIndex");
        return ret;
    }

    public void setSourceLockStatusByIndex(int srcIndex, boolean lock) {
        Slog.v("TvManagerService", "SetSourceLockStatusByIndex");
    }

    /**
     * startRecordTs returns 0 and stopRecordTs returns false without starting or stopping
     * anything.
     */
    public int startRecordTs(String filePath, boolean bWithPreview) {
        boolean result = false;
        Slog.v("TvManagerService", "StartRecordTs");
         return 0;
    }

    public boolean stopRecordTs() {
        boolean result = false;
        Slog.v("TvManagerService", "StopRecordTs");
        return false;
    }

    public void getEpgData(int iDayOffset, int iDayCount) {
        Slog.v("TvManagerService", "GetEpgData");
    }

    public void getEpgDataByChIdx(int u16ChIdx, int iDayOffset, int iDayCount) {
        Slog.v("TvManagerService", "GetEpgDataByChIdx");
    }

    public void getEpgDataByLCN(int u16Lcn, int iDayOffset, int iDayCount) {
        Slog.v("TvManagerService", "GetEpgDataByLCN");
    }

    public int getEpgListEpgCount() {
        boolean result = false;
        Slog.v("TvManagerService", "GetEpgListEpgCount");
        return 0;
    }

    public void setTvTimeZone(float timezone) {
    }

    public void setTimerAutoSleep(int bSleepTime) {
        boolean result = false;
        Slog.v("TvManagerService", "SetTimerAutoSleep");
    }

    public int getTimerAutoSleep() {
        boolean result = false;
        Slog.v("TvManagerService", "GetTimerAutoSleep");
        return 0;
    }

    public String getEpgDataList_old(int iStartIdx, int iContentLen) {
        boolean result = false;
        Slog.v("TvManagerService", "GetEpgDataList_old");
        return new String("");
    }

    public EpgData[] getEpgDataList(int iStartIdx, int iContentLen) {
        Slog.v("TvManagerService", "GetEpgDataList");
        return null;
    }

    public String getRecoveryCmd() {
        boolean result = false;
        Slog.v("TvManagerService", "GetRecoveryCmd");
        return new String("");
    }

    public void setRecoveryCmd(String strCmd) {
        Slog.v("TvManagerService", "SetRecoveryCmd");
    }

    public void setParentalLockEnable(boolean enable) {
        Slog.v("TvManagerService", "SetParentalLockEnable");
    }

    public boolean getParentalLockEnable() {
        boolean result = false;
        Slog.v("TvManagerService", "GetParentalLockEnable");
        return false;
    }

    public void setParentalLockPasswd (int passwd) {
        Slog.v("TvManagerService", "SetParentalLockPasswd");
    }

    public int getParentalLockPasswd () {
        boolean result = false;
        Slog.v("TvManagerService", "GetParentalLockPasswd");
        return 0;
    }

    public void setParentalLockRegion (int region) {
        Slog.v("TvManagerService", "SetParentalLockRegion");
    }

    public int getParentalLockRegion () {
        boolean result = false;
        Slog.v("TvManagerService", "GetParentalLockRegion");
        return 0;
    }

    public void setParentalRatingDvb(int rating) {
        Slog.v("TvManagerService", "SetParentalRatingDvb");
    }

    public int getParentalRatingDvb() {
        boolean result = false;
        Slog.v("TvManagerService", "GetParentalRatingDvb");
        return 0;
    }

    public void setPasswordReverify(boolean isVerified) {
        Slog.v("TvManagerService", "SetPasswordReverify: " + isVerified);
    }

    public boolean getPasswordReverify() {
        boolean result = false;
        Slog.v("TvManagerService", "GetPasswordReverify");
        return false;
    }

    public void setPasswordVerified(int lockType) {
        Slog.v("TvManagerService", "setPasswordVerified");
    }

    public boolean getPasswordVerified(int lockType) {
        boolean result = false;
        Slog.v("TvManagerService", "GetPasswordVerified");
        return false;
    }

    public boolean getChannelScrambled() {
        boolean result = false;
        Slog.v("TvManagerService", "GetChannelScrambled");
        return result;
    }

    public boolean isContentLocked() {
        boolean result = false;
        Slog.v("TvManagerService", "isContentLocked");
        return result;
    }

    public boolean isSourceLocked() {
        boolean result = false;
        Slog.v("TvManagerService", "isSourceLocked");
        return result;
    }

    public boolean isChannelLocked() {
        boolean result = false;
        Slog.v("TvManagerService", "isChannelLocked");
        return result;
    }

    public boolean isParentalLocked() {
        boolean result = false;
        Slog.v("TvManagerService", "isParentalLocked");
        return result;
    }

    public void setPipEnable(boolean enable, boolean bKeepSubSourceAlive) {
        Slog.v("TvManagerService", "SetPipEnable");
    }

    public boolean getPipEnable() {
        boolean result = false;
        Slog.v("TvManagerService", "GetPipEnable");
        return false;
    }

    public void setPipSubSource(int subSource, boolean apply) {
        Slog.v("TvManagerService", "SetPipSubSource");
    }

    public boolean setTimingOffEnable(boolean timingoffenable) {
        boolean result = false;
        Slog.v("TvManagerService", "setTimingOffEnable");
        return false;
    }

    public boolean getTimingOffEnable() {
        boolean result = false;
        Slog.v("TvManagerService", "getTimingOffEnable");
        return false;
    }

    public boolean setOffTime(int offhour,int offminute) {
        boolean result = false;
        Slog.v("TvManagerService", "setOffTime");
        return false;
    }

    public int getOffHour() {
        boolean result = false;
        Slog.v("TvManagerService", "getOffHour");
        return 0;
    }

    public int getOffMinute() {
        boolean result = false;
        Slog.v("TvManagerService", "getOffMinute");
        return 0;
    }


    public boolean setTimingOnEnable(boolean timingonenable) {
        boolean result = false;
        Slog.v("TvManagerService", "setTimingOnEnable");
        return false;
    }

    public boolean getTimingOnEnable() {
        boolean result = false;
        Slog.v("TvManagerService", "getTimingOnEnable");
        return false;
    }

    public boolean setOnTimerMinutes(int minutes) {
         Slog.v("TvManagerService", "setOnTime");
         return false;
    }

    public int getOnTimerMinutes() {
         Slog.v("TvManagerService", "GetOnHour");
         return 0;
    }

    public boolean setInputSrc(int inputsrc) {
        boolean result = false;
        Slog.v("TvManagerService", "setInputSrc");
        return false;
    }

    public int getInputSrc() {
         boolean result = false;
         Slog.v("TvManagerService", "getInputSrc");
         return 0;
    }

    public boolean standBy() {
         boolean result = false;
         Slog.v("TvManagerService", "standBy");
         return false;
    }

    public void setUpgrade(boolean enble) {
         boolean result = false;
         Slog.v("TvManagerService","setUpgrade");
         return;
    }

    public int getPipSource(int vout) {
        boolean result = false;
        Slog.v("TvManagerService", "GetPipSource");
        return 0;
    }

    public void clearPipSourceIndicator(int source) {
        Slog.v("TvManagerService", "ClearPipSourceIndicator");
    }

    public void setPipSubMode(int subMode) {
        Slog.v("TvManagerService", "SetPipSubMode");
    }

    public int getPipSubMode() {
        boolean result = false;
        Slog.v("TvManagerService", "GetPipSubMode");
        return 0;
    }

    public void setPipSubPosition(int subPos) {
        Slog.v("TvManagerService", "SetPipSubPosition");
    }

    public int getPipSubPosition() {
        boolean result = false;
        Slog.v("TvManagerService", "GetPipSubPosition");
        return 0;
    }

    public void setPipSubDisplayWindow(int x, int y, int width, int height) {
        Slog.v("TvManagerService", "SetPipSubDisplayWindow");
    }

    public void transcodeControlStart() {
        Slog.v("TvManagerService", "TranscodeControlStart");
    }

    public void transcodeControlStop() {
        Slog.v("TvManagerService", "TranscodeControlStop");
    }

    public void transcodeControlPause() {
        Slog.v("TvManagerService", "TranscodeControlPause");
    }

    public void transcodeControlResume() {
        Slog.v("TvManagerService", "TranscodeControlResume");
    }

    public void transcodeControlStartHttp() {
        Slog.v("TvManagerService", "TranscodeControlStartHttp");
    }

    public void transcodeControlStopHttp() {
        Slog.v("TvManagerService", "TranscodeControlStopHttp");
    }

    public String registerDivX() {
        boolean result = false;
        Slog.v("TvManagerService", "RegisterDivX");
        return new String("");
    }

    public boolean isDeviceActivated() {
        boolean result = false;
        Slog.v("TvManagerService", "isDeviceActivated");
        return false;
    }

    public boolean isOpenDivxPlusFlag() {
        boolean result = false;
        Slog.v("TvManagerService", "isOpenDivxPlusFlag");
        return false;
    }

    public String deregisterDivX() {
        boolean result = false;
        Slog.v("TvManagerService", "DeRegisterDivX");
        return new String( "");
    }

    public void enableSpectrumData() {
        Slog.v("TvManagerService", "EnableSpectrumData");
    }

    public void disableSpectrumData() {
        Slog.v("TvManagerService", "DisableSpectrumData");
    }

    /**
     * Always the same instance, created together with the service.
     */
    public SpectrumDataInfo getSpectrumInfo() {
        Slog.v("TvManagerService", "GetSpectrumInfo");
        return spectrumDataInfo;

    }

    public int getSignalStrength() {
        boolean result = false;
        Slog.v("TvManagerService", "getSignalStrength");
        return 0;
    }

    public int getSignalQuality() {
        boolean result = false;
        Slog.v("TvManagerService", "getSignalQuality");
        return 0;
    }

    public float getSignalBitErrorRate() {
        Slog.v("TvManagerService", "GetDTVBER");
        return 0;
    }

    public FreqTableInfo getFrequencyTable() {
        boolean result = false;
        Slog.v("TvManagerService", "getFrequencyTable");
        Slog.v("TvManagerService", "Invoke GetFrequencyTable fail");
        return null ;
    }

    public ChannelInfoBySize getChannelInfoBySize(int iSize) {
        Slog.v("TvManagerService", "getChannelInfoBySize");
        Slog.v("TvManagerService", "Invoke GetChannelInfoBySize fail");
        return null;
    }

    public ChannelInfo[] getChannelDataListArray(String filterinfo, int iStartIdx, int iContentLen) {
        Slog.v("TvManagerService", "getChannelDataListArray");
        Slog.v("TvManagerService", "Invoke getChannelDataListArray fail");
        return  null;
    }

    public ChannelInfo[] getChannelDataListArrayByFreq(String filterinfo, int freq, int iStartIdx, int iContentLen) {
        Slog.v("TvManagerService", "getChannelDataListArrayByFreq");
        Slog.v("TvManagerService", "Invoke getChannelDataListArrayByFreq fail");
        return null;
    }

    public int getChannelListChannelCountByFilter(String filterinfo) {
        Slog.v("TvManagerService", "getChannelListChannelCountByFilter");
        return 0;
    }

    public int getChannelListChannelCountByFreq(String filterinfo, int freq) {
        Slog.v("TvManagerService", "getChannelListChannelCountByFreq");
        return 0;
    }

    public int getCurChannelPosition(String filterinfo) {
        Slog.v("TvManagerService", "getCurChannelPosition");
        return 0;
    }

    public int getChannelPositionByChNum (String filterinfo, int chNum) {
        Slog.v("TvManagerService", "getChannelPositionByChNum");
        return 0;
    }

    public int getChIndexByChNum (int chNum) {
        Slog.v("TvManagerService", "getChIndexByChNum");
        return 0;
    }
    public boolean TsbmoveChannelByIdx(String selectedIndex, int curfIndex, int selectedNum) {
        Slog.v("TvManagerService", "TsbmoveChannelByIdx");
         return false;
    }

    /**
     * Forces subtitles off without changing the user preference, so that showSubtitle can restore
     * it later.
     */
    private void hideSubtitle() {
        mIsSubtitleHidden = true;
        setSubtitleEnableImpl(false);
    }

    /**
     * Reapplies the user preference. TvHandler calls this after every source switch.
     */
    private void showSubtitle() {
        mIsSubtitleHidden = false;
        setSubtitleEnableImpl(mIsSubtitleUserEnable);
    }

    /**
     * The preference is stored and persisted even when it cannot be applied right now. The applied
     * state is the preference unless subtitles are hidden.
     */
    public boolean setSubtitleEnable(boolean enable) {
        mIsSubtitleUserEnable = enable;

        // save rtk_tv_subtitle_enable in Setting db
        final long ident = Binder.clearCallingIdentity();

        // Because clearCallingIdentity ran just before, the settings write runs with the service's
        // own identity rather than the binder caller's. restoreCallingIdentity below puts the
        // caller's identity back.
        Settings.System.putInt(mContext.getContentResolver(), "rtk_tv_subtitle_enable", (enable) ? 1 : 0);

        Binder.restoreCallingIdentity(ident);

        return setSubtitleEnableImpl(enable && !mIsSubtitleHidden);
    }

    /**
     * Returns false for every source: for sources TvManager.isDtvSource rejects, and for DTV
     * sources after logging.
     */
    private boolean setSubtitleEnableImpl(boolean enable)
    {
        int source = currentSource();

        // Check Input source isDtv or not
        if (!TvManager.isDtvSource(source)) {
            return false;
        }
        Slog.v("TvManagerService", "setSubtitleEnable");
        return false;
    }

    /**
     * Both the stored preference and isSubtitleEnableImpl must be true. The latter returns false
     * in this class.
     */
    public boolean getSubtitleEnable() {
        return mIsSubtitleUserEnable && isSubtitleEnableImpl();
    }

    private boolean isSubtitleEnableImpl() {
        Slog.v("TvManagerService", "getSubtitleEnable");
        return false;
    }

    public boolean setDtvSubtitleByIndex(int iLanId) {
        boolean result = false;
        return result;
    }

    public String getDtvSubtitleIndexList() {
        boolean result = false;
        Slog.v("TvManagerService", "getDtvSubtitleIndexList");
        return new String("");
    }

    public int getCurDtvSubtitleIndex() {
        boolean result = false;
        Slog.v("TvManagerService", "getCurDtvSubtitleIndex");
        return 0;
    }

    public int getDtvSubtitleIndexListCount() {
        Slog.v("TvManagerService", "getDtvSubtitleIndexListCount");
        return 0;
    }

    public int getDtvSubtitleIndexListCountByCategory(int category) {
        boolean result = false;
        Slog.v("TvManagerService", "getDtvSubtitleIndexListCountByCategory");
        return 0;
    }

    public String getSubtitleLanguage () {
        boolean result = false;
        return null;
    }

    public boolean setSubtitleLanguage(String lang) {
        boolean result = false;
        Slog.v("TvManagerService", "setSubtitleLanguage:" + "lanId=" + lang);
        return result;
    }
    public boolean setDTVAudioType(int type) {
        boolean result = false;
        return result;
    }
    public boolean setDTVAudioPrimaryLang(int type) {
        boolean result = false;
        return result;
    }
    public boolean setDTVAudioSecondaryLang(int type) {
        boolean result = false;
        return result;
    }
    public boolean setDTVSubtitleType(int type) {
        boolean result = false;
        return result;
    }
    public int getDTVSubtitleType() {
        boolean result = false;
        Slog.v("TvManagerService", "getDTVSubtitleType");
        return 0;
    }
    public boolean setDTVSubtitlePrimaryLang(int type) {
        boolean result = false;
        return result;
    }
    public int getDTVSubtitlePrimaryLang() {
        boolean result = false;
        Slog.v("TvManagerService", "getDTVSubtitlePrimaryLang");
        return 0;
    }
    public boolean setDTVSubtitleSecondaryLang(int type) {
        boolean result = false;
        return result;
    }
    public int getDTVSubtitleSecondaryLang() {
        boolean result = false;
        Slog.v("TvManagerService", "getDTVSubtitleSecondaryLang");
        return 0;
    }

    public void setBseColorParam(String strCmd) {
        Slog.v("TvManagerService", "setBseColorParam");
    }

    public String getBseColorParam() {
        boolean result = false;
        Slog.v("TvManagerService", "getBseColorParam");
        return new String("");
    }

    public int getDTVAudioDescriptionStatus() {
        boolean result = false;
        Slog.v("TvManagerService", "getDTVAudioDescriptionStatus");
        return 0;
    }

    public void setDTVAudioDescriptionStatus(int status) {
        Slog.v("TvManagerService", "setDTVAudioDescriptionStatus");
    }
    public int getADMixingLevel() {
        boolean result = false;
        Slog.v("TvManagerService", "getADMixingLevel");
        return 0;
    }
    public void setADMixingLevel(int level) {
        Slog.v("TvManagerService", "setADMixingLevel");
    }

    public String getCurDtvAudioDescriptionList() {
        boolean result = false;
        Slog.v("TvManagerService", "GetCurDtvAudioDescriptionList");
        return new String("");
    }

    /**
     * Common sink for the on/off setters below, each of which passes its own name as functionPath.
     * Here it only logs the pair.
     */
    public void SetOnOffFunctionValue(String functionPath, boolean enable) {
        Slog.v("TvManagerService", "SetOnOffFunctionValue = [" + functionPath + "], value = [" + enable + "]");
    }

    public void setCinemaMode(boolean bOn) {
        Slog.v("TvManagerService", "SetCinemaMode = [" + bOn + "]");
    }

    public void set3dColourManagement(boolean bOn) {
        Slog.v("TvManagerService", "Set3dColourManagement = [" + bOn + "]");
        SetOnOffFunctionValue("Set3dColourManagement", bOn);
    }

    public void setAudioDistortionControl(boolean bOn) {
        Slog.v("TvManagerService", "SetAudioDistortionControl = [" + bOn + "]");
        SetOnOffFunctionValue("SetAudioDistortionControl", bOn);
    }

    public void setNoSignalBlueScreen(boolean bOn) {
        Slog.v("TvManagerService", "setNoSignalBlueScreen = [" + bOn + "]");
        SetOnOffFunctionValue("setNoSignalBlueScreen", bOn);
    }

    public void setAutoNR(boolean bOn) {
        Slog.v("TvManagerService", "SetAutoNR = [" + bOn + "]");
        SetOnOffFunctionValue("SetAutoNR", bOn);
    }

    public void setAutoSignalBooster(boolean bOn) {
        Slog.v("TvManagerService", "SetAutoSignalBooster = [" + bOn + "]");
        SetOnOffFunctionValue("SetAutoSignalBooster", bOn);
    }

    public void setAutoPowerDown(boolean bOn) {
        Slog.v("TvManagerService", "SetAutoPowerDown = [" + bOn + "]");
        SetOnOffFunctionValue("SetAutoPowerDown", bOn);
    }

    public void setEnableOnTImer(boolean bOn) {
        Slog.v("TvManagerService", "SetEnableOnTImer = [" + bOn + "]");
        SetOnOffFunctionValue("SetEnableOnTImer", bOn);
    }

    public void setDisplayAutoFormat(boolean bOn) {
        Slog.v("TvManagerService", "SetDisplayAutoFormat = [" + bOn + "]");
        SetOnOffFunctionValue("SetDisplayAutoFormat", bOn);
    }

    public void setDisplay43StretchFormat(boolean bOn) {
        Slog.v("TvManagerService", "SetDisplay43StretchFormat = [" + bOn + "]");
        SetOnOffFunctionValue("SetDisplay43StretchFormat", bOn);
    }

    public void setDynamicRangeControl(boolean bOn) {
        Slog.v("TvManagerService", "SetDynamicRangeControl = [" + bOn + "]");
        SetOnOffFunctionValue("SetDynamicRangeControl", bOn);
    }

    public void setResetTV(boolean bOn) {
        Slog.v("TvManagerService", "SetResetTV = [" + bOn + "]");
        SetOnOffFunctionValue("SetResetTV", bOn);
    }

    public void resetCurPictureMode(boolean bOn) {
        Slog.v("TvManagerService", "ResetCurPictureMode = [" + bOn + "]");
        SetOnOffFunctionValue("ResetCurPictureMode", bOn);
    }
    public void setDCRTsb(boolean bOn) {
        Slog.v("TvManagerService","SetDCRTsb = [" + bOn + "]");
        SetOnOffFunctionValue("SetDCRTsb",bOn);
    }

    public void setStickDemoAutoEnable(boolean bOn) {
        Slog.v("TvManagerService","SetStickDemoAutoEnable = [" + bOn + "]");
        SetOnOffFunctionValue("SetStickDemoAutoEnable",bOn);
    }

    public void setRotateVedio(boolean bOn,int angle) {
         Slog.v("TvManagerService","setRotateVedio");
         return;
    }
    /**
     * These three getters pass their own names to getOptionFuncValue, so each returns 0 unless
     * that method is overridden.
     */
    public int getScalerInputSrcGetMainChType() {
        Slog.v("TvManagerService", "getScalerInputSrcGetMainChType");
        return getOptionFuncValue("GetScalerInputSrcGetMainChType");
    }
    public int getDrvifHDMIIsVideoTiming() {
        Slog.v("TvManagerService", "getDrvifHDMIIsVideoTiming");
        return getOptionFuncValue("GetDrvifHDMIIsVideoTiming");
    }
    public int getScalerGetHDMIVideoModeFlag() {
        Slog.v("TvManagerService", "getScalerGetHDMIVideoModeFlag");
        return getOptionFuncValue("GetScalerGetHDMIVideoModeFlag");
    }
    /**
     * Common source for the on/off getters below. It returns false for every path, so each of
     * those getters returns false unless this is overridden.
     */
    public boolean GetOnOffFunctionValue(String functionPath) {
        boolean result = false;
        Slog.v("TvManagerService", "GetOnOffFunctionValue = [" + functionPath + "]");
        return result;
    }

    public boolean getCinemaMode() {
        boolean result = false;
        Slog.v("TvManagerService", "GetCinemaMode");
        return result;
    }

    public boolean get3dColourManagement() {
        boolean result = false;
        result = GetOnOffFunctionValue("Get3dColourManagement");
        Slog.v("TvManagerService", "Get3dColourManagement result is = [" + result + "]");
        return result;
    }

    public boolean getAudioDistortionControl() {
        boolean result = false;
        result = GetOnOffFunctionValue("GetAudioDistortionControl");
        Slog.v("TvManagerService", "GetAudioDistortionControl result is = [" + result + "]");
        return result;
    }

    public boolean getNoSignalBlueScreen() {
        boolean result = false;
        result = GetOnOffFunctionValue("getNoSignalBlueScreen");
        Slog.v("TvManagerService", "getNoSignalBlueScreen result is = [" + result + "]");
        return result;
    }

    public boolean getAutoNR() {
        boolean result = false;
        result = GetOnOffFunctionValue("getAutoNR");
        Slog.v("TvManagerService", "getAutoNR result is = [" + result + "]");
        return result;
    }

    public boolean getAutoSignalBooster() {
        boolean result = false;
        result = GetOnOffFunctionValue("GetAutoSignalBooster");
        Slog.v("TvManagerService", "GetAutoSignalBooster result is = [" + result + "]");
        return result;
    }

    public boolean getAutoPowerDown() {
        boolean result = false;
        result = GetOnOffFunctionValue("GetAutoPowerDown");
        Slog.v("TvManagerService", "GetAutoPowerDown result is = [" + result + "]");
        return result;
    }


    public  boolean getEnableOnTImer() {
	boolean result = false;
        result = GetOnOffFunctionValue("GetEnableOnTImer");
        Slog.v("TvManagerService", "GetEnableOnTImer result is = [" + result + "]");
	return result;
    }

    public  boolean getDisplayAutoFormat() {
        boolean result = false;
        result =   GetOnOffFunctionValue("GetDisplayAutoFormat");
        Slog.v("TvManagerService", "GetDisplayAutoFormat result is = [" + result + "]");
	return result;
    }

    public  boolean getDisplay43StretchFormat() {
       boolean result = false;
       result =   GetOnOffFunctionValue("GetDisplay43StretchFormat");
       Slog.v("TvManagerService", "GetDisplay43StretchFormat result is = [" + result + "]");
       return result;
    }
    public  boolean getDynamicRangeControl() {
        boolean result = false;
        result =   GetOnOffFunctionValue("GetDynamicRangeControl");
        Slog.v("TvManagerService", "GetDynamicRangeControl result is = [" + result + "]");
   	return result;
    }

    public  boolean getDCRTsb() {
        boolean result = false;
        result =   GetOnOffFunctionValue("GetDCRTsb");
        Slog.v("TvManagerService", "GetDCRTsb result is = [" + result + "]");
  	return result;
    }

    public  boolean getIsOnTimerWakeUp() {
        boolean result = false;
        result =   GetOnOffFunctionValue("GetIsOnTimerWakeUp");
        Slog.v("TvManagerService", "GetIsOnTimerWakeUp result is = [" + result + "]");
  	return result;
    }

    public  boolean setTimeUntilPowerOnTime() {
        boolean result = false;
        result = GetOnOffFunctionValue("SetTimeUntilPowerOnTime");
        Slog.v("TvManagerService", "SetTimeUntilPowerOnTime result is = [" + result + "]");
	return result;
    }
    public  boolean killTimeUntilPowerOnTimer() {
        boolean result = false;
        result =   GetOnOffFunctionValue("KillTimeUntilPowerOnTimer");
        Slog.v("TvManagerService", "KillTimeUntilPowerOnTimer result is = [" + result + "]");
	return result;
    }
    public  boolean onTimerHandler() {
        boolean result = false;
        result =   GetOnOffFunctionValue("OnTimerHandler");
        Slog.v("TvManagerService", "OnTimerHandler result is = [" + result + "]");
	return result;
    }

    public  boolean getStickDemoAutoEnable() {
        boolean result = false;
        result =   GetOnOffFunctionValue("GetStickDemoAutoEnable");
        Slog.v("TvManagerService", "GetStickDemoAutoEnable result is = [" + result + "]");
	return result;
    }

    public  boolean getIsDolbyDigitalContent() {
        boolean result = false;
        result =   GetOnOffFunctionValue("getIsDolbyDigitalContent");
        Slog.v("TvManagerService", "getIsDolbyDigitalContent result is = [" + result + "]");
	return result;
    }
    /**
     * Common sink for the integer option setters below. Here it only logs.
     */
    public void setOptionFuncValue(String functionPath, int iValue) {
        Slog.v("TvManagerService", "setOptionFuncValue");
    }

    public void setMpegNR(int iValue) {
        Slog.v("TvManagerService", "SetMpegNR");
    }


    public void setCurAtvSoundSelect(int iValue) {
        Slog.v("TvManagerService", "setCurAtvSoundSelect");
        setOptionFuncValue("setCurAtvSoundSelect", iValue) ;
    }

    public void  setCurAtvSoundSelect_dual(int iValue) {
        Slog.v("TvManagerService", "setCurAtvSoundSelect_dual");
        setOptionFuncValue("setCurAtvSoundSelect_dual", iValue) ;
    }

    public void setAudioModeBassBoost(int iValue) {
        Slog.v("TvManagerService", "SetAudioModeBassBoost");
        setOptionFuncValue("SetAudioModeBassBoost", iValue);
    }

   public void setAudioModeResetFlag(int iValue) {
        Slog.v("TvManagerService", "setAudioModeResetFlag");
        setOptionFuncValue("setAudioModeResetFlag", iValue) ;
    }


    public void setOnTimerInput(int iValue) {
        Slog.v("TvManagerService", "SetOnTimerInput");
        setOptionFuncValue("SetOnTimerInput", iValue) ;
    }

    public void setOnTimerPosition(int iValue) {
        Slog.v("TvManagerService", "SetOnTimerPosition");
        setOptionFuncValue("SetOnTimerPosition", iValue) ;
    }

    public void setOnTimerVolume(int iValue) {
        Slog.v("TvManagerService", "SetOnTimerVolume");
        setOptionFuncValue("SetOnTimerVolume", iValue) ;
    }

   public void setTimeUntilPowerOn(int iValue) {
        Slog.v("TvManagerService", "SetTimeUntilPowerOn");

        setOptionFuncValue("SetTimeUntilPowerOn", iValue) ;
    }

    public void setTVLocation(int iValue) {
        Slog.v("TvManagerService", "SetTVLocation");

        setOptionFuncValue("SetTVLocation", iValue) ;
    }

    public void setPcHdmiAudioPath(int iValue) {
        Slog.v("TvManagerService", "SetPcHdmiAudioPath");

	setOptionFuncValue("SetPcHdmiAudioPath", iValue) ;
    }

    public void setAudioVolumeOffset(int iValue) {
        Slog.v("TvManagerService", "SetAudioVolumeOffset");

        setOptionFuncValue("SetAudioVolumeOffset", iValue);  
    }
    
      public void setBrightnessTsb(int iValue) {
        Slog.v("TvManagerService", "SetBrightnessTsb");

        setOptionFuncValue("SetBrightnessTsb", iValue) ;
    }
    
    public void setNoSigBacklightTsb() {
        Slog.v("TvManagerService", "SetNoSigBacklightTsb");
    }    

    public void setColorTempModeTsb(int iValue) {
        Slog.v("TvManagerService", "SetColorTempModeTsb");
        setOptionFuncValue("SetColorTempModeTsb", iValue) ;
    }    
    public void  setAudioModeTsb(int iValue) {
        Slog.v("TvManagerService", "SetAudioModeTsb");
        setOptionFuncValue("SetAudioModeTsb", iValue) ;
    }   
    
    public void  setAdvancedSoundReset(int iValue) {
        Slog.v("TvManagerService", "SetAdvancedSoundReset");
        setOptionFuncValue("SetAdvancedSoundReset", iValue) ;
    }       
    
    public void  SetPowerSoundEqualiser(boolean iValue) {
        Slog.v("TvManagerService", "SetPowerSoundEqualiser");
    }
    
    public boolean  GetPowerSoundEqualiser() {
	boolean result = false;
        Slog.v("TvManagerService", "GetPowerSoundEqualiser");
	return result;
    }    

	/**
	 * Returns 0 for every path, so every getter built on it returns 0 unless this is overridden.
	 */
	public   int getOptionFuncValue(String functionPath)
	{
		boolean result = false;
		Slog.v("TvManagerService","getOptionFuncValue");

		return 0;
	}
    public  int  getMpegNR() {
        Slog.v("TvManagerService", "GetMpegNR");

	return 0;
     }
    public  int  getCurAtvSoundSelect_dual() {
        Slog.v("TvManagerService", "getCurAtvSoundSelect_dual");

        return  getOptionFuncValue("getCurAtvSoundSelect_dual") ;
    }

   public int getAudioModeBassBoost() {
        Slog.v("TvManagerService", "GetAudioModeBassBoost");

        return getOptionFuncValue("GetAudioModeBassBoost") ;
    }

    public int getAudioModeResetFlag() {
        Slog.v("TvManagerService", "getAudioModeResetFlag");

        return getOptionFuncValue("getAudioModeResetFlag") ;
    }

     public  int  getOnTimerInput() {
         Slog.v("TvManagerService", "GetOnTimerInput");

        return getOptionFuncValue("GetOnTimerInput") ;
    }

     public  int  getOnTimerInput_UI() {
         Slog.v("TvManagerService", "GetOnTimerInput_UI");

        return getOptionFuncValue("GetOnTimerInput_UI") ;
    }

    public  int  getOnTimerPosition() {
        Slog.v("TvManagerService", "GetOnTimerPosition");

        return  getOptionFuncValue("GetOnTimerPosition") ;
    }

     public  int  getOnTimerVolume() {
         Slog.v("TvManagerService", "GetOnTimerVolume");

        return  getOptionFuncValue("GetOnTimerVolume") ;
    }

     public  int  getTimeUntilPowerOn() {
         Slog.v("TvManagerService", "GetTimeUntilPowerOn");

        return  getOptionFuncValue("GetTimeUntilPowerOn") ;       
    }
      public  int  getTVLocation() {
         Slog.v("TvManagerService", "GetTVLocation");

        return  getOptionFuncValue("GetTVLocation") ;
    }
    public int getPcHdmiAudioPath() {
  	Slog.v("TvManagerService", "GetPcHdmiAudioPath");

        return  getOptionFuncValue("GetPcHdmiAudioPath") ;

    }

    public int getHdmiAudioSource() {
  	Slog.v("TvManagerService", "GetHdmiAudioSource");

        return  getOptionFuncValue("GetHdmiAudioSource") ;

    }   
    public int getAudioVolumeOffset() {
  	Slog.v("TvManagerService", "GetAudioVolumeOffset");

        return  getOptionFuncValue("GetAudioVolumeOffset") ;

    }   
    public int getColorTempLevelTsb() {
  	Slog.v("TvManagerService", "GetColorTempLevelTsb");

        return  getOptionFuncValue("GetColorTempLevelTsb") ;

    }   

    public int getOnTimerRemainTime() {
  	Slog.v("TvManagerService", "GetOnTimerRemainTime");

        return  getOptionFuncValue("GetOnTimerRemainTime") ;

    }   

public int  getAudioModeTsb() {
  	Slog.v("TvManagerService", "GetAudioModeTsb");

        return  getOptionFuncValue("GetAudioModeTsb") ;

    }  
    
    
 public void 	setDCCTSB(int iDccValue, boolean iIsApply) {
  	Slog.v("TvManagerService", "SetDCCTSB");
    }   
    public void setSourceLabel(int source, String label) {
        Slog.v("TvManagerService", "SetSourceLabel");
    }

    public String getSourceLabel(int source) {
        boolean result = false;
        Slog.v("TvManagerService", "GetSourceLabel");

        return  new String("");
     }
     
     public int getDCCTSB() {
     	boolean result = false;
        Slog.v("TvManagerService", "GetDCCTSB");

        return  0;
     }

    public void setTeleTextMode(int Value)
    {
        Slog.v("TvManagerService", "SetTeleTextMode");
    }
    public int getTeleTextMode()
    {
        boolean result = false;
        Slog.v("TvManagerService", "GetTeleTextMode");

        return  0;

    }
    public void setTeleTextLanguage(int Value)
    {
        Slog.v("TvManagerService", "SetTeleTextLanguage");
    }
    public int getTeleTextLanguage()
    {
        boolean result = false;
        Slog.v("TvManagerService", "GetTeleTextLanguage");
        return 0;
    }
    public void setTempTSBRGBGain(int rgb, int Value)
    {
        Slog.v("TvManagerService", "SetTempTSBRGBGain");
    }
    public int getTempTSBRGBGain(int rgb)
    {
     	boolean result = false;
        Slog.v("TvManagerService", "GetTempTSBRGBGain");

        return  0;
    }
    public void onZoomMoveUp()
    {
        Slog.v("TvManagerService", "OnZoomMoveUp");
    }
    public void onZoomMoveDown()
    {
        Slog.v("TvManagerService", "OnZoomMoveDown");
    }
    public void onZoomMoveLeft()
    {
        Slog.v("TvManagerService", "OnZoomMoveLeft");
    }
    public void onZoomMoveRight()
    {
        Slog.v("TvManagerService", "OnZoomMoveRight");
    }
    public boolean pingHost(String host)
    {
        boolean result=false;
        Slog.v("TvManagerService", "pingHost");
        return result;
    }
	
    public boolean writeMac(String mac){
            boolean value=false;
	    return value;
    }
    public String getMac() {
        boolean result = false;
        Slog.v("TvManagerService", "getMac");
       return  new String("");
    }
    
    public String getMacFromUSB() {
        boolean result = false;
        Slog.v("TvManagerService", "getMacFromUSB");
       return  new String("");
    }
    
    public boolean writeSerialNumber(String sn)
    {
           boolean value=false;
           System.out.println("Come in TvManagerService writeSerialNumber");
           Slog.v("TvManagerService", "writeSerialNumber");          
            return value;
    }
    
   public String getSerialNumber() {
	boolean result = false;
        Slog.v("TvManagerService", "getSerialNumber");
       return  new String("");
    }

    public String getSerialNumberFromUSB() {
        boolean result = false;
        Slog.v("TvManagerService", "getSerialNumberFromUSB come");
        return  new String("");
    }
    public boolean writeHDCPKey(String strHdcpKey)
    {
           boolean value=false;
           Slog.v("TvManagerService", "writeHDCPKey");            
            return value;
    }
     public String getHDCPKey() {
	boolean result = false;
        Slog.v("TvManagerService", "getHDCPKey");
       return  new String("");
    }
    
    public String getHDCPKeyFromUSB() {
	boolean result = false;
        Slog.v("TvManagerService", "getHDCPKeyFromUSB");
       return  new String("");
    }
    
    public void setAspectRatio_equ (int rtkMode)
    {
        Slog.v("TvManagerService", "setAspectRatio_equ");
    }
    ////////////////////////////////////add for cec/////////////////////////////////////////////////////

    // Packs three language code characters into one value, first character in the highest byte
    protected long EncodeCECMenuLanguage(char Byte1, char Byte2, char Byte3)
    {
        // For example, 'e', 'n', 'g' give (0x65 << 16) + (0x6E << 8) + 0x67 = 6619136 + 28160 +
        // 103 = 6647399.
        return (long)(Byte1 << 16) + (Byte2 << 8) + Byte3;
    }

    protected void SetCECMenuLanguage()
    {
    }

    public int gethdmiport()
    {
	Slog.e("TvManagerService", "lumo hdmiport="+hdmiport);

	return hdmiport;
    }

    public int getceclogicaladdress()
    {

	Slog.e("TvManagerService", "lumo cec_logcial="+cec_logical);

	return cec_logical;
    }

    /**
     * The log shows the old address, because it is written before the assignment.
     */
    public void setceclogicaladdress(char lgcial)
    {
	Slog.e("TvManagerService", "lumo cec_logcial="+cec_logical);
	cec_logical = lgcial;
        return;
    }

    public boolean SetStreamPathByLogicalAddr(char address)
    {
        return false;
    }

    public void SetStreamPath(int address)
    {
    }

    public char GetLogicalAddrByPhysicalAddr(int address)
    {
	char lgcaladdr=0;

	return lgcaladdr;
    }

    public void routingchange(int uOld, int uNew)
    {
        Slog.v("TvManagerService", "routingchange");
    }
    public void initCec()
    {
        Slog.v("TvManagerService", "initCec");
    }
    public boolean TvserverisExists()
    {
	return false;
    }
    /**
     * TvserverisExists returns false here, so nothing is logged unless it is overridden.
     */
    public void activesource()
    {
        if (TvserverisExists()==true)
        {
            Slog.v("TvManagerService", "activesource");
        }
    }
    public void sendrequestactivesource()
    {
        Slog.v("TvManagerService", "sendrequestctivesource");
    }

    public int getwakeupsource()
    {
        Slog.v("TvManagerService", "getwakeupsource");
        return 0;
    }
    public void SetStandbyOff(boolean off)
    {

        Slog.v("TvManagerService", "lumo SetStandbyOff");
        Slog.v("TvManagerService", "Monkey can't standby !!!");
    }

    public void uninitCec()
    {
        Slog.v("TvManagerService", "uninitCec");
    }

    public void initArc()
    {
        Slog.v("TvManagerService", "initArc");
    }

    public void handleRCPassThroughEvent(char u8LogicAddr, char u8UiCommand)
    {
        Slog.v("TvManagerService", "HandleRCPassThroughEvent");
    }

    public int GetPhysicalByLogcial(char data)
    {
        Slog.v("TvManagerService", "GetPhysicalByLogcial");
        return 0;
    }

    public void cecSetDeviceMenuLanguage(long xlanguge)
    {
        Slog.v("TvManagerService", "setDeviceMenuLanguage");
    }

    public void enableCEC(boolean bOn)
    {
        Slog.v("TvManagerService", "enbaleCEC");
    }

    public void enableARC(boolean bOn)
    {
        Slog.v("TvManagerService", "enbaleARC");
    }
    public  int gethdmiflag()
    {
        int value=0;

        return value;
    }
    public int sethdmiflag(int hdmiflag)
    {
        int value=0;

        return value;
    }
	public boolean getcecuninitflag()
	{
		Slog.v("TvManagerService", "getcecuninitflag="+cecuninitflag);
		return cecuninitflag;
	}
	public void setcecuninitflag(boolean flag)
	{
		cecuninitflag=flag;
		Slog.v("TvManagerService", "setcecuninitflag="+cecuninitflag);
	}        
    public void setCecDeviceStandby(char u8LogicalAddr)
    {
        Slog.v("TvManagerService", "setCecDeviceStandby");
    }

    public void SetDeviceOSDNameByLogicalAddress(char u8LogicalAddr)
    {
        Slog.v("TvManagerService", "SetDeviceOSDNameByLogicalAddress");
    }

    public void PowerSetupCec(int powerstate)
    {
        Slog.v("TvManagerService", "PowerSetupCec");
    }

    protected void cecUserControlPressed(int keycode) {
        Slog.v("TvManagerService", "cecUserControlPressed keycode=" + keycode);
    }

    protected void cecRequestActiveSource() {
        Slog.v("TvManagerService", "cecRequestActiveSource()");
    }

    public void setPowerOnFromCec()
    {
    	Slog.v("TvManagerService","setPowerOnFromCec");
    }

     public String getDeviceOsdName(char logicaddr,int content)
     {
        Slog.v("TvManagerService", "getDeviceOsdName");
         String osdName   = new String("");
         Slog.v("TvManagerService", "Osd Name: " + osdName);
         return osdName;
     }

     public String getCecDeviceList(int content)
     {
        Slog.v("TvManagerService", "getCecDeviceList");
         String devicelist = new String("");
         Slog.v("TvManagerService", "Device list: " + devicelist);
         return devicelist;
     }

     public char getActiveDeviceLogicalAddr()
     {
        Slog.v("TvManagerService", "getActiveDeviceLogicalAddr");
         char deviceAddress = (char)0x0;
         Slog.v("TvManagerService", "Active Device: " + (int)deviceAddress);
         return deviceAddress;
     }

     public boolean activateDeviceByLogicalAddr(char address)
     {
        Slog.v("TvManagerService", "activateDeviceByLogicalAddr");
     	return false;
     }

    public void setArcPin(boolean isEnable)
    {
        Slog.v("TvManagerService", "setArcPin");
    }

    public void setCecCr0()
    {
        Slog.v("TvManagerService", "setCecCr0");
    }

    public int cecArcRxControl(int bInitiated)
    {
        Slog.v("TvManagerService", "cecArcRxControl");
    	return 0;
    }

    public int cecSendSystemAudioModeRequest(int bInitiateArc)
    {
               Slog.v("TvManagerService", "cecSendSystemAudioModeRequest");
        return 0;
    }

    protected void cecImageViewOn(boolean bImageViewOn) {
        Slog.v("TvManagerService", "cecImageViewOn() -- " + (bImageViewOn ? "yes" : "no"));
    }

    /**
     * Any value other than 1 is labelled HDMI_2 in the log.
     */
    protected void cecActiveSource(int iSource) {
        Slog.v("TvManagerService", "cecActiveSource() -- " + ((iSource == 1) ? "HDMI_1" : "HDMI_2"));
    }

    protected void cecDeviceLost(int lalocation) {
        Slog.v("TvManagerService", "cecDeviceLost()---logicaladdr" + lalocation);
    }

    protected void cecRoutingChange(int audiostream) {
        Slog.v("TvManagerService", "cecRoutingChange() -- sourceId" + audiostream);
    }

    protected void cecRoutingInformation(int port) {
        Slog.v("TvManagerService", "cecRoutingInformation() -- sourceId" + port);
    }

    protected void cecConnectHdmiPort(int port) {
        Slog.v("TvManagerService", "cecConnectHdmiPort() -- sourceId" + port);
    }


    public void SetHdmiCec(int enbalebit)
    {
        Slog.v("TvManagerService", "SetHdmiCec");
    }

    protected void cecStandbyTv() {
        Slog.v("TvManagerService", "cecStandbyTv()");
    }

    protected void cecMenuLanuage() {
        Slog.v("TvManagerService", "cecMenuLanuage()");
    }

    public void cecAmpFoundHandler() {
        Slog.v("TvManagerService", "cecAmpFoundHandler()");
    }

    public void cecSetApMute(boolean bOn) {
            Slog.v("TvManagerService", "cecSetApMute() -- mute: " + (bOn ? "on" : "off"));
        
    }
    
    public void SetStandbyFlag() {

    }

    public void SetEnaleCEC(boolean enable) {

	    Slog.v("TvManagerService", "SetEnaleCEC");
    }

    public boolean GetEnaleCEC() {
	boolean enable = false;

	return enable;
    }

    public void SetEnaleCECARC(boolean enable) {

	    Slog.v("TvManagerService", "SetEnaleCECARC");
    }

    public boolean GetEnaleCECARC() {
	boolean enable = false;

	return enable;
    }
	//for RTK Panel Lock
    public boolean getPanelLockStatus(){
        Slog.d("RTK_DEBUG","Don't Support getPanelLockStatus()!!");
            return false;
    }
    public void setPanelLockStatus(boolean status){
        Slog.d("RTK_DEBUG","Don't Support setPanelLockStatus()!!");
    }

    public void enableGetMediaTotalTime()
    {
        Slog.v("TvManagerService", "enableGetMediaTotalTime");
    }

    public long getMediaTotalTime(String path)
    {
        Slog.v("TvManagerService", "getMediaTotalTime");
	return 0;
    }

    public void disableGetMediaTotalTime()
    {
        Slog.v("TvManagerService", "disableGetMediaTotalTime");
    }

     public  boolean getAdbMode()
    {
	boolean result = false;
        Slog.v("TvManagerService", "GetAdbMode");

        return false;
    }

    public void setAdbMode(boolean value)
    {
        Slog.v("TvManagerService", "SetAdbMode");
    }

    public  int getAudioCurve(int returndata)
    {
	boolean result = false;
        Slog.v("TvManagerService", "GetAudioCurve");

        return 0;
    }

    public void setAudioCurve(int returndata,int value)
    {
        Slog.v("TvManagerService", "SetAudioCurve");
    }

    public void setUpgradeEnable(int flag, boolean enable) {
        Slog.v("TvManagerService", "SetUpgradeEnable");
    }


    public  int getBassBack(int returndata)
    {
	boolean result = false;
        Slog.v("TvManagerService", "GetBassBack");

        return 0;
    }

    public void setBassBack(int returndata,int value)
    {
        Slog.v("TvManagerService", "SetBassBack");
    }

    public  long getAudioBoost(int ViDi)
    {
	boolean result = false;
        Slog.v("TvManagerService", "GetAudioBoost");

        return 0;
    }

    public void setAudioBoost(int ViDi,long value)
    {
        Slog.v("TvManagerService", "SetAudioBoost");
    }

    public int GetPanelWidth() {
        Slog.v("TvManagerService", "GetPanelWidth");
        return 0;
  }
    public int GetPanelHeight() {
        Slog.v("TvManagerService", "GetPanelHeight");
        return 0;
  }
    public int getAudioSpdifOutput() {
        Slog.v("TvManagerService", "GetAudioSpdifOutput");
        return getAQ().getSPDIFOutput();
  }

 public int getHdmi_DVI()
    {
        boolean result = false;
        Slog.v("TvManagerService", "getHdmi_DVI");
        return 0;
    }

    public boolean getIsNoSignal()
    {
        boolean result = false;
        Slog.v("TvManagerService", "getIsNoSignal");
        return result;
    }

    public String getVideoPixelInfo(int x, int y) {
        return "";
    }

    public void set3dAutoModeCheck(int value) {
        Slog.v("TvManagerService", "set3dAutoModeCheck = " + value);
    };

    public int get3dAutoModeCheck() {
        boolean ret = false;
        Slog.v("TvManagerService", "get3dAutoModeCheck");
        return ret ? 1 : 0;
    };

    public void set3dViewOffset(int value) {
        Slog.v("TvManagerService", "set3dViewOffset = " + value);
    }

    public int get3dViewOffset() {
        boolean ret = false;
        Slog.v("TvManagerService", "get3dViewOffset");
        return ret ? 1 : 0;
    }

    public boolean set3dTo2D(boolean enable, int frameFlag) {
        boolean ret = false;
        Slog.v("TvManagerService", "set3dTo2D" + enable + ", " + frameFlag);
        return ret;
    }

    public void set3DEffectMode(int mode) {
        Slog.v("TvManagerService", "set3DEffectMode = " + mode);
    }

    public int get3DEffectMode() {
        boolean ret = false;
        Slog.v("TvManagerService", "get3DEffectMode");
        return ret ? 1 : 0;
    }

    public boolean getPQImproveEnable() {
        boolean bEnable = false;
        Slog.v("TvManagerService", "getPQImproveEnable");
        return bEnable;
    }

    public void setPQImproveEnable(boolean bEnable) {
        Slog.v("TvManagerService", "setPQImproveEnable");

    }

    public boolean getSmartDefinitionControlEnable() {
        boolean bEnable = false;
        Slog.v("TvManagerService", "getSmartDefinitionControlEnable");
        return bEnable;
    }

    public void setSmartDefinitionControlEnable(boolean bEnable) {
        Slog.v("TvManagerService", "setSmartDefinitionControlEnable");
    }

    public boolean getDynamicBacklight() {
        boolean bEnable = false;
        Slog.v("TvManagerService", "getDynamicBacklight");
        return bEnable;
    }

    public void setDynamicBacklight(boolean bEnable) {
        Slog.v("TvManagerService", "setDynamicBacklight");
    }

    public void setDLCEnable(boolean bEnable) {
        Slog.v("TvManagerService", "setDLCEnable");
    }

    public int getDLCAverageLuminance() {
        boolean r = false;
        Slog.v("TvManagerService", "getDLCAverageLuminance");

        return r ? 1 : 0;
    }

    public void setVideoArea(int x, int y, int w, int h) {
        Slog.v("TvManagerService", "setVideoArea");
    }

    public void setScanFrequency(int start, int end) {
    }

    public void setForceBgColor(int rgb) {
        Slog.v("TvManagerService", "SetForceBgColor");
    }

    public String get_HDCP_Reciever_ID() {
        boolean ret = false;
        Slog.v("TvManagerService", "Get_HDCP_Reciever_ID");
        return "";
    }

    public String get_HDCP_SerialNum() {
        boolean ret = false;
        Slog.v("TvManagerService", "Get_HDCP_SerialNum");
        return "";
    }

    public String get_Widevine_Device_ID() {
        boolean ret = false;
        Slog.v("TvManagerService", "Get_Widevine_Device_ID");
        return "";
    }

    /**
     * Returns 0 here, so the first-boot branch in setDisplayWindow is reached only when a subclass
     * returns 259.
     */
    public int get_wakeup_source() {
        boolean ret = false;
        Slog.v("TvManagerService", "Get_wakeup_source");
        return (ret ? 1 : 0);
    }

    public boolean getSecureBoot() {
        boolean r = false;
        Slog.v("TvManagerService", "GetSecureBoot");
        return r;
    }

    public void write_RDRV_to_factory(int value) {
        Slog.v("TvManagerService", "Write_RDRV_to_factory");
    }

    public void write_BDRV_to_factory(int value) {
        Slog.v("TvManagerService", "Write_BDRV_to_factory");
    }

    public void white_window_on() {
        Slog.v("TvManagerService", "White_window_on");
    }

    public void white_window_off() {
        Slog.v("TvManagerService", "White_window_off");
    }

    public boolean isAutoColorRunning() {
        boolean r = false;
        Slog.v("TvManagerService", "IsAutoColorRunning");
        return r;
    }

    public int getAutoColor_info() {
        boolean r = false;
        Slog.v("TvManagerService", "GetAutoColor_info");
        return (r ? 1 : 0);
    }

    public int get_R_Drive_RDRV() {
        boolean ret = false;
        Slog.v("TvManagerService", "get_R_Drive_RDRV");
        return (ret ? 1 : 0);
    }

    public int get_G_Drive_GDRV() {
        boolean ret = false;
        Slog.v("TvManagerService", "get_G_Drive_GDRV");
        return (ret ? 1 : 0);
    }

    public int get_B_Drive_BDRV() {
        boolean ret = false;
        Slog.v("TvManagerService", "get_B_Drive_BDRV");
        return (ret ? 1 : 0);
    }

    public void set_R_Drive_RDRV(int value) {
        Slog.v("TvManagerService", "Set_R_Drive_RDRV");
    }

    public void set_G_Drive_GDRV(int value) {
        Slog.v("TvManagerService", "Set_G_Drive_GDRV");
    }

    public void set_B_Drive_BDRV(int value) {
        Slog.v("TvManagerService", "Set_B_Drive_BDRV");
    }

    public int ctrlGet_R_CUTOFF_RCUT() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_R_CUTOFF_RCUT");
        return (ret ? 1 : 0);
    }

    public int ctrlGet_G_CUTOFF_GCUT() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_G_CUTOFF_GCUT");
        return (ret ? 1 : 0);
    }

    public int ctrlGet_B_CUTOFF_BCUT() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_B_CUTOFF_BCUT");
        return (ret ? 1 : 0);
    }

    public void ctrlSet_R_CUTOFF_RCUT(int value) {
        Slog.v("TvManagerService", "ctrlSet_R_CUTOFF_RCUT");
    }

    public void ctrlSet_G_CUTOFF_GCUT(int value) {
        Slog.v("TvManagerService", "ctrlSet_G_CUTOFF_GCUT");
    }

    public void ctrlSet_B_CUTOFF_BCUT(int value) {
        Slog.v("TvManagerService", "ctrlSet_B_CUTOFF_BCUT");
    }

    public int ctrlGet_R_Drive_Offset_Natural_RDON() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_R_Drive_Offset_Natural_RDON");
        return (ret ? 1 : 0);
    }

    public int ctrlGet_G_Drive_Offset_Natural_GDON() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_G_Drive_Offset_Natural_GDON");
        return (ret ? 1 : 0);
    }

    public int ctrlGet_B_Drive_Offset_Natural_BDON() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_B_Drive_Offset_Natural_BDON");
        return (ret ? 1 : 0);
    }

    public void ctrlSet_R_Drive_Offset_Natural_RDON(int value) {
        Slog.v("TvManagerService", "ctrlSet_R_Drive_Offset_Natural_RDON");
    }

    public void ctrlSet_G_Drive_Offset_Natural_GDON(int value) {
        Slog.v("TvManagerService", "ctrlSet_G_Drive_Offset_Natural_GDON");
    }

    public void ctrlSet_B_Drive_Offset_Natural_BDON(int value) {
        Slog.v("TvManagerService", "ctrlSet_B_Drive_Offset_Natural_BDON");
    }

    public int ctrlGet_R_CUTOFF_Offset_Natural_RCON() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_R_CUTOFF_Offset_Natural_RCON");
        return (ret ? 1 : 0);
    }

    public int ctrlGet_G_CUTOFF_Offset_Natural_GCON() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_G_CUTOFF_Offset_Natural_GCON");
        return (ret ? 1 : 0);
    }

    public int ctrlGet_B_CUTOFF_Offset_Natural_BCON() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_B_CUTOFF_Offset_Natural_BCON");
        return (ret ? 1 : 0);
    }

    public void ctrlSet_R_CUTOFF_Offset_Natural_RCON(int value) {
        Slog.v("TvManagerService", "ctrlSet_R_CUTOFF_Offset_Natural_RCON");
    }

    public void ctrlSet_G_CUTOFF_Offset_Natural_GCON(int value) {
        Slog.v("TvManagerService", "ctrlSet_G_CUTOFF_Offset_Natural_GCON");
    }

    public void ctrlSet_B_CUTOFF_Offset_Natural_BCON(int value) {
        Slog.v("TvManagerService", "ctrlSet_B_CUTOFF_Offset_Natural_BCON");
    }

    public int ctrlGet_R_Drive_Offset_Warm_RDOW() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_R_Drive_Offset_Warm_RDOW");
        return (ret ? 1 : 0);
    }

    public int ctrlGet_G_Drive_Offset_Warm_GDOW() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_G_Drive_Offset_Warm_GDOW");
        return (ret ? 1 : 0);
    }

    public int ctrlGet_B_Drive_Offset_Warm_BDOW() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_B_Drive_Offset_Warm_BDOW");
        return (ret ? 1 : 0);
    }

    public void ctrlSet_R_Drive_Offset_Warm_RDOW(int value) {
        Slog.v("TvManagerService", "ctrlSet_R_Drive_Offset_Warm_RDOW");
    }

    public void ctrlSet_G_Drive_Offset_Warm_GDOW(int value) {
        Slog.v("TvManagerService", "ctrlSet_G_Drive_Offset_Warm_GDOW");
    }

    public void ctrlSet_B_Drive_Offset_Warm_BDOW(int value) {
        Slog.v("TvManagerService", "ctrlSet_B_Drive_Offset_Warm_BDOW");
    }

    public int ctrlGet_R_CUTOFF_Offset_Warm_RCOW() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_R_CUTOFF_Offset_Warm_RCOW");
        return (ret ? 1 : 0);
    }

    public int ctrlGet_G_CUTOFF_Offset_Warm_GCOW() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_G_CUTOFF_Offset_Warm_GCOW");
        return (ret ? 1 : 0);
    }

    public int ctrlGet_B_CUTOFF_Offset_Warm_BCOW() {
        boolean ret = false;
        Slog.v("TvManagerService", "ctrlGet_B_CUTOFF_Offset_Warm_BCOW");
        return (ret ? 1 : 0);
    }

    public void ctrlSet_R_CUTOFF_Offset_Warm_RCOW(int value) {
        Slog.v("TvManagerService", "ctrlSet_R_CUTOFF_Offset_Warm_RCOW");
    }

    public void ctrlSet_G_CUTOFF_Offset_Warm_GCOW(int value) {
        Slog.v("TvManagerService", "ctrlSet_G_CUTOFF_Offset_Warm_GCOW");
    }

    public void ctrlSet_B_CUTOFF_Offset_Warm_BCOW(int value) {
        Slog.v("TvManagerService", "ctrlSet_B_CUTOFF_Offset_Warm_BCOW");
    }

    public int getLightSensorValue() {
        boolean r = false;
        Slog.v("TvManagerService", "GetLightSensorValue");
        return r ? 1 : 0;
    }

    public void setQamConst(int qamconst) {
    }

    public void setSymbolRateValue(int value) {
    }

    public boolean getIsChannelScramble() {

        boolean ret = false;
        Slog.v("TvManagerService", "getIsChannelScramble");
        return ret;
    }

    public void TSBTJPChannel() {

        Slog.v("TvManagerService", "TSBTJPChannel");
    }

    public int getVerticalLine() {
        boolean r = false;
        Slog.v("TvManagerService", "GetVerticalLine");
        return (r ? 1 : 0);
    }

    public void setVerticalLine(int value) {
        Slog.v("TvManagerService", "SetVerticalLine");
    }

    public int getVLock() {
        boolean r = false;
        Slog.v("TvManagerService", "GetVLock");
        return (r ? 1 : 0);
    }

    public void setVLock(int value) {
        Slog.v("TvManagerService", "SetVLock");
    }

    public int getColorFlick() {
        boolean r = false;
        Slog.v("TvManagerService", "GetColorFlick");
        return (r ? 1 : 0);
    }

    public void setColorFlick(int value) {
        Slog.v("TvManagerService", "SetColorFlick");
    }

    public int getWhitePeak() {
        boolean r = false;
        Slog.v("TvManagerService", "GetWhitePeak");
        return (r ? 1 : 0);
    }

    public void setWhitePeak(int value) {
        Slog.v("TvManagerService", "SetWhitePeak");
    }

    public int getH_Jitter() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetH_Jitter");
        return (ret ? 1 : 0);
    }

    public void setH_Jitter(int value) {
        Slog.v("TvManagerService", "SetH_Jitter");
    }

    public int getVsync_Threshold() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetVsync_Threshold");
        return (ret ? 1 : 0);
    }

    public void setVsync_Threshold(int value) {
        Slog.v("TvManagerService", "SetVsync_Threshold");
    }

    public int getAgcSpeed() {
        boolean ret = false;
        int agcSpeed = 0;

        Slog.v("TvManagerService", "GetAgcSpeed");
        return agcSpeed;
    }

    public void setAgcSpeed(int value) {
        Slog.v("TvManagerService", "SetAgcSpeed");
    }

    public int getSignalDet_HSync() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetSignalDet_HSync");
        return (ret ? 1 : 0);
    }

    public void setSignalDet_HSync(int value) {
        Slog.v("TvManagerService", "SetSignalDet_HSync");
    }

    public int getCH_WIDTH_VIDEO_SYS() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetCH_WIDTH_VIDEO_SYS");
        return (ret ? 1 : 0);
    }

    public void setCH_WIDTH_VIDEO_SYS(int value) {
        Slog.v("TvManagerService", "SetCH_WIDTH_VIDEO_SYS");
    }

    public int getAGC_DNSample() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetAGC_DNSample");
        return (ret ? 1 : 0);
    }

    public void setAGC_DNSample(int value) {
        Slog.v("TvManagerService", "SetAGC_DNSample");
    }

    public int getVOSignalState() {
        boolean state = false;
        Slog.v("TvManagerService", "getVOSignalState");
        return state ? 1 : 0;
    }

    public boolean aVCaptureInit() {
        boolean r = false;
        Slog.v("TvManagerService", "AVCaptureInit");
        return r;
    }

    public boolean aVCapturePicStart(int mode, int width, int height) {
        boolean r = false;
        Slog.v("TvManagerService", "AVCapturePicStart" + mode + width + height);
        return r;
    }

    public boolean aVCapturePicStop() {
        boolean r = false;
        Slog.v("TvManagerService", "AVCapturePicStop");
        return r;
    }

    public boolean aVCapturePic(int picType, int x, int y, int width, int height,
            String path) {
        boolean bCapture = false;
        Slog.v("TvManagerService", "AVCapturePic" + picType + x + y + width + height + path);
        return bCapture;
    }

    public int aVCapturePicGetEvent() {
        boolean ret = false;
        Slog.v("TvManagerService", "AVCapturePicGetEvent");
        return (ret ? 1 : 0);
    }

    public boolean aVCaptureExit() {
        boolean r = false;
        Slog.v("TvManagerService", "AVCaptureExit");
        return r;
    }

    public boolean enCapIC2H(int mode) {
        boolean ret = false;
        Slog.v("TvManagerService", "enCapIC2H:" + mode);
        return ret;
    }

    public boolean capRGBData(String path, int desW, int desH) {
        boolean ret = false;
        Slog.v("TvManagerService", "GetIC2HBmpFile: " + path + ", desW: " + desW
                + ", desH: " + desH);
        return ret;
    }

    public boolean startDSASPlayer() {
        boolean mRet = false;
        Slog.v("TvManagerService", "StartDSASPlayer");
        return mRet;
    }

    public boolean cmdDSASPlayer(int mCmd, String mValue) {
        boolean mRet = false;
        Slog.v("TvManagerService", "CmdDSASPlayer: " + mCmd + mValue);
        return mRet;
    }

    public boolean stopDSASPlayer() {
        boolean mRet = false;
        Slog.v("TvManagerService", "StopDSASPlayer");
        return mRet;
    }

    public boolean startSmoothToogle(int mode) {
        boolean bEnable = false;
        Slog.v("TvManagerService", "startSmoothToogle:" + mode);
        return bEnable;
    }

    public int getDtvChPlayFilterType() {

        int value = 0;
        return value;
    }

    public void setDtvChPlayFilterType(int value) {
    }

    public int getDtvChinaRegion() {
        int value = 0;
        return value;
    }

    public void setDtvChinaRegion(int value) {
    }

    /**
     * Selecting the same country again does nothing once a table has been chosen. A new code must
     * exist in the country table file; otherwise the previous selection and the stored code stay
     * as they were.
     */
    public void setCountryCode(int countryCode) {
        Log.d("TvManagerService", "setCountryCode: countryCode: " + countryCode);
        // Loads the table list on first use, so the lookup below has entries to search.
        getDtvCountryTables();

        if (countryCode == mCurtCountry && mCurtDtvCountryTable != null) {
            return;
        }

        int n = mDtvCountryTableList.size();
        for (int i = 0; i < n; i++) {
            DtvCountryTable tb = mDtvCountryTableList.get(i);
            if (tb.getIndex() == countryCode) {
                mCurtCountry = countryCode;
                mCurtDtvCountryTable = tb;
                // Clearing the cached table is what makes getChannelFreqCount and the next auto
                // scan use the new country's frequencies.
                mDtvFreqTableList = null; // the new country's table loads on next use

                TvInfoManager tvDb = getTvInfoDb();
                // Persisted, so getCountryCode returns the same code after a restart.
                tvDb.updateData(TvInfoManager.DTV_CURT_COUNTRY, "" + countryCode);
                return;
            }
        }
        Log.e("TvManagerService", "Error! setCountryCode: can't find country code: countryCode: "
                        + countryCode);
    }

    private DtvCountryTable getCurtDtvCountryTable() {
        // No country table selected yet: fall back to the stored country code, else the default
        if (mCurtDtvCountryTable == null) {
            // For example, a stored code of -1 tries 2. A stored 5 tries 5, and if the file has no
            // entry 5, the next line falls back to 2.
            setCountryCode(getCountryCode() == -1 ? 2 : getCountryCode());
            if (mCurtDtvCountryTable == null) setCountryCode(2);
        }
        return mCurtDtvCountryTable;
    }

    /**
     * Reads the stored code once. Later calls reuse mCurtCountry until setCountryCode changes it.
     */
    public int getCountryCode() {
        if (mCurtCountry == -1) {
            TvInfo tvInfo = getTvInfoDb().getInfo();
            mCurtCountry = tvInfo.dtvCurtCountry;
        }

        Log.d("TvManagerService", "getCountryCode: mCurtCountry: " + mCurtCountry);

        return mCurtCountry;
    }

    public void setLEDControl(int mStatus, int values) {
    }

    public void setOnOffBackLight(boolean Status) {
        Slog.v("TvManagerService", "setOnOffBackLight");
    }

    public void SetTvMountSetting(int Value) {
        Slog.v("TvManagerService", "SetTvMountSetting");
    }

    public int GetTvMountSetting() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetTvMountSetting");
        return (ret ? 1 : 0);
    }

    public int AMP_GetBalance() {
        boolean ret = false;
        Slog.v("TvManagerService", "AMP_GetBalance");
        return ret ? 1 : 0;
    }

    public void AMP_SetBalance(int value) {
        Slog.v("TvManagerService", "AMP_SetBalance");
    }

    public int AMP_GetGraphicEqualiser(int frequency) {
        boolean ret = false;
        Slog.v("TvManagerService", "AMP_GetGraphicEqualiser");
        return ret ? 1 : 0;
    }

    public void AMP_SetGraphicEqualiser(int Frequency, int Value) {
        Slog.v("TvManagerService", "AMP_SetGraphicEqualiser");
    }

    public boolean AMP_GetSurround() {
        boolean ret = false;
        Slog.v("TvManagerService", "AMP_GetSurround");
        return ret;
    }

    public void AMP_SetSurround(boolean bIsEnable) {
        Slog.v("TvManagerService", "AMP_SetSurround");
    }

    public boolean serviceControl(boolean Status, String mService) {
        Slog.v("TvManagerService", "serviceControl");
        return true;
    }

    public int AMP_GetPowerBassBooster() {
        boolean ret = false;
        Slog.v("TvManagerService", "AMP_GetPowerBassBooster");
        return ret ? 1 : 0;
    }

    public void AMP_SetPowerBassBooster(int value) {
        Slog.v("TvManagerService", "AMP_SetPowerBassBooster");
    }

    public boolean stopVideoPlay() {
        boolean ret = false;
        Slog.v("TvManagerService", "stopVideoPlay");
        return ret;
    }

    public void setRtkConsole(String Cmd) {
    }
    public void execRootCmd(String cmd) {
        boolean ret = false;
        Slog.v("TvManagerService", "execRootCmd");
    }
    public String renumDtvChannel(String filterInfo, int chIndex,
            int chNum) {
        boolean ret = false;
        Slog.v("TvManagerService", "renumDtvChannel");
        return "";
    }
    public String GetSignalInfo(int mSignalInfo) {
        boolean ret = false;
        Slog.v("TvManagerService", "GetSignalInfo");
        return "";
    }
    public String GetSignalQuality() {
        boolean ret = false;
        Slog.v("TvManagerService", "GetSignalQuality");
        return "";
    }
    public String getMacAddrByIP(String mAddr) {
        String MacAddr = "";
        Slog.v("TvManagerService", "getMacAddrByIP");
        return MacAddr;
    }
    public void startHttpServer() {
        Slog.v("TvManagerService", "startHttpServer");

	}

	public void stopHttpServer() {
        Slog.v("TvManagerService", "stopHttpServer");

	}

    public int Mheg5_isStarted() {
        boolean ret = false;
		Slog.e("TvManagerService", "Mheg5_isStarted");
		return -1;
	}

	public int Mheg5_isQuietlyTune() {
        Slog.d("TvManagerService", "enter Mheg5_isQuietlyTune");
		return -1;
	}

	public int Mheg5_Init() {
        boolean ret = false;
		Slog.e("TvManagerService", "Mheg5_Init");
		return -1;
	}

	public int Mheg5_keyPress(int keyCode) {
		return -1;
	}

	public void Mheg5_isStop() {
		Slog.e("TvManagerService", "Mheg5_isStop");
		return;
	}

	public int Mheg5_isCIPLUS() {
        boolean ret = false;
		Slog.e("TvManagerService", "Mheg5_isCIPLUS");
		return -1;
	}

	public void isCIKeyPress(int Value) {
		return;
	}

	public int AndroidDfbStart() {
		return -1;
	}
	
	public int AndroidDfbKeyPress(int keyCode) {
		return -1;
	}
	
	public void AndroidDfbStop() {
		Slog.e("TvManagerService", "AndroidDfbStop");
		return;
	}
	
	/**
	 * Shared static filter, created on the first call.
	 */
	public ChannelFilter getDefaultFilter() {
		Slog.e("TvManagerService", "GetDefaultFilter");
		if (mChannelFilter == null) { 
			ChannelFilter filter = new ChannelFilter();
			mChannelFilter = filter;
		}
		return mChannelFilter;
	}

    /**
     * Builds one ChannelInfo per analog channel, using the list position as channel index, number
     * and name. The filter argument is not consulted.
     */
    private ChannelInfo[] getAtvChInfoArray(final ChannelFilter chFilter, final int iStartIdx, final int iContentLen) {
        final int atvChannelCount = getAtvDb().getCount();

        Log.d("TvManagerService", "getAtvChInfoArray: iStartIdx: " + iStartIdx
                       + ", iContentLen: " + iContentLen
                       + ", atvChannelCount: " + atvChannelCount);
        // A window that runs past the end is rejected as a whole. With 10 channels, start 8 and
        // length 3 give 11 > 10, so the result is null instead of two entries.
        if (iStartIdx + iContentLen > atvChannelCount) {
            Slog.e("TvManagerService", "getAtvChInfoArray error: iStartIdx: " + iStartIdx
                       + ", iContentLen: " + iContentLen
                       + ", atvChannelCount: " + atvChannelCount);
            return null;
        }

        final ChannelInfo[] chi = new ChannelInfo[iContentLen];
        final ArrayList<AtvChannel> dbList = getAtvDb().searchAllChan();

        for (int i = 0; i < iContentLen; i++) {
            final int chan = iStartIdx + i;
            final AtvChannel atvChannel = dbList.get(chan);
            chi[i] = new ChannelInfo();
            chi[i].m_Channelndex = chan;
            chi[i].m_SystemType = 2;
            chi[i].m_ServiceType = 0;
            chi[i].m_Is1PartChNum = true;
            chi[i].m_1PartChNum = chan;
            chi[i].m_2PartMajorChNum = chan;
            chi[i].m_2PartMinorChNum = chan;
            chi[i].m_IsChNameNull = false;
            // The name is built from the position; position 4 gives "ATV Channel 4".
            chi[i].m_ChName = "ATV Channel " + chan;
            chi[i].m_Frequency = atvChannel.getFreq();
        }

        return chi;
    }

    /**
     * Like getAtvChInfoArray, but decodes each stored channel's bytes with TunerChannel.parseFrom
     * and copies its number, name, frequency and fav, del and lock flags.
     */
    public ChannelInfo[] getDtvChInfoArray(final ChannelFilter chFilter, final int iStartIdx, final int iContentLen) {
        final int dtvChannelCount = getDtvDb().getCount();

        Log.d("TvManagerService", "getDtvChInfoArray: iStartIdx: " + iStartIdx
                       + ", iContentLen: " + iContentLen
                       + ", dtvChannelCount: " + dtvChannelCount);
        // The same whole-window rejection as the analog version. With an empty database, any
        // non-empty request returns null.
        if (iStartIdx + iContentLen > dtvChannelCount) {
            Log.e("TvManagerService", "getDtvChInfoArray error (If first time, not really error, just return.): iStartIdx: " + iStartIdx
                           + ", iContentLen: " + iContentLen
                           + ", dtvChannelCount: " + dtvChannelCount);
            return null;
        }

        final ChannelInfo[] chi = new ChannelInfo[iContentLen];
        final ArrayList<DtvChannel> dbList = getDtvDb().getChannelList();

        for (int i = 0; i < iContentLen; i++) {
            final int index = iStartIdx + i;
            final DtvChannel dtvChannel = dbList.get(index);

            final TunerChannel tunerChannel = TunerChannel.parseFrom(dtvChannel.getData());
            chi[i] = new ChannelInfo();
            chi[i].m_Channelndex = tunerChannel.getChannelIndex();
            chi[i].m_SystemType = 2;
            chi[i].m_ServiceType = tunerChannel.getServiceId();
            // One-part numbers fill only m_1PartChNum. Two-part numbers fill the major and minor
            // fields and leave m_1PartChNum at its default.
            chi[i].m_Is1PartChNum = !tunerChannel.getTwoPartNumber();
            if (chi[i].m_Is1PartChNum) {
                chi[i].m_1PartChNum = tunerChannel.getMajorNumber();
            } else {
                chi[i].m_2PartMajorChNum = tunerChannel.getMajorNumber();
                chi[i].m_2PartMinorChNum = tunerChannel.getMinorNumber();
            }
            chi[i].m_IsChNameNull = false;
            chi[i].m_ChName = tunerChannel.getDisplayName();
            chi[i].m_Frequency = tunerChannel.getFrequency();
            chi[i].m_ProgramNumber = tunerChannel.getProgramNumber();
            chi[i].m_Favorite = dtvChannel.getFav() != 0;
            // m_Skipped is taken from the channel's del flag.
            chi[i].m_Skipped = dtvChannel.getDel() != 0;
            chi[i].m_Locked = dtvChannel.getLock() != 0;
            chi[i].m_TsID = tunerChannel.getTransportStreamId();

            Log.d("TvManagerService", "getDtvChInfoArray[" + i + "]: m_Channelndex: " + chi[i].m_Channelndex
                           + ", m_ServiceType: " + chi[i].m_ServiceType
                           + ", m_Frequency: " + chi[i].m_Frequency
                           + ", m_ChName: " + chi[i].m_ChName
                           + ", m_1PartChNum: " + chi[i].m_1PartChNum
                           + ", m_2PartMajorChNum: " + chi[i].m_2PartMajorChNum
                           + ", m_2PartMinorChNum: " + chi[i].m_2PartMinorChNum
                           + ", m_ProgramNumber: " + chi[i].m_ProgramNumber);

        }

        return chi;
    }

    /**
     * Dispatches by the current source. Any source other than 1 or 2 returns null.
     */
    public ChannelInfo[] getChInfoArray(final ChannelFilter chFilter, final int iStartIdx, final int iContentLen) {
        final int cs = currentSource();
        if (cs == 1 /* ATV */) {
            return getAtvChInfoArray(chFilter, iStartIdx, iContentLen);
        } else if (cs == 2 /* DTV */) {
            return getDtvChInfoArray(chFilter, iStartIdx, iContentLen);
        }
        return null;
    }

        public int getEpgDailyListCountByChIdx(final int channelIndex, final int dayOffset) {
            Slog.v("TvManagerService", "getEpgDailyListCountByChIdx");
            return -1;
        }

    /**
     * Returns a page of at most count events for one digital channel, starting at offset in the
     * tuner's list, or null when the channel is unknown or nothing is left.
     */
    public EpgData[] getEpgDailyListByChIdx(final int channelIndex, int dayOffset, final int offset, final int count) {
        long startTime, endTime;
        EpgData[] epgDatas;
        DtvChannel ch;
        DTVProgram dtvProgram;
        EpgData epgData;

        Log.d("TvManagerService", "getEpgDailyListByChIdx, channelIndex: " + channelIndex + ", dayOffset: " + dayOffset
                       + ", offset: " + offset + ", count: " + count + ", getDtvCurtChannel: " + getDtvCurtChannel());

        ch = getDtvDb().getChannel(channelIndex);
        if (ch == null) {
            Log.e("TvManagerService", "getEpgDailyListByChIdx, not found channelIndex: " + channelIndex);
            return null;
        }
        final TunerChannel tunerChannel = TunerChannel.parseFrom(ch.getData());

        // A day offset of 0 is taken as 7 days, which TimeUnit turns into 604800 seconds on each
        // side of now.
        if (dayOffset == 0) {
            dayOffset = 7;
        }
        long epgDuration = TimeUnit.DAYS.toSeconds(dayOffset);
        final long currenttTime = System.currentTimeMillis() / 1000;
        startTime = currenttTime - epgDuration;
        endTime = currenttTime + epgDuration;
        // the computed window is overridden: the whole stored EPG range is requested
        startTime = 1;
        endTime = Integer.MAX_VALUE;

        Log.d("TvManagerService", "getEpgDailyListByChIdx startTime: " + startTime + ", endTime: " + endTime);

        int size;

        // A null result from the tuner is treated as an empty list.
        final ArrayList<DTVProgram> list = getTv().GetEpgList(tunerChannel, startTime, endTime, EPG_MAX_COUNT);
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }

        Log.d("TvManagerService", "getEpgDailyListByChIdx startTime: " + startTime + ", endTime: " + endTime + ", size: " + size);
        // An offset equal to the size passes this check but yields zero entries below, which also
        // returns null.
        if (offset > size) {
            return null;
        }
        // For example, 50 events with offset 40 and count 20 give min(20, 10) = 10 events, entries
        // 40 to 49.
        size = Math.min(count, size - offset);
        if (size > 0) {
            epgDatas = new EpgData[size];
            for (int i = 0; i < size; i++) {
                dtvProgram = list.get(offset + i);
                epgData = new EpgData();
                epgData.m_startTime = dtvProgram.getStartTimeUtcMillis();
                epgData.m_endTime = dtvProgram.getEndTimeUtcMillis();
                epgData.m_rating = dtvProgram.getRating();
                epgData.m_isScrambled = dtvProgram.getIsScrambled() != 0;
                epgData.m_hasSubtitle = dtvProgram.getHasSubtitle() != 0;
                epgData.m_hasTeletext = dtvProgram.getHasTeletext() != 0;
                epgData.m_audioCount = dtvProgram.getAudioCount();
                epgData.m_eventTitle = dtvProgram.getTitleText();
                epgData.m_eventExtendedDesc = dtvProgram.getDescription();
                epgDatas[i] = epgData;
                Log.d("TvManagerService",
                      "[" + i + "]"
                          + " channelIndex: " + dtvProgram.getChannelIndex()
                          + ", mProgramId: " + dtvProgram.getProgramId()
                          + ", mEventId: " + dtvProgram.getEventId()
                          + ", mTitleText: " + dtvProgram.getTitleText()
                          + ", mDescription: " + dtvProgram.getDescription()
                          + ", mContentRating: " + dtvProgram.getContentRating()
                          + ", mBroadcastGenre: " + dtvProgram.getBroadcastGenre()
                          + ", mCanonicalGenre: " + dtvProgram.getCanonicalGenre()
                          + ", audioLanguage: " + dtvProgram.getAudioLanguage());
            }
            Log.d("TvManagerService", "getEpgDailyListByChIdx end with value");
            return epgDatas;
        } else {
            Log.d("TvManagerService", "getEpgDailyListByChIdx end with null");
            return null;
        }
    }

    public int getChannelBandwidth(final int iTableIdx) {
        Slog.v("TvManagerService", "getChannelBandwidth");
        Slog.v("TvManagerService", "Invoke getChannelBandwidth fail");
        return 0;
    }

    public int getDTVAudioType() {
        Slog.v("TvManagerService", "getDTVAudioType");
        Slog.v("TvManagerService", "Invoke getDTVAudioType fail");
        return 0;
    }

    public int getDTVAudioPrimaryLang() {
        Slog.v("TvManagerService", "getDTVAudioPrimaryLang");
        Slog.v("TvManagerService", "Invoke GetDTVAudioPrimaryLang fail");
        return 0;
    }

    public int getDTVAudioSecondaryLang() {
        Slog.v("TvManagerService", "getDTVAudioSecondaryLang");
        Slog.v("TvManagerService", "Invoke GetDTVAudioSecondaryLang fail");
        return 0;
    }

    public boolean getIsGingaRunning() {
        return false;
    }

    public boolean getIsForwadKeyToGinga() {
        return false;
    }

    public boolean getIsGingaExist() {
        return false;
    }

    public void closeGingaApp() {
        Slog.v("TvManagerService", "CloseGingaApp");
    }

    public void setAtvTableScan(final boolean b) {
        Slog.v("TvManagerService", "SetATVTableScan");
    }

    public boolean isAtvTableScan() {
        Slog.v("TvManagerService", "GetATVTableScan");
        return false;
    }

    public String getTvSystemList() {
        Slog.v("TvManagerService", "GetTvSystemList");
        return new String("");
    }

    public int getTvSystem() {
        Slog.v("TvManagerService", "GetTvSystem");
        Slog.v("TvManagerService", "Invoke GetTvSystem fail");
        return -1;
    }

    public int getCVBSOutputStd() {
        final int stdAndTvSystem = getTvSystem();
        // the upper 16 bits hold the standard
        final int std = (stdAndTvSystem >> 16) & 0xFFFF;

        int ret;
        // getTvSystem returns -1 here, which gives (-1 >> 16) & 0xFFFF = 65535 and so result 1. A
        // packed value of 0x00020003 gives standard 2 and so result 2.
        switch (std) {
        case 2:
        case 7:
        case 9:
        case 4:
        case 5:
            ret = 2;
            break;
        default:
            ret = 1;
        }
        return ret;
    }

    public void setTvSystem(final int type) {
        Slog.v("TvManagerService", "SetTvSystem");
    }

    public void setBoxZoom(final int mode, final int x, final int y) {
        Slog.v("TvManagerService", "SetBoxZoom");
    }

    public int getBoxZoom(final int mode, final int status) {
        int value = -1;
        return value;
    }
    public void setBoxZoomBoot(final boolean mbool) {
    }

    public boolean isBoxZoomBoot() {
        return false;
    }

    public boolean isSupport3D() {
        Slog.v("TvManagerService", "IsSupport3D");
        return false;
    }

    public boolean is4K2KMode() {
        Slog.v("TvManagerService", "Is4K2KMode");
        return false;
    }

    public void startPlaybackPlay() {
        Slog.v("TvManagerService", "StartPlaybackPlay");
    }

    public void startABRepeat() {
        Slog.v("TvManagerService", "StartABRepeat");
    }

    /**
     * The timeshift and record methods below return false, an empty name or -1 without starting
     * anything.
     */
    public boolean startTimeshift(final String recorderBasePath, final int cycleBufferSize) {
        boolean b = false;

        return b;
    }

    public boolean stopTimeshift() {
        final boolean b = false;
        Slog.v("TvManagerService", "StopTimeshift");
        return b;
    }

    public boolean isTimeshifting() {
        final boolean b = false;
        Slog.v("TvManagerService", "GetIsTimeshifting");
        return b;
    }

    public int getTimeshiftState() {
        final int stat = -1;
        Slog.v("TvManagerService", "GetTimeshiftState");
        return stat;
        }

    public boolean getTimeshiftStatus(final TimeshiftStatus status) {
        boolean result = true;

        return result;
    }

    private static final boolean getTimeDigits(final String usTime, final int[] digits) {
        return true;
    }

    public boolean startRecord(final String recorderBasePath) {
        boolean b = false;

        return b;
    }

    public boolean stopRecord() {
        final boolean b = false;
        Slog.v("TvManagerService", "StopRecord");
        return b;
    }

    /**
     * Always false here, so TvBroadcastReceiver never stops a recording, and the resume check in
     * dispatchSystemMessage depends only on mIsRecording.
     */
    public boolean isRecording() {
        final boolean isRecording = false;
        return isRecording;
    }

    public String getRecordingFileName() {
        final String name = "";
        return name;
    }

    private void notifyRecordStop() {
    }

    public boolean playTimeshift() {
        final boolean b =  false;
        Slog.v("TvManagerService", "PlayTimeshift");
        return b;
    }

    public boolean pauseTimeshift() {
        final boolean b = false;
        Slog.v("TvManagerService", "pauseTimeshift");
        return b;
    }

    public void fastRewindTimeshift() {
        Slog.v("TvManagerService", "FastRewindTimeshift");
    }

    public void fastForwardTimeshift() {
        Slog.v("TvManagerService", "FastForwardTimeshift");
    }

    public void prevChapterTimeshift() {
        Slog.v("TvManagerService", "PrevChapterTimeshift");
    }

    public void nextchanpterTimeshift() {
        Slog.v("TvManagerService", "NextChapterTimeshift");
    }

    public boolean startFormat(final String devPath) {
        final boolean b = false;
        Slog.v("TvManagerService", "StartFormat");
        return b;
    }

    public String speedCheck(final String devPath) {
        Slog.v("TvManagerService", "SpeedCheck");
        return "";
    }

    /**
     * The OTA methods below report nothing available: the checks return false, the count is 0, and
     * info and version are null.
     */
    public boolean checkOTAUpdate() {
        Slog.v("TvManagerService", "CheckOTAUpdate");
        boolean checked = false;
        return checked;
    }

    public boolean startOTAUpdate(final int idx) {
        final boolean b = false;
        Slog.v("TvManagerService", "StartOTAUpdate");
        return b;
    }

    public int getOTAInfoCount() {
        Slog.v("TvManagerService", "GetOTAInfoCount");
        final int count = 0;
        return count;
    }

    public OTAInfo getOTAInfo(final int idx) {
        Slog.v("TvManagerService", "GetOTAInfo");
        final OTAInfo info = null;
        return info;
    }

    public OTAVersion getOTAVersion() {
        Slog.v("TvManagerService", "GetOTAVersion");
        final OTAVersion ver = null;
        return ver;
    }

    public String playbackGetAudioType() {
        Slog.v("TvManagerService", "PlaybackGetAudioType");
        return new String("");
    }

    public String playbackGetVideoType() {
        Slog.v("TvManagerService", "PlaybackGetVideoType");
        return new String("");
    }

    public int queryTransactionCode(final String funcName) {
        return -1;
    }

    /**
     * Reads the overscan state from the PQ instance.
     */
    public boolean isOutputOverscanEnabled() {
        return getPQ().isOverscanEnable();
    }

    public void setOutputOverscan(final boolean enabled, final int h_start, final int v_start, final int h_len, final int v_len) {
    }

    /**
     * Looks up the current digital channel. A missing channel gives 0.
     */
    public long getDtvCurFrequency() {
        Log.d("TvManagerService", "getDtvCurFrequency");
        long freq = 0;
        final int chIndex = getDtvCurtChannel();
        final DtvChannel ch = getDtvDb().getChannel(chIndex);
        if (ch != null) {
            freq = ch.freq;
        }
        Log.d("TvManagerService", "getDtvCurFrequency: " + freq);
        return freq;
    }


    public void setTvChannelLockStatus(final int ch_index, final boolean lock) {
        Slog.v("TvManagerService", "setTvChannelLockStatus");
        Slog.v("TvManagerService", "ch_index = " + String.valueOf(ch_index) + ",lock = " + String.valueOf(lock));
    }

    public boolean getTvChannelLockStatus(final int ch_index) {
        Slog.v("TvManagerService", "getTvChannelLockStatus");
        final boolean b = false;
        return b;
    }

    public void SetHotelMode(final boolean enabled) {
        Slog.v("TvManagerService", "SetHotelMode");
    }

    public boolean GetHotelMode() {
        final boolean b = false;
        return b;
    }


    public void SetHotelKyeLock(final boolean onoff) {
        Slog.v("TvManagerService", "SetHotelKyeLock");
    }

    public boolean GetHotelKyeLock() {
        boolean b = false;
        return b;
    }

    public void SetHotelMaxVolume(final int bHotelMaxVolume) {
        Slog.v("TvManagerService", "SetHotelMaxVolume");
    }

    public int GetHotelMaxVolume() {

        final int iHotelMaxVolume = 0;
        return iHotelMaxVolume;
    }

    public void SetHotelPowerOnMode(final int bHotelPowerOnMode) {
        Slog.v("TvManagerService", "SetHotelPowerOnMode");
    }

    public int GetHotelPowerOnMode() {

        final int iHotelPowerOnMode = 0;
        return iHotelPowerOnMode;
    }


    public void SetHotelStartChannel(final boolean onoff) {
        Slog.v("TvManagerService", "SetHotelStartChannel");
    }

    public boolean GetHotelStartChannel() {

        final boolean bHotelStartChannel = false;
        return bHotelStartChannel;
    }


    public void SetHotelPowerOnSource(final int bHotelPowerOnSource) {
        Slog.v("TvManagerService", "SetHotelPowerOnSource");
    }

    public int GetHotelPowerOnSource() {

        final int iHotelPowerOnSource = 0;
        return iHotelPowerOnSource;
    }

    public void SetHotelAntennaChannel(final int iAntennaChannel) {
        Slog.v("TvManagerService", "SetHotelAntennaChannel");
    }

    public int GetHotelAntennaChannel() {

        int iAntennaChannel = 0;
        return iAntennaChannel;
    }

    public void SetHotelCableChannel(final int iAntennaChannel) {
        Slog.v("TvManagerService", "SetHotelCableChannel");

    }
    public int GetHotelCableChannel() {

        int iAntennaChannel = 0;
        return iAntennaChannel;
    }


    public void SetCurOPModeIndex(final int iCurIndex) {
        Slog.v("TvManagerService", "SetCurOPModeIndex");
    }


    public int GetCurOPModeIndex() {

        int iCurIndex = 0;
        return iCurIndex;
    }

    public boolean backUpDataBase() {
        boolean result = false;

        return result;
    }

    public boolean upDateDataBase() {
        boolean result = false;

        return result;
    }

    public boolean GetScannedChannelFlag() {
        boolean result = false;

        return result;
    }

    public OperatorInformation[] getCaOperatorInformations() {
        OperatorInformation[] result = null;

        return result;
    }

    public void setEnableArmOutstandingNumber(boolean enable) {
        Slog.v("TvManagerService", "setEnableArmOutstandingNumber:" + enable);
    }

    /**
     * The direct video methods below return -1 as handle, address or status.
     */
    public long directVoInit(int type) {
        return -1;
    }

    public int  directVoRun(long handle) {
        return -1;
    }

    public int directVoStop(long handle) {
        return -1;
    }

    public int directVoSetWindow(long handle, long videoLeft, long videoTop, long videoW, long videoH, long surfaceLeft, long surfaceTop, long surfaceW, long surfaceH) {
        return -1;
    }

    public void directVoRelease(long handle) {
        Slog.v("TvManagerService", "DirectVoRelease handle = " + String.format("0x%08x", handle));
    }

    public long directVoGetAddress(long handle) {
        return -1;
    }

    public long directVoCreateBuffer(long handle, long size) {
        return -1;
    }


    public int directVoFreeBuffer(long handle, long address) {
        return -1;
    }

    public VChipRatingConfig getVChipRatingConfig( )
    {
        VChipRatingConfig config = null;

        return config;
    }

    public void setVChipRatingConfig(VChipRatingConfig config)
    {
    }

    public int getPLRRTDimensionCount() {
        return -1;
    }

    public String getPLRRTDimensionName(int z)
    {
        return "";
    }

    public int getPLRRTDimensionListCount(int id) {
        return -1;
    }

    public int getPLRRTDimensionListOrder(int id) {
        return -1;
    }

    public String getPLRRTDimensionItemName(int dimension, int itemIndex)
    {
        return new String("");
    }

    public int getPLRRTDimensionItemValue(int dimension, int itemIndex) {
        return -1;
    }

    public int setPLRRTDimensionItemValue(int dimension, int itemIndex, int option) {
        return -1;
    }

    public void resetPLRRT() {
    }

    public void clearPLLock() {
    }

    public boolean AVCaptureInit() {

        return false;
    }


    public boolean AVCaptureExit() {
        return false;
    }


    public boolean AVCaptureA2DPInit() {
        return false;
    }

    public boolean AVCaptureA2DPExit() {
        return false;
    }


    public boolean  AVCaptureA2DPStart() {

        return false;
    }

    public boolean  AVCaptureA2DPStop() {
        return false;
    }

    /**
     * One static buffer header, shared by all instances and returned for every outbufId.
     */
    private static AOutBuf aOutBuf = new AOutBuf();

    public AOutBuf AVCaptureA2DPGetOutputBufHeader(int outbufId) {
        return aOutBuf;
    }

    public int AVCaptureA2DPGetVolume() {
        return -1;
    }

    public int AVCaptureA2DPSetVolume(int volume) {
        return -1;
    }

    public boolean AVCaptureA2DPSetSampleRate(int SampleRate) {
        return false;
    }

    public boolean SetA2DPAOutID(int AOutId) {
        return false;
    }


    public void A2DPMuteSpeaker()
    {
        Slog.i("TvManagerService", "A2DPMuteSpeaker");
    }


    public void A2DPUnMuteSpeaker()
    {
        Slog.i("TvManagerService", "A2DPUnMuteSpeaker");
    }

    public void setModuleTestAndroid() {
        Slog.v("TvManagerService", "setModuleTestAndroid");
    }

    public int getMuduleTestOTPBit() {
        int value = -1;
        return value;
    }


    public int getSingalStreamType() {
        return 0;
    }


    /**
     * systemReady registers this receiver twice: once for time zone changes and once for
     * file-scheme media ejects.
     */
    private class TvBroadcastReceiver
        extends BroadcastReceiver {

        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            Log.v("TvManagerService", "Received broadcast: " + action);
            if (Intent.ACTION_MEDIA_EJECT.equals(action)) {
                // Mount path of the ejected media, taken from the intent data.
                final String path = intent.getData().getPath();
                Log.v("TvManagerService", String.format("Media ejected: path=%s; recorder=%s", path, mRecodePath));

                // Recording stops when no recording path is known, or when the recording path
                // starts with the ejected mount path; for example, a recording under /mnt/a/rec
                // stops when /mnt/a is ejected.
                if (isRecording() && (mRecodePath == null || mRecodePath.startsWith(path))) {
                    stopRecord(); // auto stop recording.
                }
            } else if (Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
                String tz = intent.getStringExtra(Intent.EXTRA_TIMEZONE);
                TimeZone timeZone = TimeZone.getTimeZone(tz);
                // getOffset includes daylight saving at the current instant. Dividing by 3600000
                // turns it into hours, so 19800000 ms becomes 5.5.
                float offset = timeZone.getOffset(System.currentTimeMillis());
                offset = offset / (60 * 60 * 1000);
                setTvTimeZone(offset);
            }
        }
    }

    /**
     * Progress broadcast shared by analog and digital scans: message 1311 with progress, running
     * channel count and current frequency.
     */
    private void scanFrequencyUpdate(int progress, int channelCount, int channelFrequency) {
        Intent mL = new Intent("com.tordalia.tv.action.MEDIA_MESSAGE");
        mL.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", 1311);
        mL.putExtra("com.tordalia.tv.extra.PROGRESS", progress);
        mL.putExtra("com.tordalia.tv.extra.CHANNEL_COUNT", channelCount);
        mL.putExtra("com.tordalia.tv.extra.CHANNEL_FREQUENCY", channelFrequency);
        mContext.sendBroadcastAsUser(mL, UserHandle.ALL);
    }

    /**
     * Sent when an auto scan finishes, either from the analog handler step or from
     * onDTVAutoScanDone.
     */
    private void scanAutoComplete() {
        Intent mL = new Intent("com.tordalia.tv.action.MEDIA_MESSAGE");
        mL.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", 1312);
        mContext.sendBroadcastAsUser(mL, UserHandle.ALL);
    }

    /**
     * Sent by onDTVManualScanDone after the results are saved.
     */
    private void scanManualComplete() {
        Intent mL = new Intent("com.tordalia.tv.action.MEDIA_MESSAGE");
        mL.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", 1313);
        mContext.sendBroadcastAsUser(mL, UserHandle.ALL);
    }

    ////////////////////////////////////////
    //
    // ATV
    //
    ////////////////////////////////////////
    public void playAtvChannel(AtvChannel atvChannel) {
        Log.d("TvManagerService", "playAtvChannel: AtvChannel:" + atvChannel.getChan()
                + ":(freq:" + atvChannel.getFreq()
                + " vstd:"  + atvChannel.getVstd()
                + " astd:"  + atvChannel.getAstd()
                + " flag:"  + atvChannel.getFlag() + ")");
        // Marked as playing before the source opens, so a later switch or stop will tear it down.
        mIsTvPlaying = true;

        int source = currentSource();
        // getTvSourceController is evaluated before the listener arguments, which guarantees getTv
        // has already created the listener objects when they are read. Only the timing and signal
        // listeners are attached for analog playback.
        getTvSourceController().openSource(source, this.mTmTimingInfoListener, this.mTmSignalEventListener, null, null, null);
        getTvSourceController().vscConnect(source);
        // The region stays disabled until a timing report with a real size calls vscEnableRegion.
        getTvSourceController().vscDisableRegion();
        getTv().PlayATVChannel(atvChannel.getFreq(), atvChannel.getVstd(), atvChannel.getAstd());
    }

    /**
     * Tears down in the reverse order of playAtvChannel: disable region, disconnect, close.
     * tvNoSignal first schedules a no-signal broadcast.
     */
    public void stopAtvChannel() {
        Log.d("TvManagerService", "stopAtvChannel");
        mIsTvPlaying = false;
        tvNoSignal();

        int source = currentSource();
        getTvSourceController().vscDisableRegion();
        getTvSourceController().vscDisconnect(source);
        getTvSourceController().closeSource(source);
    }

    /**
     * Returns whatever the tuner reports for the frequency, or null when nothing is found.
     */
    private ATVChannelInfo startManualScan(Tv tv, int freq) {
        ATVChannelInfo ch = tv.ATVManualScan(freq);
        Log.d("TvManagerService", "startManualScan finish: startfreq: " + freq);
        return ch;
    }

    private void stopManualScan() {
        Log.d("TvManagerService", "stopManualScan");
    }

    /**
     * Scans one table entry, appends any channel found at the end of the analog database and
     * broadcasts progress. The next step is queued as a new message, so stop requests are seen
     * between frequencies.
     */
    private void atvScanNext(int offset) {
        int freq = mAtvFreqTableList.get(offset).frequency;
        ATVChannelInfo ch = startManualScan(getTv(), freq);

        synchronized(mAtvDbLock) {
            // New channels always go at the current count, so after the database is cleared they
            // are numbered in scan order starting at 0.
            int index = getAtvDb().getCount();
            if (ch != null) {
                Log.d("TvManagerService", "atvScanNext: ATVChannelInfo(freq:" + ch.getFrequency()
                    + " vstd:" + ch.getVideoStd()
                    + " astd:" + ch.getAudioStd() + ")");
                getAtvDb().add(index, ch.getFrequency(), ch.getVideoStd(), ch.getAudioStd(), 0);
                index++;
            } else {
                Log.d("TvManagerService", "atvScanNext: null");
            }
            int count = mAtvFreqTableList.size();
            // Percentage of table entries done: offset 29 in a 60-entry table gives 100 * 30 / 60
            // = 50.
            int progress = 100 * (offset+1) /count;
            Log.d("TvManagerService", "atvScanNext update view progress " + progress);
            scanFrequencyUpdate(progress, index, freq);
            // Posted before the handler increments mScaningOffset. The handler finishes this
            // message first, so the next step sees the incremented offset.
            mHandler.sendEmptyMessage(MSG_ATV_SACN_AUTO_NEXT);
        }
    }

    /**
     * Written as a string into the settings store under the channel lock. The analog and digital
     * current and last channel accessors below all share this lock.
     */
    private void setAtvCurtChannel(int chan) {
        synchronized(mPlayChannelIndexLock) {
            Log.d("TvManagerService", "setAtvCurtChannel: " + chan);
            getTvInfoDb().updateData(TvInfoManager.ATV_CURT_CHAN, "" + chan);
        }
    }

    private int getAtvCurtChannel() {
        int chan = 0;
        synchronized(mPlayChannelIndexLock) {
            TvInfo info = getTvInfoDb().getInfo();
            chan = info.atvCurtChan;
            Log.d("TvManagerService", "getAtvCurtChannel: " + chan);
        }
        return chan;
    }

    private void setAtvLastChannel(int chan) {
        synchronized(mPlayChannelIndexLock) {
            Log.d("TvManagerService", "setAtvLastChannel: " + chan);
            getTvInfoDb().updateData(TvInfoManager.ATV_LAST_CHAN, "" + chan);
        }
    }

    private int getAtvLastChannel() {
        int chan = 0;

        synchronized(mPlayChannelIndexLock) {
            TvInfo info = getTvInfoDb().getInfo();
            chan = info.atvLastChan;
            Log.d("TvManagerService", "getAtvLastChannel: " + chan);
        }

        return chan;
    }

    ////////////////////////////////////////
    //
    // DTV
    //
    ////////////////////////////////////////
    private void setDtvCurtChannel(int chan) {
        // Stored under the same lock as the analog values.
        synchronized(mPlayChannelIndexLock) {
            Log.d("TvManagerService", "setDtvCurtChannel: " + chan);
            getTvInfoDb().updateData(TvInfoManager.DTV_CURT_CHAN, "" + chan);
        }
    }

    private int getDtvCurtChannel() {
        int chan = 0;

        synchronized(mPlayChannelIndexLock) {
            TvInfo info = getTvInfoDb().getInfo();
            chan = info.dtvCurtChan;
            Log.d("TvManagerService", "getDtvCurtChannel: " + chan);
        }

        return chan;
    }

    private void setDtvLastChannel(int chan) {
        synchronized(mPlayChannelIndexLock) {
            Log.d("TvManagerService", "setDtvLastChannel: " + chan);
            getTvInfoDb().updateData(TvInfoManager.DTV_LAST_CHAN, "" + chan);
        }
    }

    private int getDtvLastChannel() {
        int chan = 0;

        synchronized(mPlayChannelIndexLock) {
            TvInfo info = getTvInfoDb().getInfo();
            chan = info.dtvLastChan;
            Log.d("TvManagerService", "getDtvLastChannel: " + chan);
        }

        return chan;
    }

    ////////////////////////////////////////
    //
    // Source
    //
    ////////////////////////////////////////
    private void setCurrentSource(int source) {
        // Writing only on a change avoids a database update when the same source is set again.
        // Out-of-range values are rejected and leave both the cache and the stored value
        // unchanged.
        if (mCurrentSource != source) {
            if (source <= 0 || source >= 15) {
                Log.e("TvManagerService", "setCurrentSource: index " + source + " is Error!");
                return;
            }

            Log.d("TvManagerService", "setCurrentSource: " + source);
            mCurrentSource = source;
            synchronized(mPlaySourceIndexLock) {
                getTvInfoDb().updateData(TvInfoManager.CURT_SRC, "" + source);
            }
        }
    }

    /**
     * Uses the cached value when it is valid and otherwise reads the store. A stored value outside
     * 1 to 14, such as 0 in a fresh database, becomes 1 and is written back.
     */
    private int getCurrentSource() {
        int source = 0;

        if (mCurrentSource > 0 && mCurrentSource < 15) {
            source = mCurrentSource;
        } else {
            synchronized(mPlaySourceIndexLock) {
                TvInfo info = getTvInfoDb().getInfo();
                source = info.curtSrc;
                Log.d("TvManagerService", "getCurrentSource: " + source);
            }

            // Fall back to the first source when the stored one is out of range
            if (source <= 0 || source >= 15) {
                source = 1;
                setCurrentSource(source);
            }
            Log.d("TvManagerService", "getCurrentSource: " + source);
        }
        return source;
    }

  
    /**
     * Reads the country table file once. On failure the exception is printed and the list stays
     * null.
     */
    private void getDtvCountryTables() {
        if (mDtvCountryTableList == null) {
            File t = new File(DTV_COUNTRY_TABLE);
            try {
                FileInputStream is = new FileInputStream(t);
                mDtvCountryTableList = DtvCountryTableParser.getDtvCountryTables(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as getDtvCountryTables, for the analog frequency table.
     */
    private void getAtvFreqTables() {
        if (mAtvFreqTableList == null) {
            File t = new File(ATV_FREQ_TABLE);
            try {
                FileInputStream is = new FileInputStream(t);
                mAtvFreqTableList = AtvFreqTableParser.getAtvFreqTables(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Once a table is loaded the cache ignores filename. setCountryCode sets the list to null, so
     * a new name takes effect; a table named "abc" is read from "/etc/tv/abc.xml".
     */
    private void getDtvFreqTables(String filename) {
        if (mDtvFreqTableList == null) {
            File t = new File(FREQ_TABLE_PREFIX + filename + FREQ_TABLE_SUFFIX);
            try {
                Log.d("TvManagerService", "getDtvFreqTables: " + t);
                FileInputStream is = new FileInputStream(t);
                mDtvFreqTableList = DtvFreqTableParser.getDtvFreqTables(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    ////////////////////////////////////////
    //
    // Scan
    //
    ////////////////////////////////////////

    public class TmDTVScanningListener implements Tv.OnDTVScanningListener {

        /**
         * Each completed frequency adds its result to mDtvScanFreqs. A finished manual or auto
         * scan writes the collected channels to the database, broadcasts completion and closes the
         * source.
         */
        @Override
        public void onDTVManualScanDone(Tv mTv) {
            Log.d("TvManagerService", "onDTVManualScanDone");
            dtvSaveScanResult(mTv);
            scanManualComplete();
            getTvSourceController().closeSource(currentSource());
        }

        @Override
        public void onDTVScanFreqDone (Tv mTv, int percent, int chCount, int frequency, int totalCount) {
            // Counts reported frequencies. It is reset to 0 at each scan start.
            mScaningOffset++;
            Log.d("TvManagerService", "onDTVScanFreqDone percent: " + percent
                 + ", chCount: " + chCount
                 + ", frequency: " + frequency
                 + ", mScaningOffset: " + mScaningOffset);
            
            // Guarded, because dtvSaveScanResult reads and clears the same list.
            synchronized (mDtvDbLock) {
                if (mDtvScanFreqs == null) {
                    mDtvScanFreqs = new ArrayList<DtvScanFreq>();
                }

                // Only frequencies that produced channels are recorded. For example, reports of 3,
                // 0 and 2 channels record two frequencies and give running totals of 3, 3 and 5 in
                // the progress broadcasts.
                if(chCount > 0 )
                {
                    mDtvScanCount += chCount;
                    mDtvScanFreqs.add(new DtvScanFreq(chCount, frequency));
                }
            }
            
            scanFrequencyUpdate(percent, mDtvScanCount, frequency);
        }

        @Override
        public void onDTVAutoScanDone (Tv mTv) {
            Log.d("TvManagerService", "onDTVAutoScanDone");
            dtvSaveScanResult(mTv);
            scanAutoComplete();
            getTvSourceController().closeSource(currentSource());            
        }

        @Override
        public void onDTVUpdateScanDone (Tv mTv) {
            Log.d("TvManagerService", "onDTVUpdateScanDone");
        }
        
        @Override
        public void onDTVUpdateNextFrequency ( Tv mTv, int nexfre)
        {
            Log.d("TvManagerService", "onDTVUpdateNextFrequency");
        }
    }

    ////////////////////////////////////////
    //
    // Table scan
    //
    ////////////////////////////////////////
    private void dtvScanTable(Tv mTv) {
        // Hands the whole table and its size to the tuner in one call. Progress and completion
        // come back through TmDTVScanningListener.
        mTv.StartDtvAutoScan(mDtvFreqTableList.size(), mDtvFreqTableList, -1);
    }

    ////////////////////////////////////////
    //
    // Listener
    //
    ////////////////////////////////////////
    public class TmDtvDTVInfoListener implements Tv.OnDTVInfoListener {

        /**
         * Stream time is handed to TvHandler, so the clock and the time zone are set on the
         * handler thread.
         */
        @Override
        public void onDTVStreamTimeUpdate(Tv tv, int utcTime, int offsetTime) {
            Log.d("TvManagerService", "onDTVStreamTimeUpdate: utcTime: "   +   utcTime + ", offsetTime: " + offsetTime);
            mHandler.obtainMessage(MSG_DTV_STREAM_TIME_UPDATE, utcTime, offsetTime, 0).sendToTarget();
        }

        /**
         * EPG updates are broadcast with the channel-changed action.
         */
        @Override
        public void onDTVEpgUpdate(Tv tv) {
            Log.d("TvManagerService", "onDTVEpgUpdate");            
            Intent mL = new Intent("com.tordalia.tv.action.CHANNEL_CHANGED");
            mContext.sendBroadcastAsUser(mL, UserHandle.ALL);
        }
        
        @Override
        public void onDTVChannelInfoUpdate(Tv tv)
        {
            Log.d("TvManagerService", "onDTVChannelInfoUpdate");
        }
        
        @Override
        public void onDTVChannelListUpdate(Tv tv)
        {
            Log.d("TvManagerService", "onDTVChannelListUpdate");
        }
        
        @Override
        public void onDTVPlayFirstChannel(Tv tv)
        {
             Log.d("TvManagerService", "onDTVPlayFirstChannel"); 
        }
        
        @Override
        public void onDTVCIOPModeChanged(Tv tv)
        {
            Log.d("TvManagerService", "onDTVCIOPModeChanged");
        }
        
        public void onDTVTimeShiftError(Tv tv, int error)
        {
            Log.d("TvManagerService", "onDTVTimeShiftError: error: " +   error); 
        }
        
        @Override
        public void onDTVRatingChanged(Tv tv, Parcel parcel)
        {
            Log.d("TvManagerService", "onDTVRatingChanged:");
        }
        
        /**
         * For live playback the source is reconnected to the reported port, and the region stays
         * disabled until a new picture size arrives. Other flows are only logged.
         */
        @Override
        public void onDTVVdecPortChanged(Tv tv, int flow, int port)
        {
            Log.d("TvManagerService", "onDTVVdecPortChanged flow: " +   flow + ", port: " + port); 
            if(flow == TvSourceController.DTV_FLOW_LIVE)
            {
                int source = currentSource();
                getTvSourceController().vscConnect(source, port);
                getTvSourceController().vscDisableRegion();
                
            }
            else if(flow == TvSourceController.DTV_FLOW_PVR_PLAYBACK)
            {
                Log.d("TvManagerService", "onDTVVdecPortChanged TODO flow: " +   flow + ", port: " + port);     
            }
            else
            {
                 Log.d("TvManagerService", "onDTVVdecPortChanged TODO flow: " +   flow + ", port: " + port);  
            }
        }
        
        @Override
        public void onDTVReplacementChannel(Tv tv, boolean replaced)
        {
             Log.d("TvManagerService", "onDTVReplacementChannel: replaced:" + replaced);
        }         
    }

    public class TmDTVChannelListener implements Tv.OnDTVChannelListener {

        /**
         * Status 1, or status 0 with change type 4, unblanks the window and reports display ready.
         * Status 0 with any other type, and any other status, blanks the window and reports no
         * signal.
         */
        @Override
        public void  onDTVSignalChange (Tv mTv, int nSignalStatus, int nChangeType, int nNotifyToOut) {
            Log.d("TvManagerService", "onDTVSignalChange signalAvailable: " +   nSignalStatus
                  + ", type: " + nChangeType + ", flow: " + nNotifyToOut);

            if (nSignalStatus == 1) {
                getTvSourceController().vscSetWinBlank(false);
                tvDisplayReady();
            } else if (nSignalStatus == 0) {
                if(nChangeType == 4)
                {
                    getTvSourceController().vscSetWinBlank(false);
                    tvDisplayReady();
                }
                else
                {
                    getTvSourceController().vscSetWinBlank(true);
                    tvNoSignal();
                }
            } else {
                getTvSourceController().vscSetWinBlank(true);
                tvNoSignal();
            }
        }

        /**
         * The fields must be read in the sender's order: width, height, progressive flag, then the
         * frame rate as a float.
         */
        @Override
        public void onDTVPicInfoWithParcel (Tv mTv, Parcel info) {
            Log.d("TvManagerService", "onDTVPicInfoWithParcel");
            if (info == null) {
               return;
            }
            
            int horizontal_size = info.readInt();
            int vertical_size = info.readInt();
            int progressive = info.readInt();
            float frameRate = info.readFloat();

            Log.d("TvManagerService", "onDTVPicInfoWithParcel: horizontal_size: " +   horizontal_size
                  + ", vertical_size: " + vertical_size + ", progressive: " + progressive
                  + ", frameRate: " + frameRate);

            // A zero in either dimension counts as no signal and keeps the previously stored size.
            if (horizontal_size == 0 || vertical_size == 0) {
                Log.d("TvManagerService", "onDTVPicInfo: no signal");
                tvNoSignal();
            } else {
                Log.d("TvManagerService", "onDTVPicInfo: have signal");
                getTvSourceController().vscEnableRegion(horizontal_size, vertical_size);
                // Stored for getResolutionInfo; 1920 by 1080 reports "1920x1080".
                mCurtDtvWidth = horizontal_size;
                mCurtDtvHeight = vertical_size;
                tvDisplayReady();
            }
        }

        @Override
        public void onDTVPlayChannelCompleted(Tv mTv, int channelIndex, int optionOnePass) {
        
        }

        @Override
        public void onDTVTimeShiftError(Tv mTv, int error) {
            Log.d("TvManagerService", "onDTVTimeShiftError: error: " +    error);
        }
    }

    /**
     * Turns the frequencies collected during a scan into database rows. For each frequency the
     * tuner's channel list is fetched and every channel added, then the collection is cleared.
     */
    private void dtvSaveScanResult(Tv tv) {
        Log.d("TvManagerService", "dtvSaveScanResult");
        synchronized(mDtvDbLock) {
            // Indexes run across all frequencies: with 3 channels on the first frequency and 2 on
            // the second, rows get indexes 0 to 2 and then 3 to 4.
            int index = 0;

            if (mDtvScanFreqs != null) {
                for (DtvScanFreq dtvScanFreq : mDtvScanFreqs) {
                    Log.d("TvManagerService", "dtvSaveScanResult: dtvScanFreq: " + dtvScanFreq.frequency + "(" + dtvScanFreq.count + ")");
                    ArrayList<TunerChannel> list = tv.GetDtvChInfoList(dtvScanFreq.frequency);

                    if (list != null && !list.isEmpty()) {
                        // A count that differs from the list size is only logged. The list as
                        // returned is what gets stored.
                        if (dtvScanFreq.count != list.size()) {
                            Log.d("TvManagerService", "dtvSaveScanResult: count(" + dtvScanFreq.count + ") != size(" + list.size() + ")");
                        }

                        for (TunerChannel channel : list) {
                            Log.d("TvManagerService", "dtvSaveScanResult: ChannelIndex: " + channel.getChannelIndex() 
                                  + ", Frequency: " + channel.getFrequency() + ", DisplayName: " +channel.getDisplayName()
                                  + ", DisplayNumber: " + channel.getDisplayNumber());
                            // The whole TunerChannel is also stored as bytes via toByteArray,
                            // which is what getDtvChInfoArray, getEpgDailyListByChIdx and
                            // playDtvChannel parse back.
                            getDtvDb().addChannel(index, channel.getChannelIndex(), channel.getFrequency(),
                                channel.getProgramNumber(), channel.getLogicalChNum(),
                                0, 0, 0, channel.getDisplayName(), channel.getDisplayNumber(), channel.toByteArray());
                            index++;
                        }
                    }
                }

                // Cleared so the next scan starts from an empty collection.
                mDtvScanFreqs = null;
            }
        }
    }

    /**
     * Deletes a digital channel and keeps playback consistent: if it was the only channel,
     * playback stops; if it was the current channel, the next one is played.
     */
    private void dtvDelChannelByChan(int chan) {
        // The next channel and the count are read before deletion, because afterwards the deleted
        // channel can no longer be used to find its neighbour.
        int nextChan = getDtvDb().getNextChan(chan);
        int count    = getDtvDb().getCount();
        getDtvDb().delChannel(chan);

        // A next channel equal to chan with a count of 1 means the deleted channel was the only
        // one.
        if (nextChan == chan && count == 1) {
            stopChannel();
        } else {
            int curtChan = getDtvCurtChannel();

            if (curtChan == chan) {
                playChannelByIndex(nextChan);
            }
        }
    }

    /**
     * Note the argument order: updateFav takes the group first and the channel second.
     */
    private void dtvSetChannelFav(int chan, int group) {
        getDtvDb().updateFav(group, chan);
    }

    private void dtvSetChannelLock(int chan, int attr) {
        getDtvDb().updateLock(attr, chan);
    }

    /**
     * from is a channel number that is converted to its key id; to is already used as a key id.
     */
    private boolean dtvMoveChannel(int from, int to) {
        int keyIdOld = getDtvDb().getKeyIdByChan(from);
        int keyIdNew = to;
        getDtvDb().moveKeyId(keyIdOld, keyIdNew);
        return true;
    }

    /**
     * 0 sorts by number, 1 by frequency, 2 by service id and 3 by LCN. Any other value returns
     * false.
     */
    private boolean dtvSortChannel(int attr) {
        switch (attr) {
            case 0:
                getDtvDb().sortChannelByNumber();
                break;
            case 1:
                getDtvDb().sortChannelByFrequency();
                break;
            case 2:
                getDtvDb().sortChannelByServiceId();
                break;
            case 3:
                getDtvDb().sortChannelByLcn();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Applies stream time to the system clock only when automatic time is on. A missing setting
     * reads as -1 and skips the update.
     */
    private void updateStreamTime(int utcTime, int offsetTime) {
        Log.d("TvManagerService", "updateStreamTime utcTime: " + utcTime + ", offsetTime: " + offsetTime);
        // Cast to long before multiplying, since any current time in seconds multiplied by 1000
        // exceeds the int range.
        long utcTimeMils = (long)utcTime * 1000;
        int autoTime = Settings.Global.getInt(mContext.getContentResolver(),
                Settings.Global.AUTO_TIME, -1);
        Log.d("TvManagerService", "updateStreamTime autoTime: " + autoTime);
        if (autoTime > 0) {
            Log.d("TvManagerService", "updateStreamTime setTime: " + utcTime);

            Object obj = mContext.getSystemService(Context.ALARM_SERVICE);
            AlarmManager alarmManager = (AlarmManager) obj;
            alarmManager.setTime(utcTimeMils);

            // Offset seconds become milliseconds, so 3600 gives 3600000, and the first zone id
            // with that raw offset is applied. If no zone matches, the time zone is left
            // unchanged.
            int offsetTimeMils = offsetTime * 1000;
            String tzs[] = TimeZone.getAvailableIDs(offsetTimeMils);
            List<String> tzList = Arrays.asList(tzs);
            // only the first time zone matching the offset is applied
            for (String str : tzList) {
                Log.d("TvManagerService", "updateStreamTime setTimeZone: " + str);
                alarmManager.setTimeZone(str);
                break;
            }
            Log.d("TvManagerService", "updateStreamTime currentTimeMillis: " + (System.currentTimeMillis() / 1000));
        }
    }

    /**
     * Decodes the stored bytes into a TunerChannel and opens the current source with all five
     * listeners, so signal, picture, stream-time and scan events are delivered. It then tunes by
     * service id and major and minor numbers.
     */
    public void playDtvChannel(DtvChannel ch) {
        TunerChannel tunerChannel = TunerChannel.parseFrom(ch.getData());
        int m_Channelndex = tunerChannel.getChannelIndex();
        int m_ServiceType = tunerChannel.getServiceId();

        int m_Frequency = tunerChannel.getFrequency();
        String m_ChName = tunerChannel.getDisplayName();

        Log.d("TvManagerService", "playDtvChannel: m_Channelndex: " + m_Channelndex + ", m_ServiceType: "
                + m_ServiceType + ", m_Frequency: " + m_Frequency + ", m_ChName: " + m_ChName);

        mIsTvPlaying = true;

        int current_source = currentSource();
        // The receiver getTvSourceController() is evaluated before the listener fields, so getTv
        // has already created them.
        getTvSourceController().openSource(current_source, mTmTimingInfoListener,
                mTmSignalEventListener, mTmDtvDTVInfoListener,
                mTmDTVChannelListener, mTmDTVScanningListener);

        getTvSourceController().vscConnect(current_source);
        getTvSourceController().vscDisableRegion();

        // tune channel
        int m_sub_CH = tunerChannel.getMinorNumber();
        int m_sty_CH = tunerChannel.getMajorNumber();
        getTv().playChannelBySysChNum(tunerChannel.getServiceId(), m_sty_CH, m_sub_CH, false, false, false, false);
    }

    /**
     * Reverses playDtvChannel's setup, preceded by a scheduled no-signal broadcast.
     */
    public void stopDtvChannel() {
        Log.d("TvManagerService", "stopDtvChannel");
        mIsTvPlaying = false;
        tvNoSignal();

        int current_source = currentSource();
        getTvSourceController().vscDisableRegion();
        getTvSourceController().vscDisconnect(current_source);
        getTvSourceController().closeSource(current_source);
    }

    /**
     * Opens and connects a non-tuner source with only the timing and signal listeners. No channel
     * is tuned.
     */
    public void playPassthrough() {
        Log.d("TvManagerService", "playPassthrough");
        mIsTvPlaying = true;

        int current_source = currentSource();
        getTvSourceController().openSource(current_source, mTmTimingInfoListener,
                mTmSignalEventListener, null, null, null);
        getTvSourceController().vscConnect(current_source);
        getTvSourceController().vscDisableRegion();
    }

    public void stopPassthrough() {
        Log.d("TvManagerService", "stopPassthrough");
        mIsTvPlaying = false;
        tvNoSignal();

        int current_source = currentSource();
        getTvSourceController().vscDisableRegion();
        getTvSourceController().vscDisconnect(current_source);
        getTvSourceController().closeSource(current_source);
    }

    /**
     * Runs every queued operation on the service's handler thread, so source switches, channel
     * changes, scan steps and signal broadcasts never overlap.
     */
    private class TvHandler extends Handler {
        public TvHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
            case MSG_SET_SOURCE: {
                final int source = msg.arg1;

                // preSetSource sees the requested source while the old one is still current and
                // may still be playing.
                preSetSource(source);

                final int beforeSource = currentSource();
                Log.d("TvManagerService", "MSG_SET_SOURCE: before:" + beforeSource + " --> " + source);

                // Whatever the old source was playing is stopped with that source's own teardown.
                // If nothing is playing, nothing is stopped.
                if (mIsTvPlaying) {
                    if (beforeSource == 1) {
                        stopAtvChannel();
                    } else if (beforeSource == 2) {
                        stopDtvChannel();
                    } else {
                        stopPassthrough();
                    }
                } else {
                    Log.d("TvManagerService", "MSG_SET_SOURCE: Nothing is playing! preSource: " + beforeSource
                            + ", mIsTvPlaying: " + mIsTvPlaying);
                }

                // setSource has already rejected out-of-range values. A source equal to the
                // current one leaves the stored value untouched.
                setCurrentSource(source);

                // Analog and digital sources resume their saved channel. Other sources use 0,
                // which the channel handler turns into passthrough playback.
                int nextChannel = 0;
                if (source == 1) {
                    nextChannel = getAtvCurtChannel();
                } else if (source == 2) {
                    nextChannel = getDtvCurtChannel();
                }

                // Queued rather than run inline, so it executes after postSetSource and
                // showSubtitle below.
                playChannelByIndex(nextChannel);

                Log.d("TvManagerService", "MSG_SET_SOURCE: after:" + beforeSource + " --> " + source);

                postSetSource(source);

                showSubtitle();
                break;
            }
            case MSG_SET_TV_INPUT: { // SetTvInput finished
                int state = msg.arg1;
                Slog.v("TvManagerService", "invoke SetTvInput finish");
                break;
            }
            case MSG_SET_CHANNEL: {
                int curtChannel = 0;
                // Starts at 1 so that sources other than 1 and 2 pass the channelCount > 0 check
                // below and reach playPassthrough.
                int channelCount = 1;
                int current_source = currentSource();

                if (current_source == 1) {
                    curtChannel = getAtvCurtChannel();
                    channelCount = getAtvDb().getCount();
                } else if (current_source == 2) {
                    curtChannel = getDtvCurtChannel();
                    channelCount = getDtvDb().getCount();
                }

                Log.d("TvManagerService", "MSG_SET_CHANNEL: before: " + curtChannel + "/" + channelCount);

                int nextChannel = curtChannel;
                switch (msg.arg1) {
                // Analog channels wrap within 0 to count-1, so channel 4 of 5 goes to 0. Digital
                // sources ask the database for the next channel.
                case MSG_ARG_SET_CHANNEL_NEXT:
                    if (current_source == 1) {//ATV
                        nextChannel = nextChannel + 1;
                        if (nextChannel >= channelCount) {
                            nextChannel = 0;
                        }
                    } else if (current_source == 2) {//DTV
                        nextChannel = getDtvDb().getNextChan(nextChannel);
                    }
                    break;
                // Analog channel 0 of 5 goes to 4.
                case MSG_ARG_SET_CHANNEL_PREVIOUS:
                    if (current_source == 1) {
                        nextChannel = nextChannel - 1;
                        if (nextChannel < 0) {
                            nextChannel = channelCount - 1;
                        }
                    } else if (current_source == 2) {
                        nextChannel = getDtvDb().getPreviousChan(nextChannel);
                    }
                    break;
                case MSG_ARG_SET_CHANNEL_HISTORY:
                    if (current_source == 1) {
                        nextChannel = getAtvLastChannel();
                    } else if (current_source == 2) {
                        nextChannel = getDtvLastChannel();
                    }
                    break;
                case MSG_ARG_SET_CHANNEL_FIRST:
                    if (current_source == 1) {
                        nextChannel = 0;
                    } else if (current_source == 2) {
                        nextChannel = getDtvDb().getFistChan();
                    }
                    break;
                // arg2 is taken directly as the channel number.
                case MSG_ARG_SET_CHANNEL_INDEX:
                    nextChannel = msg.arg2;
                    break;
                case MSG_ARG_SET_CHANNEL_NUMBER:
                    nextChannel = getDtvDb().getChanByKeyId(msg.arg2);
                    break;
                default:
                    break;
                }

                // An empty database or a negative result plays nothing, but the channel-changed
                // broadcast below is still sent.
                if (nextChannel >= 0 && channelCount > 0) {
                    Log.d("TvManagerService", "MSG_SET_CHANNEL: after:" + nextChannel + "/" + channelCount);

                    if (current_source == 1) {
                        // Analog indexes at or beyond the count are rejected before anything is
                        // stored.
                        if (nextChannel >= channelCount) {
                            Log.e("TvManagerService", "Error! chIndex: " + nextChannel + " >= " + channelCount);
                            break;
                        }
                        // The last channel is overwritten only on a real change, so replaying the
                        // same channel keeps the history intact.
                        if (curtChannel != nextChannel) {
                            setAtvLastChannel(curtChannel);
                            setAtvCurtChannel(nextChannel);
                        }
                        AtvChannel ch = getAtvDb().getChannel(nextChannel);
                        playAtvChannel(ch);
                    } else if (current_source == 2) {
                        Log.d("TvManagerService", "MSG_SET_CHANNEL: lastIndex:" + curtChannel + ", chIndex:" + nextChannel);
                        if (curtChannel != nextChannel) {
                            setDtvLastChannel(curtChannel);
                            setDtvCurtChannel(nextChannel);
                        }

                        // If no digital channel is found, nothing plays, although the current and
                        // last values above have already been stored.
                        DtvChannel ch = getDtvDb().getChannel(nextChannel);
                        if (ch != null) {
                            Log.e("TvManagerService", "MSG_SET_CHANNEL, found chIndex: " + nextChannel);
                            playDtvChannel(ch);
                        }
                    } else {
                        playPassthrough();
                    }
                    Log.d("TvManagerService", "MSG_SET_CHANNEL: end:" + nextChannel + "/" + channelCount);
                    dispatchChMessage(0);
                }

                // send broadcast action
                Intent intentChannel = new Intent("com.tordalia.tv.action.CHANNEL_CHANGED");
                // Sent for every MSG_SET_CHANNEL, whether or not a channel was played.
                mContext.sendBroadcastAsUser(intentChannel, UserHandle.ALL);

                break;
            }
            case MSG_STOP_CHANNEL: {
                int current_source = currentSource();
                Log.d("TvManagerService", "MSG_STOP_CHANNEL: currentSource:" + current_source);

                // The teardown is chosen by the current source, as in MSG_SET_SOURCE.
                if (mIsTvPlaying) {
                    if (current_source == 1) {
                        stopAtvChannel();
                    } else if (current_source == 2) {
                        stopDtvChannel();
                    } else {
                        stopPassthrough();
                    }
                }
                break;
            }
            case MSG_NO_SIGNAL: {
                Log.d("TvManagerService", "handleMessage MSG_NO_SIGNAL");
                // Both signal cases set mDisplayEvent and update isNoSignal before the overridable
                // broadcast hook runs.
                isNoSignal = true;
                mDisplayEvent = true;
                processNoSignal();
                break;
            }
            case MSG_DISPLAY_READY: {
                Log.d("TvManagerService", "handleMessage MSG_DISPLAY_READY");
                isNoSignal = false;
                mDisplayEvent = true;
                processDisplayReady();
                break;
            }
            case MSG_ATV_SACN_AUTO_START: {
                // The table file is read only once; later scans reuse the cached list.
                getAtvFreqTables();
                Log.d("TvManagerService", "MSG_ATV_SACN_AUTO_START");
                synchronized (mAtvDbLock) {
                    // Existing analog channels are removed, and the current and last channel reset
                    // to 0, before scanning starts.
                    getAtvDb().clearData();
                }
                setAtvLastChannel(0);
                setAtvCurtChannel(0);

                // Playback must be stopped so that the source can be reopened for scanning.
                if (mIsTvPlaying) {
                    stopAtvChannel();
                }

                mScaningOffset = 0;

                // step 1: open source
                getTvSourceController().openSource(currentSource());

                // step 2: send message
                mHandler.sendEmptyMessage(MSG_ATV_SACN_AUTO_NEXT);
                break;
            }
            case MSG_ATV_SACN_AUTO_NEXT: {
                Log.d("TvManagerService", "MSG_ATV_SACN_AUTO_NEXT: mIsTvScanning: " + mIsTvScanning);

                // A cleared scanning flag closes the source and ends the chain without a
                // completion broadcast.
                if (!mIsTvScanning) {
                    getTvSourceController().closeSource(currentSource());
                    break;
                }
                Log.d("TvManagerService", "MSG_ATV_SACN_AUTO_NEXT: mScaningOffset: " + mScaningOffset);
                // After the last table entry, the source is closed and completion is broadcast.
                if (mScaningOffset < mAtvFreqTableList.size()) {
                    atvScanNext(mScaningOffset);
                    mScaningOffset++;
                } else {
                    Log.d("TvManagerService", "MSG_ATV_SACN_AUTO_NEXT finished");
                    getTvSourceController().closeSource(currentSource());
                    scanAutoComplete();
                }
                break;
            }
            case MSG_DTV_SACN_AUTO_START: {
                // The frequency table comes from the current country's table1 entry.
                // getCurtDtvCountryTable picks a country first if none is selected.
                String table1 = getCurtDtvCountryTable().getTable1();
                getDtvFreqTables(table1);

                Log.d("TvManagerService", "MSG_DTV_SACN_AUTO_START");
                // Stored digital channels are removed, and the current and last channel reset,
                // before the scan, so the results start at index 0.
                synchronized (mDtvDbLock) {
                    getDtvDb().clear();
                }
                setDtvLastChannel(0);
                setDtvCurtChannel(0);

                if (mIsTvPlaying) {
                    stopDtvChannel();
                }

                mScaningOffset = 0;
                mDtvScanCount = 0;

                // step 1: open source
                getTvSourceController().openSource(currentSource(), null, null,
                        mTmDtvDTVInfoListener, mTmDTVChannelListener,
                        mTmDTVScanningListener);

                // The country is set on the tuner after the source is opened and before the table
                // step runs.
                getTv().SetCountry(getCountryCode());

                // step 2: send message
                mHandler.sendEmptyMessage(MSG_DTV_SACN_AUTO_TABLE);
                break;
            }
            case MSG_DTV_SACN_AUTO_TABLE: {
                Log.d("TvManagerService", "MSG_DTV_SACN_AUTO_TABLE: mIsTvScanning: " + mIsTvScanning);

                // Stopping before this step closes the source. Once the table has been handed
                // over, the tuner reports through the scanning listener.
                if (!mIsTvScanning) {
                    getTvSourceController().closeSource(currentSource());
                    break;
                }
                Tv tv = getTv();
                dtvScanTable(tv);
                break;
            }
            case MSG_DTV_SACN_MANUAL_START: {
                Log.d("TvManagerService", "MSG_DTV_SACN_MANUAL_START: mIsTvScanning: " + mIsTvScanning);
                // A manual stop before this message runs means no scan is started.
                if (!mIsTvScanning) {
                    break;
                }

                if (mIsTvPlaying) {
                    stopDtvChannel();
                }

                mScaningOffset = 0;
                mDtvScanCount = 0;

                // step 1: open source
                getTvSourceController().openSource(currentSource(),
                        null, null, mTmDtvDTVInfoListener,
                        mTmDTVChannelListener, mTmDTVScanningListener);

                getTv().SetCountry(getCountryCode());

                int frequency = msg.arg1;
                int bandwidth = msg.arg2;
                Log.d("TvManagerService", "MSG_DTV_SACN_MANUAL_START: frequency: " + frequency + ", bandwidth" + bandwidth);

                // Channels on other frequencies are remembered and the database cleared before the
                // scan, so that dtvSaveScanResult can rebuild them together with the new
                // frequency's channels.
                dtvScanManualPrepare(frequency);
                dtvScanManual(getTv(), frequency, bandwidth);

                break;
            }
            case MSG_DTV_STREAM_TIME_UPDATE: {
                Log.d("TvManagerService", "handleMessage MSG_DTV_STREAM_TIME_UPDATE");
                final int utcTime = msg.arg1;
                final int offsetTime = msg.arg2;
                updateStreamTime(utcTime, offsetTime);
                break;
            }
            // Sends ACTION_SHUTDOWN as an ordered broadcast and waits for its final receiver.
            // Because no scheduler is given, that receiver runs on the main thread and is not
            // blocked by this wait.
            case MSG_SHUTDOWN: {
                final Object sync = new Object();
                // finished[0] stays true while waiting. finished[1] becomes true when the final
                // result extra is 0, which is logged as a cancelled shutdown.
                final boolean[] finished = new boolean[] { true, false };

                BroadcastReceiver br = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        synchronized (sync) {
                            finished[0] = false;
                            finished[1] = (getResultExtras(true).getInt(Intent.EXTRA_RETURN_RESULT, -1) == 0);
                            sync.notifyAll();
                        }
                    }
                };

                Intent intent = new Intent(Intent.ACTION_SHUTDOWN);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.sendOrderedBroadcastAsUser(intent, UserHandle.ALL, null, br,
                        null, 0, null, null);

                // Waits at most 10 seconds, in 1-second slices. Interrupts are ignored and the
                // loop simply checks again.
                final long endTime = SystemClock.elapsedRealtime() + 10 * 1000;
                synchronized (sync) {
                    while (finished[0] && SystemClock.elapsedRealtime() < endTime) {
                        try {
                            sync.wait(1 * 1000);
                        } catch (InterruptedException e) {}
                    }

                    // Both outcomes end the message. Nothing follows the switch, so return and
                    // break behave the same here.
                    if (finished[1]) {
                        Log.i("TvManagerService", "Shutdown canceled");
                        return;
                    }
                }
                break;
            }
            case MSG_UPDATE_SLEEP_ALARM: {
                // Remaining time on the uptime clock. Zero or less means no time is left on the
                // timer.
                final long timeoutMillis = mSleepTimeMillis - SystemClock.uptimeMillis();
                Context context = mContext;
                AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                PendingIntent pendingIntent;
                // No time is left, so any scheduled shutdown alarm is cancelled instead of being
                // set.
                if (timeoutMillis <= 0) {
                    // We do not have timeout left on sleep timer
                    Intent intent = TvManager.getIntentForShutdownService(60);
                    pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                    am.cancel(pendingIntent);
                } else {
                    // The alarm fires one minute before the deadline and asks for a 60-second
                    // confirmation. With 300000 ms left it fires in 240000 ms with 60 seconds to
                    // confirm; with 45000 ms left it fires at once with 45 seconds.
                    final long overtrigger = 60 * 1000;
                    final long confirmTimeoutInMillis = 60 * 1000;
                    long startupAlarmTime = timeoutMillis - overtrigger;
                    long confirmTimeout;
                    if (startupAlarmTime <= 0) {
                        // less than the confirm time is left: shorten the confirm countdown
                        confirmTimeout = confirmTimeoutInMillis + startupAlarmTime;
                        startupAlarmTime = 0;
                    } else {
                        confirmTimeout = confirmTimeoutInMillis;
                    }

                    Intent intent = TvManager
                            .getIntentForShutdownService((int)(confirmTimeout/1000));
                    pendingIntent = PendingIntent.getService(context, 0, intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    // Any earlier alarm for this PendingIntent is cancelled before the new one is
                    // set.
                    am.cancel(pendingIntent);

                    // The relative delay becomes an absolute elapsed-realtime value, as setExact
                    // with ELAPSED_REALTIME expects.
                    startupAlarmTime += SystemClock.elapsedRealtime();
                    am.setExact(AlarmManager.ELAPSED_REALTIME, startupAlarmTime, pendingIntent);
                }
                break;
            }
            default:
                break;
            }
        }
    }

    /**
     * Records how many channels the database holds on every frequency other than the one about to
     * be scanned, then clears the database and resets the current and last channel.
     */
    private void dtvScanManualPrepare(int frequency) {
        ArrayList<DtvChannel> dbList = getDtvDb().getChannelListByFrequency();
        final int count = getDtvDb().getCount();
        int preFreq = 0;
        int freqCount = 0;
        // Entries already in the list are kept, since a new list is created only when it is null.
        if (mDtvScanFreqs == null) {
            mDtvScanFreqs = new ArrayList<DtvScanFreq>();
        }

        // remember the channel count of every other stored frequency
        for (int i = 0; i < count; i++) {
            // Counts runs of equal frequency in list order. Frequencies 474000, 474000, 474000,
            // 498000, 498000 with target 498000 record (3, 474000) and skip the 498000 run.
            DtvChannel dtvChannel = dbList.get(i);
            if (dtvChannel.freq != preFreq) {
                if (preFreq != 0 && freqCount != 0 && preFreq != frequency) {
                    mDtvScanFreqs.add(new DtvScanFreq(freqCount, preFreq));
                }
                preFreq = dtvChannel.freq;
                freqCount = 0;
            }
            freqCount++;
        }

        // The last run is added after the loop, because the loop records a run only when the next
        // one starts.
        if (preFreq != 0 && freqCount != 0 && preFreq != frequency) {
            mDtvScanFreqs.add(new DtvScanFreq(freqCount, preFreq));
        }
        // Cleared under the database lock, as in the other clear and scan-write paths.
        synchronized (mDtvDbLock) {
            getDtvDb().clear();
        }
        setDtvLastChannel(0);
        setDtvCurtChannel(0);
    }

    /**
     * Uses digital type 2 with zero symbol rate, modulation, spectrum inversion and polarization.
     * Only the frequency and the bandwidth come from the caller.
     */
    private void dtvScanManual(Tv tv, int frequency, int bandwidth) {
        int dtvType = 2;
        int symbolRate = 0;
        int modulation = 0;
        int spectrumInv = 0;
        char polarization = 0;
        Log.d("TvManagerService", "dtvScanManual: dtvType:" + dtvType
                + ", frequency:" + frequency
                + ", bandwidth:" + bandwidth
                + ", symbolRate:" + symbolRate
                + ", modulation:" + modulation
                + ", spectrumInv:" + spectrumInv
                + ", polarization:" + polarization);
        tv.StartDtvManualScan(dtvType, frequency, bandwidth, symbolRate, modulation, spectrumInv, polarization);
    }

    /**
     * A running scan is cancelled and its partial results saved. The source is closed in either
     * case.
     */
    private void dtvScanCancel(Tv tv) {
        boolean isDtvScanning = tv.IsDtvScanning();
        Log.d("TvManagerService", "dtvScanCancel: isDtvScanning: " + isDtvScanning);
        if (isDtvScanning) {
            tv.CancelDtvChannelScan();

            dtvSaveScanResult(tv);
        }
        getTvSourceController().closeSource(currentSource());
    }

}
