/*
 * Hosts the app's Compose content and connects it to Hilt injection. The constructor registers an
 * injector listener and a notification-permission launcher. onCreate does several steps in order:
 * it installs the splash screen, runs the platform onCreate through initComponent (which also
 * prepares Hilt's saved-state holder), asks for the notification permission on API 33+, locks TV
 * devices to landscape, and places the composable content in a ComposeView. Key dispatch is
 * wrapped so focus-search failures are logged and swallowed, and onStop relocks the parental
 * stream gate whenever the activity is really left.
 */
package com.evrino.player;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evrino.player.data.activation.MacActivationService;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.ui2.DeviceTypeUtils;

import app.di.MainActivityInjector;
import app.di.MainContentLambda;

import app.streams.StreamGate;

import com.evrino.player.data.settings.SettingsDataStore;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public static final int INITIAL_STATE = 0;
    public MacActivationService activationService;
    /**
     * Read without a null check in onStop, so it has to be set before the activity is first
     * stopped.
     */
    public StreamGate parentalControl;
    /**
     * Created in the constructor because activity result launchers must be registered before the
     * activity reaches the started state; onCreate only launches it.
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    public SettingsDataStore settingsDataStore;


    public MainActivity() {
        // The listener runs when ComponentActivity dispatches context availability, which happens
        // inside super.onCreate, so its work is done before onCreate goes past initComponent.
        addOnContextAvailableListener(new MainActivityInjector(this));
        // The result is not used: the program goes on whether or not the permission is granted.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory in Hilt's activity factory, passing it in as the delegate, so
        // view models obtained through this activity can be built by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // An IllegalStateException thrown anywhere in normal key dispatch is caught here; the
        // event is then reported as handled, so nothing else sees it and the app keeps running.
        try {
            return super.dispatchKeyEvent(keyEvent);
        } catch (IllegalStateException e) {
            int keyCode = keyEvent.getKeyCode();
            String message = e.getMessage();
            StringBuilder builder = new StringBuilder();
            builder.append("Recherche de focus impossible (touche ");
            builder.append(keyCode);
            builder.append(") : ");
            // A null message is appended as the text null; longer messages are cut, so a
            // 300-character message logs only its first 120 characters.
            builder.append(message != null ? StringsKt.take(message, 120) : null);
            String string = builder.toString();
            Log.w("MainActivity", string);
            return true;
        }
    }

    /**
     * Set only in initComponent, and only when the application is a GeneratedComponentManager;
     * otherwise it stays null, which onDestroy checks for.
     */
    public SavedStateHandleHolder savedStateHolder;

    /**
     * volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids the lock once the manager exists; the second, inside the lock,
        // stops two threads that both saw null from each creating a manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Runs the platform onCreate and, for a Hilt application, takes the saved-state holder from
     * the component manager; the holder gets the default view-model creation extras only while it
     * reports itself invalid.
     */
    public final void initComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The assignment sits inside the condition, so a non-Hilt application leaves
        // savedStateHolder null and skips the extras.
        if ((getApplication() instanceof GeneratedComponentManager)
                && (savedStateHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        // Installed before initComponent calls super.onCreate, so the splash screen is in place
        // before the activity is created.
        SplashScreen.installSplashScreen(this);
        initComponent(bundle);
        // On API 33 and above notifications need a runtime grant, and any result other than 0
        // (PERMISSION_GRANTED) triggers the request; below 33 no request is made.
        if (sdk >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            try {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } catch (Throwable th) {
                // Any failure to launch is wrapped in a Result failure and dropped, so a launcher
                // error never stops onCreate.
                ResultKt.createFailure(th);
            }
        }
        if (DeviceTypeUtils.isTelevision(this)) {
            // 0 is SCREEN_ORIENTATION_LANDSCAPE; devices that are not televisions are left
            // unchanged.
            setRequestedOrientation(0);
        }
        Function2 composableContent = ComposableLambdaKt.composableLambdaInstance(2084950265, true, new MainContentLambda(this, 4));
        // -2 is WRAP_CONTENT for both width and height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        // getChildAt(0) returns null when the content frame is empty, which fails the instanceof
        // test and leads to a new ComposeView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = null;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        }
        // When a ComposeView is already there, it just gets the new content and the method
        // returns, skipping the view-tree owner setup and setContentView.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableContent);
            return;
        }
        ComposeView hostView = new ComposeView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(composableContent);
        View decorView = getWindow().getDecorView();
        // Each owner is set on the decor view only if none is present yet, so Compose inside
        // hostView can find the lifecycle, view-model store and saved-state registry without
        // replacing owners already installed.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, this);
        }
        setContentView(hostView, layoutParams);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Configuration changes leave the gate untouched. On API 24 and up, picture-in-picture
        // also skips the reset.
        if ((Build.VERSION.SDK_INT < 24 || !isInPictureInPictureMode()) && !isChangingConfigurations()) {
            StreamGate gate = this.parentalControl;
            // Clearing the unlocked flag means any reader of the gate sees it locked once the
            // activity is stopped for real, so unlocking has to happen again.
            gate.mutableUnlocked.setValue(Boolean.FALSE);
        }
    }
}
