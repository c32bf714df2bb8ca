// Stand-in for the Inceptium server's guest app; only its name is used.
package com.inceptium.core.app;

public class IncAppGuest {
}
