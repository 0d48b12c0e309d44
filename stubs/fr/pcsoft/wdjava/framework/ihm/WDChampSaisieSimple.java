// Stand-in for the runtime framework's entry control, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

/** An entry (EditText): its value is the typed text. */
public class WDChampSaisieSimple extends WDAbstractChamp {
	private String texte = "";
	private String indication = "";
	private boolean enApplication;

	@Override
	protected View creerVue(Context c) {
		EditText e = new EditText(c);
		e.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int a, int b, int n) {
			}

			@Override
			public void onTextChanged(CharSequence s, int a, int b, int n) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (!enApplication) {
					texte = s.toString();
				}
			}
		});
		return e;
	}

	@Override
	protected void appliquer(View v) {
		super.appliquer(v);
		EditText e = (EditText) v;
		e.setHint(indication);
		if (!e.getText().toString().equals(texte)) {
			enApplication = true;
			try {
				e.setText(texte);
			} finally {
				enApplication = false;
			}
		}
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaine(texte);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		texte = valeur.getString();
		rafraichir();
	}

	public void setIndication(String i) {
		indication = i == null ? "" : i;
		rafraichir();
	}

	public void setTaille(int t) {
	}

	public void setMotDePasse(boolean m) {
	}

	public void setEffacementAutomatique(boolean e) {
	}

	public void setFinSaisieAutomatique(boolean f) {
	}

	public void setSelectionEnAffichage(boolean s) {
	}

	public void setCadreInterne9Images(String image, int[] modes, int[] marges, int a, int b) {
	}

	public void setStyleSaisie(int couleur, int fond, Object police) {
	}
}
