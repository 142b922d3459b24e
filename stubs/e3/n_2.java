package e3;

/**
 * Stand-in for the ad SDK's paid-event listener.
 */
public interface n_2 {

    void a(h_2 adValue);
}
