/*
 * Checks endpoint selection and the backend-URL system property. The property is process-wide, so
 * it is cleared after each test; otherwise a leftover value would move the hosts that later tests
 * see.
 */
package app.factory

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EndpointsProviderTest {

    @After
    fun clearSetting() {
        System.clearProperty(EndpointsProvider.BACKEND_URL_PROPERTY)
    }

    @Test
    fun theLatvianFlavorTalksToTheLatvianProductionHosts() {
        // With both flavors offered, selectEndpoints returns the Latvian instance here.
        val endpoints = EndpointsProvider2.selectEndpoints(LvEndpoints(), LtEndpoints())

        assertTrue(endpoints is LvEndpoints)
        assertEquals("https://sc-api.operator-lv.example/api/", endpoints.c())
        assertEquals("https://sc-auth.operator-lv.example/", endpoints.d())
    }

    @Test
    fun theBackendSettingMovesTheBaseUrlsToItsHostButNotTheReturnPages() {
        // Set before LtEndpoints is built. c, d and e move to this host and keep their paths,
        // while the redirect and callback pages stay on their fixed host.
        System.setProperty(EndpointsProvider.BACKEND_URL_PROPERTY, "http://127.0.0.1:8080")
        val endpoints = LtEndpoints()

        assertEquals("http://127.0.0.1:8080/api/", endpoints.c())
        assertEquals("http://127.0.0.1:8080/", endpoints.d())
        assertEquals("http://127.0.0.1:8080/maps/api/", endpoints.e())
        assertEquals("https://selfcare-lt.example/bank/success", endpoints.getRedirectUrl())
        assertEquals("https://selfcare-lt.example/bank/failure", endpoints.getCallbackUrl())
    }
}
