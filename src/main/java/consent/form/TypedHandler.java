/*
 * Packs several unrelated callback roles into one class; the constructor used decides type, source
 * and payload. Each interface method casts source and payload to the types its role expects, so it
 * works only on an instance built for that role, and b() is the only method that checks type
 * first. In the roles shown, type 1 fills source's reader map from a table, type 2 pairs a String
 * with a qc, type 5 returns a JSONObject, type 6 passes a string to a media view's listener, and
 * type 9 caches a read-only copy of a map.
 */
package consent.form;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.ea1;
import com.google.android.gms.internal.ads.gz;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h41;
import com.google.android.gms.internal.ads.in1;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.ip2;
import com.google.android.gms.internal.ads.jx0;
import com.google.android.gms.internal.ads.ks0;
import com.google.android.gms.internal.ads.n91;
import com.google.android.gms.internal.ads.pa;
import com.google.android.gms.internal.ads.pv0;
import com.google.android.gms.internal.ads.qa;
import com.google.android.gms.internal.ads.qc;
import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.xp0;
import com.google.android.gms.internal.ads.zo2;
import com.google.android.gms.internal.ads.zx2;

import e4.n_2;

import j6.g_2;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import o0.m0_2;
import o0.n0_2;

import org.json.JSONObject;

import w4.i1_2;
import w4.l0_2;
import w4.m_2;
import w4.p_2;
import w4.u_2;
import w4.y_2;

public class TypedHandler implements d_2, pa, ip0, bs, in1, jx0, g_2.b_2 {
    // selects which role this instance plays and how source and payload are read
    public final int type;
    public Object source;
    public Object payload;

    /**
     * Type 9 starts with an empty HashMap as payload and a null source, which getUnmodifiableMap
     * fills later. Every other type gets payload BigInteger.ONE and source "0".
     */
    public TypedHandler(int type) {
        this.type = type;
        switch (type) {
            default:
                this.payload = BigInteger.ONE;
                this.source = "0";
                break;
            case 9:
                this.payload = new HashMap();
                break;
        }
    }

    /**
     * The argument order differs from the next constructor: here payload comes before source.
     */
    public TypedHandler(int type, Object payload, Object source) {
        this.type = type;
        this.payload = payload;
        this.source = source;
    }

    /**
     * Sets the same fields as the constructor above but takes source first, so swapping the two
     * calls silently swaps source and payload.
     */
    public TypedHandler(Object source, Object payload, int type) {
        this.type = type;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Type 6: c() later reads the view's w field and, if it is set, passes it the fixed string
     * held in payload.
     */
    public TypedHandler(pv0 view) {
        this.type = 6;
        this.payload = "_videoMediaView";
        this.source = view;
    }

    /**
     * Type 1: payload is a d2_2 over a new 4-byte array, which f refills for each table entry.
     */
    public TypedHandler(wa reader) {
        this.type = 1;
        this.source = reader;
        this.payload = new d2_2(4, new byte[4]);
    }

    @Override
    public final void g(Object obj, zx2 helper) {
        // Expects payload to be an ip2 and source a gz; obj receives source plus an n_2 built from
        // helper and the owner's x array.
        ip2 owner = (ip2) payload;
        zo2 target = (zo2) obj;
        SparseArray sparseArray = owner.x;
        target.j((gz) source, new n_2(helper, sparseArray));
    }

    @Override
    public final void a_8() {
        // Forwards source to M0 on the a field of the ea1 held in payload.
        ea1 holder = (ea1) payload;
        bq argument = (bq) source;
        holder.a.M0(argument);
    }

    @Override
    public final JSONObject b() {
        // Only type 5 keeps a JSONObject in payload; every other type returns null without
        // casting.
        switch (type) {
            case 5:
                return (JSONObject) payload;
            default:
                return null;
        }
    }

    @Override
    public final JSONObject a() {
        return null;
    }

    @Override
    public final void c() {
        ks0 listener = ((pv0) source).w;
        // When w is null, nothing is called.
        if (listener != null) {
            listener.e((String) payload);
        }
    }

    @Override
    public final void d(n91 adjuster, h1_2 output, ab idGenerator) {
    }

    public final synchronized String getStringValue() {
        return (String) source;
    }

    @Override
    public final void h(MotionEvent motionEvent) {
    }

    /**
     * Copies the payload map once and caches the read-only copy in source, so later changes to
     * payload never show. For example, a type-9 instance whose payload is {a=1} keeps returning
     * {a=1} after b=2 is added. The method needs source to be null or already a Map.
     */
    public final synchronized Map getUnmodifiableMap() {
        if (source == null) {
            source = Collections.unmodifiableMap(new HashMap(((Map) payload)));
        }
        return (Map) source;
    }

    @Override
    public final void e_4(Object obj) {
        ((xp0) obj).p((String) payload, (String) source);
    }

    // registers a reader for every non-zero entry of the table and drops the entry at key 0
    @Override
    public final void f(h41 buffer) {
        // The condition calls v() twice: the first result must be 0 and the second must have bit
        // 128 set.
        if (buffer.v() == 0 && (buffer.v() & 128) != 0) {
            buffer.k(6);
            // The loop reads whole 4-byte entries only; with 10 bytes left it runs twice, and the
            // last 2 bytes are not read here.
            int bytesLeft = buffer.c - buffer.b;
            for (int i = 0; i < bytesLeft / 4; i++) {
                d2_2 bits = (d2_2) this.payload;
                buffer.f(bits.b, 0, 4);
                ((d2_2) this.payload).l(0);
                // The widths used per entry add up to 16 + 3 + 13 = 32 bits, which matches the
                // 4-byte array made in the TypedHandler(wa) constructor.
                int entryNumber = ((d2_2) this.payload).f(16);
                ((d2_2) this.payload).n(3);
                // An entryNumber of 0 skips the 13-bit field and registers nothing; any other
                // entryNumber uses the 13-bit value as the key into source's f map.
                if (entryNumber == 0) {
                    ((d2_2) this.payload).n(13);
                } else {
                    int entryId = ((d2_2) this.payload).f(13);
                    // An existing mapping for entryId is kept, so an id that appears more than
                    // once gets a reader only once.
                    if (((wa) this.source).f.get(entryId) == null) {
                        wa reader = (wa) this.source;
                        reader.f.put(entryId, new qa(new va(reader, entryId)));
                        ((wa) this.source).getClass();
                    }
                }
            }
            ((wa) this.source).f.remove(0);
        }
    }

    @Override
    public final void i(p_2 form) {
        // Payload must be the Activity that hosts the dialog, and source the dismissal listener.
        Activity activity = (Activity) this.payload;
        com.google.android.ump.ConsentForm.OnConsentFormDismissedListener listener = (com.google.android.ump.ConsentForm.OnConsentFormDismissedListener) this.source;
        l0_2.a();
        // compareAndSet on form.h lets only the first call go on. Later calls get an i1_2 error
        // with code 3: when form.l is false the message says show can be invoked only once, and
        // when it is true it says the form is loading.
        com.google.android.ump.FormError error = !form.h.compareAndSet(false, true) ? new i1_2(true != form.l ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3).a() : null;
        // Errors are handed to the listener instead of being thrown.
        if (error != null) {
            listener.onConsentFormDismissed(error);
            return;
        }
        u_2 formView = form.g;
        y_2 formClient = formView.u;
        Objects.requireNonNull(formClient);
        formView.t.post(new o3.f_2(5, formClient));
        // The lifecycle callbacks are registered on form.a and also stored in form.k, so other
        // code holding the form can reach them.
        m_2 callbacks = new m_2(form, activity);
        form.a.registerActivityLifecycleCallbacks(callbacks);
        form.k.set(callbacks);
        form.b.a = activity;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(form.g);
        // With cancelable set to false, the back key does not close the dialog.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // With no window, the listener gets an error and the dialog is never shown.
        if (window == null) {
            listener.onConsentFormDismissed(new i1_2("Activity with null windows is passed in.", 3).a());
            return;
        }
        // The dialog fills the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A ColorDrawable with colour 0 is fully transparent, so only the form view paints.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // API 30 and later uses n0_2, and older versions use m0_2; both get the same window and
        // false.
        if (Build.VERSION.SDK_INT >= 30) {
            n0_2.a(window, false);
        } else {
            m0_2.a(window, false);
        }
        // The listener is stored in form.j before the dialog is shown, and the dialog in form.f
        // after it is shown.
        form.j.set(listener);
        dialog.show();
        form.f = dialog;
        // Once the dialog is on screen, form.g receives UMP_messagePresented with an empty
        // argument.
        form.g.a("UMP_messagePresented", "");
    }

    /**
     * Type 2: payload holds the String and source holds the qc.
     */
    public TypedHandler(String str, qc value) {
        this.type = 2;
        this.payload = str;
        this.source = value;
    }
}
