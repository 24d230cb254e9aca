/*
 * Turns each DataStore Preferences snapshot into one setting value, picked by the integer selector
 * fixed at construction, and passes it to a downstream collector typed Any?. A missing key is
 * replaced by that setting's own default, so empty or fresh preferences still yield a value of the
 * expected type. Two selectors decode stored strings, and two collapse a player choice to "VLC" or
 * "INTERNAL". Any selector outside 0 to 28, including negative ones, falls through to the TV-mode
 * flag.
 */
package app.settings3

import androidx.datastore.preferences.core.Preferences
import app.catchup.VideoScaleMode
import app.catchup.ZapperDwell
import app.settings.decodeStored
import kotlinx.coroutines.flow.FlowCollector

/** Reads one setting, chosen by [selector], from each preferences snapshot and forwards it with its default. */
class SettingEmitter(
    private val collector: FlowCollector<Any?>,
    private val selector: Int
) : FlowCollector<Preferences> {
    /**
     * Runs once per upstream snapshot and suspends until the downstream collector has handled the
     * value.
     */
    override suspend fun emit(value: Preferences) {
        when (selector) {
            0 -> collector.emit(value.get(SettingsStore.activationMessageKey) ?: "")
            1 -> collector.emit(value.get(SettingsStore.expiresAtKey) ?: 0L)
            2 -> collector.emit(value.get(SettingsStore.daysRemainingKey) ?: -1)
            3 -> collector.emit(value.get(SettingsStore.subExpiresAtKey) ?: 0L)
            4 -> collector.emit(value.get(SettingsStore.subDaysRemainingKey) ?: -1)
            // An absent device value is decoded as an empty string rather than skipped, so
            // decodeStored runs on every snapshot.
            5 -> collector.emit((value.get(SettingsStore.deviceKey) ?: "").decodeStored())
            6 -> collector.emit((value.get(SettingsStore.deviceTokenKey) ?: "").decodeStored())
            // A missing key, a blank stored string and a blank or null decode result all become
            // "[]", so a JSON parser downstream gets an empty array rather than an empty string.
            7 -> collector.emit(value.get(SettingsStore.injectedPlaylistsJsonKey)?.decodeStored().takeUnless { it.isNullOrBlank() } ?: "[]")
            8 -> collector.emit(value.get(SettingsStore.playlistNoticeKey) ?: "")
            // The comparison ignores case, so "vlc" emits "VLC", while null or any other value
            // emits "INTERNAL".
            9 -> collector.emit(if (value.get(SettingsStore.vodPlayerTypeKey).equals("VLC", true)) "VLC" else "INTERNAL")
            10 -> collector.emit(value.get(SettingsStore.backoffUntilMsKey) ?: 0L)
            11 -> collector.emit(value.get(SettingsStore.lastSelectedPlaylistIdKey) ?: 0L)
            12 -> collector.emit(value.get(SettingsStore.defaultPlaylistIdKey) ?: 0L)
            13 -> collector.emit(value.get(SettingsStore.weatherCityOverrideKey) ?: "")
            14 -> collector.emit(value.get(SettingsStore.weatherLatOverrideKey) ?: 0.0)
            15 -> collector.emit(value.get(SettingsStore.weatherLonOverrideKey) ?: 0.0)
            16 -> collector.emit(value.get(SettingsStore.consecutive429Key) ?: 0)
            17 -> collector.emit(value.get(SettingsStore.subtitleLanguageKey) ?: "")
            18 -> collector.emit(value.get(SettingsStore.audioLanguageKey) ?: "")
            19 -> collector.emit(value.get(SettingsStore.videoScaleModeKey) ?: VideoScaleMode.DEFAULT.key)
            20 -> collector.emit(if (value.get(SettingsStore.seriesPlayerTypeKey).equals("VLC", true)) "VLC" else "INTERNAL")
            21 -> collector.emit(value.get(SettingsStore.liveInfoStripVisibleKey) ?: true)
            22 -> collector.emit(value.get(SettingsStore.sidebarGroupDisplayModeKey) ?: "SMART_RAIL")
            23 -> collector.emit(value.get(SettingsStore.groupTextSizeKey) ?: "normal")
            24 -> collector.emit(value.get(SettingsStore.channelTextSizeKey) ?: "normal")
            25 -> collector.emit(value.get(SettingsStore.zapperDwellMsKey) ?: ZapperDwell.DEFAULT.millis)
            26 -> collector.emit(value.get(SettingsStore.liveBackBehaviorKey) ?: "exit")
            27 -> collector.emit(value.get(SettingsStore.liveSingleOkFullscreenKey) ?: false)
            28 -> collector.emit(value.get(SettingsStore.welcomeTrialBadgeVisibleKey) ?: true)
            else -> collector.emit(value.get(SettingsStore.tvModeKey) ?: false)
        }
    }
}
