/*
 * Manages the group catalogue. A list named dbl_web_group shows INWebGroups rows by name and
 * description. A detail card holds a read-only id, an editable name and description, a button that
 * opens FrmGroupsOfGroup, and a save button. The list's name matters outside this form, because
 * FrmGroupsOfGroup reads the selected group through @dbl_web_group. If the list is renamed here,
 * that reference no longer matches.
 */
package com.veldadex.form.users;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.groups.INWebGroups;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmINWebGroup extends INStandardDataForm
{
    
    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) 
    {
        super.initComponent(param, session);
        setTitle("Gestione Gruppi");
        setDimension(1000, 750);
        setPosition(20, 20);
        
        INDataSource datasource = new INDataSource(INWebGroups.class);

        // The id dbl_web_group is the name FrmGroupsOfGroup refers to as @dbl_web_group.
        INDBList lista_gruppi = new INDBList("dbl_web_group",datasource,getCard_detail());
        lista_gruppi.AddDBListColumn("Nome", "group_name", INDBListColumnType.TEXT);
        lista_gruppi.AddDBListColumn("Descrizione", "group_description", INDBListColumnType.TEXT);
                                     
        getCard_consultation().AddComponents(lista_gruppi);
        
        getCard_detail().setDataSource(datasource);
        
        INDataEntryBox id_INWebGroups = getCard_detail().AddNewDataEntryBox("ID", "id_INWebGroups",0,0);
        // The id is shown but cannot be edited on the card.
        id_INWebGroups.setEditableBox(false);
        
        getCard_detail().AddNewDataEntryBox("Nome", "group_name",0,1);
        getCard_detail().AddNewDataEntryBox("Descrizione", "group_description",0,2);
        
        // Each button sits on its own grid row, 3 and 4, below the fields on rows 0 to 2.
        INButton bt_aggiungi_gruppo = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_aggiungi_gruppo_di_gruppo",0,3);
        bt_aggiungi_gruppo.setText("Gruppi di appartenenza");
        // Opens FrmGroupsOfGroup, which works on the group selected in this form's list.
        bt_aggiungi_gruppo.setActionEvent(new INActionEvt_ShowComponent(FrmGroupsOfGroup.class));
        bt_aggiungi_gruppo.setBackgroundColor("#85c997");
        
        INButton bt_update = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_update_group",0,4);
        bt_update.setText("Salva");
        // Saves the card as an INWebGroups record.
        bt_update.setActionEvent(new INActionEvt_UpdateDB(INWebGroups.class));
        
        
        
        
    }
    
}
