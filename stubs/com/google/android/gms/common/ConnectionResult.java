// Stand-in for Play services' ConnectionResult (host program): why a connection failed.
package com.google.android.gms.common;

public class ConnectionResult {
}
