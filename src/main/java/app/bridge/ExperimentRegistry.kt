/*
 * Holds the SDK-gated entry points for URI remapping, a shared deep link handler and two
 * registries of experiment entries. Each entry point first checks Services.isSdkDisabled and logs
 * SDK_DISABLED_MESSAGE when it is true. Failures are logged, not thrown, and surface as null or as
 * an empty set. Each entry set is guarded by its own read-write lock, and readers only ever
 * receive copies.
 */
package app.bridge

import android.net.Uri
import app.experiment.ExperimentEntry
import com.quatato.DeepLinkHandler
import com.quatato.Services
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

// Yields null when the SDK is disabled or remapping failed; the original uri only if logging the failure fails.
fun remapUri(uri: Uri?): Uri? = runCatching {
    if (Services.isSdkDisabled()) {
        Services.getLogger().error(message = SDK_DISABLED_MESSAGE)
        null
    } else {
        // If no remapper is registered, the safe call yields null, so the caller gets null and not
        // the input uri.
        Services.getUriRemapper()?.remap(uri)
    }
}.fold(
    onSuccess = { it },
    onFailure = { t ->
        try {
            Services.getLogger().error(t)
            null
        } catch (e: Exception) {
            Services.getLogger().error(e)
            uri
        }
    }
)

/**
 * by lazy runs this block once, on first access, and caches the result. A null caused by a
 * disabled SDK or a constructor failure therefore stays null for the life of the process, even if
 * the SDK is enabled later.
 */
val deepLinkHandler: DeepLinkHandler? by lazy {
    runCatching {
        if (Services.isSdkDisabled()) {
            Services.getLogger().error(message = SDK_DISABLED_MESSAGE)
            null
        } else {
            DeepLinkHandler()
        }
    }.fold(
        onSuccess = { value -> value },
        onFailure = { t -> Services.getLogger().error(t); null }
    )
}

/**
 * The two locks are independent, so reading one set never waits on a writer of the other.
 */
private val primaryLock = ReentrantReadWriteLock()
private val secondaryLock = ReentrantReadWriteLock()

private val primaryEntries = mutableSetOf<ExperimentEntry>()
private val secondaryEntries = mutableSetOf<ExperimentEntry>()

fun getSecondaryEntries(): Set<ExperimentEntry> = runCatching {
    if (Services.isSdkDisabled()) {
        Services.getLogger().error(message = SDK_DISABLED_MESSAGE)
        null
    } else {
        // toSet copies the set while the read lock is held, so the caller iterates a snapshot that
        // later writes cannot change underneath it.
        secondaryLock.read { secondaryEntries.toSet() }
    }
}.fold(
    onSuccess = { it },
    onFailure = { t ->
        Services.getLogger().error(t)
        null
    }
) ?: emptySet()

fun getPrimaryEntries(): Set<ExperimentEntry> = runCatching {
    if (Services.isSdkDisabled()) {
        Services.getLogger().error(message = SDK_DISABLED_MESSAGE)
        null
    } else {
        primaryLock.read { primaryEntries.toSet() }
    }
}.fold(
    onSuccess = { it },
    onFailure = { t ->
        Services.getLogger().error(t)
        null
    }
) ?: emptySet()
