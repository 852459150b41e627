// Stand-in for the ad mediation SDK's ad slot (no ad service is bundled; see AdLoader).
package com.torverel.fit.ui;

public interface AdSlot {
    void setType(int type);

    void load();
}
