package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): the type of a
 * line chart's data set.
 */
public interface ILineDataSet {
}
