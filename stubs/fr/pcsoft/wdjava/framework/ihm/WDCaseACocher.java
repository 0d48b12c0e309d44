// Stand-in for the runtime framework's switch option, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

/** The option of a switch (WDInterrupteur.ajouterOption): its caption is shown by the switch. */
public class WDCaseACocher extends WDAbstractChamp {
	@Override
	protected View creerVue(Context c) {
		return new CheckBox(c);
	}
}
