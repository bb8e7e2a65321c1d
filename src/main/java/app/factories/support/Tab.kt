/*
 * A pager tab whose type selects either the map page or the list page.
 */
package app.factories.support

data class Tab(val type: TabType) {
    enum class TabType {MAP, LIST}
}
