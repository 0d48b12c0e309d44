// Stand-in for the runtime framework's miscellaneous functions (dialogs, hourglass, actions), written from the app's calls.
package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import java.lang.reflect.Method;

/** Dialogs on the current Activity (android.app.AlertDialog), the hourglass and predefined actions. */
public final class WDAPIDivers {
	private static String titreSuivant;

	private WDAPIDivers() {
	}

	/** An error message dialog with an OK button; returns at once. */
	public static void erreur(String message) {
		afficherMessage(message, true);
	}

	static void setTitreSuivant(String titre) {
		titreSuivant = titre;
	}

	private static String prendreTitre(String defaut) {
		String t = titreSuivant != null ? titreSuivant : defaut;
		titreSuivant = null;
		return t;
	}

	static void afficherMessage(String message, boolean erreur) {
		String titre = prendreTitre(erreur ? "Erreur" : null);
		Activity a = WDContexte.getActiviteCourante();
		if (a == null) {
			return;
		}
		AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setPositiveButton("OK", null);
		if (titre != null) {
			b.setTitle(titre);
		}
		if (erreur) {
			b.setIcon(android.R.drawable.ic_dialog_alert);
		}
		b.show();
	}

	/**
	 * A dialog with these buttons ('&' removed; 1st positive, 2nd negative, 3rd neutral); waits for a tap
	 * (nested loop on the main message queue) and returns the value of the tapped button.
	 */
	public static WDEntier dialogue(String message, String[] boutons, int[] valeurs, int a, int b, int c, String d) {
		String titre = prendreTitre(null);
		Activity activite = WDContexte.getActiviteCourante();
		if (activite == null) {
			throw new WDException("dialogue: aucune fenêtre ouverte");
		}
		final int[] reponse = new int[1];
		final boolean[] repondu = new boolean[1];
		AlertDialog.Builder builder = new AlertDialog.Builder(activite).setMessage(message).setCancelable(false);
		if (titre != null) {
			builder.setTitle(titre);
		}
		int[] quels = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL };
		for (int i = 0; i < boutons.length && i < quels.length; i++) {
			final int valeur = valeurs != null && i < valeurs.length ? valeurs[i] : i + 1;
			DialogInterface.OnClickListener l = (dlg, quel) -> {
				reponse[0] = valeur;
				repondu[0] = true;
			};
			String texte = boutons[i].replace("&", "");
			if (quels[i] == DialogInterface.BUTTON_POSITIVE) {
				builder.setPositiveButton(texte, l);
			} else if (quels[i] == DialogInterface.BUTTON_NEGATIVE) {
				builder.setNegativeButton(texte, l);
			} else {
				builder.setNeutralButton(texte, l);
			}
		}
		builder.show();
		attendre(repondu);
		return new WDEntier(reponse[0]);
	}

	/** Runs the main message queue until fait[0] is true. */
	private static void attendre(boolean[] fait) {
		if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("dialogue: not on the main thread");
		}
		MessageQueue file = Looper.myQueue();
		boolean robolectric = "robolectric".equals(Build.FINGERPRINT);
		try {
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			Method recycler = null;
			try {
				recycler = Message.class.getDeclaredMethod("recycleUnchecked");
				recycler.setAccessible(true);
			} catch (ReflectiveOperationException e) {
				// recycling is optional
			}
			while (!fait[0]) {
				if (robolectric && file.isIdle()) {
					throw new IllegalStateException("dialogue: no answer is pending on the main queue (post the tap before the action)");
				}
				Message m = (Message) suivant.invoke(file);
				if (m == null) {
					throw new IllegalStateException("dialogue: the message queue quit");
				}
				if (m.getTarget() != null) {
					m.getTarget().dispatchMessage(m);
				}
				if (recycler != null) {
					recycler.invoke(m);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The busy cue: nothing is drawn in this stand-in. */
	public static void sablier(boolean actif) {
	}

	/** 21: opens the url given as first parameter (ACTION_VIEW); 1: closes the current window. */
	public static void executeActionPredefinie(int action, WDObjet[] parametres) {
		if (action == 1) {
			WDAPIFenetre.ferme();
			return;
		}
		if (action == 21 && parametres != null && parametres.length > 0) {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(parametres[0].getString()));
			Activity a = WDContexte.getActiviteCourante();
			Context c = a != null ? a : WDProjet.getContexte();
			if (a == null) {
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			c.startActivity(i);
		}
	}
}
