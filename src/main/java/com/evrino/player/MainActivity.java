package com.evrino.player;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.activation3.MacActivationService;

import activity.BaseActivity;
import activity.ResultRegistry;

import activityresult.LifecycleContainer;
import activityresult.PermissionLauncher;
import activityresult.ResultObserver;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.w_2;

import com.evrino.pro.player.R;

import app.core2.IconSet;

import compose.ComposableContent;

import contexts.ContextHelper;

import contracts.PermissionContract;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.ui2.DeviceTypeUtils;

import flow.StateHolder;

import app.di.MainActivityInjector;
import app.di.MainContentLambda;

import java.util.LinkedHashMap;

import layout.ContentLayout;

import app.streams.StreamGate;

import app.ui.common.TypefaceCompatBase;

import app.ui.ComposeScreens;

import app.settings3.SettingsStore;

import splash.ModernResultMapper;
import splash.ResultMapper;

import app.search2.StringUtils;

import ui.ComposeHostView;

public final class MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int INITIAL_STATE = 0;
    public MacActivationService activationService;
    public StreamGate parentalControl;
    public final PermissionLauncher permissionLauncher;
    public SettingsStore playerController;


    /**
     * Result registration has to happen here. It throws IllegalStateException once the lifecycle
     * is STARTED or later.
     */
    public MainActivity() {
        ContextHelper helper = this.contextHelper;
        MainActivityInjector injector = new MainActivityInjector(this);
        BaseActivity activity = helper.activity;
        // If a context is already available, the injector receives it now. It is also added as a
        // listener for later notifications.
        if (activity != null) {
            injector.onContextAvailable(activity);
        }
        helper.listeners.add(injector);
        PermissionContract contract = new PermissionContract(0);
        androidx.media3.extractor.mp3.a_2 resultCallback = new androidx.media3.extractor.mp3.a_2(13);
        ResultRegistry registry = this.resultRegistry;
        // The shared counter gives each launcher a unique key, for example "activity_rq#0" and
        // then "activity_rq#1".
        String str = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap linkedHashMap = registry.lifecycleContainers;
        w_2 lifecycle = this.lifecycleRegistry;
        if (lifecycle.c.compareTo(o_2.STARTED) >= 0) {
            throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.c + ". LifecycleOwners must call register before they are STARTED.").toString());
        }
        registry.registerKey(str);
        LifecycleContainer container = (LifecycleContainer) linkedHashMap.get(str);
        // An existing container for the key is reused, otherwise a new one is bound to this
        // lifecycle. The observer is added to both the lifecycle and the container.
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        ResultObserver observer = new ResultObserver(registry, str, resultCallback, contract);
        container.lifecycle.a(observer);
        container.observers.add(observer);
        linkedHashMap.put(str, container);
        this.permissionLauncher = new PermissionLauncher(registry, str, contract, 0);
    }


    @Override
    public final b1_2 b() {
        return DefaultViewModelFactories.getActivityFactory(this, (b1_2) this.viewModelFactory.getValue());
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        try {
            return super.dispatchKeyEvent(keyEvent);
        } catch (IllegalStateException e) {
            int keyCode = keyEvent.getKeyCode();
            String message = e.getMessage();
            StringBuilder builder = new StringBuilder();
            builder.append("Recherche de focus impossible (touche ");
            builder.append(keyCode);
            builder.append(") : ");
            builder.append(message != null ? StringUtils.take(120, message) : null);
            String string = builder.toString();
            Log.w("MainActivity", string);
            return true;
        }
    }

    public SavedStateHandleHolder savedStateHolder;

    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a GeneratedComponentManager.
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
        // Double-checked locking: the volatile field makes the published manager visible, and only
        // one manager is ever created.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    public final void initComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is assigned inside the condition, and extras are only set while it is
        // invalid.
        if ((getApplication() instanceof GeneratedComponentManager)
                && (savedStateHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHolder.setExtras(c());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 31 ? new ModernResultMapper(this) : new ResultMapper(0, this)).install();
        initComponent(bundle);
        // On API 33 and up, the notification permission is requested only when it is not granted
        // (0 means granted). A failing launch is wrapped, not rethrown.
        if (sdk >= 33 && IconSet.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            try {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } catch (Throwable th) {
                TypefaceCompatBase.failure(th);
            }
        }
        if (DeviceTypeUtils.isTelevision(this)) {
            // 0 is landscape; this is applied only on television devices.
            setRequestedOrientation(0);
        }
        ComposableContent composableContent = new ComposableContent(2084950265, new MainContentLambda(this, 4), true);
        ViewGroup.LayoutParams layoutParams = ContentLayout.DEFAULT_PARAMS;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView = null;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        }
        // An existing compose host gets its content replaced in place, and the tree owners are not
        // set again.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableContent);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(composableContent);
        View decorView = getWindow().getDecorView();
        // Each owner is set on the decor view only if missing, and before setContentView attaches
        // the host.
        if (t0_2.f(decorView) == null) {
            t0_2.j(decorView, this);
        }
        if (t0_2.g(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ComposeScreens.findSavedStateOwner(decorView) == null) {
            ComposeScreens.setSavedStateOwner(decorView, this);
        }
        setContentView(hostView, ContentLayout.DEFAULT_PARAMS);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Configuration changes leave the gate untouched. On API 24 and up, a_2.C returning true
        // also skips the reset.
        if ((Build.VERSION.SDK_INT < 24 || !androidx.media3.session.legacy.a_2.C(this)) && !isChangingConfigurations()) {
            StreamGate gate = this.parentalControl;
            StateHolder state = gate.state;
            state.update(null, Boolean.FALSE);
        }
    }
}
