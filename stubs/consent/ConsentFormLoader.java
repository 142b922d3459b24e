// Stand-in for consent SDK library code that can't be had here: declarations only.
package consent;

public class ConsentFormLoader {
    public interface OnLoadFailedListener {
        void onFormLoadFailed(ConsentFormError error);
    }
}
