/*
 * Narrows AdManager to a value type V and adds no members.
 */
package app.listener;

public interface Reference<V> extends AdManager<V> {}
