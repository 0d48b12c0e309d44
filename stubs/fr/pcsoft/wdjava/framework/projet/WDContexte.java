// Stand-in for the runtime framework's execution context, written from the app's calls.
package fr.pcsoft.wdjava.framework.projet;

import android.app.Activity;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDHF.WDFichierHF;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** What is running now: the window whose code runs, the open windows, the source of the repeated zone whose event runs. */
public final class WDContexte {
	private static final ArrayDeque<WDFenetre> fenetresCourantes = new ArrayDeque<>();
	private static final List<WDFenetre> fenetresOuvertes = new ArrayList<>();
	private static final ArrayDeque<String> sources = new ArrayDeque<>();
	private static Activity activiteLanceur;

	private WDContexte() {
	}

	/** The source (file or query) of the repeated zone whose init, row display or selection is running. */
	public static WDFichierHF getMaSource() {
		if (sources.isEmpty()) {
			throw new IllegalStateException("getMaSource: no repeated zone event is running");
		}
		return WDAPIHF.getFichierSansCasseNiAccent(sources.peek());
	}

	public static void empilerSource(String nomSource) {
		sources.push(nomSource);
	}

	public static void depilerSource() {
		sources.pop();
	}

	public static void empilerFenetre(WDFenetre f) {
		fenetresCourantes.push(f);
	}

	public static void depilerFenetre() {
		fenetresCourantes.pop();
	}

	/** The window whose code is running, else the top-most open window (null if none). */
	public static WDFenetre getFenetreCourante() {
		for (WDFenetre f : fenetresCourantes) {
			if (f.isOuverte()) {
				return f;
			}
		}
		return getFenetreDuDessus();
	}

	public static WDFenetre getFenetreDuDessus() {
		return fenetresOuvertes.isEmpty() ? null : fenetresOuvertes.get(fenetresOuvertes.size() - 1);
	}

	public static void ajouterFenetreOuverte(WDFenetre f) {
		fenetresOuvertes.remove(f);
		fenetresOuvertes.add(f);
	}

	public static void retirerFenetreOuverte(WDFenetre f) {
		fenetresOuvertes.remove(f);
	}

	/** A new start of the app: no window is open and no code runs yet. */
	public static void reinitialiser() {
		fenetresCourantes.clear();
		fenetresOuvertes.clear();
		sources.clear();
	}

	public static void setActiviteLanceur(Activity a) {
		activiteLanceur = a;
	}

	/** The Activity of the current window, else the launcher while it runs; null if none. */
	public static Activity getActiviteCourante() {
		WDFenetre f = getFenetreCourante();
		if (f != null && f.getActivite() != null) {
			return f.getActivite();
		}
		return activiteLanceur;
	}
}
