package q3;

/**
 * Stand-in for the ad SDK's ad load callback: m(error) when the load fails, p(ad) with the loaded
 * ad (a q3.a_2 or y3.b_2).
 */
public abstract class b_2 extends androidx.activity.result.c_2 {
}
