package com.evrino.player.ui.navigation

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import com.evrino.player.MainActivity
import com.evrino.player.data.database.AppDatabase
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The program's database, as RSTVApp's Hilt singleton component holds it. */
internal fun appDatabase(): AppDatabase =
    ((ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManagerHolder).generatedComponent() as SingletonCImpl)
        .appDatabase.get() as AppDatabase

/**
 * MainActivity started as Android starts it, then its AppRoot replaced by [content]: AppRoot starts
 * behind the licence check, which the panel stand-in refuses, so routes past it are hosted here,
 * with the view models hiltViewModel() gets from the activity's Hilt graph.
 */
internal fun launchMain(content: @Composable () -> Unit): ActivityScenario<MainActivity> =
    ActivityScenario.launch(MainActivity::class.java).also { s -> s.onActivity { it.setContent(content = content) } }

/**
 * Clicks the card titled [name]: the click area in the title's column nearest its centre, the
 * smallest if several hold it (a TV card draws its title over or under its click area, beside
 * the heart, rather than inside it).
 */
internal fun ComposeTestRule.clickCard(name: String) {
    val at = onAllNodes(hasText(name)).onFirst().fetchSemanticsNode().boundsInRoot.center
    val area = onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { at.x in it.boundsInRoot.left..it.boundsInRoot.right }
        .minWith(compareBy({ maxOf(0f, it.boundsInRoot.top - at.y, at.y - it.boundsInRoot.bottom) }, { it.boundsInRoot.width * it.boundsInRoot.height }))
    runOnUiThread { area.config[SemanticsActions.OnClick].action!!.invoke() }
    waitForIdle()
}
