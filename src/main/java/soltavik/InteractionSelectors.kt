/*
 * Derives read-only views of the app state that decide which interaction paths are allowed and
 * whether fetching, loading, persisting or navigating may proceed. Every local selector starts
 * from stateMapper, which narrows the app state to a SoltaVikState. Each boolean flag reads false
 * when that narrowing yields null. The combine helpers join these flags with other modules'
 * selectors, so composite predicates are built from smaller ones declared earlier.
 * interactionPredicateFactory turns the path patterns into a check for each interaction, and
 * stateFactory gathers connection, site, code, label and entity tag into an InteractionResult.
 */
package soltavik

import lifecycle.ActivityProvider
import app.memo.combine2
import app.memo.combine3
import app.memo.combine4
import app.memo.combine6
import app.memo.toSelector
import com.quatato.Services
import com.quatato.android.infrastructure.features.preview.PreviewSelectors
import app.config.ConfigSelectors
import app.diagnostics.DiagnosticEvent
import interactions.Interaction
import interactions.PathPattern
import app.memo.toNullableSelector
import app.network.NetworkStateFilters
import sdkmode.SdkModeSelectors
import app.matching.Selector
import app.state.QuatatoState as AppState

/**
 * A null app state maps to null, which the flag selectors below turn into false and the nullable
 * selectors pass on as null.
 */
private val stateMapper: Selector<AppState, SoltaVikState?> = Selector { state ->
    state?.toAllowedState()
}

private val fetchedOncePredicate = stateMapper.toSelector { it?.hasFetchedOnce ?: false }
val hasLoadedOncePredicate: Selector<AppState, Boolean> =
    stateMapper.toSelector { it?.hasLoadedOnce ?: false }

private val fetchingPredicate = stateMapper.toSelector { it?.isFetching ?: false }

val soltaVikSelector: Selector<AppState, List<PathPattern>?> =
    stateMapper.toNullableSelector { it?.soltaVik }
val eTagSelector: Selector<AppState, ETag?> = stateMapper.toNullableSelector { it?.eTag }

private val loadingPredicate = stateMapper.toSelector { it?.isLoading ?: false }

fun isFetchedOnce(state: AppState): Boolean = fetchedOncePredicate.invoke(state)

fun hasLoadedOnce(state: AppState): Boolean = hasLoadedOncePredicate.invoke(state)

/**
 * Returns the check built for this state; apply it to each Interaction to test its path.
 */
fun getInteractionPredicate(state: AppState): (Interaction) -> Boolean =
    interactionPredicateFactory.invoke(state)

fun isFetchingOrLoading(state: AppState): Boolean = fetchingOrLoadingPredicate.invoke(state)

/**
 * Top-level vals initialize in text order, so this must stay above canNavigatePredicate, which
 * combines it.
 */
val fetchingOrLoadingPredicate: Selector<AppState, Boolean> =
    fetchingPredicate.combine2(loadingPredicate) { fetching, loading ->
        fetching || loading
    }

// A "/.*/?" entry allows every path.
private val allowAllPredicate =
    soltaVikSelector.toSelector { patterns ->
        patterns?.contains(PathPattern("/.*/?")) ?: false
    }

/**
 * True only in runtime SDK mode, and then either before the first load or, after it, when an
 * activity is present; e.g. runtime true, loaded once and no activity gives false.
 */
private val canLoadPredicate =
    hasLoadedOncePredicate.combine3(
        ActivityProvider.getActivitySelector(),
        SdkModeSelectors.getRuntimeSelector(),
    ) { hasLoadedOnce, restoredActivity, sdkRuntimeMode ->
        sdkRuntimeMode && (!hasLoadedOnce || restoredActivity != null)
    }

/**
 * Needs a complete config plus either preview mode with preview items present or canLoadPredicate;
 * e.g. complete config, preview mode, empty items and canLoad false gives false.
 */
private val canPersistPredicate =
    ConfigSelectors.isConfigComplete()
        .combine4(
            SdkModeSelectors.getPreviewSelector(),
            canLoadPredicate,
            PreviewSelectors.getItemsEmpty(),
        ) { isConfigComplete,
            sdkPreviewMode,
            canLoadPredicate,
            isPreviewTransientItemsEmpty,
            ->
            isConfigComplete &&
                ((sdkPreviewMode && !isPreviewTransientItemsEmpty) || canLoadPredicate)
        }

/**
 * Navigation is allowed only while no fetch or load is running and persisting is permitted.
 */
val canNavigatePredicate: Selector<AppState, Boolean> =
    fetchingOrLoadingPredicate.combine2(canPersistPredicate) { fetchingOrLoading, canPersist ->
        !fetchingOrLoading && canPersist
    }

/**
 * True when no fetch is running and internet is available.
 */
private val needsRefreshPredicate =
    fetchingPredicate
        .combine2(NetworkStateFilters.getInternetSelector()) { isFetching, isConnected ->
            !isFetching && isConnected
        }

val canInteractPredicateWithRefresh: Selector<AppState, Boolean> =
    ConfigSelectors.isConfigComplete().combine2(needsRefreshPredicate) { a, b -> a && b }

/**
 * Unlike canInteractPredicateWithRefresh, this ignores fetch progress and connectivity.
 */
val canFetchPredicate: Selector<AppState, Boolean> =
    ConfigSelectors.isConfigComplete().combine2(SdkModeSelectors.getRuntimeSelector()) { a, b ->
        a && b
    }

/**
 * The returned lambda captures allowAll and the pattern list from the state it was built from, so
 * a new one must be taken after the patterns change.
 */
val interactionPredicateFactory: Selector<AppState, (Interaction) -> Boolean> =
    allowAllPredicate
        .combine2(soltaVikSelector) { allowAll, soltaVik ->
            { interaction ->
                if (allowAll || soltaVik == null) {
                    // A null pattern list allows every interaction, while an empty list allows
                    // none, because any over no elements is false.
                    true
                } else {
                    val uri = interaction.uri.path
                    // Each pattern is compiled on every call and must match the whole path, not a
                    // prefix; e.g. "/a/.*" matches "/a/b" but not "/x/a/b".
                    soltaVik.any {
                        try {
                            // An interaction without a path matches no pattern.
                            if (uri == null) {
                                false
                            } else {
                                // A pattern with a null value never matches.
                                it.value?.toRegex()?.matches(uri) == true
                            }
                        } catch (e: Exception) {
                            // An invalid regex throws here; the error is logged with the path and
                            // pattern, the pattern counts as non-matching, and the remaining
                            // patterns are still tried.
                            Services.getLogger()
                                .logError(
                                    DiagnosticEvent.ERROR_CHECKING_ALLOWED,
                                    e,
                                    uri,
                                    it.value,
                                    e.message.orEmpty(),
                                )
                            false
                        }
                    }
                }
            }
        }

/**
 * In preview mode the entity tag is set to null; otherwise the stored one is passed through.
 */
val stateFactory: Selector<AppState, InteractionResult> =
    ConfigSelectors.getConnectionSelector()
        .combine6(
            ConfigSelectors.getNormalizedUri(),
            ConfigSelectors.getSystemCodeSelector(),
            PreviewSelectors.getItemLabel(),
            eTagSelector,
            SdkModeSelectors.getPreviewSelector(),
        ) {
            // Parameters are bound by position in the order of the combined selectors, so
            // reordering the selectors without reordering these names swaps values.
            connectionContext,
            siteNormalizedUri,
            systemCode,
            releaseId,
            eTag,
            previewMode,
            ->
            InteractionResult(
                connectionContext = connectionContext,
                systemCode = systemCode,
                siteNormalizedUri = siteNormalizedUri,
                eTag = if (previewMode) null else eTag,
                itemLabel = releaseId,
            )
        }

/** The selectors above for callers that qualify them with InteractionSelectors. */
object InteractionSelectors {
    /**
     * Each property is exposed as a static field for Java callers instead of through a getter.
     */
    @JvmField
    val loadedOncePredicate: Selector<AppState, Boolean> = hasLoadedOncePredicate

    @JvmField
    val fetchingOrLoadingPredicate: Selector<AppState, Boolean> = soltavik.fetchingOrLoadingPredicate

    @JvmField
    val canNavigatePredicate: Selector<AppState, Boolean> = soltavik.canNavigatePredicate

    @JvmField
    val canFetchPredicate: Selector<AppState, Boolean> = soltavik.canFetchPredicate

    @JvmField
    val interactionPredicateFactory: Selector<AppState, (Interaction) -> Boolean> = soltavik.interactionPredicateFactory

    @JvmField
    val stateFactory: Selector<AppState, InteractionResult> = soltavik.stateFactory

    @JvmField
    val eTagSelector: Selector<AppState, ETag?> = soltavik.eTagSelector

    @JvmField
    val soltaVikSelector: Selector<AppState, List<PathPattern>?> = soltavik.soltaVikSelector
}
