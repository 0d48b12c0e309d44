// Stand-in for the runtime framework's dynamic array, written from the app's calls.
package fr.pcsoft.wdjava.framework;

import fr.pcsoft.wdjava.framework.projet.WDProjet;
import java.util.ArrayList;
import java.util.List;

/** A dynamic array whose element class is named by a string, found in the app's wdgen package. */
public class WDTableauSimple extends WDObjet {
	private final String classeElement;
	private final List<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, int type, String classeElement, boolean avecDescription) {
		this.classeElement = classeElement;
	}

	public List<WDObjet> getElements() {
		return elements;
	}

	@Override
	public WDObjet creerInstanceElement() {
		return WDProjet.creerInstance(classeElement);
	}

	@Override
	public String getString() {
		return "";
	}

	@Override
	public void setValeur(WDObjet o) {
		elements.clear();
		for (WDObjet e : ((WDTableauSimple) o.getValeur()).elements) {
			elements.add(e.getClone());
		}
	}

	@Override
	protected WDObjet creerVide() {
		return new WDTableauSimple(1, null, 0, 0, classeElement, false);
	}
}
