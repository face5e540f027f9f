package com.github.mikephil.charting.components;

/**
 * Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): the base of a
 * chart part (axis, legend, description) that can be switched off.
 */
public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
