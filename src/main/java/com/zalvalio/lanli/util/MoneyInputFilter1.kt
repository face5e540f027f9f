package com.zalvalio.lanli.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an amount to digits and one decimal point with at most [decimals] places: with 1,
 * "12.3" is accepted and a further "4" is dropped.
 */
open class MoneyInputFilter1(private val decimals: Int = 1) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end).toString()
        val result = dest.substring(0, dstart) + input + dest.substring(dend)
        if (result.isEmpty()) return null
        val point = result.indexOf('.')
        val valid = result.all { it.isDigit() || it == '.' } &&
                (point < 0 || (result.indexOf('.', point + 1) < 0 && result.length - point - 1 <= decimals))
        return if (valid) null else ""
    }
}

class MoneyInputFilter2 : MoneyInputFilter1(2)

class MoneyInputFilter4 : MoneyInputFilter1(4)
