// Stand-in for the runtime framework's date-time value, written from the app's calls.
package fr.pcsoft.wdjava.framework;

/** A date and time; as text "AAAAMMJJHHMMSSmmm", which sorts in time order. */
public class WDDateHeure extends WDObjet {
	private int annee, mois, jour, heure, minute, seconde, milliSeconde;

	@Override
	public void setAnnee(int v) { annee = v; }
	@Override
	public void setMois(int v) { mois = v; }
	@Override
	public void setJour(int v) { jour = v; }
	@Override
	public void setTHeure(int v) { heure = v; }
	@Override
	public void setMinute(int v) { minute = v; }
	@Override
	public void setSeconde(int v) { seconde = v; }
	@Override
	public void setMilliSeconde(int v) { milliSeconde = v; }

	@Override
	public String getString() {
		return String.format("%04d%02d%02d%02d%02d%02d%03d", annee, mois, jour, heure, minute, seconde, milliSeconde);
	}

	@Override
	public void setValeur(WDObjet o) {
		String s = o.getString().replaceAll("\\D", "");
		s = (s + "00000000000000000").substring(0, 17);
		if (o.getValeur().isNumerique()) {
			s = String.format("%017d", o.getLong());
		}
		annee = Integer.parseInt(s.substring(0, 4));
		mois = Integer.parseInt(s.substring(4, 6));
		jour = Integer.parseInt(s.substring(6, 8));
		heure = Integer.parseInt(s.substring(8, 10));
		minute = Integer.parseInt(s.substring(10, 12));
		seconde = Integer.parseInt(s.substring(12, 14));
		milliSeconde = Integer.parseInt(s.substring(14, 17));
	}

	@Override
	public WDObjet getPartieDate() {
		return new WDChaine(getString().substring(0, 8));
	}

	@Override
	public WDObjet getPartieHeure() {
		return new WDChaine(getString().substring(8));
	}

	@Override
	protected WDObjet creerVide() {
		return new WDDateHeure();
	}
}
