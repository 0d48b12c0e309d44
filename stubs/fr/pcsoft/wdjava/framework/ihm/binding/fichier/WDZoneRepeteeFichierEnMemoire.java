// Stand-in for the runtime framework's repeated zone over a file or query, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm.binding.fichier;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDHF.WDFichierHF;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A repeated zone: one row per record of its source (a file or a query). Its view is a ScrollView
 * (tagged with the zone's name) holding a vertical LinearLayout; each row is an untagged FrameLayout
 * (getVueLigne(n), n from 1) holding fresh views of the child controls, tagged with their names.
 * Tapping a row puts the source on that record, sets the zone's value to n and runs selectionLigne().
 */
public class WDZoneRepeteeFichierEnMemoire extends WDAbstractChamp {
	private final Map<String, WDAbstractChamp> champs = new LinkedHashMap<>();
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private String source;
	private int nbLignes;
	private int ligneSelectionnee;
	private int hauteurLigne = 40;
	private LinearLayout liste;

	public void setSourceRemplissage(String nomSource, String rubriqueTri, String a, String b, boolean c, String d, boolean e) {
		source = nomSource;
	}

	public void ajouterChamp(String nom, WDAbstractChamp champ) {
		champs.put(nom, champ);
	}

	public void ajouterAttributZR(WDAttributZR attribut) {
		attributs.add(attribut);
	}

	public void creerAttributAuto() {
	}

	public void activerEcouteurSelection() {
	}

	public void activerEcouteurAffichageLigne() {
	}

	/** Runs for each row while the source is on that row's record. */
	public void affichageLigne() {
	}

	/** Runs when a row is tapped, the source on that row's record. */
	public void selectionLigne() {
	}

	@Override
	public void lancerInit() {
		WDContexte.empilerSource(source);
		try {
			init();
		} finally {
			WDContexte.depilerSource();
		}
		remplir();
	}

	/** Reads the source again and rebuilds the rows. */
	public void remplir() {
		WDContexte.empilerSource(source);
		try {
			WDFichierHF src = WDAPIHF.getFichierSansCasseNiAccent(source);
			if (liste != null) {
				liste.removeAllViews();
			}
			nbLignes = 0;
			int n = src.lireSource();
			for (int i = 0; i < n; i++) {
				src.positionnerLigne(i);
				for (WDAbstractChamp c : champs.values()) {
					boolean lie = estLie(c.getFichierLiaison());
					c.reinitialiser(!lie);
					if (lie) {
						c.setValeur(src.getRubriqueSansCasseNiAccent(c.getRubriqueLiaison()));
					}
				}
				for (WDAttributZR att : attributs) {
					if (estLie(att.getFichierLiaison())) {
						att.setValeur(src.getRubriqueSansCasseNiAccent(att.getRubriqueLiaison()));
					}
				}
				affichageLigne();
				nbLignes = i + 1;
				if (liste != null) {
					liste.addView(creerLigne(liste.getContext(), i));
				}
			}
			if (ligneSelectionnee > nbLignes) {
				ligneSelectionnee = 0;
			}
		} finally {
			WDContexte.depilerSource();
		}
	}

	private boolean estLie(String fichier) {
		return fichier != null && source != null && fichier.equalsIgnoreCase(source);
	}

	private View creerLigne(Context c, int i) {
		FrameLayout ligne = new FrameLayout(c);
		ligne.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, px(c, hauteurLigne)));
		for (WDAbstractChamp champ : champs.values()) {
			ligne.addView(champ.creerVueCopie(c));
		}
		ligne.setClickable(true);
		ligne.setOnClickListener(v -> selectionnerLigne(i + 1));
		return ligne;
	}

	/** What a tap on row n (from 1) does. */
	public void selectionnerLigne(int n) {
		declencher(() -> {
			WDContexte.empilerSource(source);
			try {
				WDAPIHF.getFichierSansCasseNiAccent(source).positionnerLigne(n - 1);
				ligneSelectionnee = n;
				selectionLigne();
			} finally {
				WDContexte.depilerSource();
			}
		});
	}

	public WDEntier getOccurrence() {
		return new WDEntier(nbLignes);
	}

	@Override
	protected View creerVue(Context c) {
		ScrollView defilement = new ScrollView(c);
		liste = new LinearLayout(c);
		liste.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(liste);
		return defilement;
	}

	/** The selected row, from 1 (0 none). */
	@Override
	public WDObjet getValeur() {
		return new WDEntier(ligneSelectionnee);
	}

	@Override
	public void setValeur(WDObjet v) {
		ligneSelectionnee = v.getInt();
	}

	public void setHauteurLigne(int h) {
		hauteurLigne = h;
	}

	public void setModeSelection(int m) {
	}

	public void setSaisieEnCascade(boolean s) {
	}

	public void setEnregistrementSortieLigne(boolean e) {
	}

	public void setModeAffichage(int m) {
	}

	public void setLargeurColonne(int l) {
	}

	public void setStyleSeparateurHorizontaux(int a, int b) {
	}

	public void setCouleurCellule(int a, int b, int c, int d) {
	}

	public void setDessinerLigneVide(boolean d) {
	}
}
