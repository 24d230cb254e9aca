package com.evrino.player.ui.navigation

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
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
