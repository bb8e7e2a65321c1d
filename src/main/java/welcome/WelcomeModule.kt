package welcome

/**
 * The welcome activity's module: hands the welcome view model to the activity's view model factory
 * (WelcomeViewModelMapper), one instance per activity.
 */
class WelcomeModule : WelcomeViewModelMapper()
