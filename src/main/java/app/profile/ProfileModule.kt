package app.profile

/** The profile settings screen's module: its view model mapper, made once per activity. */
class ProfileModule : ProfileSettingsViewModelMapper()
