package j9;

/**
 * Generic interface whose single method takes a T value and a continuation.
 */
public interface c_2<T> {
    Object a(T value, p8.d_2<? super n8.g_2> continuation);
}
