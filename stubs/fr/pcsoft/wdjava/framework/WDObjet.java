// Stand-in for the runtime framework's base value class (fr.pcsoft.wdjava.framework.WDObjet), written from the app's calls.
package fr.pcsoft.wdjava.framework;

import java.nio.charset.StandardCharsets;

/** Base of every value, control, file item and structure: the operations the app calls on a WDObjet variable. */
public abstract class WDObjet {
	/** Set by the last HTTP call: true when it failed. */
	public static final WDBooleen ErreurDetectee = new WDBooleen();

	public abstract String getString();

	public abstract void setValeur(WDObjet valeur);

	/** True for the kinds that compare and add as numbers. */
	public boolean isNumerique() {
		return getValeur() != this && getValeur().isNumerique();
	}

	/** A wrapper (file item, control) reads as its value; a text as the number it starts with. */
	public double getDouble() {
		return getValeur() != this ? getValeur().getDouble() : lireNombre(getString());
	}

	public long getLong() {
		return getValeur() != this ? getValeur().getLong() : (long) getDouble();
	}

	public int getInt() {
		return (int) getLong();
	}

	public boolean getBoolean() {
		return getValeur() != this ? getValeur().getBoolean() : getDouble() != 0;
	}

	public byte[] getDonneeBinaire() {
		return getValeur() != this ? getValeur().getDonneeBinaire() : getString().getBytes(StandardCharsets.UTF_8);
	}

	public WDObjet getValeur() {
		return this;
	}

	public WDObjet getClone() {
		if (getValeur() != this) {
			return getValeur().getClone();
		}
		WDObjet copie = creerVide();
		copie.setValeur(this);
		return copie;
	}

	protected WDObjet creerVide() {
		return new WDChaine();
	}

	public void setValeur(String valeur) {
		setValeur(new WDChaine(valeur));
	}

	public void setValeur(int valeur) {
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(long valeur) {
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(boolean valeur) {
		setValeur(new WDBooleen(valeur));
	}

	/** Numbers and booleans compare as numbers, anything else as text. */
	public int comparer(WDObjet autre) {
		WDObjet a = getValeur(), b = autre.getValeur();
		if (a.isNumerique() || b.isNumerique()) {
			return Double.compare(a.getDouble(), b.getDouble());
		}
		return a.getString().compareTo(b.getString());
	}

	public boolean opEgal(WDObjet o) {
		return comparer(o) == 0;
	}

	public boolean opEgal(int i) {
		return opEgal(new WDEntier(i));
	}

	public boolean opEgal(String s) {
		return opEgal(new WDChaine(s));
	}

	public boolean opEgal(boolean b) {
		return opEgal(new WDBooleen(b));
	}

	/** Equality that ignores case and the spaces around the text. */
	public boolean opEgalSouple(String s) {
		return getString().trim().equalsIgnoreCase(s.trim());
	}

	public boolean opDiff(WDObjet o) {
		return !opEgal(o);
	}

	public boolean opDiff(int i) {
		return !opEgal(i);
	}

	public boolean opDiff(String s) {
		return !opEgal(s);
	}

	public boolean opSup(WDObjet o) {
		return comparer(o) > 0;
	}

	public boolean opSup(int i) {
		return opSup(new WDEntier(i));
	}

	public boolean opSupEgal(WDObjet o) {
		return comparer(o) >= 0;
	}

	public boolean opInf(WDObjet o) {
		return comparer(o) < 0;
	}

	/** A number adds, a text concatenates; an optional part is added only when the text does not end with it. */
	public WDObjet opPlus(WDObjet o) {
		WDObjet a = getValeur();
		if (a.isNumerique()) {
			return new WDEntier(a.getLong() + o.getLong());
		}
		String gauche = a.getString(), droite = o.getString();
		if (o instanceof WDChaineOptionnelle && gauche.endsWith(droite)) {
			return new WDChaine(gauche);
		}
		return new WDChaine(gauche + droite);
	}

	public WDObjet opPlus(String s) {
		return opPlus(new WDChaine(s));
	}

	public WDObjet opPlus(int i) {
		return opPlus(new WDEntier(i));
	}

	public WDObjet opMoins(int i) {
		return new WDEntier(getLong() - i);
	}

	public void opInc() {
		setValeur(getLong() + 1);
	}

	public void opDec() {
		setValeur(getLong() - 1);
	}

	public boolean opCommencePar(String debut) {
		return getString().startsWith(debut);
	}

	/** Characters debut..fin, 1-based and inclusive. */
	public WDObjet extraireSousChaine(int debut, int fin) {
		String s = getString();
		int d = Math.max(debut, 1) - 1, f = Math.min(fin, s.length());
		return new WDChaine(d < f ? s.substring(d, f) : "");
	}

	/** The character at position i, 1-based. */
	public WDObjet extraireChaine(int i) {
		return extraireSousChaine(i, i);
	}

	/** The date part, as "AAAAMMJJ". */
	public WDObjet getPartieDate() {
		WDDateHeure d = new WDDateHeure();
		d.setValeur(this);
		return d.getPartieDate();
	}

	/** The time part, as "HHMMSSmmm". */
	public WDObjet getPartieHeure() {
		WDDateHeure d = new WDDateHeure();
		d.setValeur(this);
		return d.getPartieHeure();
	}

	/** Date parts: only a date-time has them. */
	public void setJour(int v) { throw new UnsupportedOperationException("setJour"); }
	public void setMois(int v) { throw new UnsupportedOperationException("setMois"); }
	public void setAnnee(int v) { throw new UnsupportedOperationException("setAnnee"); }
	public void setTHeure(int v) { throw new UnsupportedOperationException("setTHeure"); }
	public void setMinute(int v) { throw new UnsupportedOperationException("setMinute"); }
	public void setSeconde(int v) { throw new UnsupportedOperationException("setSeconde"); }
	public void setMilliSeconde(int v) { throw new UnsupportedOperationException("setMilliSeconde"); }

	/** A new element for an array: only an array has one. */
	public WDObjet creerInstanceElement() {
		throw new UnsupportedOperationException("creerInstanceElement");
	}

	/** The leading number of a text, 0 when there is none. */
	public static double lireNombre(String s) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[+-]?\\d+(\\.\\d+)?").matcher(s);
		return m.find() ? Double.parseDouble(m.group().trim()) : 0;
	}

	@Override
	public String toString() {
		return getString();
	}
}
