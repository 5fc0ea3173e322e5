import java.util.Scanner;
import org.newdawn.touchapi.GameContext;
import org.newdawn.touchquest.util.Util;

/**
 * Util as a game uses it, on a plain stand-in for the platform: billing
 * supported, nothing bought or saved, so it answers unpaid.
 */
public class Example implements GameContext {
	public boolean billingSupported() {
		return true;
	}
	
	public boolean hasReceipt() {
		return false;
	}
	
	public String load(String name) {
		return null;
	}
	
	public boolean getSecureSetting(String name) {
		return false;
	}
	
	public String getResourceContents(String name) {
		return new Scanner(ClassLoader.getSystemResourceAsStream(name)).useDelimiter("\\A").next();
	}
	
	public static void main(String[] args) {
		Example context = new Example();
		Util.init(context);
		Util.getVersion(context);
		System.out.println("Upgrade supported: " + Util.supportsUpgrade(context));
		System.out.println("Full version: " + Util.fullVersion(context));
		System.out.println("Full version or no billing: " + Util.fullVersionOrNoBilling());
		System.out.println("OUYA: " + Util.isOUYA());
		String line;
		for (int i=0;(line = Util.split(args[0], i, Integer.parseInt(args[1]))).length() > 0;i++) {
			System.out.println(line);
		}
	}
}
