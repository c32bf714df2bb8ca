/*
 * Builds a read-only monitoring window that lists server status rows from INWebServerInfo30. Each
 * row shows the server's code, name and URL, live load figures (open sessions, current requests,
 * socket threads, CPU percentage and a load value) and an online flag. A single list is bound
 * straight to the data source and added to the form. Unlike the other forms here, it has no detail
 * card and no save button.
 */
package com.veldadex.form.monitor;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.server.INWebServerInfo30;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.INForm;

public class FrmServerInfo extends INForm
  {
      
    
    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) 
    {
        super.initComponent(param, session);
        setTitle("Server Info");
        setDimension(1300, 650);
        setToolBarColor("#5ed649");
        
        // The list pulls its rows from the INWebServerInfo30 model through this source.
        INDataSource datasource = new INDataSource(INWebServerInfo30.class);

        INDBList lista_server = new INDBList("dblist_infoserver",datasource);
        lista_server.AddDBListColumn("Code", "server_code", INDBListColumnType.TEXT);
        lista_server.AddDBListColumn("Name", "server_name", INDBListColumnType.TEXT);
        lista_server.AddDBListColumn("Server URL", "server_url_for_request", INDBListColumnType.TEXT);
        lista_server.AddDBListColumn("Open Session", "currentOpenSession", INDBListColumnType.NUMERIC);
        lista_server.AddDBListColumn("Curr. Request", "currentRequestNumber", INDBListColumnType.NUMERIC);
        lista_server.AddDBListColumn("Open INSocket", "currentOpenSocketThread", INDBListColumnType.NUMERIC);
        lista_server.AddDBListColumn("CPU%", "currentCPUUsage", INDBListColumnType.NUMERIC);
        lista_server.AddDBListColumn("Carico", "server_load", INDBListColumnType.NUMERIC);
        lista_server.AddDBListColumn("OnLine", "online", INDBListColumnType.BOOLEAN);


        
        
        // Add and delete are switched off, so the list gives no way to create or remove server
        // rows.
        lista_server.setAddRecord(false);
        lista_server.setDeleteRecord(false);
        
        AddComponents(lista_server);
        
    }
        
    
}
