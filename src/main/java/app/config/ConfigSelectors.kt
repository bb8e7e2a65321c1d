/*
 * Derives configuration values from the app state through a chain of selectors. The state's
 * ConfigurationState is read first, then its configuration, and every further selector is built by
 * passing one to seven upstream selectors plus a private function object to a memoize helper. The
 * function objects replace nulls with defaults such as "", false or Role.USER, so the checks
 * downstream compare plain strings and booleans. configComplete and configMissing reduce the site
 * key, both URIs and the credentials to flags, and oneConfiguration feeds the same values into a
 * role Configuration builder. ConfigSelectors republishes a subset of these selectors for Java
 * callers.
 */
package app.config

import app.bridge.oneConfiguration
import app.matching.Selector
import app.memo.memoize1
import app.memo.memoize2
import app.memo.memoize6
import app.memo.memoize7
import app.memoize.memoize1 as memoize1Basic
import app.state.QuatatoState as AppState
import app.config3.Thinstance as InteractionContext
import app.config3.Configuration as InteractionSnapshot
import app.config3.SiteKey as SystemCodeInfo
import role.Configuration
import role.Role
import java.net.URI

/**
 * Root of every chain below; it yields null when the state or its configurationState is null, and
 * each downstream function object accepts that null.
 */
private val stateSelector =
    Selector<AppState, ConfigurationState?> { it?.configurationState }

/**
 * Narrows the state to its configuration snapshot; each selector fed from it reads one field of
 * that snapshot.
 */
private val configSelector =
    memoize1Basic(stateSelector, StateConfiguration)

val connectionSelector =
    memoize1Basic(configSelector, ConnectionSelector)

val systemCodeSelector =
    memoize1Basic(configSelector, SystemCodeSelector)

private val uriSelector =
    memoize1Basic(configSelector, UriSelector)

val modeSelector =
    memoize1(configSelector, ModeSelector)

val fetchingWorkspace =
    memoize1(stateSelector, FetchingWorkspaceSelector)

val creatingTouchpoint =
    memoize1(stateSelector, CreatingTouchpointSelector)

/**
 * Reads the same siteKey value as siteKey below, but through systemCodeSelector; configComplete,
 * configMissing and oneConfiguration take it from here.
 */
val systemCode =
    memoize1(systemCodeSelector, SystemCodeStringSelector)

val siteKey =
    memoize1(configSelector, SiteKeySelector)

val uriString =
    memoize1(connectionSelector, UriStringSelector)

/**
 * Judges the connection (thinstance) URI, while hasScheme judges the touchpoint URI;
 * configComplete needs both to be true.
 */
private val validUri =
    memoize1(connectionSelector, ValidHttpUriCheck)

private val apiKey =
    memoize1(configSelector, SharedCredentialSelector)

val sharedSecret =
    memoize1(configSelector, SharedSecretSelector)

private val userId =
    memoize1(configSelector, UserIdSelector)

/**
 * The upstream order must match UserKeyFormatter's parameters; both are Strings, so swapping them
 * still compiles but yields "userId!apiKey".
 */
val userKey =
    memoize2(apiKey, userId, UserKeyFormatter)

/**
 * Works on the raw touchpoint URI; host and hasScheme read the normalized result.
 */
val normalizedUri =
    memoize1Basic(uriSelector, UriNormalizer)

// Helper to check scheme
private val hasScheme =
    memoize1(normalizedUri, HasUriScheme)

// True when site key, URI and all credentials are set
val configComplete =
    memoize6(
        systemCode,
        hasScheme,
        validUri,
        apiKey,
        sharedSecret,
        userId,
        ConfigCompleteCheck
    )

// True when site key, URI and all credentials are empty
val configMissing =
    memoize6(
        systemCode,
        hasScheme,
        connectionSelector,
        apiKey,
        sharedSecret,
        userId,
        ConfigMissingCheck
    )

/**
 * Arguments reach OneConfigurationFactory by position, and userId, apiKey and sharedSecret are
 * three adjacent Strings, so a reordering still compiles but fills the wrong builder fields.
 */
val oneConfiguration =
    memoize7(
        systemCode,
        uriSelector,
        connectionSelector,
        userId,
        apiKey,
        sharedSecret,
        modeSelector,
        OneConfigurationFactory
    )

val host =
    memoize1(normalizedUri, HostSelector)

/**
 * Unlike host, this reads the connection URI rather than the touchpoint, and it passes null
 * through instead of defaulting to "".
 */
val authority =
    memoize1Basic(connectionSelector, AuthoritySelector)

private object StateConfiguration : (ConfigurationState?) -> InteractionSnapshot? {
    override fun invoke(state: ConfigurationState?): InteractionSnapshot? {
        return state?.configuration
    }
}

/**
 * Joins with "!" only when both parts are set: apiKey "abc" and userId "42" give "abc!42", while
 * either one empty gives "".
 */
private object UserKeyFormatter : (String, String) -> String {
    override fun invoke(apiKey: String, userId: String): String {
        return if (apiKey.isNotEmpty() && userId.isNotEmpty()) {
            "$apiKey!$userId"
        } else {
            ""
        }
    }
}

private object OneConfigurationFactory :
    (String, URI?, InteractionContext?, String, String, String, Role) -> Configuration? {
    override fun invoke(
        siteKey: String,
        uri: URI?,
        connection: InteractionContext?,
        userId: String,
        apiKey: String,
        sharedSecret: String,
        mode: Role
    ): Configuration? {

        return oneConfiguration {
            siteKey(siteKey)
            // The connection's URI becomes the context URI, while uri below takes the touchpoint
            // as stored, not the normalized form.
            contextUri(connection?.uri)
            userId(userId)
            apiKey(apiKey)
            sharedSecret(sharedSecret)
            uri(uri)
            mode(mode)
        }
    }
}

/**
 * True only if every field is blank, so a partly filled configuration makes both this check and
 * ConfigCompleteCheck false.
 */
private object ConfigMissingCheck : (String, Boolean, InteractionContext?, String, String, String) -> Boolean {
    override fun invoke(
        siteKey: String,
        hasScheme: Boolean,
        connection: InteractionContext?,
        apiKey: String,
        sharedSecret: String,
        userId: String
    ): Boolean {
        val isMissingSystemCode =
            siteKey.isEmpty()

        // The URI counts as missing only when the normalized touchpoint has no scheme and the
        // connection URI is null or prints as "".
        val isMissingUri =
            !hasScheme && (connection == null || connection.uri?.toString().isNullOrEmpty())

        // Credentials count as missing only when all three are empty, not when just one of them
        // is.
        val isMissingCreds =
            apiKey.isEmpty() && sharedSecret.isEmpty() && userId.isEmpty()

        return isMissingSystemCode && isMissingUri && isMissingCreds
    }
}

// Valid only when the scheme is set and not "http" and the authority is not empty
private object ValidHttpUriCheck : (InteractionContext?) -> Boolean {
    override fun invoke(connection: InteractionContext?): Boolean {
        var valid = false
        if (connection != null) {
            val uriString = connection.uri
            if (uriString != null) {
                if (uriString.toString().isNotEmpty()) {
                    if (uriString.scheme == null || uriString.scheme == "http") {
                        uriString.scheme?.equals("http")
                    } else {
                        val authority = uriString.authority
                        if (authority != null) {
                            if (authority.isNotEmpty()) {
                                valid = true
                            }
                        }
                    }
                }
            }
        }
        return valid
    }
}

/**
 * Applied to the normalized touchpoint, and any non-null result of UriNormalizer has a scheme, so
 * this is true exactly when the touchpoint has a path or an authority.
 */
private object HasUriScheme : (URI?) -> Boolean {
    override fun invoke(uri: URI?): Boolean {
        return uri != null && uri.scheme != null
    }
}

/**
 * hasScheme comes from the touchpoint and validUri from the connection URI, so both URIs must be
 * set; every credential must be nonempty, the opposite of the all-empty test in
 * ConfigMissingCheck.
 */
private object ConfigCompleteCheck : (String, Boolean, Boolean, String, String, String) -> Boolean {
    override fun invoke(
        siteKey: String,
        hasScheme: Boolean,
        validUri: Boolean,
        apiKey: String,
        sharedSecret: String,
        userId: String
    ): Boolean {
        val hasSystemCode =
            siteKey.isNotEmpty()

        val validConnection =
            hasScheme && validUri

        val hasCredentials =
            apiKey.isNotEmpty() && sharedSecret.isNotEmpty() && userId.isNotEmpty()

        return hasSystemCode && validConnection && hasCredentials
    }
}

private object SharedCredentialSelector : (InteractionSnapshot?) -> String {
    override fun invoke(state: InteractionSnapshot?): String {
        return state?.apiKey?.value ?: ""
    }
}

private object SharedSecretSelector : (InteractionSnapshot?) -> String {
    override fun invoke(state: InteractionSnapshot?): String {
        return state?.sharedSecret?.value ?: ""
    }
}

private object SystemCodeStringSelector : (SystemCodeInfo?) -> String {
    override fun invoke(state: SystemCodeInfo?): String {
        return state?.value ?: ""
    }
}

private object UserIdSelector : (InteractionSnapshot?) -> String {
    override fun invoke(state: InteractionSnapshot?): String {
        return state?.userId?.value ?: ""
    }
}

private object CreatingTouchpointSelector : (ConfigurationState?) -> Boolean {
    override fun invoke(state: ConfigurationState?): Boolean {
        return state?.isCreatingTouchpoint ?: false
    }
}

private object FetchingWorkspaceSelector : (ConfigurationState?) -> Boolean {
    override fun invoke(state: ConfigurationState?): Boolean {
        return state?.isFetchingWorkspace ?: false
    }
}

/**
 * A missing snapshot or mode defaults to Role.USER, so modeSelector and oneConfiguration always
 * get a non-null Role.
 */
private object ModeSelector : (InteractionSnapshot?) -> Role {
    override fun invoke(state: InteractionSnapshot?): Role {
        return state?.mode ?: Role.USER
    }
}

private object SystemCodeSelector : (InteractionSnapshot?) -> SystemCodeInfo? {
    override fun invoke(state: InteractionSnapshot?): SystemCodeInfo? {
        return state?.siteKey
    }
}

private object ConnectionSelector : (InteractionSnapshot?) -> InteractionContext? {
    override fun invoke(state: InteractionSnapshot?): InteractionContext? {
        return state?.thinstance
    }
}

private object UriSelector : (InteractionSnapshot?) -> URI? {
    override fun invoke(state: InteractionSnapshot?): URI? {
        return state?.touchpoint
    }
}

private object AuthoritySelector : (InteractionContext?) -> String? {
    override fun invoke(connection: InteractionContext?): String? {
        return connection?.uri?.authority
    }
}

private object UriStringSelector : (InteractionContext?) -> String {
    override fun invoke(connection: InteractionContext?): String {
        return connection?.uri?.toString() ?: ""
    }
}

private object HostSelector : (URI?) -> String {
    override fun invoke(uri: URI?): String {
        return uri?.host ?: ""
    }
}

// Null when both path and authority are empty; prefixes "android://" when the scheme is missing
private object UriNormalizer : (URI?) -> URI? {
    override fun invoke(uri: URI?): URI? {
        var normalized: URI? = null
        if (uri != null) {
            val path = uri.path
            // A URI with neither path nor authority, such as an empty one, yields null here, which
            // makes hasScheme false and host "".
            if (!path.isNullOrEmpty() || !uri.authority.isNullOrEmpty())
                normalized =
                    if (uri.scheme.isNullOrEmpty()) {
                        // The whole URI text follows the prefix, so a leading path segment becomes
                        // the host; URI.create throws IllegalArgumentException when the combined
                        // text does not parse.
                        URI.create("android://$uri")
                    } else {
                        uri
                    }
        }
        return normalized
    }
}

private object SiteKeySelector : (InteractionSnapshot?) -> String {
    override fun invoke(state: InteractionSnapshot?): String {
        return state?.siteKey?.value ?: ""
    }
}

/** The id of the site's workspace, empty until fetched. */
val workspaceId =
    memoize1(configSelector) { it?.workspace?.value ?: "" }

/**
 * Falls back to a default-constructed Configuration whenever the builder returns null, so callers
 * of getOneConfigurationOrDefault never see null.
 */
private val oneConfigurationOrDefault =
    memoize1(oneConfiguration) { it ?: Configuration() }

/**
 * The selectors above under the names callers qualify with ConfigSelectors (Java callers too).
 */
object ConfigSelectors {
    @JvmField
    val isConfigComplete: Selector<AppState, Boolean> = configComplete

    @JvmField
    val isCreatingTouchpoint: Selector<AppState, Boolean> = creatingTouchpoint

    @JvmField
    val isFetchingWorkspace: Selector<AppState, Boolean> = fetchingWorkspace

    /**
     * Fully qualified because inside this object the member name shadows the top-level selector of
     * the same name; the other qualified fields below do the same.
     */
    @JvmField
    val modeSelector: Selector<AppState, Role> = app.config.modeSelector

    @JvmField
    val systemCodeSelector: Selector<AppState, SystemCodeInfo?> = app.config.systemCodeSelector

    @JvmField
    val connectionSelector: Selector<AppState, InteractionContext?> = app.config.connectionSelector

    @JvmField
    val normalizedUri: Selector<AppState, URI?> = app.config.normalizedUri

    @JvmField
    val siteKey: Selector<AppState, String> = app.config.siteKey

    /**
     * Returns the selector itself; the overload below applies it to a given state and returns the
     * Boolean.
     */
    @JvmStatic
    fun isConfigComplete(): Selector<AppState, Boolean> = configComplete

    @JvmStatic
    fun isConfigComplete(state: AppState): Boolean = configComplete(state)

    @JvmStatic
    fun isConfigMissing(state: AppState): Boolean = configMissing(state)

    @JvmStatic
    fun getModeSelector(): Selector<AppState, Role> = modeSelector

    @JvmStatic
    fun getSystemCodeSelector(): Selector<AppState, SystemCodeInfo?> = systemCodeSelector

    @JvmStatic
    fun getConnectionSelector(): Selector<AppState, InteractionContext?> = connectionSelector

    @JvmStatic
    fun getNormalizedUri(): Selector<AppState, URI?> = normalizedUri

    @JvmStatic
    fun getUriString(): Selector<AppState, String> = uriString

    /** The workspace id, which callers read while the workspace is fetched. */
    @JvmStatic
    fun getFetchingWorkspaceSelector(): Selector<AppState, String> = workspaceId

    /**
     * May return null, as oneConfiguration does; getOneConfigurationOrDefault gives the non-null
     * form as a selector.
     */
    @JvmStatic
    fun getOneConfiguration(state: AppState): Configuration? = oneConfiguration(state)

    @JvmStatic
    fun getOneConfigurationOrDefault(): Selector<AppState, Configuration> = oneConfigurationOrDefault
}
