// Stand-in for consent SDK library code that can't be had here: declarations only.
package o3;

public final class f_2 implements Runnable {
    public final int a;
    public final Object b;

    public f_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
