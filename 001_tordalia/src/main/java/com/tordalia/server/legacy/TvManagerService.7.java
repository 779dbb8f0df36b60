package com.tordalia.server.legacy;

import android.app.ITvManager;
import android.util.Slog;

public abstract class TvManagerService extends ITvManager.Stub {

    public int hdmiport=-1;
    public boolean cecuninitflag=false;
    public int cec_logical=-1;

    public  boolean getEnableOnTImer() {
	boolean result = false;
        result = (boolean)GetOnOffFunctionValue("GetEnableOnTImer");
        Slog.v("TvManagerService", "GetEnableOnTImer result is = [" + result + "]");
	return result;
    }

    public  boolean getDisplayAutoFormat() {
        boolean result = false;
        result =   (boolean)GetOnOffFunctionValue("GetDisplayAutoFormat");
        Slog.v("TvManagerService", "GetDisplayAutoFormat result is = [" + result + "]");
	return result;
    }

    public  boolean getDisplay43StretchFormat() {
       boolean result = false;
       result =   (boolean)GetOnOffFunctionValue("GetDisplay43StretchFormat");
       Slog.v("TvManagerService", "GetDisplay43StretchFormat result is = [" + result + "]");
       return result;
    }
    public  boolean getDynamicRangeControl() {
        boolean result = false;
        result =   (boolean)GetOnOffFunctionValue("GetDynamicRangeControl");
        Slog.v("TvManagerService", "GetDynamicRangeControl result is = [" + result + "]");
   	return result;
    }

    public  boolean getDCRTsb() {
        boolean result = false;
        result =   (boolean)GetOnOffFunctionValue("GetDCRTsb");
        Slog.v("TvManagerService", "GetDCRTsb result is = [" + result + "]");
  	return result;
    }

    public  boolean getIsOnTimerWakeUp() {
        boolean result = false;
        result =   (boolean)GetOnOffFunctionValue("GetIsOnTimerWakeUp");
        Slog.v("TvManagerService", "GetIsOnTimerWakeUp result is = [" + result + "]");
  	return result;
    }

    public  boolean setTimeUntilPowerOnTime() {
        boolean result = false;
        result = (boolean)GetOnOffFunctionValue("SetTimeUntilPowerOnTime");
        Slog.v("TvManagerService", "SetTimeUntilPowerOnTime result is = [" + result + "]");
	return result;
    }
    public  boolean killTimeUntilPowerOnTimer() {
        boolean result = false;
        result =   (boolean)GetOnOffFunctionValue("KillTimeUntilPowerOnTimer");
        Slog.v("TvManagerService", "KillTimeUntilPowerOnTimer result is = [" + result + "]");
	return result;
    }
    public  boolean onTimerHandler() {
        boolean result = false;
        result =   (boolean)GetOnOffFunctionValue("OnTimerHandler");
        Slog.v("TvManagerService", "OnTimerHandler result is = [" + result + "]");
	return result;
    }

    public  boolean getStickDemoAutoEnable() {
        boolean result = false;
        result =   (boolean)GetOnOffFunctionValue("GetStickDemoAutoEnable");
        Slog.v("TvManagerService", "GetStickDemoAutoEnable result is = [" + result + "]");
	return result;
    }

    public  boolean getIsDolbyDigitalContent() {
        boolean result = false;
        result =   (boolean)GetOnOffFunctionValue("getIsDolbyDigitalContent");
        Slog.v("TvManagerService", "getIsDolbyDigitalContent result is = [" + result + "]");
	return result;
    }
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

        return  (int)getOptionFuncValue("getCurAtvSoundSelect_dual") ;
    }

   public int getAudioModeBassBoost() {
        Slog.v("TvManagerService", "GetAudioModeBassBoost");

        return (int)getOptionFuncValue("GetAudioModeBassBoost") ;
    }

    public int getAudioModeResetFlag() {
        Slog.v("TvManagerService", "getAudioModeResetFlag");

        return (int)getOptionFuncValue("getAudioModeResetFlag") ;
    }

     public  int  getOnTimerInput() {
         Slog.v("TvManagerService", "GetOnTimerInput");

        return (int)getOptionFuncValue("GetOnTimerInput") ;
    }

     public  int  getOnTimerInput_UI() {
         Slog.v("TvManagerService", "GetOnTimerInput_UI");

        return (int)getOptionFuncValue("GetOnTimerInput_UI") ;
    }

    public  int  getOnTimerPosition() {
        Slog.v("TvManagerService", "GetOnTimerPosition");

        return  (int)getOptionFuncValue("GetOnTimerPosition") ;
    }

     public  int  getOnTimerVolume() {
         Slog.v("TvManagerService", "GetOnTimerVolume");

        return  (int)getOptionFuncValue("GetOnTimerVolume") ;
    }

     public  int  getTimeUntilPowerOn() {
         Slog.v("TvManagerService", "GetTimeUntilPowerOn");

        return  (int)getOptionFuncValue("GetTimeUntilPowerOn") ;       
    }
      public  int  getTVLocation() {
         Slog.v("TvManagerService", "GetTVLocation");

        return  (int)getOptionFuncValue("GetTVLocation") ;
    }
    public int getPcHdmiAudioPath() {
  	Slog.v("TvManagerService", "GetPcHdmiAudioPath");

        return  (int)getOptionFuncValue("GetPcHdmiAudioPath") ;

    }

    public int getHdmiAudioSource() {
  	Slog.v("TvManagerService", "GetHdmiAudioSource");

        return  (int)getOptionFuncValue("GetHdmiAudioSource") ;

    }   
    public int getAudioVolumeOffset() {
  	Slog.v("TvManagerService", "GetAudioVolumeOffset");

        return  (int)getOptionFuncValue("GetAudioVolumeOffset") ;

    }   
    public int getColorTempLevelTsb() {
  	Slog.v("TvManagerService", "GetColorTempLevelTsb");

        return  (int)getOptionFuncValue("GetColorTempLevelTsb") ;

    }   

    public int getOnTimerRemainTime() {
  	Slog.v("TvManagerService", "GetOnTimerRemainTime");

        return  (int)getOptionFuncValue("GetOnTimerRemainTime") ;

    }   

public int  getAudioModeTsb() {
  	Slog.v("TvManagerService", "GetAudioModeTsb");

        return  (int)getOptionFuncValue("GetAudioModeTsb") ;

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
}
