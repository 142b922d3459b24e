package consentinfo;

import android.content.Context;

/**
 * Stand-in for the consent SDK's entry point under its named form: it gives the same consent
 * information as w4.a_2.a(context).b().
 */
public class ConsentProvider {

    public final w4.j1_2 info;

    public ConsentProvider(w4.j1_2 info) {
        this.info = info;
    }

    public static ConsentProvider from(Context context) {
        return new ConsentProvider(w4.a_2.a(context).b());
    }

    public ConsentInfo getConsentInfo() {
        return new ConsentInfo(info);
    }
}
