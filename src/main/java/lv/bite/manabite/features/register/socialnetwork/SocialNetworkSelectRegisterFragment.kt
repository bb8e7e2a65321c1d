/*
 * Specialises the shared social-network picker for the registration flow. It supplies its own view
 * model class, casts the inherited view model to that type in initialize(), and answers the
 * model's selection event by starting the inherited social login.
 */
package lv.bite.manabite.features.register.socialnetwork

import socialregister.SocialNetworkSelectRegisterViewModel
import lv.bite.manabite.features.socialnetworkselect.SocialNetworkSelectFragment

/**
 * Social network select register fragment
 */
class SocialNetworkSelectRegisterFragment : SocialNetworkSelectFragment() {

    override fun getLogTag() = "SocialNetworkSelectRegisterFragment"


    private lateinit var socialNetworkSelectRegisterViewModel: SocialNetworkSelectRegisterViewModel

    override fun getViewModelClass(): Class<*> {
        return SocialNetworkSelectRegisterViewModel::class.java
    }

    override fun initialize() {
        logger.log(logTag, "initialize()")
        super.initialize()
        // The cast only succeeds because getViewModelClass() names the same class, so the two have
        // to change together.
        socialNetworkSelectRegisterViewModel = viewModel as SocialNetworkSelectRegisterViewModel
        setHighlighted(false)
        observeEvents()
    }

    private fun observeEvents() {
        logger.log(logTag, "initialize()")
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so the
        // login starts only while that view exists.
        socialNetworkSelectRegisterViewModel.getOnSocialNetworkSelectedEvent().observe(viewLifecycleOwner, {

            loginToSocialNetwork()
        })
    }

    companion object {

    }
}
