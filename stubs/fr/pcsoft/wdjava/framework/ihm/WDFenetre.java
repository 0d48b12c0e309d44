// Stand-in for the runtime framework's window, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm;

import android.app.Activity;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** A window: one instance per window of the project; it opens on its Activity (activite.WDActivite). */
public abstract class WDFenetre extends WDObjet {
	private final Map<String, WDAbstractChamp> champs = new LinkedHashMap<>();
	private WDMenuPrincipal menuPrincipal;
	private WDObjet[] parametres;
	private Activity activite;
	private boolean ouverte, enFermeture;
	private String nom = "", titre = "";

	// ---- opening and closing ----

	/** Kept by WDAPIFenetre.ouvreFille for the next opening. */
	public void setParametres(WDObjet[] p) {
		parametres = p;
	}

	/** Opens the window on this Activity: controls, parameters, each control's init, the window's init. */
	public void ouvrir(Activity a) {
		activite = a;
		enFermeture = false;
		champs.clear();
		menuPrincipal = null;
		ouverte = true;
		WDContexte.ajouterFenetreOuverte(this);
		executer(() -> {
			creerChamps();
			initialiserObjet();
			FrameLayout racine = new FrameLayout(a);
			for (WDAbstractChamp c : champs.values()) {
				racine.addView(c.creerVueFenetre(a), c.creerPlacement(a));
			}
			a.setContentView(racine);
			a.setTitle(titre);
			declarerGlobale(parametres);
			for (WDAbstractChamp c : new ArrayList<>(champs.values())) {
				if (ouverte) {
					c.lancerInit();
				}
			}
			if (ouverte) {
				init();
			}
		});
	}

	/** Runs window code with this window as the current one; a WDException is shown as an error. */
	public void executer(Runnable code) {
		WDContexte.empilerFenetre(this);
		try {
			code.run();
		} catch (WDException e) {
			WDAPIDivers.erreur(e.getMessage());
		} finally {
			WDContexte.depilerFenetre();
		}
	}

	/** Closes the window: fermetureFenetre, then its Activity finishes. */
	public void fermer() {
		if (!ouverte || enFermeture) {
			return;
		}
		enFermeture = true;
		try {
			executer(this::fermetureFenetre);
		} finally {
			ouverte = false;
			WDContexte.retirerFenetreOuverte(this);
			if (activite != null && !activite.isFinishing()) {
				activite.finish();
			}
		}
	}

	/** The Activity went away without the window being closed. */
	public void detacher(Activity a) {
		if (activite == a) {
			if (ouverte && !enFermeture) {
				ouverte = false;
				WDContexte.retirerFenetreOuverte(this);
			}
			activite = null;
		}
	}

	public boolean isOuverte() {
		return ouverte;
	}

	public Activity getActivite() {
		return activite;
	}

	public void verifierOuverte() {
		if (!ouverte) {
			throw new WDException("La fenêtre " + nom + " n'est pas ouverte.");
		}
	}

	// ---- what the generated window overrides ----

	protected void creerChamps() {
	}

	public void initialiserObjet() {
	}

	public void declarerGlobale(WDObjet[] parametres) {
	}

	public void init() {
	}

	public void fermetureFenetre() {
	}

	public void activerEcoute() {
	}

	public boolean isMaximisee() {
		return true;
	}

	public boolean isAvecBarreDeTitre() {
		return true;
	}

	public boolean isAvecBarreSysteme() {
		return true;
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	// ---- registration ----

	public void ajouter(String nomChamp, WDAbstractChamp champ) {
		champs.put(nomChamp, champ);
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu) {
		menuPrincipal = menu;
	}

	public WDMenuPrincipal getMenuPrincipal() {
		return menuPrincipal;
	}

	public void ajouterVariableGlobale(String nomVariable, WDObjet valeur) {
	}

	public void erreurPassageParametreFenetre(int nbRecus, int indice) {
	}

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	public void initExecProcLocale(String nomProcedure) {
		WDContexte.empilerFenetre(this);
	}

	public void finExecProcLocale() {
		WDContexte.depilerFenetre();
	}

	/** Every control bound to that source (any source when null) takes the item's value from the source's current record. */
	public void fichierVersEcran(String nomFichierOuNull) {
		for (WDAbstractChamp c : champs.values()) {
			String source = c.getFichierLiaison();
			if (source != null && (nomFichierOuNull == null || source.equalsIgnoreCase(nomFichierOuNull))) {
				c.setValeur(WDAPIHF.getFichierSansCasseNiAccent(source).getRubriqueSansCasseNiAccent(c.getRubriqueLiaison()));
			}
		}
	}

	// ---- properties ----

	public void setNom(String n) {
		nom = n;
	}

	public String getNom() {
		return nom;
	}

	public void setTitre(String t) {
		titre = t == null ? "" : t;
		if (activite != null) {
			activite.setTitle(titre);
		}
	}

	public void setTailleInitiale(int l, int h) {
	}

	public void setQuid(long q) {
	}

	public void setChecksum(String c) {
	}

	public void setType(int t) {
	}

	public void setMenuContextuelSysteme() {
	}

	public void setNote(String n) {
	}

	public void setCouleur(int c) {
	}

	public void setCouleurFond(int c) {
	}

	public void setPositionInitiale(int x, int y) {
	}

	public void setTailleMin(int l, int h) {
	}

	public void setTailleMax(int l, int h) {
	}

	public void setVisibleInitial(boolean v) {
	}

	public void setPersistant(boolean p) {
	}

	public void setGFI(boolean g) {
	}

	public void setImageFond(String image, int mode, int a, int b) {
	}

	@Override
	public String getString() {
		return nom;
	}

	@Override
	public void setValeur(WDObjet valeur) {
	}
}
