package app.request

/** The app's interaction request, under the name the bridge imports. */
typealias DeepLinkRequest = request.DeepLinkRequest
