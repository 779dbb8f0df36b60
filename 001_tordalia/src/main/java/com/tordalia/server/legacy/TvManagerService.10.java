package com.tordalia.server.legacy;

import android.app.ITvManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcel;
import android.os.UserHandle;
import android.util.Log;
import com.tordalia.tv.ATVChannelInfo;
import com.tordalia.tv.TunerChannel;
import com.tordalia.tv.Tv;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public abstract class TvManagerService extends ITvManager.Stub {
    protected final Context mContext;
    
    private Handler 		mHandler;
    
    private int             mCurrentSource           = 0;
    private final  Object   mPlaySourceIndexLock     = new Object();
    private ArrayList<DtvScanFreq> mDtvScanFreqs     = null;
    private int             mDtvScanCount            = 0;

    private final  Object   mAtvDbLock               = new Object();
    private final  Object   mDtvDbLock               = new Object();
    private final  Object   mPlayChannelIndexLock    = new Object();
    private int             mScaningOffset           = 0;
    private   TmTimingInfoListener2 mTmTimingInfoListener  = null;
    private   TmSignalEventListener mTmSignalEventListener = null;
    private boolean         mIsTvPlaying             = false;
    private ArrayList<DtvCountryTable> mDtvCountryTableList;
    private ArrayList<TunerChannel.AtvFreqTable> mAtvFreqTableList;
    private ArrayList<TunerChannel.FreqTable>    mDtvFreqTableList;
    private int             mCurtDtvWidth            = 0;
    private int             mCurtDtvHeight           = 0;

    private void scanFrequencyUpdate(int progress, int channelCount, int channelFrequency) {
        Intent mL = new Intent("com.tordalia.tv.action.MEDIA_MESSAGE");
        mL.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", 1311);
        mL.putExtra("com.tordalia.tv.extra.PROGRESS", progress);
        mL.putExtra("com.tordalia.tv.extra.CHANNEL_COUNT", channelCount);
        mL.putExtra("com.tordalia.tv.extra.CHANNEL_FREQUENCY", channelFrequency);
        mContext.sendBroadcastAsUser(mL, UserHandle.ALL);
    }

    private void scanAutoComplete() {
        Intent mL = new Intent("com.tordalia.tv.action.MEDIA_MESSAGE");
        mL.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", 1312);
        mContext.sendBroadcastAsUser(mL, UserHandle.ALL);
    }

    private void scanManualComplete() {
        Intent mL = new Intent("com.tordalia.tv.action.MEDIA_MESSAGE");
        mL.putExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", 1313);
        mContext.sendBroadcastAsUser(mL, UserHandle.ALL);
    }
    
    public class  TmTimingInfoListener2 implements Tv.OnTvTimingInfoListener2 {
        public void onTvTimingInfo(Tv mTv, Parcel timingInfo) {
            int source     = timingInfo.readInt();
            int port       = timingInfo.readInt();
            int width      = timingInfo.readInt();
            int height     = timingInfo.readInt();
            int standard   = timingInfo.readInt();
            int scanType   = timingInfo.readInt();
            Log.d("TvManagerService", "onTvTimingInfo: source:" + source + ", port:" + port
                + ", [" + width + "x" + height + "], standard:" + standard
                + ", scanType:" + scanType);

            TvSourcePort tvSourcePort = new TvSourcePort(source, port);
            if (width <= 0 || height <=0) {
                Log.d("TvManagerService", "onTvTimingInfo: no signal");
            } else {
                Log.d("TvManagerService", "onTvTimingInfo: have signal");
                getTvSourceController().vscEnableRegion(width, height);
            }
        }
    }

    public class TmSignalEventListener implements Tv.OnTvSignalEventListener {
        public void onTvSignal(Tv mTv, Parcel signalInfo) {
            int source = signalInfo.readInt();
            int port   = signalInfo.readInt();
            int signal = signalInfo.readInt();
            Log.d("TvManagerService", "onTvSignal: source:" + source + ", port:" + port + ", signal:" + signal);

            if (signal == 1) {
                Log.d("TvManagerService", "onTvSignal: have signal");
                tvDisplayReady();
            } else {
                Log.d("TvManagerService", "onTvSignal: no signal");
                tvNoSignal();
            }
        }
    }

    ////////////////////////////////////////
    //
    // ATV
    //
    ////////////////////////////////////////
    public void playAtvChannel(AtvChannel atvChannel) {
        Log.d("TvManagerService", "playAtvChannel: AtvChannel:" + atvChannel.getChan()
                + ":(freq:" + atvChannel.getFreq()
                + " vstd:"  + atvChannel.getVstd()
                + " astd:"  + atvChannel.getAstd()
                + " flag:"  + atvChannel.getFlag() + ")");
        mIsTvPlaying = true;

        int source = currentSource();
        getTvSourceController().openSource(source, this.mTmTimingInfoListener, this.mTmSignalEventListener, null, null, null);
        getTvSourceController().vscConnect(source);
        getTvSourceController().vscDisableRegion();
        getTv().PlayATVChannel(atvChannel.getFreq(), atvChannel.getVstd(), atvChannel.getAstd());
    }

    public void stopAtvChannel() {
        Log.d("TvManagerService", "stopAtvChannel");
        mIsTvPlaying = false;
        tvNoSignal();

        int source = currentSource();
        getTvSourceController().vscDisableRegion();
        getTvSourceController().vscDisconnect(source);
        getTvSourceController().closeSource(source);
    }

    private ATVChannelInfo startManualScan(Tv tv, int freq) {
        ATVChannelInfo ch = tv.ATVManualScan(freq);
        Log.d("TvManagerService", "startManualScan finish: startfreq: " + freq);
        return ch;
    }

    private void stopManualScan() {
        Log.d("TvManagerService", "stopManualScan");
    }

    private void atvScanNext(int offset) {
        int freq = mAtvFreqTableList.get(offset).frequency;
        ATVChannelInfo ch = startManualScan(getTv(), freq);

        synchronized(mAtvDbLock) {
            int index = getAtvDb().getCount();
            if (ch != null) {
                Log.d("TvManagerService", "atvScanNext: ATVChannelInfo(freq:" + ch.getFrequency()
                    + " vstd:" + ch.getVideoStd()
                    + " astd:" + ch.getAudioStd() + ")");
                getAtvDb().add(index, ch.getFrequency(), ch.getVideoStd(), ch.getAudioStd(), 0);
                index++;
            } else {
                Log.d("TvManagerService", "atvScanNext: null");
            }
            int count = mAtvFreqTableList.size();
            int progress = 100 * (offset+1) /count;
            Log.d("TvManagerService", "atvScanNext update view progress " + progress);
            scanFrequencyUpdate(progress, index, freq);
            mHandler.sendEmptyMessage(1002);
        }
    }

    private void setAtvCurtChannel(int chan) {
        synchronized(mPlayChannelIndexLock) {
            Log.d("TvManagerService", "setAtvCurtChannel: " + chan);
            getTvInfoDb().updateData("atvCurtChan", "" + chan);
        }
    }

    private int getAtvCurtChannel() {
        int chan = 0;
        synchronized(mPlayChannelIndexLock) {
            TvInfo info = getTvInfoDb().getInfo();
            chan = info.atvCurtChan;
            Log.d("TvManagerService", "getAtvCurtChannel: " + chan);
        }
        return chan;
    }

    private void setAtvLastChannel(int chan) {
        synchronized(mPlayChannelIndexLock) {
            Log.d("TvManagerService", "setAtvLastChannel: " + chan);
            getTvInfoDb().updateData("atvLastChan", "" + chan);
        }
    }

    private int getAtvLastChannel() {
        int chan = 0;

        synchronized(mPlayChannelIndexLock) {
            TvInfo info = getTvInfoDb().getInfo();
            chan = info.atvLastChan;
            Log.d("TvManagerService", "getAtvLastChannel: " + chan);
        }

        return chan;
    }

    ////////////////////////////////////////
    //
    // DTV
    //
    ////////////////////////////////////////
    private void setDtvCurtChannel(int chan) {
        synchronized(mPlayChannelIndexLock) {
            Log.d("TvManagerService", "setDtvCurtChannel: " + chan);
            getTvInfoDb().updateData("dtvCurtChan", "" + chan);
        }
    }

    private int getDtvCurtChannel() {
        int chan = 0;

        synchronized(mPlayChannelIndexLock) {
            TvInfo info = getTvInfoDb().getInfo();
            chan = info.dtvCurtChan;
            Log.d("TvManagerService", "getDtvCurtChannel: " + chan);
        }

        return chan;
    }

    private void setDtvLastChannel(int chan) {
        synchronized(mPlayChannelIndexLock) {
            Log.d("TvManagerService", "setDtvLastChannel: " + chan);
            getTvInfoDb().updateData("dtvLastChan", "" + chan);
        }
    }

    private int getDtvLastChannel() {
        int chan = 0;

        synchronized(mPlayChannelIndexLock) {
            TvInfo info = getTvInfoDb().getInfo();
            chan = info.dtvLastChan;
            Log.d("TvManagerService", "getDtvLastChannel: " + chan);
        }

        return chan;
    }

    ////////////////////////////////////////
    //
    // Source
    //
    ////////////////////////////////////////
    private void setCurrentSource(int source) {
        if (mCurrentSource != source) {
            if (source <= 0 || source >= 15) {
                Log.e("TvManagerService", "setCurrentSource: index " + source + " is Error!");
                return;
            }

            Log.d("TvManagerService", "setCurrentSource: " + source);
            mCurrentSource = source;
            synchronized(mPlaySourceIndexLock) {
                getTvInfoDb().updateData("curtSrc", "" + source);
            }
        }
    }

    private int getCurrentSource() {
        int source = 0;

        if (mCurrentSource > 0 && mCurrentSource < 15) {
            source = mCurrentSource;
        } else {
            synchronized(mPlaySourceIndexLock) {
                TvInfo info = getTvInfoDb().getInfo();
                source = info.curtSrc;
                Log.d("TvManagerService", "getCurrentSource: " + source);
            }

            // Fall back to the first source when the stored one is out of range
            if (source <= 0 || source >= 15) {
                source = 1;
                setCurrentSource(source);
            }
            Log.d("TvManagerService", "getCurrentSource: " + source);
        }
        return source;
    }

  
    private void getDtvCountryTables() {
        if (mDtvCountryTableList == null) {
            File t = new File("/etc/tv/DtvCountryTable.xml");
            try {
                FileInputStream is = new FileInputStream(t);
                mDtvCountryTableList = DtvCountryTableParser.getDtvCountryTables(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getAtvFreqTables() {
        if (mAtvFreqTableList == null) {
            File t = new File("/etc/tv/AtvFreqTable.xml");
            try {
                FileInputStream is = new FileInputStream(t);
                mAtvFreqTableList = AtvFreqTableParser.getAtvFreqTables(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getDtvFreqTables(String filename) {
        if (mDtvFreqTableList == null) {
            File t = new File("/etc/tv/" + filename + ".xml");
            try {
                Log.d("TvManagerService", "getDtvFreqTables: " + t);
                FileInputStream is = new FileInputStream(t);
                mDtvFreqTableList = DtvFreqTableParser.getDtvFreqTables(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    ////////////////////////////////////////
    //
    // Scan
    //
    ////////////////////////////////////////

    public class TmDTVScanningListener implements Tv.OnDTVScanningListener {

        @Override
        public void onDTVManualScanDone(Tv mTv) {
            Log.d("TvManagerService", "onDTVManualScanDone");
            dtvSaveScanResult(mTv);
            scanManualComplete();
            getTvSourceController().closeSource(currentSource());
        }

        @Override
        public void onDTVScanFreqDone (Tv mTv, int percent, int chCount, int frequency, int totalCount) {
            mScaningOffset++;
            Log.d("TvManagerService", "onDTVScanFreqDone percent: " + percent
                 + ", chCount: " + chCount
                 + ", frequency: " + frequency
                 + ", mScaningOffset: " + mScaningOffset);
            
            if (mDtvScanFreqs == null) {
                mDtvScanFreqs = new ArrayList<DtvScanFreq>();
            }
            
            if(chCount > 0 )
            {
                mDtvScanCount += chCount;
                mDtvScanFreqs.add(new DtvScanFreq(chCount, frequency));
            }
            
            scanFrequencyUpdate(percent, mDtvScanCount, frequency);
        }

        @Override
        public void onDTVAutoScanDone (Tv mTv) {
            Log.d("TvManagerService", "onDTVAutoScanDone");
            dtvSaveScanResult(mTv);
            scanAutoComplete();
            getTvSourceController().closeSource(currentSource());            
        }

        @Override
        public void onDTVUpdateScanDone (Tv mTv) {
            Log.d("TvManagerService", "onDTVUpdateScanDone");
        }
        
        @Override
        public void onDTVUpdateNextFrequency ( Tv mTv, int nexfre)
        {
            Log.d("TvManagerService", "onDTVUpdateNextFrequency");
        }
    }

    private class DtvScanFreq {
        public int count = 0;
        public int frequency = 0;
        
        public DtvScanFreq(int _count, int _frequency) {
            count     = _count;
            frequency = _frequency;
        }
    }

    ////////////////////////////////////////
    //
    // Table scan
    //
    ////////////////////////////////////////
    private void dtvScanTable(Tv mTv) {
        mTv.StartDtvAutoScan(mDtvFreqTableList.size(), mDtvFreqTableList, -1);
    }

    ////////////////////////////////////////
    //
    // Listener
    //
    ////////////////////////////////////////
    public class TmDtvDTVInfoListener implements Tv.OnDTVInfoListener {

        @Override
        public void onDTVStreamTimeUpdate(Tv tv, int utcTime, int offsetTime) {
            Log.d("TvManagerService", "onDTVStreamTimeUpdate: utcTime: "   +   utcTime + ", offsetTime: " + offsetTime);
            mHandler.obtainMessage(1110, utcTime, offsetTime, Integer.valueOf(0)).sendToTarget();
        }

        @Override
        public void onDTVEpgUpdate(Tv tv) {
            Log.d("TvManagerService", "onDTVEpgUpdate");            
            Intent mL = new Intent("com.tordalia.tv.action.CHANNEL_CHANGED");
            mContext.sendBroadcastAsUser(mL, UserHandle.ALL);
        }
        
        @Override
        public void onDTVChannelInfoUpdate(Tv tv)
        {
            Log.d("TvManagerService", "onDTVChannelInfoUpdate");
        }
        
        @Override
        public void onDTVChannelListUpdate(Tv tv)
        {
            Log.d("TvManagerService", "onDTVChannelListUpdate");
        }
        
        @Override
        public void onDTVPlayFirstChannel(Tv tv)
        {
             Log.d("TvManagerService", "onDTVPlayFirstChannel"); 
        }
        
        @Override
        public void onDTVCIOPModeChanged(Tv tv)
        {
            Log.d("TvManagerService", "onDTVCIOPModeChanged");
        }
        
        public void onDTVTimeShiftError(Tv tv, int error)
        {
            Log.d("TvManagerService", "onDTVTimeShiftError: error: " +   error); 
        }
        
        @Override
        public void onDTVRatingChanged(Tv tv, Parcel parcel)
        {
            Log.d("TvManagerService", "onDTVRatingChanged:");
        }
        
        @Override
        public void onDTVVdecPortChanged(Tv tv, int flow, int port)
        {
            Log.d("TvManagerService", "onDTVVdecPortChanged flow: " +   flow + ", port: " + port); 
            if(flow == 0)
            {
                int source = currentSource();
                getTvSourceController().vscConnect(source, port);
                getTvSourceController().vscDisableRegion();
                
            }
            else if(flow == 1)
            {
                Log.d("TvManagerService", "onDTVVdecPortChanged TODO flow: " +   flow + ", port: " + port);     
            }
            else
            {
                 Log.d("TvManagerService", "onDTVVdecPortChanged TODO flow: " +   flow + ", port: " + port);  
            }
        }
        
        @Override
        public void onDTVReplacementChannel(Tv tv, boolean replaced)
        {
             Log.d("TvManagerService", "onDTVReplacementChannel: replaced:" + replaced);
        }         
    }

    public class TmDTVChannelListener implements Tv.OnDTVChannelListener {

        @Override
        public void  onDTVSignalChange (Tv mTv, int nSignalStatus, int nChangeType, int nNotifyToOut) {
            Log.d("TvManagerService", "onDTVSignalChange signalAvailable: " +   nSignalStatus
                  + ", type: " + nChangeType + ", flow: " + nNotifyToOut);

            if (nSignalStatus == 1) {
                getTvSourceController().vscSetWinBlank(false);
                tvDisplayReady();
            } else if (nSignalStatus == 0) {
                if(nChangeType == 4)
                {
                    getTvSourceController().vscSetWinBlank(false);
                    tvDisplayReady();
                }
                else
                {
                    getTvSourceController().vscSetWinBlank(true);
                    tvNoSignal();
                }
            } else {
                getTvSourceController().vscSetWinBlank(true);
                tvNoSignal();
            }
        }

        @Override
        public void onDTVPicInfoWithParcel (Tv mTv, Parcel info) {
            Log.d("TvManagerService", "onDTVPicInfoWithParcel");
            if (info == null) {
               return;
            }
            
            int horizontal_size = info.readInt();
            int vertical_size = info.readInt();
            int progressive = info.readInt();
            float frameRate = info.readFloat();

            Log.d("TvManagerService", "onDTVPicInfoWithParcel: horizontal_size: " +   horizontal_size
                  + ", vertical_size: " + vertical_size + ", progressive: " + progressive
                  + ", frameRate: " + frameRate);

            if (horizontal_size == 0 || vertical_size == 0) {
                Log.d("TvManagerService", "onDTVPicInfo: no signal");
                tvNoSignal();
            } else {
                Log.d("TvManagerService", "onDTVPicInfo: have signal");
                getTvSourceController().vscEnableRegion(horizontal_size, vertical_size);
                mCurtDtvWidth = horizontal_size;
                mCurtDtvHeight = vertical_size;
                tvDisplayReady();
            }
        }

        @Override
        public void onDTVPlayChannelCompleted(Tv mTv, int channelIndex, int optionOnePass) {
        
        }

        @Override
        public void onDTVTimeShiftError(Tv mTv, int error) {
            Log.d("TvManagerService", "onDTVTimeShiftError: error: " +    error);
        }
    }

    private void dtvSaveScanResult(Tv tv) {
        Log.d("TvManagerService", "dtvSaveScanResult");
        synchronized(mDtvDbLock) {
            int index = 0;

            if (mDtvScanFreqs != null) {
                for (DtvScanFreq dtvScanFreq : mDtvScanFreqs) {
                    Log.d("TvManagerService", "dtvSaveScanResult: dtvScanFreq: " + dtvScanFreq.frequency + "(" + dtvScanFreq.count + ")");
                    ArrayList<TunerChannel> list = tv.GetDtvChInfoList(dtvScanFreq.frequency);

                    if (list != null && !list.isEmpty()) {
                        if (dtvScanFreq.count != list.size()) {
                            Log.d("TvManagerService", "dtvSaveScanResult: count(" + dtvScanFreq.count + ") != size(" + list.size() + ")");
                        }

                        for (TunerChannel channel : list) {
                            Log.d("TvManagerService", "dtvSaveScanResult: ChannelIndex: " + channel.getChannelIndex() 
                                  + ", Frequency: " + channel.getFrequency() + ", DisplayName: " +channel.getDisplayName()
                                  + ", DisplayNumber: " + channel.getDisplayNumber());
                            getDtvDb().addChannel(index, channel.getChannelIndex(), channel.getFrequency(),
                                channel.getProgramNumber(), channel.getLogicalChNum(),
                                0, 0, 0, channel.getDisplayName(), channel.getDisplayNumber(), channel.toByteArray());
                            index++;
                        }
                    }
                }

                mDtvScanFreqs = null;
            }
        }
    }

    private void dtvDelChannelByChan(int chan) {
        int nextChan = getDtvDb().getNextChan(chan);
        int count    = getDtvDb().getCount();
        getDtvDb().delChannel(chan);

        if (nextChan == chan && count == 1) {
            stopChannel();
        } else {
            int curtChan = getDtvCurtChannel();

            if (curtChan == chan) {
                playChannelByIndex(nextChan);
            }
        }
    }

    private void dtvSetChannelFav(int chan, int group) {
        getDtvDb().updateFav(group, chan);
    }

    private void dtvSetChannelLock(int chan, int attr) {
        getDtvDb().updateLock(attr, chan);
    }

    private boolean dtvMoveChannel(int from, int to) {
        int keyIdOld = getDtvDb().getKeyIdByChan(from);
        int keyIdNew = to;
        getDtvDb().moveKeyId(keyIdOld, keyIdNew);
        return true;
    }

    private boolean dtvSortChannel(int attr) {
        switch (attr) {
            case 0:
                getDtvDb().sortChannelByNumber();
                break;
            case 1:
                getDtvDb().sortChannelByFrequency();
                break;
            case 2:
                getDtvDb().sortChannelByServiceId();
                break;
            case 3:
                getDtvDb().sortChannelByLcn();
                break;
            default:
                return false;
        }
        return true;
    }
}
