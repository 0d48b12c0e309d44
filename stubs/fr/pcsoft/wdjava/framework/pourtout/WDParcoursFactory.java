// Stand-in for the runtime framework's walk factory, written from the app's calls.
package fr.pcsoft.wdjava.framework.pourtout;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;
import java.util.Iterator;

public class WDParcoursFactory {
	/** Walks the elements of an array, each in turn as the walk variable. */
	public static IWDParcours pourToutTableau(WDObjet tableau, WDObjet variable, WDObjet indice, WDObjet compteur, WDObjet filtre, int mode) {
		final Iterator<WDObjet> it = ((WDTableauSimple) tableau.getValeur()).getElements().iterator();
		return new IWDParcours() {
			private Object courant;

			public boolean testParcours() {
				courant = it.hasNext() ? it.next() : null;
				return courant != null;
			}

			public Object getVariableParcours() {
				return courant;
			}

			public void finParcours() {
			}
		};
	}
}
