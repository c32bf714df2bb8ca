/*
 * Edits the remote master servers used for synchronisation, stored as INSyncRemoteMaster records.
 * A list on the consultation card shows IP, port, ID and user for each record. The same data
 * source backs the detail card, which holds the connection fields, the credentials, three flags
 * and a save button. The list is handed the detail card when it is built. That shared source keeps
 * the list row and the detail fields on the same record.
 */
package com.veldadex.form.remotesrv;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.sync.INSyncRemoteMaster;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INCheckBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmINSyncRemoteMaster extends INStandardDataForm
{
    
    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) 
    {
        super.initComponent(param, session);
        setTitle("Server Remoti (Master)");
        setDimension(800, 550);
        setPosition(20, 20);
        
        
        INDataSource datasource = new INDataSource(INSyncRemoteMaster.class);
        // Passing getCard_detail() links the list to the card where the chosen record is edited.
        INDBList lista = new INDBList("db_list_remotemaster",datasource,getCard_detail());
        lista.AddDBListColumn("Server IP", "serverIP", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Server Port", "serverPort", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Inceptium ID", "inceptiumID", INDBListColumnType.TEXT);
        lista.AddDBListColumn("User", "userID", INDBListColumnType.TEXT);
        
        
        
        getCard_consultation().AddComponents(lista);
        
        
        // The detail card uses the same data source as the list, so its boxes bind to fields of
        // the INSyncRemoteMaster record.
        getCard_detail().setDataSource(datasource);
        
        // The last two arguments are grid coordinates. Boxes that share a coordinate, such as the
        // four at (0, 0), go in one cell. The second number runs 0 to 3 through the connection
        // fields, the credentials, the flags and the save button.
        getCard_detail().AddNewDataEntryBox("Server Code", "serverCode",0,0);
        getCard_detail().AddNewDataEntryBox("Server IP", "serverIP",0,0);
        getCard_detail().AddNewDataEntryBox("Server Port", "serverPort",0,0);
        // The label's example, inapi/, shows the reverse path written with a trailing slash.
        getCard_detail().AddNewDataEntryBox("Reverse Path (es: inapi/)", "reversePath",0,0);
        getCard_detail().AddNewDataEntryBox("InceptiumID", "inceptiumID",0,1);
        getCard_detail().AddNewDataEntryBox("User ID", "userID",0,1);
        getCard_detail().AddNewDataEntryBox("Password", "password",0,1);
        
        // These three flags use checkbox boxes rather than text entry, bound to sslMode,
        // activeSync and fullBackup.
        getCard_detail().AddNewDataBox(INCheckBox.class, "SSL Mode", "sslMode", 0, 2);
        getCard_detail().AddNewDataBox(INCheckBox.class, "Attiv Sync", "activeSync", 0, 2);
        getCard_detail().AddNewDataBox(INCheckBox.class, "Full Backup", "fullBackup", 0, 2);
        
        
        INButton bt_salva = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva",0,3);
        bt_salva.setText("Salva");
        // Saving writes the detail card back as an INSyncRemoteMaster record, with a flag set and
        // a prompt asking whether to save the card's data.
        bt_salva.setActionEvent(new INActionEvt_UpdateDB(INSyncRemoteMaster.class, true, "Salvo i dati della scheda?"));
            
    }
    
    
    
    
}
