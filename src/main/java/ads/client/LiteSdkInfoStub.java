/*
 * Server side of the ILiteSdkInfo binder interface. Subclasses supply the version and the adapter
 * creator, n4 answers incoming calls with them, and asInterface turns a binder into a
 * LiteSdkInfoBinder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.lz;

public abstract class LiteSdkInfoStub extends ej implements LiteSdkInfoBinder {

    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }
    
    /**
     * A null binder yields null; an in-process object that already implements LiteSdkInfoBinder is
     * returned as is, and any other binder is wrapped in a LiteSdkInfoProxy.
     */
    public static LiteSdkInfoBinder asInterface(IBinder binder) {
        var info = (LiteSdkInfoBinder) null;
        do {
            if(binder == null) break;
            
            IInterface queriedBinder = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
            if(queriedBinder instanceof LiteSdkInfoBinder) info = (LiteSdkInfoBinder) queriedBinder;
            else info = new LiteSdkInfoProxy(binder);
        } while(false);
        
        return info;
    }
    
    @Override
    public final boolean n4(int code, Parcel data, Parcel reply) {
        var transacted = false;
        do {
            lz adapterCreator;
            // Code 1 answers with the version and code 2 with the adapter creator, each after
            // writeNoException; any other code returns false and writes nothing, and data is never
            // read.
            if(code != 1) {
                if(code != 2) break;
                adapterCreator = getAdapterCreator();
                reply.writeNoException();
                fj.e(reply, adapterCreator);
            } else {
                var liteSdkVersion = getLiteSdkVersion();
                reply.writeNoException();
                fj.d(reply, liteSdkVersion);
            }
            transacted = true;
        } while(false);
        
        return transacted;
    }
}
