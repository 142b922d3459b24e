// Stand-in for ad SDK library code that can't be had here: declarations only.
package rpc;

import java.io.IOException;

public class RpcCall {
    public boolean fail(IOException error) {
        return false;
    }
}
