// Stand-in for the runtime framework's integer value, written from the app's calls.
package fr.pcsoft.wdjava.framework;

public class WDEntier extends WDObjet {
	private long valeur;

	public WDEntier() {
	}

	public WDEntier(long valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public String getString() {
		return Long.toString(valeur);
	}

	@Override
	public void setValeur(WDObjet o) {
		valeur = o.getValeur().isNumerique() ? o.getLong() : (long) lireNombre(o.getString());
	}

	@Override
	protected WDObjet creerVide() {
		return new WDEntier();
	}
}
