package vd

/** The app's interaction request, under the name the senders import. */
typealias DeepLinkRequest = request.DeepLinkRequest
