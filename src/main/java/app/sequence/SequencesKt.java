/*
 * Single entry point for sequence helpers. Every method forwards its arguments unchanged to
 * SequenceBuilders, SequenceFactories or SequencesBase and returns that result, so all sequence
 * behaviour lives in those classes.
 */
package app.sequence;

import java.util.Iterator;
import java.util.List;

import functional.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SequencesKt extends SequencesBase {
   public static Iterator toIterator(Function2 block) {
      return SequenceBuilders.toIterator(block);
   }

   public static Sequence toSequence(Function2 block) {
      return SequenceBuilders.toSequence(block);
   }

   public static Sequence asSequence(Iterator $this$asSequence) {
      return SequenceFactories.asSequence($this$asSequence);
   }

   public static Sequence emptySequence() {
      return SequenceFactories.emptySequence();
   }

   public static Sequence sequenceOf(Function0 nextFunction) {
      return SequenceFactories.sequenceOf(nextFunction);
   }

   /**
    * The varargs array is passed on as the same array reference.
    */
   public static Sequence sequenceOfAll(Object ...elements) {
      return SequenceFactories.sequenceOfAll(elements);
   }

   public static Iterable asIterable(Sequence $this$asIterable) {
      // The SequencesBase qualifier is required: this class extends SequencesBase and declares a
      // method with the same name and parameters, so an unqualified call would resolve to itself
      // and recurse without end. The same holds for each SequencesBase call below.
      return SequencesBase.asIterable($this$asIterable);
   }

   public static Sequence takeSequence(Sequence $this$take, int n) {
      return SequencesBase.takeSequence($this$take, n);
   }

   public static Object elementAt(Sequence $this$elementAt, int index) {
      return SequencesBase.elementAt($this$elementAt, index);
   }

   public static Sequence mapSequence(Sequence $this$map, Function1 transform) {
      return SequencesBase.mapSequence($this$map, transform);
   }

   /**
    * All nine arguments, including defaultsMask and defaultsMarker, go through untouched; this
    * class reads none of them.
    */
   public static String joinSequence(Sequence $this$joinToString, CharSequence separator, final CharSequence prefix, final CharSequence _postfix, int limit, final CharSequence truncated, final Function1 transform, int defaultsMask, Object defaultsMarker) {
      return SequencesBase.joinSequence($this$joinToString, separator, prefix, _postfix, limit, truncated, transform, defaultsMask, defaultsMarker);
   }

   public static Sequence filterSequence(final Sequence $this$filter, final Function1 predicate) {
      return SequencesBase.filterSequence($this$filter, predicate);
   }

   public static Sequence filterNotSequence(final Sequence $this$filterNot, final Function1 predicate) {
      return SequencesBase.filterNotSequence($this$filterNot, predicate);
   }

   /**
    * Returns Comparable, so the elements must be comparable to one another.
    */
   public static Comparable minSequence(Sequence $this$min) {
      return SequencesBase.minSequence($this$min);
   }

   public static List toListSequence(Sequence $this$toList) {
      return SequencesBase.toListSequence($this$toList);
   }
}
