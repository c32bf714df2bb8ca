// Stand-in for the Inceptium server's class INTextEdit.
package com.inceptium.gui.desktop.dataentry;

public class INTextEdit extends INDataEntryBox {
}
