// Stand-in for ad SDK library code that can't be had here: declarations only.
package video;

import ads.client.VideoController;

public class VideoControllerHolder {
    public Object lock;
    public VideoController controller;
}
