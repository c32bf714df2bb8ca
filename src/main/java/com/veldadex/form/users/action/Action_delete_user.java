/*
 * Deletes a web user account named by the user parameter, but only when that name equals the
 * current web user of the session. The user record is read through a session fetched by the task's
 * session id. The delete runs through the session passed to RunAction, after it is switched onto a
 * newly requested server SQL connection. deleteUserByID receives the user's id and the inceptiumID
 * parameter. Every path other than a successful delete returns APP_ERROR.
 */
package com.veldadex.form.users.action;

import com.inceptium.bridge.INBridge;
import com.inceptium.bridge.srvrequest.INServerRequest;
import com.inceptium.bridge.srvrequest.INServerRequestType;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.user.WebUsers;
import com.inceptium.gui.action.INActionBasicImplementation;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Action_delete_user  extends INActionBasicImplementation{

    @Override
    public INTASK_STATUS RunAction(INTask task, INWebSession session) { 
        try {
                // userStr selects the account, and inceptiumID is handed unchanged to
                // deleteUserByID.
                String userStr=task.getInhttpparam().getNoNullParamValue("user");
                String inceptiumID=task.getInhttpparam().getNoNullParamValue("inceptiumID");
                task.setCurrentStatus(INTASK_STATUS.TASK_RUNNING);
                // The lookup below uses this session's connection, not the one switched in later.
                INWebSession newSession=INBridge.controllerWebSession.getSession(task.getWebSessioID());
                if (newSession!=null){
                    System.out.println("com.veldadex.form.users.action.Action_delete_user.RunAction()");
                    WebUsers user=(WebUsers)INFactoryRecords.getNewIstance(newSession).getSingleRecordObject(newSession.getCnn_sql(), WebUsers.class, "user", userStr);
                    if (user!=null){
                        System.out.println("Utente Trovato");
                        // String.equals is case-sensitive, so a name that differs only in case
                        // falls through to APP_ERROR.
                        if (user.getUser().equals(session.getCurrentWebUserStr())){
                            System.out.println("Utente Corrisponde");
                            // the delete runs on a new server connection; the old one is restored on failure
                            Connection old_cnn=session.getCnn_sql();
                            // A NEW_SQLCONNECTION_SERVER request with a null payload; its returned
                            // object is cast to a JDBC Connection.
                            INServerRequest req = INBridge.containerINServerRequest.addNewRequest(INServerRequestType.NEW_SQLCONNECTION_SERVER, null, "");
                            Connection cnnAdmin=(Connection)req.getReturnedObject() ;
                            // If no connection comes back, the session is left as it was and the
                            // method ends with APP_ERROR.
                            if (cnnAdmin!=null){
                                // Both the session and its InceptiumID helper must point at the
                                // new connection, because the delete is issued through the helper.
                                session.setCnn_sql(cnnAdmin);
                                session.getInceptiumID().setSql_connection(cnnAdmin);
                                System.out.println("Cancello Utente");
                                SQL_EXECUTE_STATUS status=session.getInceptiumID().deleteUserByID(user.getId_WebUsers(), inceptiumID);
                                // On success the session keeps the new connection and TASK_END is
                                // returned.
                                if (status.equals(SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS)){
                                    return INTASK_STATUS.TASK_END;
                                }else{
                                    // The old connection is restored before the new one is closed,
                                    // so the session stays usable; if close throws SQLException,
                                    // it is logged and the method returns APP_ERROR.
                                    session.setCnn_sql(old_cnn);
                                    session.getInceptiumID().setSql_connection(old_cnn);
                                    cnnAdmin.close();
                                    return INTASK_STATUS.APP_ERROR;
                                }
                            }
                        }
                    }
                }
            
        } catch (UnsupportedEncodingException | SQLException ex) {
            Logger.getLogger(Action_delete_user.class.getName()).log(Level.SEVERE, null, ex);
        }
        return INTASK_STATUS.APP_ERROR;
    }

    @Override
    public int getActionMaxTimeToRunInSecond() {
        // The limit is 60 seconds, longer than the 20 seconds given to the group actions.
        return 60;
    }
    
    
}
