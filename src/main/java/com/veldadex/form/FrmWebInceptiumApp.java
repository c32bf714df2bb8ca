/*
 * Shows a form that lists WebInceptiumApp records in three text columns (code, name, class path),
 * with adding records turned off.
 */
package com.veldadex.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.app.WebInceptiumApp;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.INForm;

public class FrmWebInceptiumApp extends INForm{

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        // The base form is initialised first, before the title, size and components are applied on
        // top of it.
        super.initComponent(param, session);

        setTitle("Applicazioni");
        setDimension(1000, 750);
        
        INDataSource datasource = new INDataSource(WebInceptiumApp.class);
        INDBList lista_app = new INDBList("dblist_application", datasource);
        // Each column pairs a header label with a field name of the record class.
        lista_app.AddDBListColumn("Codice", "codeApp", INDBListColumnType.TEXT);
        lista_app.AddDBListColumn("Nome App", "app_name", INDBListColumnType.TEXT);
        lista_app.AddDBListColumn("Classe", "class_path_name", INDBListColumnType.TEXT);
        
        // Hides the option to add records from this list.
        lista_app.setAddRecord(false);
        AddComponents(lista_app);
    }
}
