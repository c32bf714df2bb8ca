// Stand-in for the Inceptium server's record WebInceptiumApp: an app of the store.
package com.inceptium.db.model.app;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

public class WebInceptiumApp extends INAbstractRecordObject {

    private String id_WebInceptiumApp, codeApp, app_name, class_path_name, developer;
}
