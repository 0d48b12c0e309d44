// Stand-in for the runtime framework's window Activity, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** The Activity of a window: the window opens on it; its options menu is the window's menu; Back closes the window. */
public abstract class WDActivite extends Activity {
	private WDFenetre fenetre;

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WDProjet.setContexte(this);
		fenetre = getFenetre();
		fenetre.ouvrir(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		WDMenuPrincipal m = fenetre == null ? null : fenetre.getMenuPrincipal();
		if (m == null) {
			return super.onCreateOptionsMenu(menu);
		}
		int ordre = 0;
		for (WDOptionMenu o : m.getOptions()) {
			MenuItem item = menu.add(Menu.NONE, o.getNumero(), ordre++, o.getLibelle());
			item.setVisible(o.getVisible().getBoolean());
			item.setEnabled(o.getEtat() != 4);
			if (o.getIdImage() != 0) {
				try {
					item.setIcon(o.getIdImage());
				} catch (RuntimeException e) {
					// the icon is only decoration
				}
			}
		}
		return true;
	}

	/** Options change state and visibility while the window runs. */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		WDMenuPrincipal m = fenetre == null ? null : fenetre.getMenuPrincipal();
		if (m != null) {
			for (WDOptionMenu o : m.getOptions()) {
				MenuItem item = menu.findItem(o.getNumero());
				if (item != null) {
					item.setVisible(o.getVisible().getBoolean());
					item.setEnabled(o.getEtat() != 4);
				}
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		WDMenuPrincipal m = fenetre == null ? null : fenetre.getMenuPrincipal();
		WDOptionMenu o = m == null ? null : m.getOption(item.getItemId());
		if (o == null) {
			return super.onOptionsItemSelected(item);
		}
		o.choisir();
		return true;
	}

	@Override
	public void onBackPressed() {
		if (fenetre != null && fenetre.isOuverte() && fenetre.getActivite() == this) {
			fenetre.fermer();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		if (fenetre != null) {
			fenetre.detacher(this);
		}
		super.onDestroy();
	}
}
