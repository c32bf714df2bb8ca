// Stand-in for the Inceptium server's class INWebSession: one a sign-in.
package com.inceptium.core.websession;

import com.inceptium.db.model.inceptiumid.WebInceptiumID;
import com.inceptium.db.model.user.WebUsers;
import com.inceptium.gui.desktop.form.dialog.INDialogDataForSessionBasic;

import java.sql.Connection;

public class INWebSession {

    private final WebInceptiumID inceptiumID;
    private final WebUsers currentWebUser;
    private Connection cnn_sql;
    private INDialogDataForSessionBasic dialogDataSession;

    public INWebSession(WebInceptiumID inceptiumID, WebUsers currentWebUser, Connection cnn_sql) {
        this.inceptiumID = inceptiumID;
        this.currentWebUser = currentWebUser;
        this.cnn_sql = cnn_sql;
    }

    public WebInceptiumID getInceptiumID() {
        return inceptiumID;
    }

    public Connection getCnn_sql() {
        return cnn_sql;
    }

    public void setCnn_sql(Connection cnn_sql) {
        this.cnn_sql = cnn_sql;
    }

    public WebUsers getCurrentWebUser() {
        return currentWebUser;
    }

    public String getCurrentWebUserStr() {
        return currentWebUser.getUser();
    }

    public String translate(String text) {
        return text;
    }

    public INDialogDataForSessionBasic getDialogDataSession() {
        return dialogDataSession;
    }

    public void setDialogDataSession(INDialogDataForSessionBasic dialogDataSession) {
        this.dialogDataSession = dialogDataSession;
    }
}
