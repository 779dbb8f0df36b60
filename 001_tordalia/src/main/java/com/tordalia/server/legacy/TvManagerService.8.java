package com.tordalia.server.legacy;

import android.app.ITvManager;
import android.app.tv.ChannelFilter;
import android.util.Log;
import android.util.Slog;
import java.util.ArrayList;

public abstract class TvManagerService extends ITvManager.Stub {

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

    private DtvCountryTable mCurtDtvCountryTable = null;

    private ArrayList<DtvCountryTable> mDtvCountryTableList;

    public void setCountryCode(int countryCode) {
        Log.d("TvManagerService", "setCountryCode: countryCode: " + countryCode);
        getDtvCountryTables();

        if (countryCode == mCurtCountry) {
            return;
        }

        int n = mDtvCountryTableList.size();
        for (int i = 0; i < n; i++) {
            DtvCountryTable tb = mDtvCountryTableList.get(i);
            if (tb.getIndex() == countryCode) {
                mCurtCountry = countryCode;
                mCurtDtvCountryTable = tb;

                TvInfoManager tvDb = getTvInfoDb();
                tvDb.updateData("dtvCurtCountry", "" + countryCode);
                return;
            }
        }
        Log.e("TvManagerService", "Error! setCountryCode: can't find country code: countryCode: "
                        + countryCode);
    }

    private int mCurtCountry = -1;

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
	private static ChannelFilter mChannelFilter = null;
	
	public ChannelFilter getDefaultFilter() {
		Slog.e("TvManagerService", "GetDefaultFilter");
		if (mChannelFilter == null) { 
			ChannelFilter filter = new ChannelFilter();
			mChannelFilter = filter;
		}
		return mChannelFilter;
	}
}
