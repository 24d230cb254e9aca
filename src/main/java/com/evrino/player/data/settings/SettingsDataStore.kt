/*
 * Keeps the app's settings, account and activation state, update cache, retry backoff and parental
 * PIN in one Preferences DataStore. Reads come in two forms: `Flow`s that map each stored snapshot
 * to a typed value with a default, and one-shot reads that take `first()`. Each save runs inside
 * `edit`, so the keys written together in one block are committed together. The PIN has its own
 * path: `hashPin` gets a salt from `pinSalt`, which creates the salt on first use.
 * `saveParentalPin` stores the salted hash together with a session fingerprint, and
 * `verifyParentalPin` checks the session, then the hash, then a plain-text value, migrating the
 * stored value as it goes.
 */
package com.evrino.player.data.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evrino.player.data.account.SessionPrefs
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton
import com.evrino.player.data.settings.appliquerPinSession as appliquerPinSessionEdit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Injected as a singleton, and every member goes through `context.dataStore`. Because of that, a
 * write made by any save method is seen by every flow declared here.
 */
@Singleton
class SettingsDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * The string given to each key is the identifier stored on disk. Renaming one of these strings
     * leaves the earlier value behind under the old name, and readers fall back to their defaults.
     */
    companion object {
        val LANGUAGE_KEY = stringPreferencesKey("language")
        val THEME_KEY = stringPreferencesKey("app_theme")
        val PLAYER_TYPE_KEY = stringPreferencesKey("player_type")
        val VOD_PLAYER_TYPE_KEY = stringPreferencesKey("vod_player_type")
        val SERIES_PLAYER_TYPE_KEY = stringPreferencesKey("series_player_type")
        val PARENTAL_PIN_KEY = stringPreferencesKey("parental_pin")
        val DEFAULT_EPG_URL_KEY = stringPreferencesKey("default_epg_url")
        val PARENTAL_ENABLED_KEY = booleanPreferencesKey("parental_enabled")
        val AFR_ENABLED_KEY = booleanPreferencesKey("afr_enabled")
        val AUTO_BACKFILL_GROUPS_KEY = booleanPreferencesKey("auto_backfill_groups")
        val DEVICE_KEY = stringPreferencesKey("device_key")
        val DEVICE_TOKEN = stringPreferencesKey("device_token")
        val ACCOUNT_TOKEN = stringPreferencesKey("account_token")
        val ACCOUNT_RESUME = stringPreferencesKey("account_resume_json")
        val ACTIVATION_STATUS = stringPreferencesKey("activation_status")
        val EXPIRES_AT_KEY = longPreferencesKey("expires_at")
        val SUB_EXPIRES_AT_KEY = longPreferencesKey("sub_expires_at")
        val DAYS_REMAINING_KEY = intPreferencesKey("days_remaining")
        val SUB_DAYS_KEY = intPreferencesKey("sub_days_remaining")
        val INJECTED_PLAYLISTS_KEY = stringPreferencesKey("injected_playlists_json")
        val PLAYLIST_NOTICE_KEY = stringPreferencesKey("playlist_notice")
        val MANUAL_MAC_KEY = stringPreferencesKey("manual_mac_override")
        val PARENTAL_SALT_KEY = stringPreferencesKey("parental_pin_salt")
        val PARENTAL_PIN_SESSION_KEY = stringPreferencesKey("parental_pin_session")
        val LIVE_SORT_KEY = stringPreferencesKey("live_sort")
        val UPDATE_AVAILABLE_CODE_KEY = intPreferencesKey("update_available_code")
        val UPDATE_AVAILABLE_NAME_KEY = stringPreferencesKey("update_available_name")
        val UPDATE_APK_URL_KEY = stringPreferencesKey("update_apk_url")
        val UPDATE_CHANGELOG_KEY = stringPreferencesKey("update_changelog")
        val UPDATE_MANDATORY_KEY = booleanPreferencesKey("update_mandatory")
        val UPDATE_LAST_CHECK_KEY = longPreferencesKey("update_last_check_ms")
        val UPDATE_DISMISSED_CODE_KEY = intPreferencesKey("update_dismissed_code")
        val BACKOFF_UNTIL_KEY = longPreferencesKey("backoff_until_ms")
        val CONSECUTIVE_429_KEY = intPreferencesKey("consecutive_429")
        val HLS_REJECTED_HOSTS_KEY = stringPreferencesKey("hls_rejected_hosts")
        val SUBTITLE_LANGUAGE_KEY = stringPreferencesKey("subtitle_language")
        val AUDIO_LANGUAGE_KEY = stringPreferencesKey("audio_language")
        val HAS_SEEN_WELCOME_KEY = booleanPreferencesKey("has_seen_welcome")
        val VIDEO_SCALE_MODE_KEY = stringPreferencesKey("video_scale_mode")
        val LIVE_INFO_STRIP_KEY = booleanPreferencesKey("live_info_strip_visible")
        val SIDEBAR_GROUP_MODE_KEY = stringPreferencesKey("sidebar_group_display_mode")
        val GROUP_TEXT_SIZE_KEY = stringPreferencesKey("group_text_size")
        val CHANNEL_TEXT_SIZE_KEY = stringPreferencesKey("channel_text_size")
        val ZAPPER_DWELL_MS_KEY = longPreferencesKey("zapper_dwell_ms")
        val LIVE_BACK_BEHAVIOR_KEY = stringPreferencesKey("live_back_behavior")
        val LIVE_SINGLE_OK_KEY = booleanPreferencesKey("live_single_ok_fullscreen")
        val TV_MODE_KEY = booleanPreferencesKey("tv_mode")
        val AUTOSTART_BOOT_KEY = booleanPreferencesKey("autostart_boot")
        val WELCOME_TRIAL_BADGE_KEY = booleanPreferencesKey("welcome_trial_badge_visible")
        val LAST_SELECTED_PLAYLIST_ID_KEY = longPreferencesKey("last_selected_playlist_id")
        val DEFAULT_PLAYLIST_ID_KEY = longPreferencesKey("default_playlist_id")
        // Manual weather-location override.
        val WEATHER_CITY_OVERRIDE_KEY = stringPreferencesKey("weather_city_override")
        val WEATHER_LAT_OVERRIDE_KEY = doublePreferencesKey("weather_lat_override")
        val WEATHER_LON_OVERRIDE_KEY = doublePreferencesKey("weather_lon_override")
        /**
         * Keys per content type: `lastGroupKey("live")` gives `"last_group_live"`. This is the
         * global key, with no playlist in it.
         */
        fun lastGroupKey(type: String) = stringPreferencesKey("last_group_$type")
        fun lastMediaKey(type: String) = stringPreferencesKey("last_media_$type")
        /**
         * Playlist-scoped form: `lastGroupKey(42, "live")` gives `"last_group_42_live"`. It is a
         * different key from the global one, so the two never overwrite each other.
         */
        fun lastGroupKey(playlistId: Long, type: String) =
            stringPreferencesKey("last_group_${playlistId}_$type")
        fun lastMediaKey(playlistId: Long, type: String) =
            stringPreferencesKey("last_media_${playlistId}_$type")
        /**
         * One sync timestamp per source type, for example `"last_sync_vod"`. It is read by
         * `lastSyncFlow` and written by `saveLastSync`.
         */
        fun lastSyncKey(type: String) = longPreferencesKey("last_sync_$type")
    }

    /** The DataStore and its snapshots, for the extensions of this file's package. */
    internal val dataStore get() = context.dataStore
    internal val data: Flow<Preferences> get() = context.dataStore.data

    /**
     * When the user has never chosen a language, this emits the system language rather than `""`.
     * To tell whether a choice was actually made, use `languageChoisie()`.
     */
    val languageFlow: Flow<String> = context.dataStore.data.map { it[LANGUAGE_KEY] ?: getSystemLanguage() }
    val themeFlow: Flow<String> = context.dataStore.data.map { it[THEME_KEY] ?: "" }
    val playerTypeFlow: Flow<String> = PlayerTypeFlow(context.dataStore.data)
    val vodPlayerTypeFlow: Flow<String> = vodPlayerType
    val seriesPlayerTypeFlow: Flow<String> = SeriesPlayerTypeFlow(context.dataStore.data)
    /**
     * Emits `"0000"` while no PIN is stored. Otherwise it emits the raw stored value, which may be
     * plain text or a 64-character salted hash, so it must not be shown or compared as a PIN
     * directly.
     */
    val parentalPinFlow: Flow<String> = context.dataStore.data.map { it[PARENTAL_PIN_KEY] ?: "0000" }
    val parentalEnabledFlow: Flow<Boolean> = context.dataStore.data.map { it[PARENTAL_ENABLED_KEY] ?: false }
    val afrEnabledFlow: Flow<Boolean> = context.dataStore.data.map { it[AFR_ENABLED_KEY] ?: false }
    val autoBackfillGroupsFlow: Flow<Boolean> = context.dataStore.data.map { it[AUTO_BACKFILL_GROUPS_KEY] ?: false }
    val activationStatusFlow: Flow<String> = context.dataStore.data.map { it[ACTIVATION_STATUS] ?: "" }
    val expiresAtFlow: Flow<Long> = context.dataStore.data.map { it[EXPIRES_AT_KEY] ?: 0L }
    val daysRemainingFlow: Flow<Int> = context.dataStore.data.map { it[DAYS_REMAINING_KEY] ?: 0 }
    val subExpiresAtFlow: Flow<Long> = context.dataStore.data.map { it[SUB_EXPIRES_AT_KEY] ?: 0L }
    val subDaysFlow: Flow<Int> = context.dataStore.data.map { it[SUB_DAYS_KEY] ?: 0 }
    val deviceKeyFlow: Flow<String> = context.dataStore.data.map { it[DEVICE_KEY] ?: "" }
    val deviceTokenFlow: Flow<String> = deviceToken
    val injectedPlaylistsFlow: Flow<String> = injectedPlaylists
    val playlistNoticeFlow: Flow<String> = context.dataStore.data.map { it[PLAYLIST_NOTICE_KEY] ?: "" }
    val backoffUntilFlow: Flow<Long> = context.dataStore.data.map { it[BACKOFF_UNTIL_KEY] ?: 0L }
    val lastSelectedPlaylistIdFlow: Flow<Long> =
        context.dataStore.data.map { it[LAST_SELECTED_PLAYLIST_ID_KEY] ?: 0L }
    val defaultPlaylistIdFlow: Flow<Long> = context.dataStore.data.map { it[DEFAULT_PLAYLIST_ID_KEY] ?: 0L }
    val weatherCityOverrideFlow: Flow<String> = context.dataStore.data.map { it[WEATHER_CITY_OVERRIDE_KEY] ?: "" }
    val weatherLatOverrideFlow: Flow<Double> = context.dataStore.data.map { it[WEATHER_LAT_OVERRIDE_KEY] ?: 0.0 }
    val weatherLonOverrideFlow: Flow<Double> = context.dataStore.data.map { it[WEATHER_LON_OVERRIDE_KEY] ?: 0.0 }
    val consecutive429Flow: Flow<Int> = context.dataStore.data.map { it[CONSECUTIVE_429_KEY] ?: 0 }
    val subtitleLanguageFlow: Flow<String> = context.dataStore.data.map { it[SUBTITLE_LANGUAGE_KEY] ?: "" }
    val audioLanguageFlow: Flow<String> = context.dataStore.data.map { it[AUDIO_LANGUAGE_KEY] ?: "" }
    val videoScaleModeFlow: Flow<String> = VideoScaleModeFlow(context.dataStore.data)
    val liveInfoStripVisibleFlow: Flow<Boolean> =
        LiveInfoStripFlow(context.dataStore.data)
    val sidebarGroupDisplayModeFlow: Flow<String> =
        SidebarGroupModeFlow(context.dataStore.data)
    val groupTextSizeFlow: Flow<String> = GroupTextSizeFlow(context.dataStore.data)
    val channelTextSizeFlow: Flow<String> = ChannelTextSizeFlow(context.dataStore.data)
    val zapperDwellMsFlow: Flow<Long> = ZapperDwellFlow(context.dataStore.data)
    val liveBackBehaviorFlow: Flow<String> = LiveBackBehaviorFlow(context.dataStore.data)
    val liveSingleOkFullscreenFlow: Flow<Boolean> =
        context.dataStore.data.map { it[LIVE_SINGLE_OK_KEY] ?: false }
    val welcomeTrialBadgeVisibleFlow: Flow<Boolean> =
        WelcomeTrialBadgeFlow(context.dataStore.data)
    val tvModeFlow: Flow<Boolean> = context.dataStore.data.map { it[TV_MODE_KEY] ?: false }
    /** Démarrage automatique au boot de l'appareil (désactivé tant qu'il n'est pas choisi). */
    val autostartBootFlow: Flow<Boolean> = context.dataStore.data.map { it[AUTOSTART_BOOT_KEY] ?: false }
    val liveSortFlow: Flow<String> = LiveSortFlow(context.dataStore.data)
    /**
     * Stored as one comma-joined string. For example, `"a.com,,b.com"` reads back as `{a.com,
     * b.com}`, because blank pieces are dropped and the set removes duplicates.
     */
    val hlsRejectedHostsFlow: Flow<Set<String>> = context.dataStore.data.map { prefs ->
        (prefs[HLS_REJECTED_HOSTS_KEY] ?: "").split(",").filter { it.isNotBlank() }.toSet()
    }
    val accountTokenFlow: Flow<String> = AccountTokenFlow(context.dataStore.data)
    val accountResumeFlow: Flow<String> = context.dataStore.data.map { it[ACCOUNT_RESUME] ?: "" }
    val updateAvailableCodeFlow: Flow<Int> = context.dataStore.data.map { it[UPDATE_AVAILABLE_CODE_KEY] ?: 0 }
    val updateAvailableNameFlow: Flow<String> = context.dataStore.data.map { it[UPDATE_AVAILABLE_NAME_KEY] ?: "" }
    val updateApkUrlFlow: Flow<String> = context.dataStore.data.map { it[UPDATE_APK_URL_KEY] ?: "" }
    val updateChangelogFlow: Flow<String> = context.dataStore.data.map { it[UPDATE_CHANGELOG_KEY] ?: "" }
    val updateMandatoryFlow: Flow<Boolean> = context.dataStore.data.map { it[UPDATE_MANDATORY_KEY] ?: false }
    val updateLastCheckFlow: Flow<Long> = context.dataStore.data.map { it[UPDATE_LAST_CHECK_KEY] ?: 0L }
    val updateDismissedCodeFlow: Flow<Int> = context.dataStore.data.map { it[UPDATE_DISMISSED_CODE_KEY] ?: 0 }
    val defaultEpgUrlFlow: Flow<String> = context.dataStore.data.map { it[DEFAULT_EPG_URL_KEY] ?: "" }
    val hasSeenWelcomeFlow: Flow<Boolean> = context.dataStore.data.map { it[HAS_SEEN_WELCOME_KEY] ?: false }

    /**
     * Writes any id as given, including zero or negative ones. The playlist-scoped `saveLastGroup`
     * and `saveLastMedia` skip such ids.
     */
    suspend fun saveLastSelectedPlaylistId(id: Long) {
        context.dataStore.edit { it[LAST_SELECTED_PLAYLIST_ID_KEY] = id }
    }

    suspend fun saveDefaultPlaylistId(id: Long) {
        context.dataStore.edit { it.saveDefaultPlaylistId(id) }
    }

    /** Persists the manual weather-location override (city + coordinates). */
    suspend fun saveWeatherCityOverride(city: String, lat: Double, lon: Double) {
        // All three values are written in one `edit`, so an observer never sees the city from one
        // save paired with the coordinates from another.
        context.dataStore.edit {
            it[WEATHER_CITY_OVERRIDE_KEY] = city
            it[WEATHER_LAT_OVERRIDE_KEY] = lat
            it[WEATHER_LON_OVERRIDE_KEY] = lon
        }
    }

    /** Clears the manual weather-location override. */
    suspend fun clearWeatherCityOverride() {
        // All three are removed in one transaction. Afterwards the flows fall back to `""` for the
        // city and `0.0` for both coordinates.
        context.dataStore.edit {
            it.remove(WEATHER_CITY_OVERRIDE_KEY)
            it.remove(WEATHER_LAT_OVERRIDE_KEY)
            it.remove(WEATHER_LON_OVERRIDE_KEY)
        }
    }

    /**
     * Emits `null` until a value has been saved for this type, unlike most flows here, which
     * substitute a default.
     */
    fun lastGroupFlow(type: String): Flow<String?> =
        context.dataStore.data.map { it[lastGroupKey(type)] }

    fun lastMediaFlow(type: String): Flow<String?> =
        context.dataStore.data.map { it[lastMediaKey(type)] }

    fun lastGroupFlow(playlistId: Long, type: String): Flow<String?> =
        PlaylistLastGroupFlow(context.dataStore.data, playlistId, type)

    fun lastMediaFlow(playlistId: Long, type: String): Flow<String?> =
        PlaylistLastMediaFlow(context.dataStore.data, playlistId, type)

    /**
     * Only five language codes are accepted. For example, a device set to `"de"` gets `"en"`, and
     * one set to `"es"` keeps `"es"`.
     */
    internal fun getSystemLanguage(): String {
        val systemLang = java.util.Locale.getDefault().language
        val supported = listOf("fr", "en", "es", "ar", "tr")
        return if (systemLang in supported) systemLang else "en"
    }

    suspend fun saveLanguage(languageCode: String) {
        context.dataStore.edit { it[LANGUAGE_KEY] = languageCode }
    }

    suspend fun saveTheme(themeKey: String) {
        context.dataStore.edit { it[THEME_KEY] = themeKey }
    }

    suspend fun savePlayerType(type: String) {
        context.dataStore.edit { it[PLAYER_TYPE_KEY] = type }
    }

    suspend fun saveVodPlayerType(type: String) {
        context.dataStore.edit { it[VOD_PLAYER_TYPE_KEY] = type }
    }

    suspend fun saveSeriesPlayerType(type: String) {
        context.dataStore.edit { it[SERIES_PLAYER_TYPE_KEY] = type }
    }

    suspend fun saveParentalPin(pin: String) {
        // The hash is computed before the `edit` block because `hashPin` can run its own `edit` to
        // create the salt. Writing the session fingerprint in the same block marks the new PIN as
        // already unlocked for the current session.
        val hash = hashPin(pin)
        val empreinte = SessionPrefs.empreintePin(pin)
        context.dataStore.edit {
            it[PARENTAL_PIN_KEY] = hash
            it[PARENTAL_PIN_SESSION_KEY] = empreinte
        }
    }

    /**
     * Empreinte du PIN déverrouillé pour la session courante
     * (`""` = rien déverrouillé).
     */
    suspend fun parentalPinSession(): String =
        context.dataStore.data.first()[PARENTAL_PIN_SESSION_KEY] ?: ""

    /** Mémorise l'empreinte du PIN déverrouillé pour la session courante. */
    suspend fun appliquerPinSession(empreinte: String) {
        // The alias makes this call go to the package-level extension. Without it, the call would
        // resolve to this member function, since members take precedence over extensions, and the
        // method would call itself forever.
        appliquerPinSessionEdit(empreinte)
    }

    /**
     * Langue choisie explicitement par l'utilisateur (`LANGUAGE_KEY`),
     * ou "" s'il n'en a jamais choisi — lecture unique (pas dans un flow).
     */
    suspend fun languageChoisie(): String =
        context.dataStore.data.first()[LANGUAGE_KEY] ?: ""

    /** Persiste le critère « Trier par » de la liste Live. */
    suspend fun saveLiveSort(tri: String) {
        context.dataStore.edit { it[LIVE_SORT_KEY] = tri }
    }

    /**
     * Reuses the stored salt unless it is missing or blank. The salt must stay stable once
     * created: changing it makes every stored hash stop matching its PIN.
     */
    private suspend fun pinSalt(): String {
        val existing = context.dataStore.data.first()[PARENTAL_SALT_KEY]
        if (!existing.isNullOrBlank()) return existing
        // 16 random bytes become 32 lowercase hex characters. `%02x` prints a negative `Byte` as
        // its unsigned value, so each byte always takes exactly two characters.
        val salt = ByteArray(16)
        SecureRandom().nextBytes(salt)
        val hex = salt.joinToString("") { "%02x".format(it) }
        // The salt is read and then written in two separate DataStore operations, not inside a
        // single `edit`.
        context.dataStore.edit { it[PARENTAL_SALT_KEY] = hex }
        return hex
    }

    /**
     * Hashes the UTF-8 string `salt|pin`. For example, the salt `"ab…"` and the PIN `"1234"`
     * produce the input `"ab…|1234"`. The 32-byte digest is printed as 64 lowercase hex
     * characters, which is exactly the form `looksHashed` recognises.
     */
    private suspend fun hashPin(pin: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val salt = pinSalt()
        val bytes = digest.digest("$salt|$pin".toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Tells a stored hash apart from a plain-text PIN by its shape alone: exactly 64 characters,
     * all in 0-9 or a-f. A four-digit PIN such as `"0000"` never matches this shape.
     */
    private fun looksHashed(value: String): Boolean =
        value.length == 64 && value.all { it in '0'..'9' || it in 'a'..'f' }

    /**
     * Verification runs in three stages. First comes the session fingerprint. Next, a stored hash
     * is compared against a fresh hash of the input. Last, a stored plain-text value is compared
     * directly. A successful check can rewrite the PIN key and the session key through
     * `saveParentalPin`.
     */
    suspend fun verifyParentalPin(pin: String): Boolean {
        val stored = parentalPinFlow.first()
        val session = parentalPinSession()
        // Matching session fingerprint: accepted without comparing to `stored`;
        // the stored value is rewritten unless it already holds this PIN's hash.
        if (session.isNotBlank() &&
            session == com.evrino.player.data.account.SessionPrefs.empreintePin(pin)) {
            // Evaluation stops early on a plain-text stored value, so the hash is computed only
            // when the stored value looks hashed. In either mismatch case, `saveParentalPin`
            // rewrites the stored hash and the fingerprint.
            if (!looksHashed(stored) || stored != hashPin(pin)) saveParentalPin(pin)
            return true
        }
        // Stored hashed — compare via salted SHA-256.
        if (looksHashed(stored)) {
            val ok = stored == hashPin(pin)
            // After a correct PIN with no session recorded, the save writes the session
            // fingerprint; the hash is rewritten unchanged. The next call then succeeds on the
            // first branch.
            if (ok && session.isBlank()) saveParentalPin(pin)
            return ok
        }
        // Stored in plain text — compare directly, then migrate to the
        // hashed form (except for "0000").
        val ok = stored == pin
        // A correct plain PIN is migrated to hashed storage. For example, stored `"1234"` with
        // input `"1234"` is saved as a hash. Stored `"0000"` with input `"0000"` returns true and
        // leaves the value as plain text. This also covers the case where no PIN has been saved,
        // because the flow's default is `"0000"`.
        if (ok && stored != "0000") {
            saveParentalPin(pin)
        }
        return ok
    }

    suspend fun saveParentalEnabled(enabled: Boolean) {
        context.dataStore.edit { it[PARENTAL_ENABLED_KEY] = enabled }
    }

    suspend fun saveAutoBackfillGroups(enabled: Boolean) {
        context.dataStore.edit { it[AUTO_BACKFILL_GROUPS_KEY] = enabled }
    }

    suspend fun saveAfrEnabled(enabled: Boolean) {
        context.dataStore.edit { it[AFR_ENABLED_KEY] = enabled }
    }

    /** Mémorise un hôte qui a renvoyé un flux HLS cassé. */
    suspend fun addHlsRejectedHost(host: String) {
        // Blank hosts are ignored, so the stored list never gains an empty entry.
        if (host.isBlank()) return
        // The read and the write happen inside one `edit`, so two concurrent additions cannot drop
        // each other. Adding a host that is already present leaves the list unchanged, because the
        // set removes duplicates.
        context.dataStore.edit { prefs ->
            val hosts = (prefs[HLS_REJECTED_HOSTS_KEY] ?: "").split(",")
                .filter { it.isNotBlank() }
                .toMutableSet()
            hosts.add(host)
            prefs[HLS_REJECTED_HOSTS_KEY] = hosts.joinToString(",")
        }
    }

    suspend fun saveSubtitleLanguage(language: String) {
        context.dataStore.edit { saveSubtitleLanguage(it, language) }
    }

    suspend fun saveAudioLanguage(language: String) {
        context.dataStore.edit { it.saveAudioLanguage(language) }
    }

    /** Sauvegarde la notice de playlist. */
    suspend fun savePlaylistNotice(notice: String) {
        context.dataStore.edit { savePlaylistNotice(it, notice) }
    }

    suspend fun saveDeviceKey(key: String) {
        context.dataStore.edit { it[DEVICE_KEY] = key }
    }

    suspend fun saveDeviceToken(token: String) {
        context.dataStore.edit { it.saveDeviceToken(token) }
    }

    suspend fun saveAccountToken(token: String) {
        context.dataStore.edit { it.saveAccountToken(token) }
    }

    suspend fun saveAccountResume(json: String) {
        context.dataStore.edit { it.saveAccountResume(json) }
    }

    suspend fun saveActivationInfo(
        status: String,
        expiresAt: Long,
        daysRemaining: Int,
        subExpiresAt: Long,
        subDaysRemaining: Int
    ) {
        // All five activation fields are written in a single transaction, so readers never combine
        // a status from one response with expiry figures from another.
        context.dataStore.edit {
            it[ACTIVATION_STATUS] = status
            it[EXPIRES_AT_KEY] = expiresAt
            it[DAYS_REMAINING_KEY] = daysRemaining
            it[SUB_EXPIRES_AT_KEY] = subExpiresAt
            it[SUB_DAYS_KEY] = subDaysRemaining
        }
    }

    /**
     * Programme une heure de prochain essai suite à une réponse 429 (rate
     * limit) et mémorise le nombre de 429 consécutifs.
     */
    suspend fun saveBackoff(backoffUntilMs: Long, consecutive429: Int) {
        // The retry time and the 429 count are stored together, so the count always belongs to the
        // same backoff window.
        context.dataStore.edit {
            it[BACKOFF_UNTIL_KEY] = backoffUntilMs
            it[CONSECUTIVE_429_KEY] = consecutive429
        }
    }

    /** Efface le backoff. */
    suspend fun clearBackoff() {
        // The keys are removed rather than set to zero. Both flows still report `0` afterwards,
        // through their defaults.
        context.dataStore.edit {
            it.remove(BACKOFF_UNTIL_KEY)
            it.remove(CONSECUTIVE_429_KEY)
        }
    }

    /**
     * Stocke un override MAC manuel, normalisé par [normalizeMac]
     * (chaîne vide si la saisie n'est pas une MAC valide).
     */
    suspend fun saveManualMac(mac: String) {
        // Invalid input removes any earlier override rather than keeping it.
        val normalized = normalizeMac(mac)
        context.dataStore.edit { saveManualMac(it, normalized) }
    }

    /**
     * Normalise un format MAC saisi à la main vers le format canonique
     * `AA:BB:CC:DD:EE:FF` (majuscules, séparateur `:`). Retourne `""` si
     * la chaîne ne peut pas être interprétée comme 6 octets hex.
     */
    private fun normalizeMac(raw: String): String {
        // Example: `"aa-bb-cc-dd-ee-ff"` is uppercased, stripped of every character outside 0-9
        // and A-F, giving `"AABBCCDDEEFF"`, which is 12 characters and becomes
        // `"AA:BB:CC:DD:EE:FF"`. Input with 11 or 13 hex digits left after stripping returns `""`.
        val cleaned = raw.uppercase().replace(Regex("[^0-9A-F]"), "")
        if (cleaned.length != 12) return ""
        return cleaned.chunked(2).joinToString(":")
    }

    suspend fun saveLastGroup(type: String, groupId: String) {
        context.dataStore.edit { it[lastGroupKey(type)] = groupId }
    }

    suspend fun saveLastMedia(type: String, mediaId: String) {
        context.dataStore.edit { it[lastMediaKey(type)] = mediaId }
    }

    /** Playlist-aware writes — keys namespaced per playlist; ignored for non-positive ids. */
    suspend fun saveLastGroup(playlistId: Long, type: String, groupId: String) {
        // An id of 0, which is the default of `lastSelectedPlaylistIdFlow` when none is stored,
        // writes nothing. Positions are therefore only recorded under a real playlist id.
        if (playlistId <= 0L) return
        context.dataStore.edit { it[lastGroupKey(playlistId, type)] = groupId }
    }

    suspend fun saveLastMedia(playlistId: Long, type: String, mediaId: String) {
        // The same guard as in `saveLastGroup`: non-positive ids write nothing, and the key gets
        // the same `playlistId_type` namespacing.
        if (playlistId <= 0L) return
        context.dataStore.edit { it[lastMediaKey(playlistId, type)] = mediaId }
    }

    /** Mode d'adaptation vidéo. */
    suspend fun saveVideoScaleMode(mode: String) {
        context.dataStore.edit { it[VIDEO_SCALE_MODE_KEY] = mode }
    }

    /** Affichage du bandeau d'infos en live. */
    suspend fun saveLiveInfoStripVisible(visible: Boolean) {
        context.dataStore.edit { it[LIVE_INFO_STRIP_KEY] = visible }
    }

    /** Mode d'affichage des groupes de la sidebar. */
    suspend fun saveSidebarGroupDisplayMode(mode: String) {
        context.dataStore.edit { it[SIDEBAR_GROUP_MODE_KEY] = mode }
    }

    /** Taille du texte dans la colonne catégories. */
    suspend fun saveGroupTextSize(key: String) {
        context.dataStore.edit { it[GROUP_TEXT_SIZE_KEY] = key }
    }

    /** Taille du texte dans la colonne chaînes. */
    suspend fun saveChannelTextSize(key: String) {
        context.dataStore.edit { it[CHANNEL_TEXT_SIZE_KEY] = key }
    }

    /** Délai (ms) du zapper. */
    suspend fun saveZapperDwellMs(ms: Long) {
        context.dataStore.edit { it[ZAPPER_DWELL_MS_KEY] = ms }
    }

    /** Comportement du "Back" depuis la liste Live. */
    suspend fun saveLiveBackBehavior(behavior: String) {
        context.dataStore.edit { it[LIVE_BACK_BEHAVIOR_KEY] = behavior }
    }

    /** Toggle : OK simple sur une chaîne passe direct en fullscreen. */
    suspend fun saveLiveSingleOkFullscreen(enabled: Boolean) {
        context.dataStore.edit { it[LIVE_SINGLE_OK_KEY] = enabled }
    }

    /** Toggle : mode TV. */
    suspend fun saveTvMode(enabled: Boolean) {
        context.dataStore.edit { it[TV_MODE_KEY] = enabled }
    }

    /** Toggle : lancer l'application au démarrage de l'appareil. */
    suspend fun saveAutostartBoot(enabled: Boolean) {
        context.dataStore.edit { it[AUTOSTART_BOOT_KEY] = enabled }
    }

    /** Afficher le badge d'essai sur l'écran d'accueil. */
    suspend fun saveWelcomeTrialBadgeVisible(visible: Boolean) {
        context.dataStore.edit { it[WELCOME_TRIAL_BADGE_KEY] = visible }
    }

    /** Playlists injectées, stockées en JSON. */
    suspend fun saveInjectedPlaylists(json: String) {
        context.dataStore.edit { it.saveInjectedPlaylists(json) }
    }

    /** Timestamp de la dernière synchronisation pour un type de source donné. */
    fun lastSyncFlow(type: String): Flow<Long> =
        context.dataStore.data.map { it[lastSyncKey(type)] ?: 0L }

    /**
     * Overwrites the previous timestamp for this type. A type that has never been saved reads as
     * `0L` in `lastSyncFlow`.
     */
    suspend fun saveLastSync(type: String, timestamp: Long) {
        context.dataStore.edit { it[lastSyncKey(type)] = timestamp }
    }

    /** Cache de la dernière version disponible. */
    suspend fun saveUpdateAvailable(
        code: Int,
        name: String = "",
        apkUrl: String = "",
        changelog: String = "",
        mandatory: Boolean = false,
    ) {
        // Stamps the check time; a code of 0 or less clears the five update fields.
        context.dataStore.edit(SaveUpdateAvailableEdit(code, name, apkUrl, changelog, mandatory))
    }

    /** Marque la version `code` comme "ignorée" pour ne plus l'afficher. */
    suspend fun dismissUpdate(code: Int) {
        // Only one dismissed code is kept: dismissing a newer version replaces the earlier one.
        context.dataStore.edit { it[UPDATE_DISMISSED_CODE_KEY] = code }
    }

    /**
     * One-shot read that returns `null` when no URL is stored. `defaultEpgUrlFlow`, by contrast,
     * emits `""` in that case.
     */
    suspend fun getDefaultEpgUrl(): String? {
        return context.dataStore.data.map { it[DEFAULT_EPG_URL_KEY] }.first()
    }

    suspend fun setDefaultEpgUrl(url: String?) {
        // Passing `null` or a blank string removes the key, so later reads see "unset" instead of
        // an empty string.
        context.dataStore.edit { prefs ->
            if (url.isNullOrBlank()) {
                prefs.remove(DEFAULT_EPG_URL_KEY)
            } else {
                SetDefaultEpgUrlEdit(url).invoke(prefs)
            }
        }
    }

    /**
     * Reads the current snapshot once, defaulting to `false`. It does not keep observing the way
     * `hasSeenWelcomeFlow` does.
     */
    suspend fun hasSeenWelcome(): Boolean {
        return context.dataStore.data.map { it[HAS_SEEN_WELCOME_KEY] ?: false }.first()
    }

    /**
     * Only ever sets the flag to `true`. No method here resets it.
     */
    suspend fun markWelcomeSeen() {
        context.dataStore.edit { it[HAS_SEEN_WELCOME_KEY] = true }
    }

}
