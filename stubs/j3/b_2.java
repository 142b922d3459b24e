package j3;

/**
 * Stand-in for the ad SDK's listener that is told when the SDK has finished initializing.
 */
public interface b_2 {

    void a();
}
