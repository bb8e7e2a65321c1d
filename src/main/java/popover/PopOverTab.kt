/*
 * Three constants naming the pop-over tabs. Their ordinals follow declaration order: element, then
 * region, then group.
 */
package popover

/** The tabs of the admin pop-over: what the highlight shows for the selected view. */
enum class PopOverTab {
    ELEMENT_TAB,
    REGION_TAB,
    GROUP_TAB
}
