/*
 * Checks what signing in writes to the databases and what the docks, menu items, settings screen
 * and class-name forms show, by running the server with user arguments and reading its printed
 * screen. The first test traces the defaults a customer sign-in writes into that Inceptium ID's
 * own database: one guest group, five settings and one mail account, written once, and none for
 * super. The other tests click through menus and look for exit code 0 plus marker text in the
 * screen.
 */
package com.veldadex;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Sign-in load, the docks and their menu items, the settings screen, and forms opened by class name. */
class SignInTest extends ServerTestBase {

    @Test
    void eachCustomerSignInWritesItsDefaultsOnceInItsOwnDatabaseAndSuperWritesNone() throws Exception {
        // super signs in first, on the empty database, and must leave the shared database without
        // groups, settings or a mail table.
        server("super", "root");
        assertEquals(0, exitCode);
        assertEquals("0", value("SELECT COUNT(*) FROM INWebGroups"));
        assertEquals("0", value("SELECT COUNT(*) FROM INLocalStorageData"));
        assertTrue(rows("SHOW TABLES LIKE 'AccountMailSetting'").isEmpty());

        createAcme();
        // A second acme sign-in, after the one in createAcme, must not add defaults again, so the
        // counts below stay at one group and five settings.
        server("acme", "admin");
        String acme = databaseOf("acme");
        String acmeAdmin = userId("admin");
        assertEquals(List.of("com.inceptium.core.app.IncAppGuest"), rows("SELECT group_name FROM " + acme + ".INWebGroups").stream().map(r -> r[0]).toList());
        // *system* marks rows written with no session, as at sign-in.
        assertEquals("*system*", value("SELECT userWhoWrites FROM " + acme + ".INWebGroups"));
        // These are the five keys with user_access = 1, sorted by name. With the total count of 5
        // checked next, this shows that no hidden setting is written.
        assertEquals(List.of("base_url_incID", "domain_name", "smb_server_for_data_store", "smb_server_for_data_store_password", "smb_server_for_data_store_user"),
                rows("SELECT dataKey FROM " + acme + ".INLocalStorageData WHERE user_access = 1 ORDER BY dataKey").stream().map(r -> r[0]).toList());
        assertEquals("5", value("SELECT COUNT(*) FROM " + acme + ".INLocalStorageData"));
        // The domain default is stored under the app class's name, with the value portal.example.
        assertEquals("portal.example", value("SELECT dataValue FROM " + acme + ".INLocalStorageData WHERE dataKey = 'domain_name' AND writingClass = 'com.inceptium.core.app.InceptiumApp'"));
        assertEquals("1", value("SELECT COUNT(*) FROM " + acme + ".AccountMailSetting"));

        server("super", "root", "Gestici ID", "bt_crea_id", "incid=beta");
        // Signing in as beta's admin writes beta's defaults, and the Utenti screen it prints is
        // kept for the checks below.
        String betaUsers = server("beta", "admin", "Utenti");
        String beta = databaseOf("beta");
        // Both databases hold exactly their own defaults, so beta's sign-in adds nothing to acme.
        for (String database : List.of(acme, beta)) {
            assertEquals(List.of("com.inceptium.core.app.IncAppGuest"), rows("SELECT group_name FROM " + database + ".INWebGroups").stream().map(r -> r[0]).toList());
            assertEquals("5", value("SELECT COUNT(*) FROM " + database + ".INLocalStorageData"));
        }
        assertTrue(betaUsers.contains("| admin |"));
        // beta's user list must show neither root nor acme's admin id in brackets, so users are
        // listed per Inceptium ID.
        assertFalse(betaUsers.contains("root") || betaUsers.contains("[" + acmeAdmin + "]"));
    }

    @Test
    void eachDockHasItsMenusAndEveryItemFires() throws Exception {
        String superDock = server("super", "root");
        // The super dock has Store, Inceptium ID and Base Dati, but no user menu.
        assertTrue(superDock.contains("Store") && superDock.contains("Inceptium ID") && superDock.contains("Base Dati"));
        assertFalse(superDock.contains("Utenti & Gruppi"));
        // Each super item only has to exit with 0, and the item name serves as the failure
        // message.
        for (String item : List.of("Applicazioni", "Gestici ID", "Aggiorna Data Base")) {
            server("super", "root", item);
            assertEquals(0, exitCode, item);
        }
        createAcme();
        String adminDock = server("acme", "admin");
        for (String menu : List.of("Utenti & Gruppi", "Sync & Backup", "Base Dati", "Monitor", "Impostazioni")) {
            assertTrue(adminDock.contains(menu), menu);
        }
        assertFalse(adminDock.contains("Store"));
        // Each customer item must either show a list, marked by ==, or report the database update
        // done by Aggiorna Data Base.
        for (String item : List.of("Utenti", "Gruppi", "Per nuovi utenti", "Server Remoti", "Aggiorna Data Base", "Server Info", "Applicazioni", "Account Mail")) {
            String screen = server("acme", "admin", item);
            assertEquals(0, exitCode, item);
            assertTrue(screen.contains("==") || screen.contains("Database updated"), item);
        }
    }

    @Test
    void settingsListShowsUserSettingsAndSalvaStoresTheValue() throws Exception {
        createAcme();
        String acme = databaseOf("acme");
        // A setting with user_access 0 is planted so the test can check that the settings list
        // hides it.
        execute("INSERT INTO " + acme + ".INLocalStorageData (writingClass, dataKey, dataValue, user_access) VALUES ('x', 'hidden_key', 'v', 0)");
        String id = value("SELECT id_INLocalStorageData FROM " + acme + ".INLocalStorageData WHERE dataKey = 'smb_server_for_data_store'");
        // Applicazioni opens the settings list, and Salva then stores the new value in the row
        // picked by id.
        String screen = server("acme", "admin", "Applicazioni", "Salva", "id_INLocalStorageData=" + id, "dataValue=smb://files/");
        assertEquals(0, exitCode);
        assertTrue(screen.contains("base_url_incID") && screen.contains("smb_server_for_data_store_user"));
        assertFalse(screen.contains("hidden_key"));
        // Saving updates the row in place: the value changes and the user settings still number
        // five.
        assertEquals("smb://files/", value("SELECT dataValue FROM " + acme + ".INLocalStorageData WHERE id_INLocalStorageData = " + id));
        assertEquals("5", value("SELECT COUNT(*) FROM " + acme + ".INLocalStorageData WHERE user_access = 1"));
    }

    @Test
    void formsOpenByClassNameOnlyUnderTheAppsPrefix() throws Exception {
        createAcme();
        // Classes under com.veldadex open by full name and exit with 0.
        assertTrue(server("acme", "admin", "com.veldadex.form.databases.FrmDataBaseAdmin").contains("Gestione Data Base Applicazioni"));
        assertEquals(0, exitCode);
        assertTrue(server("acme", "admin", "com.veldadex.mail.form.FrmAccountMailSetting").contains("db_list_account_mail"));
        assertEquals(0, exitCode);
        // A class outside that prefix is refused with exit code 1, even one that exists.
        assertTrue(server("acme", "admin", "com.inceptium.server.INServer").contains("Refused"));
        assertEquals(1, exitCode);
    }
}
