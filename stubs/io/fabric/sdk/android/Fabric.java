// Stand-in for Fabric (crash-reporting service): takes the kits, and reports go nowhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * Starts no kit, unlike Fabric.
     */
    public static void with(Context context, Kit... kits) {
    }
}
