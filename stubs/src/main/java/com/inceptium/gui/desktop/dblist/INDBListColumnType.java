// Stand-in for the Inceptium server's enum INDBListColumnType.
package com.inceptium.gui.desktop.dblist;

public enum INDBListColumnType {
    TEXT, NUMERIC, BOOLEAN
}
