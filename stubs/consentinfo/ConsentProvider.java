package consentinfo;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the consent SDK's entry point under its named form: it gives the same consent
 * information as w4.a_2.a(context).b().
 */
public class ConsentProvider {

    public final ConsentInformation info;

    public ConsentProvider(ConsentInformation info) {
        this.info = info;
    }

    public static ConsentProvider from(Context context) {
        return new ConsentProvider(w4.a_2.a(context).b());
    }

    public ConsentInfo getConsentInfo() {
        return new ConsentInfo(info);
    }
}
