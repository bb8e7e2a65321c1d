/*
 * A marker view type, its View alias, and the attach-then-detach contract of presenters.
 */
package com.quatato.sdk.mvp

/**
 * A view of the SDK's screens, driven by a [Presenter].
 */
interface BaseView

typealias View = BaseView

/**
 * Drives one view: attached when the view is shown, detached when it goes.
 */
interface Presenter<T : BaseView> {
    fun attach(theView: T)

    fun detach()
}
