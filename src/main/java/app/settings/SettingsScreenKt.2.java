package app.settings;

import app.channel.ui.StringCallbackAction;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModel;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import app.ui2.ActionContent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;

import model.DisplayState;

import player.PlayerState;
import player.PlayerUiState;
import player.PlayerViewModel;

import app.category.PlayerBackgroundTask;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import app.ui.search.StateUpdater;

import app.settings2.SettingsSwitchRow;

public abstract class SettingsScreenKt {

    // -----------------------------------------------------------------------
    // Helpers d'état
    // -----------------------------------------------------------------------

    public static final int NO_FLAGS2 = 0;
    /**
     * Becomes true after the first menu-key method lookup, whether or not a method was found.
     */
    public static boolean isLoading = false;
    public static Method cachedMethod;
    public static boolean dialogKeyListenerChecked = false;
    public static Field cachedField;


    public static final Modifier withBorderModifier(Modifier modifier, float width, Brush brush, Shape shape) {
        return modifier.then(new BorderModifierNodeElement(width, brush, shape));
    }

    /**
     * These readers cast the state value directly. A value of another type throws
     * ClassCastException, and the Boolean readers also throw on null.
     */
    public static final PlayerState readPlaybackState(MutableState state) {
        return (PlayerState) state.getValue();
    }

    public static ImageVector cachedTextStyle = null;

    /**
     * modelClass needs a no-argument constructor. Reflection failures are rethrown as a
     * RuntimeException that names the class.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            try {
                Constructor declaredConstructor = modelClass.getDeclaredConstructor();
                Object obj = declaredConstructor.newInstance();
                return (ViewModel) obj;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static final void setBooleanState2(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Only runs below API 28; from 28 on it always returns false. The per-view manager stored
     * under tag_unhandled_key_event_manager is created on first use.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        WeakHashMap weakHashMap = t3.g0_2.a;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = t3.f0_2.d;
        t3.f0_2 unhandledKeyEventManager = (t3.f0_2) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (unhandledKeyEventManager == null) {
            unhandledKeyEventManager = new t3.f0_2();
            unhandledKeyEventManager.a = null;
            unhandledKeyEventManager.b = null;
            unhandledKeyEventManager.c = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyEventManager);
        }
        Reference reference = unhandledKeyEventManager.c;
        if (reference != null) {
            // The same KeyEvent object arriving a second time returns false, so each event is
            // handled at most once.
            if (reference.get() == event) {
                return false;
            }
        }
        unhandledKeyEventManager.c = new WeakReference(event);
        WeakReference weakReference = null;
        if (unhandledKeyEventManager.b == null) {
            unhandledKeyEventManager.b = new SparseArray();
        }
        SparseArray sparseArray = unhandledKeyEventManager.b;
        // On ACTION_UP (1) the entry for this key code is removed, so a later key press does not
        // find a stale mapping.
        if (event.getAction() == 1) {
            int indexOfKey = sparseArray.indexOfKey(event.getKeyCode());
            if (indexOfKey >= 0) {
                WeakReference removed = (WeakReference) sparseArray.valueAt(indexOfKey);
                sparseArray.removeAt(indexOfKey);
                weakReference = removed;
            }
        }
        if (weakReference == null) {
            weakReference = (WeakReference) sparseArray.get(event.getKeyCode());
        }
        if (weakReference == null) {
            return false;
        }
        View handlerView = (View) weakReference.get();
        // If the view in the weak reference has been collected, the event is still reported as
        // handled.
        if (handlerView == null) {
            return true;
        }
        if (handlerView.isAttachedToWindow()) {
            ArrayList listeners = (ArrayList) handlerView.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                for (int size = listeners.size() - 1; -1 < size; size--) {
                    Object obj = listeners.get(size);
                    obj.getClass();
                    throw new ClassCastException();
                }
            }
        }
        return true;
    }

    public static final List readListState(MutableState state) {
        return (List) state.getValue();
    }

    /**
     * On API 28 and later the whole event goes to component.f. Below that, an Activity or Dialog
     * callback is dispatched by hand, and any other callback is tried on the view and then on
     * component.f. The method returns false only when component is null or nothing consumed the
     * event.
     */
    public static boolean dispatchKeyEvent(t3.i_2 component, View view, Window.Callback callback, KeyEvent event) {
        boolean handled = false;
        if (component != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return component.f(event);
            }
            boolean isActivity = callback instanceof Activity;
            KeyEvent.DispatcherState state = null;
            // This starts true, so the method reports the event as consumed whenever the window or
            // t3.g0_2.b takes it. It only becomes false if event.dispatch returns false.
            boolean result = true;
            if (isActivity) {
                Activity activity = (Activity) callback;
                // onUserInteraction is called first, the same order an Activity uses for its own
                // key dispatch.
                activity.onUserInteraction();
                Window window = activity.getWindow();
                // Window.FEATURE_ACTION_BAR is 8 and KeyEvent.KEYCODE_MENU is 82. The action bar
                // only gets first chance at the menu key when the window has an action bar.
                if (window.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (event.getKeyCode() == 82 && actionBar != null) {
                        // Recherche unique de la méthode onMenuKeyEvent de la barre d'action
                        if (!isLoading) {
                            try {
                                cachedMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException e) {
                            }
                            // The flag is set even when getMethod fails. The lookup is never
                            // retried, and cachedMethod stays null after a failure, so this step
                            // is skipped.
                            isLoading = true;
                        }
                        Method menuKeyMethod = cachedMethod;
                        if (menuKeyMethod != null) {
                            try {
                                Object invoked = menuKeyMethod.invoke(actionBar, event);
                                if (invoked != null) {
                                    // A null result from invoke leaves handled false, and dispatch
                                    // carries on to the window.
                                    handled = (Boolean) invoked;
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                            }
                        }
                        if (handled) {
                            return result;
                        }
                    }
                }
                // Fallback order is the window first, then t3.g0_2.b on the decor view, then the
                // event's own dispatch. When there is no decor view, a null dispatcher state is
                // passed.
                if (!window.superDispatchKeyEvent(event)) {
                    View decorView = window.getDecorView();
                    if (!t3.g0_2.b(decorView, event)) {
                        result = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state,
                                activity);
                    }
                }
                return result;
            }
            if (callback instanceof Dialog) {
                Dialog dialog = (Dialog) callback;
                // Recherche unique du champ privé mOnKeyListener du dialogue
                if (!dialogKeyListenerChecked) {
                    try {
                        (cachedField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
                    } catch (NoSuchFieldException e) {
                    }
                    dialogKeyListenerChecked = true;
                }
                Field keyListenerField = cachedField;
                DialogInterface.OnKeyListener listener;
                if (keyListenerField != null) {
                    try {
                        listener = (DialogInterface.OnKeyListener) keyListenerField.get(dialog);
                    } catch (IllegalAccessException e) {
                        listener = null;
                    }
                } else {
                    listener = null;
                }
                // A dialog key listener that returns true consumes the event before the window
                // sees it.
                if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
                    Window window = dialog.getWindow();
                    if (!window.superDispatchKeyEvent(event)) {
                        View decorView = window.getDecorView();
                        if (!t3.g0_2.b(decorView, event)) {
                            result = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state,
                                    dialog);
                        }
                    }
                }
                return result;
            }
            if (view != null && t3.g0_2.b(view, event) || component.f(event)) {
                return true;
            }
        }
        return false;
    }

    public static final List readItemListState(MutableState state) {
        return (List) state.getValue();
    }

    public static final DisplayState readDisplayState(MutableState state) {
        return (DisplayState) state.getValue();
    }

    /**
     * Wrapped descriptors of type h1_2 are unwrapped recursively through their a field. Any other
     * descriptor gives null.
     */
    public static final KClass descriptorKClass(SerialDescriptor descriptor) {
        if (descriptor instanceof ra.b_2) {
            return ((ra.b_2) descriptor).b;
        }
        if (descriptor instanceof kotlinx.serialization.internal.h1_2) {
            return descriptorKClass(((kotlinx.serialization.internal.h1_2) descriptor).a);
        }
        return null;
    }

    public static final boolean readToggleState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * The icon is built on first call, cached in cachedTextStyle and returned from the cache
     * afterwards. The viewport is 24 by 24.
     */
    public static final ImageVector getSaveIcon() {
        ImageVector value = cachedTextStyle;
        if (value != null) {
            return value;
        }
        u1.d_2 imageVectorBuilder = new u1.d_2("Filled.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = u1.f0_2.a;
        SolidColor solidColor = new SolidColor(o1.v_2.b);
        r5.k pathBuilder = new r5.k(1);
        pathBuilder.q(17.0f, 3.0f);
        pathBuilder.o(5.0f, 3.0f);
        pathBuilder.k(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.x(14.0f);
        pathBuilder.k(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.n(14.0f);
        pathBuilder.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.o(21.0f, 7.0f);
        pathBuilder.p(-4.0f, -4.0f);
        pathBuilder.i();
        pathBuilder.q(12.0f, 19.0f);
        pathBuilder.k(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        pathBuilder.s(1.34f, -3.0f, 3.0f, -3.0f);
        pathBuilder.s(3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilder.s(-1.34f, 3.0f, -3.0f, 3.0f);
        pathBuilder.i();
        pathBuilder.q(15.0f, 9.0f);
        pathBuilder.o(5.0f, 9.0f);
        pathBuilder.o(5.0f, 5.0f);
        pathBuilder.n(10.0f);
        pathBuilder.x(4.0f);
        pathBuilder.i();
        u1.d_2.a(imageVectorBuilder, pathBuilder.d, solidColor);
        ImageVector icon = imageVectorBuilder.b();
        cachedTextStyle = icon;
        return icon;
    }

    public static final PlayerUiState readTimerState(MutableState state) {
        return (PlayerUiState) state.getValue();
    }

    public static ImageVector sharedState = null;

    /**
     * Built once and cached in sharedState, with the same 24 by 24 viewport as getSaveIcon.
     */
    public static final ImageVector getSpeedIcon() {
        ImageVector value = sharedState;
        if (value != null) {
            return value;
        }
        u1.d_2 imageVectorBuilder = new u1.d_2("Filled.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = u1.f0_2.a;
        SolidColor solidColor = new SolidColor(o1.v_2.b);
        r5.k pathBuilder = new r5.k(1);
        pathBuilder.q(20.38f, 8.57f);
        pathBuilder.p(-1.23f, 1.85f);
        pathBuilder.f(8.0f, 8.0f, -0.22f, 7.58f, true);
        pathBuilder.o(5.07f, 18.0f);
        u1.h_2 arc = new u1.h_2(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f);
        ArrayList nodes = pathBuilder.d;
        nodes.add(arc);
        pathBuilder.p(1.85f, -1.23f);
        nodes.add(new u1.h_2(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f));
        pathBuilder.f(2.0f, 2.0f, 1.72f, 1.0f, false);
        pathBuilder.n(13.85f);
        pathBuilder.f(2.0f, 2.0f, 1.74f, -1.0f, false);
        pathBuilder.f(10.0f, 10.0f, -0.27f, -10.44f, false);
        pathBuilder.i();
        pathBuilder.q(10.59f, 15.41f);
        pathBuilder.f(2.0f, 2.0f, 2.83f, 0.0f, false);
        pathBuilder.p(5.66f, -8.49f);
        pathBuilder.p(-8.49f, 5.66f);
        pathBuilder.f(2.0f, 2.0f, 0.0f, 2.83f, false);
        pathBuilder.i();
        u1.d_2.a(imageVectorBuilder, nodes, solidColor);
        ImageVector icon = imageVectorBuilder.b();
        sharedState = icon;
        return icon;
    }

    public static final boolean readFlagState(v0.b2_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * The key combines id and type. For example, id 42 and type "live" give "last_group_42_live".
     */
    public static d4.d_2 loadLastGroup(long id, String type) {
        return l5.a_2.U("last_group_" + id + "_" + type);
    }

    public static final long readLongState(MutableState state) {
        return ((Number) state.getValue()).longValue();
    }

    // Vrai si plus de la moitié des valeurs renseignées diffèrent de la demande
    public static boolean isMajorityOtherThan(String demande, ArrayList list) {
        ArrayList filled = new ArrayList<>();
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            String value = (String) item;
            if (value != null && !ca.o_2.z0(value)) {
                filled.add(item);
            }
        }
        if (!filled.isEmpty()) {
            int others;
            if (filled.isEmpty()) {
                others = 0;
            } else {
                int filledSize = filled.size();
                others = 0;
                int position = 0;
                while (position < filledSize) {
                    Object item = filled.get(position);
                    position++;
                    if (!Intrinsics.areEqual((String) item, demande) && ++others < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            if (others * 2 > filled.size()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same key scheme as loadLastGroup with the prefix "last_media_", so id 42 and type "live"
     * give "last_media_42_live".
     */
    public static d4.d_2 loadLastMedia(long id, String type) {
        return l5.a_2.U("last_media_" + id + "_" + type);
    }

    public static final boolean readActiveState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * A non-null route wins over the destination id. In that case popUpTo.a is set to -1, and the
     * id is recomputed from the route below.
     */
    public static final q4.g0_2 buildNavOptions(Function1 block) {
        q4.h0_2 builder = new q4.h0_2();
        block.invoke(builder);
        boolean singleTop = builder.b;
        boolean restoreState = builder.c;
        String route = builder.e;
        q4.f0_2 popUpTo = builder.a;
        if (route != null) {
            boolean inclusive = builder.f;
            boolean saveState = builder.g;
            popUpTo.b = route;
            popUpTo.a = -1;
            popUpTo.c = inclusive;
            popUpTo.d = saveState;
        } else {
            int destinationId = builder.d;
            boolean inclusive = builder.f;
            boolean saveState = builder.g;
            popUpTo.a = destinationId;
            popUpTo.b = null;
            popUpTo.c = inclusive;
            popUpTo.d = saveState;
        }
        String popUpToRoute = popUpTo.b;
        if (popUpToRoute == null) {
            return new q4.g0_2(singleTop, restoreState, popUpTo.a, popUpTo.c, popUpTo.d, popUpTo.e, popUpTo.f);
        }
        boolean popInclusive = popUpTo.c;
        boolean popSaveState = popUpTo.d;
        int enterValue = popUpTo.e;
        int exitValue = popUpTo.f;
        int unused = q4.x_2.l;
        // L'identifiant de destination est dérivé de la route
        int routeId = "android-app://androidx.navigation/".concat(popUpToRoute).hashCode();
        q4.g0_2 options = new q4.g0_2(singleTop, restoreState, routeId, popInclusive, popSaveState, enterValue, exitValue);
        options.h = popUpToRoute;
        return options;
    }

    public static final boolean readEnabledState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Bit index of the mask records which int arguments were pushed. index must stay below 32,
     * because Java masks the shift count, so 1 << 32 equals 1 << 0. The slot is k - D().a + index;
     * pushing the same index twice goes to v0.d_2.b0.
     */
    public static final void pushIntArgument(w0.d0_2 argumentBuilder, int index, int value) {
        int mask = 1 << index;
        if ((argumentBuilder.n & mask) == 0) {
            argumentBuilder.n = mask | argumentBuilder.n;
            argumentBuilder.j[(argumentBuilder.k - argumentBuilder.D().a) + index] = value;
        } else {
            v0.d_2.b0("Already pushed argument " + argumentBuilder.D().b(index));
            throw null;
        }
    }

    public static final boolean readVisibleState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Same scheme as pushIntArgument, using mask o, array l and offset m - D().b.
     */
    public static final void pushObjectArgument(w0.d0_2 argumentBuilder, int index, Object obj) {
        int mask = 1 << index;
        if ((argumentBuilder.o & mask) == 0) {
            argumentBuilder.o = mask | argumentBuilder.o;
            argumentBuilder.l[(argumentBuilder.m - argumentBuilder.D().b) + index] = obj;
        } else {
            v0.d_2.b0("Already pushed argument " + argumentBuilder.D().c(index));
            throw null;
        }
    }

    public static final String readStringState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Both components shrink by inset and are clamped at zero. For example, (10, 3) with inset 4
     * gives (6, 0).
     */
    public static final long insetCornerOffset(long value, float inset) {
        return fb.l_2.a(Math.max(0.0f, n1.a_2.b(value) - inset), Math.max(0.0f, n1.a_2.c(value) - inset));
    }

    public static final boolean readConnectedState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final Stream readStreamState(MutableState state) {
        return (Stream) state.getValue();
    }

    /**
     * The previous job is cancelled before the new one is stored, so at most one job started here
     * stays referenced. A null state simply starts a new job.
     */
    public static final void relaunchJob(CoroutineScope scope, MutableState mutableState, PlayerViewModel playerViewModel) {
        fa.e1_2 coroutineJob = (fa.e1_2) mutableState.getValue();
        if (coroutineJob != null) {
            coroutineJob.c(null);
        }
        mutableState.setValue(fa.c0_2.u(scope, null, null, new PlayerBackgroundTask(playerViewModel, null, 1), 3));
    }

    // -----------------------------------------------------------------------
    // Section réutilisable : bouton de sélection du lecteur
    // -----------------------------------------------------------------------
    // Affiche d'abord la section optionnelle fournie par l'appelant, puis le
    // titre et un bouton par lecteur (interne ou VLC).
    // -----------------------------------------------------------------------
    public static final void SettingsModeSection(String title, String selectedPlayer, Function1 onPlayerChange, Function2 extraContent, v0.o_2 composer, int changed) {
        composer.Y(-1257559001);
        // Each parameter uses two bits: 4/2 for title, 32/16 for selectedPlayer, 256/128 for
        // onPlayerChange and 2048/1024 for extraContent. 1171 masks the low bit of each pair plus
        // bit 0. Matching 1170 means every argument compared unchanged and bit 0 is clear.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(selectedPlayer) ? 32 : 16)
                | (composer.h(onPlayerChange) ? 256 : 128) | (composer.h(extraContent) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            String internalLabel = a.a_2.U(R.string.set_player_internal, composer);
            // Choices are always shown in this order, internal first and VLC second. The first
            // value of each pair is what gets compared with selectedPlayer and passed to
            // onPlayerChange.
            Iterable choices = f9.m_2.n0(new Pair[]{new Pair("INTERNAL", internalLabel), new Pair("VLC", "VLC Player")});
            c0.s0_2 arrangement = c0.i_2.c;
            h1.e_2 alignment = h1.b_2.p;
            c0.y_2 columnPolicy = c0.x_2.a(arrangement, alignment, composer, 0);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            Modifier materialized = h1.a_2.c(h1.l_2.b, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setPolicy = g2.j_2.f;
            v0.d_2.Y(columnPolicy, setPolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(localMap, setLocals, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is written when inserting, or when the stored value differs from the
            // current one.
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(keyHash))) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materialized, setModifier, composer);
            composer.W(455036444);
            // The extra section and its heading appear only when extraContent is non-null. They
            // are followed by 12 units of space before the content and 20 after it.
            if (extraContent != null) {
                String sectionTitle = a.a_2.U(R.string.settings_live_display_section, composer);
                long sectionSize = w9.a_2.z(16);
                s0.r2_2.b(sectionTitle, null, ((AppThemePalette) composer.k(PaletteIcons.localPalette)).heading, sectionSize, u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 12), composer);
                extraContent.invoke(composer, 0);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 20), composer);
            }
            composer.p(false);
            long titleSize = w9.a_2.z(18);
            s0.r2_2.b(title, null, o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).onSurface, 0.85f), titleSize, u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 199680, 0, 131026);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 16), composer);
            float spacing = 12;
            c0.y_2 rowPolicy = c0.x_2.a(c0.i_2.g(spacing), alignment, composer, 6);
            int rowKeyHash = composer.P;
            v0.d1_2 rowLocalMap = composer.m();
            Modifier rowMaterialized = h1.a_2.c(h1.l_2.b, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, setPolicy, composer);
            v0.d_2.Y(rowLocalMap, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(rowKeyHash))) {
                m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.d_2.Y(rowMaterialized, setModifier, composer);
            composer.W(-372996341);
            Iterator it = choices.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                String key = (String) pair.getFirst();
                String label = (String) pair.getSecond();
                composer.W(1985228075);
                Object remembered = composer.M();
                v0.o0 empty = v0.l_2.a;
                // Each button remembers its own focus flag, created once with false and reused on
                // later recompositions.
                if (remembered == empty) {
                    remembered = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                    composer.g0(remembered);
                }
                MutableState focused = (MutableState) remembered;
                composer.p(false);
                i0.d_2 shape = i0.e_2.b(spacing);
                composer.W(-372989184);
                // selectedPlayer must not be null, since equals is called on it. A selected button
                // gets the primary colour at 0.2 alpha; others get o1.v_2.l.
                long background = selectedPlayer.equals(key) ? o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary, 0.2f) : o1.v_2.l;
                composer.p(false);
                float borderWidth = 2;
                long borderColor;
                // Focus takes precedence over selection for the border. An unfocused, unselected
                // button gets onSurface at 0.1 alpha.
                if ((Boolean) focused.getValue()) {
                    composer.W(1985239540);
                    borderColor = ((AppThemePalette) composer.k(PaletteIcons.localPalette)).onSurface;
                    composer.p(false);
                } else if (!selectedPlayer.equals(key)) {
                    composer.W(1985242419);
                    borderColor = o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).onSurface, 0.1f);
                    composer.p(false);
                } else {
                    composer.W(1985241171);
                    borderColor = ((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary;
                    composer.p(false);
                }
                x.m_2 border = BorderStrokes.stroke(borderColor, borderWidth);
                Modifier fillWidth = androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0f);
                composer.W(1985245093);
                Object focusHandler = composer.M();
                if (focusHandler == empty) {
                    focusHandler = new StateUpdater(focused, 17);
                    composer.g0(focusHandler);
                }
                Modifier focusModifier = f1.u_2.i(composer, false, fillWidth, (Function1) focusHandler, 1985230943);
                // The click lambda is rebuilt when onPlayerChange changed (dirty bits 896 equal
                // 256) or the key changed. Otherwise the remembered one is reused.
                boolean invalid = (dirty & 896) == 256 | composer.f(key);
                Object clickAction = composer.M();
                if (invalid || clickAction == empty) {
                    clickAction = new StringCallbackAction(4, key, onPlayerChange);
                    composer.g0(clickAction);
                }
                Function0 onClick = (Function0) clickAction;
                composer.p(false);
                s0.j2_2.b(onClick, focusModifier, false, shape, background, 0L, 0.0f, border, null, d1.d_2.b(622176205, new SettingsSwitchRow(1, selectedPlayer, key, label), composer), composer, 0, 740);
            }
            a2.b_2.M(composer, false, true, true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // Recomposition calls this function again with the same arguments and the original
            // changed value.
            scope.d = new ActionContent(title, selectedPlayer, onPlayerChange, extraContent, changed, 7);
        }
    }

}
