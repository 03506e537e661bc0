// Stand-in for the maker's statistics SDK (not served): its configuration object, with the two
// switches the app sets.
package com.meizu.statsapp.v3;

public class b_2 {
    public boolean offline;
    public boolean reportLocation;

    /** Keeps events on the device (not uploaded). */
    public b_2 b(boolean offline) {
        this.offline = offline;
        return this;
    }

    public b_2 a(boolean reportLocation) {
        this.reportLocation = reportLocation;
        return this;
    }
}
