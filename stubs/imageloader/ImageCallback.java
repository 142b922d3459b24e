package imageloader;

/**
 * Stand-in for the image loader's callback: told on the main thread whether the image was shown.
 */
public interface ImageCallback {

    void onSuccess();

    void onError(Exception e);
}
