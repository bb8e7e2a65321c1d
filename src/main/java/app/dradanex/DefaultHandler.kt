package app.dradanex

/** The draw-over presenter the draw-over hook holds. */
typealias DefaultHandler = dradanex.DradanexPresenterProvider
