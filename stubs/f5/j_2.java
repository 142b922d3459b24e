// Stand-in for Play services client library code that can't be had here: declarations only.
package f5;

public class j_2 {
    public void a(Exception error) {
    }

    public void b(Object result) {
    }
}
