package com.zalrelix.androidlecteurrss;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zalrelix.androidlecteurrss.wdgen.Hote;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start example: launches the app under Robolectric and prints its main window. */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {
	/** Each address of the system property "flux" (space-separated) is added first, as a user adds it. */
	public static void main(String[] args) {
		Result r = JUnitCore.runClasses(Demarrage.class);
		r.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void demarrer() {
		Activity fenetre = Hote.demarrer();
		for (String adresse : System.getProperty("flux", "").split(" ")) {
			if (!adresse.isEmpty()) {
				Hote.ajouterFlux(fenetre, adresse);
			}
		}
		System.out.println("Fenêtre : " + fenetre.getTitle());
		for (ViewGroup ligne : Hote.lignes(fenetre, "ZR_FLUX")) {
			StringBuilder sb = new StringBuilder(" -");
			for (int i = 0; i < ligne.getChildCount(); i++) {
				View v = ligne.getChildAt(i);
				if (v instanceof TextView) {
					sb.append(" | ").append(((TextView) v).getText());
				}
			}
			System.out.println(sb);
		}
	}
}
