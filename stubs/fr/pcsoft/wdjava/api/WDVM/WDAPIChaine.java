// Stand-in for the runtime framework's string functions, written from the app's calls.
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

public class WDAPIChaine {
	/** Position (1-based) of recherche in chaine from debut, 0 when absent. */
	public static WDObjet position(WDObjet chaine, WDObjet recherche, int debut, int options) {
		if (debut < 1) {
			return new WDEntier(0);
		}
		return new WDEntier(chaine.getString().indexOf(recherche.getString(), debut - 1) + 1);
	}

	public static WDObjet position(WDObjet chaine, WDObjet recherche, int debut) {
		return position(chaine, recherche, debut, 0);
	}

	public static WDObjet position(WDObjet chaine, WDObjet recherche) {
		return position(chaine, recherche, 1, 0);
	}

	/** How many times recherche stands in chaine. */
	public static WDObjet chaineOccurrence(WDObjet chaine, WDObjet recherche, int options) {
		String s = chaine.getString(), r = recherche.getString();
		int n = 0;
		for (int i = s.indexOf(r); r.length() > 0 && i >= 0; i = s.indexOf(r, i + r.length())) {
			n++;
		}
		return new WDEntier(n);
	}

	/** The n-th piece (1-based) of chaine cut at separateur; empty past the last one. */
	public static WDObjet extraitChaine(WDObjet chaine, int n, WDObjet separateur) {
		String[] morceaux = chaine.getString().split(java.util.regex.Pattern.quote(separateur.getString()), -1);
		return new WDChaine(n >= 1 && n <= morceaux.length ? morceaux[n - 1] : "");
	}

	public static WDObjet taille(WDObjet chaine) {
		return new WDEntier(chaine.getString().length());
	}

	/** The text without the spaces, tabs and line breaks around it. */
	public static WDObjet sansEspace(WDObjet chaine) {
		return new WDChaine(chaine.getString().replaceAll("^[\\s]+|[\\s]+$", ""));
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet ancien, WDObjet nouveau) {
		return new WDChaine(chaine.getString().replace(ancien.getString(), nouveau.getString()));
	}

	/** The number the text starts with, 0 when none. */
	public static WDObjet val(WDObjet chaine) {
		return new WDEntier((long) WDObjet.lireNombre(chaine.getString()));
	}

	/** Texts are kept as Unicode here, decoded when read from bytes (WDBuffer). */
	public static WDObjet chaineVersUTF8(WDObjet chaine) {
		return new WDChaine(chaine.getString());
	}

	/** The format with %1, %2… replaced by the parameters. */
	public static WDObjet chaineConstruit(WDObjet format, String[] parametres) {
		String s = format.getString();
		for (int i = parametres.length; i >= 1; i--) {
			s = s.replace("%" + i, parametres[i - 1]);
		}
		return new WDChaine(s);
	}
}
