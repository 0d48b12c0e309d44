// Stand-in for the runtime framework's selector option, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

/** One option of a selector (WDSelecteur.ajouterOption): its caption is shown by the selector. */
public class WDBoutonRadio extends WDAbstractChamp {
	@Override
	protected View creerVue(Context c) {
		return new RadioButton(c);
	}
}
