package com.tordalia.server.legacy;
import android.app.AlarmManager;
import android.app.ITvManager;
import android.app.PendingIntent;
import android.app.TvManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.UserHandle;
import android.provider.Settings;
import android.util.Log;
import android.util.Slog;
import com.tordalia.tv.TunerChannel;
import com.tordalia.tv.Tv;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public abstract class TvManagerService extends ITvManager.Stub {

    protected final Context mContext;
    private Handler mHandler;

    /* Misc Control */
    protected boolean mDisplayEvent = false;
    protected boolean isNoSignal = true;
    private long mSleepTimeMillis = -1;

    /* ATV Variable */
    private ArrayList<TunerChannel.AtvFreqTable> mAtvFreqTableList;
    private int mScaningOffset = 0;

    /* DTV Variable */
    private DtvCountryTable mCurtDtvCountryTable = null;
    private ArrayList<DtvScanFreq> mDtvScanFreqs = null;
    private int mDtvScanCount = 0;
    private class DtvScanFreq {
        public int count;
        public int frequency;

        public DtvScanFreq(int _count, int _frequency) {
            count = _count;
            frequency = _frequency;
        }
    }

    /* Channel DB */
    private final Object mAtvDbLock = new Object();
    private final Object mDtvDbLock = new Object();

    private boolean mIsTvScanning = false;

    private TmTimingInfoListener2 mTmTimingInfoListener = null;
    private TmSignalEventListener mTmSignalEventListener = null;
    private TmDtvDTVInfoListener mTmDtvDTVInfoListener = null;
    private TmDTVChannelListener mTmDTVChannelListener = null;
    private TmDTVScanningListener mTmDTVScanningListener = null;

    private boolean mIsTvPlaying = false;

    private void updateStreamTime(int utcTime, int offsetTime) {
        Log.d("TvManagerService", "updateStreamTime utcTime: " + utcTime + ", offsetTime: " + offsetTime);
        long utcTimeMils = (long)utcTime * 1000;
        int autoTime = Settings.Global.getInt(mContext.getContentResolver(),
                Settings.Global.AUTO_TIME, -1);
        Log.d("TvManagerService", "updateStreamTime autoTime: " + autoTime);
        if (autoTime > 0) {
            Log.d("TvManagerService", "updateStreamTime setTime: " + utcTime);

            Object obj = mContext.getSystemService(Context.ALARM_SERVICE);
            AlarmManager alarmManager = (AlarmManager) obj;
            alarmManager.setTime(utcTimeMils);

            int offsetTimeMils = offsetTime * 1000;
            String tzs[] = TimeZone.getAvailableIDs(offsetTimeMils);
            List<String> tzList = Arrays.asList(tzs);
            // only the first time zone matching the offset is applied
            for (String str : tzList) {
                Log.d("TvManagerService", "updateStreamTime setTimeZone: " + str);
                alarmManager.setTimeZone(str);
                break;
            }
            Log.d("TvManagerService", "updateStreamTime currentTimeMillis: " + (System.currentTimeMillis() / 1000));
        }
    }

    public void playDtvChannel(DtvChannel ch) {
        TunerChannel tunerChannel = TunerChannel.parseFrom(ch.getData());
        int m_Channelndex = tunerChannel.getChannelIndex();
        int m_ServiceType = tunerChannel.getServiceId();

        int m_Frequency = tunerChannel.getFrequency();
        String m_ChName = tunerChannel.getDisplayName();

        Log.d("TvManagerService", "playDtvChannel: m_Channelndex: " + m_Channelndex + ", m_ServiceType: "
                + m_ServiceType + ", m_Frequency: " + m_Frequency + ", m_ChName: " + m_ChName);

        mIsTvPlaying = true;

        int current_source = currentSource();
        getTvSourceController().openSource(current_source, mTmTimingInfoListener,
                mTmSignalEventListener, mTmDtvDTVInfoListener,
                mTmDTVChannelListener, mTmDTVScanningListener);

        getTvSourceController().vscConnect(current_source);
        getTvSourceController().vscDisableRegion();

        // tune channel
        int m_sub_CH = tunerChannel.getMinorNumber();
        int m_sty_CH = tunerChannel.getMajorNumber();
        getTv().playChannelBySysChNum(tunerChannel.getServiceId(), m_sty_CH, m_sub_CH, false, false, false, false);
    }

    public void stopDtvChannel() {
        Log.d("TvManagerService", "stopDtvChannel");
        mIsTvPlaying = false;
        tvNoSignal();

        int current_source = currentSource();
        getTvSourceController().vscDisableRegion();
        getTvSourceController().vscDisconnect(current_source);
        getTvSourceController().closeSource(current_source);
    }

    public void playPassthrough() {
        Log.d("TvManagerService", "playPassthrough");
        mIsTvPlaying = true;

        int current_source = currentSource();
        getTvSourceController().openSource(current_source, mTmTimingInfoListener,
                mTmSignalEventListener, null, null, null);
        getTvSourceController().vscConnect(current_source);
        getTvSourceController().vscDisableRegion();
    }

    public void stopPassthrough() {
        Log.d("TvManagerService", "stopPassthrough");
        mIsTvPlaying = false;
        tvNoSignal();

        int current_source = currentSource();
        getTvSourceController().vscDisableRegion();
        getTvSourceController().vscDisconnect(current_source);
        getTvSourceController().closeSource(current_source);
    }

    private class TvHandler extends Handler {
        public TvHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
            case 100: { // MSG_SET_SOURCE
                final int source = msg.arg1;

                preSetSource(source);

                final int beforeSource = currentSource();
                Log.d("TvManagerService", "MSG_SET_SOURCE: before:" + beforeSource + " --> " + source);

                if (mIsTvPlaying) {
                    if (beforeSource == 1) {
                        stopAtvChannel();
                    } else if (beforeSource == 2) {
                        stopDtvChannel();
                    } else {
                        stopPassthrough();
                    }
                } else {
                    Log.d("TvManagerService", "MSG_SET_SOURCE: Nothing is playing! preSource: " + beforeSource
                            + ", mIsTvPlaying: " + mIsTvPlaying);
                }

                setCurrentSource(source);

                int nextChannel = 0;
                if (source == 1) {
                    nextChannel = getAtvCurtChannel();
                } else if (source == 2) {
                    nextChannel = getDtvCurtChannel();
                }

                playChannelByIndex(nextChannel);

                Log.d("TvManagerService", "MSG_SET_SOURCE: after:" + beforeSource + " --> " + source);

                postSetSource(source);

                showSubtitle();
                break;
            }
            case 101: { // SetTvInput finished
                int state = msg.arg1;
                Slog.v("TvManagerService", "invoke SetTvInput finish");
                break;
            }
            case 102: { // MSG_SET_CHANNEL
                int curtChannel = 0;
                int channelCount = 1;
                int current_source = currentSource();

                if (current_source == 1) {
                    curtChannel = getAtvCurtChannel();
                    channelCount = getAtvDb().getCount();
                } else if (current_source == 2) {
                    curtChannel = getDtvCurtChannel();
                    channelCount = getDtvDb().getCount();
                }

                Log.d("TvManagerService", "MSG_SET_CHANNEL: before: " + curtChannel + "/" + channelCount);

                int nextChannel = curtChannel;
                switch (msg.arg1) {
                case 0:
                    if (current_source == 1) {//ATV
                        nextChannel = nextChannel + 1;
                        if (nextChannel >= channelCount) {
                            nextChannel = 0;
                        }
                    } else if (current_source == 2) {//DTV
                        nextChannel = getDtvDb().getNextChan(nextChannel);
                    }
                    break;
                case 1:
                    if (current_source == 1) {
                        nextChannel = nextChannel - 1;
                        if (nextChannel < 0) {
                            nextChannel = channelCount - 1;
                        }
                    } else if (current_source == 2) {
                        nextChannel = getDtvDb().getPreviousChan(nextChannel);
                    }
                    break;
                case 3:
                    if (current_source == 1) {
                        nextChannel = 0;
                    } else if (current_source == 2) {
                        nextChannel = getDtvDb().getFistChan();
                    }
                    break;
                case 4:
                    nextChannel = msg.arg2;
                    break;
                case 5:
                    nextChannel = getDtvDb().getChanByKeyId(msg.arg2);
                    break;
                default:
                    break;
                }

                if (nextChannel >= 0 && channelCount > 0) {
                    Log.d("TvManagerService", "MSG_SET_CHANNEL: after:" + nextChannel + "/" + channelCount);

                    if (current_source == 1) {
                        if (nextChannel >= channelCount) {
                            Log.e("TvManagerService", "Error! chIndex: " + nextChannel + " >= " + channelCount);
                            break;
                        }
                        if (curtChannel != nextChannel) {
                            setAtvLastChannel(curtChannel);
                            setAtvCurtChannel(nextChannel);
                        }
                        AtvChannel ch = getAtvDb().getChannel(nextChannel);
                        playAtvChannel(ch);
                    } else if (current_source == 2) {
                        Log.d("TvManagerService", "MSG_SET_CHANNEL: lastIndex:" + curtChannel + ", chIndex:" + nextChannel);
                        if (curtChannel != nextChannel) {
                            setDtvLastChannel(curtChannel);
                            setDtvCurtChannel(nextChannel);
                        }

                        DtvChannel ch = getDtvDb().getChannel(nextChannel);
                        if (ch != null) {
                            Log.e("TvManagerService", "MSG_SET_CHANNEL, found chIndex: " + nextChannel);
                            playDtvChannel(ch);
                        }
                    } else {
                        playPassthrough();
                    }
                    Log.d("TvManagerService", "MSG_SET_CHANNEL: end:" + nextChannel + "/" + channelCount);
                    dispatchChMessage(0);
                }

                // send broadcast action
                Intent intentChannel = new Intent("com.tordalia.tv.action.CHANNEL_CHANGED");
                mContext.sendBroadcastAsUser(intentChannel, UserHandle.ALL);

                break;
            }
            case 103: { // MSG_STOP_CHANNEL
                int current_source = currentSource();
                Log.d("TvManagerService", "MSG_STOP_CHANNEL: currentSource:" + current_source);

                if (mIsTvPlaying) {
                    if (current_source == 1) {
                        stopAtvChannel();
                    } else if (current_source == 2) {
                        stopDtvChannel();
                    } else {
                        stopPassthrough();
                    }
                }
                break;
            }
            case 200: { // MSG_NO_SIGNAL
                Log.d("TvManagerService", "handleMessage MSG_NO_SIGNAL");
                isNoSignal = true;
                mDisplayEvent = true;
                processNoSignal();
                break;
            }
            case 201: { // MSG_DISPLAY_READY
                Log.d("TvManagerService", "handleMessage MSG_DISPLAY_READY");
                isNoSignal = false;
                mDisplayEvent = true;
                processDisplayReady();
                break;
            }
            case 1001: { // MSG_ATV_SACN_AUTO_START
                getAtvFreqTables();
                Log.d("TvManagerService", "MSG_ATV_SACN_AUTO_START");
                synchronized (mAtvDbLock) {
                    getAtvDb().clearData();
                }
                setAtvLastChannel(0);
                setAtvCurtChannel(0);

                if (mIsTvPlaying) {
                    stopAtvChannel();
                }

                mScaningOffset = 0;

                // step 1: open source
                getTvSourceController().openSource(currentSource());

                // step 2: send message
                mHandler.sendEmptyMessage(1002);
                break;
            }
            case 1002: { // MSG_ATV_SACN_AUTO_NEXT
                Log.d("TvManagerService", "MSG_ATV_SACN_AUTO_NEXT: mIsTvScanning: " + mIsTvScanning);

                if (!mIsTvScanning) {
                    getTvSourceController().closeSource(currentSource());
                    break;
                }
                Log.d("TvManagerService", "MSG_ATV_SACN_AUTO_NEXT: mScaningOffset: " + mScaningOffset);
                if (mScaningOffset < mAtvFreqTableList.size()) {
                    atvScanNext(mScaningOffset);
                    mScaningOffset++;
                } else {
                    Log.d("TvManagerService", "MSG_ATV_SACN_AUTO_NEXT finished");
                    getTvSourceController().closeSource(currentSource());
                    scanAutoComplete();
                }
                break;
            }
            case 1101: { // MSG_DTV_SACN_AUTO_START
                if (mCurtDtvCountryTable == null) {
                    setCountryCode(2);
                }
                String table1 = mCurtDtvCountryTable.getTable1();
                getDtvFreqTables(table1);

                Log.d("TvManagerService", "MSG_DTV_SACN_AUTO_START");
                synchronized (mDtvDbLock) {
                    getDtvDb().clear();
                }
                setDtvLastChannel(0);
                setDtvCurtChannel(0);

                if (mIsTvPlaying) {
                    stopDtvChannel();
                }

                mScaningOffset = 0;
                mDtvScanCount = 0;

                // step 1: open source
                getTvSourceController().openSource(currentSource(), null, null,
                        mTmDtvDTVInfoListener, mTmDTVChannelListener,
                        mTmDTVScanningListener);

                getTv().SetCountry(getCountryCode());

                // step 2: send message
                mHandler.sendEmptyMessage(1102);
                break;
            }
            case 1102: { // MSG_DTV_SACN_AUTO_TABLE
                Log.d("TvManagerService", "MSG_DTV_SACN_AUTO_TABLE: mIsTvScanning: " + mIsTvScanning);

                if (!mIsTvScanning) {
                    getTvSourceController().closeSource(currentSource());
                    break;
                }
                Tv tv = getTv();
                dtvScanTable(tv);
                break;
            }
            case 1103: { // MSG_DTV_SACN_MANUAL_START
                Log.d("TvManagerService", "MSG_DTV_SACN_MANUAL_START: mIsTvScanning: " + mIsTvScanning);
                if (!mIsTvScanning) {
                    break;
                }

                if (mIsTvPlaying) {
                    stopDtvChannel();
                }

                mScaningOffset = 0;
                mDtvScanCount = 0;

                // step 1: open source
                getTvSourceController().openSource(currentSource(),
                        null, null, mTmDtvDTVInfoListener,
                        mTmDTVChannelListener, mTmDTVScanningListener);

                getTv().SetCountry(getCountryCode());

                int frequency = msg.arg1;
                int bandwidth = msg.arg2;
                Log.d("TvManagerService", "MSG_DTV_SACN_MANUAL_START: frequency: " + frequency + ", bandwidth" + bandwidth);

                dtvScanManualPrepare(frequency);
                dtvScanManual(getTv(), frequency, bandwidth);

                break;
            }
            case 1110: { // MSG_DTV_STREAM_TIME_UPDATE
                Log.d("TvManagerService", "handleMessage MSG_DTV_STREAM_TIME_UPDATE");
                final int utcTime = msg.arg1;
                final int offsetTime = msg.arg2;
                updateStreamTime(utcTime, offsetTime);
                break;
            }
            case 900: { // shutdown request
                final Object sync = new Object();
                final boolean[] finished = new boolean[] { true, false };

                BroadcastReceiver br = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        synchronized (sync) {
                            finished[0] = false;
                            finished[1] = (getResultExtras(true).getInt(Intent.EXTRA_RETURN_RESULT, -1) == 0);
                            sync.notifyAll();
                        }
                    }
                };

                Intent intent = new Intent(Intent.ACTION_SHUTDOWN);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.sendOrderedBroadcastAsUser(intent, UserHandle.ALL, null, br,
                        null, 0, null, null);

                final long endTime = SystemClock.elapsedRealtime() + 10 * 1000;
                synchronized (sync) {
                    while (finished[0] && SystemClock.elapsedRealtime() < endTime) {
                        try {
                            sync.wait(1 * 1000);
                        } catch (InterruptedException e) {}
                    }

                    if (finished[1]) {
                        Log.i("TvManagerService", "Shutdown canceled");
                        return;
                    }
                }
                break;
            }
            case 901: { // sleep timer update
                final long timeoutMillis = mSleepTimeMillis - SystemClock.uptimeMillis();
                Context context = mContext;
                AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                PendingIntent pendingIntent;
                if (timeoutMillis <= 0) {
                    // We do not have timeout left on sleep timer
                    Intent intent = TvManager.getIntentForShutdownService(60);
                    pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                    am.cancel(pendingIntent);
                } else {
                    final long overtrigger = 60 * 1000;
                    final long confirmTimeoutInMillis = 60 * 1000;
                    long startupAlarmTime = timeoutMillis - overtrigger;
                    long confirmTimeout;
                    if (startupAlarmTime <= 0) {
                        // less than the confirm time is left: shorten the confirm countdown
                        confirmTimeout = confirmTimeoutInMillis + startupAlarmTime;
                        startupAlarmTime = 0;
                    } else {
                        confirmTimeout = confirmTimeoutInMillis;
                    }

                    Intent intent = TvManager
                            .getIntentForShutdownService((int)(confirmTimeout/1000));
                    pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                    am.cancel(pendingIntent);

                    startupAlarmTime += SystemClock.elapsedRealtime();
                    am.setExact(AlarmManager.ELAPSED_REALTIME, startupAlarmTime, pendingIntent);
                }
                break;
            }
            default:
                break;
            }
        }
    }

    private void dtvScanManualPrepare(int frequency) {
        ArrayList<DtvChannel> dbList = getDtvDb().getChannelListByFrequency();
        final int count = getDtvDb().getCount();
        int preFreq = 0;
        int freqCount = 0;
        if (mDtvScanFreqs == null) {
            mDtvScanFreqs = new ArrayList<DtvScanFreq>();
        }

        // remember the channel count of every other stored frequency
        for (int i = 0; i < count; i++) {
            DtvChannel dtvChannel = dbList.get(i);
            if (dtvChannel.freq != preFreq) {
                if (preFreq != 0 && freqCount != 0 && preFreq != frequency) {
                    mDtvScanFreqs.add(new DtvScanFreq(freqCount, preFreq));
                }
                preFreq = dtvChannel.freq;
                freqCount = 0;
            }
            freqCount++;
        }

        if (preFreq != 0 && freqCount != 0 && preFreq != frequency) {
            mDtvScanFreqs.add(new DtvScanFreq(freqCount, preFreq));
        }
        synchronized (mDtvDbLock) {
            getDtvDb().clear();
        }
        setDtvLastChannel(0);
        setDtvCurtChannel(0);
    }

    private void dtvScanManual(Tv tv, int frequency, int bandwidth) {
        int dtvType = 2;
        int symbolRate = 0;
        int modulation = 0;
        int spectrumInv = 0;
        char polarization = 0;
        Log.d("TvManagerService", "dtvScanManual: dtvType:" + dtvType
                + ", frequency:" + frequency
                + ", bandwidth:" + bandwidth
                + ", symbolRate:" + symbolRate
                + ", modulation:" + modulation
                + ", spectrumInv:" + spectrumInv
                + ", polarization:" + polarization);
        tv.StartDtvManualScan(dtvType, frequency, bandwidth, symbolRate, modulation, spectrumInv, polarization);
    }

    private void dtvScanCancel(Tv tv) {
        boolean isDtvScanning = tv.IsDtvScanning();
        Log.d("TvManagerService", "dtvScanCancel: isDtvScanning: " + isDtvScanning);
        if (isDtvScanning) {
            tv.CancelDtvChannelScan();

            dtvSaveScanResult(tv);
        }
        getTvSourceController().closeSource(currentSource());
    }

}
