// Stand-in for the runtime framework's boolean value, written from the app's calls.
package fr.pcsoft.wdjava.framework;

public class WDBooleen extends WDObjet {
	private volatile boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur ? 1 : 0;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public void setValeur(WDObjet o) {
		valeur = o.getBoolean();
	}

	@Override
	protected WDObjet creerVide() {
		return new WDBooleen();
	}
}
