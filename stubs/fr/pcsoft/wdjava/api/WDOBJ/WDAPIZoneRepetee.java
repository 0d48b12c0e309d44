// Stand-in for the runtime framework's repeated-zone functions, written from the app's calls.
package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;

public final class WDAPIZoneRepetee {
	private WDAPIZoneRepetee() {
	}

	/** Reads the zone's source again and redraws its rows (any option). */
	public static void zoneRepeteeAffiche(WDObjet zone, WDObjet option) {
		((WDZoneRepeteeFichierEnMemoire) zone).remplir();
	}
}
