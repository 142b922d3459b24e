/*
 * Requests the AppSet id through a shared API object, registered as AppSet.API and built by
 * AppSetClientBuilder. a() checks availability first and builds a request only when that check
 * returns zero.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.bg;

import f5.l_2;

import h4.j0_2;

public final class AppSetIdClient extends g4.c_2<g4.a_2.c_2.c_3> implements b4.a_2 {
    public static final g4.a_2<g4.a_2.c_2.c_3> API;

    public final Context context;

    public final f4.f_2 availability;

    static {
        g4.a_2.f_2 clientKey = new g4.a_2.f_2<>();
        API = new g4.a_2<>("AppSet.API", new AppSetClientBuilder(), clientKey);
    }

    public AppSetIdClient(Context context, f4.f_2 availability) {
        super(context, API, g4.a_2.c_2.a, g4.c_2.a_2.b);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final f5.i_2<b4.b_2> a() {
        // A non-zero result for 212800000, the same value AppSetServiceClient.j() returns, ends
        // the call with a Status of code 17, and the service is never contacted.
        int availabilityCode = this.availability.c(this.context, 212800000);
        if (availabilityCode != 0) {
            return l_2.d(new g4.b_2(new Status(17, null, null, null)));
        }
        // The builder fields set below are copied into the j0_2 that is passed to c(0, ...).
        h4.k_2.a_2 builder = new h4.k_2.a_2<>();
        builder.c = new f4.d_2[]{b4.g_2.a};
        builder.a = new bg(6, this);
        builder.b = false;
        builder.d = 27601;
        return c(0, new j0_2(builder, builder.c, builder.b, builder.d));
    }
}
