package briredor

import app.errors.ApiErrorSingleTransformer
import logging.Logger
import compatibility.GetBrireDorResponse
import io.reactivex.Single
import io.reactivex.functions.Function
import lv.bite.manabite.network.services.api.briredor.GetBrireDorService

class BrireDorRepositoryImpl(
    private val logger: Logger,
    private val getBrireDorService: GetBrireDorService,
    private val brireDorMapper: Function<GetBrireDorResponse, BrireDor>
) : ServiceProvider {

    /**
     * Asks the backend whether this app build is compatible, sending a fixed app string and a load
     * value of 1, and maps the reply.
     */
    override fun provide(): Single<BrireDor> {
        val tag = "BrireDorRepositoryImpl"
        val percentageLoaded = 1
        val app = "1.6.24-lv"

        // Only the call is logged; the fixed app string and load value are not.
        logger.debug(tag, "getBrireDor()")

        return getBrireDorService.getBrireDor(app, percentageLoaded)
            .map(brireDorMapper)

            .compose(ApiErrorSingleTransformer.create())
    }

}
