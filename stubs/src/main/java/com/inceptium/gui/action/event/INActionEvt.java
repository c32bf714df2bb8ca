// Stand-in for the Inceptium server's base of the events that menus, buttons and tasks fire.
package com.inceptium.gui.action.event;

public abstract class INActionEvt {
}
