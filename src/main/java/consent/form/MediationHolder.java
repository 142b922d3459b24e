/*
 * Pairs a target with an optional adapter. When built from an o6_2 owner, adapter stays null; when
 * built from a CustomEventAdapter, the listener becomes the target.
 */
package consent.form;

import app.measurement.o6_2;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import r3.h_2;

public final class MediationHolder implements b_2 {
    public Object adapter;
    public final Object target;

    public MediationHolder(o6_2 owner) {
        this.target = owner;
    }

    public MediationHolder(CustomEventAdapter customEventAdapter, h_2 listener) {
        this.adapter = customEventAdapter;
        this.target = listener;
    }
}
