/*
 * Edits the groups a user belongs to, as INWebGoupsOfUser rows tied to the user selected in the
 * list named dbl_web_users. That list is built by FrmWebUsers, whose membership button opens this
 * dialog. The consultation card stacks the membership list over a row of two command buttons. One
 * runs Action_add_all_group for the current user. The other runs Action_add_group_of_other_user to
 * copy groups from a user whose name is typed in. The detail card picks a group through a lookup
 * on INWebGroups, sets write and delete rights, and saves the row. The layout mirrors
 * FrmGroupsOfGroup, with a user in place of a parent group.
 */
package com.veldadex.form.users;

import com.veldadex.form.users.action.Action_add_all_group;
import com.veldadex.form.users.action.Action_add_group_of_other_user;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.groups.INWebGoupsOfUser;
import com.inceptium.db.model.groups.INWebGroups;
import com.inceptium.db.model.user.WebUsers;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.action.event.INActionParameterType;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INCheckBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.inceptium.gui.desktop.panel.INPanel;

public class FrmGroupsOfUser extends INStandardDataForm
{
    
    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) 
    {
        super.initComponent(param, session);
        
        setDimension(1000, 750);
        setDialogFrame(true);
        
        getCard_consultation().setComponentLayout(INComponentLayout.VERTICAL_GRID);
        
        // The extra arguments give the key column id_INWebGoupsOfUser, the id_WebUsers column and
        // the dbl_web_users list, so the rows follow the user selected in that list.
        INDataSource datasource = new INDataSource(INWebGoupsOfUser.class,"id_INWebGoupsOfUser","id_WebUsers","dbl_web_users");
        
        // New memberships come from the _addGroup command on WebUsers, fed with id_WebUsers from
        // the user selected in @dbl_web_users.
        datasource.setNewRecordCommand(WebUsers.class, "_addGroup", "id_WebUsers=@dbl_web_users");
        
        INDBList list = new INDBList("db_groups_of_user", datasource, getCard_detail());
        // Unlike the group-of-group form, these columns are the group's own id_INWebGroups and
        // group_name rather than Ref fields.
        list.AddDBListColumn("ID", "id_INWebGroups", INDBListColumnType.TEXT);
        list.AddDBListColumn("Gruppo", "group_name", INDBListColumnType.TEXT);
                      
        list.setHeight(400);
        getCard_consultation().AddComponents(list);
        
        
        INPanel panelpulsanti = new INPanel(INComponentLayout.HORIZONTAL_GRID);
        getCard_consultation().AddComponents(panelpulsanti);
        
        INButton bt_add_group = new INButton();
        bt_add_group.setText("Aggiungi tutti i gruppi");
        panelpulsanti.AddComponents(bt_add_group);
        
        INActionEvt_ExecuteCommand comando = new INActionEvt_ExecuteCommand(Action_add_all_group.class);
        // The selected user's id is sent under the request name id_WebUsers, read from
        // @dbl_web_users.
        comando.addNewRequestParameter("id_WebUsers", "ID_Utente", INActionParameterType.TEXT, "@dbl_web_users");
        comando.setConfirmAction(true);
        comando.setConfirmDescription("Procedo all'aggiunta di tutti i gruppi?");
        // With confirmation and wait-for-end set, the user confirms first and the form waits for
        // the bulk add to finish.
        comando.setWaitForEnd(true);
        bt_add_group.setActionEvent(comando);
        
        
        INButton bt_add_group_of_user = new INButton();
        bt_add_group_of_user.setText("Copia gruppi da utente");
        panelpulsanti.AddComponents(bt_add_group_of_user);
        
        // Copying groups takes two parameters: the target user's id from the list, and the source
        // username, whose starting value is an empty string.
        INActionEvt_ExecuteCommand comando2 = new INActionEvt_ExecuteCommand(Action_add_group_of_other_user.class);
        comando2.addNewRequestParameter("id_WebUsers", "ID Utente", INActionParameterType.TEXT, "@dbl_web_users");
        comando2.addNewRequestParameter("username", "Nome Utente Da cui copiare", INActionParameterType.TEXT, "");
        comando2.setConfirmAction(true);
        comando2.setConfirmDescription("Procedo all'aggiunta di tutti i gruppi?");
        comando2.setWaitForEnd(true);
        bt_add_group_of_user.setActionEvent(comando2);
        
        
        getCard_detail().setDataSource(datasource);
        
        // Kept as locals so the lookup below can fill both boxes and be attached to the id box.
        INDataEntryBox id_INWebGroups = getCard_detail().AddNewDataEntryBox("id_gruppo", "id_INWebGroups",0,0);
        
        INDataEntryBox group_name = getCard_detail().AddNewDataEntryBox("Nome Gruppo", "group_name",0,0);
        
        // The lookup on INWebGroups copies id_INWebGroups and group_name into the two boxes, whose
        // field names match one to one. group_description has no target box here.
        INActionEvt_DataChoice seleziona = new INActionEvt_DataChoice(INWebGroups.class, "Seleziona il gruppo");
        seleziona.addNewAliasToPut(id_INWebGroups, "id_INWebGroups", INDataEntryBoxType.TEXT);
        seleziona.addNewAliasToPut(group_name, "group_name", INDataEntryBoxType.TEXT);
        seleziona.addNewAliasToPut(null, "group_description", INDataEntryBoxType.TEXT);
   
        
        id_INWebGroups.setActionEvent(seleziona);
        
        
        
        // The permission labels go through session.translate, while the other labels stay as fixed
        // text.
        getCard_detail().AddNewDataBox(INCheckBox.class, session.translate("Consenti Scrittura"), "writable", 0, 1);
        getCard_detail().AddNewDataBox(INCheckBox.class, session.translate("Consenti Eliminazione"), "erasable", 0, 1);
        
        INButton bt_salva = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva",0,2);
        bt_salva.setText("Salva");
        // Save writes the edited INWebGoupsOfUser row.
        bt_salva.setActionEvent(new INActionEvt_UpdateDB(INWebGoupsOfUser.class));
        
        // Right-aligns the cell at (0, 2) that holds the Save button.
        getCard_detail()._getPanelFromPosition(0, 2).setComponentDirection(INComponentDirection.RIGHT);
        
        
        
        
        
        
    }
    
}
