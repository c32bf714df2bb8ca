// Stand-in for the Inceptium server's view QAppsOfInceptiumID: the apps of an Inceptium ID with their details.
package com.inceptium.db.model.app;

public class QAppsOfInceptiumID extends AppsOfWebInceptiumID {

    private String class_path_name, developer;

    @Override
    public void BuildRecord() {
        execute("CREATE OR REPLACE VIEW `QAppsOfInceptiumID` AS SELECT a.`id_AppsOfWebInceptiumID`, a.`id_WebInceptiumID`, a.`id_WebInceptiumApp`, a.`hideApp`, a.`userWhoWrites`,"
                + " w.`app_name`, w.`class_path_name`, w.`developer` FROM `AppsOfWebInceptiumID` a JOIN `WebInceptiumApp` w ON w.`id_WebInceptiumApp` = a.`id_WebInceptiumApp`");
    }
}
