// Stand-in for the Inceptium server's record AppsOfWebInceptiumID: an app assigned to an Inceptium ID.
package com.inceptium.db.model.app;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

public class AppsOfWebInceptiumID extends INAbstractRecordObject {

    private String id_AppsOfWebInceptiumID, id_WebInceptiumID, id_WebInceptiumApp, app_name;
    private boolean hideApp;
}
