/*
 * Links one user, given by the id_WebUsers request parameter, to every group record, as a
 * background task. The task body first looks for a running task with a per-session name, so only
 * one such import runs per web session. It then fetches the session, reads the INWebGroups rows
 * and inserts one INWebGoupsOfUser row per group. TASK_END is set only when no
 * UnsupportedEncodingException escapes the body.
 */
package com.veldadex.form.users.action;

import com.inceptium.bridge.INBridge;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.task.INTaskInterface;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.groups.INWebGoupsOfUser;
import com.inceptium.db.model.groups.INWebGroups;
import com.inceptium.gui.action.INAction;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Action_add_all_group extends INAction {

    @Override
    public INTaskInterface getPersonalAction() {
        return new INTaskInterface() {
            @Override
            public void Run(INTask task) {
                try {
                    task.setCurrentStatus(INTASK_STATUS.TASK_RUNNING);
                    // The target user id is read as text and copied unchanged into every new link
                    // row.
                    String id_WebUsers=task.getInhttpparam().getNoNullParamValue("id_WebUsers");                    
                    // skip if an import task for this session is already running
                    INTask running_task = INBridge.containerINWebTask.getTaskFromName("inport_all_group" + task.getWebSessioID());
                    // When a task with this name is found, nothing is inserted, but this task
                    // still ends with TASK_END.
                    if (running_task==null){
                        // Giving this task the per-session name is what the lookup above finds on
                        // a second request from the same session; a session id of abc yields
                        // inport_all_groupabc.
                        task.setName("inport_all_group" + task.getWebSessioID());  
                        INWebSession session = INBridge.controllerWebSession.getSession(task.getWebSessioID());
                        if (session!=null){
                           // Three empty text arguments are passed here, where the sibling actions
                           // pass a where clause in the first of them.
                           List<INAbstractRecordObject> lista_gruppi=INFactoryRecords.getNewIstance(session).getRecordsObjects(session.getCnn_sql(), "", "", "", INWebGroups.class);
                           for (INAbstractRecordObject single:lista_gruppi){
                               INWebGroups singolorecord=(INWebGroups)single;
                               INWebGoupsOfUser gru=new INWebGoupsOfUser();
                               gru.setWeb_Session(session);
                               gru.setSql_connection(session.getCnn_sql());
                               gru.setId_WebUsers(id_WebUsers);
                               gru.setGroup_name(singolorecord.getGroup_name());
                               gru.setId_INWebGroups(singolorecord.getId_INWebGroups());
                               // No check for an existing link is made, so running again for a
                               // user who is already linked tries to add the same pairs again.
                               gru.addToDB();
                           }
                        
                        }
                    }
                    task.setCurrentStatus(INTASK_STATUS.TASK_END);
                } catch (UnsupportedEncodingException ex) {
                    Logger.getLogger(Action_add_all_group.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            @Override
            public int getMaxTimeToRunInSecond() {
                // The task framework allows 20 seconds for the whole insert loop.
                return 20;
            }
        };
    }
    
}
