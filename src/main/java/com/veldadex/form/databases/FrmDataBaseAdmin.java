/*
 * Shows the registered WebInceptiumApp applications as a read-only list and detail card, with one
 * function button that asks the server to update the application database. Setup runs from the
 * constructor rather than from initComponent, so it uses no request parameters or session.
 */
package com.veldadex.form.databases;

import com.inceptium.db.model.app.WebInceptiumApp;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmDataBaseAdmin extends INStandardDataForm {

    public FrmDataBaseAdmin() {
        init();
    }

    private void init() {
         setTitle("Gestione Data Base Applicazioni");
        setDimension(800, 550);
        setPosition(20, 20);
        
        INDataSource datasource = new INDataSource(WebInceptiumApp.class);
        // Records come from the get_apps_inceptiumid command instead of a plain select on the
        // class.
        datasource.setSelectRecordCommand("get_apps_inceptiumid?");
        INDBList lista_app = new INDBList("dblist_db_application", datasource, getCard_detail());
        lista_app.AddDBListColumn("Codice", "codeApp", INDBListColumnType.TEXT);
        lista_app.AddDBListColumn("Nome App", "app_name", INDBListColumnType.TEXT);
        lista_app.AddDBListColumn("Classe", "class_path_name", INDBListColumnType.TEXT);
        lista_app.setDeleteRecord(false);
        lista_app.setAddRecord(false);
        getCard_consultation().AddComponents(lista_app);

        getCard_detail().setDataSource(datasource);
        INDataEntryBox appCode = getCard_detail().AddNewDataEntryBox("Codice App", "codeApp", 0, 0);
        // Every detail box is read-only, and no save button is added, so the form only views
        // applications.
        appCode.setEditableBox(false);
        INDataEntryBox appName = getCard_detail().AddNewDataEntryBox("Nome Applicazione", "app_name", 0, 0);
        appName.setEditableBox(false);
        INDataEntryBox class_app = getCard_detail().AddNewDataEntryBox("Class App", "class_path_name", 0, 1);
        class_app.setEditableBox(false);
      
        // The button sits on the functions card, and its URL carries no field of the selected
        // record.
        INButton bt_update = (INButton) getCard_functions().AddNewComponentInGrid(INButton.class, "bt_update", 0, 2);
        bt_update.setText("Update Data Base");
        INActionEvt_ExecuteCommand updateevt = new INActionEvt_ExecuteCommand();
        // The command asks for confirmation before calling updateuserdb, then waits for the call
        // to finish.
        updateevt.setConfirmAction(true);
        updateevt.setWaitForEnd(true);
        updateevt.setUrlToCall("updateuserdb?");
        bt_update.setActionEvent(updateevt);
    }
}
