// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
