package com.github.mikephil.charting.components;

/**
 * Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): a Y axis, with
 * the room left above the largest value (percent of the range).
 */
public class YAxis extends AxisBase {
    private float spaceTop = 10f;

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }
}
