// Stand-in for the Inceptium server's class INCheckBox.
package com.inceptium.gui.desktop.dataentry;

public class INCheckBox extends INDataEntryBox {
}
