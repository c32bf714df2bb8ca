// Stand-in for the Inceptium server's record INSyncRemoteMaster: a remote master server to sync with.
package com.inceptium.db.model.sync;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

public class INSyncRemoteMaster extends INAbstractRecordObject {

    private String id_INSyncRemoteMaster, serverCode, serverIP, serverPort, reversePath, inceptiumID, userID, password;
    private boolean sslMode, activeSync, fullBackup;
}
