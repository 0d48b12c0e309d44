// Stand-in for the runtime framework's string value, written from the app's calls.
package fr.pcsoft.wdjava.framework;

public class WDChaine extends WDObjet {
	private String valeur = "";

	public WDChaine() {
	}

	public WDChaine(String valeur) {
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet o) {
		valeur = o.getString();
	}
}
