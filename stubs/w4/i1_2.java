// Stand-in for consent SDK library code that can't be had here: declarations only.
package w4;

public class i1_2 {
    public final String message;
    public final int code;

    public i1_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public com.google.android.ump.FormError a() {
        return new com.google.android.ump.FormError(code, message);
    }
}
