package com.zalvalio.lanli.util

/**
 * The app's axis formatter base: whole numbers, without decimals.
 */
open class ValueFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {

    override fun getFormattedValue(value: Float): String = value.toInt().toString()
}
