/*
 * Decides whether the full version is unlocked, from a receipt, a secure setting or a non-empty
 * stored token, and also wraps text and caches a version string. fullVersionOrNoBilling reads the
 * context stored by init, so init must run before it; the other checks take their context as an
 * argument.
 */
package org.newdawn.touchquest.util;

import org.newdawn.touchapi.GameContext;

/**
 * A utility class to deal with upgrades. Pretty hacked up :-(
 *
 */
public class Util {
	public static final String MOKEN_NAME = "__a";
	public static final String TOKEN_NAME = "upgraded";
	
	private static GameContext context;
	private static String version;
	
	public static void init(GameContext context) {
		Util.context = context;
	}
	
	public static boolean supportsUpgrade(GameContext context) {
		return context.billingSupported();
	}
	
	public static boolean fullVersion(GameContext context) {
		boolean result = false;
		if (context != null) {
			if (context.hasReceipt()) {
				result = true;
			} else {
				String token = context.load(MOKEN_NAME);
				if ((context.getSecureSetting(TOKEN_NAME)) || (token != null && token.length() > 0)) {
					result = true;
				}
			}
		}
		
		return result;
	}
	
	public static boolean isOUYA() {
		return "ouya".equals("ouya");
	}
	
	/**
	 * Returns only the wrapped line at zero-based index lines, with its trailing space kept; a
	 * lone "/" word forces a break. Example: split("aa bb cc", 1, 5) breaks before "bb" and before
	 * "cc", giving "bb ".
	 */
	public static String split(String text, int lines, int maxWidth) {
		if (text == null) {
			return "";
		}
		
		String[] words = text.split(" ");
		text = "";
		
		for (int i=0;i<words.length;i++) {
			words[i] = words[i].trim();
			if (words[i].length() == 0) {
				continue;
			}
			
			if (words[i].equals("/")) {
				lines--;
				if (lines < 0) {
					return text;
				}
				text = "";
				continue;
			}
			String newStr = text + words[i] + " ";
			if (newStr.length() > maxWidth) {
				lines--;
				if (lines < 0) {
					return text;
				}
				text = words[i] + " ";
			} else {
				text = newStr;
			}
		}
		
		// The text ran out before reaching the requested line, so that line does not exist.
		if (lines > 0) {
			return "";
		}
		return text;
	}
	
	public static String getVersion(GameContext context) {
		// Read once, then cached; later calls ignore their context argument.
		if (version == null) {
			version = "" + context.getResourceContents("version.txt");
			System.out.println("Version: "+version);
		}
		
		return version;
	}
	
	public static boolean fullVersionOrNoBilling() {
		boolean result = false;
		if (context != null) {
			if (context.hasReceipt()) {
				result = true;
			} else {
				String token = context.load(MOKEN_NAME);
				// Unlike fullVersion, this also counts as unlocked when billing is unsupported.
				if (context.getSecureSetting(TOKEN_NAME) || (!supportsUpgrade(context)) || (token != null && token.length() > 0)) {
					result = true;
				}
			}
		}
		
		return result;
	}
}
