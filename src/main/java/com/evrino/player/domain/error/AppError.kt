/*
 * Maps each failure the app can report to a fixed RSK code, a user-facing title string resource,
 * an action string resource and a Severity, so screens can show a plain message, a next step and a
 * short code without technical detail. Codes are grouped by hundreds: 1xx playback, catch-up and
 * subtitles, 2xx playlist, 3xx network, 4xx activation, 5xx EPG, 6xx miscellaneous, and 900 for
 * anything unrecognised. The companion turns raw HTTP statuses and thrown exceptions into one of
 * these entries and falls back to UNKNOWN, so callers always get a non-null entry to display.
 */
package com.evrino.player.domain.error

import androidx.annotation.StringRes
import com.evrino.player.R
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Erreurs RStv. Chaque erreur a un code stable (RSK-XXX) et porte :
 *   - `titleRes` : titre d'état CÔTÉ UTILISATEUR, sans jargon. On n'expose un message
 *     technique que via le CODE court RSK-XXX.
 *   - `actionRes`  : ACTION CONCRÈTE proposée à l'utilisateur.
 *   - `severity`   : bloquante ou simple information.
 */
enum class AppError(
    val code: String,
    @StringRes val titleRes: Int,
    @StringRes val actionRes: Int,
    val severity: Severity,
) {
    // === Lecture / Stream ===
    STREAM_UNAVAILABLE("RSK-101", R.string.err_stream_unavailable, R.string.err_action_try_another, Severity.BLOCKING),
    STREAM_URL_INVALID("RSK-102", R.string.err_stream_url_invalid, R.string.err_action_refresh_playlist, Severity.BLOCKING),
    PLAYBACK_FAILED("RSK-103", R.string.err_playback_failed, R.string.err_action_retry_or_another, Severity.BLOCKING),
    /**
     * The action offered for an unsupported format is to switch player rather than to retry.
     */
    PLAYBACK_UNSUPPORTED("RSK-104", R.string.err_playback_unsupported, R.string.err_action_switch_player, Severity.BLOCKING),
    // === Catch-up ===
    CATCHUP_NOT_STARTED("RSK-105", R.string.err_catchup_not_started, R.string.err_action_wait_broadcast, Severity.NOTICE),
    CATCHUP_FAILED("RSK-106", R.string.err_catchup_failed, R.string.err_action_try_another_program, Severity.BLOCKING),
    // === Sous-titres ===
    SUBTITLE_NOT_FOUND("RSK-107", R.string.err_subtitle_not_found, R.string.err_action_use_embedded_subs, Severity.NOTICE),
    SUBTITLE_UNREADABLE("RSK-108", R.string.err_subtitle_unreadable, R.string.err_action_use_embedded_subs, Severity.NOTICE),
    /**
     * All three subtitle entries share the same action resource, so only their titles differ and
     * none of them blocks playback.
     */
    SUBTITLE_LIVE_UNSUPPORTED("RSK-109", R.string.err_subtitle_live, R.string.err_action_use_embedded_subs, Severity.NOTICE),
    // === Playlist ===
    NO_ACTIVE_PLAYLIST("RSK-201", R.string.err_no_playlist, R.string.err_action_add_playlist, Severity.BLOCKING),
    PLAYLIST_NOT_FOUND("RSK-202", R.string.err_playlist_not_found, R.string.err_action_choose_playlist, Severity.BLOCKING),
    PLAYLIST_LOAD_FAILED("RSK-203", R.string.err_playlist_load_failed, R.string.err_action_refresh_playlist, Severity.BLOCKING),
    PLAYLIST_EMPTY("RSK-204", R.string.err_playlist_empty, R.string.err_action_refresh_playlist, Severity.BLOCKING),
    PLAYLIST_URL_MISSING("RSK-205", R.string.err_playlist_url_missing, R.string.err_action_edit_playlist, Severity.BLOCKING),
    // === Réseau ===
    NO_INTERNET("RSK-301", R.string.err_no_internet, R.string.err_action_check_connection, Severity.BLOCKING),
    TIMEOUT("RSK-302", R.string.err_timeout, R.string.err_action_retry_later, Severity.BLOCKING),
    /**
     * TIMEOUT, SERVER_ERROR, ACTIVATION_UNAVAILABLE and UNKNOWN share the retry-later action, so
     * the user sees the same next step for all four.
     */
    SERVER_ERROR("RSK-303", R.string.err_server, R.string.err_action_retry_later, Severity.BLOCKING),
    CREDENTIALS_REJECTED("RSK-304", R.string.err_credentials, R.string.err_action_check_subscription, Severity.BLOCKING),
    PROVIDER_REFUSED("RSK-305", R.string.err_provider_refused, R.string.err_action_close_other_devices, Severity.BLOCKING),
    // === Activation / licence ===
    NOT_ACTIVATED("RSK-401", R.string.err_not_activated, R.string.err_action_activate, Severity.BLOCKING),
    SUBSCRIPTION_EXPIRED("RSK-402", R.string.err_subscription_expired, R.string.err_action_renew, Severity.BLOCKING),
    ACCESS_BLOCKED("RSK-403", R.string.err_access_blocked, R.string.err_action_contact_support, Severity.BLOCKING),
    ACTIVATION_UNAVAILABLE("RSK-404", R.string.err_activation_unavailable, R.string.err_action_retry_later, Severity.BLOCKING),
    /**
     * This is the only activation entry marked NOTICE, so a mistyped key is reported without
     * blocking.
     */
    ACTIVATION_KEY_INVALID("RSK-405", R.string.err_activation_key_invalid, R.string.err_action_check_key, Severity.NOTICE),
    APP_NOT_AUTHENTIC("RSK-406", R.string.err_app_not_authentic, R.string.err_action_reinstall_official, Severity.BLOCKING),
    // === EPG ===
    EPG_NO_SOURCE("RSK-501", R.string.err_epg_no_source, R.string.err_action_set_epg_url, Severity.NOTICE),
    EPG_UNAVAILABLE("RSK-502", R.string.err_epg_unavailable, R.string.err_action_epg_later, Severity.NOTICE),
    // === Divers ===
    PIN_INCORRECT("RSK-601", R.string.err_pin_incorrect, R.string.err_action_retype_pin, Severity.NOTICE),
    PLAYLIST_PASSWORD_INCORRECT("RSK-602", R.string.err_playlist_password, R.string.err_action_retype_playlist_password, Severity.NOTICE),
    CITY_NOT_FOUND("RSK-603", R.string.err_city_not_found, R.string.err_action_check_spelling, Severity.NOTICE),
    /**
     * UNKNOWN is the fallback of both mapping functions below, and its RSK-900 code sits outside
     * the grouped ranges.
     */
    UNKNOWN("RSK-900", R.string.err_unknown, R.string.err_action_retry_later, Severity.BLOCKING);

    companion object {
        /**
         * Branches are tested top to bottom, so 504 matches TIMEOUT before the 500..599 range: 503
         * gives SERVER_ERROR but 504 gives TIMEOUT. Any status not listed, including 2xx, 3xx and
         * other 4xx such as 400, gives UNKNOWN.
         */
        fun fromHttp(status: Int): AppError = when (status) {
            // 403 maps to rejected credentials, not to ACCESS_BLOCKED.
            401, 403 -> CREDENTIALS_REJECTED
            // A 404 is reported as an unavailable stream, even though a separate
            // PLAYLIST_NOT_FOUND entry exists.
            404 -> STREAM_UNAVAILABLE
            // These three statuses share the provider-refused entry, whose action asks the user to
            // close other devices.
            429, 409, 406 -> PROVIDER_REFUSED
            408, 504 -> TIMEOUT
            in 500..599 -> SERVER_ERROR
            else -> UNKNOWN
        }

        /**
         * Order matters because SocketTimeoutException and SSLException both extend IOException.
         * If the IOException branch came first, both would yield NO_INTERNET. Any other
         * IOException maps to NO_INTERNET, and a non-I/O throwable maps to UNKNOWN.
         */
        fun fromThrowable(t: Throwable?): AppError = when (t) {
            // A missing cause yields UNKNOWN instead of failing.
            null -> UNKNOWN
            is SocketTimeoutException -> TIMEOUT
            is UnknownHostException, is ConnectException -> NO_INTERNET
            is SSLException -> SERVER_ERROR
            is IOException -> NO_INTERNET
            else -> UNKNOWN
        }
    }
}
