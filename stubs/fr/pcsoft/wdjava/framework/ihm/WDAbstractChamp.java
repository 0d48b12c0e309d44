// Stand-in for the runtime framework's base control, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;

/**
 * A control: its state (value, visibility, state, height, binding) lives here; its Android view shows it.
 * Used as a value, a control gives its value (getValeur()).
 */
public abstract class WDAbstractChamp extends WDObjet {
	private String nom = "";
	private WDFenetre fenetre;
	protected String libelle = "";
	protected String valeurInitiale = "";
	private boolean visible = true, visibleInitial = true;
	private int etat, etatInitial;
	private int x, y, largeur, hauteur, hauteurInitiale;
	private String fichierLiaison, rubriqueLiaison;
	/** The control's view in its window (null before the window opens, and for the controls of a repeated zone). */
	protected View vue;

	public static Object creerPolice(String nom, double taille, int style) {
		return null;
	}

	// ---- the view ----

	/** A new, empty view of the control's kind. */
	protected abstract View creerVue(Context c);

	/** Shows the control's state in a view (a view made by creerVue). */
	protected void appliquer(View v) {
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
		v.setEnabled(etat != 4);
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp != null) {
			lp.height = px(v.getContext(), hauteur);
			v.setLayoutParams(lp);
		}
	}

	/** Builds the control's view in its window; later changes of the control show in it. */
	public View creerVueFenetre(Context c) {
		vue = creerVue(c);
		vue.setTag(nom);
		appliquer(vue);
		return vue;
	}

	/** A fresh view showing the current state (a row of a repeated zone). */
	public View creerVueCopie(Context c) {
		View v = creerVue(c);
		v.setTag(nom);
		v.setLayoutParams(creerPlacement(c));
		appliquer(v);
		return v;
	}

	/** Position and size in an absolute layout (dp). */
	public FrameLayout.LayoutParams creerPlacement(Context c) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(px(c, largeur), px(c, hauteur));
		lp.leftMargin = px(c, x);
		lp.topMargin = px(c, y);
		return lp;
	}

	protected static int px(Context c, int dp) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics()));
	}

	/** Pushes the whole state to the window view, if any. */
	protected void rafraichir() {
		if (vue != null) {
			appliquer(vue);
		}
	}

	/** Runs an event of this control with its window as the current one; a WDException is shown as an error. */
	protected void declencher(Runnable code) {
		if (fenetre != null) {
			fenetre.executer(code);
		} else {
			try {
				code.run();
			} catch (WDException e) {
				WDAPIDivers.erreur(e.getMessage());
			}
		}
	}

	/** Called by the window when it opens: the control's init (a repeated zone then fills). */
	public void lancerInit() {
		init();
	}

	/** Back to the initial value and visibility (rows of a repeated zone). */
	public void reinitialiser(boolean aussiValeur) {
		visible = visibleInitial;
		if (aussiValeur) {
			setValeur(new WDChaine(valeurInitiale));
		}
	}

	// ---- what the generated controls override ----

	public void initialiserObjet() {
	}

	public void initialiserSousObjets() {
	}

	public void init() {
	}

	public void activerEcoute() {
	}

	// ---- value ----

	/** The control's value (WDChaine, WDEntier, WDBooleen...); by default its caption. */
	@Override
	public WDObjet getValeur() {
		return new WDChaine(libelle);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		libelle = valeur.getString();
		rafraichir();
	}

	@Override
	public String getString() {
		return getValeur().getString();
	}

	@Override
	public boolean isNumerique() {
		return getValeur().isNumerique();
	}

	@Override
	public double getDouble() {
		return getValeur().getDouble();
	}

	@Override
	public long getLong() {
		return getValeur().getLong();
	}

	@Override
	public boolean getBoolean() {
		return getValeur().getBoolean();
	}

	@Override
	public byte[] getDonneeBinaire() {
		return getValeur().getDonneeBinaire();
	}

	@Override
	public WDObjet getClone() {
		return getValeur().getClone();
	}

	public void setValeurInitiale(String v) {
		valeurInitiale = v == null ? "" : v;
		setValeur(new WDChaine(valeurInitiale));
	}

	// ---- properties read back ----

	public void setNom(String n) {
		nom = n;
		if (vue != null) {
			vue.setTag(n);
		}
	}

	public String getNom() {
		return nom;
	}

	public void setFenetre(WDFenetre f) {
		fenetre = f;
	}

	public WDFenetre getFenetre() {
		return fenetre;
	}

	public void setLibelle(String l) {
		libelle = l == null ? "" : l;
		rafraichir();
	}

	public String getLibelle() {
		return libelle;
	}

	public void setVisible(boolean v) {
		visible = v;
		rafraichir();
	}

	public WDBooleen getVisible() {
		return new WDBooleen(visible);
	}

	public void setVisibleInitial(boolean v) {
		visibleInitial = v;
		setVisible(v);
	}

	/** 0 active, 4 greyed. */
	public void setEtat(int e) {
		etat = e;
		rafraichir();
	}

	public int getEtat() {
		return etat;
	}

	public void setEtatInitial(int e) {
		etatInitial = e;
		setEtat(e);
	}

	public void setPositionInitiale(int px, int py) {
		x = px;
		y = py;
	}

	public void setTailleInitiale(int l, int h) {
		largeur = l;
		hauteur = h;
		hauteurInitiale = h;
	}

	public void setHauteur(int h) {
		hauteur = h;
		rafraichir();
	}

	public WDEntier getHauteurInitiale() {
		return new WDEntier(hauteurInitiale);
	}

	public void setLiaisonFichier(String fichier, String rubrique) {
		fichierLiaison = fichier;
		rubriqueLiaison = rubrique;
	}

	public String getFichierLiaison() {
		return fichierLiaison;
	}

	public String getRubriqueLiaison() {
		return rubriqueLiaison;
	}

	// ---- style only: nothing kept ----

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

	public void setNavigable(boolean n) {
	}

	public void setPlan(int p) {
	}

	public void setAncrage(int a) {
	}

	public void setTailleMin(int l, int h) {
	}

	public void setTailleMax(int l, int h) {
	}

	public void setNumTab(int n) {
	}

	public void setAltitude(int a) {
	}

	public void setTauxAncrage(int a, int b, int c, int d) {
	}

	public void setLettreAppel(int l) {
	}

	public void setPresenceLibelle(boolean p) {
	}

	public void setStyleLibelle(int couleur, Object police, int a) {
	}

	public void setStyleLibelle(int couleur, int fond, Object police, int a) {
	}

	public void setCouleurFond(int c) {
	}

	public void setTypeSaisie(int t) {
	}

	public void setMasqueSaisie(WDObjet m) {
	}

	public void setCadrageHorizontal(int c) {
	}

	public void setCadrageVertical(int c) {
	}

	public void setEllipse(int e) {
	}

	public void setRectCompPrincipal(int a, int b, int c, int d) {
	}

	public void setRectLibelle(int a, int b, int c, int d) {
	}

	public void setPersistant(boolean p) {
	}

	public void setModeAscenseur(int a, int b) {
	}

	public void setNombreColonne(int n) {
	}

	public void setColonneProportionnelle(boolean c) {
	}

	public void setLibelleMultiligne(boolean m) {
	}

	public void setHauteurOptionAuto(boolean h) {
	}

	public void setHauteurOption(int h) {
	}

	public void setStyleLibelleOption(int couleur, Object police) {
	}

	public void setImageCoche(String image, int mode) {
	}

	public void setValeurRenvoyee(WDObjet v) {
	}

	public void setValeurRenvoyeeParProgrammation(boolean b) {
	}
}
