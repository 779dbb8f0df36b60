package com.tordalia.server.legacy;

import android.app.ITvManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.UserHandle;
import android.util.Log;
import android.util.Slog;

import java.io.File;

public abstract class TvManagerService extends ITvManager.Stub {
    protected final Context mContext;
    private Handler mHandler;
    private long nowTime = 0;
    private long preTime = 0;

    private boolean isVGAutoAdjusting = false;
    protected int mROI_x = 0;
    protected int mROI_y = 0;
    protected int mROI_w = 0;
    protected int mROI_h = 0;

    protected     String mPackageName = null;
    protected     String mPrePackageName = null;
    protected     String mTvSrc = null;
    protected     String mClassName = null;

    protected boolean mEnableBroadcast = true;
    protected boolean isNoSignal = true;
    private boolean mIsRecording = false;
    private boolean mIsTvScanning = false;
    
    Context CurApkContext;
	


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
        if (obj instanceof Intent) {

            if (((Intent) obj).hasExtra("tvSrc")) {
                mTvSrc = ((Intent) obj).getExtras().getString("tvSrc");
                Slog.w("TvManagerService", "Intent Extra is = [" + mTvSrc + "]");
            }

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

        if (mPrePackageName != null && mPackageName != null && !mPackageName.equals(mPrePackageName)) {
            Slog.w("TvManagerService", "\n\n\n\n\nGet package name from String, the package name is : " + mPackageName
                    + ", Pre-package name is :" + mPrePackageName);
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
            customizeCheckCurApk();

        }

        mPrePackageName = mPackageName;
    }

    public boolean getNoSignalDisplayReady() {
        return isNoSignal;
    }
    
    public void setEnableBroadcast(boolean enable){
        mEnableBroadcast = enable;
    }
    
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
    
    protected void processNoSignal() {
        Log.v("TvManagerService", "Broadcast: com.tordalia.tv.action.NO_SIGNAL");
        mContext.sendBroadcastAsUser(new Intent("com.tordalia.tv.action.NO_SIGNAL")
                                            .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES),
                                     UserHandle.ALL);
    }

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
    
    // Handler messages: 200 = no signal, 201 = display ready
    private void tvNoSignal() {
        Log.v("TvManagerService", "tvNoSignal");
        long mNoSignalDelay = 0;
        mHandler.removeMessages(201);

        int currentSource = currentSource();
        switch (currentSource) {
        case 11:
        case 12:
        case 13:
        case 14:
            // these sources report no signal only after a delay
            mNoSignalDelay = 3000;
            break;
        default:
            break;
        }

        if (!mHandler.hasMessages(200)) {
            mHandler.sendEmptyMessageDelayed(200, mNoSignalDelay);
            Log.v("TvManagerService", "MSG_NO_SIGNAL schedule sending message: source=" + currentSource + ", delay=" + mNoSignalDelay);
        }
    }

    private void sourceAutoSwitch(int source) {
        sendSourceSwitchBroadCast(source);
    }

    private void tvDisplayReady() {
        mHandler.removeMessages(200);
        Log.v("TvManagerService", "tvDisplayReady remove MSG_NO_SIGNAL");
        mHandler.sendEmptyMessage(201);
    }

    private void tvAutoAdjustOk() {
        isVGAutoAdjusting = false;
        Slog.e("TvManagerService", "??????????????????????????????????????????????????????????????????????????????????----->VGA Auto Adjust Ok");

        mContext.sendBroadcastAsUser(new Intent("com.broadcast.tv.vgaadjust.status")
                .putExtra("PDU_BCT_TV_VGA_ADJUST_STATUS", "".valueOf(1)), UserHandle.ALL);
    }

    private void tvAutoAdjustFail() {
        isVGAutoAdjusting = false;
        Slog.e("TvManagerService", "??????????????????????????????????????????????????????????????????????????????????----->VGA Auto Adjust Fail");

        mContext.sendBroadcastAsUser(new Intent("com.broadcast.tv.vgaadjust.status")
                .putExtra("PDU_BCT_TV_VGA_ADJUST_STATUS", "".valueOf(0)), UserHandle.ALL);
    }

    private void tvMediaMessage(int iMsgType) {
        Slog.v("TvManagerService", "Get TvMedia Message [" + iMsgType + "]");
        boolean handled = onReceiveScalerMessage(iMsgType);
        if (!handled) {
            mContext.sendBroadcastAsUser(new Intent("com.tordalia.tv.action.MEDIA_MESSAGE")
                    .putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", iMsgType), UserHandle.ALL);
        }
    }

    private void dispatchSiMessage(int msg, int arg1) {
        Log.d("TvManagerService", String.format("Received SI Message: msg=%d, arg1=%d", msg, arg1));

        boolean handled = onReceiveSiMessage(msg, arg1);
        if (!handled) {
            Intent it = new Intent("com.tordalia.tv.action.SI_MESSAGE");
            it.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", msg);
            mContext.sendBroadcastAsUser(it, UserHandle.ALL);
        }
    }

    private void dispatchPvrMessage(int msg) {
        Log.d("TvManagerService", String.format("Received PVR Message: msg=%d", msg));

        boolean handled = onReceivePvrMessage(msg);
        if (!handled) {
            Intent it = new Intent("com.tordalia.tv.action.PVR_MESSAGE");
            it.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", msg);
            mContext.sendBroadcastAsUser(it, UserHandle.ALL);
        }
    }

    private void dispatchSystemMessage(int msg, int data) {
        Log.d("TvManagerService", String.format("Received System Message: msg=%d, data=%d", msg, data));
        switch (msg) {
        case 0: // resume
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

    protected boolean onReceiveScalerMessage(int msg) {
        switch (msg) {
        case 1310:
            return false;

        case 1311: // scan information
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

    protected boolean onReceiveChMessage(int msg) {
        switch (msg) {
        default:
            return false;
        }
    }                  
}
