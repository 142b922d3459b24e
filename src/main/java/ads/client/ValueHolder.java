/*
 * Holds up to three untyped values, and the kind fixed by the chosen constructor decides what they
 * hold. Kind 4 keeps a_2 entries and a list for clone, and kind 1 keeps a k1_2 format that d
 * attaches to a track and f writes samples to. Kind 2 runs a DatabaseTask from e_5, kind 3 is a
 * named linked list printed by toString, and kind 0 stores two strings and a Bundle.
 */
package ads.client;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import collect.ValueNode;
import common.DatabaseCallback;
import storage.DatabaseTask;
import util.Checks;

import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.bb1;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h41;
import com.google.android.gms.internal.ads.hn1;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.n41;
import com.google.android.gms.internal.ads.n91;
import com.google.android.gms.internal.ads.pa;
import com.google.android.gms.internal.measurement.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ValueHolder implements pa, hn1 {
    public Object primary;
    public final int kind;
    public Object secondary;
    public Object tertiary;

    public ValueHolder() {
        this.kind = 4;
        this.primary = new a_2("", 0L, null);
        this.secondary = new a_2("", 0L, null);
        this.tertiary = new ArrayList<>();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 4:
                // The copy's secondary is a clone of the cloned primary, not of this.secondary,
                // and each list entry is cloned individually.
                ValueHolder copy = new ValueHolder(((a_2) this.primary).clone());
                for (a_2 entry : (List<a_2>) this.tertiary) {
                    ((List) copy.tertiary).add(entry.clone());
                }
                return copy;
            default:
                return super.clone();
        }
    }

    @Override
    public final void d(n91 adjuster, h1_2 output, ab idGenerator) {
        // d must run before f: it stores the adjuster and the b2_2 track that f reads, and sends
        // the current format to the track first.
        this.secondary = adjuster;
        idGenerator.a();
        idGenerator.b();
        b2_2 trackOutput = output.s(idGenerator.d, 5);
        this.tertiary = trackOutput;
        trackOutput.e((k1_2) this.primary);
    }

    @Override
    public final Object e_5(Object obj) {
        n41 service = (n41) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        DatabaseCallback callback = (DatabaseCallback) this.tertiary;
        String name = (String) this.primary;
        // getClass() throws NullPointerException here if service is null, before anything is
        // scheduled.
        service.getClass();
        service.u.execute(new DatabaseTask(database, callback, name));
        return null;
    }

    public ValueHolder(String first, String second, Bundle extras) {
        this.kind = 0;
        this.primary = first;
        this.tertiary = extras;
        this.secondary = second;
    }

    @Override
    public final void f(h41 data) {
        Checks.checkNotNull((n91) this.secondary);
        int ignored = bb1.a;
        n91 adjuster = (n91) this.secondary;
        // The value -9223372036854775807L, which is Long.MIN_VALUE + 1, marks an unset value
        // throughout this method.
        long timestamp = -9223372036854775807L;
        synchronized (adjuster) {
            long lastValue = adjuster.c;
            // Under the adjuster's lock, a known c gives c + b (e.g. c = 1000 and b = 500 give
            // 1500); otherwise d() supplies the value.
            if (lastValue != -9223372036854775807L) {
                timestamp = lastValue + adjuster.b;
            } else {
                timestamp = adjuster.d();
            }
        }
        long currentOffset = ((n91) this.secondary).e();
        // If either value is still unset, the data is dropped and nothing reaches the track.
        if (timestamp != -9223372036854775807L && currentOffset != -9223372036854775807L) {
            k1_2 format = (k1_2) this.primary;
            // A changed offset replaces primary with a copy of the format whose q is the new
            // offset, and the track gets that format before the sample.
            if (currentOffset != format.r) {
                e0_2 builder = new e0_2(format);
                builder.q = currentOffset;
                k1_2 newFormat = new k1_2(builder);
                this.primary = newFormat;
                ((b2_2) this.tertiary).e(newFormat);
            }
            // Sample size is data.c minus data.b; e.g. b = 4 and c = 20 give 16.
            int size = data.c - data.b;
            ((b2_2) this.tertiary).f(size, data);
            ((b2_2) this.tertiary).c(timestamp, 1, size, 0, null);
        }
    }

    public ValueHolder(n41 service, DatabaseCallback callback, String name) {
        this.kind = 2;
        this.secondary = service;
        this.tertiary = callback;
        this.primary = name;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                String separator = "";
                // The walk starts after the head node in secondary, so the head's own value is
                // never printed; e.g. name "Foo" with values 3 and null prints Foo{3, null}.
                for (ValueNode node = (ValueNode) ((ValueNode) this.secondary).next; node != null; node = (ValueNode) node.next) {
                    Object value = node.value;
                    builder.append(separator);
                    if (value == null || !value.getClass().isArray()) {
                        builder.append(value);
                    } else {
                        // Wrapping the array and trimming the outer brackets prints nested and
                        // primitive arrays by content: int[]{1, 2} gives "[[1, 2]]", which is
                        // trimmed to "[1, 2]".
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        builder.append(deepToString, 1, deepToString.length() - 1);
                    }
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public ValueHolder(String mimeType) {
        this.kind = 1;
        e0_2 builder = new e0_2();
        builder.n(mimeType);
        // secondary and tertiary stay null until d is called.
        this.primary = new k1_2(builder);
    }

    public ValueHolder(String name, int unused) {
        this.kind = 3;
        this.secondary = new ValueNode();
        this.tertiary = this.secondary;
        this.primary = name;
    }

    public ValueHolder(a_2 entry) {
        this.kind = 4;
        this.primary = entry;
        this.secondary = entry.clone();
        this.tertiary = new ArrayList<>();
    }
}
