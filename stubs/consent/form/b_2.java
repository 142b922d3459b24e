// Stand-in for consent SDK library code that can't be had here: declarations only.
package consent.form;

public interface b_2 {
}
