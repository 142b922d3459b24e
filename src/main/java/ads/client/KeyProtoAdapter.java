/*
 * Multi-purpose adapter whose kind field, fixed at construction, selects behaviour in e and j; the
 * other methods ignore kind. It covers a Crashlytics debug log, JSON-to-stream conversion, a JSON
 * string-list reader, KeyFactory lookup, serialization of an AES-GCM-SIV key, parsing of KMS AEAD
 * parameters, HMAC and XChaCha20Poly1305 keys, and wrapping a binder in a
 * MobileAdsSettingManagerProxy. Several interface callbacks are empty.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.internal.ads.a62;
import com.google.android.gms.internal.ads.ba2;
import com.google.android.gms.internal.ads.bk1;
import com.google.android.gms.internal.ads.bq0;
import com.google.android.gms.internal.ads.cd2;
import com.google.android.gms.internal.ads.cn0;
import com.google.android.gms.internal.ads.e92;
import com.google.android.gms.internal.ads.g50;
import com.google.android.gms.internal.ads.g92;
import com.google.android.gms.internal.ads.ga2;
import com.google.android.gms.internal.ads.gc2;
import com.google.android.gms.internal.ads.gf2;
import com.google.android.gms.internal.ads.h52;
import com.google.android.gms.internal.ads.h92;
import com.google.android.gms.internal.ads.ha2;
import com.google.android.gms.internal.ads.hd2;
import com.google.android.gms.internal.ads.hg2;
import com.google.android.gms.internal.ads.ia2;
import com.google.android.gms.internal.ads.ij1;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.k62;
import com.google.android.gms.internal.ads.k72;
import com.google.android.gms.internal.ads.kd2;
import com.google.android.gms.internal.ads.kh2;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.o22;
import com.google.android.gms.internal.ads.o72;
import com.google.android.gms.internal.ads.pc2;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.qe2;
import com.google.android.gms.internal.ads.qf2;
import com.google.android.gms.internal.ads.r72;
import com.google.android.gms.internal.ads.ro0;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.s82;
import com.google.android.gms.internal.ads.sa2;
import com.google.android.gms.internal.ads.se2;
import com.google.android.gms.internal.ads.sw0;
import com.google.android.gms.internal.ads.u72;
import com.google.android.gms.internal.ads.u82;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.vk1;
import com.google.android.gms.internal.ads.w62;
import com.google.android.gms.internal.ads.wd2;
import com.google.android.gms.internal.ads.y52;
import com.google.android.gms.internal.ads.yb2;
import com.google.android.gms.internal.ads.z32;
import com.google.android.gms.internal.ads.z52;
import com.google.android.gms.internal.ads.zo2;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.listener.EventCallback;
import ads.overlay.OverlayController;
import ads.util.BinderAdapter;
import crash.EventLogger;
import crypto.CryptoKey;

public final class KeyProtoAdapter implements
        BinderAdapter,
        py,
        o22,
        ip0,
        ro0,
        EventCallback,
        bk1, s82, u72, r72, wd2, sw0, EventLogger {

    /**
     * Chosen by the constructor: 18 by default, 19 from the Object constructor, otherwise the
     * value passed; e dispatches on 6 to 12, and j uses 15 for XChaCha20Poly1305 and HMAC for all
     * others.
     */
    public final int kind;

    public KeyProtoAdapter() {
        this.kind = 18;
    }

    public KeyProtoAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; kind comes only from the first.
     */
    public KeyProtoAdapter(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * The argument is ignored; this form always sets kind to 19.
     */
    public KeyProtoAdapter(Object unused) {
        this.kind = 19;
    }

    @Override
    public final void logSkippedEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the
        // FirebaseCrashlytics tag; the bundle is never read.
        int loggable = Log.isLoggable("FirebaseCrashlytics", 3) ? 1 : 0;
        if (loggable != 0) Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }

    /**
     * Serializes the JSON object to text and wraps its bytes, encoded with the charset ry.a, in an
     * in-memory stream.
     */
    @Override
    public final Object a(JSONObject jSONObject) {
        final Charset charset = ry.a;
        return new ByteArrayInputStream(jSONObject.toString().getBytes(charset));
    }

    /**
     * Returns an unmodifiable copy of the array under name, or null when the key is missing or its
     * value is not an array; for {"tags":["a","b"]} and name "tags" the result is [a, b]. Each
     * element goes through getString, so the method can throw JSONException.
     */
    public static List<String> readStringList(String name, JSONObject source) throws JSONException {
        final JSONArray optJSONArray = source.optJSONArray(name);
        if (optJSONArray != null) {
            final ArrayList<String> list = new ArrayList<>(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); ++i)
                list.add(optJSONArray.getString(i));
            return Collections.unmodifiableList(list);
        }
        return null;
    }

    /**
     * Dispatches on kind: 6, 7, 8, 9, 10 and 12 invoke one method on the cast target, while 18, 19
     * and every other kind only cast it to zo2, throwing ClassCastException for any other type.
     */
    @Override
    public final void e(Object o) {
        switch (kind) {
            case 6: ((cn0) o).b(); return;
            case 7: ((OverlayController) o).handleEvent(); return;
            case 8: ((vk1) o).e(); return;
            case 9: ((ij1) o).b4(); return;
            case 10: ((bq0) o).b(); return;
            case 12: ((g50) o).k(); return;
            case 18: { zo2 value = (zo2) o; return; }
            case 19: { zo2 value = (zo2) o; return; }
            default: { zo2 value = (zo2) o; return; }
        }
    }

    /**
     * Uses the default provider lookup when provider is null, otherwise asks that provider for the
     * algorithm.
     */
    @Override
    public final Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return (provider == null) ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }

    @Override
    public final void c() {}

    @Override
    public final void k(Throwable t) {}

    /**
     * Serializes an AES-GCM-SIV key; the key must be an h52 or the cast throws ClassCastException.
     * Its raw bytes go into a proto value, and the result carries the AesGcmSivKey type URL, the
     * proto's bytes, the variant mapped from A.b by w62.b, and sivKey.D passed through unchanged.
     */
    @Override
    public final g92 f(CryptoKey key) throws GeneralSecurityException {
        final h52 sivKey = (h52) key;
        u82 registry = w62.a_5;

        final qf2 keyBuilder = yb2.F();
        final byte[] keyBytes = sivKey.B.i();
        final qe2 keyValue = se2.F(keyBytes, 0, keyBytes.length);
        keyBuilder.k();
        yb2.K((yb2) keyBuilder.u, keyValue);

        final int variant = sivKey.A.b;
        return g92.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ((yb2) keyBuilder.i()).b(), 2, w62.b(variant), sivKey.D);
    }

    /**
     * Parses KMS AEAD parameters: the template's type URL must be exactly the KmsAeadKey URL or
     * IllegalArgumentException is thrown; the format bytes are then decoded, and the key URI
     * together with the variant mapped from the template become a z52.
     */
    @Override
    public final z32 i(h92 serialization) throws GeneralSecurityException {
        final u82 registry = a62.a_5;
        final pc2 template = serialization.b;
        if (!template.L().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ".concat(String.valueOf(template.L())));
        }
        cd2 format;
        try {
            final se2 value = template.K();
            final gf2 registry2 = gf2.b;
            final kh2 kh = kh2.c;
            format = cd2.H(value, gf2.c);
        } catch (hg2 ex) {
            throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", ex);
        }
        final String keyUri = format.I();
        final y52 variant = a62.a(template.J());
        return new z52(keyUri, variant);
    }

    /**
     * Parses a serialized key into a CryptoKey; kind 15 takes the XChaCha20Poly1305 path and every
     * other kind, including the default 18, takes the HMAC path. Both require the matching type
     * URL and a proto version of 0.
     */
    @Override
    public final CryptoKey j(g92 serialization) throws GeneralSecurityException {
        final Integer idRequirement = serialization.f;
        final hd2 outputPrefix = serialization.e;
        final se2 keyValue = serialization.c;
        final String typeUrl = serialization.a;
        switch (this.kind) {
            default: {
                final o72 registry = sa2.a;
                // A wrong type URL throws IllegalArgumentException here, outside the try, so it is
                // not converted below.
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    final gf2 registry3 = gf2.b;
                    final kh2 kh = kh2.c;
                    final gc2 protoKey = gc2.I(keyValue, gf2.c);
                    // This GeneralSecurityException is not caught by the handler below and reaches
                    // the caller with its own message.
                    if (protoKey.E() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final e92 paramsBuilder = new e92();
                    paramsBuilder.a(protoKey.K().o());
                    paramsBuilder.b(protoKey.J().E());
                    paramsBuilder.c = (ga2)sa2.b.b(protoKey.J().F());
                    paramsBuilder.d = (ha2)sa2.a.b(outputPrefix);
                    final ia2 parameters = paramsBuilder.c();
                    final ba2 keyBuilder = new ba2();
                    keyBuilder.a = parameters;
                    keyBuilder.b = ux.d(protoKey.K().f());
                    keyBuilder.c = idRequirement;
                    return keyBuilder.a();
                }
                catch (hg2 | IllegalArgumentException ex) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
            case 15: {
                u82 registry2 = k72.a_5;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        final gf2 registry3 = gf2.b;
                        final kh2 kh = kh2.c;
                        final kd2 protoKey = kd2.H(keyValue, gf2.c);
                        if (protoKey.E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Combines the variant from outputPrefix, the raw key bytes and the
                        // optional ID in idRequirement. An IllegalArgumentException thrown here is
                        // not converted.
                        return (CryptoKey)k62.e(k72.a(outputPrefix), ux.d(protoKey.I().f()), idRequirement);
                    }
                    catch (hg2 ex) {
                        throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                    }
                }
                // Reached only when the type URL does not match; thrown as
                // IllegalArgumentException rather than GeneralSecurityException.
                throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
            }
        }
    }

    /**
     * Casts to mk0 and calls t; a target of another type throws ClassCastException.
     */
    @Override
    public final void g(Object o) {
        ((mk0)o).t();
    }

    /**
     * Returns null for a null binder. Otherwise a local object for the
     * IMobileAdsSettingManagerCreator descriptor is reused when it already is a
     * MobileAdsSettingManagerProxy; any other result, including none, gets a new proxy around the
     * binder.
     */
    @Override
    public final Object fromBinder(Object o) {
        final IBinder binder = (IBinder)o;
        MobileAdsSettingManagerProxy adsSettingManager;
        if (binder == null) {
            adsSettingManager = null;
        }
        else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            if (localInterface instanceof MobileAdsSettingManagerProxy) {
                localInterface = (MobileAdsSettingManagerProxy)localInterface;
            }
            else {
                localInterface = new MobileAdsSettingManagerProxy(binder);
            }
            adsSettingManager = (MobileAdsSettingManagerProxy)localInterface;
        }
        return adsSettingManager;
    }
}
