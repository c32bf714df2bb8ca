/*
 * Builds the editing form for INUseScopeRegisterPoint records, which tie a use scope to the group
 * assigned to new users and to the subject and body of the invitation mail. One INDataSource,
 * keyed on id_INUseScopeRegisterPoint, feeds both the list on the consultation card and the fields
 * on the detail card. The list is given the detail card as its target. The group id field opens a
 * chooser over INWebGroups that fills both the id and the read-only description, and the Salva
 * button writes the record back.
 */
package com.veldadex.form.usescope;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.groups.INWebGroups;
import com.inceptium.db.model.registeruser.INUseScopeRegisterPoint;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.dataentry.INTextEdit;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmUseScope extends INStandardDataForm{

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        super.initComponent(param, session); 
        setTitle("Impostazioni Nuovi Utenti");
        setDimension(900, 750);
        
        // The second argument names the key column that the list and the detail fields share.
        INDataSource dataSource=new INDataSource(INUseScopeRegisterPoint.class,"id_INUseScopeRegisterPoint");
        INDBList dbList=new INDBList("dbl_INUseScopeRegisterPoint", dataSource,this.getCard_detail());
        // The first argument is the shown label, and the second is the record field that the
        // column reads.
        dbList.AddDBListColumn("Use Scope", "useScopeApp", INDBListColumnType.TEXT);
        dbList.AddDBListColumn("ID Gruppo", "groupIDForNewUser", INDBListColumnType.TEXT);
        dbList.AddDBListColumn("Descrizione Gruppo", "groupDescription", INDBListColumnType.TEXT);
        this.getCard_consultation().AddComponents(dbList);
        
        
        this.getCard_detail().setDataSource(dataSource);
        // The last two numbers are grid coordinates; these three boxes all use 0, 0, while
        // subject, body and button step the second number through 1, 2 and 3.
        this.getCard_detail().AddNewDataEntryBox("Use Scope", "useScopeApp", 0, 0);
        INDataEntryBox groupIDForNewUser=this.getCard_detail().AddNewDataEntryBox("ID Gruppo", "groupIDForNewUser", 0, 0);
        INDataEntryBox groupDescription=this.getCard_detail().AddNewDataEntryBox("Descrizione Gruppo", "groupDescription", 0, 0);
        // The description is filled only by the group chooser, never typed in.
        groupDescription.setEditableBox(false);
        //aggiungi la scelta del gruppo di default per i nuovi utenti
        INActionEvt_DataChoice evtselect = new INActionEvt_DataChoice(INWebGroups.class,"Selezionare il gruppo da assegnare di default ai nuovi utenti" );
        // Each alias copies one field of the chosen group into a box: id_INWebGroups into the id
        // box and group_name into the description.
        evtselect.addNewAliasToPut(groupIDForNewUser, "id_INWebGroups", INDataEntryBoxType.TEXT);
        evtselect.addNewAliasToPut(groupDescription, "group_name", INDataEntryBoxType.TEXT);
        groupIDForNewUser.setActionEvent(evtselect);
        
        this.getCard_detail().AddNewDataEntryBox("Oggetto della Mail per l'invito", "mailSubject", 0, 1);
        // The body field, mailBody_b64, uses INTextEdit instead of the plain data entry box used
        // by the other fields.
        this.getCard_detail().AddNewDataBox(INTextEdit.class,"Corpo della mail per l'invito", "mailBody_b64", 0, 2);
        INButton bt_salva=(INButton)this.getCard_detail().AddNewComponentInGrid(INButton.class, "bt_save", 0, 3);
        // The save event is bound to the same record class as the data source, so it updates the
        // row being edited.
        bt_salva.setActionEvent(new INActionEvt_UpdateDB(INUseScopeRegisterPoint.class));
        bt_salva.setText("Salva");
    }
    
}
