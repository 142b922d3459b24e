package consent;

/**
 * Stand-in for the consent SDK's request parameters under their named form: the same as j6.e,
 * built by Builder (j6.e.a_2).
 */
public class ConsentParams extends j6.e {

    public ConsentParams(Builder builder) {
        super(builder);
    }

    public static class Builder extends j6.e.a_2 {
    }
}
