/*
 * Callback that takes one item of type T and returns nothing.
 */
package app.databinding;

public interface ItemConsumer<T> {

  void accept(T item);

}
