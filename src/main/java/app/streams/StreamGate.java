package app.streams;

import com.evrino.player.domain.model.Stream;

import app.catchup.AdultFilter;
import app.settings3.IndexedFlowCollector;
import app.settings.SettingsDataStore;

import fa.c0_2;
import fa.m0_2;
import fa.u1_2;

import app.flow.h1_2;
import app.flow.i0_2;
import app.flow.p1_2;
import app.flow.r_2;
import app.flow.z1_2;

import app.ui.screens.h0_2;

import ma.d_2;
import ma.e_2;

import u9.j_2;

public final class StreamGate {
    public final h1_2 state;
    public final z1_2 mutableUnlocked;
    public final h1_2 unlocked;

    public StreamGate(SettingsDataStore settings) {
        j_2.f(settings, "settings");
        u1_2 job = c0_2.c();
        e_2 defaultScheduler = m0_2.a;
        ka.c_2 scope = c0_2.a(h0_2.P(job, d_2.f));
        IndexedFlowCollector settingsFlow = settings.settingsFlow;
        // The state starts as ActiveState.INCONNU and keeps that value until the settings flow
        // yields one.
        this.state = r_2.y(new i0_2(settingsFlow, 3), scope, p1_2.a, ActiveState.INCONNU);
        // The unlock flag starts false, so every restricted stream needs an explicit unlock.
        this.mutableUnlocked = r_2.c(Boolean.FALSE);
        this.unlocked = new h1_2(this.mutableUnlocked);
    }

    // True when the stream is locked or adult, the gate is not inactive and it has not been unlocked.
    public final boolean isStreamPlayable(Stream stream) {
        j_2.f(stream, "stream");
        boolean locked = stream.isLocked();
        String group = stream.getGroup();
        String name = stream.getName();
        boolean restricted = locked || AdultFilter.isAdultEither(group, name);
        ActiveState value = (ActiveState) this.state.d.getValue();
        boolean unlockedValue = (Boolean) this.mutableUnlocked.getValue();
        j_2.f(value, "etat");
        // INCONNU is not INACTIF, so restricted streams are already gated before settings load.
        // The flag read here is the one that unlocked wraps.
        return restricted && value != ActiveState.INACTIF && !unlockedValue;
    }
}
