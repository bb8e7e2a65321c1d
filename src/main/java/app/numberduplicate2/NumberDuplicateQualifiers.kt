package app.numberduplicate2

import javax.inject.Qualifier

/** Marks the subject that publishes the whole list of cached number duplicates. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NumberDuplicatesSubject

/** Marks the map of per-msisdn subjects the duplicate store keeps while entries are observed. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InFlightDuplicateUpdate
