// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

public interface VideoControllerBinder {
    void setVideoLifecycleCallbacks(VideoLifecycleListener callbacks);

    float getAspectRatio();

    float getCurrentTime();

    VideoLifecycleListener getVideoLifecycleCallbacks();

    float getDuration();
}
