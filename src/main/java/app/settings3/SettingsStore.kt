/*
 * Keeps the app's preference keys and exposes DataStore-backed flows and write helpers around
 * them. Most fields wrap appContext.dataStore.data with an integer selector, and every write
 * passes a transform object to appContext.dataStore.edit. The parental PIN path holds the real
 * logic. checkActivation reads the stored PIN and the session hash, then compares the entry either
 * against a salted SHA-256 from computeDeviceHash or as plain text, calling storeAccountToken on
 * success. That hash depends on the salt from getOrCreateParentalPinSalt, which is created and
 * saved on first use, so the salt must stay stable for stored hashes to keep matching.
 */
package app.settings3

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.account.UserSettingsSync
import app.activation3.ActivationCoroutine
import app.navigation.StreamTaskCoroutine
import app.ui.home.MappingLambda
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import java.util.regex.Pattern

/**
 * Réglages de l'application stockés dans le DataStore de préférences.
 */
class SettingsStore(val appContext: Context) {

    /**
     * Each flow is built once per SettingsStore, so the getters below return the same object every
     * time. readMapped14, flowForId and flowForType build fresh ones on each call instead.
     */
    val mappedFlow25 = ia.i0_2(appContext.dataStore.data, 25)
    val prefsFlow6 = PrefsFlow(appContext.dataStore.data, 6)
    val prefsFlow17 = PrefsFlow(appContext.dataStore.data, 17)
    val parentalPinFlow = PrefsFlow(appContext.dataStore.data, 27)
    val valueFlow6 = PrefsValueFlow(appContext.dataStore.data, 6)
    /**
     * Unlike its neighbours, this flow also receives the store itself along with the data flow and
     * selector.
     */
    val boundFlow = BoundPrefsFlow(appContext.dataStore.data, this, 2)
    val valueFlow7 = PrefsValueFlow(appContext.dataStore.data, 7)
    val valueFlow8 = PrefsValueFlow(appContext.dataStore.data, 8)
    val valueFlow9 = PrefsValueFlow(appContext.dataStore.data, 9)
    val mappedFlow15 = ia.i0_2(appContext.dataStore.data, 15)
    val mappedFlow16 = ia.i0_2(appContext.dataStore.data, 16)
    val mappedFlow17 = ia.i0_2(appContext.dataStore.data, 17)
    val mappedFlow18 = ia.i0_2(appContext.dataStore.data, 18)
    val mappedFlow19 = ia.i0_2(appContext.dataStore.data, 19)
    val mappedFlow20 = ia.i0_2(appContext.dataStore.data, 20)
    val mappedFlow21 = ia.i0_2(appContext.dataStore.data, 21)
    val mappedFlow22 = ia.i0_2(appContext.dataStore.data, 22)
    val mappedFlow23 = ia.i0_2(appContext.dataStore.data, 23)
    val mappedFlow24 = ia.i0_2(appContext.dataStore.data, 24)
    val mappedFlow26 = ia.i0_2(appContext.dataStore.data, 26)
    val mappedFlow27 = ia.i0_2(appContext.dataStore.data, 27)
    val mappedFlow28 = ia.i0_2(appContext.dataStore.data, 28)
    val mappedFlow29 = ia.i0_2(appContext.dataStore.data, 29)
    val prefsFlow0 = PrefsFlow(appContext.dataStore.data, 0)
    val prefsFlow1 = PrefsFlow(appContext.dataStore.data, 1)
    val prefsFlow2 = PrefsFlow(appContext.dataStore.data, 2)
    val prefsFlow3 = PrefsFlow(appContext.dataStore.data, 3)
    val prefsFlow4 = PrefsFlow(appContext.dataStore.data, 4)
    val prefsFlow5 = PrefsFlow(appContext.dataStore.data, 5)
    val prefsFlow7 = PrefsFlow(appContext.dataStore.data, 7)
    val prefsFlow8 = PrefsFlow(appContext.dataStore.data, 8)
    val prefsFlow9 = PrefsFlow(appContext.dataStore.data, 9)
    val prefsFlow10 = PrefsFlow(appContext.dataStore.data, 10)
    val prefsFlow11 = PrefsFlow(appContext.dataStore.data, 11)
    val prefsFlow12 = PrefsFlow(appContext.dataStore.data, 12)
    val prefsFlow13 = PrefsFlow(appContext.dataStore.data, 13)
    val prefsFlow14 = PrefsFlow(appContext.dataStore.data, 14)
    val prefsFlow15 = PrefsFlow(appContext.dataStore.data, 15)
    val prefsFlow16 = PrefsFlow(appContext.dataStore.data, 16)
    val prefsFlow18 = PrefsFlow(appContext.dataStore.data, 18)
    val prefsFlow19 = PrefsFlow(appContext.dataStore.data, 19)
    val prefsFlow20 = PrefsFlow(appContext.dataStore.data, 20)
    val prefsFlow21 = PrefsFlow(appContext.dataStore.data, 21)

    init {
        appContext.dataStore.data
    }

    val prefsFlow22 = PrefsFlow(appContext.dataStore.data, 22)
    val prefsFlow23 = PrefsFlow(appContext.dataStore.data, 23)
    val prefsFlow24 = PrefsFlow(appContext.dataStore.data, 24)
    val prefsFlow25 = PrefsFlow(appContext.dataStore.data, 25)
    val prefsFlow26 = PrefsFlow(appContext.dataStore.data, 26)
    val prefsFlow28 = PrefsFlow(appContext.dataStore.data, 28)
    val prefsFlow29 = PrefsFlow(appContext.dataStore.data, 29)
    val valueFlow0 = PrefsValueFlow(appContext.dataStore.data, 0)
    val valueFlow1 = PrefsValueFlow(appContext.dataStore.data, 1)
    val valueFlow2 = PrefsValueFlow(appContext.dataStore.data, 2)
    val valueFlow3 = PrefsValueFlow(appContext.dataStore.data, 3)
    val valueFlow4 = PrefsValueFlow(appContext.dataStore.data, 4)
    val valueFlow5 = PrefsValueFlow(appContext.dataStore.data, 5)

    /**
     * These string-set keys live on the instance rather than in the companion. A set keeps no
     * order and folds duplicate entries into one.
     */
    val playlistsPanelRetireesKey = stringSetPreferencesKey("playlists_panel_retirees")
    val favorisAPousserKey = stringSetPreferencesKey("favoris_a_pousser")

    init {
        appContext.dataStore.data
    }

    /** Vérifie le PIN parental saisi ; la session en cours l'accepte directement. */
    suspend fun checkActivation(e: String): Boolean {
        // The cast throws if the first value from parentalPinFlow is null or not a String, so such
        // a value ends the check with an exception rather than false.
        val storedPin = parentalPinFlow.first() as String
        val pinHash = getParentalPinSession()
        // This branch runs when there is no session yet, or the session belongs to a different
        // PIN, so the entry must match the stored PIN itself. Example: stored "1234" in plain
        // text, blank session, entry "1234": the plain comparison succeeds, storeAccountToken runs
        // and the result is true.
        if (pinHash.isBlank() || pinHash != UserSettingsSync.hash(e)) {
            // PIN enregistré sous forme d'empreinte salée, sinon en clair.
            if (isSha256Hex(storedPin)) {
                val matches = storedPin == computeDeviceHash(e)
                // A hash match refreshes the session only when none exists; a non-blank session
                // left by another PIN is not rewritten here.
                if (matches && pinHash.isBlank()) {
                    storeAccountToken(e)
                }
                return matches
            }
            val h = storedPin == e
            // A plain-text match writes the hashes, except when the stored PIN is "0000", in which
            // case nothing is written.
            if (h && storedPin != "0000") {
                storeAccountToken(e)
            }
            return h
        }
        // Reached only when the entry hashes to the saved session value, so the answer is true
        // either way. The token is rewritten only when the stored PIN is not already this entry's
        // salted hash.
        if (isSha256Hex(storedPin) && storedPin == computeDeviceHash(e)) {
            return true
        }
        storeAccountToken(e)
        return true
    }

    /** Applique une écriture et renvoie la valeur qu'elle a relevée. */
    suspend fun captureEdit(): Any? {
        // The edit transform fills this holder, and its content is returned once edit completes,
        // or null if the transform set nothing.
        val result = Ref.ObjectRef<Any?>()
        appContext.dataStore.edit(StreamTaskCoroutine(result, this, null, 10))
        return result.element
    }

    /**
     * Both values go into a single edit call, so DataStore applies them together or not at all.
     */
    suspend fun saveTokens(deviceToken: String, deviceKey: String) {
        appContext.dataStore.edit(PairEdit(deviceToken, 0, deviceKey, null))
    }

    fun currentPrefsFlow24(): PrefsFlow = prefsFlow24

    /**
     * Builds a new flow over the data on each call and returns its first emission.
     */
    suspend fun readMapped14(): Any? =
        ia.i0_2(appContext.dataStore.data, 14).first()

    fun currentMappedFlow21(): ia.i0_2 = mappedFlow21

    fun currentMappedFlow22(): ia.i0_2 = mappedFlow22

    /** Empreinte SHA-256 de « sel|PIN ». */
    suspend fun computeDeviceHash(e: String): String {
        // The digest covers salt, a pipe and the PIN in UTF-8, so the same PIN gives another hash
        // under another salt. The 32 digest bytes are each mapped and joined without separators.
        // isSha256Hex recognizes the result only when that mapping yields two lowercase hex
        // characters per byte.
        val d = MessageDigest.getInstance("SHA-256")
        val s = getOrCreateParentalPinSalt()
        val deviceHash = d.digest("$s|$e".toByteArray(Charsets.UTF_8))
        return deviceHash.joinToString("", transform = MappingLambda(26))
    }

    /**
     * Reads the current snapshot once; an unset language yields an empty string, not null.
     */
    suspend fun getLanguage(): String =
        appContext.dataStore.data.first()[languageKey] ?: ""

    /**
     * Nothing is cached: each call builds a new flow for the given id and type.
     */
    fun flowForId(id: Long, type: String): IdTypeFlow =
        IdTypeFlow(appContext.dataStore.data, id, type, 0)

    fun flowForType(type: String): ia.y_2 =
        ia.y_2(appContext.dataStore.data, type, 6)

    suspend fun getParentalPinSession(): String =
        appContext.dataStore.data.first()[parentalPinSessionKey] ?: ""

    /**
     * A stored non-blank salt is returned as is; a blank or missing one is replaced below.
     */
    suspend fun getOrCreateParentalPinSalt(): String {
        appContext.dataStore.data.first()[parentalPinSaltKey]
            ?.takeIf { !it.isBlank() }
            ?.let { existing ->
                return existing
            }
        // The new salt comes from 16 random bytes out of SecureRandom, mapped per byte and joined,
        // and is written through ValueEdit with selector 1 before being returned. Replacing the
        // salt makes every salted hash computed under the old one stop matching.
        val secureRandom = ByteArray(16).also { bytes ->
            java.security.SecureRandom().nextBytes(bytes)
        }
        val secureRandom2 = secureRandom.joinToString("", transform = MappingLambda(27))
        appContext.dataStore.edit(ValueEdit(1, secureRandom2, null))
        return secureRandom2
    }

    suspend fun saveValue3(value: String) {
        appContext.dataStore.edit(ValueEdit(3, value, null))
    }

    suspend fun saveNumbers(longValue: Long, intValue: Int) {
        appContext.dataStore.edit(a2.n0_2(longValue, intValue, null))
    }

    suspend fun saveValue7(value: String) {
        appContext.dataStore.edit(ValueEdit(7, value, null))
    }

    suspend fun saveValue8(value: String) {
        appContext.dataStore.edit(ValueEdit(8, value, null))
    }

    suspend fun saveValue10(value: String) {
        appContext.dataStore.edit(ValueEdit(10, value, null))
    }

    suspend fun saveValue11(value: String) {
        appContext.dataStore.edit(ValueEdit(11, value, null))
    }

    /**
     * Zero or negative values write nothing; for example, value 0 leaves the store unchanged.
     */
    suspend fun saveIfPositive(value: Long, first: String, second: String) {
        if (value > 0L) {
            appContext.dataStore.edit(StringLongStringEdit(first, value, second, 1, null))
        }
    }

    suspend fun saveStringLong(value: String, number: Long) {
        appContext.dataStore.edit(StringLongEdit(value, number, null))
    }

    suspend fun saveValue13(value: String) {
        appContext.dataStore.edit(ValueEdit(13, value, null))
    }

    suspend fun saveMacOverride() {
        val upper = "".uppercase(Locale.ROOT)
        // Uppercasing first matters: the pattern drops every character outside 0-9 and A-F, so
        // lowercase hex letters would otherwise be removed along with the separators.
        val pattern = Pattern.compile("[^0-9A-F]")
        val digits = pattern.matcher(upper).replaceAll("")
        // 12 chiffres hexadécimaux → « AA:BB:CC:DD:EE:FF », sinon vide.
        val mac = if (digits.length == 12) digits.chunked(2).joinToString(":") else ""
        appContext.dataStore.edit(ValueEdit(14, mac, null))
    }

    suspend fun storeAccountToken(aToken: String) {
        // Both hashes are computed before the edit, and computing the salted one may first create
        // and save the salt. They are then written in one edit so the two values change together.
        val deviceHash = computeDeviceHash(aToken)
        val sessionHash = UserSettingsSync.hash(aToken)
        appContext.dataStore.edit(PairEdit(deviceHash, 1, sessionHash, null))
    }

    suspend fun saveValue16(value: String) {
        appContext.dataStore.edit(ValueEdit(16, value, null))
    }

    /**
     * All five values are handed to ActivationCoroutine inside one edit call.
     */
    suspend fun saveActivationState(number: Int, first: String, second: String, third: String, flag: Boolean) {
        appContext.dataStore.edit(ActivationCoroutine(number, first, second, third, flag, null))
    }

    companion object {

        val updateApkUrlKey: Preferences.Key<String> = stringKey("update_apk_url")

        /**
         * Only exactly 64 lowercase hex characters pass. An uppercase digest or a short PIN such
         * as "1234" is treated as plain text by checkActivation.
         */
        fun isSha256Hex(s: String): Boolean =
            s.length == 64 && s.all { it in '0'..'9' || it in 'a'..'f' }

        /**
         * Writes zero, three empty strings and false through saveActivationState.
         */
        suspend fun resetActivationState(store: SettingsStore) =
            store.saveActivationState(0, "", "", "", false)

        /**
         * These are thin wrappers over the DataStore key factories. appThemeChosenKey calls
         * booleanPreferencesKey directly, which builds the same kind of key.
         */
        private fun stringKey(name: String) = stringPreferencesKey(name)
        private fun booleanKey(name: String) = booleanPreferencesKey(name)
        private fun longKey(name: String) = longPreferencesKey(name)

        /**
         * The name string is what DataStore persists, so renaming any key here leaves values saved
         * under the old name unread.
         */
        val languageKey = stringKey("language")
        val appThemeKey = stringKey("app_theme")

        /** L'utilisateur a déjà choisi le thème. */
        val appThemeChosenKey = booleanPreferencesKey("app_theme_choisi_1275")
        val playerTypeKey = stringKey("player_type")
        val vodPlayerTypeKey = stringKey("vod_player_type")
        val seriesPlayerTypeKey = stringKey("series_player_type")
        val parentalPinKey = stringKey("parental_pin")

        val defaultEpgUrlKey = stringKey("default_epg_url")

        val parentalEnabledKey = booleanKey("parental_enabled")

        val afrEnabledKey = booleanKey("afr_enabled")

        val autoBackfillGroupsKey = booleanKey("auto_backfill_groups")

        val deviceKey = stringKey("device_key")

        val deviceTokenKey = stringKey("device_token")

        val accountTokenKey = stringKey("account_token")

        val accountResumeJsonKey = stringKey("account_resume_json")

        val activationStatusKey = stringKey("activation_status")

        val activationMessageKey = stringKey("activation_message");

        /**
         * Expiry timestamps use Long keys, while the day counts beside them use Int keys.
         */
        val expiresAtKey = longKey("expires_at")

        val subExpiresAtKey = longKey("sub_expires_at")

        val daysRemainingKey = intPreferencesKey("days_remaining")
        val subDaysRemainingKey = intPreferencesKey("sub_days_remaining")

        val injectedPlaylistsJsonKey = stringKey("injected_playlists_json")

        val playlistNoticeKey = stringKey("playlist_notice")

        val manualMacOverrideKey = stringKey("manual_mac_override")

        /**
         * Sel du PIN parental, généré au premier usage.
         * Empreinte = SHA-256(« sel|PIN »).
         */
        val parentalPinSaltKey = stringKey("parental_pin_salt")

        /** Session parentale : empreinte du dernier PIN validé. */
        val parentalPinSessionKey = stringKey("parental_pin_session")

        val liveSortKey = stringKey("live_sort")

        /**
         * The update version codes are Int keys; the check time below is a Long in milliseconds.
         */
        val updateAvailableCodeKey = intPreferencesKey("update_available_code")
        val updateAvailableNameKey = stringKey("update_available_name")

        val updateChangelogKey = stringKey("update_changelog")

        val updateMandatoryKey = booleanKey("update_mandatory")
        val updateLastCheckMsKey = longKey("update_last_check_ms")

        val updateDismissedCodeKey = intPreferencesKey("update_dismissed_code")

        /**
         * The backoff deadline is a Long in milliseconds, and the 429 counter is a separate Int
         * key.
         */
        val backoffUntilMsKey = longKey("backoff_until_ms")

        val consecutive429Key = intPreferencesKey("consecutive_429")

        val hlsRejectedHostsKey = stringKey("hls_rejected_hosts")

        val liveTsChainesKey = stringKey("live_ts_chaines")

        val rattrapageFormesKey = stringKey("rattrapage_formes")

        val subtitleLanguageKey = stringKey("subtitle_language")
        val audioLanguageKey = stringKey("audio_language")

        val hasSeenWelcomeKey = booleanKey("has_seen_welcome")

        val videoScaleModeKey = stringKey("video_scale_mode")

        val formatParChaineKey = stringKey("format_par_chaine")

        val echelleMigree1267Key = stringKey("echelle_migree_1267")
        val echelleMigree1268Key = stringKey("echelle_migree_1268")

        val liveInfoStripVisibleKey = booleanKey("live_info_strip_visible")

        val sidebarGroupDisplayModeKey = stringKey("sidebar_group_display_mode")
        val groupTextSizeKey = stringKey("group_text_size")
        val channelTextSizeKey = stringKey("channel_text_size")

        /**
         * The dwell and controls timeout values are Long keys in milliseconds.
         */
        val zapperDwellMsKey = longKey("zapper_dwell_ms")

        val liveBackBehaviorKey = stringKey("live_back_behavior")

        val liveSingleOkFullscreenKey = booleanKey("live_single_ok_fullscreen")

        val tvModeKey = booleanKey("tv_mode")

        val autostartBootKey = booleanKey("autostart_boot")

        val controlsTimeoutMsKey = longKey("controls_timeout_ms")

        val retourArriereDisqueKey = booleanKey("retour_arriere_disque")

        val connexionInstableKey = booleanKey("connexion_instable")

        val welcomeTrialBadgeVisibleKey = booleanKey("welcome_trial_badge_visible")

        val lastSelectedPlaylistIdKey = longKey("last_selected_playlist_id")

        val defaultPlaylistIdKey = longKey("default_playlist_id")

        val weatherCityOverrideKey = stringKey("weather_city_override")

        /**
         * Coordinates use Double keys, the only double-typed keys in this store.
         */
        val weatherLatOverrideKey = doublePreferencesKey("weather_lat_override")
        val weatherLonOverrideKey = doublePreferencesKey("weather_lon_override")
    }
}
