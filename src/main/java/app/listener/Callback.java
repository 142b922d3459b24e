/*
 * Combines the AdManager and Subscribable contracts over one result type R.
 */
package app.listener;

import subscription.Subscribable;

public interface Callback<R> extends AdManager<R>, Subscribable<R> {}
