// Stand-in for the Inceptium server's record INWebServerInfo30: the state of a server.
package com.inceptium.db.model.server;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

public class INWebServerInfo30 extends INAbstractRecordObject {

    private String id_INWebServerInfo30, server_code, server_name, server_url_for_request;
    private int currentOpenSession, currentRequestNumber, currentOpenSocketThread, currentCPUUsage, server_load;
    private boolean online;
}
