/*
 * Lists and edits the applications assigned to one Inceptium ID. Both datasources depend on the
 * row selected in the db_list_inceptiumid list of FrmInceptiumID, whose button opens this dialog.
 * Rows are read from the QAppsOfInceptiumID query but written as AppsOfWebInceptiumID records. The
 * detail card picks an app from WebInceptiumApp, sets hideApp, and saves the link.
 */
package com.veldadex.form.idadmin;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.app.AppsOfWebInceptiumID;
import com.inceptium.db.model.app.QAppsOfInceptiumID;
import com.inceptium.db.model.app.WebInceptiumApp;
import com.inceptium.db.model.inceptiumid.WebInceptiumID;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INCheckBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmAppOfInceptiumID extends INStandardDataForm {

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        super.initComponent(param, session);
        setTitle("Applicazioni Acquistate Inceptium ID");
        setDimension(900, 700);
        setDialogFrame(true);
        // The arguments name the row key, the foreign key id_WebInceptiumID, and the parent list
        // db_list_inceptiumid that supplies it.
        INDataSource dataSourcelist = new INDataSource(QAppsOfInceptiumID.class, "id_AppsOfWebInceptiumID", "id_WebInceptiumID", "db_list_inceptiumid");
        // Reads use the query class, which supplies app_name, class_path_name and developer for
        // the columns, while updates go to AppsOfWebInceptiumID.
        dataSourcelist.setDataSourceClassNameForUpdate(AppsOfWebInceptiumID.class);
        // New rows are created through _addNewIncApp on WebInceptiumID, with id_WebInceptiumID
        // bound to db_list_inceptiumid, so a new app is tied to the account selected in that list.
        dataSourcelist.setNewRecordCommand(WebInceptiumID.class, "_addNewIncApp", "id_WebInceptiumID=@" + "db_list_inceptiumid");

        INDBList lista = new INDBList("db_list_apps_inc_id", dataSourcelist, getCard_detail());
        lista.AddDBListColumn("Nome Applicazione", "app_name", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Class Path", "class_path_name", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Sviluppatore", "developer", INDBListColumnType.TEXT);
        lista.setHeight(450);
        getCard_consultation().AddComponents(lista);
        INDataSource datasource_card = new INDataSource(AppsOfWebInceptiumID.class);
        // Ties the detail record to the same parent id as the list, so a saved link keeps the
        // selected Inceptium ID.
        datasource_card.setFieldNameIDDependedClass("id_WebInceptiumID", "db_list_inceptiumid");
        getCard_detail().setDataSource(datasource_card);

        INDataEntryBox id_WebInceptiumApp = getCard_detail().AddNewDataEntryBox("Codice Applicazione", "id_WebInceptiumApp", 0, 0);
        id_WebInceptiumApp.setDataCalculateOnLostFocus(true);
        INDataEntryBox app_name = getCard_detail().AddNewDataEntryBox("Nome Applicazione", "app_name", 0, 0);
        app_name.setEditableBox(false);
        // Choosing an app in the WebInceptiumApp picker copies its id and name into the two boxes.
        // This is how the read-only name box gets filled.
        INActionEvt_DataChoice evtselect = new INActionEvt_DataChoice(WebInceptiumApp.class, "Selezionare l'App");
        evtselect.addNewAliasToPut(id_WebInceptiumApp, "id_WebInceptiumApp", INDataEntryBoxType.TEXT);
        evtselect.addNewAliasToPut(app_name, "app_name", INDataEntryBoxType.TEXT);
        id_WebInceptiumApp.setActionEvent(evtselect);

        // The hideApp flag is stored on the link record, not on the app itself.
        getCard_detail().AddNewDataBox(INCheckBox.class, "Nascondi App", "hideApp", 0, 1);

        INButton bt_salva = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 2);
        bt_salva.setText("Salva");
        // Saves through the update class, the same one the list datasource uses for writes.
        bt_salva.setActionEvent(new INActionEvt_UpdateDB(AppsOfWebInceptiumID.class));

    }
}
