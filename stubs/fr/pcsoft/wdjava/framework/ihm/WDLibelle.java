// Stand-in for the runtime framework's label control, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** A label (TextView): its value is its text; setLibelle gives the initial text. */
public class WDLibelle extends WDAbstractChamp {
	@Override
	protected View creerVue(Context c) {
		return new TextView(c);
	}

	@Override
	protected void appliquer(View v) {
		super.appliquer(v);
		((TextView) v).setText(libelle);
	}

	@Override
	public void setLibelle(String l) {
		super.setLibelle(l);
		valeurInitiale = libelle;
	}
}
