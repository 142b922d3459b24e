package e3;

/**
 * Stand-in for the ad SDK's load error: a is the code, b the message, c the domain.
 */
public class l_2 {

    public static final String DOMAIN = "ads.standin";

    public final int a;
    public final String b;
    public final String c;

    public l_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
