// Stand-in for the runtime framework's date functions, written from the app's calls.
package fr.pcsoft.wdjava.api.WDSTD;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

public class WDAPIDate {
	/** A date "AAAAMMJJ" in the format (AAAA, MM, JJ). */
	public static WDObjet dateVersChaine(WDObjet date, String format) {
		String d = (date.getString() + "00000000").substring(0, 8);
		return new WDChaine(format.replace("AAAA", d.substring(0, 4)).replace("MM", d.substring(4, 6)).replace("JJ", d.substring(6, 8)));
	}

	/** A time "HHMMSS…" in the format (HH, MM, SS). */
	public static WDObjet heureVersChaine(WDObjet heure, String format) {
		String h = (heure.getString() + "000000").substring(0, 6);
		return new WDChaine(format.replace("HH", h.substring(0, 2)).replace("MM", h.substring(2, 4)).replace("SS", h.substring(4, 6)));
	}
}
