/*
 * Implements several callback and key-conversion interfaces in one class, with the kind field,
 * picked at construction, selecting the behaviour of e_4 and f_5. The other methods ignore kind: f
 * serializes an AES-CMAC key, j parses an AES-EAX key, e_5 wraps a binder in a creator proxy, and
 * onFormLoadFailed logs a consent form error.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import common.Operation;
import consent.ConsentFormError;
import consent.ConsentFormLoader;
import crypto.CryptoKey;
import events.EventListener;

import com.google.android.gms.internal.ads.ab2;
import com.google.android.gms.internal.ads.bk1;
import com.google.android.gms.internal.ads.da2;
import com.google.android.gms.internal.ads.ee2;
import com.google.android.gms.internal.ads.g92;
import com.google.android.gms.internal.ads.gf2;
import com.google.android.gms.internal.ads.hg2;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.kh2;
import com.google.android.gms.internal.ads.mq0;
import com.google.android.gms.internal.ads.n52;
import com.google.android.gms.internal.ads.nb2;
import com.google.android.gms.internal.ads.nx0;
import com.google.android.gms.internal.ads.p52;
import com.google.android.gms.internal.ads.pa2;
import com.google.android.gms.internal.ads.qe2;
import com.google.android.gms.internal.ads.qf2;
import com.google.android.gms.internal.ads.r62;
import com.google.android.gms.internal.ads.r72;
import com.google.android.gms.internal.ads.ra2;
import com.google.android.gms.internal.ads.rd2;
import com.google.android.gms.internal.ads.s42;
import com.google.android.gms.internal.ads.s92;
import com.google.android.gms.internal.ads.se2;
import com.google.android.gms.internal.ads.sw0;
import com.google.android.gms.internal.ads.u72;
import com.google.android.gms.internal.ads.u82;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.w50;
import com.google.android.gms.internal.ads.wa2;
import com.google.android.gms.internal.ads.x42;
import com.google.android.gms.internal.ads.x82;
import com.google.android.gms.internal.ads.x92;
import com.google.android.gms.internal.ads.y62;
import com.google.android.gms.internal.ads.y82;
import com.google.android.gms.internal.ads.zo2;

import java.security.GeneralSecurityException;

public final class TaskDispatcher implements Operation, ip0, bk1, y82, r72, u72, sw0, ConsentFormLoader.OnLoadFailedListener {
    /**
     * Set once by a constructor: 12 by default, 15 for the Object constructor, or any value passed
     * in.
     */
    public final int kind;

    public TaskDispatcher() {
        this.kind = 12;
    }

    @Override
    public final void onFormLoadFailed(ConsentFormError error) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(error.message)));
    }

    @Override
    public final void e_4(Object obj) {
        // Each kind casts obj to the type it expects, so passing another type throws
        // ClassCastException.
        switch (this.kind) {
            // Runs state.b.b(state.a) at most once per state object: c is set only after the call
            // returns, so a throwing call leaves it false and allows a retry.
            case 3:
                mq0 state = (mq0) obj;
                if (!state.c) {
                    state.b.b(state.a);
                    state.c = true;
                    return;
                }
                return;
            case 4:
                ((ActionHandler) obj).handle();
                return;
            case 5:
                ((EventListener) obj).onEvent();
                return;
            case 6:
                ((w50) obj).e();
                return;
            default:
                zo2 target = (zo2) obj;
                return;
        }
    }

    @Override
    public final g92 f(CryptoKey key) throws GeneralSecurityException {
        // The parameter value from cmacKey.A.b goes into an ab2 params message, which together
        // with the bytes from cmacKey.B forms a wa2 key message.
        s92 cmacKey = (s92) key;
        u82 ignored = pa2.a_5;
        qf2 keyBuilder = wa2.F();
        x92 parameters = cmacKey.A;
        qf2 paramsBuilder = ab2.F();
        int paramValue = parameters.b;
        paramsBuilder.k();
        ab2.I((ab2) paramsBuilder.u, paramValue);
        ab2 params = (ab2) paramsBuilder.i();
        keyBuilder.k();
        wa2.M((wa2) keyBuilder.u, params);
        byte[] keyBytes = cmacKey.B.i();
        qe2 keyValue = se2.F(keyBytes, 0, keyBytes.length);
        keyBuilder.k();
        wa2.L((wa2) keyBuilder.u, keyValue);
        // The serialized key message is returned under the AES-CMAC type URL, with pa2.b applied
        // to cmacKey.A.c and cmacKey.D as further arguments.
        return g92.a("type.googleapis.com/google.crypto.tink.AesCmacKey", ((wa2) keyBuilder.i()).b(), 2, pa2.b(cmacKey.A.c), cmacKey.D);
    }

    @Override
    public final CryptoKey j(g92 serialization) throws GeneralSecurityException {
        u82 ignored = r62.a_5;
        // A mismatched type URL throws IllegalArgumentException, not GeneralSecurityException, so
        // callers catching only the latter will not see it.
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
        }
        try {
            se2 keyValue = serialization.c;
            gf2 ignoredRegistry = gf2.b;
            kh2 ignoredInstance = kh2.c;
            nb2 protoKey = nb2.H(keyValue, gf2.c);
            // Only keys whose E() is 0 are rebuilt; any other value, e.g. 1, throws "Only version
            // 0 keys are accepted".
            if (protoKey.E() == 0) {
                nx0 paramsBuilder = new nx0();
                paramsBuilder.b(protoKey.J().o());
                paramsBuilder.a(protoKey.I().E());
                paramsBuilder.c();
                // Parameters take two values from the proto key plus r62.a applied to
                // serialization.e. The key then takes these parameters, bytes from
                // protoKey.J().f(), and serialization.f unchanged.
                paramsBuilder.w = r62.a(serialization.e);
                x42 parameters = paramsBuilder.d();
                s42 keyBuilder = new s42();
                keyBuilder.a = parameters;
                keyBuilder.b = ux.d(protoKey.J().f());
                keyBuilder.c = serialization.f;
                return keyBuilder.a();
            }
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        } catch (hg2 ex) {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    public TaskDispatcher(Object unused) {
        this.kind = 15;
    }

    @Override
    public final Object f_5(CryptoKey key) throws GeneralSecurityException {
        switch (this.kind) {
            // Builds y62 when y62.f holds a value and rd2 otherwise; both receive the same two
            // values taken from the key's B and C fields.
            case 7:
                n52 typedKey = (n52) key;
                x82 ignored = p52.a;
                return y62.f.get() != null ? new y62(((ee2) typedKey.B.u).b(), typedKey.C.b()) : new rd2(((ee2) typedKey.B.u).b(), typedKey.C.b());
            // Any other kind requires a da2 key but uses none of its data, returning a fresh ra2.
            default:
                da2 otherKey = (da2) key;
                return new ra2();
        }
    }

    /**
     * Looper.myLooper() is null on threads without a looper, so this is true only on the main
     * thread.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final Object e_5(Object obj) {
        IBinder iBinder = (IBinder) obj;
        // Same reuse-or-wrap rule as the other binder conversions; a null binder gives null.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        return localInterface instanceof OutOfContextTesterCreatorProxy ? (OutOfContextTesterCreatorProxy) localInterface : new OutOfContextTesterCreatorProxy(iBinder);
    }
}
