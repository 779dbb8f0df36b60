package com.tordalia.server.legacy;
import android.app.ITvManager;
import android.app.tv.ChannelFilter;
import android.app.tv.ChannelInfo;
import android.app.tv.ChannelInfoBySize;
import android.app.tv.FreqTableInfo;
import android.app.tv.SpectrumDataInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.IPackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.util.Log;
import android.util.Slog;

import com.tordalia.tv.AQ;
import com.tordalia.tv.ColorTempInfo;
import com.tordalia.tv.PQ;
import com.tordalia.tv.TunerChannel;
import com.tordalia.tv.Tv;
import com.tordalia.tv.VSC;
import java.util.ArrayList;

public abstract class TvManagerService extends ITvManager.Stub {

    private static final String TAG = "TvManagerService";
    private static final boolean DEBUG = true;
    private static final boolean VERBOSE = true;
    private static ChannelFilter mChannelFilter = null;


    // LAN status
    private static final int LAN_UP = 1;
    private static final int LAN_DOWN = 0;

    /* TV */
    private static final int MSG_SET_SOURCE = 100;
    private static final int MSG_SET_TV_INPUT = 101;
    private static final int MSG_SET_CHANNEL = 102;
    private static final int MSG_STOP_CHANNEL = 103;
    private static final int MSG_NO_SIGNAL = 200;
    private static final int MSG_DISPLAY_READY = 201;
    private static final int MSG_SHUTDOWN = 900;

    private static final int MSG_UPDATE_SLEEP_ALARM = 901;

    private static final int MSG_ARG_SET_CHANNEL_NEXT = 0;
    private static final int MSG_ARG_SET_CHANNEL_PREVIOUS = 1;
    private static final int MSG_ARG_SET_CHANNEL_HISTORY = 2;
    private static final int MSG_ARG_SET_CHANNEL_FIRST = 3;
    private static final int MSG_ARG_SET_CHANNEL_INDEX = 4;
    private static final int MSG_ARG_SET_CHANNEL_NUMBER = 5;

    private static final long NO_SIGNAL_DELAY_HDMI = 3000;

    protected final Context mContext;
    private String mSystemType;
    private long nowTime = 0;
    private long preTime = 0;
    private long nowTimeSetSource = 0;
    private long preTimeSetSource = 0;
    private boolean isVGAutoAdjusting = false;
    protected int mROI_x = 0;
    protected int mROI_y = 0;
    protected int mROI_w = 0;
    protected int mROI_h = 0;
    private boolean mBooted = false;
    protected boolean mHideHome = false;
    private boolean post_booted = false;
    private boolean m_bypassSetAspectRatio = false;
    private int mHDMIAvailableNum = 0;
    private int mAndroidMode = 0;
    private int win_x = 0;
    private int win_y = 0;
    private int win_w = 0;
    private int win_h = 0;


    /* TTV */
    private IPackageManager mPkgMan = null;
    protected String mPackageName = null;
    protected String mPrePackageName = null;
    protected String mTvSrc = null;
    protected String mClassName = null;

    protected boolean mEnableBroadcast = true;
    protected boolean mRunningCTS = false;

    private SpectrumDataInfo spectrumDataInfo = new SpectrumDataInfo();

    private FreqTableInfo freqTableInfo = new FreqTableInfo();

    private ChannelInfoBySize channelInfoBySize = new ChannelInfoBySize();

    private ChannelInfo channelInfo = new ChannelInfo();


    private boolean mFirstBoot = true;
    private boolean mFirstRunTVAPK = true;
    protected boolean mDisplayEvent = false;
    protected boolean isNoSignal = true;
    public int hdmiport = -1;
    public boolean cecuninitflag = false;
    public int cec_logical = -1;
    public boolean cec_power = false;
    protected boolean mExt1SigChanged = false;
    private long mSleepTimeMillis = -1;

    public class TmTimingInfoListener2 implements Tv.OnTvTimingInfoListener2{

        public void onTvTimingInfo(Tv tv, Parcel parcel) {
            int source = parcel.readInt();
            int srcIdx = parcel.readInt();
            int width = parcel.readInt();
            int height = parcel.readInt();
            int standard = parcel.readInt();
            int scanType = parcel.readInt();
            if (DEBUG) Log.d(TAG, "onTvTimingInfo: source:" + source + ", port:" + srcIdx +
                ", [" + width + "x" + height + "], standard:" + standard + ", scanType:" + scanType);
            TvSourcePort port = new TvSourcePort(source, srcIdx);

            if (width > 0 && height > 0) {
                if (DEBUG) Log.d(TAG, "onTvTimingInfo: have signal");
                getTvSourceController().vscEnableRegion(width, height);
            }else {
                if (DEBUG) Log.d(TAG, "onTvTimingInfo: no signal");
            }
        }

    }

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

    private VSC getVsc() {
        if (mVsc == null) {
            mVsc = new VSC();
        }
        return mVsc;
    }

    private PQ getPQ() {
        if (mPq == null) {
            mPq = new PQ();
        }
        return mPq;
    }

    private TvSourceController getTvSourceController() {
        if (mTvSourceController == null) {
            mTvSourceController = new TvSourceController(getTv(), getVsc());
        }
        return mTvSourceController;
    }

    // ATV database
    private final Object mAtvDbLock = new Object();
    private static final int EPG_MAX_COUNT = 50;

    private AtvChannelManager getAtvDb() {
        if (mAtvChannelManager == null) {
            mAtvChannelManager = new AtvChannelManager(mContext);
        }
        return mAtvChannelManager;
    }

    private DtvChannelManager getDtvDb() {
        if (mDtvChannelManager == null) {
            mDtvChannelManager = new DtvChannelManager(mContext);
        }
        return mDtvChannelManager;
    }

    private TvInfoManager getTvInfoDb() {
        if (mTvInfoManager == null) {
            mTvInfoManager = new TvInfoManager(mContext);
            if (mTvInfoManager.getCount() == 0) {
                mTvInfoManager.add(new TvInfo());
            }
        }
        return mTvInfoManager;
    }

    private AQ getAQ() {
        if (mAQ == null) {
            mAQ = new AQ();
        }
        return mAQ;
    }


    private static final int MSG_ATV_SACN_AUTO_START = 1001;
    private static final int MSG_ATV_SACN_AUTO_NEXT = 1002;
    private static final int MSG_DTV_SACN_AUTO_START = 1101;
    private static final int MSG_DTV_SACN_AUTO_TABLE = 1102;
    private static final int MSG_DTV_SACN_MANUAL_START = 1103;
    private static final int MSG_DTV_STREAM_TIME_UPDATE = 1110;
    private static final String DTV_COUNTRY_TABLE = "/etc/tv/DtvCountryTable.xml";

    private ArrayList<DtvCountryTable> mDtvCountryTableList;
    private DtvCountryTable mCurtDtvCountryTable = null;

    private String mRecodePath;
    private boolean mIsRecording = false;
    private boolean mIsSubtitleHidden = false;
    private boolean mIsSubtitleUserEnable;
    private final Object mLockSound = new Object();
    private boolean mIsSoundUserMuted = false;
    private boolean mIsSoundFocused =true;

    private BroadcastReceiver mBroadcastReceiver;
    private HandlerThread mThread;
    private Handler mHandler;
    private int mCurrentSource = 0;
    private final Object mPlaySourceIndexLock = new Object();
    private ArrayList<DtvScanFreq> mDtvScanFreqs = null;
    private int mDtvScanCount = 0;
    private final Object mDtvDbLock = new Object();
    private final Object mPlayChannelIndexLock = new Object();
    private boolean mIsTvScanning = false;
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
    private boolean mIsTvPlaying = false;
    private int mCurtDtvWidth = 0;
    private int mCurtDtvHeight = 0;;

    private int mCurtCountry = -1;

    private static final String ATV_FREQ_TABLE = "/etc/tv/AtvFreqTable.xml";
    private static final String FREQ_TABLE_PREFIX = "/etc/tv/";
    private ArrayList<TunerChannel.AtvFreqTable> mAtvFreqTableList;

    private static final String FREQ_TABLE_SUFFIX = ".xml";
    private ArrayList<TunerChannel.FreqTable> mDtvFreqTableList;
    private AtvChannelManager mAtvChannelManager = null;
    private DtvChannelManager mDtvChannelManager = null;
    private TvInfoManager mTvInfoManager = null;
    private ColorTempInfo stColorTemp = null;


    private class DtvScanFreq {
        public int count;
        public int frequency;
        public DtvScanFreq(int _count, int _frequency) {
            count = _count;
            frequency = _frequency;
        }
    }

    Context CurApkContext;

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

    protected void postSystemReady(){}

    public void systemReady() {
        mThread = new HandlerThread("TvManagerService");
        mThread.start();
        mHandler = new TvHandler(mThread.getLooper());
        String systemType = getSystemType();
        Log.d(TAG, "System type is " + systemType);
        postSystemReady();
    }

    public String getSystemType() {
        if (mSystemType != null)
            return mSystemType;
        return "TV";
    }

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
        if (mIsTvScanning) {
            mIsTvScanning = false;
            return;
        }
    }

    public void tvScanManualComplete() {
        Slog.v(TAG, "TvScanManualComplete");
        mIsTvScanning = false;
    }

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
        mHandler.removeMessages(MSG_STOP_CHANNEL);
        mHandler.sendEmptyMessage(MSG_STOP_CHANNEL);
    }

    /**
     * Play next channel.
     *
     */

    public void playNextChannel() {
        Slog.v(TAG, "PlayNextChannel");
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
        mHandler.obtainMessage(MSG_SET_CHANNEL, MSG_ARG_SET_CHANNEL_FIRST, 0).sendToTarget();
    }

    /**
     * Play history channel.
     *
     */
    public void playHistoryChannel() {
        Slog.v(TAG, "PlayHistoryChannel");
        mHandler.removeMessages(MSG_SET_CHANNEL);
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

}
