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
        
        INDataSource datasource = new INDataSource(INWebServerInfo30.class);

        INDBList lista_app = new INDBList("dblist_infoserver",datasource);
        lista_app.AddDBListColumn("Code", "server_code", INDBListColumnType.TEXT);
        lista_app.AddDBListColumn("Name", "server_name", INDBListColumnType.TEXT);
        lista_app.AddDBListColumn("Server URL", "server_url_for_request", INDBListColumnType.TEXT);
        lista_app.AddDBListColumn("Open Session", "currentOpenSession", INDBListColumnType.NUMERIC);
        lista_app.AddDBListColumn("Curr. Request", "currentRequestNumber", INDBListColumnType.NUMERIC);
        lista_app.AddDBListColumn("Open INSocket", "currentOpenSocketThread", INDBListColumnType.NUMERIC);
        lista_app.AddDBListColumn("CPU%", "currentCPUUsage", INDBListColumnType.NUMERIC);
        lista_app.AddDBListColumn("Carico", "server_load", INDBListColumnType.NUMERIC);
        lista_app.AddDBListColumn("OnLine", "online", INDBListColumnType.BOOLEAN);


        
        
        lista_app.setAddRecord(false);
        lista_app.setDeleteRecord(false);
        
        AddComponents(lista_app);
        
    }
        
    
}
