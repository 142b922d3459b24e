package j9;

/**
 * Combines b_2 and c_2, used as raw types, and adds a setValue taking a T.
 */
public interface j_2<T> extends b_2, c_2 {
    void setValue(T value);
}
