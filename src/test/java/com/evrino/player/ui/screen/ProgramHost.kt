package com.evrino.player.ui.screen

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import com.evrino.player.MainActivity
import com.evrino.player.RSTVApp
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.dataStore
import com.evrino.player.util.PrivacyConsent
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

private var settingsClearedFor: RSTVApp? = null

/**
 * RSTVApp's Hilt singleton component, as the program builds it. The settings file outlives each
 * test's application: on the first call of a test, it is emptied, as on a new install.
 */
internal fun programComponent(): SingletonCImpl {
    val app = ApplicationProvider.getApplicationContext<RSTVApp>()
    if (settingsClearedFor !== app) {
        runBlocking { app.dataStore.edit { it.clear() } }
        settingsClearedFor = app
    }
    return app.generatedComponent() as SingletonCImpl
}

/** The first launch's privacy choice, made (reports off) unless the test made it: AppRoot then starts on its routes. */
internal fun decideConsent() {
    if (!PrivacyConsent.estDecide()) PrivacyConsent.enregistrer(suiviAutorise = false)
}

internal fun programDatabase(): AppDatabase = programComponent().appDatabase.get()

internal fun programRepository(): PlaylistRepository = programComponent().playlistRepository.get()

/**
 * MainActivity started as Android starts it, its AppRoot then replaced by [content]: AppRoot starts
 * behind the licence check, which no panel accepts here, so the routes past it are hosted as AppRoot
 * registers them, with the view models hiltViewModel() gets from the activity's Hilt graph.
 */
internal fun hostInMainActivity(content: @Composable () -> Unit): ActivityScenario<MainActivity> {
    programComponent()
    decideConsent()
    return ActivityScenario.launch(MainActivity::class.java).also { s -> hosted += s; s.onActivity { it.setContent(content = content) } }
}

/**
 * The same without a compose test rule: the screens' effects run on the main looper as on a device,
 * and frames come only as the clock moves (the start screen's endless animations would otherwise
 * never let the looper idle).
 */
internal fun buildMainActivity(content: @Composable () -> Unit): MainActivity {
    programComponent()
    decideConsent()
    ShadowChoreographer.setPaused(true)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.setContent(content = content) }
}

private val hosted = mutableListOf<ActivityScenario<MainActivity>>()

/** Ends the activities of [hostInMainActivity]: one left running would keep its screen's animations going in the next test. */
internal fun closeHosted() {
    hosted.forEach { it.close() }
    hosted.clear()
}
