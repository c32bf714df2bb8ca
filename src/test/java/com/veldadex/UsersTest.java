/*
 * Checks the Inceptium ID and user screens through the server's command line: creating an ID with
 * its admin, resetting a password, saving a user and deleting one's own account. Each test reads
 * the outcome back from WebUsers and WebInceptiumID. It also checks the exit code, which the
 * refusals shown here set to 1.
 */
package com.veldadex;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Inceptium IDs and their users: create, reset password, delete. */
class UsersTest extends ServerTestBase {

    @Test
    void creaNuovoInceptiumIdAddsTheIdWithItsAdminOnce() throws Exception {
        // bt_crea_id also creates the ID's admin, who is not a super user.
        assertTrue(server("super", "root", "Gestici ID", "bt_crea_id", "incid=acme").contains("NEW INCEPTIUMID ADDED"));
        assertEquals("0", value("SELECT u.super_user FROM WebUsers u JOIN WebInceptiumID i ON i.id_WebInceptiumID = u.id_WebInceptiumID WHERE i.inceptiumID = 'acme' AND u.user = 'admin'"));
        // A second create with the same name is refused, leaving one ID and one admin.
        assertTrue(server("super", "root", "Gestici ID", "bt_crea_id", "incid=acme").contains("already exists"));
        assertEquals("1", value("SELECT COUNT(*) FROM WebInceptiumID WHERE inceptiumID = 'acme'"));
        assertEquals("1", value("SELECT COUNT(*) FROM WebUsers WHERE user = 'admin'"));
    }

    @Test
    void resetPasswordStoresTheSha256OfTheNewOne() throws Exception {
        createAcme();
        String screen = server("acme", "admin", "Utenti", "bt_reset_password", "dbl_web_users=" + userId("admin"), "password=nuova segreta");
        assertEquals(0, exitCode);
        assertTrue(screen.contains("Password Resettata Correttamente!!!"));
        // The comparison runs in SQL and gives 1 when the stored hash equals SHA2 of the new
        // password.
        assertEquals("1", value("SELECT password = SHA2('nuova segreta', 256) FROM WebUsers WHERE user = 'admin'"));
        // acme's admin cannot reset root, who is outside acme. The screen shows the error, the
        // exit code is 1, and root keeps its old hash.
        assertTrue(server("acme", "admin", "Utenti", "bt_reset_password", "dbl_web_users=" + userId("root"), "password=x").contains("Errore durante il reset della Password !!!"));
        assertEquals(1, exitCode);
        assertEquals("1", value("SELECT password = SHA2('root', 256) FROM WebUsers WHERE user = 'root'"));
    }

    @Test
    void salvaOnUsersSavesOnlyTheScreensFieldsOfAnExistingUser() throws Exception {
        createAcme();
        // super_user is not a field of the Utenti screen, so sending 1 leaves admin at 0.
        server("acme", "admin", "Utenti", "bt_update_user", "id_WebUsers=" + userId("admin"), "super_user=1");
        assertEquals("0", value("SELECT super_user FROM WebUsers WHERE user = 'admin'"));
        // root is not a user of acme, so saving with its id finds nothing. The row count stays at
        // two: root and admin.
        assertTrue(server("acme", "admin", "Utenti", "bt_update_user", "id_WebUsers=" + userId("root"), "user=intruso").contains("Not found"));
        assertEquals(1, exitCode);
        assertEquals("2", value("SELECT COUNT(*) FROM WebUsers"));
    }

    @Test
    void deleteUserRemovesOnlyYourOwnAccount() throws Exception {
        createAcme();
        addBob();
        // The action runs by class name, with user and inceptiumID as request parameters.
        String action = "com.veldadex.form.users.action.Action_delete_user";
        // Deleting another user, bob, ends in APP_ERROR with exit code 1, and bob stays.
        assertTrue(server("acme", "admin", action, "user=bob", "inceptiumID=acme").contains("APP_ERROR"));
        assertEquals(1, exitCode);
        assertNotNull(userId("bob"));
        // Threads_connected is read before and after a refused call for an ID that does not exist
        // yet, to check that the failing path leaves no extra connection open.
        String connections = rows("SHOW STATUS LIKE 'Threads_connected'").get(0)[1];
        server("acme", "admin", action, "user=admin", "inceptiumID=beta");
        assertEquals(1, exitCode);
        assertEquals(connections, rows("SHOW STATUS LIKE 'Threads_connected'").get(0)[1]);
        String acmeAdmin = userId("admin");
        server("super", "root", "Gestici ID", "bt_crea_id", "incid=beta");
        // beta's admin deleting itself must leave acme's admin, which has the same name in another
        // ID, untouched.
        assertTrue(server("beta", "admin", action, "user=admin", "inceptiumID=beta").contains("TASK_END"));
        assertEquals(0, exitCode);
        assertEquals(acmeAdmin, userId("admin"));
        // Once acme's admin also deletes itself, no admin is left for userId to find, while bob
        // stays.
        assertTrue(server("acme", "admin", action, "user=admin", "inceptiumID=acme").contains("TASK_END"));
        assertEquals(0, exitCode);
        assertNull(userId("admin"));
        assertNotNull(userId("bob"));
    }
}
