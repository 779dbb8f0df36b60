package com.tordalia.server.legacy;

import android.app.ITvManager;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Slog;
import android.view.WindowManager;

/*
 * Handles TV display, picture, audio and network settings.
 */
public abstract class TvManagerService extends ITvManager.Stub {

    protected final Context mContext;

    private int mAndroidMode = 0;

    private int win_x = 0;
    private int win_y = 0;
    private int win_w = 0;
    private int win_h = 0;

    private boolean mFirstBoot = true;

    private boolean mFirstRunTVAPK = true;

    private boolean mIsSoundUserMuted = false;
    private boolean mIsSoundFocused = true;

    private int mCurtDtvWidth = 0;
    private int mCurtDtvHeight = 0;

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

    protected boolean preSetMute(boolean mute){
        return true;
    }

    @Override
    public void setMute(boolean mute) {
        boolean isSoundFocused = false;

        if(preSetMute(mute)){
            mIsSoundUserMuted = mute;
            isSoundFocused = mIsSoundFocused; 
            if(isSoundFocused) { 
                setMuteBySystem(mute);
            }
        }
    }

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

}
