package com.tordalia.server.legacy;

import android.app.ITvManager;
import android.app.TvManager;
import android.app.tv.ChannelInfo;
import android.app.tv.ChannelInfoBySize;
import android.app.tv.EpgData;
import android.app.tv.FreqTableInfo;
import android.app.tv.SpectrumDataInfo;
import android.content.Context;
import android.os.Binder;
import android.provider.Settings;
import android.util.Slog;

public abstract class TvManagerService extends ITvManager.Stub {
    protected final Context mContext;
 private SpectrumDataInfo spectrumDataInfo = new SpectrumDataInfo() ;
 private boolean mIsSubtitleHidden = false;
 private boolean mIsSubtitleUserEnable;

    public void setSourceLockStatusByIndex(int srcIndex, boolean lock) {
        Slog.v("TvManagerService", "SetSourceLockStatusByIndex");
    }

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

    private void hideSubtitle() {
        mIsSubtitleHidden = true;
        setSubtitleEnableImpl(false);
    }

    private void showSubtitle() {
        mIsSubtitleHidden = false;
        setSubtitleEnableImpl(mIsSubtitleUserEnable);
    }

    public boolean setSubtitleEnable(boolean enable) {
        mIsSubtitleUserEnable = enable;

        // save rtk_tv_subtitle_enable in Setting db
        final long ident = Binder.clearCallingIdentity();

        Settings.System.putInt(mContext.getContentResolver(), "rtk_tv_subtitle_enable", (enable) ? 1 : 0);

        Binder.restoreCallingIdentity(ident);

        return setSubtitleEnableImpl(enable && !mIsSubtitleHidden);
    }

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

}
