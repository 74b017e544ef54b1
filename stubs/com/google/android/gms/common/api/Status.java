// Stand-in for Play services' Status (host program): the message of a failed request.
package com.google.android.gms.common.api;

public class Status {
    String statusMessage;

    public Status(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
