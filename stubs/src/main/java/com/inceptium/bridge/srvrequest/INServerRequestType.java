// Stand-in for the Inceptium server's enum INServerRequestType.
package com.inceptium.bridge.srvrequest;

public enum INServerRequestType {
    NEW_SQLCONNECTION_SERVER
}
