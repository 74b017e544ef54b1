// Stand-in for Fabric's Kit (crash-reporting service): a kit that Fabric.with is given.
package io.fabric.sdk.android;

public abstract class Kit {
}
