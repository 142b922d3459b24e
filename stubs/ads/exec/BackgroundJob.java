// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.exec;

import java.util.concurrent.Executor;

public class BackgroundJob {
    public Executor executor;
}
