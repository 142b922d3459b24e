package e3;

/**
 * Stand-in for the ad SDK's ad request, built from its builder a_2. The stand-in serves no ads over
 * the network, so the request carries nothing.
 */
public class f_2 {

    public static class a_2 {
    }

    public f_2(a_2 builder) {
    }
}
