// Stand-in for consent SDK library code that can't be had here: declarations only.
package j6;

public class g_2 {
    public interface b_2 {
        void i(w4.p_2 form);
    }
}
