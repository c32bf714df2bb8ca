/*
 * Edits which groups a given group belongs to, as INWebGoupsOfGroup rows tied to the group
 * selected in the list named dbl_web_group. That list is built by FrmINWebGroup, whose membership
 * button opens this dialog. The consultation card shows the linked groups and a button that runs
 * Action_add_all_groupOfGroup for the current group after confirmation. The detail card picks a
 * group through a lookup on INWebGroups, sets write and delete rights, and saves the row. New rows
 * go through the _addGroupOfGroup command on INWebGroups, fed with the selected group's id.
 */
package com.veldadex.form.users;

import com.veldadex.form.users.action.Action_add_all_groupOfGroup;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.groups.INWebGoupsOfGroup;
import com.inceptium.db.model.groups.INWebGroups;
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

public class FrmGroupsOfGroup extends INStandardDataForm
{
    
    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) 
    {
        super.initComponent(param, session);
        
        setDimension(1000, 750);
        setDialogFrame(true);
        
        // The vertical grid stacks the list above the button panel added below it.
        getCard_consultation().setComponentLayout(INComponentLayout.VERTICAL_GRID);
        
        // Besides the model, the source names its key column, the id_INWebGroups column and the
        // dbl_web_group list. This ties the rows to the group chosen in that list of the parent
        // form.
        INDataSource datasource = new INDataSource(INWebGoupsOfGroup.class,"id_INWebGoupsOfGroup","id_INWebGroups","dbl_web_group");
        // A new record is made by the _addGroupOfGroup command on INWebGroups, with id_INWebGroups
        // taken from @dbl_web_group.
        datasource.setNewRecordCommand(INWebGroups.class, "_addGroupOfGroup", "id_INWebGroups=@dbl_web_group");
        
        INDBList list = new INDBList("db_groups_of_group", datasource, getCard_detail());
        // These columns show the referenced group's id and name (the Ref fields), not the parent
        // group's own.
        list.AddDBListColumn("ID", "id_INWebGroupsRef", INDBListColumnType.TEXT);
        list.AddDBListColumn("Gruppo", "group_nameRef", INDBListColumnType.TEXT);
                      
        list.setHeight(400);
        getCard_consultation().AddComponents(list);
        
        
        INPanel panelpulsanti = new INPanel(INComponentLayout.HORIZONTAL_GRID);
        getCard_consultation().AddComponents(panelpulsanti);
        
        INButton bt_add_group = new INButton();
        bt_add_group.setText("Aggiungi tutti i gruppi");
        panelpulsanti.AddComponents(bt_add_group);
        
        INActionEvt_ExecuteCommand comando = new INActionEvt_ExecuteCommand(Action_add_all_groupOfGroup.class);
        // The command receives the current group's id under id_INWebGroups, read from the
        // selection in @dbl_web_group.
        comando.addNewRequestParameter("id_INWebGroups", "id_Groups", INActionParameterType.TEXT, "@dbl_web_group");
        comando.setConfirmAction(true);
        comando.setConfirmDescription("Procedo all'aggiunta di tutti i gruppi di sistema?");
        // The user is asked to confirm first, and the form waits for the command to finish.
        comando.setWaitForEnd(true);
        bt_add_group.setActionEvent(comando);
        
        
        getCard_detail().setDataSource(datasource);
        
        // Kept as a local so the lookup below can both fill it and be attached to it.
        INDataEntryBox id_INWebGroupsRef = getCard_detail().AddNewDataEntryBox("id_gruppo", "id_INWebGroupsRef",0,0);
        
        INDataEntryBox group_nameRef = getCard_detail().AddNewDataEntryBox("Nome Gruppo", "group_nameRef",0,0);
        
        // Choosing a group from INWebGroups copies its id_INWebGroups and group_name into the two
        // Ref boxes. group_description is listed with no box to fill on this card.
        INActionEvt_DataChoice seleziona = new INActionEvt_DataChoice(INWebGroups.class, "Seleziona il gruppo");
        seleziona.addNewAliasToPut(id_INWebGroupsRef, "id_INWebGroups", INDataEntryBoxType.TEXT);
        seleziona.addNewAliasToPut(group_nameRef, "group_name", INDataEntryBoxType.TEXT);
        seleziona.addNewAliasToPut(null, "group_description", INDataEntryBoxType.TEXT);
   
        
        // The lookup is attached to the id box, where the group choice starts.
        id_INWebGroupsRef.setActionEvent(seleziona);
        
        
        
        // These two labels pass through session.translate, while the other labels on this form are
        // fixed text.
        getCard_detail().AddNewDataBox(INCheckBox.class, session.translate("Consenti Scrittura"), "writable", 0, 1);
        getCard_detail().AddNewDataBox(INCheckBox.class, session.translate("Consenti Eliminazione"), "erasable", 0, 1);
        
        // Save writes the edited INWebGoupsOfGroup row.
        INButton bt_salva = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva",0,2);
        bt_salva.setText("Salva");
        bt_salva.setActionEvent(new INActionEvt_UpdateDB(INWebGoupsOfGroup.class));
        
        // Right-aligns the panel at grid position (0, 2), the cell that holds the Save button.
        getCard_detail()._getPanelFromPosition(0, 2).setComponentDirection(INComponentDirection.RIGHT);
        
        
        
        
        
        
    }
    
}
