package com.tordalia.server.legacy;

import android.app.ITvManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.UserHandle;
import android.util.Log;
import android.util.Slog;
import com.tordalia.tv.ColorTempInfo;

public abstract class TvManagerService extends ITvManager.Stub{
    protected final Context mContext;
    private Handler mHandler;

    private boolean isVGAutoAdjusting = false;

    private ColorTempInfo stColorTemp = null;

    private boolean m_bypassSetAspectRatio = false;

    private int win_x = 0;
    private int win_y = 0;
    private int win_w = 0;
    private int win_h = 0;

    private boolean mFirstBoot = true;

    private boolean mFirstRunTVAPK = true;

    public void setCurChAudioCompensation(int iValue, boolean bApply) {
        Slog.v("TvManagerService", "SetCurChAudioCompensation");
    }

    protected void preSetSource(int iIndex){
    }

    protected void postSetSource(int src){
    }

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
        if (iIndex < 1 || iIndex >= 15) {
            Log.e("TvManagerService", "setSource: Invalid source index: " + iIndex);
            return false;
        }
        setSourceImpl(iIndex);
        return false;
    }

    public void switchToLiveSource() {
        Log.d("TvManagerService", "switchToLiveSource beg");
        int liveSource = getCurLiveSource();
        setSource(liveSource);
        Log.d("TvManagerService", "switchToLiveSource end: " + liveSource);
    }

    private void setSourceImpl(int source) {
        // message 100: set source
        mHandler.removeMessages(100);
        mHandler.obtainMessage(100, source, 0).sendToTarget();
    }

    public void setBootSource(int sourceOpt) {
        Slog.v("TvManagerService", "SetBootSource = " + sourceOpt);
    }

    public void setAudioEnable(boolean menable) {
        Slog.v("TvManagerService", "setAudioEnable = " + menable);
    }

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

    public boolean setSourceAndDisplayWindow(int src, int x, int y, int width,
            int height) {
        mHandler.removeMessages(100);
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

    public String getSourceList() {
        String sourceList = "1\n2\n4\n6\n11\n12\n13\n";
        Log.d("TvManagerService", "getSourceList: " + "\n" + sourceList);
        return sourceList;
    }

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

}
