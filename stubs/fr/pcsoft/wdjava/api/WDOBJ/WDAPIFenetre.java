// Stand-in for the runtime framework's window functions, written from the app's calls.
package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** Opening and closing windows, and the information message. */
public final class WDAPIFenetre {
	private WDAPIFenetre() {
	}

	/** Keeps the parameters on the window and starts its Activity (WINDOWCLASS$WDActiviteFenetre). */
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) {
		if (fenetre == null) {
			throw new WDException("Fenêtre inconnue");
		}
		fenetre.setParametres(parametres);
		Activity activite = WDContexte.getActiviteCourante();
		Context contexte = activite != null ? activite : WDProjet.getContexte();
		Class<?> classe;
		try {
			classe = Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre", true, fenetre.getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new WDException("Pas d'activité pour la fenêtre " + fenetre.getClass().getName());
		}
		Intent intent = new Intent(contexte, classe);
		if (activite == null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		contexte.startActivity(intent);
	}

	public static void ouvreFille(WDFenetre fenetre) {
		ouvreFille(fenetre, null);
	}

	/** Closes the window whose code is running (else the top-most open window). */
	public static void ferme() {
		WDFenetre f = WDContexte.getFenetreCourante();
		if (f != null) {
			f.fermer();
		}
	}

	public static void ferme(WDFenetre fenetre) {
		fenetre.fermer();
	}

	/** A message dialog with an OK button; returns at once. */
	public static void info(String message) {
		WDAPIDivers.afficherMessage(message, false);
	}

	/** The title of the next dialog. */
	public static void titreSuivant(String titre) {
		WDAPIDivers.setTitreSuivant(titre);
	}
}
