package com.github.mikephil.charting.components;

/**
 * Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): the chart's
 * description text.
 */
public class Description extends ComponentBase {
}
