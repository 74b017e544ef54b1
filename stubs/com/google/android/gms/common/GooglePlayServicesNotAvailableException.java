// Stand-in for Play services' GooglePlayServicesNotAvailableException (host program): never thrown here.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
