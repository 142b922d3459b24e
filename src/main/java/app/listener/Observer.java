/*
 * Joins Reference and TripleSource over V and adds a change-notification method.
 */
package app.listener;

import source.TripleSource;

public interface Observer<D, E, V> extends Reference<V>, TripleSource<D, E, V> {
  void notifyChanged();
}
