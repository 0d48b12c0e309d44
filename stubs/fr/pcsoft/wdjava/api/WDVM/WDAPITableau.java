// Stand-in for the runtime framework's array functions, written from the app's calls.
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;
import fr.pcsoft.wdjava.framework.poo.WDStructure;
import java.util.Comparator;
import java.util.List;

public class WDAPITableau {
	/** Adds a copy of the element at the end. */
	public static void tableauAjoute(WDObjet tableau, WDObjet element) {
		((WDTableauSimple) tableau.getValeur()).getElements().add(element.getClone());
	}

	/** Sorts an array of structures by the member named in the criteria ("-member": descending). */
	public static void tableauTrie(WDObjet tableau, int options, WDObjet critere) {
		String c = critere.getString().trim();
		boolean decroissant = c.startsWith("-");
		String membre = c.replaceFirst("^[-+]", "");
		Comparator<WDObjet> ordre = (a, b) -> ((WDStructure) a).getMembre(membre).comparer(((WDStructure) b).getMembre(membre));
		List<WDObjet> elements = ((WDTableauSimple) tableau.getValeur()).getElements();
		elements.sort(decroissant ? ordre.reversed() : ordre);
	}
}
