/*
 * Checks Util's licence, version and text helpers against Context, a GameContext stub whose
 * receipt, secure setting and stored token each test chooses. Most tests hand a Context to
 * Util.init before asserting; fullVersionOrNoBilling takes no context, so its result depends on
 * the one last given to init.
 */
package org.newdawn.touchquest.util;

import static org.junit.Assert.*;

import org.junit.Test;
import org.newdawn.touchapi.GameContext;

public class UtilTest {
	static class Context implements GameContext {
		boolean billing = true, receipt, secure;
		String token;
		
		Context(boolean receipt, boolean secure, String token) {
			this.receipt = receipt;
			this.secure = secure;
			this.token = token;
		}
		
		public boolean billingSupported() { return billing; }
		public boolean hasReceipt() { return receipt; }
		/**
		 * Returns the token only for Util.MOKEN_NAME and null for any other name.
		 */
		public String load(String name) { return Util.MOKEN_NAME.equals(name) ? token : null; }
		public boolean getSecureSetting(String name) { return secure && Util.TOKEN_NAME.equals(name); }
		/**
		 * Echoes the name back, so getVersion is expected to return the resource name itself.
		 */
		public String getResourceContents(String name) { return name; }
	}
	
	static boolean full(boolean receipt, boolean secure, String token) {
		Context c = new Context(receipt, secure, token);
		Util.init(c);
		return Util.fullVersion(c);
	}
	
	@Test
	public void fullVersion() {
		assertFalse(full(false, false, null));
		// An empty token is expected to count as no token, while "x" counts.
		assertFalse(full(false, false, ""));
		assertTrue(full(false, false, "x"));
		assertTrue(full(false, true, null));
		assertTrue(full(true, false, null));
		// Even with no context from init, a receipt on the passed context is expected to give the
		// full version.
		Util.init(null);
		assertTrue(Util.fullVersion(new Context(true, false, null)));
	}
	
	@Test
	public void supportsUpgrade() {
		Util.init(null);
		assertTrue(Util.supportsUpgrade(new Context(false, false, null)));
	}
	
	@Test
	public void fullVersionOrNoBilling() {
		Context c = new Context(false, false, null);
		Util.init(c);
		assertFalse(Util.fullVersionOrNoBilling());
		// Changing billing after init, with no second init, is expected to change the answer.
		c.billing = false;
		assertTrue(Util.fullVersionOrNoBilling());
	}
	
	@Test
	public void split() {
		String text = "the quick brown fox / jumps";
		assertEquals("brown fox ", Util.split(text, 1, 10));
		assertEquals("jumps ", Util.split(text, 2, 10));
		// An index past the last line, or null text, gives "", which is the value Example's loop
		// stops on.
		assertEquals("", Util.split(text, 3, 10));
		assertEquals("", Util.split(null, 0, 10));
	}
	
	@Test
	public void getVersion() {
		assertEquals("version.txt", Util.getVersion(new Context(false, false, null)));
	}
	
	@Test
	public void isOUYA() {
		assertTrue(Util.isOUYA());
	}
}
