/*
 * Singleton sequence with no elements: iteration yields nothing, and at returns the same empty
 * instance for any index.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

final class EmptySequence implements Sequence, DropTakeSequence {

   /**
    * The only instance, since the constructor is private.
    */
   public static final EmptySequence INSTANCE = new EmptySequence();

   private EmptySequence() {
   }

   @Override
   public Iterator iterator() {
      return EmptyIterator.INSTANCE;
   }

   @Override
   public EmptySequence at(int index) {
      return INSTANCE;
   }
}
