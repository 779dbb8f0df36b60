/*
 * Java side of a native TV control binding. Most methods are native calls for tuning, source and
 * window control, audio, DTV scanning and playback, recording and timeshift, satellite and
 * transponder setup, CI modules, captions and VGA adjustment. A few Java wrappers pack arguments
 * into a Parcel or fill in default arguments. Native code reports events through the static
 * postEventFromNative with a WeakReference to this object; the event is queued on an EventHandler
 * bound to the constructing thread's Looper, or the main Looper, and handleMessage routes it by
 * message type and subtype to one registered listener per interface. The listener fields are
 * shared between the public setters and the handler, and a null listener means that kind of event
 * reaches nobody.
 */
package com.tordalia.tv;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.SystemProperties;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.tordalia.tv.bean.DtvLCNConflictChInfo;
import com.tordalia.tv.bean.FrequencyList;
import com.tordalia.tv.bean.Satellite;
import com.tordalia.tv.bean.SatelliteOthers;
import com.tordalia.tv.bean.StreamTime;
import com.tordalia.tv.bean.TransPonder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Tv {
    private final static String TAG = "Tv";
    private final static boolean DEBUG = false;
    private final static boolean DEBUG_DTV = false;
    private final static boolean DEBUG_CI = true;
    private final static boolean DEBUG_MHEG5 = false;

    public static final int SURFACE_TELTEX = 0;
    public static final int SURFACE_MHEG5 = 1;
    public static final int SURFACE_GINGA = 2;
    /**
     * Static, so one flag is shared by every Tv instance. ProcessMHEG5Event sets it to true on
     * each MHEG5 message, and only a caller passing false to setMHEG5 sets it back.
     */
    public static boolean isMHEG5 = false;
    /**
     * An instance method that writes the shared static flag and logs each change at error level.
     * The Boolean parameter is unboxed on assignment, so a null argument throws a
     * NullPointerException.
     */
    public void setMHEG5(Boolean value) {
        Log.e(TAG, "setMHEG5 = " + value);
        isMHEG5 = value;
    }

    /**
     * Returns the static flag boxed as a Boolean and logs every read at error level, so frequent
     * polling fills the log.
     */
    public Boolean getMHEG5() {
        Log.e(TAG, "getMHEG5 = " + isMHEG5);
        return isMHEG5;
    }

    /**
     * Power-state calls that return the native result as a success flag. DisableSTR takes the
     * on/off choice as its only argument.
     */
    public native boolean ResumeFromRam();
    public native boolean SuspendToRam();
    public native boolean Shutdown();
    public native boolean DisableSTR(boolean disable);

    /**
     * Single native tune entry point. The wrappers below pass index 1 from TuneAtvChannel and 2
     * from TuneDtvChannel, and TunePassthrough passes its caller's value. The channel Parcel
     * carries source-specific fields in the order the native reader expects, and it must already
     * be rewound to position 0.
     */
    public native boolean Tune(int index, int port, Parcel channel);
    /**
     * Packs only the name string and forwards the caller's src and port unchanged. The Parcel is
     * borrowed just for the native call. The finally block recycles it whether Tune returns
     * normally or throws, so no pooled Parcel leaks on failure.
     */
    public boolean TunePassthrough(String name, int src, int port) {
        Parcel channel = Parcel.obtain();
        try {
            channel.writeString(name);
            // Rewinds the cursor left after the write, so the native side reads from the first
            // field. Without this, reading would start past the string and find nothing. Both
            // other wrappers repeat this step before calling Tune.
            channel.setDataPosition(0);
            return Tune(src, port, channel);
        } finally {
            channel.recycle();
        }
    }
    /**
     * Field order is frequency, freqType, videoStd, audioStd, then the name. For example,
     * TuneAtvChannel("A", 100, 1, 2, 3) produces ints [100, 1, 2, 3] followed by "A", tuned with
     * index 1 and port 0.
     */
    public boolean TuneAtvChannel(String channelName, int frequency, int freqType, int videoStd, int audioStd) {
        // ATV channel call this method
        Parcel channel = Parcel.obtain();
        try {
            channel.writeInt(frequency);
            channel.writeInt(freqType);
            channel.writeInt(videoStd);
            channel.writeInt(audioStd);
            channel.writeString(channelName);
            channel.setDataPosition(0);
            // Index 1 and port 0 are fixed for every tune made through this wrapper, so it cannot
            // target another port.
            return Tune(1, 0, channel);
        } finally {
            channel.recycle();
        }
    }
    /**
     * Writes eight ints in parameter order, type through playByApp, and then the name, and tunes
     * with index 2 and port 0. Reordering these writes would shift every value into a different
     * native field, because the Parcel has no field tags.
     */
    public boolean TuneDtvChannel(String channelName, int type, int mode, int major, int minor, int retryMHEG5, int quiet, int keepAppRun, int playByApp) {
        Parcel channel = Parcel.obtain();
        try {
            channel.writeInt(type);
            channel.writeInt(mode);
            channel.writeInt(major);
            channel.writeInt(minor);
            channel.writeInt(retryMHEG5);
            channel.writeInt(quiet);
            channel.writeInt(keepAppRun);
            channel.writeInt(playByApp);
            channel.writeString(channelName);
            channel.setDataPosition(0);
            return Tune(2, 0, channel);
        } finally {
            channel.recycle();
        }
    }

    public native boolean isTTXDataValid();
    public native boolean getSnowScreen(int index, int input);
    public native boolean setSnowScreen(int index, int input, boolean status);

    /**
     * openSource and closeSource take the same four arguments. The tv_window value and the
     * background flag are passed through unchanged.
     */
    public native boolean openSource(int index, int port, int tv_window, boolean backgroud);
    public native boolean closeSource(int index, int port, int tv_window, boolean backgroud);
    public native boolean SetVscWinBlankColor(int color);
    public native int GetVscWinBlankColor();
    public native boolean SetVscWinId(int index, int port, int tv_window);
    public native boolean SetVscWinFreeze(int index, int tv_window);
    public native boolean DisconnectTvAudio(int index, int port);
    public native boolean ConnectTvAudio(int index, int port);
    public native int GetTvConnectedAudioSrc();
    public native int GetTvConnectedAudioPort();

    public native boolean ActivateSource(int index, int port, int tv_window);
    public native boolean DeactivateSource(int index, int port, int tv_window);
    public native void setMainSourceAndPort(int index, int port);


    public native Parcel GetTimingInfo(int index, int port);
    public native Parcel GetSrcCapability(int index, int port);

    public native boolean SetTvAudioVolume(int volume);
    public native boolean SetTvAudioMute(boolean mute);
    public native boolean SetTvAudioDecoderVolume(int volume);
    public native int GetAtvMTSAudioListType();
    public native boolean SetAtvMTSAudioListIndex(int audioSoundModeType);
    public native int GetAtvMTSAudioListIndex();
    // Set configuer for DTV
    public native boolean SetCountry(int country);
    public native int GetCountry();
    public native boolean SetRegion(int region);
    public native int GetRegion();
    public native boolean SetOsdLanguage(int language);

    /**
     * Sets five DTV language defaults in one call. Each language is a long code of the same kind
     * the single-language setters and getters below use.
     */
    public native boolean SetDtvDefaultLanguage(long audioLanguage0,
            long audioLanguage1, long subTileLanauge0, long subTileLanauge1,
            long TTXLanguage);

    public native boolean SetDtvPrimaryAudioLanguage(long language);
    public native boolean SetDtvSecondaryAudioLanguage(long language);
    public native boolean SetDtvPrimarySubtitleLanguage(long language);
    public native boolean SetDtvSecondarySubtitleLanguage(long language);
    public native boolean SetDtvTeletextLanguage(long language);
    public native long GetDtvPrimaryAudioLanguage();
    public native long GetDtvSecondaryAudioLanguage();
    public native long GetDtvPrimarySubtitleLanguage();
    public native long GetDtvSecondarySubtitleLanguage();
    public native long GetDtvTeletextLanguage();
    public native boolean SetDtvAudioDescriptionOnOff(boolean onOff);
    public native boolean GetDtvAudioDescriptionOnOff();
    public native boolean SetDtvAudioDescriptionMixRange(int gain, int pan);
    /**
     * Convenience overload that forwards to the two-argument native form with index 0. Callers
     * that need another index use the native overload directly.
     */
    public boolean SetDtvAudioDescriptionMixLevel(int level) {
        return SetDtvAudioDescriptionMixLevel(0, level);
    }
    public native boolean SetDtvAudioDescriptionMixLevel(int index, int level);
    public native int GetDtvAudioDescriptionMixLevel();

    public native boolean SetDtvAudioType(int type);
    public native int GetDtvAudioType();

    public native boolean SetDtvSubtitleHardOfHearing(boolean onOff);
    public native boolean GetDtvSubtitleHardOfHearing();

    public native boolean SetDtvSubtitleOnOff(boolean onOff);
    public native boolean GetDtvSubtitleOnOff();

    // Scan related
    public native boolean StartDtvManualScan(int tunerId, int freqNo, int inputType, int mode, int mode1, int mode2, char option);
    /**
     * Auto and update scans take a list of frequency tables and a scan type. ProcessDTVEvent
     * delivers the scan progress and completion subtypes (SCAN_FREQ_DONE, SCAN_UPDATE_PROGRESS,
     * SCAN_FREQ_BEGIN, MANUAL/AUTO/UPDATE_SCAN_DONE) to OnDTVScanningListener.
     */
    public native boolean StartDtvAutoScan(int tunerId, ArrayList<TunerChannel.FreqTable> freqTables, int scanType);
    public native boolean StartDtvUpdateScan(int tunerId, ArrayList<TunerChannel.FreqTable> freqTables, int scanType, boolean needUserConfirm);
    public native boolean StartDtvNetworkScan(int tunerId, int freqNo, int inputType, int mode1, int mode2, char option, int siOnly,
            boolean lnb, boolean needUserConfirm, int inValidMemory, ArrayList<TunerChannel.FreqTable> freqTables);
    public native boolean StartDtvBlindScan(int index, int param);
    public native boolean SetDtvInput(int input);
    public native boolean CancelDtvChannelScan();
    public native boolean IsDtvScanning();

    // DTV native interface
    public native boolean GetDtvChIndexList(int tunerId,
            int srvice_type_mask, ArrayList list);
    public native int GetCurChAudioIndex(int ch_index);
    /**
     * Track lists are returned as new ArrayLists of TunerTrack built by native code for the given
     * channel index.
     */
    public native ArrayList<TunerTrack> GetCurChAudioList(int ch_index);
    public native ArrayList<TunerTrack> GetCurDtvChSubtitleList(int ch_index);
    public native TunerChannel GetDtvChInfo(int index);
    public native int GetCurAudioChNum();
    public native ArrayList<TunerChannel> GetDtvChInfoList(int ch_index);

    public native boolean playDtvChannel(int ch_index, boolean audioOnly);
    /**
     * Plays by major and minor number on a tuner. The boolean flags are forwarded unchanged;
     * completion can be reported through DTV_MESSAGE_PLAY_CHANNEL_COMPLETED to
     * onDTVPlayChannelCompleted.
     */
    public native boolean playChannelBySysChNum(int tunerId,
            int major_channel, int minor_channel, boolean audioOnly, boolean needUserConfirm,
            boolean extraOption1, boolean extraOption2);
    public native boolean BeforePlayChannel();
    public native boolean PlayPrevDtvChannel();

    public native boolean PlayNextDtvChannel();
    public native boolean SelectDtvAudio(int ch_index, int audio_index);
    public native boolean SelectDtvSubtitle(int ch_index, int subtitle_index);
    public native boolean DisableDtvSubtitle(int ch_index);

    public native ArrayList<DTVProgram> GetEpgList(TunerChannel channel, long start_time
            , long end_time, int count);
    public native ArrayList<DTVProgram> GetDtvProgramEvent(int ch_index, TunerChannel dtvChannel);
    public native boolean EnterEPG();
    public native boolean ExitEPG(int mode, int playId, int onID);
    public native boolean SetDtvOperator(int region, int operator);
    public native boolean SetDtvNetworkID(int id);
    public native boolean PlayDtvCurrentChannel();
    public native boolean PlayDtvChByONID(int onID, int tsID, int svcID);
    /**
     * Extended form of PlayDtvChByONID. It adds a quick-tune flag and a keepAlive flag to the same
     * three identifiers.
     */
    public native boolean PlayDtvChByONIDEx(int onID,
            int tsID, int svcID, boolean isQuickTunemode, boolean keepAlive);
    public native boolean SetDtvToBackground(int svcID, boolean bBackground);
    public native boolean SelectDtvVideoByONID(int onID, int tsID, int svcID, int videoStreamIndex);
    public native boolean SelectDtvAudioByONID(int onID, int tsID, int svcID, int audioStreamIndex);
    public native boolean SetMheg5VideoControlMode(int mode);
    public native boolean SetMheg5AudioControlMode(int mode);
    public native int GetActivatedSource(int windowIndex);

    public native boolean SetDtvSpecificPID(int pid, int type);
    public native int GetDtvCurChSubtitleIndex(int ch_index);
    public native int GetDtvCurChTeletextIndex();
    public native boolean SelectTeletext(int teletextIndex);
    /**
     * Specific-channel tune with all parameters passed as ints, including the audioOnly and
     * needUserConfirm flags. The Ex form below appends two boolean options.
     */
    public native boolean TuneDtvSpecificChannel(int mode, int modulation,
            int symbolRate, int bandwidth, int onID, int tsID,
            int serviceID, int major, int minor, int audioOnly, int needUserConfirm);
    public native boolean TuneDtvSpecificChannelEx(int mode, int modulation,
            int symbolRate, int bandwidth, int onID, int tsID,
            int serviceID, int major, int minor, int audioOnly
            , int needUserConfirm, boolean avSharing, boolean extraOption);
    public native boolean EnterPincodeResult(boolean isPass);
    public native boolean UpdateDtvNetworkService(int nitVersion, boolean autoUpdate);
    public native boolean UpdateDtvFrequencyList(int frequencyNo, boolean needUserConfirm);
    public native int GetLcnOnOff(int tunerId);
    public native boolean EnableChOrderByLCN(int tunerId, boolean enable);
    /**
     * Returns conflicting LCN entries for the given conflict count. FixLcnConflict then takes an
     * index into that conflict set together with the new and old LCN.
     */
    public native ArrayList<DtvLCNConflictChInfo> GetLcnConflictChannel(
            int conflictChNum);
    public native boolean FixLcnConflict(int chConflictIdx, int newLcn, int oldLcn);
    public native ATVChannelInfo ATVManualScan(int scanMode);
    public native boolean PlayATVChannel(int channelNumber, int freType, int videoStd);
    public native ArrayList<RatingDimension> GetRatingTable(int dimentionIndex);
    public native boolean NotifyChannelLocked(boolean isChLocked);

    // Recorder
    public native boolean StartRecord(int index, String PvrPath, boolean bTimeShift, int option);
    /**
     * Record control is keyed by an index. GetRecordStatusWithDuration returns an int array
     * instead of a single status code.
     */
    public native boolean StopRecord(int index);
    public native boolean IsRecording(int index);

    public native boolean ConfigAtvSource(int slot, int source, int videodecStd, int audiodecStd);
    public native int GetRecordStatus(int index);
    public native int[] GetRecordStatusWithDuration(int index);

    /**
     * Default overload that uses slot 0, bOnlyVideo true and transcodeOption -1. For example,
     * StartTimeShift(p, 512, true) calls StartTimeShift(0, p, 512, true, true, -1).
     */
    public int StartTimeShift(String path, int timeShiftSize, boolean bServiceType) {
        return StartTimeShift(0, path, timeShiftSize, bServiceType, true, -1);
    }
    public native int StartTimeShift(int slot, String path, int timeShiftSize, boolean bServiceType, boolean bOnlyVideo, int transcodeOption);
    public native boolean StopTimeshift();
    public native boolean IsTimeshift();
    /**
     * Default overload that keeps bShowLastFrame true, so pausing leaves the last decoded frame on
     * screen unless the two-argument form is used.
     */
    public boolean PauseTimeshift(int slot) {
        return PauseTimeshift(slot, true);
    }
    public native boolean PauseTimeshift(int slot, boolean bShowLastFrame);
    public native boolean ResumeTimeshift(int slot);
    public native boolean SeekTimeshift(int timeInMilliSec);
    /**
     * The trick mode is an int code. GetTimeshiftSpeed returns an int in the same form.
     */
    public native boolean SetTimeshiftSpeed(int trickmode);
    public native int GetTimeshiftSpeed();
    public native int GetTimeshiftPresentationTime();

    public native boolean SetPvrCryptoInfo(int cryptoMode, int encryptedKeyLevle, String masterKey);
    public native boolean DeleteRecordedFile(String path);
    public native int QueryRecordedFile(String path);

    public native boolean SetHDMIEdid(int index);

    /**
     * Private. Only setOnCloseCaptionDataListener calls it, to enable or release a caption feature
     * on the native side; it returns false on failure.
     */
    private native boolean RequestCCResPermission(int feature, boolean bEnable);

    /**
     * Stores the holder in mSurfaceHolder and hands its Surface to native code for the given
     * index. A null holder passes a null Surface and also replaces the stored holder with null.
     */
    public void setDisplay(SurfaceHolder sh, int index) {
        mSurfaceHolder = sh;
        Surface surface;
        if (sh != null) {
            surface = sh.getSurface();
        } else {
            surface = null;
        }
        _setDisplaySurface(surface, index);
    }

    private native void _setDisplaySurface(Surface surface, int index);

    // Fire key event
    public native boolean onKeyDown(int code, int index);

    /**
     * onKeyDown and onKeyUp carry a target index, while long-press and multiple-key events pass
     * only the key code and, for the latter, the repeat count.
     */
    public native boolean onKeyUp(int code, int index);
    public native boolean onKeyLongPress(int code);
    public native boolean onKeyMultiple(int code, int repeatCount);

    /**
     * Satellite antenna settings are grouped as setter/getter pairs keyed by an int. Setters
     * return a success flag, and getters return the int value from native code.
     */
    public native boolean SetSatelliteAntennaLNBType(int index, int lnbType);
    public native int GetSatelliteAntennaLNBType(int index);

    public native boolean SetSatelliteAntennaLNBHighFreq(int index, int freq);
    public native int GetSatelliteAntennaLNBHighFreq(int index);

    public native boolean SetSatelliteAntennaLNBLowFreq(int index, int freq);
    public native int GetSatelliteAntennaLNBLowFreq(int index);

    public native boolean SetSatelliteAntennaLNBPower(int type, int power);
    public native int GetSatelliteAntennaLNBPower(int index);

    public native boolean SetSatelliteAntennaLNB22KHZTone(int type, int tone);
    public native int GetSatelliteAntennaLNB22KHZTone(int index);

    public native boolean SetSatelliteAntennaLNBDiSEqCminiPort(int index, int miniPort);
    public native int GetSatelliteAntennaLNBDiSEqCminiPort(int index);

    public native boolean SetSatelliteAntennaLNBDiSEqC10Port(int index, int port);
    public native int GetSatelliteAntennaLNBDiSEqC10Port(int index);

    public native boolean SetSatelliteAntennaLNBDiSEqC11Port(int index, int port);
    public native int GetSatelliteAntennaLNBDiSEqC11Port(int index);

    /**
     * Unicable state, position, user band index, frequency and PIN follow the same pattern: an int
     * setter keyed by satellite index and an int getter.
     */
    public native boolean SetSatelliteUniCableState(int satelliteIndex, int enable);
    public native int GetSatelliteUniCableState(int satelliteIndex);

    public native boolean SetSatelliteUniCablePosition(int index, int position);
    public native int GetSatelliteUniCablePosition(int index);

    public native boolean SetSatelliteUniCableIndex(int satelliteIndex, int userBandIndex);
    public native int GetSatelliteUniCableIndex(int satelliteIndex);

    public native boolean SetSatelliteUniCableFrequency(int satelliteIndex, int userBandIndex);
    public native int GetSatelliteUniCableFrequency(int satellteIndex);

    public native boolean SetSatelliteUniCablePin(int satelliteIndex, int userBandIndex);
    public native int GetSatelliteUniCablePin(int satelliteIndex);

    public native int GetSatelliteCount();
    public native String GetSatelliteNameByIndex(int index);

    /**
     * Transponder queries take a satellite index and a transponder position within that satellite.
     */
    public native int GetTransponderModulation(int satelliteIndex, int trational);
    public native int GetSatellitePolarity(int type);
    public native int GetSatelliteModulation(int satelliteIndex);

    public native boolean SetSatelliteNameByIndex(int index, String name);

    public native double GetSatelliteLongitudeByIndex(int index);
    public native boolean SetSatelliteLongitudeByIndex(int index, double longitude);

    public native int GetSatelliteLongitudeTypeByIndex(int index);
    public native boolean SetSatelliteLongitudeTypeByIndex(int index, int oper);

    public native int GetSatelliteBandByIndex(int index);
    public native boolean SetSatelliteBandByIndex(int index, int band);

    /**
     * Edits name, longitude, longitude type and band of one satellite in one call, matching the
     * four single-field setters above.
     */
    public native boolean EditSatelliteAllSettingByIndex(int index, String name, double longitude, int oper, int band);

    public native boolean SetSatelliteDiseqcCmd(int satelliteIndex, int lenType, int diseqc);

    /**
     * AddSatellite and AddTransponder return an int, while delete and edit return only a success
     * flag.
     */
    public native int AddSatellite(String name, double longitude, int oper, int band);
    public native boolean DeleteSatellite(int index);

    public native int AddTransponder(
        int satelliteIndex,
        int frequency,
        int symbolRate,
        int type);
    public native boolean DeleteTransponder(int satelliteIndex, int trational);
    public native boolean EditTransponder(int satelliteIndex, int trational, int frequency, int symbolRate, int type);

    public native int GetTransponderCountByIndex(int satelliteIndex) ;
    public native int GetTransponderFreq(int satelliteIndex, int trational);
    public native int GetTransponderSymbolRate(int satelliteIndex,int trational) ;
    public native int GetTransponderPolarity(int satelliteIndex,int trational);

    /**
     * Object-returning forms of the per-field getters, which build Satellite, SatelliteOthers and
     * TransPonder beans in native code. The list forms return every satellite or every transponder
     * of one satellite.
     */
    public native Satellite GetSatellite(int satelliteIndex);
    public native SatelliteOthers GetSatelliteOthers(int satelliteIndex);
    public native TransPonder GetTransPonder(int satelliteIndex, int trational);
    public native ArrayList<Satellite> GetSatelliteList();
    public native ArrayList<TransPonder> GetTransPonderList(int satelliteIndex);

    /**
     * CI calls take a slot number. Screen events for a slot come back through ProcessCIEvent,
     * which passes the slot from a SCREEN_LIST payload to onCIScreenEventList.
     */
    public native int GetNumCIModules();
    public native String GetCIModuleName(int slot);
    public native boolean EnterCIMenu(int slot);

    public native int GetCIItemNumbers(int type, int slot);
    public native String GetCIItemTexts(int type, int index, int slot);
    public native String GetCIEnquiryScreenText(int slot);
    public native int GetCIEnqScreenResponseLength(int slot);
    public native boolean GetCIMMIEnqScreenHideResponse(int slot);

    public native int GetCIScreenCloseDelay(int slot);
    public native boolean CloseCIScreen(int slot);
    public native boolean SetCIEnquiryScreenResponse(int slot, boolean accept, String screen);
    public native boolean SetCISkipCloseScreenEvent(int slot);
    public native int GetCICamCardStatus(int index);

    public native boolean SetCIMenuScreenResponse(int slot, int select);

    public native boolean IsCIHandleParentalControl();
    public native boolean IsCIOPModeEnable();
    /**
     * Operator profile calls address an operator by an int index; GetCIOPName and CheckCIOPValid
     * take the same index.
     */
    public native int GetCIOPCount();
    public native boolean CheckCIOPValid(int operatorIndex);
    public native boolean CIOPControl(int operatorIndex, boolean bOnoff);
    public native boolean DeleteCIOP(int operatorIndex);
    public native boolean SetCICAMOperatorRefreshRequest(boolean cancel);
    public native String GetCIOPName(int operatorIndex);
    public native String GetCICurrentOPName();
    public native boolean SetCICAMPinCode(boolean bOnOff, int pinCode);
    public native boolean RemoveOperatorProfileInfo();

    public native boolean SetDTVSystemRating(boolean isEnable, int rating);
    public native int GetSignalQuality();
    public native int GetSignalStrength();
    public native String GetCurrentNetworkName();
    public native String GetCurrentProvider();
    /**
     * The bit error rate is a float, while quality, strength, symbol rate and QAM are ints.
     */
    public native float GetSignalBer();
    public native int GetSignalSymbolRate();
    public native int GetSignalQam();

    public native boolean PlayReplacementChannel(boolean needReplacement);
    public native boolean GetServiceReplacementOption();
    public native boolean SetServiceReplacementOption(boolean enable);
    /**
     * Region lists are nested by argument: primary lists take a country, secondary lists add a
     * primary region, and additional lists add a secondary region. SetTRD stores one value per
     * level.
     */
    public native int GetTRDCountryNum();
    public native ArrayList<String> GetTRDCountryList(int country);
    public native int GetTRDPrimaryRegionNum(int region);
    public native ArrayList<String> GetTRDPrimaryRegionList(int country,
            int primaryRegion);
    public native int GetTRDSecondaryRegionNum(int country,
            int primaryRegion);
    public native ArrayList<String> GetTRDSecondaryRegionList(int country,
            int primaryRegion,  int secondaryRegion);
    public native int GetTRDAdditionalRegionNum(int country,
            int primaryRegion,  int secondaryRegion);
    public native ArrayList<String> GetTRDAdditionalRegionList(
            int country,  int primaryRegion,  int secondaryRegion,
            int AdditionaRegion);
    public native void SetTRD(int country,int pRegion,int sRegion,int additional);
    public native int GetCurAtvColorSystem();
    public native boolean SetCurAtvColorSystem(int colorSystem);
    public native int GetCurAtvTvSystem();
    public native boolean SetCurAtvTvSystem(int tunerId);

    public native boolean SetDtvScanFtaOnly(int scanType, boolean onlyFta);
    /**
     * Default overload that passes keepChOrder false to the three-argument native form.
     */
    public ArrayList<TunerChannel> SwitchDTVChannel(int chOrigin, int chTarget) {
        return SwitchDTVChannel(chOrigin, chTarget, false);
    }
    public native ArrayList<TunerChannel> SwitchDTVChannel(int chOrigin
        , int chTarget, boolean keepChOrder);
    public native boolean SkipDTVChannel(int chIdx, boolean enable);
    public native ArrayList<TunerChannel> ResetDtvChannelOrder(int srvice_type);
    /**
     * Returns a channel list filtered by tuner, service mask and user mask, sorted by orderType,
     * with keepChOrder forwarded unchanged.
     */
    public native ArrayList<TunerChannel> GetChannelByOption(int tunerId, int svcMask,
        int orderType, int userMask, boolean keepChOrder);
    public native StreamTime GetStreamTime();



    // mheg5 event listener
    public interface OnDTVMHEG5Listener {
        /**
         * Called from ProcessMHEG5Event on the handler thread. onDTVMHEG5ChangeStream and
         * onDTVMHEG5PicInfo receive the Parcel itself, which the handler does not recycle. The
         * other callbacks get values already read from a recycled Parcel.
         */
        void onDTVMHEG5ChangeChannel(Tv tv, int playId, int onId);
        void onDTVMHEG5ChangeStream(Tv tv, Parcel data);
        void onDTVMHEG5SetAVControl(Tv tv, int videoAction, int subAction);
        void onDTVMHEG5PicInfo(Tv tv, Parcel data);
        void onDTVMHEG5PortChanged(Tv tv, int flow, int port);
        void onDTVMHEG5ShowPrompt(Tv tv, String strFilePath);
        void onDTVMHEG5AudioSubtitleUpdate(Tv tv, boolean free);
    }

    // DTV CI  event listener
    public interface OnDTVCIListener {
        void onCIBlanKVideo(Tv tv);
        void onCIShowVideo(Tv tv);
        /**
         * Both host-control callbacks receive the payload Parcel, which the handler does not
         * recycle when a listener exists.
         */
        void onCIPlayHostCtrlChannel(Tv tv, Parcel channel);
        void onCIPlayHostCtrlChannelEx(Tv tv, Parcel channel);
        void onPlayFirstChannel(Tv tv);
        /**
         * mediaType is 0 for video, 1 for audio, 2 for subtitle and 3 for teletext, as mapped by
         * the four SET_*_BY_PID cases in ProcessCIEvent.
         */
        void onCISetDTVMediaByPid(Tv tv, int mediaType, int pid);
        void onCISetTuner(Tv tv, Parcel channel);
        void onDTVCIOPModeAction(Tv tv ,int operation); // 1:enter, 2:leave
        void onCIOpInfoUpdate(Tv tv);
    }

    // DTV Scanning event listener
    public interface OnDTVScanningListener {
        public void onDTVManualScanDone(Tv tv);
        /**
         * Receives the single frequency int from a SCAN_FREQ_BEGIN payload.
         */
        public void onDTVUpdateNextFrequency(Tv tv, int param);
        /**
         * All four values are -1 when the event carried no payload. It fires for both
         * SCAN_FREQ_DONE and SCAN_UPDATE_PROGRESS.
         */
        public void onDTVScanFreqDone(Tv tv,
                int percentage, int satNo, int frequency, int totalFrequency);
        public void onDTVAutoScanDone(Tv tv);
        public void onDTVUpdateScanDone(Tv tv);
    }

    // DTV Channel event listener
    public interface OnDTVChannelListener {
        /**
         * All three values are -1 when the signal-change event carried no payload.
         */
        public void onDTVSignalChange(Tv tv,
                int signalAvailable, int freqBand, int arc);
        /**
         * Receives the Parcel, which the handler does not recycle, or null when the event had no
         * payload.
         */
        public void onDTVPicInfoWithParcel(Tv tv, Parcel present);
        /**
         * statusCode is -1 when the event carried no payload.
         */
        public void onDTVTimeShiftError(Tv tv, int statusCode);
            /**
             * A missing payload is reported as result 0 and uId -1.
             */
            public void onDTVPlayChannelCompleted(Tv tv, int result, int uId);
    }

    // DTV Info event listener
    public interface OnDTVInfoListener {
        public void onDTVEpgUpdate(Tv tv);
        public void onDTVChannelInfoUpdate(Tv tv);
        public void onDTVChannelListUpdate(Tv tv);
        /**
         * A missing payload is reported as utcTime -1 and offsetTime 0.
         */
        public void onDTVStreamTimeUpdate(Tv tv, int utcTime, int offsetTime);

        public void onDTVPlayFirstChannel(Tv tv);
        /**
         * false for DTV_MESSAGE_PLAY_REPLACEMENT_CH and true for DTV_MESSAGE_PLAY_REPLACED_CH.
         */
        public void onDTVReplacementChannel(Tv tv, boolean replacement);
        /**
         * Receives the rating Parcel, which the handler does not recycle.
         */
        public void onDTVRatingChanged(Tv tv, Parcel data);

        public void onDTVVdecPortChanged(Tv tv, int flow, int port);
        public void onDTVCIOPModeChanged(Tv tv);
    }

    public interface OnDTVRecordListener {
        /**
         * errorCode is -1 when the record-error event had no payload.
         */
        public void onDTVRecordError(Tv tv, int errorCode);
    }

    public interface OnSIServiceMovedListener {
        /**
         * Receives the moved-service Parcel, which the handler does not recycle.
         */
        public void OnSIServiceMoved(Tv tv, Parcel data);
        /**
         * Both values are the first and second ints of the payload, read before the Parcel is
         * recycled.
         */
        public void OnSINetworkServiceMoved(Tv tv, int info, int needUserConfirm);
        public void OnSINetworkMajorMoved(Tv tv, int info, int needUserConfirm);
        public void onCITuneChannel(Tv tv);
    }

    public interface OnTvTimingInfoListener {
        /**
         * Takes priority over OnTvTimingInfoListener2: when both are set, only this one is called,
         * with four ints read from the payload.
         */
        public void onTvTimingInfo(Tv tv, int eventCode, int timingStatus, int width, int height);
    }

    public interface OnTvTimingInfoListener2 {
        /**
         * Called only while no OnTvTimingInfoListener is set. It receives the Parcel, which the
         * handler does not recycle.
         */
        public void onTvTimingInfo(Tv tv, Parcel data);
    }

    public interface OnTvSignalEventListener {
        /**
         * Receives every TV_MESSAGE_SIGNAL Parcel, which the handler does not recycle.
         */
        public void onTvSignal(Tv tv, Parcel data);
    }

    // CC data and timing listener
    public interface OnCloseCaptionDataListener {
           /**
            * Called for VBI, MVD and PES caption data with the Parcel itself, which the handler
            * does not recycle.
            */
           public void onCloseCaptionDataUpdate(Tv tv, Parcel data);
    }

    public interface OnCloseCaptionTimingListener {
        /**
         * timing is a single long read from the payload, after which the handler recycles the
         * Parcel.
         */
        public void onCloseCaptionTimingUpdate(Tv tv, long timing);
    }

    public interface OnDrrtTableListener {
        void onDTVGotNewDrrt(Tv tv);
    }

    // Network change listener
    public interface OnNetworkChangedListener {
        void onDTVNetworkChanged(Tv tv);
    }

    // CI event listener
    public interface OnCIEventListener {
        /**
         * timeout is the first int of a CAM_POWER_DOWN payload.
         */
        void onCAMPowerDown(Tv tv, int timeout);
        /**
         * slot is the first int of a SCREEN_LIST payload.
         */
        void onCIScreenEventList(Tv tv, int slot);
        void onCIScreenEventEnquiry(Tv tv);
        void onCIScreenEventClose(Tv tv);
        void onCICardEventNone(Tv tv);
        void onCICardEventInserted(Tv tv);
        void onCICardEventRemoved(Tv tv);
        void onCICardEventReady(Tv tv);
        void onCICISBypassMatch(Tv tv);
        void onCIOPRefreshRequest(Tv tv);
        void onCIReadCamFail(Tv tv);
        /**
         * After this callback, OnDTVCIListener.onDTVCIOPModeAction also fires with the matching
         * operation code.
         */
        void onCIEnterOPDone(Tv tv,int status);
        void onCILeaveOPDone(Tv tv,int status);
    }
    public interface OnATVSeqScanListener {
        /**
         * Receives the scan Parcel first. If a table scan listener is also set, the same Parcel is
         * rewound and passed on afterwards.
         */
        void OnATVSeqScanProgress(Tv tv, Parcel data);
    }
    public interface OnATVTableScanListener {
        /**
         * Receives the Parcel rewound to position 0, so it reads from the start even if the
         * sequence listener already consumed fields.
         */
        void OnATVTableScanProgress(Tv tv, Parcel data);
    }
    /**
     * Last holder passed to setDisplay, kept as a Java reference alongside the Surface given to
     * native code.
     */
    private SurfaceHolder mSurfaceHolder;
    /*
     * For TV native (C/C++) code
     */
    private long mNativeContext; // accessed by native methods
    /**
     * Null only when neither the constructing thread nor the process has a Looper. In that case
     * postEventFromNative drops every event.
     */
    private EventHandler mEventHandler;
    private long mNativeSurfaceTexture; // accessed by native methods

    /*
     * For TV event type
     */
    private static final int TV_MESSAGE_TIMING_INFO = 0;
    /**
     * Values of Message.what as posted by native code. handleMessage switches on them, and
     * msg.arg1 then carries the subtype for the DTV, CI, MHEG5, caption and scan types.
     */
    private static final int TV_MESSAGE_DTV = 1;
    private static final int TV_MESSAGE_CI = 2 ;
    private static final int TV_MESSAGE_SIGNAL = 3;
    /**
     * No case in handleMessage matches this value, so such a message reaches the default branch
     * and is logged as unknown.
     */
    private static final int TV_MESSAGE_VFE = 4;
    private static final int TV_MESSAGE_MHEG5 = 5;
    private static final int TV_MESSAGE_CAPTION = 6;
    private static final int TV_MESSAGE_SCAN = 7;


    /*
     * For TV_MESSAGE_DTV
     */

    public static final int KEY_TO_CI = 0;
    public static final int KEY_TO_MHEG5 = 1;
    public static final int KEY_TO_TELTEX = 2;
    public static final int KEY_TO_GINGA = 3;

    /**
     * msg.arg1 subtypes for TV_MESSAGE_DTV. Numbers 13 and 23 are not assigned and would be logged
     * as unknown.
     */
    private static final int DTV_MESSAGE_SIGNAL_CHANGE = 0;
    private static final int DTV_MESSAGE_MANUAL_SCAN_DONE = 1;
    private static final int DTV_MESSAGE_SCAN_FREQ_DONE = 2 ;
    private static final int DTV_MESSAGE_AUTO_SCAN_DONE = 3 ;
    private static final int DTV_MESSAGE_VDEC_PORT_CHANGED = 4 ;
    private static final int DTV_MESSAGE_EPG_UPDATED = 5;
    private static final int DTV_MESSAGE_VDEC_PIC_INFO_INPUT = 6;
    private static final int DTV_MESSAGE_CH_INFO_UPDATED = 7;
    private static final int DTV_MESSAGE_TIMESHIFT_ERROR = 8;
    private static final int DTV_MESSAGE_RECORD_ERROR = 9;
    private static final int DTV_MESSAGE_STREAMTIME_UPDATED = 10 ;
    private static final int DTV_MESSAGE_TS_CHANGE_PLAY_FIRST_CHANNEL = 11;
    private static final int DTV_MESSAGE_CURRENT_CH_INFO_UPDATED = 12;
    private static final int DTV_MESSAGE_PLAY_REPLACEMENT_CH = 14;
    private static final int DTV_MESSAGE_PLAY_REPLACED_CH = 15;
    private static final int DTV_MESSAGE_STREAMRATING_UPDATED = 16 ;
    private static final int DTV_MESSAGE_CI_OP_MODE_CHANGED = 17 ;

    // it is for parsing DRRT table
    private static final int DTV_MESSAGE_GOT_NEW_DRRT = 18;
    private static final int DTV_MESSAGE_NETWORK_CHANGED = 19;
    private static final int DTV_MESSAGE_UPDATE_SCAN_DONE = 20;

    private static final int DTV_MESSAGE_PLAY_CHANNEL_COMPLETED = 21;
    private static final int DTV_MESSAGE_UPDATE_MOVED_SERVICE_CH = 22;

    private static final int DTV_MESSAGE_NETWORK_SERVICE_CHANGED = 24;
    private static final int DTV_MESSAGE_NETWORK_MAJOR_CHANGED = 25;
    private static final int DTV_MESSAGE_CI_TUNE_CHANNEL_DONE = 26;
    private static final int DTV_MESSAGE_SCAN_UPDATE_PROGRESS = 27;
    private static final int DTV_MESSAGE_SCAN_FREQ_BEGIN = 28;

    /**
     * Public msg.arg1 subtypes for TV_MESSAGE_MHEG5. Video and audio stream (1, 2) share one
     * branch, as do video and audio control (3, 4).
     */
    public static final int DTV_MESSAGE_MHEG5_CHANGE_CHANNEL = 0;
    public static final int DTV_MESSAGE_MHEG5_SET_VIDEO_STREAM = 1;
    public static final int DTV_MESSAGE_MHEG5_SET_AUDIO_STREAM = 2;
    public static final int DTV_MESSAGE_MHEG5_SET_VIDEO_CONTROL = 3;
    public static final int DTV_MESSAGE_MHEG5_SET_AUDIO_CONTROL = 4;

    /**
     * ICS start, pause, resume and stop are accepted by ProcessMHEG5Event without any listener
     * call.
     */
    public static final int DTV_MESSAGE_MHEG5_START_ICS = 5;
    public static final int DTV_MESSAGE_MHEG5_PAUSE_ICS = 6;
    public static final int DTV_MESSAGE_MHEG5_RESUME_ICS = 7;
    public static final int DTV_MESSAGE_MHEG5_STOP_ICS = 8;

    public static final int DTV_MESSAGE_MHEG5_PIC_INFO = 9;

    public static final int DTV_MESSAGE_MHEG5_VDEC_PORT_CHANGED = 10;
    public static final int DTV_MESSAGE_MHEG5_SET_WINBLANK = 11;
    public static final int DTV_MESSAGE_MHEG5_ADJUST_AUDIO_VOLUME = 12;

    public static final int DTV_MESSAGE_MHEG5_SET_ICS_COMPONENT = 13;
    public static final int DTV_MESSAGE_MHEG5_BUILD_ICS = 14;
    public static final int DTV_MESSAGE_MHEG5_DESTORY_ICS = 15;
    public static final int DTV_MESSAGE_MHEG5_SHOW_PROMPT = 16;
    public static final int DTV_MESSAGE_MHEG5_UPDATE_SUBTITLE_AUDIO_LIST = 17;
    public static final int DTV_MESSAGE_MHEG5_RESTORE_DTV_SUBTITLE_AUDIO_LIST = 18;

    /*
     * For TV_MESSAGE_CI
     */
    public static final int CI_MESSAGE_NONE = 0;
    /**
     * msg.arg1 subtypes for TV_MESSAGE_CI. Values 23 and 24 are not assigned and fall to the
     * default branch.
     */
    public static final int CI_MESSAGE_REMOVED = 1;
    public static final int CI_MESSAGE_INSERTED = 2;
    public static final int CI_MESSAGE_READY = 3;
    public static final int CI_MESSAGE_SCREEN_LIST = 4;
    public static final int CI_MESSAGE_SCREEN_ENQUIRY = 5;
    public static final int CI_MESSAGE_SCREEN_CLOSE = 6;
    public static final int CI_MESSAGE_CIS_BYPASS_MATCH = 7;
    public static final int CI_MESSAGE_OP_REFRESH_REQUEST = 8;
    public static final int CI_MESSAGE_READ_CAM_FAIL = 9;
    public static final int CI_MESSAGE_BLANK_VIDEO = 10;
    public static final int CI_MESSAGE_SHOW_VIDEO = 11;
    public static final int CI_MESSAGE_PLAY_HOST_CTRL_CHANNEL = 12;
    public static final int CI_MESSAGE_PLAY_FIRST_CHANNEL = 13;
    public static final int CI_MESSAGE_ENTER_OP_DONE = 14;
    public static final int CI_MESSAGE_LEAVE_OP_DONE = 15;
    /**
     * The four SET_*_BY_PID subtypes become mediaType 0 to 3 in onCISetDTVMediaByPid, in the order
     * listed here.
     */
    public static final int CI_MESSAGE_SET_VIDEO_BY_PID = 16;
    public static final int CI_MESSAGE_SET_AUDIO_BY_PID = 17;
    public static final int CI_MESSAGE_SET_SUBTITLE_BY_PID = 18;
    public static final int CI_MESSAGE_SET_TELETEXT_BY_PID = 19;
    public static final int CI_MESSAGE_SET_TUNER = 20;
    public static final int CI_MESSAGE_OP_INFO_UPDATE = 21;
    public static final int CI_MESSAGE_PLAY_HOST_CTRL_CHANNEL_EX = 22;
    public static final int CI_MESSAGE_CAM_POWER_DOWN = 25;

    /**
     * Private msg.arg1 source codes matched by the caption handlers. The public CC_DATA_SRC_*
     * constants below use the same values 0 to 3.
     */
    private static final int CC_MESSAGE_DATA_SRC_NONE = 0;
    private static final int CC_MESSAGE_DATA_SRC_VBI  = 1;
    private static final int CC_MESSAGE_DATA_SRC_MVD  = 2;
    private static final int CC_MESSAGE_DATA_SRC_PES  = 3;

    /**
     * msg.arg2 values for TV_MESSAGE_CAPTION: 0 routes to ProcessCCDataEvent, and 1 routes to
     * ProcessCCTimingEvent.
     */
    public static final int CC_INFO_DATA = 0;
    public static final int CC_INFO_TIMING = 1;

    // Source type
    public static final int CC_DATA_SRC_NONE = 0;
    public static final int CC_DATA_SRC_VBI = 1;
    public static final int CC_DATA_SRC_MVD = 2;
    public static final int CC_DATA_SRC_PES = 3;

    /**
     * Operation codes passed to onDTVCIOPModeAction after ENTER_OP_DONE and LEAVE_OP_DONE
     * respectively.
     */
    public static final int CI_OP_MODE_ENTER = 1;
    public static final int CI_OP_MODE_LEAVE = 2;

    /**
     * Runs on the Looper chosen in the Tv constructor, so every listener callback fires on that
     * thread. As an inner class it reads the enclosing Tv's listener fields at dispatch time, so a
     * listener set between post and dispatch receives the event.
     */
    private class EventHandler extends Handler {
        /**
         * Passed as the first argument of every callback. The constructor always receives the
         * enclosing Tv here.
         */
        private Tv mTv;

        public EventHandler(Tv tv, Looper looper) {
            super(looper);
            mTv = tv;
        }

        /**
         * Dispatches on msg.arg1. Where a payload holds plain values, they are read in native
         * write order and the Parcel is recycled before the listener runs. Where the Parcel itself
         * is handed over, it is recycled only when no listener is set. A null payload yields
         * sentinel values instead.
         */
        private void ProcessDTVEvent(Message msg) {
            switch (msg.arg1) {
                case DTV_MESSAGE_SIGNAL_CHANGE:
                    // With no payload the listener still runs, with -1 for availability, band and
                    // arc.
                    if (null == msg.obj) {
                        if (mOnDTVChannelListener != null) {
                            mOnDTVChannelListener.onDTVSignalChange(mTv, -1, -1,
                                    -1);
                        }
                    } else {
                        // A non-null payload that is not a Parcel produces no callback at all.
                        if (msg.obj instanceof Parcel) {
                            Parcel signal = (Parcel) msg.obj;
                            // Example: payload ints [1, 3, 0] produce onDTVSignalChange(tv, 1, 3,
                            // 0).
                            int SignalAvailable = signal.readInt();
                            int freqBand = signal.readInt();
                            int arc = signal.readInt();
                            signal.recycle();
                            if (mOnDTVChannelListener != null) {
                                mOnDTVChannelListener.onDTVSignalChange(mTv,
                                        SignalAvailable, freqBand, arc);
                            }
                        }
                    }
                    break;
                case DTV_MESSAGE_MANUAL_SCAN_DONE:
                    if (mOnScanningListener != null)
                        mOnScanningListener.onDTVManualScanDone(mTv);
                    break;
                case DTV_MESSAGE_SCAN_FREQ_DONE:
                // Final progress and incremental update progress share this branch and the same
                // callback.
                case DTV_MESSAGE_SCAN_UPDATE_PROGRESS:
                    if (null == msg.obj) {
                        if (mOnScanningListener != null) {
                            mOnScanningListener.onDTVScanFreqDone(mTv, -1, -1,
                                    -1, -1);
                        }
                    } else {
                        if (msg.obj instanceof Parcel) {
                            Parcel progress = (Parcel) msg.obj;
                            int percentage = progress.readInt();
                            // The payload carries frequency before satNo, while the callback takes
                            // satNo before frequency. For example, ints [40, 11000, 2, 30] produce
                            // onDTVScanFreqDone(tv, 40, 2, 11000, 30).
                            int frequency = progress.readInt();
                            int satNo = progress.readInt();
                            int totalFrequency = progress.readInt();
                            progress.recycle();
                            if (mOnScanningListener != null) {
                                mOnScanningListener.onDTVScanFreqDone(mTv,
                                        percentage, satNo, frequency,
                                        totalFrequency);
                            }
                        }
                    }
                    break;
                case DTV_MESSAGE_AUTO_SCAN_DONE:
                    if (mOnScanningListener != null)
                        mOnScanningListener.onDTVAutoScanDone(mTv);
                    break;
                case DTV_MESSAGE_VDEC_PORT_CHANGED:
                    // Needs a Parcel payload. Flow then port are read in that order, and without a
                    // payload no callback is made.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel portValue = (Parcel) msg.obj;
                        int flow = portValue.readInt();
                        int port = portValue.readInt();
                        portValue.recycle();
                        if (mOnDTVInfoListener != null)
                            mOnDTVInfoListener.onDTVVdecPortChanged(mTv, flow, port);
                    }
                    break;
                case DTV_MESSAGE_EPG_UPDATED:
                    if (mOnDTVInfoListener != null)
                        mOnDTVInfoListener.onDTVEpgUpdate(mTv);
                    break;
                case DTV_MESSAGE_VDEC_PIC_INFO_INPUT:
                    if (null == msg.obj) {
                        if (mOnDTVChannelListener != null) {
                            mOnDTVChannelListener
                                    .onDTVPicInfoWithParcel(mTv, null);
                        }
                    } else {
                        if (msg.obj instanceof Parcel) {
                            // The listener receives the Parcel itself and this branch does not
                            // recycle it. Only the no-listener path recycles it here.
                            Parcel present = (Parcel) msg.obj;
                            if (mOnDTVChannelListener != null) {
                                mOnDTVChannelListener.onDTVPicInfoWithParcel(mTv,
                                        present);
                            } else {
                                present.recycle();
                            }
                        }
                    }
                    break;
                case DTV_MESSAGE_CH_INFO_UPDATED:
                    if (mOnDTVInfoListener != null) {
                        mOnDTVInfoListener.onDTVChannelListUpdate(mTv);
                    }
                    break;
                case DTV_MESSAGE_TIMESHIFT_ERROR:
                    if (null == msg.obj) {
                        if (mOnDTVChannelListener != null) {
                            mOnDTVChannelListener.onDTVTimeShiftError(mTv, -1);
                        }
                    } else {
                        if (msg.obj instanceof Parcel) {
                            // The single int is the error code. It is copied out before recycling,
                            // so the callback never touches the Parcel.
                            Parcel timeshift = (Parcel) msg.obj;
                            int errCode = timeshift.readInt();
                            timeshift.recycle();
                            if (mOnDTVChannelListener != null) {
                                mOnDTVChannelListener.onDTVTimeShiftError(mTv, errCode);
                            }
                        }
                    }
                    break;
                // Record errors go to mDTVRecordListener, not to the channel listener that
                // receives timeshift errors.
                case DTV_MESSAGE_RECORD_ERROR:
                    if (null == msg.obj) {
                        if (mDTVRecordListener != null) {
                            mDTVRecordListener.onDTVRecordError(mTv, -1);
                        }
                    } else {
                        if (msg.obj instanceof Parcel) {
                            Parcel record = (Parcel) msg.obj;
                            int errCode = record.readInt();
                            record.recycle();
                            if (mDTVRecordListener != null) {
                                mDTVRecordListener.onDTVRecordError(mTv, errCode);
                            }
                        }
                    }
                    break;
                case DTV_MESSAGE_NETWORK_CHANGED:
                    if (mOnNetworkChangedListener != null)
                        mOnNetworkChangedListener.onDTVNetworkChanged(mTv);
                    break;
                case DTV_MESSAGE_STREAMTIME_UPDATED:
                    if (null == msg.obj) {
                        if (mOnDTVInfoListener != null) {
                            // Sentinel values for a missing payload are -1 for UTC time and 0 for
                            // the offset.
                            mOnDTVInfoListener.onDTVStreamTimeUpdate(mTv, -1, 0);
                        }
                    } else {
                        if (msg.obj instanceof Parcel) {
                            Parcel streamTime = (Parcel) msg.obj;
                            int utcTime = streamTime.readInt();
                            int offsetTime = streamTime.readInt();
                            streamTime.recycle();
                            if (mOnDTVInfoListener != null) {
                                mOnDTVInfoListener.onDTVStreamTimeUpdate(mTv,
                                        utcTime, offsetTime);
                            }
                        }
                    }
                    break;
                case DTV_MESSAGE_TS_CHANGE_PLAY_FIRST_CHANNEL:
                    if (mOnDTVInfoListener != null)
                        mOnDTVInfoListener.onDTVPlayFirstChannel(mTv);
                    break;
                case DTV_MESSAGE_CURRENT_CH_INFO_UPDATED:
                    if (mOnDTVInfoListener != null)
                        mOnDTVInfoListener.onDTVChannelInfoUpdate(mTv);
                    break;
                case DTV_MESSAGE_PLAY_REPLACEMENT_CH:
                    // Both replacement subtypes reach the same callback and are told apart only by
                    // the boolean: false here, true for PLAY_REPLACED_CH.
                    if (mOnDTVInfoListener != null)
                        mOnDTVInfoListener.onDTVReplacementChannel(mTv, false);
                    break;
                case DTV_MESSAGE_PLAY_REPLACED_CH:
                    if (mOnDTVInfoListener != null)
                        mOnDTVInfoListener.onDTVReplacementChannel(mTv, true);
                    break;
                case DTV_MESSAGE_GOT_NEW_DRRT:
                    if (mOnDrrtTableListener != null)
                        mOnDrrtTableListener.onDTVGotNewDrrt(mTv);
                    break;

                case DTV_MESSAGE_UPDATE_SCAN_DONE:
                    if (mOnScanningListener != null)
                        mOnScanningListener.onDTVUpdateScanDone(mTv);
                    break;
                case DTV_MESSAGE_STREAMRATING_UPDATED:
                    // Hands the rating Parcel over as is. It is recycled here only when no info
                    // listener is set.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel rating = (Parcel) msg.obj;
                        if (mOnDTVInfoListener != null)
                            mOnDTVInfoListener.onDTVRatingChanged(mTv,
                                    rating);
                        else
                            rating.recycle();
                    }
                    break;
                case DTV_MESSAGE_CI_OP_MODE_CHANGED:
                    if (mOnDTVInfoListener != null)
                        mOnDTVInfoListener.onDTVCIOPModeChanged(mTv);
                    break;
                case DTV_MESSAGE_PLAY_CHANNEL_COMPLETED:
                    // A missing payload is reported as result 0 with uId -1.
                    if (null == msg.obj) {
                        if (mOnDTVChannelListener != null)
                            mOnDTVChannelListener.onDTVPlayChannelCompleted(mTv, 0, -1);
                    } else {
                        if (msg.obj instanceof Parcel) {
                            Parcel portValue = (Parcel) msg.obj;
                            // result is read before uId. Swapping these reads would swap the
                            // values the listener sees.
                            int result = portValue.readInt();
                            int uId = portValue.readInt();
                            portValue.recycle();
                            if (mOnDTVChannelListener != null)
                                mOnDTVChannelListener.onDTVPlayChannelCompleted(mTv, result, uId);
                        }
                    }
                    break;
                case DTV_MESSAGE_UPDATE_MOVED_SERVICE_CH:
                    // The moved-service Parcel is passed whole to the SI listener. Only the
                    // no-listener path recycles it here.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel data = (Parcel) msg.obj;
                        if (mOnSIServiceMovedListener != null)
                            mOnSIServiceMovedListener.OnSIServiceMoved(mTv, data);
                        else
                            data.recycle();
                    }
                    break;
                case DTV_MESSAGE_NETWORK_SERVICE_CHANGED:
                    // Reads an update type and a confirmation flag, in that order, then recycles
                    // before calling OnSINetworkServiceMoved.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel extInfo = (Parcel) msg.obj;
                        int updateType = extInfo.readInt();
                        int needToConfirm = extInfo.readInt();
                        extInfo.recycle();

                        if (mOnSIServiceMovedListener != null)
                            mOnSIServiceMovedListener.OnSINetworkServiceMoved(mTv,
                                    updateType, needToConfirm);
                    }
                    break;

                // Same payload layout as the network-service case, but routed to
                // OnSINetworkMajorMoved.
                case DTV_MESSAGE_NETWORK_MAJOR_CHANGED:
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel extInfo = (Parcel) msg.obj;
                        int update = extInfo.readInt();
                        int needToConfirm = extInfo.readInt();
                        extInfo.recycle();
                        if (mOnSIServiceMovedListener != null)
                            mOnSIServiceMovedListener.OnSINetworkMajorMoved(mTv, update,
                                    needToConfirm);
                    }
                    break;

                case DTV_MESSAGE_CI_TUNE_CHANNEL_DONE:
                    if (mOnSIServiceMovedListener != null)
                        mOnSIServiceMovedListener.onCITuneChannel(mTv);

                    break;
                case DTV_MESSAGE_SCAN_FREQ_BEGIN:
                    // Reads one int, the next frequency, and reports it through
                    // onDTVUpdateNextFrequency. Without a Parcel nothing is reported.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel extInfo = (Parcel) msg.obj;
                        int frequency = extInfo.readInt();
                        extInfo.recycle();
                        if (mOnScanningListener != null)
                            mOnScanningListener.onDTVUpdateNextFrequency(mTv, frequency);
                    }

                    break;
                // Unknown subtypes are logged at error level and otherwise ignored.
                default:
                    Log.e(TAG, "Unknown dtv ext message type " + msg.arg1);
                    return;
            }

        }

        /**
         * Routes caption data by the source code in msg.arg1. VBI, MVD and PES each hand the
         * Parcel to the data listener, recycling it only when no listener is set. Source NONE only
         * logs.
         */
        private void ProcessCCDataEvent(Message msg) {

            switch(msg.arg1) {
                case CC_MESSAGE_DATA_SRC_NONE:
                    Log.d(TAG, "ProcessCCDataEvent CC_MESSAGE_DATA_SRC_NONE");
                    break;
                case CC_MESSAGE_DATA_SRC_VBI:
                {
                    // The property is read on every message, so setting it to "1" while running
                    // turns these debug logs on without restarting.
                    String debugCCVBIData = SystemProperties.get("rtk.closedcaption.debug");
                    if("1".equals(debugCCVBIData)) {
                        Log.d(TAG, "ProcessCCDataEvent CC_MESSAGE_DATA_SRC_VBI");
                    }

                    Parcel parcel = (Parcel)msg.obj;
                    if(m_CloseCaptionDataListener != null) {
                         m_CloseCaptionDataListener.onCloseCaptionDataUpdate(mTv, parcel);
                    } else {
                         parcel.recycle();
                    }
                    break;
                }
                case CC_MESSAGE_DATA_SRC_MVD:
                {
                    String debugCCMVDData = SystemProperties.get("rtk.closedcaption.debug");
                    if("1".equals(debugCCMVDData)) {
                        Log.d(TAG, "ProcessCCDataEvent CC_MESSAGE_DATA_SRC_MVD");
                    }

                    Parcel p = (Parcel)msg.obj;
                    if (m_CloseCaptionDataListener != null) {
                        m_CloseCaptionDataListener.onCloseCaptionDataUpdate(mTv, p);
                    } else {
                         p.recycle();
                    }
                }
                    break;
                case CC_MESSAGE_DATA_SRC_PES:
                {
                    String debugCCPESData = SystemProperties.get("rtk.closedcaption.debug");
                    if("1".equals(debugCCPESData)) {
                        Log.d (TAG, "ProcessCCDataEvent CC_MESSAGE_DATA_SRC_PES");
                    }
                    Parcel parcelData = (Parcel)msg.obj;
                    // Only the PES branch checks for a missing payload. It leaves the switch early
                    // without any callback.
                    if(parcelData == null) {
                        break;
                    }

                    if(m_CloseCaptionDataListener != null) {
                        m_CloseCaptionDataListener.onCloseCaptionDataUpdate(mTv, parcelData);
                    } else {
                        parcelData.recycle();
                    }
                }
                    break;
                default:
                    Log.d(TAG, "ProcessCCDataEvent Unknown Src");
                    break;
           }
      }

      /**
       * Uses the same source routing as the data handler, but each payload holds one long timing
       * value. In the three source branches, the long is read and the Parcel is recycled here
       * whether or not a timing listener is set.
       */
      private void ProcessCCTimingEvent(Message msg) {
          switch(msg.arg1) {
            case CC_MESSAGE_DATA_SRC_NONE:
                Log.d(TAG, "ProcessCCDataEvent CC_MESSAGE_DATA_SRC_NONE");
                break;
            case CC_MESSAGE_DATA_SRC_VBI:
            {
                String debugCCVBIData = SystemProperties.get("rtk.closedcaption.debug");
                if("1".equals(debugCCVBIData)) {
                    Log.d(TAG, "ProcessCCDataEvent CC_MESSAGE_DATA_SRC_VBI");
                }

                Parcel parcel = (Parcel)msg.obj;
                if(m_CloseCaptionTimingListener != null) {
                     // Example: a payload whose first eight bytes hold the long 90000 produces
                     // onCloseCaptionTimingUpdate(tv, 90000).
                     m_CloseCaptionTimingListener.onCloseCaptionTimingUpdate(mTv, parcel.readLong());
                }
                parcel.recycle();

                }
                break;
            case CC_MESSAGE_DATA_SRC_MVD:
            {
                String debugCCMVDData = SystemProperties.get("rtk.closedcaption.debug");
                if("1".equals(debugCCMVDData)) {
                    Log.d(TAG, "ProcessCCDataEvent CC_MESSAGE_DATA_SRC_MVD");
                }

                Parcel p = (Parcel)msg.obj;
                if (m_CloseCaptionTimingListener != null) {
                    m_CloseCaptionTimingListener.onCloseCaptionTimingUpdate(mTv, p.readLong());
                }
                p.recycle();
                }
                break;
            case CC_MESSAGE_DATA_SRC_PES:
            {
                String debugCCPESData = SystemProperties.get("rtk.closedcaption.debug");
                if("1".equals(debugCCPESData)) {
                    Log.d (TAG, "ProcessCCDataEvent CC_MESSAGE_DATA_SRC_PES");
                }
                Parcel parcelData = (Parcel)msg.obj;
                // As in the data handler, only PES guards against a null payload before reading
                // the long.
                if(parcelData == null) {
                    break;
                }

                if(m_CloseCaptionTimingListener != null) {
                    m_CloseCaptionTimingListener.onCloseCaptionTimingUpdate(mTv, parcelData.readLong());
                }
                parcelData.recycle();
                }
                break;
            default:
                Log.d(TAG, "ProcessCCDataEvent Unknown Src");
                break;
           }
      }


        /**
         * msg.arg2 chooses data or timing, and msg.arg1 is left for the chosen handler to read as
         * the source code.
         */
        private void ProcessCCEvent(Message msg) {
            switch(msg.arg2) {
            case CC_INFO_DATA:
                ProcessCCDataEvent(msg);
                break;
            case CC_INFO_TIMING:
                ProcessCCTimingEvent(msg);
                break;
            default:
                Log.d (TAG, "ProcessCCEvent, not timing & data, unknown");
                break;
            }

        }

        /**
         * Card, screen and operator-result events go to OnCIEventListener. Video, channel, PID,
         * tuner and operator-info events go to OnDTVCIListener. Most cases log their subtype at
         * debug level first.
         */
        private void ProcessCIEvent(Message msg) {
            switch (msg.arg1) {
                case CI_MESSAGE_NONE:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_NONE");
                    if (mCIEventListener != null) {
                        mCIEventListener.onCICardEventNone(mTv);
                    }
                    break;

                case CI_MESSAGE_REMOVED:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_REMOVED");
                    if (mCIEventListener != null) {
                        mCIEventListener.onCICardEventRemoved(mTv);
                    }
                    break;

                case CI_MESSAGE_INSERTED:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_INSERTED");
                    if (mCIEventListener != null) {
                        mCIEventListener.onCICardEventInserted(mTv);
                    }
                    break;

                case CI_MESSAGE_READY:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_READY");
                    if (mCIEventListener != null) {
                        mCIEventListener.onCICardEventReady(mTv);
                    }
                    break;

                case CI_MESSAGE_SCREEN_LIST:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SCREEN_LIST");
                    // The slot is the first int of the payload. It is copied out before recycling
                    // so the callback can name the slot whose menu list changed.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        int nSlotID = parcel.readInt();
                        Log.d(TAG, "slot = " + nSlotID);
                        parcel.recycle();
                        if (mCIEventListener != null) {
                            mCIEventListener.onCIScreenEventList(mTv, nSlotID);
                        }
                    }
                    break;

                case CI_MESSAGE_SCREEN_ENQUIRY:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SCREEN_ENQUIRY");
                    if (mCIEventListener != null) {
                        mCIEventListener.onCIScreenEventEnquiry(mTv);
                    }
                    break;

                case CI_MESSAGE_SCREEN_CLOSE:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SCREEN_CLOSE");
                    if (mCIEventListener != null) {
                        mCIEventListener.onCIScreenEventClose(mTv);
                    }
                    break;

                case CI_MESSAGE_CIS_BYPASS_MATCH:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_CIS_BYPASS_MATCH");
                    if (mCIEventListener != null) {
                        mCIEventListener.onCICISBypassMatch(mTv);
                    }
                    break;

                case CI_MESSAGE_OP_REFRESH_REQUEST:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_OP_REFRESH_REQUEST");
                    if (mCIEventListener != null) {
                        mCIEventListener.onCIOPRefreshRequest(mTv);
                    }
                    break;

                case CI_MESSAGE_READ_CAM_FAIL:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_READ_CAM_FAIL");
                    if (mCIEventListener != null) {
                        mCIEventListener.onCIReadCamFail(mTv);
                    }
                    break;

                case CI_MESSAGE_BLANK_VIDEO:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_BLANK_VIDEO");
                    if (mOnDTVCIListener != null) {
                        mOnDTVCIListener.onCIBlanKVideo(mTv);
                    }
                    break;

                case CI_MESSAGE_SHOW_VIDEO:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SHOW_VIDEO");
                    if (mOnDTVCIListener != null) {
                        mOnDTVCIListener.onCIShowVideo(mTv);
                    }
                    break;

                case CI_MESSAGE_PLAY_HOST_CTRL_CHANNEL:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_PLAY_HOST_CTRL_CHANNEL\n");
                    // The Parcel is passed to onCIPlayHostCtrlChannel without being read here. It
                    // is recycled here only when no DTV CI listener is set.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        if (mOnDTVCIListener != null)
                            mOnDTVCIListener.onCIPlayHostCtrlChannel(mTv, parcel);
                        else
                            parcel.recycle();
                    }
                    break;

                case CI_MESSAGE_PLAY_FIRST_CHANNEL:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_PLAY_FIRST_CHANNEL\n");
                    if (mOnDTVCIListener != null)
                        mOnDTVCIListener.onPlayFirstChannel(mTv);
                    break;

                case CI_MESSAGE_ENTER_OP_DONE:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_ENTER_OP_DONE\n");
                    // Both listeners are notified, in this order: the status goes to the CI event
                    // listener, then code 1 (CI_OP_MODE_ENTER) goes to the DTV CI listener.
                    // Neither fires without a Parcel payload.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        int statusCode = parcel.readInt();
                        parcel.recycle();
                        if (mCIEventListener != null)
                            mCIEventListener.onCIEnterOPDone(mTv, statusCode);
                        if (mOnDTVCIListener != null)
                            mOnDTVCIListener.onDTVCIOPModeAction(mTv, CI_OP_MODE_ENTER);
                    }
                    break;

                case CI_MESSAGE_LEAVE_OP_DONE:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_LEAVE_OP_DONE\n");
                    // Mirrors the enter case, with onCILeaveOPDone followed by code 2
                    // (CI_OP_MODE_LEAVE).
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        int statusCode = parcel.readInt();
                        parcel.recycle();
                        if (mCIEventListener != null)
                            mCIEventListener.onCILeaveOPDone(mTv, statusCode);
                        if (mOnDTVCIListener != null)
                            mOnDTVCIListener.onDTVCIOPModeAction(mTv, CI_OP_MODE_LEAVE);
                    }
                    break;

                case CI_MESSAGE_SET_VIDEO_BY_PID:
                    // The single int is a PID, reported with mediaType 0.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        int pid = parcel.readInt();
                        parcel.recycle();
                        if (mOnDTVCIListener != null)
                            mOnDTVCIListener.onCISetDTVMediaByPid(mTv, 0, pid);
                    }
                    break;

                case CI_MESSAGE_SET_AUDIO_BY_PID:
                    // The PID is reported with mediaType 1.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        int pid = parcel.readInt();
                        parcel.recycle();
                        if (mOnDTVCIListener != null)
                            mOnDTVCIListener.onCISetDTVMediaByPid(mTv, 1, pid);
                    }
                    break;

                case CI_MESSAGE_SET_SUBTITLE_BY_PID:
                    // The PID is reported with mediaType 2.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        int pid = parcel.readInt();
                        parcel.recycle();
                        if (mOnDTVCIListener != null)
                            mOnDTVCIListener.onCISetDTVMediaByPid(mTv, 2, pid);
                    }
                    break;

                case CI_MESSAGE_SET_TELETEXT_BY_PID:
                    // The PID is reported with mediaType 3.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        int pid = parcel.readInt();
                        parcel.recycle();
                        if (mOnDTVCIListener != null)
                            mOnDTVCIListener.onCISetDTVMediaByPid(mTv, 3, pid);
                    }
                    break;

                case CI_MESSAGE_SET_TUNER:
                    // The tuner Parcel is handed over whole. It is recycled here only when no DTV
                    // CI listener is set.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        if (mOnDTVCIListener != null)
                            mOnDTVCIListener.onCISetTuner(mTv, parcel);
                        else
                            parcel.recycle();
                    }
                    break;

                case CI_MESSAGE_OP_INFO_UPDATE:
                    if (mOnDTVCIListener != null)
                        mOnDTVCIListener.onCIOpInfoUpdate(mTv);
                    break;

                case CI_MESSAGE_PLAY_HOST_CTRL_CHANNEL_EX:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_PLAY_HOST_CTRL_CHANNEL_EX\n");
                    // The extended host-control event follows the same hand-over rule as the plain
                    // one, but calls onCIPlayHostCtrlChannelEx.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        if (mOnDTVCIListener != null)
                            mOnDTVCIListener.onCIPlayHostCtrlChannelEx(mTv, parcel);
                        else
                            parcel.recycle();
                    }
                    break;

                case CI_MESSAGE_CAM_POWER_DOWN:
                    Log.d(TAG, "ProcessCIEvent CI_MESSAGE_CAM_POWER_DOWN");
                    // The timeout is the first int of the payload and reaches onCAMPowerDown after
                    // the Parcel is recycled.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        int timeout = parcel.readInt();
                        parcel.recycle();
                        if (mCIEventListener != null) {
                            mCIEventListener.onCAMPowerDown(mTv, timeout);
                        }
                    }
                    break;

                default:
                    // Unknown CI subtypes are logged at error level with the received code.
                    Log.e(TAG, "ProcessCIEvent Unknown ext message type " + msg.arg1);
                    return;
            }
        }

        /**
         * Sets the shared isMHEG5 flag to true before looking at the subtype, so even an ignored
         * or unknown subtype sets it.
         */
        private void ProcessMHEG5Event(Message msg) {
            setMHEG5(true);
            switch (msg.arg1) {
                case DTV_MESSAGE_MHEG5_CHANGE_CHANNEL:
                    // Reads playId then onId and recycles before onDTVMHEG5ChangeChannel.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        int playId  = parcel.readInt();
                        int onId = parcel.readInt();
                        parcel.recycle();
                        if (mDTVMHEG5Listener != null)
                            mDTVMHEG5Listener.onDTVMHEG5ChangeChannel(mTv, playId, onId);
                    }
                    break;
                case DTV_MESSAGE_MHEG5_SET_VIDEO_STREAM:
                case DTV_MESSAGE_MHEG5_SET_AUDIO_STREAM:
                    // Video and audio stream changes both hand the Parcel to
                    // onDTVMHEG5ChangeStream unread. It is recycled here only without a listener.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        if (mDTVMHEG5Listener != null)
                            mDTVMHEG5Listener.onDTVMHEG5ChangeStream(mTv, parcel);
                        else
                            parcel.recycle();
                    }
                    break;
                case DTV_MESSAGE_MHEG5_SET_VIDEO_CONTROL:
                case DTV_MESSAGE_MHEG5_SET_AUDIO_CONTROL:
                    // Video and audio control share this branch. Both report the control mode and
                    // reason, read in that order, through onDTVMHEG5SetAVControl.
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        int ctrlMode  = parcel.readInt();
                        int reason  = parcel.readInt();
                        parcel.recycle();
                        if (mDTVMHEG5Listener != null)
                            mDTVMHEG5Listener.onDTVMHEG5SetAVControl(mTv, ctrlMode, reason);
                    }
                    break;
                // These subtypes are accepted without any callback.
                case DTV_MESSAGE_MHEG5_START_ICS:
                case DTV_MESSAGE_MHEG5_PAUSE_ICS:
                case DTV_MESSAGE_MHEG5_RESUME_ICS:
                case DTV_MESSAGE_MHEG5_STOP_ICS:
                    break;
                case DTV_MESSAGE_MHEG5_PIC_INFO:
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        if (mDTVMHEG5Listener != null)
                            mDTVMHEG5Listener.onDTVMHEG5PicInfo(mTv, parcel);
                        else
                            parcel.recycle();
                    }
                    break;
                case DTV_MESSAGE_MHEG5_VDEC_PORT_CHANGED:
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        // Flow then port, the same layout as the DTV VDEC port event, but
                        // delivered to the MHEG5 listener.
                        int flow = parcel.readInt();
                        int port = parcel.readInt();
                        parcel.recycle();
                        if (mDTVMHEG5Listener != null)
                            mDTVMHEG5Listener.onDTVMHEG5PortChanged(mTv, flow, port);
                    }
                    break;
                // Window blank, volume and ICS component subtypes are also accepted without any
                // callback.
                case DTV_MESSAGE_MHEG5_SET_WINBLANK:
                case DTV_MESSAGE_MHEG5_ADJUST_AUDIO_VOLUME:
                case DTV_MESSAGE_MHEG5_SET_ICS_COMPONENT:
                case DTV_MESSAGE_MHEG5_BUILD_ICS:
                case DTV_MESSAGE_MHEG5_DESTORY_ICS:
                    break;
                case DTV_MESSAGE_MHEG5_SHOW_PROMPT:
                    if (null != msg.obj && msg.obj instanceof Parcel) {
                        Parcel parcel = (Parcel) msg.obj;
                        // The single string read from the payload is passed to
                        // onDTVMHEG5ShowPrompt after the Parcel is recycled.
                        String filePath = parcel.readString();
                        parcel.recycle();
                        if (mDTVMHEG5Listener != null)
                            mDTVMHEG5Listener.onDTVMHEG5ShowPrompt(mTv, filePath);
                    }
                    break;
                case DTV_MESSAGE_MHEG5_UPDATE_SUBTITLE_AUDIO_LIST:
                    // true for UPDATE_SUBTITLE_AUDIO_LIST, and false for the RESTORE subtype
                    // below.
                    if (mDTVMHEG5Listener != null)
                        mDTVMHEG5Listener.onDTVMHEG5AudioSubtitleUpdate(mTv, true);
                     break;
                case DTV_MESSAGE_MHEG5_RESTORE_DTV_SUBTITLE_AUDIO_LIST:
                    if (mDTVMHEG5Listener != null)
                        mDTVMHEG5Listener.onDTVMHEG5AudioSubtitleUpdate(mTv, false);
                     break;
                default:
                    Log.e(TAG, "Unknown mheg5 ext message type " + msg.arg1);
                    return;
            }
        }

        /**
         * Only subtype 0 is handled. It delivers scan progress to the sequence listener and then
         * the table listener, and other subtypes are ignored without logging.
         */
        private void ProcessATVEvent(Message msg) {
            switch (msg.arg1) {
                case 0:
                    Log.d(TAG, "ProcessATVEvent 0");
                    Parcel p = (Parcel) msg.obj;
                    if (mATVSeqScanListener != null) {
                        mATVSeqScanListener.OnATVSeqScanProgress(mTv, p);
                    }
                    if (mATVTableScanListener != null) {
                        // Rewinds so the table listener reads from the start even if the sequence
                        // listener already read fields.
                        p.setDataPosition(0);
                        mATVTableScanListener.OnATVTableScanProgress(mTv, p);
                    } else {
                        p.recycle();
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Entry point on the Looper thread. msg.what selects the event family, and the family
         * handlers dispatch further on arg1 and, for captions, arg2.
         */
        @Override
        public void handleMessage(Message msg) {
            // A zero native context is treated as the Tv having gone away. The event is dropped,
            // and a Parcel payload is recycled so it returns to the pool.
            if (mTv.mNativeContext == 0) {
                Log.w(TAG, "Tv went away with unhandled events");
                if (msg.obj instanceof Parcel) ((Parcel) msg.obj).recycle();
                return;
            }

            switch (msg.what) {
                case TV_MESSAGE_TIMING_INFO:
                    // The four-int listener wins when set. For example, ints [e, s, 1920, 1080]
                    // produce onTvTimingInfo(tv, e, s, 1920, 1080), and the Parcel is recycled
                    // before the call.
                    if (mTvTimingInfoListener != null) {
                        Parcel p = (Parcel)msg.obj;
                        int eventCode = p.readInt();
                        int timingStatus = p.readInt();
                        int width = p.readInt();
                        int height = p.readInt();
                        p.recycle();
                        mTvTimingInfoListener.onTvTimingInfo(mTv, eventCode,timingStatus,width,height);
                    } else if (mTvTimingInfoListener2 != null) {
                        Parcel p = (Parcel)msg.obj;
                        mTvTimingInfoListener2.onTvTimingInfo(mTv, p);
                    } else if (msg.obj != null && msg.obj instanceof Parcel) {
                        Parcel p = (Parcel)msg.obj;
                        p.recycle();
                    }
                    break;
                case TV_MESSAGE_DTV:
                    ProcessDTVEvent(msg);
                    break;
                case TV_MESSAGE_CI:
                    ProcessCIEvent(msg);
                    break;
                case TV_MESSAGE_SIGNAL:
                    // Signal payloads are passed whole to the signal listener. The Parcel is
                    // recycled here only when none is set.
                    if (msg.obj != null && msg.obj instanceof Parcel) {
                        Parcel p = (Parcel) msg.obj;
                        if (mTvSignalEventListener != null) {
                            mTvSignalEventListener.onTvSignal(mTv, p);
                        } else {
                            p.recycle();
                        }
                    }
                    break;
                case TV_MESSAGE_MHEG5:
                    ProcessMHEG5Event(msg);
                    break;
                case TV_MESSAGE_CAPTION:
                    ProcessCCEvent(msg);
                    break;
                case TV_MESSAGE_SCAN:
                    ProcessATVEvent(msg);
                    break;
                default:
                    Log.e(TAG, "Unknown message type " + msg.what);
                    return;
            }
        }
    }

    static {
        // Runs once at class load: Load.getInstance() first, then native_init(). Both complete
        // before any Tv can be constructed.
        Load.getInstance();
        native_init();
    }

    private native final static void native_init();

    /**
     * Binds the event handler to the calling thread's Looper if it has one, otherwise to the main
     * Looper. The listener callbacks then run on that thread.
     */
    public Tv() {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
        // The native side receives only a WeakReference. mEventHandler is assigned before this
        // call, so postEventFromNative finds the handler as soon as the native side holds the
        // reference.
        native_setup(new WeakReference<Tv>(this));
    }

    private final native void native_setup(Object tv_this);

    /**
     * Releases native resources on demand. After this, handleMessage drops any queued events once
     * the native context reads 0.
     */
    public void release() {
        native_release();
    }

    private native void native_release();

    @Override
    protected void finalize() {
        // native_release() also runs here, when the object is finalized, whether or not release()
        // was called earlier.
        Log.d(TAG, "finalize begin!");
        native_release();
    }

    // called from native code to post an event to the handler
    private static void postEventFromNative(Object tv_ref, int what, int arg1, int arg2,
            Object obj) {
        // Unwraps the WeakReference from the constructor. If the Tv has already been collected,
        // the event is logged and discarded.
        Tv tv = (Tv) ((WeakReference) tv_ref).get();
        if (tv == null) {
            Log.e(TAG, "postEventFromNative tv_ref is null!");
            return;
        }
        // With no handler, because no Looper existed at construction, the event is silently
        // discarded.
        if (tv.mEventHandler != null) {
            // obtainMessage copies what, arg1, arg2 and obj into a pooled Message. sendMessage
            // queues it, so the callback runs later on the handler's Looper thread, not on the
            // native caller's thread.
            Message m = tv.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            tv.mEventHandler.sendMessage(m);
        }
    }

    /*
     * Tune call-back set
     */
    private OnDTVScanningListener mOnScanningListener;
    /**
     * Each interface has a single listener slot. A setter overwrites the slot, so a second
     * registration replaces the first, and null stops delivery of those events.
     */
    private OnDTVChannelListener mOnDTVChannelListener;
    private OnDTVInfoListener mOnDTVInfoListener;
    private OnDTVRecordListener mDTVRecordListener;
    private OnSIServiceMovedListener mOnSIServiceMovedListener;
    private OnDTVMHEG5Listener mDTVMHEG5Listener;
    private OnDTVCIListener mOnDTVCIListener;

    public void setOnDTVScanningListener(OnDTVScanningListener l) {
        mOnScanningListener = l;
    }

    public void setOnDTVChannelListener(OnDTVChannelListener l) {
        mOnDTVChannelListener = l;
    }

    public void setOnDTVInfoListener(OnDTVInfoListener l) {
        mOnDTVInfoListener = l;
    }

    public void setOnDTVRecordListener(OnDTVRecordListener l) {
        mDTVRecordListener = l;
    }

    public void setOnSIServiceMovedListener(OnSIServiceMovedListener l) {
        mOnSIServiceMovedListener = l;
    }

    public void setOnDTVMHEG5Listener(OnDTVMHEG5Listener l) {
        mDTVMHEG5Listener = l;
    }

    public void setOnDTVCIListener(OnDTVCIListener l) {
        mOnDTVCIListener = l;
    }

    private OnTvTimingInfoListener mTvTimingInfoListener = null;

    /**
     * While this listener is non-null, OnTvTimingInfoListener2 is never called, even if it is set.
     */
    public void setOnTvTiminginfoListener(OnTvTimingInfoListener l) {
        mTvTimingInfoListener = l;
    }

    private OnTvTimingInfoListener2 mTvTimingInfoListener2 = null;

    public void setOnTvTiminginfoListener2(OnTvTimingInfoListener2 l) {
        mTvTimingInfoListener2 = l;
    }

    private OnTvSignalEventListener mTvSignalEventListener = null;

    public void setOnTvSignalEventListener(OnTvSignalEventListener l) {
        mTvSignalEventListener = l;
    }

    /**
     * Stores the listener first, then asks native code to enable the feature for a non-null
     * listener or release it for null.
     */
    public void setOnCloseCaptionDataListener(OnCloseCaptionDataListener l, int feature) {
        m_CloseCaptionDataListener = l;
        //Register the feature into native, means we want to receive the feature's message
        if(l != null) {
            // A failed request is only logged. The listener stays set, but caption data for that
            // feature may not arrive.
            if(!RequestCCResPermission(feature, true)) {
                Log.e(TAG, "RequestCCResPermission acquire fail!");
            }
        } else {
            if(!RequestCCResPermission(feature, false)) {
                Log.e(TAG, "RequestCCResPermission release fail? why?");
            }
        }
    }

    /**
     * Only stores the listener and logs the change. No native registration is made here, unlike
     * setOnCloseCaptionDataListener.
     */
    public void setOnCloseCaptionTimingListener(OnCloseCaptionTimingListener l, int feature) {
        m_CloseCaptionTimingListener = l;
        if(l != null) {
            Log.d(TAG, "start listen to cc timing info");
        } else {
            Log.d(TAG, "stop listen to cc timing info");
        }
    }

    private OnCloseCaptionDataListener   m_CloseCaptionDataListener = null;
    private OnCloseCaptionTimingListener m_CloseCaptionTimingListener = null;
    private OnDrrtTableListener mOnDrrtTableListener;
    private OnNetworkChangedListener mOnNetworkChangedListener;
    private OnCIEventListener mCIEventListener;
    /**
     * Both ATV scan listeners receive the same Parcel from ProcessATVEvent, first the sequence
     * listener and then the table listener.
     */
    private OnATVSeqScanListener mATVSeqScanListener;
    private OnATVTableScanListener mATVTableScanListener;

    public void setOnDrrtTableListener(OnDrrtTableListener l) {
        mOnDrrtTableListener = l;
    }

    public void setOnNetworkChangedListener(OnNetworkChangedListener l) {
        mOnNetworkChangedListener = l;
    }

    public void setOnCIEventListener(OnCIEventListener l) {
        mCIEventListener = l;
    }

    public void setOnATVSeqScanListener(OnATVSeqScanListener l) {
        mATVSeqScanListener = l;
    }

    public void setOnATVTableScanListener(OnATVTableScanListener l) {
        mATVTableScanListener = l;
    }

    /**
     * ATV methods
     */

    public native boolean StartATVSeqScan(int nStartID, int nEndID);

    public native boolean StopATVSeqScan();

    public native int GetDTVChannelType(int nIndex);

    public native boolean SetDTVChannelType(int index, int channelType);

    public native boolean ImportTVChFiles();

    public native boolean ExportTVChFiles();

    public native boolean ImportDefaultTVChFiles();

    /**
     * Progress for sequence and table scans arrives as TV_MESSAGE_SCAN with arg1 0 and is
     * delivered by ProcessATVEvent to the listeners registered above.
     */
    public native boolean StartATVTableScan(int nStartID, ArrayList<TunerChannel.FreqTable> freqTables, int searchType);

    public native boolean StopATVTableScan();

    public native boolean IsATVScanning();

    public native boolean SetAtvInput(int insrc_idx);

    public native FrequencyList GetDtvFrequencyList();

    /**
     * VGA geometry is exposed as int getters paired with setters that return a success flag.
     * vgaAutoAdjust returns only a success flag.
     */
    public native boolean vgaAutoAdjust();

    public native int getVgaVerticalPosition();

    public native boolean setVgaVerticalPosition(int position);

    public native int getVgaHorizonPosition();

    public native boolean setVgaHorizonPosition(int position);

    public native int getVgaClock();

    public native boolean setVgaClock(int clock);

    public native int getVgaPhase();

    public native boolean setVgaPhase(int phase);




    /**
     * Sets primary and secondary teletext languages for one index in a single call. GetTTXLanguage
     * takes the same index plus a pri_sec selector.
     */
    public native boolean SetTTXLanguage(int index, int primary, int secondary);

    public native int GetTTXLanguage(int index,int pri_sec);
}
