package app.city

import app.account.OtpResult
import com.evrino.pro.player.R

/**
 * Variant 0 ([submitEmail]) sends [email] and [password] through the API, then publishes the next
 * screen state: code entry when accepted, otherwise the email screen with the matching message.
 *
 * Variant 1 ([sendEmail]) only sends the request.
 */
class AuthErrorReporter(
    private val variant: Int,
    private val owner: ActivationViewModel? = null,
    private val email: String = "",
    private val password: String = "",
) {
    suspend fun run() {
        if (variant == 0) submitEmail() else sendEmail()
    }

    private suspend fun submitEmail() {
        // Only an accepted result moves to code entry. Any result other than a network error or
        // too many attempts shows the generic email error.
        when (owner!!.api.sendOtp(email, password)) {
            OtpResult.accepted -> owner.state.value = CodeEntryState(email = email, error = null, busy = false)
            OtpResult.networkError -> owner.state.value = EmailInputState(email = email, error = R.string.cpt_err_reseau)
            OtpResult.tooManyAttempts -> owner.state.value = EmailInputState(email = email, error = R.string.cpt_err_trop)
            else -> owner.state.value = EmailInputState(email = email, error = R.string.cpt_err_email)
        }
    }

    private suspend fun sendEmail() {
        // The result is discarded, so the screen state is never changed.
        owner!!.api.sendOtp(email, password)
    }
}
