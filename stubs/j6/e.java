package j6;

/**
 * Stand-in for the consent SDK's request parameters, built by a_2 (a is the debug settings).
 */
public class e {

    public final j6.a_2 debugSettings;

    public e(a_2 builder) {
        this.debugSettings = builder.a;
    }

    public static class a_2 {

        public j6.a_2 a;
    }
}
