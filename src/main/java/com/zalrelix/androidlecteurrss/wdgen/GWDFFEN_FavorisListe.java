/*
 * Shows the user's favourite posts as a scrolling list and opens the chosen post in a detail
 * window. The list zone is filled from the req_billetlistefavori query, with its pFavoris value
 * set to true. For each row it looks up the post's feed in fluxrss to pick that feed's image and
 * formats the publication timestamp, and it restores the feed file's read position afterwards. If
 * the list is empty when the window starts, the window shows a message and closes itself.
 * fWD_actualise sets the query parameter again and re-runs the query to refresh the list.
 */
package com.zalrelix.androidlecteurrss.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * The window's controls are built in two phases: creerChamps constructs them, then
 * initialiserObjet configures them and registers them under their names.
 */
public class GWDFFEN_FavorisListe extends WDFenetre {
	/**
	 * The repeated zone listing the favourite posts; it is null until creerChamps runs.
	 */
	public GWDZR_FAVORIS mWD_ZR_FAVORIS;
	/**
	 * Holds the fallback image shown for feeds that have no image of their own.
	 */
	public GWDIMG_DEFAULT mWD_IMG_DEFAULT;


	/**
	 * The repeated zone bound to req_billetlistefavori, with rows 50 pixels high; each row holds a
	 * title label, a date label and a feed image.
	 */
	class GWDZR_FAVORIS extends WDZoneRepeteeFichierEnMemoire {

		class GWDATT_IMAGE extends WDAttributZR {
			public GWDATT_IMAGE(){
				super();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_IMAGE");
				// Binds this attribute to IMG_FLUXRSS, so the value affichageLigne assigns to it
				// becomes that row's displayed image.
				setLiaisonFichier("req_billetliste", "titre");
				setChampAssocie(GWDZR_FAVORIS.this.mWD_IMG_FLUXRSS);
				setIdPropriete(1);
				GWDZR_FAVORIS.this.activerEcoute();
			}}

		class GWDATT_DATEHEURE extends WDAttributZR {
			public GWDATT_DATEHEURE(){
				super();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_DATEHEURE");
				// Links to the date label, so the string built in affichageLigne replaces the
				// label's design-time text on each row.
				setChampAssocie(GWDZR_FAVORIS.this.mWD_LIB_DATEHEURE);
				setIdPropriete(1);
				GWDZR_FAVORIS.this.activerEcoute();
			}}

		class GWDLIB_TITRE extends WDLibelle {
			public GWDLIB_TITRE(){
				super();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_FavorisListe.this.getWDFenetreThis());
				setQuid(3135646517843023592L);
				setChecksum("817719845");
				setNom("LIB_TITRE");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("Titre du billet");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(29, 2);
				setTailleInitiale(280, 24);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				// The title comes straight from the titre column of the current query row; no code
				// sets it.
				setLiaisonFichier("req_billetlistefavori", "titre");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);

				activerEcoute();
			}

			@Override
			public void activerEcoute() {
			}}

		class GWDLIB_DATEHEURE extends WDLibelle {
			public GWDLIB_DATEHEURE(){
				super();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_FavorisListe.this.getWDFenetreThis());
				setQuid(3135646590858598428L);
				setChecksum("818850666");
				setNom("LIB_DATEHEURE");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				// This text appears only at design time; at run time each row shows the value that
				// ATT_DATEHEURE receives in affichageLigne.
				setLibelle("22/02/2010 à 13h46");
				setNote("");
				setEtatInitial(0);
				// The label starts at y 27 and is 21 high, so it ends at 48, inside the 50-pixel
				// row under the title, which spans y 2 to 26.
				setPositionInitiale(29, 27);
				setTailleInitiale(280, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -7.0, 2), 3);

				activerEcoute();
			}

			@Override
			public void activerEcoute() {
			}}

		class GWDIMG_FLUXRSS extends WDImage {
			public GWDIMG_FLUXRSS(){
				super();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_FavorisListe.this.getWDFenetreThis());
				setQuid(3135646376105006535L);
				setChecksum("813625803");
				setNom("IMG_FLUXRSS");
				setType(30001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setCouleurFond(-1);
				setEtatInitial(0);
				// At (3, 12) and 24 pixels square, the image ends at x 27, so both labels start
				// just after it at x 29.
				setPositionInitiale(3, 12);
				setTailleInitiale(24, 24);
				setValeurInitiale("");
				setPlan(0);
				setLiaisonFichier("req_billetliste", "titre");
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setTransparence(1);
				setPositionImage(327681);
				setZoneClicage(true);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);

				activerEcoute();
			}

			@Override
			public void activerEcoute() {
			}}

		/**
		 * All five row controls are constructed here, before initialiserSousObjets runs, because
		 * the attributes' initialiserObjet methods read the label and image fields to link to
		 * them.
		 */
		public GWDZR_FAVORIS(){
			super();
			mWD_ATT_IMAGE = new GWDATT_IMAGE();
			mWD_ATT_DATEHEURE = new GWDATT_DATEHEURE();
			mWD_LIB_TITRE = new GWDLIB_TITRE();
			mWD_LIB_DATEHEURE = new GWDLIB_DATEHEURE();
			mWD_IMG_FLUXRSS = new GWDIMG_FLUXRSS();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Each sub-control is configured before it is registered with the zone.
			mWD_ATT_IMAGE.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_IMAGE);
			mWD_ATT_DATEHEURE.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_DATEHEURE);
			mWD_LIB_TITRE.initialiserObjet();
			this.ajouterChamp("LIB_TITRE",mWD_LIB_TITRE);
			mWD_LIB_DATEHEURE.initialiserObjet();
			this.ajouterChamp("LIB_DATEHEURE",mWD_LIB_DATEHEURE);
			mWD_IMG_FLUXRSS.initialiserObjet();
			this.ajouterChamp("IMG_FLUXRSS",mWD_IMG_FLUXRSS);
			// Runs only after every attribute and control has been added.
			this.creerAttributAuto();
		}

		public GWDATT_IMAGE mWD_ATT_IMAGE;
		public GWDATT_DATEHEURE mWD_ATT_DATEHEURE;
		public GWDLIB_TITRE mWD_LIB_TITRE;
		public GWDLIB_DATEHEURE mWD_LIB_DATEHEURE;
		public GWDIMG_FLUXRSS mWD_IMG_FLUXRSS;

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_FavorisListe.this.getWDFenetreThis());
			// This 311-by-50 main cell matches the single column width of 311 and the row height
			// of 50 set below.
			setRectCompPrincipal(0,0,311,50);
			setQuid(3135646315973156872L);
			setChecksum("811328302");
			setNom("ZR_FAVORIS");
			setType(30);
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			// At position (2, 2), a 316-by-426 zone leaves a 2-pixel margin on every side of the
			// 320-by-430 window.
			setTailleInitiale(316, 426);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(10);
			// Fills the rows from the req_billetlistefavori query, the same source that
			// fWD_actualise re-runs.
			setSourceRemplissage("req_billetlistefavori", "", "", "", true, "", false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setHauteurLigne(50);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setModeAscenseur(1, 1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setNombreColonne(1);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setModeAffichage(0);
			setLargeurColonne(311);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);

			setStyleSeparateurHorizontaux(3, 16777215);
			setCouleurCellule(1644825, 1644825, 0, 47102);
			setDessinerLigneVide(false);

			activerEcoute();
			// Listeners are enabled first, then the sub-controls are built; these sub-controls
			// belong to this zone and are not added to the window.
			initialiserSousObjets();
		}

		@Override
		public void init() {
			super.init();
			// Sets pFavoris to true on the source returned by WDContexte.getMaSource().
			WDContexte.getMaSource().get("pFavoris").setValeur(true);
		}

		/**
		 * Runs once for each displayed row and fills the image and date attributes from the
		 * current query record.
		 */
		@Override
		public void affichageLigne() {
			super.affichageLigne();
			// Save the feed file position so the lookup below does not disturb it
			WDObjet vWL_positionEnCours = new WDEntier();
			vWL_positionEnCours.setValeur(WDAPIHF.hSauvePosition(WDAPIHF.getFichierSansCasseNiAccent("fluxrss")));
			// Finds the first fluxrss record whose idfluxrss equals the idfluxrss of the post in
			// the current row.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"),WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"),WDAPIHF.getFichierSansCasseNiAccent("req_billetlistefavori").getRubriqueSansCasseNiAccent("idfluxrss"));
			// An empty image column means the feed has no image, so the row shows IMG_DEFAULT
			// instead.
			if((WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("image")).opEgal("")){
				mWD_ATT_IMAGE.setValeur(GWDFFEN_FavorisListe.this.mWD_IMG_DEFAULT);
			}
			else{
				mWD_ATT_IMAGE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("image"));
			}
			// Combines the date part and the time part of datepublication; for example, 22
			// February 2010 at 13:46 becomes "22/02/2010 à 13:46".
			mWD_ATT_DATEHEURE.setValeur(WDAPIChaine.chaineConstruit(new WDChaine("%1 à %2"),(new String[ ]{WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_billetlistefavori").getRubriqueSansCasseNiAccent("datepublication").getPartieDate(),"JJ/MM/AAAA").getString(),WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_billetlistefavori").getRubriqueSansCasseNiAccent("datepublication").getPartieHeure(),"HH:MM").getString()})));
			// Restores the position saved above so that the row lookup leaves fluxrss where it
			// was.
			WDAPIHF.hRetourPosition(vWL_positionEnCours.getInt());
		}

		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Opens the favourite-post detail window as a child window and passes it the idbillet
			// of the selected row.
			WDAPIFenetre.ouvreFille(GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_BilletFicheFavoris,(new WDObjet[ ]{WDAPIHF.getFichierSansCasseNiAccent("req_billetlistefavori").getRubriqueSansCasseNiAccent("idbillet")}));
		}

		/**
		 * These two listeners make the zone call selectionLigne and affichageLigne.
		 */
		@Override
		public void activerEcoute() {
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}}

	/**
	 * Refreshes the list: it sets the query's pfavoris parameter, then re-executes the query
	 * behind the zone.
	 */
	public void fWD_actualise() {
		initExecProcLocale("actualise");
		// The try/finally makes finExecProcLocale run even when the refresh throws, so each
		// initExecProcLocale call is matched.
		try {
			WDAPIHF.getFichierSansCasseNiAccent("req_billetlistefavori").getRubriqueSansCasseNiAccent("pfavoris").setValeur(true);
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_FAVORIS, new WDChaine("Reexecute"));
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public void init() {
		// With zero rows there is nothing to show, so the user gets a message and the window
		// closes at once.
		if (mWD_ZR_FAVORIS.getOccurrence().opEgal(0)) {
			WDAPIFenetre.info("Aucun billet favori");
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Only creates the objects; they are not configured until initialiserObjet runs.
	 */
	@Override
	protected void creerChamps() {
		mWD_ZR_FAVORIS = new GWDZR_FAVORIS();
		mWD_IMG_DEFAULT = new GWDIMG_DEFAULT();
	}

	@Override
	public void initialiserObjet() {
		setQuid(3135527353906429462L);
		setChecksum("753344131");
		setNom("FEN_FavorisListe");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 430);
		setTitre("Billets favoris");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("", 4, 0, 1);

		activerEcoute();

		// Depends on creerChamps having already run, because mWD_ZR_FAVORIS is dereferenced here.
		mWD_ZR_FAVORIS.initialiserObjet();
		ajouter("ZR_FAVORIS",mWD_ZR_FAVORIS);
		mWD_IMG_DEFAULT.initialiserObjet();
		ajouter("IMG_DEFAULT",mWD_IMG_DEFAULT);
	}

	/**
	 * The window opens maximised, with a title bar and a system bar, and without automatic
	 * scrollbars.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public void activerEcoute() {
	}

	/**
	 * The Android activity for this window; it returns the one window instance held by the project
	 * object, so the activity and the project share that instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_FavorisListe;
		}
	}

	/**
	 * Exists only to supply a value that affichageLigne copies into rows whose feed has no image.
	 */
	class GWDIMG_DEFAULT extends WDImage {
		public GWDIMG_DEFAULT(){
			super();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_FavorisListe.this.getWDFenetreThis());
			setQuid(3135646474890063645L);
			setChecksum("814435128");
			setNom("IMG_DEFAULT");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(-1);
			setEtatInitial(0);
			// At x -37 and 24 pixels wide, the image ends at x -13, left of the window's visible
			// area, so it is never seen directly.
			setPositionInitiale(-37, 13);
			setTailleInitiale(24, 24);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgDefault.png");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setPositionImage(327681);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);

			activerEcoute();
		}

		@Override
		public void activerEcoute() {
		}}
}
