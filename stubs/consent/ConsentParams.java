package consent;

/**
 * Stand-in for the consent SDK's request parameters under their named form: the same as
 * ConsentRequestParameters, built by Builder.
 */
public class ConsentParams extends com.google.android.ump.ConsentRequestParameters {

    public ConsentParams(Builder builder) {
        super(builder);
    }

    public static class Builder extends com.google.android.ump.ConsentRequestParameters.Builder {
    }
}
