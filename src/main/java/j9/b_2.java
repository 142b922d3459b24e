/*
 * Generic interface whose single method takes a c_2 over T and a continuation.
 */
package j9;

public interface b_2<T> {
    Object b(c_2<? super T> collector, p8.d_2<? super n8.g_2> continuation);
}
