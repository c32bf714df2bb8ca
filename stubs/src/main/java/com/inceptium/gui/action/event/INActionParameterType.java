// Stand-in for the Inceptium server's enum INActionParameterType.
package com.inceptium.gui.action.event;

public enum INActionParameterType {
    TEXT
}
