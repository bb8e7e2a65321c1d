/*
 * Derives the preview panel's display state from the app state through a chain of selectors that
 * all start from the state's preview section. Release items are pulled from that section and
 * matched against the SDK mode, by status or by emptiness, and each result feeds the next selector
 * as a positional argument to a small function object. The matched item's label becomes the
 * release id for building preview info, while status lookups and connectivity combine into the
 * panel visibility flags. Top-level functions and the PreviewSelectors object expose a few of
 * these selectors to callers.
 */
package com.quatato.android.infrastructure.features.preview

import app.state.QuatatoState
import authstate.AuthenticationSelectors.isAuthenticatingSelector
import epic.identity.tidSelector
import app.interaction3.loadingSelector
import app.memo.memoize1
import app.memo.memoize3
import app.memo.memoize4
import app.memo.memoize7
import app.network.internetSelector
import app.memo.memoizeNullable1
import app.memo.memoizeNullable2
import app.memo.memoizeNullable5
import previewbuilder.PreviewInfoFactory
import previewbuilder.PreviewLocation
import previewinfo.PreviewInfo
import app.preview.panel.PreviewPanelVisibleInformation as PreviewPanelVisibility
import app.preview.panel.PreviewState
import sdkmode.SdkMode
import sdkmode.previewSelector
import sdkmode.sdkModeSelector
import app.matching.Selector
import app.config.authority
import app.config.creatingTouchpoint as isCreatingTouchpoint
import app.config.fetchingWorkspace as isFetchingWorkspace
import app.config.siteKey

/**
 * Every selector below traces back to this one, so a null app state or null preview state flows
 * through as null or false rather than throwing.
 */
private val releaseOfState: Selector<QuatatoState, PreviewState?> = Selector { state -> releaseOf(state) }

private val releaseItems: Selector<QuatatoState, List<ReleaseItem>?> =
    memoizeNullable1(releaseOfState, ReleaseItemsExtractor)
private val previewOpen: Selector<QuatatoState, Boolean> =
    memoize1(releaseOfState, IsOpenCheck)
val loadingReleases: Selector<QuatatoState, Boolean> =
    memoize1(releaseOfState, IsLoadingReleasesCheck)

val itemsEmpty: Selector<QuatatoState, Boolean> =
    memoize1(releaseItems, IsEmptyListCheck)

/**
 * The item whose kind equals the current SDK mode; its label and presence drive the label, enabled
 * and preview-info selectors.
 */
private val matchingItem: Selector<QuatatoState, ReleaseItem?> =
    memoizeNullable2(releaseItems, sdkModeSelector, FirstMatchingKindFinder)
val itemLabel: Selector<QuatatoState, String> =
    memoize1(matchingItem, ItemLabelExtractor)
/**
 * Arguments reach PreviewVisibilityCombiner in this order (open, matched item, internet), so
 * reordering them changes the result.
 */
val previewEnabled: Selector<QuatatoState, Boolean> =
    memoize3(previewOpen, matchingItem, internetSelector, PreviewVisibilityCombiner)

/**
 * The seven inputs map positionally onto PreviewEligibilityCheck's parameters; the fifth is
 * authentication, which blockingState does not include.
 */
val previewVisible: Selector<QuatatoState, Boolean> =
    memoize7(
        previewSelector,
        loadingSelector,
        loadingReleases,
        isFetchingWorkspace,
        isAuthenticatingSelector,
        isCreatingTouchpoint,
        previewEnabled,
        PreviewEligibilityCheck
    )

val firstStatusOneItem: Selector<QuatatoState, ReleaseItem?> =
    memoizeNullable1(releaseItems, FirstStatusOneFinder)
private val hasStatusOneItem: Selector<QuatatoState, Boolean> =
    memoize1(firstStatusOneItem, NonNullSelectedFilter)

private val firstStatusZeroItem: Selector<QuatatoState, ReleaseItem?> =
    memoizeNullable1(releaseItems, FirstStatusZeroFinder)
private val hasStatusZeroItem: Selector<QuatatoState, Boolean> =
    memoize1(firstStatusZeroItem, NonNullEntryFilter)

val firstStatusTwoItem: Selector<QuatatoState, ReleaseItem?> =
    memoizeNullable1(releaseItems, FirstStatusTwoFinder)
/**
 * The item label is passed as the release id, so when no item matches the mode the label is empty
 * and the builder returns null.
 */
private val previewInfo: Selector<QuatatoState, PreviewInfo?> =
    memoizeNullable5(authority, itemLabel, sdkModeSelector, siteKey, tidSelector, PreviewInfoBuilder)

private val hasStatusTwoItem: Selector<QuatatoState, Boolean> =
    memoize1(firstStatusTwoItem, NonNullLatestFilter)
val previewInfoText: Selector<QuatatoState, String> =
    memoize1(previewInfo, PreviewInfoToString)

/**
 * Status 0, 1 and 2 lookups become the in-the-works, launchpad and live flags respectively, in
 * that argument order.
 */
val flags: Selector<QuatatoState, PreviewPanelVisibility> =
    memoize4(hasStatusZeroItem, hasStatusOneItem, hasStatusTwoItem, internetSelector, PreviewFlagsFactory)

/**
 * The same busy flags as previewVisible minus authentication, ORed together with no dependence on
 * the preview being open.
 */
private val blockingState: Selector<QuatatoState, Boolean> =
    memoize4(loadingSelector, loadingReleases, isFetchingWorkspace, isCreatingTouchpoint, AnyOfFourFlags)

fun isPreviewEnabled(state: QuatatoState): Boolean = previewEnabled(state)

fun isPreviewBlocked(state: QuatatoState): Boolean = blockingState(state)

fun getItemLabelOf(state: QuatatoState): String = itemLabel(state)

/**
 * A null state and a state without preview data both yield null.
 */
private fun releaseOf(state: QuatatoState?): PreviewState? = state?.previewState

private object ReleaseItemsExtractor : (PreviewState?) -> List<ReleaseItem>? {
    override fun invoke(state: PreviewState?): List<ReleaseItem>? = state?.loadedReleases
}

private object IsOpenCheck : (PreviewState?) -> Boolean {
    fun isOpen(state: PreviewState?): Boolean = state?.isOpen == true
    override fun invoke(state: PreviewState?): Boolean = isOpen(state)
}

private object IsLoadingReleasesCheck : (PreviewState?) -> Boolean {
    fun isLoadingReleases(state: PreviewState?): Boolean = state?.isLoadingReleases == true
    override fun invoke(state: PreviewState?): Boolean = isLoadingReleases(state)
}

private object IsEmptyListCheck : (List<ReleaseItem>?) -> Boolean {
    /**
     * A missing list counts as empty, so itemsEmpty is true before releases are loaded.
     */
    fun isEmpty(items: List<ReleaseItem>?): Boolean = items?.isEmpty() ?: true
    override fun invoke(items: List<ReleaseItem>?): Boolean = isEmpty(items)
}

private object FirstMatchingKindFinder : (List<ReleaseItem>?, SdkMode?) -> ReleaseItem? {
    /**
     * Scans in list order, so with several items of the same kind the earliest one wins; a null
     * list gives null.
     */
    override fun invoke(items: List<ReleaseItem>?, mode: SdkMode?): ReleaseItem? =
        items?.firstOrNull { it.kind == mode }
}

private object ItemLabelExtractor : (ReleaseItem?) -> String {
    /**
     * Yields an empty string when no item matched or its label is null.
     */
    override fun invoke(item: ReleaseItem?): String = item?.label.orEmpty()
}

private object PreviewVisibilityCombiner : (Boolean, ReleaseItem?, Boolean) -> Boolean {
    /**
     * Equivalent to isOpen && (item != null || !hasInternet): open with a match gives true, open
     * and offline gives true even without a match, and closed always gives false.
     */
    fun combine(isOpen: Boolean, item: ReleaseItem?, hasInternet: Boolean): Boolean =
        (isOpen && item != null) || (isOpen && !hasInternet)
    override fun invoke(isOpen: Boolean, item: ReleaseItem?, hasInternet: Boolean): Boolean =
        combine(isOpen, item, hasInternet)
}

private object PreviewEligibilityCheck : (Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> Boolean {
    fun isEligible(
        isPreview: Boolean,
        isLoading: Boolean,
        isLoadingReleases: Boolean,
        isFetchingWorkspace: Boolean,
        isAuthenticating: Boolean,
        isCreatingTouchpoint: Boolean,
        previewEnabled: Boolean
    ): Boolean =
        isPreview && previewEnabled && (
            isLoading || isLoadingReleases || isFetchingWorkspace ||
                isAuthenticating || isCreatingTouchpoint
            )
    override fun invoke(
        isPreview: Boolean,
        isLoading: Boolean,
        isLoadingReleases: Boolean,
        isFetchingWorkspace: Boolean,
        isAuthenticating: Boolean,
        isCreatingTouchpoint: Boolean,
        previewEnabled: Boolean
    ): Boolean = isEligible(
        isPreview, isLoading, isLoadingReleases,
        isFetchingWorkspace, isAuthenticating, isCreatingTouchpoint, previewEnabled
    )
}

private object FirstStatusOneFinder : (List<ReleaseItem>?) -> ReleaseItem? {
    /**
     * Returns the first item with status 1, or null for a null list or no such item; the two
     * finders below work the same way for status 0 and 2.
     */
    override fun invoke(items: List<ReleaseItem>?): ReleaseItem? = items?.firstOrNull { it.status == 1 }
}

private object NonNullSelectedFilter : (ReleaseItem?) -> Boolean {
    fun isNotNull(item: ReleaseItem?): Boolean = item != null
    override fun invoke(item: ReleaseItem?): Boolean = isNotNull(item)
}

private object FirstStatusZeroFinder : (List<ReleaseItem>?) -> ReleaseItem? {
    override fun invoke(items: List<ReleaseItem>?): ReleaseItem? = items?.firstOrNull { it.status == 0 }
}

private object NonNullEntryFilter : (ReleaseItem?) -> Boolean {
    fun isNotNull(item: ReleaseItem?): Boolean = item != null
    override fun invoke(item: ReleaseItem?): Boolean = isNotNull(item)
}

private object FirstStatusTwoFinder : (List<ReleaseItem>?) -> ReleaseItem? {
    override fun invoke(items: List<ReleaseItem>?): ReleaseItem? = items?.firstOrNull { it.status == 2 }
}

private object NonNullLatestFilter : (ReleaseItem?) -> Boolean {
    fun isNotNull(item: ReleaseItem?): Boolean = item != null
    override fun invoke(item: ReleaseItem?): Boolean = isNotNull(item)
}

// Preview info exists only when every input is present and the SDK runs in a preview mode.
private object PreviewInfoBuilder : (String?, String, SdkMode?, String, String) -> PreviewInfo? {
    override fun invoke(
        authority: String?,
        releaseId: String,
        mode: SdkMode?,
        workspace: String,
        tid: String
    ): PreviewInfo? {
        // Authority is the only nullable string, so it alone needs the null check; an empty label
        // from an unmatched item stops here.
        if (authority.isNullOrEmpty() || releaseId.isEmpty() || workspace.isEmpty() || tid.isEmpty()) return null
        if (mode == null || mode == SdkMode.RUNTIME) return null
        // RUNTIME and null were excluded above, so only the launchpad mode maps to LAUNCHPAD and
        // every other preview mode maps to IN_THE_WORKS.
        val location = when (mode) {
            SdkMode.PREVIEW_LAUNCHPAD -> PreviewLocation.LAUNCHPAD
            else -> PreviewLocation.IN_THE_WORKS
        }
        // Any exception from the builder becomes null, which previewInfoText then renders as an
        // empty string.
        return try {
            PreviewInfoFactory()
                .authority(authority)
                .releaseId(releaseId)
                .location(location)
                .workspace(workspace)
                .tid(tid)
                .build()
        } catch (_: Exception) {
            null
        }
    }
}

private object PreviewInfoToString : (PreviewInfo?) -> String {
    /**
     * Null info renders as an empty string, so callers always get a non-null value.
     */
    override fun invoke(info: PreviewInfo?): String = info?.toString() ?: ""
}

private object AnyOfFourFlags : (Boolean, Boolean, Boolean, Boolean) -> Boolean {
    fun anyTrue(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean =
        first || second || third || fourth
    override fun invoke(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean =
        anyTrue(first, second, third, fourth)
}

// Without internet the panel falls back to its default visibility.
private object PreviewFlagsFactory : (Boolean, Boolean, Boolean, Boolean) -> PreviewPanelVisibility {
    fun create(
        inTheWorks: Boolean,
        launchPad: Boolean,
        live: Boolean,
        hasInternet: Boolean
    ): PreviewPanelVisibility =
        if (hasInternet) PreviewPanelVisibility(inTheWorks, launchPad, live) else PreviewPanelVisibility()
    override fun invoke(
        inTheWorks: Boolean,
        launchPad: Boolean,
        live: Boolean,
        hasInternet: Boolean
    ): PreviewPanelVisibility = create(inTheWorks, launchPad, live, hasInternet)
}

/** The selectors above for callers that qualify them with PreviewSelectors. */
object PreviewSelectors {
    @JvmField
    val previewEnabled: Selector<QuatatoState, Boolean> =
        com.quatato.android.infrastructure.features.preview.previewEnabled

    @JvmStatic
    fun isPreviewEnabled(state: QuatatoState): Boolean = previewEnabled(state)

    @JvmStatic
    fun getItemLabel(): Selector<QuatatoState, String> = itemLabel

    @JvmStatic
    fun getItemsEmpty(): Selector<QuatatoState, Boolean> = itemsEmpty
}
