/*
 * Single-method callback; ResultWrapper calls it after it has cached the reply.
 */
package ads;

/**
 * Told when the app data has been applied.
 */
public interface AdManager {
    void onComplete();
}
