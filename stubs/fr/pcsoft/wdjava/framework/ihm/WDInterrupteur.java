// Stand-in for the runtime framework's switch control, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDObjet;
import java.util.ArrayList;
import java.util.List;

/** A switch with one option (a CheckBox captioned with the option's caption): its value is true/false. */
public class WDInterrupteur extends WDAbstractChamp {
	private final List<WDCaseACocher> options = new ArrayList<>();
	private boolean coche;
	private boolean enApplication;

	public void ajouterOption(WDCaseACocher option) {
		options.add(option);
		rafraichir();
	}

	public void positionnerOptions() {
	}

	@Override
	protected View creerVue(Context c) {
		CheckBox b = new CheckBox(c);
		b.setOnCheckedChangeListener((bouton, etat) -> {
			if (!enApplication) {
				coche = etat;
			}
		});
		return b;
	}

	@Override
	protected void appliquer(View v) {
		super.appliquer(v);
		CheckBox b = (CheckBox) v;
		enApplication = true;
		try {
			b.setText(options.isEmpty() ? libelle : options.get(0).getLibelle());
			b.setChecked(coche);
		} finally {
			enApplication = false;
		}
	}

	@Override
	public WDObjet getValeur() {
		return new WDBooleen(coche);
	}

	@Override
	public void setValeur(WDObjet v) {
		coche = v.getBoolean();
		rafraichir();
	}
}
