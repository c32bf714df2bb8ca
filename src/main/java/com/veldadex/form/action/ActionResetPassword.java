/*
 * Resets a web user's password. It reads the user id and the new password from the request, loads
 * the user through the session registered for the task's session ID, sets the password through
 * _setPasswordSHA and writes the record back. Every path queues a message box with the outcome. It
 * returns TASK_END on success and APP_ERROR when no user matches or when reading a parameter
 * throws UnsupportedEncodingException.
 */
package com.veldadex.form.action;

import com.inceptium.bridge.INBridge;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.user.WebUsers;
import com.inceptium.gui.action.INActionBasicImplementation;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.desktop.form.dialog.INDialogDataForSessionBasic;
import com.inceptium.gui.desktop.form.dialog.INFormMessageBox;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ActionResetPassword extends INActionBasicImplementation {

    @Override
    public INTASK_STATUS RunAction(INTask task, INWebSession session) {

        try {
            String id_WebUsers = task.getInhttpparam().getNoNullParamValue("id_WebUsers");
            String newPassword = task.getInhttpparam().getNoNullParamValue("password");
            task.setCurrentStatus(INTASK_STATUS.TASK_RUNNING);
            
            
            // The record is loaded through the session found by the task's session ID, while the
            // dialog messages below go to the session passed in as a parameter.
            INWebSession newSession = INBridge.controllerWebSession.getSession(task.getWebSessioID());
            
            WebUsers user = (WebUsers) INFactoryRecords.getNewIstance(newSession).getSingleRecordObject(newSession.getCnn_sql(), WebUsers.class, "id_WebUsers", id_WebUsers);

            // Null means no record has that id_WebUsers value.
            if (user != null) {

                user._setPasswordSHA(newPassword);
                user.updateCurrentIDToDB(true);

            } else {
                session.setDialogDataSession(new INDialogDataForSessionBasic(session.translate("Info Sistema"), session.translate("Errore durante il reset della Password !!!")));
                task.setNewEventFromTask(new INActionEvt_ShowComponent(INFormMessageBox.class));
                return INTASK_STATUS.APP_ERROR;
            }
            // The dialog text is stored in the session first; the queued message-box event then
            // displays it.
            session.setDialogDataSession(new INDialogDataForSessionBasic(session.translate("Info Sistema"), session.translate("Password Resettata Correttamente!!!")));
            task.setNewEventFromTask(new INActionEvt_ShowComponent(INFormMessageBox.class));
            return INTASK_STATUS.TASK_END;
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(ActionResetPassword.class.getName()).log(Level.SEVERE, null, ex);
            session.setDialogDataSession(new INDialogDataForSessionBasic(session.translate("Info Sistema"), session.translate("Errore durante il reset della Password !!!")));
            task.setNewEventFromTask(new INActionEvt_ShowComponent(INFormMessageBox.class));
            return INTASK_STATUS.APP_ERROR;
        }

    }

    @Override
    public int getActionMaxTimeToRunInSecond() {
        return 30;
    }
}
