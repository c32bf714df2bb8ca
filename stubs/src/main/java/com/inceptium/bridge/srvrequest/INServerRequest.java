// Stand-in for the Inceptium server's class INServerRequest: a request to the server and its answer.
package com.inceptium.bridge.srvrequest;

public class INServerRequest {

    private final Object returnedObject;

    public INServerRequest(Object returnedObject) {
        this.returnedObject = returnedObject;
    }

    public Object getReturnedObject() {
        return returnedObject;
    }
}
