/*
 * Provides the admin-settings application that the host framework loads for each session. On load,
 * for any session whose ID is not "super", it seeds per-ID defaults: a guest group, several
 * local-storage keys and a mail account record. When the framework asks for the web dock, it
 * builds the menu tree once and chooses the top-level menus by whether the current web user is a
 * super user. The currentSession field is shared state: load and getWebIncDock write it, and
 * createWebDock reads it. The built dock is cached in webDock and returned on every later call.
 */
package com.veldadex;

import com.veldadex.form.FrmWebInceptiumApp;
import com.veldadex.form.appsettings.FrmAppsSettings;
import com.veldadex.form.idadmin.FrmInceptiumID;
import com.veldadex.form.monitor.FrmServerInfo;
import com.veldadex.form.remotesrv.FrmINSyncRemoteMaster;
import com.veldadex.form.users.FrmINWebGroup;
import com.veldadex.form.users.FrmWebUsers;
import com.veldadex.form.usescope.FrmUseScope;
import com.veldadex.mail.form.FrmAccountMailSettingNew;
import com.inceptium.core.app.IncAppGuest;
import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.localstorage.INLocalStorage;
import com.inceptium.core.mail.AccountMailSetting;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.groups.INWebGroups;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.menu.INDock;
import com.inceptium.gui.menu.INMenu;
import com.inceptium.gui.menu.INMenu_Factory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IncAppAdminSettings extends InceptiumApp {

    /**
     * Null until the first getWebIncDock call builds it. After that, the same instance is returned
     * every time.
     */
    private INDock webDock = null;
    private final INDock mobileDock = new INDock();
    private final INMenu_Factory men_factory = new INMenu_Factory();
    /**
     * Holds the session most recently passed to load or getWebIncDock. createWebDock reads the
     * current user's super_user flag from it.
     */
    private INWebSession currentSession = null;

    @Override
    public void load(INTask task, INWebSession web_session) {
        currentSession = web_session;
        // The comparison ignores case, so "SUPER" also skips seeding. Every other ID gets its
        // defaults checked and, where missing, written.
        if (!web_session.getInceptiumID().getInceptiumID().equalsIgnoreCase("super")) {
            createSpecificRecordForInceptiumID(web_session);
        }
        // Set unconditionally, because the helper catches and logs each seeding failure itself.
        // The one exception is mail_setting.BuildRecord, which runs outside any try.
        task.setCurrentStatus(INTASK_STATUS.TASK_END);
    }

    /**
     * Each default sits in its own try block, so a failure in one step is logged and the later
     * steps still run. Values are written only when missing, so calling load again for the same ID
     * leaves stored values untouched.
     */
    private void createSpecificRecordForInceptiumID(INWebSession webSession) {
        try {
            // creo gruppo di default guest
            INWebGroups gruppo = (INWebGroups) INFactoryRecords.getNewIstance(webSession).getSingleRecordObject(webSession.getCnn_sql(), INWebGroups.class, "group_name", IncAppGuest.class.getCanonicalName());
            // Looks the group up by the guest class's canonical name. Null means no such group
            // exists yet, so one is created; an existing group is left as is.
            if (gruppo == null) {
                INWebGroups gr = new INWebGroups();
                gr.setSql_connection(webSession.getCnn_sql());
                gr.setGroup_name(IncAppGuest.class.getCanonicalName());
                gr.setGroup_description(IncAppGuest.class.getSimpleName());
                gr.addToDB();
            }
        } catch (Exception ex) {
            // Logs under the InceptiumApp logger, while the later blocks log under this class.
            Logger.getLogger(InceptiumApp.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            // imposto nome di default del server remoto 
            String base_url_incID = INLocalStorage.getNewInstance(IncAppAdminSettings.class, webSession.getCnn_sql()).getValue("base_url_incID");
            // The missing-key case is detected with isEmpty. If getValue returned null, isEmpty
            // would throw a NullPointerException, the catch below would log it, and nothing would
            // be stored.
            if (base_url_incID.isEmpty()) {
                INLocalStorage.getNewInstance(IncAppAdminSettings.class, webSession.getCnn_sql()).put("base_url_incID", "portal.example/inapi/", true, "Indicare l'url del server al quale inviare i comandi inceptium");
            }
        } catch (Exception ex) {
            Logger.getLogger(IncAppAdminSettings.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            // imposto nome di dominio di default
            String domain_name = INLocalStorage.getNewInstance(InceptiumApp.class, webSession.getCnn_sql()).getValue("domain_name");
            if (domain_name.isEmpty()) {
                INLocalStorage.getNewInstance(InceptiumApp.class, webSession.getCnn_sql()).put("domain_name", "portal.example", true, "Indicare il percorso del della cartella pubblica (es: https://portal.example/");
            }
        } catch (Exception ex) {
            Logger.getLogger(IncAppAdminSettings.class.getName()).log(Level.SEVERE, null, ex);
        }

        //smb_server_for_data_store
        try {
            String smb_server_for_data_store = INLocalStorage.getNewInstance(IncAppAdminSettings.class, webSession.getCnn_sql()).getValue("smb_server_for_data_store");
            if (smb_server_for_data_store.isEmpty()) {
                // The default is an empty string, which fails the isEmpty check again on the next
                // load. So this put repeats on every load until a real value is stored; the same
                // applies to the user and password keys below.
                INLocalStorage.getNewInstance(IncAppAdminSettings.class, webSession.getCnn_sql()).put("smb_server_for_data_store", "", true, "indicare il percorso di rete per il data storage. ( es: smb://192.168.1.1/home/ )");
            }
        } catch (Exception ex) {
            Logger.getLogger(IncAppAdminSettings.class.getName()).log(Level.SEVERE, null, ex);
        }

        //smb_server_for_data_store_user
        try {
            String smb_server_for_data_store_user = INLocalStorage.getNewInstance(IncAppAdminSettings.class, webSession.getCnn_sql()).getValue("smb_server_for_data_store_user");
            if (smb_server_for_data_store_user.isEmpty()) {
                INLocalStorage.getNewInstance(IncAppAdminSettings.class, webSession.getCnn_sql()).put("smb_server_for_data_store_user", "", true, "indicare il nome utente per accedere al server smb");
            }
        } catch (Exception ex) {
            Logger.getLogger(IncAppAdminSettings.class.getName()).log(Level.SEVERE, null, ex);
        }

        //smb_server_for_data_store_password
        try {
            String smb_server_for_data_store_password = INLocalStorage.getNewInstance(IncAppAdminSettings.class, webSession.getCnn_sql()).getValue("smb_server_for_data_store_password");
            if (smb_server_for_data_store_password.isEmpty()) {
                INLocalStorage.getNewInstance(IncAppAdminSettings.class, webSession.getCnn_sql()).put("smb_server_for_data_store_password", "", true, "indicarela password per accedere al server smb");
            }
        } catch (Exception ex) {
            Logger.getLogger(IncAppAdminSettings.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Not wrapped in a try, so an exception here propagates out of load before TASK_END is
        // set.
        AccountMailSetting mail_setting = new AccountMailSetting();
        mail_setting.setSession(webSession);
        mail_setting.BuildRecord();

    }

    @Override
    public void close(INTask task) {
    }

    @Override
    public INDock getWebIncDock(INWebSession web_session) {
        // Must be assigned before createWebDock, which picks the menus from this session's user.
        currentSession = web_session;
        createWebDock();
        return webDock;
    }

    @Override
    public INDock getMobileIncDock(INWebSession web_session) {
        // Returned as is; nothing in this class adds menus to it.
        return mobileDock;
    }

    @Override
    public INMenu_Factory getWebIncMenuFactory() {
        return men_factory;
    }

    /**
     * Only the first call builds the menus. Later calls keep the menus chosen for the first
     * session's user, even if a later user has a different super_user value.
     */
    private void createWebDock() {
        if (webDock == null) {
            webDock = new INDock();

            INMenu store = men_factory.createNewMenu("Store", 80);
            INMenu listaapp = men_factory.createNewMenu("Applicazioni", 80);
            store.addChildren(listaapp);
            // The parent menu has no action of its own; only the leaf opens the applications form.
            listaapp.setActionEvent(new INActionEvt_ShowComponent(FrmWebInceptiumApp.class));

            INMenu incID = men_factory.createNewMenu("Inceptium ID", 80);
            INMenu gestisci_ID = men_factory.createNewMenu("Gestici ID", 80);
            gestisci_ID.setActionEvent(new INActionEvt_ShowComponent(FrmInceptiumID.class));
            incID.addChildren(gestisci_ID);

            INMenu userAndGroup = men_factory.createNewMenu("Utenti & Gruppi", 80);
            INMenu usermen = men_factory.createNewMenu("Utenti", 80);
            INMenu groupmen = men_factory.createNewMenu("Gruppi", 0);
            usermen.setActionEvent(new INActionEvt_ShowComponent(FrmWebUsers.class));
            groupmen.setActionEvent(new INActionEvt_ShowComponent(FrmINWebGroup.class));
            userAndGroup.addChildren(usermen);
            userAndGroup.addChildren(groupmen);
            // addNewChildren returns the new child, cast here so an action can be attached to it.
            INMenu useScopeSettings = (INMenu) userAndGroup.addNewChildren("Per nuovi utenti", 200);
            useScopeSettings.setActionEvent(new INActionEvt_ShowComponent(FrmUseScope.class));

            INMenu syncBackup = men_factory.createNewMenu("Sync & Backup", 89);
            INMenu serverRemoti = men_factory.createNewMenu("Server Remoti", 80);
            INMenu dataBase = men_factory.createNewMenu("Base Dati", 80);
            // This leaf receives the database-update command event built further down.
            INMenu baseDatiApplication = (INMenu) dataBase.addNewChildren("Aggiorna Data Base", 80);

            INMenu monitor = men_factory.createNewMenu("Monitor", 80);
            INMenu serverInfo = (INMenu) monitor.addNewChildren("Server Info", 80);
            serverInfo.setActionEvent(new INActionEvt_ShowComponent(FrmServerInfo.class));

            INMenu impostazioni = men_factory.createNewMenu("Impostazioni", 200);
            INMenu appsSettings = (INMenu) impostazioni.addNewChildren("Applicazioni", 200);
            appsSettings.setActionEvent(new INActionEvt_ShowComponent(FrmAppsSettings.class));
            
            INMenu mail_settings_new = (INMenu) impostazioni.addNewChildren("Account Mail", 200);
            mail_settings_new.setActionEvent(new INActionEvt_ShowComponent(FrmAccountMailSettingNew.class));

            serverRemoti.setActionEvent(new INActionEvt_ShowComponent(FrmINSyncRemoteMaster.class));
            //   imposto eventuale aggiornamento data base
            INActionEvt_ExecuteCommand updateevt = new INActionEvt_ExecuteCommand();
            updateevt.setConfirmAction(true);
            updateevt.setWaitForEnd(true);
            updateevt.setConfirmDescription("Procedo all'aggiornamento della Base Dati?");
            updateevt.setUrlToCall("updateuserdb?");
            baseDatiApplication.setActionEvent(updateevt);

            // Attached after its action is set; the order does not matter, because the same object
            // is referenced.
            syncBackup.addChildren(serverRemoti);
            // aggiunte  menu al Dock
            if (currentSession.getCurrentWebUser().getSuper_user() == 1) {
                webDock.addDockMenu(store);
                webDock.addDockMenu(incID);
                webDock.addDockMenu(dataBase);

            } else {

                webDock.addDockMenu(userAndGroup);
                webDock.addDockMenu(syncBackup);
                webDock.addDockMenu(dataBase);
                webDock.addDockMenu(monitor);
                webDock.addDockMenu(impostazioni);

            }

        }
    }
}
