/*
 * Single-method callback; FeedbackRequest calls it once per run.
 */
package feedback;

/**
 * Receives the outcome of a contact report on the main thread.
 */
public interface FeedbackCallback {
    void onResult(FeedbackResult result);
}
