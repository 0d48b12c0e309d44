// Stand-in for the runtime framework's menu option, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm.menu;

import android.content.Context;
import android.view.View;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** An option of the window's menu: choosing it runs selectionOptionMenu(). */
public class WDOptionMenu extends WDAbstractChamp {
	private int numero;
	private int idImage;

	public WDOptionMenu(boolean avecActivationEcouteurEvt, boolean b) {
	}

	public void selectionOptionMenu() {
	}

	/** What choosing the option does (when active and visible). */
	public void choisir() {
		if (getEtat() != 4 && getVisible().getBoolean()) {
			declencher(this::selectionOptionMenu);
		}
	}

	public void activerEcouteurSelectionMenu() {
	}

	public void setConteneurMenu(WDMenuPrincipal menu) {
	}

	public void setNumero(int n) {
		numero = n;
	}

	public int getNumero() {
		return numero;
	}

	public void setImage(String image) {
		WDProjet p = WDProjet.getInstance();
		idImage = p == null ? 0 : p.getIdFichierAssocie(image);
	}

	public int getIdImage() {
		return idImage;
	}

	public void setCochee(boolean c) {
	}

	@Override
	protected View creerVue(Context c) {
		return new View(c);
	}
}
