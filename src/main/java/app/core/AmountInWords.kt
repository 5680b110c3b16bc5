package app.core

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * An amount in Arabic words with its currency, e.g. 12.75 "ريال" "فلس" gives
 * "اثنا عشر ريال وخمسة وسبعون فلس". The callers wrap it in "فقط ... لا غير".
 */
object AmountInWords {
    @JvmStatic
    fun convert(amount: Double, currencyName: String, subUnitName: String): String {
        // Rounded to two places as MiscUtils.toArabicCurrencyWords does.
        val rounded = BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).abs()
        val mainUnit = rounded.toLong()
        val subUnit = rounded.remainder(BigDecimal.ONE).movePointRight(2).toLong()
        val words = StringBuilder(MiscUtils.numberToArabicWords(mainUnit)).append(" ").append(currencyName)
        if (subUnit > 0) {
            words.append(" و").append(MiscUtils.numberToArabicWords(subUnit)).append(" ").append(subUnitName)
        }
        return words.toString()
    }
}
