package j6;

/**
 * Stand-in for the consent SDK's form error: a is the code, b the message.
 */
public class f_2 {

    public final int a;
    public final String b;

    public f_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
