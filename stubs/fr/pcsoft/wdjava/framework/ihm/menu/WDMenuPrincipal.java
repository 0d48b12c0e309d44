// Stand-in for the runtime framework's main menu of a window, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm.menu;

import android.content.Context;
import android.view.View;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import java.util.ArrayList;
import java.util.List;

/** The window's menu: its options become the Activity's options menu (item id = option number). */
public class WDMenuPrincipal extends WDAbstractChamp {
	private final List<WDOptionMenu> options = new ArrayList<>();

	public void ajouterMenu(WDOptionMenu option) {
		options.add(option);
	}

	public List<WDOptionMenu> getOptions() {
		return new ArrayList<>(options);
	}

	/** The option with that number, null if none. */
	public WDOptionMenu getOption(int numero) {
		for (WDOptionMenu o : options) {
			if (o.getNumero() == numero) {
				return o;
			}
		}
		return null;
	}

	@Override
	protected View creerVue(Context c) {
		return new View(c);
	}

	public void setStyleOptionRepos(int a, int b, Object police) {
	}

	public void setStyleOptionSurvol(int a, int b, Object police) {
	}
}
