package com.tordalia.server.legacy;

import android.app.ITvManager;
import android.app.tv.AOutBuf;
import android.app.tv.ChannelFilter;
import android.app.tv.ChannelInfo;
import android.app.tv.EpgData;
import android.app.tv.OTAInfo;
import android.app.tv.OTAVersion;
import android.app.tv.TimeshiftStatus;
import android.app.tv.VChipRatingConfig;
import android.app.tv.ca.OperatorInformation;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.Slog;
import com.tordalia.tv.DTVProgram;
import com.tordalia.tv.TunerChannel;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class TvManagerService extends ITvManager.Stub {
    private              String  mRecodePath              = null;

    private ChannelInfo[] getAtvChInfoArray(final ChannelFilter chFilter, final int iStartIdx, final int iContentLen) {
        final int atvChannelCount = getAtvDb().getCount();

        Log.d("TvManagerService", "getAtvChInfoArray: iStartIdx: " + iStartIdx
                       + ", iContentLen: " + iContentLen
                       + ", atvChannelCount: " + atvChannelCount);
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
            chi[i].m_ChName = "ATV Channel " + chan;
            chi[i].m_Frequency = atvChannel.getFreq();
        }

        return chi;
    }

    public ChannelInfo[] getDtvChInfoArray(final ChannelFilter chFilter, final int iStartIdx, final int iContentLen) {
        final int dtvChannelCount = getDtvDb().getCount();

        Log.d("TvManagerService", "getDtvChInfoArray: iStartIdx: " + iStartIdx
                       + ", iContentLen: " + iContentLen
                       + ", dtvChannelCount: " + dtvChannelCount);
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

        if (dayOffset == 0) {
            dayOffset = 7;
        }
        long epgDuration = TimeUnit.DAYS.toSeconds(dayOffset);
        final long currenttTime = System.currentTimeMillis() / 1000;
        startTime = currenttTime - epgDuration;
        endTime = currenttTime + epgDuration;
        // the computed window is overridden: the whole stored EPG range is requested
        startTime = 1;
        endTime = 2147483647;

        Log.d("TvManagerService", "getEpgDailyListByChIdx startTime: " + startTime + ", endTime: " + endTime);

        final int epgNum = 50;
        int size;

        final ArrayList<DTVProgram> list = getTv().GetEpgList(tunerChannel, startTime, endTime, epgNum);
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }

        Log.d("TvManagerService", "getEpgDailyListByChIdx startTime: " + startTime + ", endTime: " + endTime + ", size: " + size);
        if (offset > size) {
            return null;
        }
        if (size > 0) {
            epgDatas = new EpgData[size];
            for (int i = 0; i < size; i++) {
                dtvProgram = list.get(i);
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

    public boolean isOutputOverscanEnabled() {
        return getPQ().isOverscanEnable();
    }

    public void setOutputOverscan(final boolean enabled, final int h_start, final int v_start, final int h_len, final int v_len) {
    }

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


    private class TvBroadcastReceiver
        extends BroadcastReceiver {

        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            Log.v("TvManagerService", "Received broadcast: " + action);
            if (Intent.ACTION_MEDIA_EJECT.equals(action)) {
                final String path = intent.getData().getPath();
                Log.v("TvManagerService", String.format("Media ejected: path=%s; recorder=%s", path, mRecodePath));

                if (isRecording() && (mRecodePath == null || mRecodePath.startsWith(path))) {
                    stopRecord(); // auto stop recording.
                }
            } else if (Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
                String tz = intent.getStringExtra(Intent.EXTRA_TIMEZONE);
                TimeZone timeZone = TimeZone.getTimeZone(tz);
                int offset = timeZone.getOffset(System.currentTimeMillis());
                offset = offset / (60 * 60 * 1000);
                setTvTimeZone(offset);
            }
        }
    }
}
