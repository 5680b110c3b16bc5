package app.core

/**
 * The voucher save states the journal view model emits and VoucherSaveHandler shows: idle before
 * and after a save, loading while it runs, then success with the account's balances or an error.
 */
object JournalSaveIdle : BaseAdapter2()

object LoadingState : BaseAdapter2()

class JournalSaveSuccess(
    @JvmField val updatedBalance: Double?,
    @JvmField val balance: Double?,
    @JvmField val selectedCurrencyId: Int,
    @JvmField val currencyBalances: List<AccountCurrencyBalance>
) : BaseAdapter2()

class JournalSaveError(@JvmField val message: String) : BaseAdapter2()
