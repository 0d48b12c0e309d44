// Stand-in for the runtime framework's list of values (a composite key's search value), written from the app's calls.
package fr.pcsoft.wdjava.framework;

public class WDSerie extends WDObjet {
	private final WDObjet[] valeurs;

	public WDSerie(WDObjet[] valeurs) {
		this.valeurs = valeurs;
	}

	public WDObjet[] getValeurs() {
		return valeurs;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		for (WDObjet v : valeurs) {
			sb.append(v.getString());
		}
		return sb.toString();
	}

	@Override
	public void setValeur(WDObjet o) {
		throw new UnsupportedOperationException("WDSerie");
	}
}
