/*
 * Links one group, given by id_INWebGroups, to every group whose userWhoWrites is '*system*',
 * inserting one INWebGoupsOfGroup row per match. Unlike the INAction-based tasks, it runs through
 * the RunAction hook of INActionBasicImplementation with the session passed in. It returns its
 * status instead of setting it on the task.
 */
package com.veldadex.form.users.action;

import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.groups.INWebGoupsOfGroup;
import com.inceptium.db.model.groups.INWebGroups;
import com.inceptium.gui.action.INActionBasicImplementation;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Action_add_all_groupOfGroup  extends INActionBasicImplementation{

    @Override
    public INTASK_STATUS RunAction(INTask running_task, INWebSession session) {
        try {
                    String id_INWebGroups=running_task.getInhttpparam().getNoNullParamValue("id_INWebGroups");                    
                        if (session!=null){
                           List<INAbstractRecordObject> lista_gruppi=INFactoryRecords.getNewIstance(session).getRecordsObjects(session.getCnn_sql(), "where userWhoWrites='*system*'", "", "", INWebGroups.class);
                           for (INAbstractRecordObject single:lista_gruppi){
                               INWebGroups singolorecord=(INWebGroups)single;
                               INWebGoupsOfGroup gru=new INWebGoupsOfGroup();
                               gru.setWeb_Session(session);
                               gru.setSql_connection(session.getCnn_sql());
                               // The parent group id comes from the request, and each row points
                               // from it to one system group through the Ref fields; parent 5 with
                               // system groups 1 and 2 gives rows 5 to 1 and 5 to 2.
                               gru.setId_INWebGroups(id_INWebGroups);
                               gru.setGroup_nameRef(singolorecord.getGroup_name());
                               gru.setId_INWebGroupsRef(singolorecord.getId_INWebGroups());
                               gru.addToDB();
                           }
                        }

        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Action_add_all_groupOfGroup.class.getName()).log(Level.SEVERE, null, ex);
        }
        // A null session and a logged encoding exception both still reach this line, so the caller
        // always sees TASK_END.
        return INTASK_STATUS.TASK_END;
    }

    @Override
    public int getActionMaxTimeToRunInSecond() {
           // The 20-second limit is read through the INActionBasicImplementation hook rather than
           // through getMaxTimeToRunInSecond.
           return 20;
    }
    
}
