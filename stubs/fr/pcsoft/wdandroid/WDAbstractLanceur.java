// Stand-in for the runtime framework's launcher Activity, written from the app's calls.
package fr.pcsoft.wdandroid;

import android.app.Activity;
import android.os.Bundle;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** The launcher: keeps the context for the runtime, runs the project's main(), then finishes. */
public abstract class WDAbstractLanceur extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WDProjet.setContexte(this);
		WDContexte.reinitialiser();
		WDContexte.setActiviteLanceur(this);
		try {
			main();
		} finally {
			WDContexte.setActiviteLanceur(null);
			finish();
		}
	}

	public abstract void main();
}
