package com.tordalia.server.legacy;

import android.app.ActivityManager;
import android.app.ITvManager;
import android.app.tv.EpgData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.util.Log;
import android.util.Slog;
import com.tordalia.tv.TunerChannel;
import java.util.ArrayList;

public abstract class TvManagerService extends ITvManager.Stub {

    protected final Context mContext;

    protected String mPackageName = null;

    private int mHDMIAvailableNum = 0;
    public boolean cec_power = false;

    private long mSleepTimeMillis = -1;

    private Handler mHandler;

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

    public int getSleepTimerSec() {
        long curr_time = SystemClock.uptimeMillis();

        if (mSleepTimeMillis < 0) return -1;

        int ret = (int)((mSleepTimeMillis - curr_time) / 1000);
        return ret <= 0 ? -1 : ret;
    }

    public void setSleepTimerSec(int sec) {
        long curr_time = SystemClock.uptimeMillis();
        mSleepTimeMillis = curr_time + (sec * 1000L);
        mHandler.removeMessages(901);
        if (!ActivityManager.isUserAMonkey()) {
            mHandler.sendEmptyMessage(901);
        } else {
            Slog.v("TvManagerService", "User is a no sleep Monkey!!");
        }
    }

    private void tvBtScmstMutePopup()
    {
        processBtScmstMutePopup();
    }


    private void sendSourceSwitchBroadCast(int switchSource) {
        Bundle sBundle = new Bundle();
        Intent sIntent = new Intent("com.tordalia.TVSignalAlarm.sourceautoswitch");
        sBundle.putInt("switchSource", switchSource);
        sIntent.putExtras(sBundle);
        Slog.e("TvManagerService", "??????????????????????????????????????????????-SourceAutoSwitch" + sBundle.toString());
        mContext.sendBroadcastAsUser(sIntent, UserHandle.ALL);
    }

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

    private DtvCountryTable mCurtDtvCountryTable = null;

    private ArrayList<TunerChannel.FreqTable> mDtvFreqTableList;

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

    public void setTvInput(int sourceId) {
        Slog.v("TvManagerService", "SetTvInput");
        setTvInputImpl(sourceId);
    }

    // The input switch itself runs on the handler thread
    private void setTvInputImpl(int sourceId) {
        mHandler.removeMessages(101);
        mHandler.obtainMessage(101, sourceId, 0).sendToTarget();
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

    public int getChannelFreqCount() {
        Log.d("TvManagerService", "getChannelFreqCount");

        // No country table selected yet: fall back to the default country code
        if (mCurtDtvCountryTable == null) {
            setCountryCode(2);
        }

        String tblName = mCurtDtvCountryTable.getTable1();

        getDtvFreqTables(tblName);

        int count = mDtvFreqTableList.size();

        Log.d("TvManagerService", "getChannelFreqCount: count: " + count);

        return count;
    }

    public int getChannelFreqByTableIndex(int tablIndex) {
        Log.d("TvManagerService", "getChannelFreqByTableIndex: " + tablIndex);

        int freq = 0;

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


    public void setChannelFav(int index, boolean enable) {
        Log.d("TvManagerService", "setChannelFav: index: " + index + ", enable: " + enable);

        int fav = enable == true ? 1 : 0;
        dtvSetChannelFav(index, fav);
    }

    public void setChannelSkip(int index, boolean enable) {
        Log.d("TvManagerService", "setChannelSkip: index: " + index + ", enable: " + enable);

    }

    public void setChannelBlock(int index, boolean enable) {
        Log.d("TvManagerService", "setChannelBlock: index: " + index + ", enable: " + enable);

        int lock = enable == true ? 1 : 0;
        dtvSetChannelLock(index, lock);
    }

    public void setChannelDel(int index, boolean enable) {
        Log.d("TvManagerService", "setChannelDel: index: " + index + ", enable: " + enable);

        if (enable == true) {
            dtvDelChannelByChan(index);
        }
    }

    public boolean moveChannelByIndex(int enIndexToMv, int enNewIndex) {
        Log.d("TvManagerService", "moveChannelByIndex: index: " + enIndexToMv + ", targetIndex: " + enNewIndex);

        boolean ret = false;
        ret = dtvMoveChannel(enIndexToMv, enNewIndex);

        return ret;
    }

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
}
