/*
 * Builds a settings editor over INLocalStorageData records. The consultation card lists key and
 * value entries fetched by an app command. The detail card is bound to the same INDataSource, so a
 * row picked in the list fills its boxes, and only the value can be changed and saved.
 */
package com.veldadex.form.appsettings;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.localstorage.INLocalStorageData;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmAppsSettings extends INStandardDataForm {

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        // Calling the parent first creates the cards that the getCard_ calls below configure.
        super.initComponent(param, session);
        setTitle("Impostazioni Applicazioni");
        setDimension(900, 750);
        setPosition(20, 20);
        getCard_consultation().setComponentLayout(INComponentLayout.VERTICAL_GRID);
        getCard_consultation().setComponentDirection(INComponentDirection.TOP);
        INDataSource datasource = new INDataSource(INLocalStorageData.class);
        // The select command names the storage class by its canonical name and adds a filter on
        // user_access, so the list shows only the entries that filter admits rather than every
        // stored record.
        datasource.setSelectRecordCommand("callappcommand?command=getrecords::class=" + INLocalStorageData.class.getCanonicalName() + "::incfilter=user_access<eq>1");
        INDBList lista_app = new INDBList("dbl_app_settings", datasource, getCard_detail());
        lista_app.AddDBListColumn("App Class", "writingClass", INDBListColumnType.TEXT);
        lista_app.AddDBListColumn("Chiave", "dataKey", INDBListColumnType.TEXT);
        lista_app.AddDBListColumn("Valore", "dataValue", INDBListColumnType.TEXT);
        // Rows can be opened and edited here, but not added or deleted.
        lista_app.setDeleteRecord(false);
        lista_app.setAddRecord(false);
        getCard_consultation().AddComponents(lista_app);
        getCard_detail().setDataSource(datasource);
        INDataEntryBox writingClass = getCard_detail().AddNewDataEntryBox("App Class", "writingClass", 0, 0);
        INDataEntryBox dataKey = getCard_detail().AddNewDataEntryBox("Chiave", "dataKey", 0, 1);
        INDataEntryBox dataDescription = getCard_detail().AddNewDataEntryBox("Descrizione", "dataDescription", 0, 2);
        getCard_detail().AddNewDataEntryBox("Valore", "dataValue", 0, 3);
        // Class, key and description are read-only, which leaves the value as the only editable
        // field, so a save cannot move an entry to another key or class.
        dataDescription.setEditableBox(false);
        writingClass.setEditableBox(false);
        dataKey.setEditableBox(false);
        
        INButton bt_update = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_update_user", 0, 4);
        bt_update.setText("Salva");
        bt_update.setActionEvent(new INActionEvt_UpdateDB(INLocalStorageData.class));
        // Aligns the save button's grid cell to the right.
        getCard_detail()._getPanelFromPosition(0, 4).setComponentDirection(INComponentDirection.RIGHT);
    }
}
