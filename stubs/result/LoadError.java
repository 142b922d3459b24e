// Stand-in for ad SDK library code that can't be had here: declarations only.
package result;

public class LoadError extends com.google.android.gms.ads.LoadAdError {
    public final ErrorInfo cause;
    public final ResponseInfoWrapper responseInfo;

    public LoadError(int code, String message, String domain, ErrorInfo cause, ResponseInfoWrapper responseInfo) {
        super(code, message, domain);
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
