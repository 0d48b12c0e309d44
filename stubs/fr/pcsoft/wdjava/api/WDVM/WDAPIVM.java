// Stand-in for the runtime framework's virtual machine functions, written from the app's calls.
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;

public class WDAPIVM {
	private static volatile String derniereErreur = "";

	/** Throws a WDException whose message exceptionInfo(1) gives afterwards. */
	public static void exceptionDeclenche(int code, String message) {
		derniereErreur = message;
		throw new WDException(message);
	}

	public static WDObjet exceptionInfo(int info) {
		return new WDChaine(derniereErreur);
	}

	/** Lets the other threads run. */
	public static void multitache(int duree) {
		try {
			Thread.sleep(duree < 0 ? 10 : duree * 10L);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
