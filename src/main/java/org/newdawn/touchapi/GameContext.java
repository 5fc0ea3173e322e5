package org.newdawn.touchapi;

/**
 * The platform a game runs on, handed to Util by the game.
 */
public interface GameContext {
	boolean billingSupported();
	boolean hasReceipt();
	String load(String name);
	boolean getSecureSetting(String name);
	String getResourceContents(String name);
}
