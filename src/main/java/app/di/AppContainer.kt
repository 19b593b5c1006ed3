/*
 * Composition root that builds the app's shared objects once from the Application and starts the
 * OpenIM connection on request. Properties initialize in declaration order, so the Services
 * instance, the credential repository and store, and the SDK data folder all exist before the
 * session that takes them. connectSession launches on the container's own IO scope and returns the
 * Job, and the outcome is only logged.
 */
package app.di

import L4.LoginGenerationStore
import android.app.Application
import android.util.Log
import app.openim.session.CredentialRepository
import app.openim.session.OpenImSession
import app.storage.CredentialStore
import business.BusinessServer
import core.Services
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The application's objects: the OpenIM session with its credential source, store and SDK data folder. */
class AppContainer(val application: Application) {
    /**
     * Publishes this instance as Services.current as soon as it is built, and a second container
     * would replace the published instance.
     */
    val services = Services().also { Services.current = it }
    val credentialRepository = CredentialRepository()
    val credentialStore = CredentialStore(application)
    val sdkDataDir: String = File(application.filesDir, "openim").path
    val openImSession = OpenImSession(credentialRepository, this, sdkDataDir, credentialStore)
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so connectSession can be
     * called again after a failure.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Connects the session in the background, recording the signed-in user's login generation; the outcome is logged. */
    fun connectSession(): Job = scope.launch {
        val result = openImSession.connect(
            onDeliveryFailure = { Log.w(TAG, "an OpenIM event could not be delivered") },
            onCredentialReady = {
                Log.i(TAG, "OpenIM credential ready for $it")
                LoginGenerationStore(application, 0).record(it, BusinessServer.loginGeneration(it))
            },
        )
        // A failed Result is logged rather than rethrown, so the returned Job completes normally
        // either way.
        result.onFailure { Log.w(TAG, "OpenIM connect failed", it) }
    }

    private companion object {
        const val TAG = "AppContainer"
    }
}
