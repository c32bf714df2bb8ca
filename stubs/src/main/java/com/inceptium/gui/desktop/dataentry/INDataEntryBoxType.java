// Stand-in for the Inceptium server's enum INDataEntryBoxType.
package com.inceptium.gui.desktop.dataentry;

public enum INDataEntryBoxType {
    TEXT
}
