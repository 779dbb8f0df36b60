/*
 * Declares the TV service's binder calls for DVI mode, overscan, scaler color gains and offsets,
 * noise reduction, volume, mute, clock, Android mode and balance, each of which may throw
 * RemoteException. The nested Stub is the service side: it registers itself under its descriptor
 * and serves as its own binder.
 */
package android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The TV service's binder interface ("tv" in ServiceManager).
 */
public interface ITvManager extends IInterface {

    boolean checkDviMode() throws RemoteException;
    String getOverScan() throws RemoteException;
    void setScalerAutoColorRGain(int iValue) throws RemoteException;
    void setScalerAutoColorGGain(int iValue) throws RemoteException;
    void setScalerAutoColorBGain(int iValue) throws RemoteException;
    void setScalerAutoColorROffset(int iValue) throws RemoteException;
    void setScalerAutoColorGOffset(int iValue) throws RemoteException;
    void setScalerAutoColorBOffset(int iValue) throws RemoteException;
    void setNoiseReduction_impulse(boolean enable) throws RemoteException;
    void setVolume(int iValue) throws RemoteException;
    void setSourceVolume(int id, int iValue) throws RemoteException;
    void setCurrSourceVolumeScalar(float fScalar) throws RemoteException;
    void setMute(boolean mute) throws RemoteException;
    void setApMute(boolean mute) throws RemoteException;
    void setNoSigMute(boolean mute) throws RemoteException;
    void setHWClock() throws RemoteException;
    void setAndroidMode(int mode) throws RemoteException;
    int getAndroidMode() throws RemoteException;
    void setBalance(int iValue) throws RemoteException;

    abstract static class Stub extends Binder implements ITvManager {
        /**
         * Descriptor passed to attachInterface, which is also the key for looking up the local
         * interface.
         */
        private static final String DESCRIPTOR = "android.app.ITvManager";

        public Stub() {
            // Attaching here makes queryLocalInterface with this descriptor return this Stub, so
            // callers in the same process reach the object directly instead of through a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
