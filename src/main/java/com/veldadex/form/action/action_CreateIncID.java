/*
 * Creates a new ID record with fixed contact fields and the ID taken from the "incid" request
 * parameter, then adds a default admin user to it. The resulting status text is queued as a
 * message box. The task always ends with TASK_END; if reading the parameter fails, no message is
 * queued.
 */
package com.veldadex.form.action;

import com.inceptium.bridge.INBridge;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.task.INTaskInterface;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.inceptiumid.WebInceptiumID;
import com.inceptium.db.model.user.WebUserType;
import com.inceptium.db.model.user.WebUsers;
import com.inceptium.gui.action.INAction;
import com.inceptium.gui.action.event.INActionEvt_ShowMessageBox;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.util.logging.Level;
import java.util.logging.Logger;

public class action_CreateIncID extends INAction {

    @Override
    public INTaskInterface getPersonalAction() {
        // Anonymous task returned to the framework, which calls Run and applies the time limit
        // below.
        return new INTaskInterface() {
            @Override
            public void Run(INTask task) {
                try {
                    task.setCurrentStatus(INTASK_STATUS.TASK_RUNNING);
                    INWebSession session = INBridge.controllerWebSession.getSession(task.getWebSessioID());
                    // CreateInceptiumID catches all of its own exceptions, so the catch below
                    // receives only UnsupportedEncodingException, thrown while reading the
                    // parameter.
                    String message = CreateInceptiumID(session.getCnn_sql(), task.getInhttpparam().getNoNullParamValue("incid"));
                    task.setNewEventFromTask(new INActionEvt_ShowMessageBox(message));
                } catch (UnsupportedEncodingException ex) {
                    Logger.getLogger(action_CreateIncID.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Reached on both the normal path and the catch path.
                task.setCurrentStatus(INTASK_STATUS.TASK_END);
            }

            // Every exception returns the same error text, whatever its cause. If the failure
            // comes after addToDB, the ID row remains stored without the admin user.
            public String CreateInceptiumID(Connection cnn, String incID) {
               
                try {                    
                    WebInceptiumID inc = new WebInceptiumID();
                    inc.setCompany_name("Inceptium");
                    inc.setInceptiumID(incID);
                    inc.setPortalUserName("admin");
                    inc.setContact_email("info@vendor.example");
                    inc.setContact_name("Inceptium");
                    inc.setContact_surname("");
                    inc.setSql_connection(cnn);
                    inc.addToDB();
                    
                    // The generated key is read on the same connection right after the insert and
                    // set on the object before addNewWebUser is called on it.
                    inc.setId_WebInceptiumID(inc._getLastInsertIDInConnection());
                    
                    WebUsers user = inc.addNewWebUser("admin", "DEFAULT_ADMIN_PASSWORD", WebUserType.USER.toString(), "admins");
                    user.setVisualized_name("Default Admin Inceptium");
                    // A value of 0 means this user gets the non-super menu set in the admin dock,
                    // which checks for super_user == 1.
                    user.setSuper_user(0);
                    // Writes the visible name and the super_user flag, both set after the user was
                    // created.
                    user.updateCurrentIDToDB(true);                    
                    
                    return "NEW INCEPTIUMID ADDED";
                } catch (Exception e) {

                    return "ERROR TO CREATE INCEPTIUM ID - already exists ";
                }
            }

            @Override
            public int getMaxTimeToRunInSecond() {
                // Allows 60 seconds, twice the 30 seconds the password reset action allows.
                return 60;
            }
        };
    }
}
