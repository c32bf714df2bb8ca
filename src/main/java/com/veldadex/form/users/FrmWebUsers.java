/*
 * Shows web users and offers actions on them, without creating or deleting users. The list
 * dbl_web_users feeds the detail card, where id, username and profile are all read-only. Other
 * code reads the list's selection by name: FrmGroupsOfUser and the reset command both take the
 * user id from @dbl_web_users. The detail card offers a button that opens the group-membership
 * dialog, a password reset that runs ActionResetPassword after confirmation, and a save button.
 */
package com.veldadex.form.users;

import com.veldadex.form.action.ActionResetPassword;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.user.WebUsers;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.action.event.INActionParameterType;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmWebUsers extends INStandardDataForm
{
    
    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) 
    {
        super.initComponent(param, session);
        setTitle("Gestione Utenti");
        setDimension(900, 750);
        setPosition(20, 20);
        
        getCard_consultation().setComponentLayout(INComponentLayout.VERTICAL_GRID);
        // Anchors the consultation card's content to the top.
        getCard_consultation().setComponentDirection(INComponentDirection.TOP);
        
        INDataSource datasource = new INDataSource(WebUsers.class);

        // The list id dbl_web_users is referenced as @dbl_web_users by this form's reset command
        // and by FrmGroupsOfUser, so renaming it means changing both.
        INDBList lista_utenti = new INDBList("dbl_web_users",datasource,getCard_detail());
        lista_utenti.AddDBListColumn("ID", "id_WebUsers", INDBListColumnType.TEXT);
        lista_utenti.AddDBListColumn("Utente", "user", INDBListColumnType.TEXT);
        lista_utenti.AddDBListColumn("Profilo", "user_profile", INDBListColumnType.TEXT);
        // Users cannot be added or removed from this list.
        lista_utenti.setDeleteRecord(false);
        lista_utenti.setAddRecord(false);
        
        lista_utenti.setHeight(450);
                               
        getCard_consultation().AddComponents(lista_utenti);
        
        getCard_detail().setDataSource(datasource);
        
        // None of the three fields shown on this card can be edited.
        INDataEntryBox id_WebUsers = getCard_detail().AddNewDataEntryBox("ID", "id_WebUsers",0,0);
        id_WebUsers.setEditableBox(false);
        
        INDataEntryBox user = getCard_detail().AddNewDataEntryBox("Utente", "user",0,0);
        user.setEditableBox(false);
        
        INDataEntryBox user_profile = getCard_detail().AddNewDataEntryBox("Profilo", "user_profile",0,1);
        user_profile.setEditableBox(false);
        
        INButton bt_aggiungi_gruppo = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_aggiungi_gruppo",0,2);
        bt_aggiungi_gruppo.setText("Gruppi di appartenenza");
        // Opens FrmGroupsOfUser for the user selected in dbl_web_users.
        bt_aggiungi_gruppo.setActionEvent(new INActionEvt_ShowComponent(FrmGroupsOfUser.class));
        bt_aggiungi_gruppo.setBackgroundColor("#85c997");
        
        
        // Shares grid cell (0, 2) with the groups button. Its action is attached further down,
        // once the command has been built.
        INButton bt_reset = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_reset_password",0,2);
        bt_reset.setBackgroundColor("#85c997");
        bt_reset.setText("Reset Password");
        
        
        
        
        
        INButton bt_update = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_update_user",0,3);
        bt_update.setText("Salva");
        bt_update.setActionEvent(new INActionEvt_UpdateDB(WebUsers.class));
        
        
        
        
        // The reset command sends the selected user's id and a password parameter prefilled with
        // the value given here. It asks for confirmation first, then waits for the command to end.
        INActionEvt_ExecuteCommand resetevt = new INActionEvt_ExecuteCommand(ActionResetPassword.class);
        resetevt.addNewRequestParameter("id_WebUsers", "ID WebUser", INActionParameterType.TEXT,"@dbl_web_users");
        resetevt.addNewRequestParameter("password", "Password di Default", INActionParameterType.TEXT,"<DEFAULT_PASSWORD>");
	resetevt.setConfirmAction(true);
        resetevt.setConfirmDescription("Questa operazone Resetterà la password dell utente. Vuoi procedere?");
        resetevt.setWaitForEnd(true);
	bt_reset.setActionEvent(resetevt);
        
        
    }
    
}
