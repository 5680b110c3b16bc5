package app.core

/** The licence badge of the activation screen: licensed by the server, trial with operations left, or trial used up. */
enum class LicenseState {
    LIFETIME_ACTIVATED,
    TRIAL_ACTIVE,
    TRIAL_EXPIRED
}
