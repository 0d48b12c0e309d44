// Stand-in for the runtime framework's radio selector control, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import java.util.ArrayList;
import java.util.List;

/** A selector (RadioGroup, one RadioButton per option, tagged NAME#1, NAME#2...): its value is the checked option, 1..n (0 none). */
public class WDSelecteur extends WDAbstractChamp {
	private final List<WDBoutonRadio> options = new ArrayList<>();
	private int valeur;
	private boolean enApplication;

	public void ajouterOption(WDBoutonRadio option) {
		options.add(option);
		rafraichir();
	}

	public void positionnerOptions() {
	}

	@Override
	protected View creerVue(Context c) {
		RadioGroup g = new RadioGroup(c);
		g.setOrientation(RadioGroup.VERTICAL);
		g.setOnCheckedChangeListener((groupe, id) -> {
			if (!enApplication && id != View.NO_ID) {
				View choisi = groupe.findViewById(id);
				valeur = groupe.indexOfChild(choisi) + 1;
			}
		});
		return g;
	}

	@Override
	protected void appliquer(View v) {
		super.appliquer(v);
		RadioGroup g = (RadioGroup) v;
		enApplication = true;
		try {
			while (g.getChildCount() < options.size()) {
				RadioButton r = new RadioButton(g.getContext());
				r.setId(View.generateViewId());
				g.addView(r);
			}
			for (int i = 0; i < g.getChildCount(); i++) {
				RadioButton r = (RadioButton) g.getChildAt(i);
				r.setText(i < options.size() ? options.get(i).getLibelle() : "");
				r.setTag(getNom() + "#" + (i + 1));
				r.setEnabled(getEtat() != 4);
			}
			if (valeur >= 1 && valeur <= g.getChildCount()) {
				g.check(g.getChildAt(valeur - 1).getId());
			} else {
				g.clearCheck();
			}
		} finally {
			enApplication = false;
		}
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getInt();
		rafraichir();
	}
}
