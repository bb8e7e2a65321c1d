package app.epic

import kotlinx.coroutines.flow.Flow

/**
 * An epic: from the stream of dispatched actions (and a getter for the current state) it makes
 * the stream of what to dispatch next. An [epic.EpicResult.EmptyEpicResult] in that stream means
 * nothing to dispatch.
 */
typealias Epic<S> = (actions: Flow<Any>, getState: () -> S) -> Flow<Any?>

/**
 * Builds an epic from a lambda: `Epic { actions, getState -> ... }`.
 */
fun <S> Epic(run: (actions: Flow<Any>, getState: () -> S) -> Flow<Any?>): Epic<S> = run

/** Nothing to dispatch, under the name the epics of this package's users import. */
val EmptyEpicResult: epic.EpicResult = epic.EpicResult.EmptyEpicResult
