package e3;

/**
 * Stand-in for the ad SDK's listener that is told when the user earned a rewarded ad's reward.
 */
public interface o {

    void c();
}
