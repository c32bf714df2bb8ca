/*
 * Builds a data form for the mail account settings record, with a consultation card that lists
 * records by user name and a detail card holding the entry fields. Both cards share one data
 * source keyed on id_AccountMailSetting, and the list is given the detail group, so they work on
 * the same record type. Fields sit in a vertical grid, and a save button writes the record back
 * through an update action.
 */
package com.veldadex.mail.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.mail.AccountMailSetting;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INCheckBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmAccountMailSetting extends INStandardDataForm{
	
	@Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        // Runs first so the base form is set up before its detail and consultation cards are read
        // below.
        super.initComponent(param, session);
        
        //qui si impostano gli attributi generici
        setComponentLayout(INComponentLayout.VERTICAL_GRID);
        setTitle("Impostazioni Account Mail");
        setDimension(900, 750);
        
        // The second argument names the key field of AccountMailSetting; this one source feeds
        // both the list and the entry fields.
        INDataSource datasource=new INDataSource(AccountMailSetting.class, "id_AccountMailSetting");
        INComponentGroup gruppocampi= getCard_detail();
        gruppocampi.setDataSource(datasource);
        
        //add DBList components
        INDBList lista=new INDBList("db_list_account_mail", datasource, gruppocampi );
        // The list shows only the user_name column.
        lista.AddDBListColumn("User ID", "user_name", INDBListColumnType.TEXT);
        // Adding, deleting and searching are switched off, so the list only browses existing
        // settings records.
        lista.setAddRecord(false);
        lista.setDeleteRecord(false);
        lista.setSearch(false);
        getCard_consultation().AddComponents(lista);
        
        
        //add data entry components
        gruppocampi.AddNewDataEntryBox("User ID" , "user_name" ,0 ,0 );
        gruppocampi.AddNewDataEntryBox("Password" , "account_password"  ,0 ,0 );
        
        // The trailing pair places each field in the grid: every field uses 0 first, and the
        // second value groups them, with credentials at 0, SMTP host and port at 1, the four flags
        // at 2 and the save button at 3.
        gruppocampi.AddNewDataEntryBox("Host SMTP" , "smtp_host"  ,0 ,1 );
        gruppocampi.AddNewDataEntryBox("smtp_port" , "smtp_port"  ,0 ,1 );
        
        
        // Each checkbox uses the same string as its name and its bound field.
        gruppocampi.AddNewDataBox(INCheckBox.class, "smtp_auth", "smtp_auth", 0, 2);
        gruppocampi.AddNewDataBox(INCheckBox.class, "smtp_TLS_enable", "smtp_TLS_enable", 0, 2);
        gruppocampi.AddNewDataBox(INCheckBox.class, "smtp_SSL_enable", "smtp_SSL_enable", 0, 2);
        gruppocampi.AddNewDataBox(INCheckBox.class, "smtp_SASL_enable", "smtp_SASL_enable", 0, 2);
        
        INButton bt_salva=(INButton) gruppocampi.AddNewComponentInGrid(INButton.class, "bt_salva_mail", 0,3);
        // The update action targets AccountMailSetting, the same class as the data source.
        bt_salva.setActionEvent(new INActionEvt_UpdateDB(AccountMailSetting.class));
        bt_salva.setText("Salva");
 
    }

}
