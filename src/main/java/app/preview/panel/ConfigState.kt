package app.preview.panel

/** The preview panel the preview hook holds. */
typealias ConfigState = preview.PreviewPanelProvider
