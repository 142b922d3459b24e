/*
 * Client side of the IVideoController binder interface. Two methods send or fetch the video
 * lifecycle callbacks across the binder, and the float getters never reach it.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.fj;

public final class VideoControllerProxy extends dj implements VideoControllerBinder {

    public VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }
    
    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleListener callbacks) {
        // The callbacks go into the parcel from h0, which is passed to u0 with the number 8;
        // nothing is read back.
        Parcel args = h0();
        fj.e(args, callbacks);
        u0(args, 8);
        return;
    }
    
    // Always throws a NullPointerException.
    @Override
    public final float getAspectRatio() {
        throw null;
    }
    
    // Always throws a NullPointerException.
    @Override
    public final float getCurrentTime() {
        throw null;
    }
    
    @Override
    public final VideoLifecycleListener getVideoLifecycleCallbacks() {
        // Reads one strong binder from the reply to call 11: a null binder gives null, a local
        // VideoLifecycleListener is returned directly, and any other binder is wrapped in a
        // VideoLifecycleStub.
        Parcel reply = i0(h0(), 11);
        var binder = reply.readStrongBinder();
        var callbacks = (VideoLifecycleListener) null;
        do {
            if(binder == null) break;
            
            IInterface queriedBinder = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            if(queriedBinder instanceof VideoLifecycleListener) callbacks = (VideoLifecycleListener) queriedBinder;
            else callbacks = new VideoLifecycleStub(binder);
        } while(false);
        
        // The reply is recycled only after its binder has been read, so no read from it may move
        // below this line.
        reply.recycle();
        return callbacks;
    }
    
    // Always throws a NullPointerException.
    @Override
    public final float getDuration() {
        throw null;
    }
}
