// Stand-in for consent SDK library code that can't be had here: declarations only.
package consent;

public class ConsentFormError {
    public String message;
}
