/*
 * Checks, by running the server's command line in-process, that the group buttons on the Utenti
 * and Gruppi screens write the expected link rows in acme's own database. Each test first builds
 * acme with a second group named staff. It then clicks one button and reads back INWebGoupsOfUser
 * or INWebGoupsOfGroup through SQL. Group ids are compared as text lists, so both sides of a
 * comparison must be sorted the same way.
 */
package com.veldadex;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The buttons that add groups to a user or to a group. */
class GroupsTest extends ServerTestBase {

    /**
     * Reads the user's group ids from acme's link table, sorted by id so lists compare by content,
     * e.g. ["1", "2"]. The id is pasted into the SQL unquoted, so it must be a number such as
     * userId returns.
     */
    private List<String> groupsOf(String idUser) throws Exception {
        return rows("SELECT id_INWebGroups FROM " + databaseOf("acme") + ".INWebGoupsOfUser WHERE id_WebUsers = " + idUser + " ORDER BY id_INWebGroups").stream().map(r -> r[0]).toList();
    }

    /** acme with a second group, staff, that its admin makes. */
    private void acmeWithStaff() throws Exception {
        createAcme();
        // Saving a group named staff next to the single default group that acme's sign-in writes
        // leaves two groups, and the later counts rely on that.
        server("acme", "admin", "Gruppi", "bt_update_group", "group_name=staff");
        assertEquals(0, exitCode);
    }

    @Test
    void addAllGroupsPutsTheUserInEveryGroup() throws Exception {
        acmeWithStaff();
        server("acme", "admin", "Utenti", "bt_aggiungi_gruppo", "Aggiungi tutti i gruppi", "dbl_web_users=" + userId("admin"));
        assertEquals(0, exitCode);
        // Every group in the table must now be linked to admin, in the same order. With the
        // default group plus staff that makes two, which is checked next.
        assertEquals(rows("SELECT id_INWebGroups FROM " + databaseOf("acme") + ".INWebGroups ORDER BY id_INWebGroups").stream().map(r -> r[0]).toList(), groupsOf(userId("admin")));
        assertEquals(2, groupsOf(userId("admin")).size());
    }

    @Test
    void salvaAddsTheGroupToTheUserChosenInTheList() throws Exception {
        acmeWithStaff();
        String bob = addBob();
        // Id 2 is expected to be staff, the second group made in the freshly created acme
        // database.
        server("acme", "admin", "Utenti", "bt_aggiungi_gruppo", "bt_salva", "dbl_web_users=" + bob, "id_INWebGroups=2", "group_name=staff");
        assertEquals(0, exitCode);
        assertEquals(List.of("2"), groupsOf(bob));
    }

    @Test
    void copyGroupsFromUserCopiesTheSourceUsersGroups() throws Exception {
        acmeWithStaff();
        String bob = addBob();
        String admin = userId("admin");
        server("acme", "admin", "Utenti", "bt_aggiungi_gruppo", "Aggiungi tutti i gruppi", "dbl_web_users=" + admin);
        // An unknown source user copies nothing and still exits with 0, so bob keeps no groups.
        server("acme", "admin", "Utenti", "bt_aggiungi_gruppo", "Copia gruppi da utente", "dbl_web_users=" + bob, "username=nobody");
        assertEquals(0, exitCode);
        assertEquals(List.of(), groupsOf(bob));
        server("acme", "admin", "Utenti", "bt_aggiungi_gruppo", "Copia gruppi da utente", "dbl_web_users=" + bob, "username=admin");
        assertEquals(0, exitCode);
        // Copying from admin, who by now belongs to both groups, must give bob the same sorted
        // list.
        assertEquals(groupsOf(admin), groupsOf(bob));
    }

    @Test
    void addAllGroupsOfAGroupAddsOnlyTheSystemGroups() throws Exception {
        acmeWithStaff();
        // The staff id is looked up by name rather than assumed.
        String staff = value("SELECT id_INWebGroups FROM " + databaseOf("acme") + ".INWebGroups WHERE group_name = 'staff'");
        server("acme", "admin", "Gruppi", "bt_aggiungi_gruppo_di_gruppo", "Aggiungi tutti i gruppi", "dbl_web_group=" + staff);
        assertEquals(0, exitCode);
        // Of the two groups, only the system-written default, stored by class name, ends up linked
        // to staff. Staff itself, which the admin made, is not added.
        assertEquals(List.of("com.inceptium.core.app.IncAppGuest"),
                rows("SELECT group_nameRef FROM " + databaseOf("acme") + ".INWebGoupsOfGroup WHERE id_INWebGroups = " + staff).stream().map(r -> r[0]).toList());
    }
}
