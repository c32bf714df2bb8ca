/*
 * Gives every test an empty database and a way to run the server's command-line entry point
 * in-process, capturing what it prints and the exit code it returns. Before each test,
 * emptyDatabase drops every table and view of the connection's database. It also drops every
 * database named after that one with an underscore suffix, which is where each Inceptium ID keeps
 * its own tables. The other helpers run SQL on a fresh connection per call and read results as
 * text, so tests can check what a button wrote.
 */
package com.veldadex;

import com.inceptium.server.INServer;
import org.junit.jupiter.api.BeforeEach;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** Drives the app through the host stand-in, on an emptied database. */
abstract class ServerTestBase {

    /**
     * Set by each server call to the value INServer.run returned. Tests read it right after the
     * call they mean to check, since the next call overwrites it.
     */
    protected int exitCode;

    @BeforeEach
    void emptyDatabase() throws SQLException {
        // The statements are collected first and run afterwards, so the listing queries are
        // finished before anything is dropped.
        List<String> drops = new ArrayList<>();
        for (String[] table : rows("SHOW FULL TABLES")) {
            // SHOW FULL TABLES gives the name and type of each table. Views need DROP VIEW, since
            // DROP TABLE fails on them.
            drops.add("DROP " + (table[1].equals("VIEW") ? "VIEW" : "TABLE") + " `" + table[0] + "`");
        }
        // In LIKE, \_ matches a literal underscore, so for a database named app only app_
        // databases match, such as app_1 for the ID whose id_WebInceptiumID is 1, the form
        // databaseOf builds.
        for (String[] database : rows("SHOW DATABASES WHERE `Database` LIKE CONCAT(DATABASE(), '\\_%')")) {
            drops.add("DROP DATABASE `" + database[0] + "`");
        }
        try (Connection cnn = INServer.newConnection(); Statement st = cnn.createStatement()) {
            for (String drop : drops) {
                st.execute(drop);
            }
        }
    }

    /** Signs in and clicks as INServer's command line does; returns what it printed. */
    protected String server(String... args) throws Exception {
        // System.out is swapped so the printed screen can be returned. The finally block restores
        // it even when run throws; otherwise later output would land in this buffer.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            exitCode = INServer.run(args);
        } finally {
            System.setOut(console);
        }
        // Echoes the capture to the real console so test logs still show each screen.
        console.print(printed.toString(StandardCharsets.UTF_8));
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** The super user creates the Inceptium ID acme, and its admin signs in once. */
    protected void createAcme() throws Exception {
        server("super", "root", "Gestici ID", "bt_crea_id", "incid=acme");
        server("acme", "admin");
    }

    /** The Inceptium ID's own database, to put before its tables' names. */
    protected String databaseOf(String inceptiumID) throws SQLException {
        // Builds a backquoted name such as `app_3` from the current database and the ID's number.
        // It gives null when the ID does not exist. The ID name is pasted inside quotes, so it
        // must contain no quote character.
        return value("SELECT CONCAT('`', DATABASE(), '_', id_WebInceptiumID, '`') FROM WebInceptiumID WHERE inceptiumID = '" + inceptiumID + "'");
    }

    protected String value(String sql) throws SQLException {
        List<String[]> rows = rows(sql);
        // Takes only the first column of the first row. It gives null both when there are no rows
        // and when that cell is SQL NULL.
        return rows.isEmpty() ? null : rows.get(0)[0];
    }

    protected List<String[]> rows(String sql) throws SQLException {
        List<String[]> rows = new ArrayList<>();
        try (Connection cnn = INServer.newConnection(); Statement st = cnn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            while (rs.next()) {
                // getString gives text for every column type and null for SQL NULL. JDBC columns
                // are 1-based, hence i + 1.
                String[] row = new String[rs.getMetaData().getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = rs.getString(i + 1);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    protected void execute(String sql) throws SQLException {
        try (Connection cnn = INServer.newConnection(); Statement st = cnn.createStatement()) {
            st.execute(sql);
        }
    }

    protected String userId(String user) throws SQLException {
        // Matches the user by name only, across all IDs, so when two IDs both have an admin it
        // returns whichever row the query yields first.
        return value("SELECT id_WebUsers FROM WebUsers WHERE user = '" + user + "'");
    }

    /** Adds the user bob to acme. */
    protected String addBob() throws SQLException {
        // Inserts bob straight into WebUsers under acme's id, not as a super user. This needs
        // createAcme to have run first; otherwise the SELECT inserts nothing and null is returned.
        execute("INSERT INTO WebUsers (id_WebInceptiumID, user, super_user) SELECT id_WebInceptiumID, 'bob', 0 FROM WebInceptiumID WHERE inceptiumID = 'acme'");
        return userId("bob");
    }
}
