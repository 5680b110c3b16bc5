package app.core

import android.util.Base64
import com.yourname.qaqaccounting.data.local.dao.UserDao
import com.yourname.qaqaccounting.data.local.entity.UserEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Process-wide holder of the signed-in user: authenticate, loginWithPin and loadActiveAdmin write
 * _currentUser, and the permission checks below read it without touching the database. It starts
 * as defaultAdmin rather than null, so the checks answer for that account before any login call.
 * verifyPin accepts the "PBKDF2:salt:hash" form that hashPin produces, plus older SHA-256 hex or
 * raw stored values, and successful logins rewrite those older forms with hashPin.
 */
object AuthManager {

    /**
     * Seed row that ensureAdminUser inserts when no "admin" username exists. Its id 1 is also the
     * fallback id when the insert reports no positive row id, and its permissions are the default
     * flags serialized to JSON.
     */
    private val defaultAdmin = UserEntity(
        1,
        "admin",
        "مدير النظام",
        "",
        "مدير النظام",
        true,
        true,
        true,
        true,
        true,
        UserPermissions.createDefaultFlags().toJson(),
        true
    )

    /**
     * Private mutable source that only this object writes, through setCurrentUser or a successful
     * login or load. Callers observe it through the read-only currentUser view.
     */
    private val _currentUser = MutableStateFlow<UserEntity?>(defaultAdmin)
    @JvmField
    val currentUser: StateFlow<UserEntity?> = _currentUser.asStateFlow()

    /** Replaces the signed-in user, e.g. after that user's row was edited. */
    @JvmStatic fun setCurrentUser(user: UserEntity?) {
        _currentUser.value = user
    }

    /**
     * يمنحك نموذج الصلاحيات المفككة (UserPermissions) جاهزاً ومحدداً للمستخدم الفعلي.
     */
    @JvmStatic fun getCurrentPermissions(): UserPermissions {
        // With no user set, this returns freshly created default flags instead of failing.
        val user = _currentUser.value ?: return UserPermissions.createDefaultFlags()
        return user.getPermissions()
    }

    /**
     * Looks up the exact username "admin" and inserts defaultAdmin only on a miss. An insert id of
     * 0 or -1 falls back to id 1, so the returned copy always carries a positive userId. It does
     * not touch _currentUser; each caller sets that itself.
     */
    @JvmStatic suspend fun ensureAdminUser(dao: UserDao): UserEntity {
        var admin = dao.getUserByUsername("admin")
        if (admin == null) {
            val insertedId = dao.insertUser(defaultAdmin)
            val finalId = if (insertedId > 0) insertedId.toInt() else 1
            admin = defaultAdmin.copy(userId = finalId)
        }
        return admin
    }

    /**
     * The username is trimmed and lowercased, so " Admin " takes the admin branch, while the
     * password is only trimmed. Failures come back as Result.failure with a user-facing message
     * rather than thrown exceptions.
     */
    @JvmStatic suspend fun authenticate(dao: UserDao, username: String, passwordOrPin: String): Result<UserEntity> {
        val userClean = username.trim().lowercase()
        val passClean = passwordOrPin.trim()

        // A blank username is routed to the admin account as well.
        if (userClean.isEmpty() || userClean == "admin") {
            val admin = ensureAdminUser(dao)
            val storedHash = admin.pinHash
            // When the stored PIN is empty or the default value, the typed password is not checked
            // at all.
            if (hasEmptyOrDefaultPin(admin)) {
                _currentUser.value = admin
                return Result.success(admin)
            }
            if (verifyPin(passClean, storedHash)) {
                // تحديث PIN قديم إلى PBKDF2 تلقائياً عند أول تسجيل دخول ناجح
                if (!storedHash.startsWith("PBKDF2:")) {
                    val upgraded = admin.copy(pinHash = hashPin(passClean))
                    dao.updateUser(upgraded)
                }
                _currentUser.value = admin
                return Result.success(admin)
            }
            // The two messages differ only in whether the trimmed input was blank.
            return if (passClean.isEmpty()) {
                Result.failure(Exception("يرجى إدخال رمز PIN أو كلمة سر حساب المدير"))
            } else {
                Result.failure(Exception("رمز المرور غير صحيح لحساب المدير"))
            }
        }

        // The any-status lookup also finds disabled accounts, so they are reported as disabled
        // instead of as unknown. The lowercased input is matched against username or email.
        val dbUser = dao.getUserByUsernameOrEmailAnyStatus(userClean)
        if (dbUser == null) {
            return Result.failure(Exception("اسم المستخدم أو البريد غير موجود بالنظام"))
        }
        if (!dbUser.isActive) {
            return Result.failure(Exception("هذا الحساب معطل أو غير مفعل من قبل الإدارة. يرجى مراجعة المسؤول لتفعيله أولاً."))
        }
        val storedHash = dbUser.pinHash
        if (hasEmptyOrDefaultPin(dbUser)) {
            _currentUser.value = dbUser
            return Result.success(dbUser)
        }
        if (verifyPin(passClean, storedHash)) {
            // تحديث PIN قديم (PLAINTEXT/SHA-256) إلى PBKDF2 عند أول تسجيل دخول ناجح
            if (passClean.isNotEmpty() && !storedHash.startsWith("PBKDF2:")) {
                val upgraded = dbUser.copy(pinHash = hashPin(passClean))
                dao.updateUser(upgraded)
            }
            // As in the admin branch, the stored user is the copy read before any PBKDF2 upgrade.
            _currentUser.value = dbUser
            return Result.success(dbUser)
        }
        return Result.failure(Exception("كلمة السر أو رمز المرور غير صحيح"))
    }

    @JvmStatic fun isAdmin(): Boolean {
        val user = _currentUser.value ?: return true
        // A user counts as admin either through the role string that defaultAdmin carries or
        // through the username "admin" in any letter case.
        return user.role == "مدير النظام" || user.username.equals("admin", ignoreCase = true)
    }

    /**
     * PIN-only login has no username. The PIN is tried against active users in the order the DAO
     * returns them, and the first match wins. If two users share a PIN, the one listed first signs
     * in. Each PBKDF2-hashed row costs one key derivation.
     */
    @JvmStatic suspend fun loginWithPin(dao: UserDao, pin: String): Result<UserEntity> {
        val cleanPin = pin.trim()
        if (cleanPin.isEmpty()) return Result.failure(Exception("يرجى إدخال رمز PIN"))

        val allUsers = dao.getAllActiveUsers()
        val user = allUsers.firstOrNull { verifyPin(cleanPin, it.pinHash) }

        if (user != null) {
            // تحديث PIN قديم إلى PBKDF2 تلقائياً
            if (!user.pinHash.startsWith("PBKDF2:")) {
                val upgraded = user.copy(pinHash = hashPin(cleanPin))
                dao.updateUser(upgraded)
            }
            _currentUser.value = user
            return Result.success(user)
        }
        return Result.failure(Exception("رمز الـ PIN غير صحيح"))
    }

    /** يحمّل المستخدم الحالي، أو مدير النظام إن لم يوجد، دون الحاجة لكلمة مرور. */
    @JvmStatic suspend fun loadActiveAdmin(dao: UserDao): Result<UserEntity> {
        // Uses the current user if one is set, which need not be an admin. Only when none is set
        // does it read or create the admin row. No password is checked, but an inactive account is
        // still refused.
        val admin = _currentUser.value ?: ensureAdminUser(dao)

        if (!admin.isActive) {
            return Result.failure(Exception("هذا الحساب معطل أو غير مفعل من قبل الإدارة. يرجى مراجعة المسؤول لتفعيله أولاً."))
        }
        _currentUser.value = admin
        return Result.success(admin)
    }

    /**
     * The section name is lowercased and matched against Arabic and English aliases; lowercasing
     * only affects the English ones. Admins pass before permissions are read, and unknown section
     * names return true.
     */
    @JvmStatic fun canViewSection(section: String): Boolean {
        if (isAdmin()) return true
        val perms = getCurrentPermissions()
        return when (section.lowercase()) {
            "العملاء", "عملاء", "customers" -> perms.customers.canView
            "المخزون", "مخزون", "inventory" -> perms.inventory.canView
            "مصروفات", "المصروفات", "expenses" -> perms.expenses.canView
            "مشتريات", "المشتريات", "purchases" -> perms.purchases.canView
            "موردين", "الموردين", "suppliers" -> perms.suppliers.canView
            "تقارير", "التقارير", "reports" -> perms.reports.canView
            "ورش", "ورش الصيانة", "workshops" -> perms.workshops.canView
            "sales", "مبيعات" -> perms.sales.canView
            "صندوق", "الصندوق", "cashbox" -> perms.cashbox.canView
            else -> true
        }
    }

    /**
     * Edit requires both the view flag and the edit flag of the section, so edit without view is
     * refused. Unknown names pass.
     */
    @JvmStatic fun canEditSection(section: String): Boolean {
        if (isAdmin()) return true
        val perms = getCurrentPermissions()
        return when (section.lowercase()) {
            "العملاء", "عملاء", "customers" -> perms.customers.canView && perms.customers.canEdit
            "المخزون", "مخزون", "inventory" -> perms.inventory.canView && perms.inventory.canEdit
            "مصروفات", "المصروفات", "expenses" -> perms.expenses.canView && perms.expenses.canEdit
            "مشتريات", "المشتريات", "purchases" -> perms.purchases.canView && perms.purchases.canEdit
            "موردين", "الموردين", "suppliers" -> perms.suppliers.canView && perms.suppliers.canEdit
            "تقارير", "التقارير", "reports" -> perms.reports.canView && perms.reports.canEdit
            "ورش", "ورش الصيانة", "workshops" -> perms.workshops.canView && perms.workshops.canEdit
            "sales", "مبيعات" -> perms.sales.canView && perms.sales.canEdit
            "صندوق", "الصندوق", "cashbox" -> perms.cashbox.canView && perms.cashbox.canEdit
            else -> true
        }
    }

    /**
     * Same pattern as edit: the delete flag counts only together with the view flag.
     */
    @JvmStatic fun canDeleteSection(section: String): Boolean {
        if (isAdmin()) return true
        val perms = getCurrentPermissions()
        return when (section.lowercase()) {
            "العملاء", "عملاء", "customers" -> perms.customers.canView && perms.customers.canDelete
            "المخزون", "مخزون", "inventory" -> perms.inventory.canView && perms.inventory.canDelete
            "مصروفات", "المصروفات", "expenses" -> perms.expenses.canView && perms.expenses.canDelete
            "مشتريات", "المشتريات", "purchases" -> perms.purchases.canView && perms.purchases.canDelete
            "موردين", "الموردين", "suppliers" -> perms.suppliers.canView && perms.suppliers.canDelete
            "تقارير", "التقارير", "reports" -> perms.reports.canView && perms.reports.canDelete
            "ورش", "ورش الصيانة", "workshops" -> perms.workshops.canView && perms.workshops.canDelete
            "sales", "مبيعات" -> perms.sales.canView && perms.sales.canDelete
            "صندوق", "الصندوق", "cashbox" -> perms.cashbox.canView && perms.cashbox.canDelete
            else -> true
        }
    }

    /**
     * Checks each section's add flag together with its view flag; unknown names pass.
     */
    @JvmStatic fun canAccessSection(section: String): Boolean {
        if (isAdmin()) return true
        val perms = getCurrentPermissions()
        return when (section.lowercase()) {
            "العملاء", "عملاء", "customers" -> perms.customers.canView && perms.customers.canAdd
            "المخزون", "مخزون", "inventory" -> perms.inventory.canView && perms.inventory.canAdd
            "مصروفات", "المصروفات", "expenses" -> perms.expenses.canView && perms.expenses.canAdd
            "مشتريات", "المشتريات", "purchases" -> perms.purchases.canView && perms.purchases.canAdd
            "موردين", "الموردين", "suppliers" -> perms.suppliers.canView && perms.suppliers.canAdd
            "تقارير", "التقارير", "reports" -> perms.reports.canView && perms.reports.canAdd
            "ورش", "ورش الصيانة", "workshops" -> perms.workshops.canView && perms.workshops.canAdd
            "sales", "مبيعات" -> perms.sales.canView && perms.sales.canAdd
            "صندوق", "الصندوق", "cashbox" -> perms.cashbox.canView && perms.cashbox.canAdd
            else -> true
        }
    }

    /**
     * When no user is set, transfers default to allowed and the settings check defers to isAdmin.
     */
    @JvmStatic fun canProcessTransfers(): Boolean = _currentUser.value?.canProcessTransfers ?: true
    @JvmStatic fun canManageSettings(): Boolean = _currentUser.value?.canManageSettings ?: isAdmin()

    /**
     * Both sides are trimmed and compared case-insensitively against a fixed 64-character hex
     * digest, so a stored value padded with spaces still counts as default.
     */
    @JvmStatic fun hasEmptyOrDefaultPin(user: UserEntity): Boolean {
        val storedHash = user.pinHash.trim()
        return storedHash.isEmpty() || storedHash.equals("03ac674216f3e15c761ee1a5e255f067953623c8b388b4459e13f978d7c846f4", ignoreCase = true)
    }

    // ── PIN Hashing (PBKDF2WithHmacSHA256) ────────────────────────────────

    private const val PBKDF2_ITERATIONS = 10_000
    /**
     * A 256-bit key yields 32 bytes, which encode to 44 Base64 characters, and the 16-byte salt
     * encodes to 24. The iteration count is not stored in the hash string, so changing it stops
     * every existing PBKDF2 hash from verifying.
     */
    private const val PBKDF2_KEY_LENGTH = 256   // bits
    private const val SALT_BYTES = 16
    private const val PBKDF2_PREFIX = "PBKDF2:"

    @JvmStatic fun verifyPin(candidatePin: String, storedPinHash: String): Boolean {
        val cleanCandidate = candidatePin.trim()
        val cleanStored = storedPinHash.trim()

        // Empty against empty is treated as a match.
        if (cleanStored.isEmpty() && cleanCandidate.isEmpty()) return true
        if (cleanStored.isEmpty() || cleanCandidate.isEmpty()) return false

        // ── PBKDF2 (الصيغة الجديدة، أي hash يبدأ بالبادئة) ───────────────
        if (cleanStored.startsWith(PBKDF2_PREFIX)) {
            // A well-formed value splits into ["PBKDF2", salt, hash] because standard Base64
            // contains no colon. Any other part count falls through to the legacy checks below.
            val parts = cleanStored.split(":")
            if (parts.size == 3) {
                return try {
                    val saltBytes = Base64.decode(parts[1], Base64.NO_WRAP)
                    val expectedHash = Base64.decode(parts[2], Base64.NO_WRAP)
                    val spec = PBEKeySpec(cleanCandidate.toCharArray(), saltBytes, PBKDF2_ITERATIONS, PBKDF2_KEY_LENGTH)
                    val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    val actual = factory.generateSecret(spec).encoded
                    // Compares the byte arrays with MessageDigest.isEqual. A Base64 decode error
                    // or a missing algorithm lands in the catch and yields false.
                    MessageDigest.isEqual(expectedHash, actual)
                } catch (e: Exception) {
                    false
                }
            }
        }

        // ── التوافق الخلفي: SHA-256 / PLAINTEXT (تُحدَّث إلى PBKDF2 عند أول
        // تسجيل دخول ناجح عبر authenticate/loginWithPin) ──────────────
        val cleanHash = if (cleanCandidate.isEmpty()) {
            ""
        } else {
            // Legacy form: the SHA-256 digest of the UTF-8 bytes as 64 lowercase hex characters.
            // For a Byte, "%02x" prints the unsigned value, so -1 becomes "ff".
            MessageDigest.getInstance("SHA-256")
                .digest(cleanCandidate.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        }

        // Accepts either a stored hex digest in any letter case or a stored value that equals the
        // typed candidate exactly.
        if (cleanStored.equals(cleanHash, ignoreCase = true) || cleanStored == cleanCandidate) {
            return true
        }
        return false
    }

    /**
     * Draws a fresh 16-byte random salt on each call, so hashing the same PIN twice gives
     * different strings; always compare through verifyPin. A blank PIN returns "", which
     * hasEmptyOrDefaultPin treats as having no PIN.
     */
    @JvmStatic fun hashPin(pin: String): String {
        val cleanPin = pin.trim()
        if (cleanPin.isEmpty()) return ""
        val salt = ByteArray(SALT_BYTES).also { SecureRandom().nextBytes(it) }
        val spec = PBEKeySpec(cleanPin.toCharArray(), salt, PBKDF2_ITERATIONS, PBKDF2_KEY_LENGTH)
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        val hash = factory.generateSecret(spec).encoded
        return "${PBKDF2_PREFIX}${Base64.encodeToString(salt, Base64.NO_WRAP)}:${Base64.encodeToString(hash, Base64.NO_WRAP)}"
    }
}
