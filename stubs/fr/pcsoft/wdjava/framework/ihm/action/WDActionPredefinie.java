// Stand-in for the runtime framework's predefined actions, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm.action;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDObjet;

public final class WDActionPredefinie {
	private WDActionPredefinie() {
	}

	/** 1: closes the current window; other actions as WDAPIDivers.executeActionPredefinie. */
	public static void executeActionPredefinie(int action, WDObjet[] parametres) {
		if (action == 1) {
			WDAPIFenetre.ferme();
		} else {
			WDAPIDivers.executeActionPredefinie(action, parametres);
		}
	}
}
