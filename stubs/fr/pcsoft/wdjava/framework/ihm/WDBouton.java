// Stand-in for the runtime framework's button control, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** A button: a click on its view (when active and visible) runs clicSurBoutonGauche(). */
public class WDBouton extends WDAbstractChamp {
	private boolean ecouteClic;
	private int idImage;

	@Override
	protected View creerVue(Context c) {
		Button b = new Button(c);
		b.setOnClickListener(v -> cliquer());
		return b;
	}

	@Override
	protected void appliquer(View v) {
		super.appliquer(v);
		Button b = (Button) v;
		b.setText(libelle);
		try {
			b.setCompoundDrawablesWithIntrinsicBounds(idImage, 0, 0, 0);
		} catch (RuntimeException e) {
			// the picture is only decoration
		}
	}

	/** What a tap on the button does. */
	public void cliquer() {
		if (ecouteClic && getEtat() != 4 && getVisible().getBoolean()) {
			declencher(this::clicSurBoutonGauche);
		}
	}

	public void clicSurBoutonGauche() {
	}

	public void activerEcouteurClic() {
		ecouteClic = true;
	}

	public void setImage(String image, int mode, int etats) {
		WDProjet p = WDProjet.getInstance();
		idImage = p == null ? 0 : p.getIdFichierAssocie(image);
		rafraichir();
	}

	public int getIdImage() {
		return idImage;
	}

	public void setImageEtat(int e) {
	}

	public void setImageFondEtat(int e) {
	}

	public void setTypeBouton(int t) {
	}

	public void setTypeActionPredefinie(int a) {
	}

	public void setLibelleVAlign(int a) {
	}

	public void setLibelleHAlign(int a) {
	}

	public void setStyleLibelleRepos(int couleur, Object police) {
	}

	public void setStyleLibelleSurvol(int couleur, Object police) {
	}

	public void setStyleLibelleEnfonce(int couleur, Object police) {
	}

	public void setStyleCadreRepos(int a, int b, int c, int d, int e, int f) {
	}

	public void setStyleCadreSurvol(int a, int b, int c, int d, int e, int f) {
	}

	public void setStyleCadreEnfonce(int a, int b, int c, int d, int e, int f) {
	}

	public void setImageFond9Images(int[] modes, int a, int b, int c, int d) {
	}

	public void setImageFond(String image, int a, int b, int c, int d) {
	}
}
