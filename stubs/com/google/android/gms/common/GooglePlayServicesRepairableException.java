// Stand-in for Play services' GooglePlayServicesRepairableException (host program): never thrown here.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
